/*
 * Creates GalleryDetailPresenter instances for injection. get builds one with the no-arg
 * constructor, which injects itself through the application component, and then sets
 * galleryService again from the provider. Each call returns a new presenter.
 * newGalleryDetailPresenter only calls the constructor.
 */
package ir.dalmelin.rafsanjani.ui.fragments.gallery_detail;

import dagger.internal.Factory;

import ir.dalmelin.rafsanjani.data.api.GalleryService;

import javax.inject.Provider;

public final class GalleryDetailPresenter_Factory implements Factory<GalleryDetailPresenter> {
  private final Provider<GalleryService> galleryServiceProvider;

  public GalleryDetailPresenter_Factory(Provider<GalleryService> galleryServiceProvider) {
    this.galleryServiceProvider = galleryServiceProvider;
  }

  @Override
  public GalleryDetailPresenter get() {
    GalleryDetailPresenter instance = new GalleryDetailPresenter();
    GalleryDetailPresenter_MembersInjector.injectGalleryService(instance, galleryServiceProvider.get());
    return instance;
  }

  public static Factory<GalleryDetailPresenter> create(Provider<GalleryService> galleryServiceProvider) {
    return new GalleryDetailPresenter_Factory(galleryServiceProvider);
  }

  /** Proxies {@link GalleryDetailPresenter#GalleryDetailPresenter()}. */
  public static GalleryDetailPresenter newGalleryDetailPresenter() {
    return new GalleryDetailPresenter();
  }
}
