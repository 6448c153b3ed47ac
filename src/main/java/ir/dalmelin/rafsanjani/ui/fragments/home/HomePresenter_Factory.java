/*
 * Builds a new `HomePresenter` on each `get()` call and then sets its two service fields from the
 * providers. It does so through the static helpers of `HomePresenter_MembersInjector`. No instance
 * is cached here.
 */
package ir.dalmelin.rafsanjani.ui.fragments.home;

import dagger.internal.Factory;

import ir.dalmelin.rafsanjani.data.api.DiaryService;
import ir.dalmelin.rafsanjani.data.api.HomeService;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<DiaryService> diaryServiceProvider;

  private final Provider<HomeService> homeServiceProvider;

  public HomePresenter_Factory(
      Provider<DiaryService> diaryServiceProvider,
      Provider<HomeService> homeServiceProvider) {
    this.diaryServiceProvider = diaryServiceProvider;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public HomePresenter get() {
    // The constructor already injects through the application component, and the provider values
    // set next overwrite those fields.
    HomePresenter instance = new HomePresenter();
    HomePresenter_MembersInjector.injectDiaryService(instance, diaryServiceProvider.get());
    HomePresenter_MembersInjector.injectHomeService(instance, homeServiceProvider.get());
    return instance;
  }

  public static Factory<HomePresenter> create(
      Provider<DiaryService> diaryServiceProvider,
      Provider<HomeService> homeServiceProvider) {
    return new HomePresenter_Factory(diaryServiceProvider, homeServiceProvider);
  }

  /**
   * Proxies {@link HomePresenter#HomePresenter()}.
   */
  public static HomePresenter newHomePresenter() {
    // Returns a presenter whose services come only from the constructor's own injection, with no
    // provider values applied.
    return new HomePresenter();
  }
}
