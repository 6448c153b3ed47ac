/*
 * Retrofit endpoints for the important books and important galleries shown together.
 */
package ir.dalmelin.rafsanjani.data.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HomeService {

    @GET("api/books/important")
    Call<ResponseBody> getImportantBooks();

    /**
     * Both widths are int, so they are always sent.
     */
    @GET("api/galleries/important")
    Call<ResponseBody> getImportantGalleries(@Query("cover_width") int coverWidth, @Query("slide_width") int slideWidth);
}
