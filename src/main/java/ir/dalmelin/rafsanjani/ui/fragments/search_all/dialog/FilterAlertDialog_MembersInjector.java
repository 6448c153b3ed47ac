/*
 * Sets the dialog's presenter field. injectMembers obtains a presenter from the provider on each
 * call and passes it to the static injectPresenter, which does the plain field write.
 */
package ir.dalmelin.rafsanjani.ui.fragments.search_all.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterAlertDialog_MembersInjector implements MembersInjector<FilterAlertDialog> {
  private final Provider<FilterAlertDialogPresenter> presenterProvider;

  public FilterAlertDialog_MembersInjector(Provider<FilterAlertDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FilterAlertDialog> create(
      Provider<FilterAlertDialogPresenter> presenterProvider) {
    return new FilterAlertDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FilterAlertDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      FilterAlertDialog instance, FilterAlertDialogPresenter presenter) {
    // The field must be visible within this package, and each injection overwrites any presenter
    // already set.
    instance.presenter = presenter;
  }
}
