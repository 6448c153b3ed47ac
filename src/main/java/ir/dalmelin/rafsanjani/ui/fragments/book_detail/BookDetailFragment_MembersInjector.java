/*
 * Dagger members injector for BookDetailFragment: injectMembers takes one presenter from the
 * provider and stores it, through injectPresenter, in the fragment's package-private presenter
 * field.
 */
package ir.dalmelin.rafsanjani.ui.fragments.book_detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookDetailFragment_MembersInjector implements MembersInjector<BookDetailFragment> {
  private final Provider<BookDetailPresenter> presenterProvider;

  public BookDetailFragment_MembersInjector(Provider<BookDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookDetailFragment> create(
      Provider<BookDetailPresenter> presenterProvider) {
    return new BookDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookDetailFragment instance) {
    // Each call asks the provider again, so whether fragments share a presenter depends on how
    // that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BookDetailFragment instance, BookDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
