/*
 * Fetches one post by id through PostService and reports the result to the attached PostFragment.
 * getPostById enqueues an asynchronous call and parses the raw body with Gson into a Post for
 * initPost. Any exception or transport failure is reported to Firebase Crash and ends in
 * onErrorResponse. Each callback first checks getMvpView for null, so a reply that arrives with no
 * view attached is dropped.
 */
package ir.dalmelin.rafsanjani.ui.fragments.post;

import com.google.firebase.crash.FirebaseCrash;
import com.google.gson.Gson;

import ir.dalmelin.rafsanjani.data.api.PostService;
import ir.dalmelin.rafsanjani.data.model.Post;
import ir.dalmelin.rafsanjani.ui.base.BasePresenter;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostPresenter extends BasePresenter<PostFragment> {

    @Inject
    PostService postService;

    @Inject
    public PostPresenter() {

    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void getPostById(int postId) {

        postService.getPostById(postId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            Gson gson = new Gson();
                            // A non-2xx reply has a null body, which throws here and lands in the
                            // catch, as do malformed JSON and read errors.
                            Post post = gson.fromJson(response.body().string(), Post.class);
                            if (getMvpView() != null)
                                getMvpView().initPost(post);
                        } catch (Exception e) {
                            e.printStackTrace();
                            FirebaseCrash.report(e);
                            if (getMvpView() != null)
                                getMvpView().onErrorResponse();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        t.printStackTrace();
                        FirebaseCrash.report(t);
                        if (getMvpView() != null)
                            getMvpView().onErrorResponse();
                    }
                });
    }
}
