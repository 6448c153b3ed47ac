/*
 * Serves two requests that handle failure differently. getAllEditorQuotes sends failures to
 * onErrorResponse and an empty data array to onNullResponse. updateAllEditorQuotes sends every
 * failure to updateList(null, null), so the list already on screen stays. Both read the body with
 * org.json and pass each array element to Gson through readPosts. Every failure is reported to
 * FirebaseCrash before the view is told, and each view call is skipped when getMvpView returns
 * null.
 */
package ir.dalmelin.rafsanjani.ui.fragments.editor_quotes;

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

/**
 * Loads editor quote pages as raw JSON: posts from "data", the next page link from
 * "next_page_url". The component injects editorQuotesService.
 */
public class EditorQuotesPresenter extends BasePresenter<EditorQuotesFragment> {

    @Inject
    EditorQuotesService editorQuotesService;

    /**
     * The constructor does no work, unlike BookDetailPresenter's; editorQuotesService is left to
     * field injection.
     */
    @Inject
    public EditorQuotesPresenter() {
    }

    public void getAllEditorQuotes() {
        editorQuotesService.getAllEditorQuotes().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body, malformed JSON or a missing key throws here or below, and
                    // control moves to the catch, which shows the retryable error state.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    List<Post> postList = readPosts(jsonObject);
                    if (getMvpView() != null) {
                        // Example: {"data":[],"next_page_url":null} gives an empty list and
                        // onNullResponse, while one post with a null link gives initList with the
                        // text "null". If next_page_url is absent, getString throws after the
                        // posts have been parsed, and the page is shown as an error.
                        if (postList.size() > 0)
                            getMvpView().initList(postList, jsonObject.getString("next_page_url"));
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
     * Later pages are appended through updateList; a failed page reaches it as a null list.
     */
    public void updateAllEditorQuotes(String nextPage) {
        editorQuotesService.updateAllEditorQuotes(nextPage).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    // Same parsing as the first page, but here an empty data array still reaches
                    // updateList, which adds nothing and advances the next link.
                    List<Post> postList = readPosts(jsonObject);
                    if (getMvpView() != null)
                        getMvpView().updateList(postList, jsonObject.getString("next_page_url"));
                } catch (Exception e) {
                    FirebaseCrash.report(e);
                    e.printStackTrace();
                    if (getMvpView() != null)
                        getMvpView().updateList(null, null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                FirebaseCrash.report(t);
                t.printStackTrace();
                if (getMvpView() != null)
                    getMvpView().updateList(null, null);
            }
        });
    }

    /**
     * Throws if "data" is missing or is not an array. Each element is turned back into JSON text
     * and parsed by a new Gson into a Post, keeping the array's order.
     */
    private List<Post> readPosts(JSONObject jsonObject) throws Exception {
        List<Post> postList = new ArrayList<>();
        JSONArray jsonArray = jsonObject.getJSONArray("data");
        for (int i = 0; i < jsonArray.length(); i++)
            postList.add(new Gson().fromJson(jsonArray.getJSONObject(i).toString(), Post.class));
        return postList;
    }
}
