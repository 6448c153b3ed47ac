/*
 * Builds a PostPresenter for Dagger by calling its constructor and then setting postService from
 * the provider.
 */
package ir.dalmelin.rafsanjani.ui.fragments.post;

import dagger.internal.Factory;

import ir.dalmelin.rafsanjani.data.api.PostService;

import javax.inject.Provider;

public final class PostPresenter_Factory implements Factory<PostPresenter> {
  private final Provider<PostService> postServiceProvider;

  public PostPresenter_Factory(Provider<PostService> postServiceProvider) {
    this.postServiceProvider = postServiceProvider;
  }

  @Override
  public PostPresenter get() {
    PostPresenter instance = newPostPresenter();
    // Field injection happens after construction, so postService is still null inside the
    // PostPresenter constructor.
    PostPresenter_MembersInjector.injectPostService(instance, postServiceProvider.get());
    return instance;
  }

  public static Factory<PostPresenter> create(Provider<PostService> postServiceProvider) {
    return new PostPresenter_Factory(postServiceProvider);
  }

  /**
   * Creates a bare instance with no postService set; callers must inject the field before using
   * getPostById.
   */
  public static PostPresenter newPostPresenter() {
    return new PostPresenter();
  }
}
