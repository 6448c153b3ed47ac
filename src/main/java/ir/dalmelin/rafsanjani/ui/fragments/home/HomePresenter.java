/*
 * Fetches the home screen's content through four independent asynchronous Retrofit calls. Each
 * call parses its JSON body into a list of model objects and pushes that list to the attached
 * view. The constructor gets the application component and injects both services, so any fetch may
 * be called right after construction and in any order. Every callback checks `getMvpView()`,
 * because a response can arrive after the view has detached. Errors are reported to FirebaseCrash.
 * The diary, book and gallery fetches then tell the view with status false and null data, while a
 * tag failure results in no view call at all.
 */
package ir.dalmelin.rafsanjani.ui.fragments.home;

import com.google.firebase.crash.FirebaseCrash;
import com.google.gson.Gson;

import ir.dalmelin.rafsanjani.RafsanjaniApplication;
import ir.dalmelin.rafsanjani.data.api.DiaryService;
import ir.dalmelin.rafsanjani.data.api.HomeService;
import ir.dalmelin.rafsanjani.data.model.Book;
import ir.dalmelin.rafsanjani.data.model.Gallery;
import ir.dalmelin.rafsanjani.data.model.Record;
import ir.dalmelin.rafsanjani.data.model.Tag;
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

public class HomePresenter extends BasePresenter<HomeFragment> {

    @Inject
    DiaryService diaryService;

    @Inject
    HomeService homeService;


    /**
     * Kept after the constructor uses it to inject this presenter's service fields.
     */
    private final ApplicationComponent applicationComponent;

    @Inject
    public HomePresenter() {
        // Injection happens here as well as in the factory. When built through
        // `HomePresenter_Factory`, the fields are set twice, and the factory's provider values are
        // the ones that remain.
        applicationComponent = RafsanjaniApplication.get(RafsanjaniApplication.getAppContext()).getComponent();
        applicationComponent.inject(this);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void getImportantTags() {
        // The request runs asynchronously, and `enqueue` returns at once.
        diaryService.getImportantTags().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    List<Tag> tagList = new ArrayList<Tag>();
                    // Expects a top-level JSON array. For a non-2xx response Retrofit's `body()`
                    // is null, so the resulting NullPointerException lands in the catch below
                    // rather than in `onFailure`.
                    JSONArray tagArray = new JSONArray(response.body().string());
                    for (int i = 0; i < tagArray.length(); i++) {
                        JSONObject object = tagArray.getJSONObject(i);
                        // Each element is turned back into a string and parsed by a new Gson
                        // instance into a `Tag`.
                        tagList.add(new Gson().fromJson(object.toString(), Tag.class));
                    }
                    if (getMvpView() != null)
                        getMvpView().initTagList(tagList);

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

    public void getDailyDiaries() {
        diaryService.getDailyDiaries().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    List<Record> recordList = new ArrayList<Record>();

                    // Expects an object with a string "date" and an array "data". A missing key
                    // throws JSONException and takes the failure path.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    String date = jsonObject.getString("date");
                    JSONArray diaries = jsonObject.getJSONArray("data");
                    for (int i = 0; i < diaries.length(); i++) {
                        JSONObject object = diaries.getJSONObject(i);
                        // Built by hand with an empty fifth argument. For example,
                        // {"id":5,"title":"t","image_url":"u","year":"y"} becomes `new Record(5,
                        // "t", "u", "y", "")`.
                        Record record = new Record(object.getInt("id"),
                                object.getString("title"),
                                object.getString("image_url"),
                                object.getString("year"), "");
                        recordList.add(record);
                    }
                    // On success, status is always true. If data is an empty array, the
                    // view still receives true with an empty list.
                    if (getMvpView() != null)
                        getMvpView().initDiariesList(true, date, recordList);

                } catch (Exception e) {
                    FirebaseCrash.report(e);
                    e.printStackTrace();
                    // Any exception, including a null body or one missing field in any element,
                    // discards the whole list and signals failure.
                    if (getMvpView() != null)
                        getMvpView().initDiariesList(false, null, null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                FirebaseCrash.report(t);
                if (getMvpView() != null)
                    getMvpView().initDiariesList(false, null, null);
            }
        });
    }

    public void getImportantBooks() {
        homeService.getImportantBooks().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    List<Book> bookList = new ArrayList<>();
                    // Expects an object whose "data" array holds book objects. A body that is a
                    // bare array throws here.
                    JSONObject resultObject = new JSONObject(response.body().string());
                    JSONArray bookArray = resultObject.getJSONArray("data");
                    for (int i = 0; i < bookArray.length(); i++) {
                        bookList.add(new Gson().fromJson(bookArray.get(i).toString(), Book.class));
                    }
                    if (getMvpView() != null)
                        getMvpView().initBooksList(true, bookList);

                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrash.report(e);
                    if (getMvpView() != null)
                        getMvpView().initBooksList(false, null);
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                FirebaseCrash.report(t);
                if (getMvpView() != null)
                    getMvpView().initBooksList(false, null);
            }
        });
    }

    public void getGalleries() {
        // The two 500 arguments are passed unchanged to `getImportantGalleries`.
        homeService.getImportantGalleries(500, 500).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    List<Gallery> galleryList = new ArrayList<>();
                    // Uses the same shape as the books response. The "data" elements must be
                    // objects, or `getJSONObject` throws and the gallery load fails.
                    JSONArray jsonArray = new JSONObject(response.body().string()).getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        galleryList.add(new Gson().fromJson(jsonArray.getJSONObject(i).toString(), Gallery.class));
                    }
                    if (getMvpView() != null)
                        getMvpView().initGalleryList(true, galleryList);

                } catch (Exception e) {
                    FirebaseCrash.report(e);
                    e.printStackTrace();
                    if (getMvpView() != null)
                        getMvpView().initGalleryList(false, null);
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                FirebaseCrash.report(t);
                if (getMvpView() != null)
                    getMvpView().initGalleryList(false, null);
            }
        });
    }
}
