/*
 * Fills the presenter's searchService field. injectMembers pulls one service from the provider on
 * each call and delegates to the static injectSearchService, which the factory also calls
 * directly.
 */
package ir.dalmelin.rafsanjani.ui.fragments.search_all.dialog;

import dagger.MembersInjector;

import ir.dalmelin.rafsanjani.data.api.SearchService;

import javax.inject.Provider;

public final class FilterAlertDialogPresenter_MembersInjector implements MembersInjector<FilterAlertDialogPresenter> {
  private final Provider<SearchService> searchServiceProvider;

  public FilterAlertDialogPresenter_MembersInjector(Provider<SearchService> searchServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
  }

  public static MembersInjector<FilterAlertDialogPresenter> create(
      Provider<SearchService> searchServiceProvider) {
    return new FilterAlertDialogPresenter_MembersInjector(searchServiceProvider);
  }

  @Override
  public void injectMembers(FilterAlertDialogPresenter instance) {
    injectSearchService(instance, searchServiceProvider.get());
  }

  public static void injectSearchService(
      FilterAlertDialogPresenter instance, SearchService searchService) {
    // This is a direct field write, so the field must stay non-private and in this package for
    // this line to compile.
    instance.searchService = searchService;
  }
}
