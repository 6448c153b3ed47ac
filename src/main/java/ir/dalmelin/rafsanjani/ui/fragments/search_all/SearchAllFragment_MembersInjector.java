/*
 * Fills the fragment's presenter field: injectMembers takes an instance from the provider and
 * writes it straight into the field, which is why that field is package-visible rather than
 * private.
 */
package ir.dalmelin.rafsanjani.ui.fragments.search_all;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAllFragment_MembersInjector implements MembersInjector<SearchAllFragment> {
  private final Provider<SearchAllPresenter> presenterProvider;

  public SearchAllFragment_MembersInjector(Provider<SearchAllPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchAllFragment> create(Provider<SearchAllPresenter> presenterProvider) {
    return new SearchAllFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchAllFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchAllFragment instance, SearchAllPresenter presenter) {
    instance.presenter = presenter;
  }
}
