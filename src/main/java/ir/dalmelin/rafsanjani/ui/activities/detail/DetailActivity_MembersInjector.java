/*
 * Dagger members injector for DetailActivity. injectMembers asks the provider for a
 * SharedPreferencesRepository on every call and writes it straight into the activity's
 * package-visible field. The static injectPreferencesRepository sets that field without building
 * an injector.
 */
package ir.dalmelin.rafsanjani.ui.activities.detail;

import dagger.MembersInjector;

import ir.dalmelin.rafsanjani.data.repository.SharedPreferencesRepository;

import javax.inject.Provider;

public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
  private final Provider<SharedPreferencesRepository> preferencesRepositoryProvider;

  public DetailActivity_MembersInjector(
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<DetailActivity> create(
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider) {
    return new DetailActivity_MembersInjector(preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(DetailActivity instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectPreferencesRepository(
      DetailActivity instance, SharedPreferencesRepository preferencesRepository) {
    // A plain field write, so the field must stay non-private and in this package.
    instance.preferencesRepository = preferencesRepository;
  }
}
