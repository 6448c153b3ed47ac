/*
 * Fetches the search categories for the filter dialog and hands them to the attached view. The
 * constructor injects this presenter from the application component, so the service is set before
 * any request can run. getCategories enqueues an asynchronous call and parses each element of the
 * body's "data" array into a Category with Gson. The list goes only to an attached view, and only
 * when it is non-empty. Parse and transport failures are reported to Firebase crash reporting and
 * printed, and the view gets no call.
 */
package ir.dalmelin.rafsanjani.ui.fragments.search_all.dialog;

import android.content.Context;

import com.google.firebase.crash.FirebaseCrash;
import com.google.gson.Gson;

import ir.dalmelin.rafsanjani.RafsanjaniApplication;
import ir.dalmelin.rafsanjani.data.api.SearchService;
import ir.dalmelin.rafsanjani.data.model.Category;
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

public class FilterAlertDialogPresenter extends BasePresenter<FilterAlertDialogMvpView> {
    private final ApplicationComponent applicationComponent;
    private Context context;

    @Inject
    SearchService searchService;

    @Inject
    public FilterAlertDialogPresenter() {
        applicationComponent = RafsanjaniApplication.get(RafsanjaniApplication.getAppContext()).getComponent();

        applicationComponent.inject(this);
        context = applicationComponent.context();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void getCategories() {
        searchService.getSearchCategories().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    List<Category> categoryList = new ArrayList<>();
                    // An error response has no body, so this line throws and control lands in the
                    // catch; malformed JSON or a missing "data" key end there too.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject categoryObject = jsonArray.getJSONObject(i);
                        categoryList.add(new Gson().fromJson(categoryObject.toString(), Category.class));
                    }

                    // The callback can arrive after the view has detached, hence the null check
                    // before touching it.
                    if (getMvpView() != null)
                        if (categoryList.size() > 0)
                            getMvpView().initCategoriesList(categoryList);
                } catch (Exception e) {
                    FirebaseCrash.report(e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                FirebaseCrash.report(t);
                t.printStackTrace();
            }
        });
    }
}
