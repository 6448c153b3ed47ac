/*
 * Dagger MembersInjector that fills SearchDiaryActivity's @Inject preferencesRepository field.
 * injectMembers calls the provider's get on each injection and hands the value to the static
 * injectPreferencesRepository, which does the assignment and can be called without an injector
 * instance.
 */
package ir.dalmelin.rafsanjani.ui.activities.search_diary;

import dagger.MembersInjector;

import ir.dalmelin.rafsanjani.data.repository.SharedPreferencesRepository;

import javax.inject.Provider;

public final class SearchDiaryActivity_MembersInjector
        implements MembersInjector<SearchDiaryActivity> {
  private final Provider<SharedPreferencesRepository> preferencesRepositoryProvider;

  public SearchDiaryActivity_MembersInjector(
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<SearchDiaryActivity> create(
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider) {
    return new SearchDiaryActivity_MembersInjector(preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchDiaryActivity instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectPreferencesRepository(
      SearchDiaryActivity instance, SharedPreferencesRepository preferencesRepository) {
    // Direct assignment works because the field is package-private and both classes share a
    // package.
    instance.preferencesRepository = preferencesRepository;
  }
}
