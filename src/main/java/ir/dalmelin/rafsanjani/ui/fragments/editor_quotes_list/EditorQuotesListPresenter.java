/*
 * Fetches editor quote pages asynchronously through EditorQuotesService and reports them to the
 * attached fragment. Both requests parse the body as a JSON object, turn each element of its
 * "data" array into a Post with Gson, and pass the "next_page_url" string on. getAllEditorQuotes
 * loads the first page and reports an empty list, a parse problem or a network failure to the
 * view. updateAllEditorQuotes appends a later page and only prints and reports its failures to
 * Firebase. Each callback that touches the view first checks that one is still attached.
 */
package ir.dalmelin.rafsanjani.ui.fragments.editor_quotes_list;

import com.google.firebase.crash.FirebaseCrash;
import com.google.gson.Gson;

import ir.dalmelin.rafsanjani.data.api.EditorQuotesService;
import ir.dalmelin.rafsanjani.data.model.Post;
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

public class EditorQuotesListPresenter extends BasePresenter<EditorQuotesListFragment> {

    @Inject
    EditorQuotesService quotesService;

    @Inject
    public EditorQuotesListPresenter() {}

    @Override
    public void detachView() {
        super.detachView();
    }

    public void getAllEditorQuotes() {
        quotesService.getAllEditorQuotes().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    List<Post> postList = new ArrayList<>();

                    // A missing body, invalid JSON, or a missing "data" array or "next_page_url"
                    // key all throw here or below, land in the catch, and show the error state.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        postList.add(new Gson().fromJson(object.toString(), Post.class));
                    }

                    if(getMvpView() != null) {
                        // An empty "data" array goes to onNullResponse instead of initList, so the
                        // fragment never builds an empty first list.
                        if (postList.size() > 0) {
                            getMvpView().initList(postList, jsonObject.getString("next_page_url"));
                        } else {
                            getMvpView().onNullResponse();
                        }
                    }
                } catch (Exception e) {
                    // The exception is printed locally and sent to Firebase Crash before the view
                    // is told.
                    e.printStackTrace();
                    FirebaseCrash.report(e);
                    if(getMvpView() != null)
                        getMvpView().onErrorResponse();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                FirebaseCrash.report(t);
                if(getMvpView() != null)
                    getMvpView().onErrorResponse();
            }
        });
    }

    /**
     * Parses the same way as the first page, but an empty array is still passed to updateList, and
     * failures are only printed and reported to Firebase.
     */
    public void updateAllEditorQuotes(String nextPage) {
        quotesService.updateAllEditorQuotes(nextPage).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    List<Post> postList = new ArrayList<>();

                    JSONObject jsonObject = new JSONObject(response.body().string());
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        postList.add(new Gson().fromJson(object.toString(), Post.class));
                    }

                    if(getMvpView() != null)
                        getMvpView().updateList(postList, jsonObject.getString("next_page_url"));
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrash.report(e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                FirebaseCrash.report(t);
            }
        });
    }
}
