/*
 * Supplies a BookDetailPresenter with its BookService: injectMembers asks the Dagger Provider for
 * a service on each call and passes it to the static injectBookService, which can also be called
 * directly with any service.
 */
package ir.dalmelin.rafsanjani.ui.fragments.book_detail;

import dagger.MembersInjector;

import ir.dalmelin.rafsanjani.data.api.BookService;

import javax.inject.Provider;

public final class BookDetailPresenter_MembersInjector implements MembersInjector<BookDetailPresenter> {
  private final Provider<BookService> bookServiceProvider;

  public BookDetailPresenter_MembersInjector(Provider<BookService> bookServiceProvider) {
    this.bookServiceProvider = bookServiceProvider;
  }

  public static MembersInjector<BookDetailPresenter> create(
      Provider<BookService> bookServiceProvider) {
    return new BookDetailPresenter_MembersInjector(bookServiceProvider);
  }

  @Override
  public void injectMembers(BookDetailPresenter instance) {
    injectBookService(instance, bookServiceProvider.get());
  }

  /**
   * Writes the package-visible field directly and replaces any earlier value; a null service is
   * stored as given.
   */
  public static void injectBookService(BookDetailPresenter instance, BookService bookService) {
    instance.bookService = bookService;
  }
}
