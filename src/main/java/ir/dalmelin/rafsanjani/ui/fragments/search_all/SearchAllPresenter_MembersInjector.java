/*
 * Sets a presenter's searchService from the provider. The static injectSearchService is also
 * called by SearchAllPresenter_Factory.get, and it writes the field directly, so the field has to
 * be package-visible.
 */
package ir.dalmelin.rafsanjani.ui.fragments.search_all;

import dagger.MembersInjector;

import ir.dalmelin.rafsanjani.data.api.SearchService;

import javax.inject.Provider;

public final class SearchAllPresenter_MembersInjector implements MembersInjector<SearchAllPresenter> {
  private final Provider<SearchService> searchServiceProvider;

  public SearchAllPresenter_MembersInjector(Provider<SearchService> searchServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
  }

  public static MembersInjector<SearchAllPresenter> create(Provider<SearchService> searchServiceProvider) {
    return new SearchAllPresenter_MembersInjector(searchServiceProvider);
  }

  @Override
  public void injectMembers(SearchAllPresenter instance) {
    injectSearchService(instance, searchServiceProvider.get());
  }

  public static void injectSearchService(SearchAllPresenter instance, SearchService searchService) {
    instance.searchService = searchService;
  }
}
