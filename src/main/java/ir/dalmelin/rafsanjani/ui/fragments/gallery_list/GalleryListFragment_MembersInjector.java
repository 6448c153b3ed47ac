/*
 * Dagger members injector that writes the fragment's package-private presenter field.
 * injectMembers asks presenterProvider for a presenter on each call and stores it through
 * injectPresenter. The field is therefore set only when injection runs, which onCreateView does
 * before attachView.
 */
package ir.dalmelin.rafsanjani.ui.fragments.gallery_list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryListFragment_MembersInjector
    implements MembersInjector<GalleryListFragment> {
  private final Provider<GalleryListPresenter> presenterProvider;

  public GalleryListFragment_MembersInjector(Provider<GalleryListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GalleryListFragment> create(
      Provider<GalleryListPresenter> presenterProvider) {
    return new GalleryListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GalleryListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      GalleryListFragment instance, GalleryListPresenter presenter) {
    instance.presenter = presenter;
  }
}
