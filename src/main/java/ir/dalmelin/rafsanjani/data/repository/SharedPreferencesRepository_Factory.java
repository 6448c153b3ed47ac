/*
 * Supplies SharedPreferencesRepository objects to the dependency graph through one shared factory
 * that holds no state.
 */
package ir.dalmelin.rafsanjani.data.repository;

import dagger.internal.Factory;

public final class SharedPreferencesRepository_Factory implements Factory<SharedPreferencesRepository> {
  private static final SharedPreferencesRepository_Factory INSTANCE = new SharedPreferencesRepository_Factory();

  @Override
  public SharedPreferencesRepository get() {
    // Each call builds a new repository and caches nothing.
    return new SharedPreferencesRepository();
  }

  public static Factory<SharedPreferencesRepository> create() {
    return INSTANCE;
  }
}
