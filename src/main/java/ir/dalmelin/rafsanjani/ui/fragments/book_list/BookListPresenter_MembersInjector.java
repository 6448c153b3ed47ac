/*
 * Sets a BookListPresenter's bookService: injectMembers takes a service from the Provider on each
 * call and passes it to the static injectBookService, which the factory also calls.
 */
package ir.dalmelin.rafsanjani.ui.fragments.book_list;

import dagger.MembersInjector;

import ir.dalmelin.rafsanjani.data.api.BookService;

import javax.inject.Provider;

public final class BookListPresenter_MembersInjector implements MembersInjector<BookListPresenter> {
  private final Provider<BookService> bookServiceProvider;

  public BookListPresenter_MembersInjector(Provider<BookService> bookServiceProvider) {
    this.bookServiceProvider = bookServiceProvider;
  }

  public static MembersInjector<BookListPresenter> create(
      Provider<BookService> bookServiceProvider) {
    return new BookListPresenter_MembersInjector(bookServiceProvider);
  }

  @Override
  public void injectMembers(BookListPresenter instance) {
    injectBookService(instance, bookServiceProvider.get());
  }

  /**
   * Assigns the package-visible field directly and replaces the service that the presenter's
   * constructor injected.
   */
  public static void injectBookService(BookListPresenter instance, BookService bookService) {
    instance.bookService = bookService;
  }
}
