/*
 * Dagger module that exposes the Application given at construction, both as Application and as
 * Context.
 */
package ir.dalmelin.rafsanjani.injection.module;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApplicationModule {

    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    /**
     * Singleton scope within the component; the module holds one instance anyway.
     */
    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }

    /**
     * Unscoped, but it returns the same stored object, so every injected Context is the
     * application.
     */
    @Provides
    public Context provideContext() {
        return application;
    }
}
