/*
 * Fetches diary records from DiaryService, turns each JSON reply into a list of Record objects and
 * passes the result to the attached DiaryListFragment. All three fetches follow the same steps:
 * enqueue the call, parse the body in the callback, then report a list, an empty result or an
 * error to the view. getDiariesInDate gives the view the next_page_url from its reply, and
 * updateSearchList takes that URL back to append the following page. Each callback checks
 * getMvpView() first, so a reply that arrives while no view is attached is not shown.
 */
package ir.dalmelin.rafsanjani.ui.fragments.diary_list;

import com.google.firebase.crash.FirebaseCrash;

import ir.dalmelin.rafsanjani.RafsanjaniApplication;
import ir.dalmelin.rafsanjani.data.api.DiaryService;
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

public class DiaryListPresenter extends BasePresenter<DiaryListFragment> {
    /**
     * Set by applicationComponent.inject in the constructor; when the presenter is built through
     * DiaryListPresenter_Factory, the factory sets it a second time from its provider.
     */
    @Inject
    DiaryService diaryService;

    /**
     * Field initializers run before the constructor body, so the component already exists when
     * inject(this) is called.
     */
    private final ApplicationComponent applicationComponent = RafsanjaniApplication.get(RafsanjaniApplication.getAppContext()).getComponent();

    @Inject
    public DiaryListPresenter() {
        // Fills diaryService, which every fetch method needs.
        applicationComponent.inject(this);
    }

    @Override
    public void detachView() {
        // Enqueued calls are not cancelled here, so callbacks that finish later rely on their
        // getMvpView() null checks.
        super.detachView();
    }

    /**
     * The reply must be an object with a string date and a data array; the date goes to initList
     * with no next page.
     */
    public void getDailyDiaries() {
        diaryService.getDailyDiaries().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    List<Record> recordList = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    // A missing date or data key throws JSONException, and the catch below turns
                    // it into onErrorResponse.
                    String date = jsonObject.getString("date");
                    JSONArray diaries = jsonObject.getJSONArray("data");
                    for (int i = 0; i < diaries.length(); i++) {
                        JSONObject recordObject = diaries.getJSONObject(i);
                        // Only year fills the record's date here, and the excerpt is left empty,
                        // so the row shows a blank summary.
                        Record record = new Record(recordObject.getInt("id"), recordObject.getString("title"), recordObject.getString("image_url"), recordObject.getString("year"), "");
                        recordList.add(record);
                    }

                    if (getMvpView() != null) {
                        // An empty data array counts as no content (onNullResponse), not as an
                        // error.
                        if (recordList.size() > 0)
                            getMvpView().initList(recordList, date, null);
                        else
                            getMvpView().onNullResponse();
                    }

                } catch (Exception e) {
                    // Any failure in reading or parsing ends here, including an unsuccessful HTTP
                    // reply, for which Retrofit's body() is null.
                    FirebaseCrash.report(e);
                    e.printStackTrace();
                    if (getMvpView() != null)
                        getMvpView().onErrorResponse();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure, or a request that could not be sent, is shown as the same
                // error as a bad reply.
                if (getMvpView() != null)
                    getMvpView().onErrorResponse();
            }
        });
    }

    /**
     * Loads the records for one day, month and year; the reply must also carry next_page_url,
     * which is passed to the view for paging.
     */
    public void getDiariesInDate(Integer day, Integer month, Integer year) {
        diaryService.getDiariesInDate(day, month, year).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    List<Record> recordList = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    JSONArray diaries = jsonObject.getJSONArray("data");
                    for (int i = 0; i < diaries.length(); i++) {
                        JSONObject recordObject = diaries.getJSONObject(i);
                        // The date joins the day, month and year strings with single spaces: day
                        // "12", month "7" and year "1360" give "12 7 1360".
                        Record record = new Record(recordObject.getInt("id"), recordObject.getString("title"), recordObject.getString("image_url"), recordObject.getString("day") + " " + recordObject.getString("month") + " " + recordObject.getString("year"), "");
                        recordList.add(record);
                    }

                    if (getMvpView() != null) {
                        // next_page_url is read only when the list is non-empty; if that key is
                        // absent, the JSONException goes to the catch and the view gets
                        // onErrorResponse instead of the list.
                        if (recordList.size() > 0)
                            getMvpView().initList(recordList, null, jsonObject.getString("next_page_url"));
                        else
                            getMvpView().onNullResponse();
                    }

                } catch (Exception e) {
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

    /**
     * Fetches the page at nextPage, normally the next_page_url from the previous reply, and
     * appends it through updateList instead of replacing the list.
     */
    public void updateSearchList(String nextPage) {
        diaryService.updateDiaryList(nextPage).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    List<Record> recordList = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject recordObject = jsonArray.getJSONObject(i);
                        // The date is built as on the first page, "day month year".
                        Record record = new Record(recordObject.getInt("id"), recordObject.getString("title"), recordObject.getString("image_url"), recordObject.getString("day") + " " + recordObject.getString("month") + " " + recordObject.getString("year"), "");
                        recordList.add(record);
                    }
                    // Unlike the first-page loads, an empty data array is still passed on, so the
                    // view gets an empty list together with the reply's next_page_url.
                    if (getMvpView() != null)
                        getMvpView().updateList(recordList, jsonObject.getString("next_page_url"));

                } catch (Exception e) {
                    FirebaseCrash.report(e);
                    e.printStackTrace();
                    // Errors are signalled as updateList(null, null) rather than onErrorResponse,
                    // so on any error the view's updateList receives a null list and a null next
                    // page.
                    if (getMvpView() != null)
                        getMvpView().updateList(null, null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                FirebaseCrash.report(t);
                // This is the same null pair a parse failure sends, so the view cannot tell a
                // network failure from bad data.
                if (getMvpView() != null)
                    getMvpView().updateList(null, null);
            }
        });
    }
}
