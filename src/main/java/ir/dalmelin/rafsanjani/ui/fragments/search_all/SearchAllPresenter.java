/*
 * Fetches search results and turns them into Record lists for the view. getSearchInAll requests a
 * first page of 12 with the query and filters, and updateSearchList follows a next-page url. Both
 * parse the "data" array of the JSON body field by field. Replies arrive through Retrofit
 * callbacks and are passed on only while a view is attached. Failures become onErrorResponse or
 * updateList(null, null).
 */
package ir.dalmelin.rafsanjani.ui.fragments.search_all;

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

public class SearchAllPresenter extends BasePresenter<SearchAllMvpView> {

  private final ApplicationComponent applicationComponent;

  @Inject
  SearchService searchService;

  private Context context;

  @Inject
  public SearchAllPresenter() {
    // The constructor injects itself through the application component, so searchService is set
    // even when the presenter is built with new.
    applicationComponent = RafsanjaniApplication.get(RafsanjaniApplication.getAppContext())
        .getComponent();
    applicationComponent.inject(this);
    this.context = applicationComponent.context();
  }

  @Override
  public void detachView() {
    super.detachView();
  }

  public void getSearchInAll(String input, String categories, Long from, Long to, String searchTypes) {
    // 12 is the page size; the fragment's scroll threshold relies on the same value.
    searchService.search(input, categories, from, to, 12, searchTypes)
        .enqueue(new Callback<ResponseBody>() {
          @Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            try {
              List<Record> recordList = new ArrayList<>();
              // Retrofit gives a null body for a non-2xx reply, which throws here and ends in
              // onErrorResponse; string() reads the whole body.
              JSONObject jsonObject = new JSONObject(response.body().string());
              JSONArray jsonArray = jsonObject.getJSONArray("data");
              for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject recordObject = jsonArray.getJSONObject(i);
                // A missing key or a wrong type makes getInt or getString throw, so one bad record
                // fails the whole page.
                recordList.add(
                    new Record(recordObject.getInt("id"), recordObject.getString("title"),
                        recordObject.getString("description"), recordObject.getString("image_url"),
                        recordObject.getInt("pdf"), recordObject.getInt("audio"),
                        recordObject.getInt("document"), recordObject.getInt("image"),
                        recordObject.getInt("video"), recordObject.getString("date"),
                        recordObject.getString("category_name")));
              }
              if (getMvpView() != null) {
                // An empty "data" array leads to onNullResponse, and "total" and "next_page_url"
                // are read only when records exist.
                if (recordList.size() > 0)
                  getMvpView().initList(recordList, jsonObject.getString("next_page_url"),
                      jsonObject.getInt("total"));
                else getMvpView().onNullResponse();
              }
            } catch (Exception e) {
              FirebaseCrash.report(e);
              e.printStackTrace();
              if (getMvpView() != null) getMvpView().onErrorResponse();
            }
          }

          @Override public void onFailure(Call<ResponseBody> call, Throwable t) {
            // A transport failure goes straight to the error state without being reported to
            // FirebaseCrash.
            if (getMvpView() != null) getMvpView().onErrorResponse();
          }
        });
  }

  public void updateSearchList(String nextPage) {
    searchService.updateSearchList(nextPage).enqueue(new Callback<ResponseBody>() {
      @Override public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
          List<Record> recordList = new ArrayList<>();
          JSONObject jsonObject = new JSONObject(response.body().string());
          JSONArray jsonArray = jsonObject.getJSONArray("data");
          for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject recordObject = jsonArray.getJSONObject(i);
            recordList.add(new Record(recordObject.getInt("id"), recordObject.getString("title"),
                recordObject.getString("description"), recordObject.getString("image_url"),
                recordObject.getInt("pdf"), recordObject.getInt("audio"),
                recordObject.getInt("document"), recordObject.getInt("image"),
                recordObject.getInt("video"), recordObject.getString("date"),
                recordObject.getString("category_name")));
          }
          // An empty later page still goes to updateList, which appends nothing but moves
          // nextPageUrl forward.
          if (getMvpView() != null)
            getMvpView().updateList(recordList, jsonObject.getString("next_page_url"));
        } catch (Exception e) {
          FirebaseCrash.report(e);
          e.printStackTrace();
          // The null list tells the fragment that the load failed, so it keeps its current
          // next-page url.
          if (getMvpView() != null) getMvpView().updateList(null, null);
        }
      }

      @Override public void onFailure(Call<ResponseBody> call, Throwable t) {
        t.printStackTrace();
        FirebaseCrash.report(t);
        if (getMvpView() != null) getMvpView().updateList(null, null);
      }
    });
  }
}
