/*
 * Builds DiaryListPresenter instances: get() constructs one and then writes diaryService from the
 * provider through DiaryListPresenter_MembersInjector, in addition to the injection the
 * constructor already does through the application component.
 */
package ir.dalmelin.rafsanjani.ui.fragments.diary_list;

import dagger.internal.Factory;

import ir.dalmelin.rafsanjani.data.api.DiaryService;

import javax.inject.Provider;

public final class DiaryListPresenter_Factory implements Factory<DiaryListPresenter> {
  private final Provider<DiaryService> diaryServiceProvider;

  public DiaryListPresenter_Factory(Provider<DiaryService> diaryServiceProvider) {
    this.diaryServiceProvider = diaryServiceProvider;
  }

  @Override
  public DiaryListPresenter get() {
    DiaryListPresenter instance = new DiaryListPresenter();
    DiaryListPresenter_MembersInjector.injectDiaryService(instance, diaryServiceProvider.get());
    return instance;
  }

  public static Factory<DiaryListPresenter> create(Provider<DiaryService> diaryServiceProvider) {
    return new DiaryListPresenter_Factory(diaryServiceProvider);
  }

  /** Proxies {@link DiaryListPresenter#DiaryListPresenter()}. */
  public static DiaryListPresenter newDiaryListPresenter() {
    // Runs only the constructor, so diaryService comes only from the application component.
    return new DiaryListPresenter();
  }
}
