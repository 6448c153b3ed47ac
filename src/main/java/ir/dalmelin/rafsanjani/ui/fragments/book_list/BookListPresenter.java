/*
 * Loads pages of books through BookService and passes them to the attached book-list view.
 * getBookList fetches the first page for a sort order, and updateList fetches the page at a given
 * next-page URL. Both read the body as JSON, take the next_page_url string and the data array, and
 * turn each element into a Book with Gson. Results reach the view only while one is attached.
 * First-page failures become error or empty states on the view, while next-page failures are only
 * printed and reported to crash reporting.
 */
package ir.dalmelin.rafsanjani.ui.fragments.book_list;

import android.util.Log;

import com.google.firebase.crash.FirebaseCrash;
import com.google.gson.Gson;

import ir.dalmelin.rafsanjani.RafsanjaniApplication;
import ir.dalmelin.rafsanjani.constants.UrlConstants;
import ir.dalmelin.rafsanjani.data.api.BookService;
import ir.dalmelin.rafsanjani.data.model.Book;
import ir.dalmelin.rafsanjani.injection.component.ApplicationComponent;
import ir.dalmelin.rafsanjani.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookListPresenter extends BasePresenter<BookListFragment> {
    /**
     * Field initialisers run before the constructor body, so the component is ready when the
     * constructor calls inject.
     */
    private final ApplicationComponent applicationComponent = RafsanjaniApplication
            .get(RafsanjaniApplication.getAppContext()).getComponent();
    @Inject
    BookService bookService;

    @Inject
    public BookListPresenter() {
        // Fills bookService; when the factory builds the presenter, the service is set here and
        // then set again by the factory.
        applicationComponent.inject(this);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void getBookList(UrlConstants.SortingItem bookSorting) {
        // The call runs asynchronously, so the view may already be detached when a callback
        // arrives.
        bookService.getBookList(bookSorting).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // Any parse problem ends in onErrorResponse, including a null body, which Retrofit
                // returns for non-success responses and which throws when string() is called on
                // it.
                try {
                    List<Book> bookList = new ArrayList<Book>();
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    // getString turns a JSON null into the text "null" rather than a Java null, which
                    // the view checks for.
                    String next_page_url = jsonObject.getString("next_page_url");
                    // A missing or non-array data field throws, and the catch below turns that
                    // into an error state.
                    JSONArray data = jsonObject.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        // Each element is serialised back to text and then mapped onto Book by
                        // Gson.
                        bookList.add(new Gson().fromJson(data.get(i).toString(), Book.class));
                        Log.wtf("===========> bookTitle:", new Gson().fromJson(data.get(i).toString(), Book.class).getTitle());
                    }

                    // With no view attached, the parsed page is dropped.
                    if (getMvpView() != null) {
                        // An empty data array is shown as an empty result, not as a list with no
                        // rows.
                        if (bookList.size() > 0)
                            getMvpView().initList(bookList, next_page_url);
                        else getMvpView().onNullResponse();
                    }
                } catch (Exception e) {
                    // The exception is reported to crash reporting and printed before the view
                    // shows its error state.
                    FirebaseCrash.report(e);
                    e.printStackTrace();
                    if (getMvpView() != null)
                        getMvpView().onErrorResponse();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures, such as a timeout or an unreachable host, show the same
                // error state as a bad response.
                if (getMvpView() != null)
                    getMvpView().onErrorResponse();
            }
        });
    }

    public void updateList(String nextPage) {
        // Parsing matches getBookList, but results go to the view's updateList so they are added
        // to the current grid.
        bookService.getBookListUpdate(nextPage).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    List<Book> bookList = new ArrayList<Book>();
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    String next_page_url = jsonObject.getString("next_page_url");
                    JSONArray data = jsonObject.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        bookList.add(new Gson().fromJson(data.get(i).toString(), Book.class));
                        Log.wtf("===========> bookTitle:", new Gson().fromJson(data.get(i).toString(), Book.class).getTitle());
                    }

                    // An empty page sends nothing to the view, so the view keeps its previous
                    // next-page link.
                    if (getMvpView() != null && bookList.size() > 0)
                        getMvpView().updateList(bookList, next_page_url);
                } catch (Exception e) {
                    FirebaseCrash.report(e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The failure is only reported and printed; the view is not told about it.
                FirebaseCrash.report(t);
                t.printStackTrace();
            }
        });
    }
}
