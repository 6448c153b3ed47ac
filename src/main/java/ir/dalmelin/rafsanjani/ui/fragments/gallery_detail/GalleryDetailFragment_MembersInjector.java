/*
 * Sets the presenter field on a GalleryDetailFragment from a provider. injectMembers fetches one
 * presenter per call and hands it to injectPresenter, which writes the package-private field
 * directly, so the fragment must already exist when either is called.
 */
package ir.dalmelin.rafsanjani.ui.fragments.gallery_detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryDetailFragment_MembersInjector implements MembersInjector<GalleryDetailFragment> {
  private final Provider<GalleryDetailPresenter> presenterProvider;

  public GalleryDetailFragment_MembersInjector(Provider<GalleryDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GalleryDetailFragment> create(
      Provider<GalleryDetailPresenter> presenterProvider) {
    return new GalleryDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GalleryDetailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      GalleryDetailFragment instance, GalleryDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
