/*
 * Fetches one book by id through BookService and hands the result to the attached view. The body
 * is read as a string and parsed by Gson into a Book. Any exception during parsing, and any
 * transport failure, is reported to FirebaseCrash and then turned into onErrorResponse. Each view
 * call is guarded by a null check on getMvpView, and the result is dropped when no view is
 * attached.
 */
package ir.dalmelin.rafsanjani.ui.fragments.book_detail;

import com.google.firebase.crash.FirebaseCrash;
import com.google.gson.Gson;

import ir.dalmelin.rafsanjani.RafsanjaniApplication;
import ir.dalmelin.rafsanjani.data.api.BookService;
import ir.dalmelin.rafsanjani.data.model.Book;
import ir.dalmelin.rafsanjani.ui.base.BasePresenter;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookDetailPresenter extends BasePresenter<BookDetailFragment> {

    @Inject
    BookService bookService;

    @Inject
    public BookDetailPresenter() {
        // The constructor injects itself from the application component, so bookService is set
        // even when the presenter is built with new.
        RafsanjaniApplication.get(RafsanjaniApplication.getAppContext()).getComponent().inject(this);
    }

    /**
     * The answer is one Book object; a missing body or bad JSON is shown as an error.
     */
    public void getBook(int book_id) {
        bookService.getBook(book_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Retrofit gives a null body for a non-success status, so body() then throws
                    // NullPointerException and control moves to the catch.
                    Book book = new Gson().fromJson(response.body().string(), Book.class);
                    if (getMvpView() != null)
                        getMvpView().initBook(book);
                } catch (Exception e) {
                    // Both failure paths report to FirebaseCrash before they tell the view.
                    FirebaseCrash.report(e);
                    e.printStackTrace();
                    if (getMvpView() != null)
                        getMvpView().onErrorResponse();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                FirebaseCrash.report(t);
                t.printStackTrace();
                if (getMvpView() != null)
                    getMvpView().onErrorResponse();
            }
        });
    }
}
