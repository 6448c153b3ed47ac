/*
 * Builds a BookListPresenter for Dagger: get creates one with the no-argument constructor, then
 * sets its bookService from the Provider and returns it.
 */
package ir.dalmelin.rafsanjani.ui.fragments.book_list;

import dagger.internal.Factory;

import ir.dalmelin.rafsanjani.data.api.BookService;

import javax.inject.Provider;

public final class BookListPresenter_Factory implements Factory<BookListPresenter> {
  private final Provider<BookService> bookServiceProvider;

  public BookListPresenter_Factory(Provider<BookService> bookServiceProvider) {
    this.bookServiceProvider = bookServiceProvider;
  }

  @Override
  public BookListPresenter get() {
    // The constructor already injects a service through the application component, so the
    // assignment on the next line replaces that value.
    BookListPresenter instance = newBookListPresenter();
    BookListPresenter_MembersInjector.injectBookService(instance, bookServiceProvider.get());
    return instance;
  }

  public static Factory<BookListPresenter> create(Provider<BookService> bookServiceProvider) {
    return new BookListPresenter_Factory(bookServiceProvider);
  }

  public static BookListPresenter newBookListPresenter() {
    return new BookListPresenter();
  }
}
