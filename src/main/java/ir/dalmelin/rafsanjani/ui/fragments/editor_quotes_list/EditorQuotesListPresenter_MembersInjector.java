/*
 * Sets quotesService on an EditorQuotesListPresenter, taking a fresh value from the provider on
 * each injectMembers call; the factory calls the static setter directly after construction.
 */
package ir.dalmelin.rafsanjani.ui.fragments.editor_quotes_list;

import dagger.MembersInjector;

import ir.dalmelin.rafsanjani.data.api.EditorQuotesService;

import javax.inject.Provider;

public final class EditorQuotesListPresenter_MembersInjector
    implements MembersInjector<EditorQuotesListPresenter> {
  private final Provider<EditorQuotesService> quotesServiceProvider;

  public EditorQuotesListPresenter_MembersInjector(
      Provider<EditorQuotesService> quotesServiceProvider) {
    this.quotesServiceProvider = quotesServiceProvider;
  }

  public static MembersInjector<EditorQuotesListPresenter> create(
      Provider<EditorQuotesService> quotesServiceProvider) {
    return new EditorQuotesListPresenter_MembersInjector(quotesServiceProvider);
  }

  @Override
  public void injectMembers(EditorQuotesListPresenter instance) {
    injectQuotesService(instance, quotesServiceProvider.get());
  }

  /**
   * Takes the instance as Object and casts it, so any other non-null type throws
   * ClassCastException; the field must be visible in this package.
   */
  public static void injectQuotesService(
      Object instance, EditorQuotesService quotesService) {
    ((EditorQuotesListPresenter) instance).quotesService = quotesService;
  }
}
