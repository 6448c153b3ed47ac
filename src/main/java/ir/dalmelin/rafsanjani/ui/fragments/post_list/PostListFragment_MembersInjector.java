/*
 * Fills the presenter field of a PostListFragment with a value taken from the provider on each
 * injectMembers call; because the field is package-private, the static injectPresenter can assign
 * it directly from this package.
 */
package ir.dalmelin.rafsanjani.ui.fragments.post_list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostListFragment_MembersInjector implements MembersInjector<PostListFragment> {
  private final Provider<PostListPresenter> presenterProvider;

  public PostListFragment_MembersInjector(Provider<PostListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostListFragment> create(
      Provider<PostListPresenter> presenterProvider) {
    return new PostListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PostListFragment instance, PostListPresenter presenter) {
    instance.presenter = presenter;
  }
}
