/*
 * Dagger provider for RecordPresenter. get builds a new presenter on each call, then sets its
 * diaryService from the supplied provider. create wraps a provider in a factory, while
 * newRecordPresenter builds a presenter without that field assignment.
 */
package ir.dalmelin.rafsanjani.ui.fragments.record;

import dagger.internal.Factory;

import ir.dalmelin.rafsanjani.data.api.DiaryService;

import javax.inject.Provider;

public final class RecordPresenter_Factory implements Factory<RecordPresenter> {
  private final Provider<DiaryService> diaryServiceProvider;

  public RecordPresenter_Factory(Provider<DiaryService> diaryServiceProvider) {  
    this.diaryServiceProvider = diaryServiceProvider;
  }

  @Override
  public RecordPresenter get() {  
    RecordPresenter instance = new RecordPresenter();
    // This assignment runs after the constructor, so it replaces whatever the constructor's own
    // injection put in diaryService.
    RecordPresenter_MembersInjector.injectDiaryService(instance, diaryServiceProvider.get());
    return instance;
  }

  public static Factory<RecordPresenter> create(Provider<DiaryService> diaryServiceProvider) {    return new RecordPresenter_Factory(diaryServiceProvider);  }

  /** Proxies {@link RecordPresenter#RecordPresenter()}. */
  public static RecordPresenter newRecordPresenter() {    return new RecordPresenter();  }
}
