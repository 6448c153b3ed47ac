/*
 * Sets NewsListPresenter's newsService field from a Provider. injectMembers takes one service from
 * the provider per call, and the static injectNewsService is also called directly by
 * NewsListPresenter_Factory right after it constructs a presenter.
 */
package ir.dalmelin.rafsanjani.ui.fragments.news_list;

import dagger.MembersInjector;

import ir.dalmelin.rafsanjani.data.api.NewsService;

import javax.inject.Provider;

public final class NewsListPresenter_MembersInjector implements MembersInjector<NewsListPresenter> {
  private final Provider<NewsService> newsServiceProvider;

  public NewsListPresenter_MembersInjector(Provider<NewsService> newsServiceProvider) {
    this.newsServiceProvider = newsServiceProvider;
  }

  public static MembersInjector<NewsListPresenter> create(
      Provider<NewsService> newsServiceProvider) {
    return new NewsListPresenter_MembersInjector(newsServiceProvider);
  }

  @Override
  public void injectMembers(NewsListPresenter instance) {
    injectNewsService(instance, newsServiceProvider.get());
  }

  public static void injectNewsService(NewsListPresenter instance,
      NewsService newsService) {
    instance.newsService = newsService;
  }
}
