/*
 * Sets PostFragment's presenter field from a Provider whenever Dagger injects the fragment.
 */
package ir.dalmelin.rafsanjani.ui.fragments.post;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostFragment_MembersInjector implements MembersInjector<PostFragment> {
  private final Provider<PostPresenter> presenterProvider;

  public PostFragment_MembersInjector(Provider<PostPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostFragment> create(Provider<PostPresenter> presenterProvider) {
    return new PostFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostFragment instance) {
    // Each call asks the provider again, so whether fragments share a presenter depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Takes Object and casts it, so any value that is not a PostPresenter throws ClassCastException
   * here.
   */
  public static void injectPresenter(PostFragment instance, Object presenter) {
    instance.presenter = (PostPresenter) presenter;
  }
}
