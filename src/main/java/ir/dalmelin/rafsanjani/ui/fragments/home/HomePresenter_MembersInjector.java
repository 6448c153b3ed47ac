/*
 * Writes `HomePresenter`'s two service fields from providers. `injectMembers` takes one value from
 * each provider per call. The static setters write a single field each, and
 * `HomePresenter_Factory` also calls them after creating a presenter.
 */
package ir.dalmelin.rafsanjani.ui.fragments.home;

import dagger.MembersInjector;

import ir.dalmelin.rafsanjani.data.api.DiaryService;
import ir.dalmelin.rafsanjani.data.api.HomeService;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<DiaryService> diaryServiceProvider;

  private final Provider<HomeService> homeServiceProvider;

  public HomePresenter_MembersInjector(
      Provider<DiaryService> diaryServiceProvider,
      Provider<HomeService> homeServiceProvider) {
    this.diaryServiceProvider = diaryServiceProvider;
    this.homeServiceProvider = homeServiceProvider;
  }

  public static MembersInjector<HomePresenter> create(
      Provider<DiaryService> diaryServiceProvider,
      Provider<HomeService> homeServiceProvider) {
    return new HomePresenter_MembersInjector(diaryServiceProvider, homeServiceProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // Each call asks the providers again, so repeated injection may assign different service
    // objects.
    injectDiaryService(instance, diaryServiceProvider.get());
    injectHomeService(instance, homeServiceProvider.get());
  }

  public static void injectDiaryService(
      HomePresenter instance,
      DiaryService diaryService) {
    // A direct field write, which works only because the field has package access and this class
    // shares the presenter's package.
    instance.diaryService = diaryService;
  }

  public static void injectHomeService(
      HomePresenter instance,
      HomeService homeService) {
    instance.homeService = homeService;
  }
}
