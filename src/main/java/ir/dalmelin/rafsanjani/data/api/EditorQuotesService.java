/*
 * Retrofit endpoints for the editor quotes list and its later pages, returned as raw bodies.
 */
package ir.dalmelin.rafsanjani.data.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface EditorQuotesService {

    @GET("api/editor_quotes")
    Call<ResponseBody> getAllEditorQuotes();

    @GET
    Call<ResponseBody> updateAllEditorQuotes(@Url String nextPageUrl);
}
