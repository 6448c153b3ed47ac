/*
 * Gives a BookListFragment its presenter: injectMembers takes one from the Provider on each call
 * and hands it to the static injectPresenter.
 */
package ir.dalmelin.rafsanjani.ui.fragments.book_list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookListFragment_MembersInjector implements MembersInjector<BookListFragment> {
  private final Provider<BookListPresenter> presenterProvider;

  public BookListFragment_MembersInjector(Provider<BookListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookListFragment> create(
      Provider<BookListPresenter> presenterProvider) {
    return new BookListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Sets the package-visible field directly and replaces any presenter the fragment already held.
   */
  public static void injectPresenter(BookListFragment instance, BookListPresenter presenter) {
    instance.presenter = presenter;
  }
}
