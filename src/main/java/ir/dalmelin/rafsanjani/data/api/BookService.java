/*
 * Retrofit endpoints for the sorted book list, its later pages and one book by id, each giving the
 * raw response body.
 */
package ir.dalmelin.rafsanjani.data.api;

import ir.dalmelin.rafsanjani.constants.UrlConstants;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface BookService {

    @GET("api/books")
    Call<ResponseBody> getBookList(@Query("sort") UrlConstants.SortingItem sorting);

    /**
     * The next-page URL is used as given, resolved against the base URL.
     */
    @GET
    Call<ResponseBody> getBookListUpdate(@Url String nextPageUrl);

    @GET("api/books/{id}")
    Call<ResponseBody> getBook(@Path("id") int id);
}
