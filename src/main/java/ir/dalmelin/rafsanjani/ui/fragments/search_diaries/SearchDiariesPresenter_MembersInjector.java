/*
 * Sets the searchService field of an existing SearchDiariesPresenter from a provider;
 * injectMembers delegates to the static injectSearchService, which the factory also calls directly
 * after construction.
 */
package ir.dalmelin.rafsanjani.ui.fragments.search_diaries;

import dagger.MembersInjector;

import ir.dalmelin.rafsanjani.data.api.SearchService;

import javax.inject.Provider;

public final class SearchDiariesPresenter_MembersInjector implements MembersInjector<SearchDiariesPresenter> {
  private final Provider<SearchService> searchServiceProvider;

  public SearchDiariesPresenter_MembersInjector(Provider<SearchService> searchServiceProvider) {  
    this.searchServiceProvider = searchServiceProvider;
  }

  public static MembersInjector<SearchDiariesPresenter> create(Provider<SearchService> searchServiceProvider) {  
    return new SearchDiariesPresenter_MembersInjector(searchServiceProvider);
  }

  @Override
  public void injectMembers(SearchDiariesPresenter instance) {  
    injectSearchService(instance, searchServiceProvider.get());
  }

  /**
   * Writes the package-private field directly, so the field must stay non-private and in this
   * package; each call overwrites the previous value.
   */
  public static void injectSearchService(SearchDiariesPresenter instance, SearchService searchService) {  
    instance.searchService = searchService;
  }
}
