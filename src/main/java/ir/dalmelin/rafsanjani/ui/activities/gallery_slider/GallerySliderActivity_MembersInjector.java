/*
 * Fills the activity's preferencesRepository field, which must stay non-private so this
 * same-package code can assign it. The instance holds a Provider, and injectMembers asks it for a
 * value on each call and hands that value to the static setter, which callers can also use
 * directly with a repository of their own.
 */
package ir.dalmelin.rafsanjani.ui.activities.gallery_slider;

import dagger.MembersInjector;

import ir.dalmelin.rafsanjani.data.repository.SharedPreferencesRepository;

import javax.inject.Provider;

public final class GallerySliderActivity_MembersInjector
    implements MembersInjector<GallerySliderActivity> {
  private final Provider<SharedPreferencesRepository> preferencesRepositoryProvider;

  public GallerySliderActivity_MembersInjector(
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<GallerySliderActivity> create(
      Provider<SharedPreferencesRepository> preferencesRepositoryProvider) {
    return new GallerySliderActivity_MembersInjector(preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(GallerySliderActivity instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectPreferencesRepository(
      GallerySliderActivity instance, SharedPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
