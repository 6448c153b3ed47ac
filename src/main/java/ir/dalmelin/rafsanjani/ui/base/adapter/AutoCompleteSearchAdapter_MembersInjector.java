/*
 * Sets an AutoCompleteSearchAdapter's suggestService field from a provider. create wraps the
 * provider, and each injectMembers call asks the provider for a SuggestService and hands it to
 * injectSuggestService.
 */
package ir.dalmelin.rafsanjani.ui.base.adapter;

import dagger.MembersInjector;

import ir.dalmelin.rafsanjani.data.api.SuggestService;

import javax.inject.Provider;

/**
 * Used by the application component to set suggestService on an adapter.
 */
public final class AutoCompleteSearchAdapter_MembersInjector implements MembersInjector<AutoCompleteSearchAdapter> {
  private final Provider<SuggestService> suggestServiceProvider;

  public AutoCompleteSearchAdapter_MembersInjector(Provider<SuggestService> suggestServiceProvider) {
    this.suggestServiceProvider = suggestServiceProvider;
  }

  public static MembersInjector<AutoCompleteSearchAdapter> create(
      Provider<SuggestService> suggestServiceProvider) {
    return new AutoCompleteSearchAdapter_MembersInjector(suggestServiceProvider);
  }

  @Override
  public void injectMembers(AutoCompleteSearchAdapter instance) {
    injectSuggestService(instance, suggestServiceProvider.get());
  }

  public static void injectSuggestService(AutoCompleteSearchAdapter instance, SuggestService suggestService) {
    // Assigns the package-private field directly, which is possible only because this class shares
    // the adapter's package.
    instance.suggestService = suggestService;
  }
}
