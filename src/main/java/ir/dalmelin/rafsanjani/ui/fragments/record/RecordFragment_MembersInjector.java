/*
 * Fills the presenter field of a RecordFragment from a provider. injectMembers asks the provider
 * for a presenter on each call and stores it through injectPresenter, which writes the field
 * directly, so that field must stay non-private.
 */
package ir.dalmelin.rafsanjani.ui.fragments.record;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordFragment_MembersInjector implements MembersInjector<RecordFragment> {
  private final Provider<RecordPresenter> presenterProvider;

  public RecordFragment_MembersInjector(Provider<RecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecordFragment> create(Provider<RecordPresenter> presenterProvider) {
    return new RecordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecordFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RecordFragment instance, RecordPresenter presenter) {
    instance.presenter = presenter;
  }
}
