/*
 * Supplies DiaryListFragment with its presenter. injectMembers takes one value from the provider
 * per call, and injectPresenter writes it straight into the fragment's package-visible field.
 */
package ir.dalmelin.rafsanjani.ui.fragments.diary_list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiaryListFragment_MembersInjector
    implements MembersInjector<DiaryListFragment> {
  private final Provider<DiaryListPresenter> presenterProvider;

  public DiaryListFragment_MembersInjector(Provider<DiaryListPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiaryListFragment> create(
      Provider<DiaryListPresenter> presenterProvider) {  
      return new DiaryListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DiaryListFragment instance) {  
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      DiaryListFragment instance, DiaryListPresenter presenter) {
    // Overwrites any presenter already set.
    instance.presenter = presenter;
  }
}
