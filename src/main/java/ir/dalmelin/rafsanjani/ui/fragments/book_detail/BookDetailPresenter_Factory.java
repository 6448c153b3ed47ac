/*
 * Dagger factory for BookDetailPresenter: get creates a presenter with the no-argument constructor
 * and then sets its bookService from the provider, so each call to get returns a new instance.
 */
package ir.dalmelin.rafsanjani.ui.fragments.book_detail;

import dagger.internal.Factory;

import ir.dalmelin.rafsanjani.data.api.BookService;

import javax.inject.Provider;

public final class BookDetailPresenter_Factory implements Factory<BookDetailPresenter> {
  private final Provider<BookService> bookServiceProvider;

  public BookDetailPresenter_Factory(Provider<BookService> bookServiceProvider) {
    this.bookServiceProvider = bookServiceProvider;
  }

  @Override
  public BookDetailPresenter get() {
    BookDetailPresenter instance = newBookDetailPresenter();
    // This replaces the bookService that the constructor has already injected from the application
    // component.
    BookDetailPresenter_MembersInjector.injectBookService(instance, bookServiceProvider.get());
    return instance;
  }

  public static Factory<BookDetailPresenter> create(Provider<BookService> bookServiceProvider) {
    return new BookDetailPresenter_Factory(bookServiceProvider);
  }

  public static BookDetailPresenter newBookDetailPresenter() {
    return new BookDetailPresenter();
  }
}
