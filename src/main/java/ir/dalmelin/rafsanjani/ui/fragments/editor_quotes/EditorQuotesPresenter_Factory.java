/*
 * Builds EditorQuotesPresenter instances. get() runs the no-argument constructor, then sets the
 * EditorQuotesService from the held provider through the members injector's static setter, asking
 * the provider again on every call. newEditorQuotesPresenter only constructs, so its result has no
 * service until injected.
 */
package ir.dalmelin.rafsanjani.ui.fragments.editor_quotes;

import dagger.internal.Factory;

import ir.dalmelin.rafsanjani.data.api.EditorQuotesService;

import javax.inject.Provider;

public final class EditorQuotesPresenter_Factory implements Factory<EditorQuotesPresenter> {
  private final Provider<EditorQuotesService> editorQuotesServiceProvider;

  public EditorQuotesPresenter_Factory(Provider<EditorQuotesService> editorQuotesServiceProvider) {
    this.editorQuotesServiceProvider = editorQuotesServiceProvider;
  }

  @Override
  public EditorQuotesPresenter get() {
    EditorQuotesPresenter instance = new EditorQuotesPresenter();
    // The service is assigned only after construction, so the presenter's constructor cannot rely
    // on it.
    EditorQuotesPresenter_MembersInjector.injectEditorQuotesService(
        instance, editorQuotesServiceProvider.get());
    return instance;
  }

  public static Factory<EditorQuotesPresenter> create(
      Provider<EditorQuotesService> editorQuotesServiceProvider) {
    return new EditorQuotesPresenter_Factory(editorQuotesServiceProvider);
  }

  /** Proxies {@link EditorQuotesPresenter#EditorQuotesPresenter()}. */
  public static EditorQuotesPresenter newEditorQuotesPresenter() {
    return new EditorQuotesPresenter();
  }
}
