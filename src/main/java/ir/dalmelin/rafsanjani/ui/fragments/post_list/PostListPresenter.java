/*
 * Fetches one of two post lists from PostService according to the fragment's type key, parses the
 * JSON array body into Post objects and reports back to the attached fragment. Each callback
 * checks getMvpView() first, so a response that arrives when no view is attached updates nothing.
 */
package ir.dalmelin.rafsanjani.ui.fragments.post_list;

import com.google.firebase.crash.FirebaseCrash;
import com.google.gson.Gson;

import ir.dalmelin.rafsanjani.data.api.PostService;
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

public class PostListPresenter extends BasePresenter<PostListFragment> {
    @Inject
    PostService postService;

    @Inject
    public PostListPresenter() {

    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * "FRAGMENT_DECISION" selects getDecisions and "FRAGMENT_VIEWPOINTS" selects getViewpoints,
     * and the call runs asynchronously through enqueue.
     */
    public void getPostList(String form) {
        Call<ResponseBody> request = null;
        switch (form) {
            case "FRAGMENT_DECISION":
                request = postService.getDecisions();
                break;
            case "FRAGMENT_VIEWPOINTS":
                request = postService.getViewpoints();
                break;
        }
        request.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // init response
                    List<Post> postList = new ArrayList<>();
                    // The body is read as a JSON array and each element is turned back into a
                    // string for Gson to map onto Post, so a body holding a single object instead
                    // of an array ends in the catch below.
                    JSONArray jsonArray = new JSONArray(response.body().string());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        Post post = new Gson().fromJson(object.toString(), Post.class);
                        postList.add(post);
                    }
                    // init list
                    if (getMvpView() != null) {
                        // An empty array leads to the empty-result state, not to an error.
                        if (postList.size() > 0)
                            getMvpView().initList(postList);
                        else
                            getMvpView().onNullResponse();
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
                if (getMvpView() != null) {
                    getMvpView().onErrorResponse();
                }
            }
        });
    }

}
