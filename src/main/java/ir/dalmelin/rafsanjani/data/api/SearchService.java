package ir.dalmelin.rafsanjani.data.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * perPage is an int, so it is always sent. The other query arguments drop out of the query when
 * null.
 */
public interface SearchService {

    /**
     * categories and types are comma-separated lists; from and to are Unix seconds. A null
     * argument is left out of the query.
     */
    @GET("api/search")
    Call<ResponseBody> search(@Query("text") String text, @Query("categories") String categories,
                              @Query("from") Long from, @Query("to") Long to,
                              @Query("per_page") int perPage, @Query("types") String types);

    /**
     * The next-page URL is used as given. A relative one resolves against the base URL.
     */
    @GET
    Call<ResponseBody> updateSearchList(@Url String nextPageUrl);

    /**
     * These are the categories the search filter offers.
     */
    @GET("api/categories")
    Call<ResponseBody> getSearchCategories();
}
