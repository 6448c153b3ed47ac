/*
 * The callbacks the book detail presenter makes on its view: one book on success, or a plain error
 * notice.
 */
package ir.dalmelin.rafsanjani.ui.fragments.book_detail;

import ir.dalmelin.rafsanjani.data.model.Book;
import ir.dalmelin.rafsanjani.ui.base.MvpView;

interface BookDetailMvpView extends MvpView {

    void onErrorResponse();

    void initBook(Book book);
}
