/*
 * Sets MessageFragment's presenter field from a provider. injectMembers takes one presenter per
 * call, and the static injectPresenter writes it directly, so that field must not be private.
 */
package ir.dalmelin.rafsanjani.ui.fragments.message;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<MessagePresenter> presenterProvider;

  public MessageFragment_MembersInjector(Provider<MessagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<MessagePresenter> presenterProvider) {
    return new MessageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // The provider is asked once for each injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MessageFragment instance, MessagePresenter presenter) {
    instance.presenter = presenter;
  }
}
