/*
 * Fetches one gallery through GalleryService and reports the outcome to whichever fragment is
 * attached. The request runs asynchronously through Retrofit. Its callback parses the body and
 * calls initGallery, onNullResponse or onErrorResponse, and skips the call when no view is
 * attached.
 */
package ir.dalmelin.rafsanjani.ui.fragments.gallery_detail;

import com.google.firebase.crash.FirebaseCrash;
import com.google.gson.Gson;

import ir.dalmelin.rafsanjani.RafsanjaniApplication;
import ir.dalmelin.rafsanjani.data.api.GalleryService;
import ir.dalmelin.rafsanjani.data.model.Gallery;
import ir.dalmelin.rafsanjani.injection.component.ApplicationComponent;
import ir.dalmelin.rafsanjani.ui.base.BasePresenter;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GalleryDetailPresenter extends BasePresenter<GalleryDetailFragment> {

    @Inject
    GalleryService galleryService;

    private final ApplicationComponent applicationComponent;

    @Inject
    public GalleryDetailPresenter() {
        // The presenter pulls the application component itself and injects its own galleryService,
        // so it works even when built with new.
        applicationComponent = RafsanjaniApplication.get(RafsanjaniApplication.getAppContext()).getComponent();
        applicationComponent.inject(this);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void getGallery(int gallery_id, Integer cover_width, Integer slide_width) {
        galleryService.getGallery(gallery_id, cover_width, slide_width).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // The body is read once as a string, checked as a JSON object, then reparsed
                    // by Gson; a missing body, as Retrofit gives for non-2xx responses, or invalid
                    // JSON throws into the catch below.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    Gson gson = new Gson();
                    Gallery gallery = gson.fromJson(jsonObject.toString(), Gallery.class);
                    // An empty slide array leads to onNullResponse, while a missing array throws
                    // on length and ends up as an error.
                    if (getMvpView() != null)
                        if (gallery.getSlides().length > 0)
                            getMvpView().initGallery(gallery, null);
                        else getMvpView().onNullResponse();
                } catch (Exception e) {
                    FirebaseCrash.report(e);
                    e.printStackTrace();
                    if (getMvpView() != null)
                        getMvpView().onErrorResponse();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures, including having no connection, are reported through
                // onErrorResponse.
                if (getMvpView() != null)
                    getMvpView().onErrorResponse();
            }
        });
    }

}
