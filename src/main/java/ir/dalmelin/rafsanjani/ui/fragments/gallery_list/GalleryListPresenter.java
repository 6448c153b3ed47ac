/*
 * Fetches gallery pages through GalleryService with Retrofit and hands the parsed results to the
 * attached fragment. getGalleryList loads the first page for a sort and reports a list, an empty
 * result or an error. updateGalleryList follows a next_page_url link and reports only success.
 * Both read the same JSON shape, a data array of Gallery objects plus next_page_url, and both drop
 * their result when getMvpView() returns null.
 */
package ir.dalmelin.rafsanjani.ui.fragments.gallery_list;

import com.google.firebase.crash.FirebaseCrash;
import com.google.gson.Gson;

import ir.dalmelin.rafsanjani.RafsanjaniApplication;
import ir.dalmelin.rafsanjani.constants.UrlConstants;
import ir.dalmelin.rafsanjani.data.api.GalleryService;
import ir.dalmelin.rafsanjani.data.model.Gallery;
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

public class GalleryListPresenter extends BasePresenter<GalleryListFragment>{

    @Inject
    GalleryService galleryService;
    private final ApplicationComponent applicationComponent;
    /**
     * Injects galleryService from the application component itself, so a presenter built with new
     * already has its service.
     */
    @Inject
    public GalleryListPresenter(){
        applicationComponent = RafsanjaniApplication.get(RafsanjaniApplication.getAppContext()).getComponent();
        applicationComponent.inject(this);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void getGalleryList(UrlConstants.SortingItem gallerySorting) {
        Call<ResponseBody> call = galleryService.getGalleries(gallerySorting, 500, 500);
        // enqueue returns at once, so the view stays in its loading state until one of the
        // callbacks below runs.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    List<Gallery> galleryList = new ArrayList<>();
                    // For a non-2xx response body() is null, so the NullPointerException lands in
                    // the catch and becomes onErrorResponse; bad JSON does the same.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    // getString throws when the key is absent, sending the page to onErrorResponse
                    // even if data is present.
                    String next_page_url = jsonObject.getString("next_page_url");
                    final JSONArray data = jsonObject.getJSONArray("data");
                    for(int i = 0 ; i < data.length() ; i++){
                        // Each array element is turned back into text and mapped to Gallery by
                        // Gson field names.
                        galleryList.add(new Gson().fromJson(data.get(i).toString(), Gallery.class));
                    }
                    if(getMvpView() != null) {
                        // An empty data array, such as a valid page with zero items, goes to
                        // onNullResponse instead of initList.
                        if (galleryList.size() > 0)
                            getMvpView().initList(galleryList, next_page_url);
                        else {
                            getMvpView().onNullResponse();
                        }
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
                // Network failures and cancellation both arrive here.
                if(getMvpView() != null)
                    getMvpView().onErrorResponse();
            }
        });
    }

    public void updateGalleryList(String nextPage) {
        // nextPage is a link taken from an earlier response.
        Call<ResponseBody> call = galleryService.updateGalleries(nextPage);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    List<Gallery> galleryList = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    String next_page_url = jsonObject.getString("next_page_url");
                    final JSONArray data = jsonObject.getJSONArray("data");
                    for(int i = 0 ; i < data.length() ; i++){
                        galleryList.add(new Gson().fromJson(data.get(i).toString(), Gallery.class));
                    }
                    // An empty page still reaches updateList, which stores its next_page_url.
                    if (getMvpView() != null)
                        getMvpView().updateList(galleryList, next_page_url);
                } catch (Exception e) {
                    // Parse errors are reported to FirebaseCrash and logged; the view gets no
                    // callback for this page.
                    FirebaseCrash.report(e);
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures for a later page are logged and reported only.
                t.printStackTrace();
                FirebaseCrash.report(t);
            }
        });
    }
}
