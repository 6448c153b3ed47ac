/*
 * Sets the package-private diaryService field of an existing DiaryListPresenter, either from a
 * stored provider through injectMembers or from a given value through the static
 * injectDiaryService, which DiaryListPresenter_Factory calls.
 */
package ir.dalmelin.rafsanjani.ui.fragments.diary_list;

import dagger.MembersInjector;

import ir.dalmelin.rafsanjani.data.api.DiaryService;

import javax.inject.Provider;

public final class DiaryListPresenter_MembersInjector
    implements MembersInjector<DiaryListPresenter> {
  private final Provider<DiaryService> diaryServiceProvider;

  public DiaryListPresenter_MembersInjector(Provider<DiaryService> diaryServiceProvider) {
    this.diaryServiceProvider = diaryServiceProvider;
  }

  public static MembersInjector<DiaryListPresenter> create(
      Provider<DiaryService> diaryServiceProvider) {
    return new DiaryListPresenter_MembersInjector(diaryServiceProvider);
  }

  @Override
  public void injectMembers(DiaryListPresenter instance) {
    // Asks the provider for a value on each call, so whether instances share one DiaryService
    // depends on that provider's scope.
    injectDiaryService(instance, diaryServiceProvider.get());
  }

  public static void injectDiaryService(DiaryListPresenter instance, DiaryService diaryService) {
    instance.diaryService = diaryService;
  }
}
