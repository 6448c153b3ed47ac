/*
 * Sets RecordPresenter's diaryService field from a Provider. It works on an existing instance
 * through injectMembers, or directly through the static injectDiaryService, which the factory also
 * uses.
 */
package ir.dalmelin.rafsanjani.ui.fragments.record;

import dagger.MembersInjector;

import ir.dalmelin.rafsanjani.data.api.DiaryService;

import javax.inject.Provider;

public final class RecordPresenter_MembersInjector implements MembersInjector<RecordPresenter> {
  private final Provider<DiaryService> diaryServiceProvider;

  public RecordPresenter_MembersInjector(Provider<DiaryService> diaryServiceProvider) {  
    this.diaryServiceProvider = diaryServiceProvider;
  }

  public static MembersInjector<RecordPresenter> create(Provider<DiaryService> diaryServiceProvider) {    return new RecordPresenter_MembersInjector(diaryServiceProvider);  }

  @Override
  public void injectMembers(RecordPresenter instance) {  
    // Each call asks the provider for a service, so whether presenters share one instance depends
    // on the provider.
    injectDiaryService(instance, diaryServiceProvider.get());
  }

  public static void injectDiaryService(
      RecordPresenter instance, DiaryService diaryService) {
    // Writes the package-private field directly, which requires this class to live in the
    // presenter's package.
    instance.diaryService = diaryService;
  }
}
