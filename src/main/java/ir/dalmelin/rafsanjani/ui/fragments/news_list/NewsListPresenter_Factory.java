/*
 * Builds NewsListPresenter instances: get creates a presenter with the no-argument constructor,
 * then sets its newsService from the provider, giving a new presenter on each call.
 * newNewsListPresenter returns one whose service is not set.
 */
package ir.dalmelin.rafsanjani.ui.fragments.news_list;

import dagger.internal.Factory;

import ir.dalmelin.rafsanjani.data.api.NewsService;

import javax.inject.Provider;

public final class NewsListPresenter_Factory implements Factory<NewsListPresenter> {
  private final Provider<NewsService> newsServiceProvider;

  public NewsListPresenter_Factory(Provider<NewsService> newsServiceProvider) {
    this.newsServiceProvider = newsServiceProvider;
  }

  @Override
  public NewsListPresenter get() {
    NewsListPresenter instance = new NewsListPresenter();
    NewsListPresenter_MembersInjector.injectNewsService(instance, newsServiceProvider.get());
    return instance;
  }

  public static Factory<NewsListPresenter> create(Provider<NewsService> newsServiceProvider) {
    return new NewsListPresenter_Factory(newsServiceProvider);
  }

  public static NewsListPresenter newNewsListPresenter() {
    return new NewsListPresenter();
  }
}
