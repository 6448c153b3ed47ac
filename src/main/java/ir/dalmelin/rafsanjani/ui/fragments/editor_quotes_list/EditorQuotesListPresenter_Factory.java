/*
 * Supplies EditorQuotesListPresenter instances. get() runs the injectable no-argument constructor,
 * then sets quotesService through the members injector, asking the provider each time.
 * newEditorQuotesListPresenter only constructs, leaving quotesService null, so either request
 * method on that instance throws NullPointerException until the service is injected.
 */
package ir.dalmelin.rafsanjani.ui.fragments.editor_quotes_list;

import dagger.internal.Factory;

import ir.dalmelin.rafsanjani.data.api.EditorQuotesService;

import javax.inject.Provider;

public final class EditorQuotesListPresenter_Factory
    implements Factory<EditorQuotesListPresenter> {
  private final Provider<EditorQuotesService> quotesServiceProvider;

  public EditorQuotesListPresenter_Factory(Provider<EditorQuotesService> quotesServiceProvider) {
    this.quotesServiceProvider = quotesServiceProvider;
  }

  @Override
  public EditorQuotesListPresenter get() {
    EditorQuotesListPresenter instance = new EditorQuotesListPresenter();
    EditorQuotesListPresenter_MembersInjector.injectQuotesService(
        instance, quotesServiceProvider.get());
    return instance;
  }

  public static Factory<EditorQuotesListPresenter> create(
      Provider<EditorQuotesService> quotesServiceProvider) {
    return new EditorQuotesListPresenter_Factory(quotesServiceProvider);
  }

  /** Proxies {@link EditorQuotesListPresenter#EditorQuotesListPresenter()}. */
  public static EditorQuotesListPresenter newEditorQuotesListPresenter() {
    return new EditorQuotesListPresenter();
  }
}
