/*
 * Sets PostPresenter's postService field from a Provider, either through injectMembers or through
 * the static injectPostService that PostPresenter_Factory calls after construction.
 */
package ir.dalmelin.rafsanjani.ui.fragments.post;

import dagger.MembersInjector;

import ir.dalmelin.rafsanjani.data.api.PostService;

import javax.inject.Provider;

public final class PostPresenter_MembersInjector implements MembersInjector<PostPresenter> {
  private final Provider<PostService> postServiceProvider;

  public PostPresenter_MembersInjector(Provider<PostService> postServiceProvider) {
    this.postServiceProvider = postServiceProvider;
  }

  public static MembersInjector<PostPresenter> create(Provider<PostService> postServiceProvider) {
    return new PostPresenter_MembersInjector(postServiceProvider);
  }

  @Override
  public void injectMembers(PostPresenter instance) {
    injectPostService(instance, postServiceProvider.get());
  }

  /**
   * Takes Object and casts it to PostPresenter, so any other instance type throws
   * ClassCastException.
   */
  public static void injectPostService(Object instance, PostService postService) {
    ((PostPresenter) instance).postService = postService;
  }
}
