/*
 * Fetches one record by id through DiaryService, parses the raw response body into a Record with
 * Gson, and reports the outcome to the attached view. Retrofit's enqueue runs the call
 * asynchronously, so each callback checks getMvpView() again, because the view may have detached
 * in the meantime. A parsed record goes to initDiary, a JSON null goes to onNullResponse, and a
 * parse or transport failure goes to onErrorResponse.
 */
package ir.dalmelin.rafsanjani.ui.fragments.record;

import com.google.firebase.crash.FirebaseCrash;
import com.google.gson.Gson;

import ir.dalmelin.rafsanjani.RafsanjaniApplication;
import ir.dalmelin.rafsanjani.data.api.DiaryService;
import ir.dalmelin.rafsanjani.data.model.Record;
import ir.dalmelin.rafsanjani.injection.component.ApplicationComponent;
import ir.dalmelin.rafsanjani.ui.base.BasePresenter;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecordPresenter extends BasePresenter<RecordFragment> {

    /**
     * Resolved when the presenter is created, from the application context, so the application
     * must already be set up before any presenter is built.
     */
    private final ApplicationComponent applicationComponent = RafsanjaniApplication.get(RafsanjaniApplication.getAppContext()).getComponent();

    @Inject
    DiaryService diaryService;

    @Inject
    public RecordPresenter() {
        applicationComponent.inject(this);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void getDiary(int diary_id) {
        diaryService.getDiary(diary_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Record record;
                try {
                    // A null body, as on an HTTP error, or bad JSON throws here and ends up in the
                    // catch below, which shows the error state.
                    record = new Gson().fromJson(response.body().string(), Record.class);
                    // Gson returns null for a body that is empty or the literal null. For example,
                    // a body of "null" gives record == null, which is sent to onNullResponse.
                    if (getMvpView() != null) {
                        if (record == null)
                            getMvpView().onNullResponse();
                        else
                            getMvpView().initDiary(record);
                    }
                } catch (Exception e) {
                    // The exception is reported to Firebase crash reporting before the view check,
                    // so failures are logged even when no view is attached.
                    FirebaseCrash.report(e);
                    e.printStackTrace();
                    if (getMvpView() != null) {
                        getMvpView().onErrorResponse();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures such as timeouts share the error state with parse errors;
                // noNetwork is not invoked here.
                if (getMvpView() != null) {
                    getMvpView().onErrorResponse();
                }
            }
        });
    }
}
