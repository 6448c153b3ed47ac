/*
 * Screen states that the book-list presenter drives: a first page with its next-page link, a
 * further page, an empty result, an error, and no network, plus startSearch to begin a load in a
 * given sort order.
 */
package ir.dalmelin.rafsanjani.ui.fragments.book_list;

import ir.dalmelin.rafsanjani.constants.UrlConstants;
import ir.dalmelin.rafsanjani.data.model.Book;
import ir.dalmelin.rafsanjani.ui.base.MvpView;

import java.util.List;

public interface BookListMvpView extends MvpView {
    void noNetwork();

    void onErrorResponse();

    void initList(List<Book> bookList, String next_page);

    void updateList(List<Book> newBookList, String next_page);

    void onNullResponse();

    void startSearch(UrlConstants.SortingItem sortingItem);
}
