/*
 * Dagger members injector for EditorQuotesFragment: injectMembers takes an EditorQuotesPresenter
 * from the provider and assigns it, through injectPresenter, to the fragment's package-private
 * presenter field.
 */
package ir.dalmelin.rafsanjani.ui.fragments.editor_quotes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditorQuotesFragment_MembersInjector implements MembersInjector<EditorQuotesFragment> {
  private final Provider<EditorQuotesPresenter> presenterProvider;

  public EditorQuotesFragment_MembersInjector(Provider<EditorQuotesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditorQuotesFragment> create(
      Provider<EditorQuotesPresenter> presenterProvider) {
    return new EditorQuotesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditorQuotesFragment instance) {
    // The provider is asked once per injection, and its scope decides whether fragments share a
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditorQuotesFragment instance,
      EditorQuotesPresenter presenter) {
    instance.presenter = presenter;
  }
}
