/*
 * Fills a FloatingSearchSuggestionAdapter's suggestService field. create wraps a provider, and
 * injectMembers asks that provider for a SuggestService on each call and passes it to
 * injectSuggestService.
 */
package ir.dalmelin.rafsanjani.ui.base.adapter;

import dagger.MembersInjector;

import ir.dalmelin.rafsanjani.data.api.SuggestService;

import javax.inject.Provider;

/**
 * Used by the application component to set suggestService on an adapter.
 */
public final class FloatingSearchSuggestionAdapter_MembersInjector implements MembersInjector<FloatingSearchSuggestionAdapter> {
  private final Provider<SuggestService> suggestServiceProvider;

  public FloatingSearchSuggestionAdapter_MembersInjector(Provider<SuggestService> suggestServiceProvider) {
    this.suggestServiceProvider = suggestServiceProvider;
  }

  public static MembersInjector<FloatingSearchSuggestionAdapter> create(
      Provider<SuggestService> suggestServiceProvider) {
    return new FloatingSearchSuggestionAdapter_MembersInjector(suggestServiceProvider);
  }

  @Override
  public void injectMembers(FloatingSearchSuggestionAdapter instance) {
    injectSuggestService(instance, suggestServiceProvider.get());
  }

  public static void injectSuggestService(FloatingSearchSuggestionAdapter instance, SuggestService suggestService) {
    // Writes the package-private field directly, which is possible only because this class is in
    // the adapter's package.
    instance.suggestService = suggestService;
  }
}
