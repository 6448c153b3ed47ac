/*
 * Dagger MembersInjector that sets SearchAllActivity's @Inject preferencesRepository field.
 * injectMembers takes a value from the provider on each call and passes it to the static
 * injectPreferencesRepository, which performs the assignment and is usable directly.
 */
package ir.dalmelin.rafsanjani.ui.activities.search_all;

import dagger.MembersInjector;

import ir.dalmelin.rafsanjani.data.repository.SharedPreferencesRepository;

import javax.inject.Provider;

public final class SearchAllActivity_MembersInjector implements MembersInjector<SearchAllActivity> {
  private final Provider<SharedPreferencesRepository> preferencesRepositoryProvider;

  public SearchAllActivity_MembersInjector(
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<SearchAllActivity> create(
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider) {
    return new SearchAllActivity_MembersInjector(preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchAllActivity instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectPreferencesRepository(
      SearchAllActivity instance, SharedPreferencesRepository preferencesRepository) {
    // Possible because the field is package-private and this class shares its package.
    instance.preferencesRepository = preferencesRepository;
  }
}
