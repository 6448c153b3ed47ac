/*
 * Writes a GalleryService into a presenter's package-private field. injectMembers takes one
 * service from the provider per call. The static injectGalleryService is also used by
 * GalleryDetailPresenter_Factory right after construction, so the field ends up holding the
 * provider's value even though the constructor has already injected one.
 */
package ir.dalmelin.rafsanjani.ui.fragments.gallery_detail;

import dagger.MembersInjector;

import ir.dalmelin.rafsanjani.data.api.GalleryService;

import javax.inject.Provider;

public final class GalleryDetailPresenter_MembersInjector implements MembersInjector<GalleryDetailPresenter> {
  private final Provider<GalleryService> galleryServiceProvider;

  public GalleryDetailPresenter_MembersInjector(Provider<GalleryService> galleryServiceProvider) {
    this.galleryServiceProvider = galleryServiceProvider;
  }

  public static MembersInjector<GalleryDetailPresenter> create(
      Provider<GalleryService> galleryServiceProvider) {
    return new GalleryDetailPresenter_MembersInjector(galleryServiceProvider);
  }

  @Override
  public void injectMembers(GalleryDetailPresenter instance) {
    injectGalleryService(instance, galleryServiceProvider.get());
  }

  public static void injectGalleryService(
      GalleryDetailPresenter instance, GalleryService galleryService) {
    instance.galleryService = galleryService;
  }
}
