/*
 * Assigns IndexFragment's injected fields from two providers. injectMembers takes one value from
 * each provider per call, and the static injectPresenter and injectPreferencesRepository methods
 * each write a single field directly.
 */
package ir.dalmelin.rafsanjani.ui.fragments.index;

import dagger.MembersInjector;

import ir.dalmelin.rafsanjani.data.repository.SharedPreferencesRepository;

import javax.inject.Provider;

public final class IndexFragment_MembersInjector implements MembersInjector<IndexFragment> {
  private final Provider<IndexPresenter> presenterProvider;

  private final Provider<SharedPreferencesRepository> preferencesRepositoryProvider;

  public IndexFragment_MembersInjector(
      Provider<IndexPresenter> presenterProvider,
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<IndexFragment> create(
      Provider<IndexPresenter> presenterProvider,
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider) {
    return new IndexFragment_MembersInjector(presenterProvider, preferencesRepositoryProvider);
  }

  /**
   * Each call asks the providers again, so whether two fragments share a presenter depends on the
   * provider's scope.
   */
  @Override
  public void injectMembers(IndexFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which is why presenter and preferencesRepository in IndexFragment
   * cannot be private.
   */
  public static void injectPresenter(IndexFragment instance, IndexPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferencesRepository(
      IndexFragment instance, SharedPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
