/*
 * Sets the fragment's presenter field. injectMembers gets a presenter from the provider on each
 * call and passes it to the static injectPresenter, which writes the field.
 */
package ir.dalmelin.rafsanjani.ui.fragments.search_diaries;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDiariesFragment_MembersInjector implements MembersInjector<SearchDiariesFragment> {
  private final Provider<SearchDiariesPresenter> presenterProvider;

  public SearchDiariesFragment_MembersInjector(Provider<SearchDiariesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchDiariesFragment> create(
      Provider<SearchDiariesPresenter> presenterProvider) {
    return new SearchDiariesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchDiariesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SearchDiariesFragment instance, SearchDiariesPresenter presenter) {
    // Overwrites any presenter already set, and the fragment's field must stay non-private for
    // this write.
    instance.presenter = presenter;
  }
}
