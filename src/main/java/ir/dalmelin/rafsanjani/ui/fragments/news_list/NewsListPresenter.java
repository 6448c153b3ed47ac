/*
 * Fetches news pages through NewsService and turns each JSON body into Post objects for the view.
 * getAllNews reports exactly one of initList, onNullResponse or onErrorResponse. updateAllNews
 * reports only non-empty pages through updateList and sends nothing on failure. Both read the
 * body's "data" array and pass its "next_page_url" on as the next link. Each callback checks
 * getMvpView() first, so a response arriving with no view attached is dropped.
 */
package ir.dalmelin.rafsanjani.ui.fragments.news_list;

import com.google.firebase.crash.FirebaseCrash;
import com.google.gson.Gson;

import ir.dalmelin.rafsanjani.data.api.NewsService;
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

public class NewsListPresenter extends BasePresenter<NewsListFragment> {

    @Inject
    NewsService newsService;

    @Inject
    public NewsListPresenter() {
        super();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void getAllNews() {

        newsService.getAllNews().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {

                    List<Post> postList = new ArrayList<>();

                    // For an HTTP error status Retrofit gives a null body, so this throws and the
                    // catch reports onErrorResponse; malformed JSON or a missing "data" array ends
                    // the same way.
                    JSONObject jsonObject = new JSONObject(response.body().string());

                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        // Each element is turned back into text and parsed with a new Gson
                        // instance.
                        postList.add(new Gson().fromJson(object.toString(), Post.class));
                    }

                    if (getMvpView() != null) {
                        // An empty "data" array gives onNullResponse; "next_page_url" is read only
                        // when posts exist, and a missing key throws into the catch.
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
                // Transport failures such as no route to the server come here instead of
                // onResponse.
                FirebaseCrash.report(t);
                t.printStackTrace();
                if (getMvpView() != null)
                    getMvpView().onErrorResponse();
            }
        });

    }


    /**
     * nextPage is the full link taken from the previous response's "next_page_url".
     */
    public void updateAllNews(String nextPage) {

        newsService.updateNews(nextPage).enqueue(new Callback<ResponseBody>() {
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


                    // An empty page sends nothing to the view, so the fragment keeps its previous
                    // nextPageUrl.
                    if (getMvpView() != null)
                        if (postList.size() > 0)
                            getMvpView().updateList(postList, jsonObject.getString("next_page_url"));

                } catch (Exception e) {
                    // Parse and body errors are only reported and printed; the view is not told.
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
