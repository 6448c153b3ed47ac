/*
 * Dagger factory that builds a SearchDiariesPresenter with its no-argument constructor and then
 * sets its searchService from the supplied provider, so each get() returns a new, fully injected
 * instance.
 */
package ir.dalmelin.rafsanjani.ui.fragments.search_diaries;

import dagger.internal.Factory;

import ir.dalmelin.rafsanjani.data.api.SearchService;

import javax.inject.Provider;

public final class SearchDiariesPresenter_Factory implements Factory<SearchDiariesPresenter> {
  private final Provider<SearchService> searchServiceProvider;

  public SearchDiariesPresenter_Factory(Provider<SearchService> searchServiceProvider) {  
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public SearchDiariesPresenter get() {  
    SearchDiariesPresenter instance = newSearchDiariesPresenter();
    // Runs after construction, so this provider's SearchService replaces whatever the
    // constructor's own component injection set.
    SearchDiariesPresenter_MembersInjector.injectSearchService(instance, searchServiceProvider.get());
    return instance;
  }

  public static Factory<SearchDiariesPresenter> create(Provider<SearchService> searchServiceProvider) {  
    return new SearchDiariesPresenter_Factory(searchServiceProvider);
  }

  public static SearchDiariesPresenter newSearchDiariesPresenter() {  
    return new SearchDiariesPresenter();
  }
}
