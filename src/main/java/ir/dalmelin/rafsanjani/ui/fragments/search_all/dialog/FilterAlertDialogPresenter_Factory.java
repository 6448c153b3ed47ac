/*
 * Builds presenters for the injection graph. get constructs one, whose own constructor already
 * injects it, then sets searchService again from the provider. create wraps a provider, and
 * newFilterAlertDialogPresenter constructs a presenter without the provider step.
 */
package ir.dalmelin.rafsanjani.ui.fragments.search_all.dialog;

import dagger.internal.Factory;

import ir.dalmelin.rafsanjani.data.api.SearchService;

import javax.inject.Provider;

public final class FilterAlertDialogPresenter_Factory implements Factory<FilterAlertDialogPresenter> {
  private final Provider<SearchService> searchServiceProvider;

  public FilterAlertDialogPresenter_Factory(Provider<SearchService> searchServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public FilterAlertDialogPresenter get() {
    FilterAlertDialogPresenter instance = new FilterAlertDialogPresenter();
    // Each get asks the provider anew, so whether presenters share one service depends on the
    // provider's scope.
    FilterAlertDialogPresenter_MembersInjector.injectSearchService(instance, searchServiceProvider.get());
    return instance;
  }

  public static Factory<FilterAlertDialogPresenter> create(
      Provider<SearchService> searchServiceProvider) {
    return new FilterAlertDialogPresenter_Factory(searchServiceProvider);
  }

  /** Proxies {@link FilterAlertDialogPresenter#FilterAlertDialogPresenter()}. */
  public static FilterAlertDialogPresenter newFilterAlertDialogPresenter() {
    return new FilterAlertDialogPresenter();
  }
}
