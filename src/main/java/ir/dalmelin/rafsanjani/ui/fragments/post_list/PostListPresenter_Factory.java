/*
 * Builds PostListPresenter instances for Dagger: each get call creates a new presenter and fills
 * its postService field from the provider.
 */
package ir.dalmelin.rafsanjani.ui.fragments.post_list;

import dagger.internal.Factory;

import ir.dalmelin.rafsanjani.data.api.PostService;

import javax.inject.Provider;

public final class PostListPresenter_Factory implements Factory<PostListPresenter> {
  private final Provider<PostService> postServiceProvider;

  public PostListPresenter_Factory(Provider<PostService> postServiceProvider) {
    this.postServiceProvider = postServiceProvider;
  }

  @Override
  public PostListPresenter get() {
    PostListPresenter instance = new PostListPresenter();
    PostListPresenter_MembersInjector.injectPostService(instance, postServiceProvider.get());
    return instance;
  }

  public static Factory<PostListPresenter> create(Provider<PostService> postServiceProvider) {
    return new PostListPresenter_Factory(postServiceProvider);
  }

  /**
   * Returns a presenter with postService left unset, for callers that inject it themselves.
   */
  public static PostListPresenter newPostListPresenter() {
    return new PostListPresenter();
  }
}
