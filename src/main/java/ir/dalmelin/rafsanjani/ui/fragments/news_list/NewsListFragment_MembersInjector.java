/*
 * Fills NewsListFragment's package-visible presenter field from a Provider; injectMembers takes
 * one presenter from the provider per call and passes it to the static injectPresenter, which
 * assigns it.
 */
package ir.dalmelin.rafsanjani.ui.fragments.news_list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
  private final Provider<NewsListPresenter> presenterProvider;

  public NewsListFragment_MembersInjector(Provider<NewsListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsListFragment> create(
      Provider<NewsListPresenter> presenterProvider) {
    return new NewsListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NewsListFragment instance,
      NewsListPresenter presenter) {
    instance.presenter = presenter;
  }
}
