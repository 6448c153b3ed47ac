package ir.dalmelin.rafsanjani.injection.module;

import dagger.Module;

/**
 * Listed in the component; it provides nothing yet.
 */
@Module
public class ActivityModule {
}
