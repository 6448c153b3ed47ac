/*
 * Dagger MembersInjector that fills RecyclerListActivity's @Inject preferencesRepository field.
 * injectMembers calls the provider's get on each injection and passes the result to the static
 * injectPreferencesRepository, which does the assignment and can also be called on its own.
 */
package ir.dalmelin.rafsanjani.ui.activities.recycler_list;

import dagger.MembersInjector;

import ir.dalmelin.rafsanjani.data.repository.SharedPreferencesRepository;

import javax.inject.Provider;

public final class RecyclerListActivity_MembersInjector
        implements MembersInjector<RecyclerListActivity> {
  private final Provider<SharedPreferencesRepository> preferencesRepositoryProvider;

  public RecyclerListActivity_MembersInjector(
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<RecyclerListActivity> create(
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider) {
    return new RecyclerListActivity_MembersInjector(preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(RecyclerListActivity instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectPreferencesRepository(
      RecyclerListActivity instance, SharedPreferencesRepository preferencesRepository) {
    // Works because the field is package-private and this class sits in the same package.
    instance.preferencesRepository = preferencesRepository;
  }
}
