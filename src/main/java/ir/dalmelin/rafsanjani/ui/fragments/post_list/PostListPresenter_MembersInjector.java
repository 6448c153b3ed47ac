/*
 * Sets the postService field of an existing PostListPresenter from a provider. The static
 * injectPostService is also what PostListPresenter_Factory calls after constructing a presenter,
 * so both paths fill the field the same way.
 */
package ir.dalmelin.rafsanjani.ui.fragments.post_list;

import dagger.MembersInjector;

import ir.dalmelin.rafsanjani.data.api.PostService;

import javax.inject.Provider;

public final class PostListPresenter_MembersInjector implements MembersInjector<PostListPresenter> {
  private final Provider<PostService> postServiceProvider;

  public PostListPresenter_MembersInjector(Provider<PostService> postServiceProvider) {
    this.postServiceProvider = postServiceProvider;
  }

  public static MembersInjector<PostListPresenter> create(Provider<PostService> postServiceProvider) {
    return new PostListPresenter_MembersInjector(postServiceProvider);
  }

  @Override
  public void injectMembers(PostListPresenter instance) {
    injectPostService(instance, postServiceProvider.get());
  }

  public static void injectPostService(PostListPresenter instance, PostService postService) {
    instance.postService = postService;
  }
}
