/*
 * Fetches diary search results through the injected search service and turns each JSON page into
 * Record objects for the attached view. getSearchInDiaries loads the first page and reports it
 * through initList, onNullResponse or onErrorResponse. The view then passes the returned next-page
 * url to updateDiaryList, which reports each later page through updateList, or a failure as two
 * nulls. Both requests run asynchronously through Retrofit's enqueue, so every view call first
 * checks that the view is still attached.
 */
package ir.dalmelin.rafsanjani.ui.fragments.search_diaries;

import android.content.Context;

import com.google.firebase.crash.FirebaseCrash;

import ir.dalmelin.rafsanjani.RafsanjaniApplication;
import ir.dalmelin.rafsanjani.data.api.SearchService;
import ir.dalmelin.rafsanjani.data.model.Record;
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

public class SearchDiariesPresenter extends BasePresenter<SearchDiariesMvpView> {

    /**
     * Set by member injection, once by the constructor through the application component and again
     * by the generated factory; both request methods dereference it, so it must be set before
     * either is called.
     */
    @Inject
    SearchService searchService;
    private final ApplicationComponent applicationComponent;
    private Context context;

    /**
     * Takes the component from the application singleton and injects itself, so the fields are
     * filled even when the presenter is built with a plain new, as the factory's
     * newSearchDiariesPresenter does.
     */
    @Inject
    public SearchDiariesPresenter() {
        applicationComponent = RafsanjaniApplication.get(RafsanjaniApplication.getAppContext()).getComponent();
        applicationComponent.inject(this);
        context = applicationComponent.context();

    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Requests the first page of results, 12 records, with no date bounds, and reports to the view on
     * the main callback.
     */
    public void getSearchInDiaries(String text, String categories) {
        searchService.search(text, categories, null, null, 12, "").enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    List<Record> recordList = new ArrayList<>();

                    // Retrofit leaves body() null for non-2xx responses, so such a reply throws
                    // here and reaches the view as onErrorResponse.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    // Every record must carry all eleven keys with the right types; one missing or
                    // mistyped key makes getInt or getString throw, which discards the whole page
                    // rather than skipping the record.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject recordObject = jsonArray.getJSONObject(i);
                        recordList.add(new Record(recordObject.getInt("id"), recordObject.getString("title"), recordObject.getString("description"), recordObject.getString("image_url"), recordObject.getInt("pdf"), recordObject.getInt("audio"), recordObject.getInt("document"), recordObject.getInt("image"), recordObject.getInt("video"), recordObject.getString("date"), recordObject.getString("category_name")));
                    }
                    if (getMvpView() != null) {
                        // An empty data array is reported as onNullResponse, not as an empty
                        // initList; next_page_url and total are read only for a non-empty page,
                        // and a missing key there also ends in onErrorResponse.
                        if (recordList.size() > 0) {
                            getMvpView().initList(recordList, jsonObject.getString("next_page_url"), jsonObject.getInt("total"));
                        } else getMvpView().onNullResponse();
                    }
                } catch (Exception e) {
                    FirebaseCrash.report(e);
                    e.printStackTrace();
                    if (getMvpView() != null) {
                        getMvpView().onErrorResponse();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                FirebaseCrash.report(t);
                t.printStackTrace();
                if (getMvpView() != null) {
                    getMvpView().onErrorResponse();
                }
            }
        });
    }

    /**
     * Loads the page at the url taken from the previous response's "next_page_url".
     */
    public void updateDiaryList(String nextPage) {
        searchService.updateSearchList(nextPage).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    List<Record> recordList = new ArrayList<>();

                    JSONObject jsonObject = new JSONObject(response.body().string());
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject recordObject = jsonArray.getJSONObject(i);
                        recordList.add(new Record(recordObject.getInt("id"), recordObject.getString("title"), recordObject.getString("description"), recordObject.getString("image_url"), recordObject.getInt("pdf"), recordObject.getInt("audio"), recordObject.getInt("document"), recordObject.getInt("image"), recordObject.getInt("video"), recordObject.getString("date"), recordObject.getString("category_name")));
                    }
                    if (getMvpView() != null) {
                        // Unlike the first page, an empty data array is still passed on, as an
                        // empty list with its next-page url.
                        getMvpView().updateList(recordList, jsonObject.getString("next_page_url"));
                    }
                } catch (Exception e) {
                    FirebaseCrash.report(e);
                    e.printStackTrace();
                    if (getMvpView() != null) {
                        // A null list and next page signal failure to the view, which must treat both
                        // as null-safe.
                        getMvpView().updateList(null, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                FirebaseCrash.report(t);
                t.printStackTrace();
                if (getMvpView() != null) {
                    // A transport failure is reported the same way as a parse failure, so the view
                    // cannot tell them apart.
                    getMvpView().updateList(null, null);
                }
            }
        });
    }
}
