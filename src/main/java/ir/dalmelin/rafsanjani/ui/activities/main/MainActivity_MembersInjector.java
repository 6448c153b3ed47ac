/*
 * Assigns MainActivity's package-visible preferencesRepository field. Each injectMembers call asks
 * the Provider held since construction for a value and passes it to the static setter, so which
 * repository the activity receives depends on that Provider.
 */
package ir.dalmelin.rafsanjani.ui.activities.main;

import dagger.MembersInjector;

import ir.dalmelin.rafsanjani.data.repository.SharedPreferencesRepository;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SharedPreferencesRepository> preferencesRepositoryProvider;

  public MainActivity_MembersInjector(
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider) {
    return new MainActivity_MembersInjector(preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectPreferencesRepository(
      MainActivity instance, SharedPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
