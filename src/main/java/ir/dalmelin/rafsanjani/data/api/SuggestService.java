/*
 * Retrofit endpoint returning suggestions for the typed text as a raw body.
 */
package ir.dalmelin.rafsanjani.data.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SuggestService {

    @GET("api/suggest")
    Call<ResponseBody> getSuggestions(@Query("text") String text);
}
