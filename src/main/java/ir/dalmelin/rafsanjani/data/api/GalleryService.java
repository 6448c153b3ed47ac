/*
 * Retrofit endpoints for galleries: the sorted list with cover and slide image widths, its later
 * pages, and one gallery by id, all as raw bodies.
 */
package ir.dalmelin.rafsanjani.data.api;

import ir.dalmelin.rafsanjani.constants.UrlConstants;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface GalleryService {

    @GET("api/galleries")
    Call<ResponseBody> getGalleries(@Query("sort") UrlConstants.SortingItem sorting,
                                    @Query("cover_width") int coverWidth, @Query("slide_width") int slideWidth);

    @GET
    Call<ResponseBody> updateGalleries(@Url String nextPageUrl);

    /**
     * Integer widths let a caller pass null to leave them out of the query, unlike the int widths
     * of the list call, which are always sent.
     */
    @GET("api/galleries/{id}")
    Call<ResponseBody> getGallery(@Path("id") int id, @Query("cover_width") Integer coverWidth,
                                  @Query("slide_width") Integer slideWidth);
}
