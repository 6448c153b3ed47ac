/*
 * Retrofit endpoints for one post by id and for the decision and viewpoint lists, as raw bodies.
 */
package ir.dalmelin.rafsanjani.data.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PostService {

    @GET("api/posts/{id}")
    Call<ResponseBody> getPostById(@Path("id") int id);

    @GET("api/decisions")
    Call<ResponseBody> getDecisions();

    @GET("api/viewpoints")
    Call<ResponseBody> getViewpoints();
}
