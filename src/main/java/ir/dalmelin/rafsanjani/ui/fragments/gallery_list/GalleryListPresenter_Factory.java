/*
 * Dagger factory that builds a GalleryListPresenter. get() calls the constructor, which already
 * injects through the application component, and then overwrites galleryService with the
 * provider's instance, so the provider's service is the one kept. newGalleryListPresenter skips
 * that second step and relies only on the constructor's injection.
 */
package ir.dalmelin.rafsanjani.ui.fragments.gallery_list;

import dagger.internal.Factory;

import ir.dalmelin.rafsanjani.data.api.GalleryService;

import javax.inject.Provider;

public final class GalleryListPresenter_Factory implements Factory<GalleryListPresenter> {
  private final Provider<GalleryService> galleryServiceProvider;

  public GalleryListPresenter_Factory(Provider<GalleryService> galleryServiceProvider) {
    this.galleryServiceProvider = galleryServiceProvider;
  }

  @Override
  public GalleryListPresenter get() {
    GalleryListPresenter instance = new GalleryListPresenter();
    GalleryListPresenter_MembersInjector.injectGalleryService(instance, galleryServiceProvider.get());
    return instance;
  }

  public static Factory<GalleryListPresenter> create(
      Provider<GalleryService> galleryServiceProvider) {
    return new GalleryListPresenter_Factory(galleryServiceProvider);
  }

  public static GalleryListPresenter newGalleryListPresenter() {
    return new GalleryListPresenter();
  }
}
