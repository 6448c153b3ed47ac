/*
 * Supplies presenters: get builds a new one with the no-argument constructor and then sets its
 * searchService from the provider. newSearchAllPresenter builds one without that second step.
 */
package ir.dalmelin.rafsanjani.ui.fragments.search_all;

import dagger.internal.Factory;

import ir.dalmelin.rafsanjani.data.api.SearchService;

import javax.inject.Provider;

public final class SearchAllPresenter_Factory implements Factory<SearchAllPresenter> {
  private final Provider<SearchService> searchServiceProvider;

  public SearchAllPresenter_Factory(Provider<SearchService> searchServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public SearchAllPresenter get() {
    // The constructor has already injected through the application component, and the next line
    // overwrites searchService with the provider's instance.
    SearchAllPresenter instance = new SearchAllPresenter();
    SearchAllPresenter_MembersInjector.injectSearchService(instance, searchServiceProvider.get());
    return instance;
  }

  public static Factory<SearchAllPresenter> create(Provider<SearchService> searchServiceProvider) {
    return new SearchAllPresenter_Factory(searchServiceProvider);
  }

  /** Proxies {@link SearchAllPresenter#SearchAllPresenter()}. */
  public static SearchAllPresenter newSearchAllPresenter() {
    return new SearchAllPresenter();
  }
}
