/*
 * Dagger module that only stores the Context it is built with and declares no provider methods.
 */
package ir.dalmelin.rafsanjani.injection.module;

import android.content.Context;

@dagger.Module
public class UtilityModule {

    private Context context;

    public UtilityModule(Context context) {
        this.context = context;
    }
}
