/*
 * Retrofit endpoints for the news list and its later pages, as raw bodies.
 */
package ir.dalmelin.rafsanjani.data.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface NewsService {

    @GET("api/news")
    Call<ResponseBody> getAllNews();

    @GET
    Call<ResponseBody> updateNews(@Url String nextPageUrl);
}
