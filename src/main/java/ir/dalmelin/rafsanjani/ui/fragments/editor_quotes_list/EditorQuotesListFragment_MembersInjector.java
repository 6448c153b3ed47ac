/*
 * Puts an EditorQuotesListPresenter from the provider into the fragment's presenter field, taking
 * a new value from the provider on each injectMembers call.
 */
package ir.dalmelin.rafsanjani.ui.fragments.editor_quotes_list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditorQuotesListFragment_MembersInjector
    implements MembersInjector<EditorQuotesListFragment> {
  private final Provider<EditorQuotesListPresenter> presenterProvider;

  public EditorQuotesListFragment_MembersInjector(
      Provider<EditorQuotesListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditorQuotesListFragment> create(
      Provider<EditorQuotesListPresenter> presenterProvider) {
    return new EditorQuotesListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditorQuotesListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      EditorQuotesListFragment instance, Object presenter) {
    // The parameter is typed Object and cast here, so any non-null value that is not an
    // EditorQuotesListPresenter throws ClassCastException.
    instance.presenter = (EditorQuotesListPresenter) presenter;
  }
}
