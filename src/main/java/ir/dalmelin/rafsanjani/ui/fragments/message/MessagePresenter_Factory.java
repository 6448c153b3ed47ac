/*
 * Shared factory instance whose get builds a fresh MessagePresenter, with its own DAO lookup, on
 * each call.
 */
package ir.dalmelin.rafsanjani.ui.fragments.message;

import dagger.internal.Factory;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private static final MessagePresenter_Factory INSTANCE = new MessagePresenter_Factory();

  @Override
  public MessagePresenter get() {
    return new MessagePresenter();
  }

  public static Factory<MessagePresenter> create() {
    return INSTANCE;
  }
}
