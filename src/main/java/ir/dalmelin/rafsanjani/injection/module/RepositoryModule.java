/*
 * Binds SharedPreferencesRepository without a scope, so every injection point receives a new
 * instance made with new.
 */
package ir.dalmelin.rafsanjani.injection.module;

import dagger.Module;
import dagger.Provides;

import ir.dalmelin.rafsanjani.data.repository.SharedPreferencesRepository;

@Module
public class RepositoryModule {

  @Provides
  public SharedPreferencesRepository sharedPreferencesRepository() {
    return new SharedPreferencesRepository();
  }

}
