/*
 * Assigns an EditorQuotesService to an existing EditorQuotesPresenter. injectMembers takes a fresh
 * value from the provider on each call. The static injectEditorQuotesService lets the factory set
 * the field without holding an injector instance.
 */
package ir.dalmelin.rafsanjani.ui.fragments.editor_quotes;

import dagger.MembersInjector;

import ir.dalmelin.rafsanjani.data.api.EditorQuotesService;

import javax.inject.Provider;

public final class EditorQuotesPresenter_MembersInjector
    implements MembersInjector<EditorQuotesPresenter> {
  private final Provider<EditorQuotesService> editorQuotesServiceProvider;

  public EditorQuotesPresenter_MembersInjector(
      Provider<EditorQuotesService> editorQuotesServiceProvider) {
    this.editorQuotesServiceProvider = editorQuotesServiceProvider;
  }

  public static MembersInjector<EditorQuotesPresenter> create(
      Provider<EditorQuotesService> editorQuotesServiceProvider) {
    return new EditorQuotesPresenter_MembersInjector(editorQuotesServiceProvider);
  }

  @Override
  public void injectMembers(EditorQuotesPresenter instance) {
    injectEditorQuotesService(instance, editorQuotesServiceProvider.get());
  }

  public static void injectEditorQuotesService(
      EditorQuotesPresenter instance, EditorQuotesService editorQuotesService) {
    // Writes the field directly, so it must stay visible in this package; a null service is stored
    // as it is.
    instance.editorQuotesService = editorQuotesService;
  }
}
