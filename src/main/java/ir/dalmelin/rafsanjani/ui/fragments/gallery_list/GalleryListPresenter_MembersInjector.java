/*
 * Sets GalleryListPresenter's package-private galleryService field from a provider. The Factory
 * calls the static injectGalleryService directly after construction. injectMembers does the same,
 * asking the provider for a service on each call.
 */
package ir.dalmelin.rafsanjani.ui.fragments.gallery_list;

import dagger.MembersInjector;

import ir.dalmelin.rafsanjani.data.api.GalleryService;

import javax.inject.Provider;

public final class GalleryListPresenter_MembersInjector
    implements MembersInjector<GalleryListPresenter> {
  private final Provider<GalleryService> galleryServiceProvider;

  public GalleryListPresenter_MembersInjector(Provider<GalleryService> galleryServiceProvider) {
    this.galleryServiceProvider = galleryServiceProvider;
  }

  public static MembersInjector<GalleryListPresenter> create(
      Provider<GalleryService> galleryServiceProvider) {
    return new GalleryListPresenter_MembersInjector(galleryServiceProvider);
  }

  @Override
  public void injectMembers(GalleryListPresenter instance) {
    injectGalleryService(instance, galleryServiceProvider.get());
  }

  public static void injectGalleryService(
      GalleryListPresenter instance, GalleryService galleryService) {
    instance.galleryService = galleryService;
  }
}
