/*
 * Dagger factory that supplies the SharedPreferencesRepository built by a RepositoryModule. Each
 * get() calls the module's provider method again and caches nothing here; create() is the static
 * way to build the factory.
 */
package ir.dalmelin.rafsanjani.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.dalmelin.rafsanjani.data.repository.SharedPreferencesRepository;

public final class RepositoryModule_SharedPreferencesRepositoryFactory implements Factory<SharedPreferencesRepository> {
  private final RepositoryModule module;

  public RepositoryModule_SharedPreferencesRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferencesRepository get() {
    // A null from the module fails here at once with this message, instead of reaching injected
    // fields.
    return Preconditions.checkNotNull(
        module.sharedPreferencesRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferencesRepository> create(RepositoryModule module) {
    return new RepositoryModule_SharedPreferencesRepositoryFactory(module);
  }
}
