/*
 * Retrofit endpoints for diary data: important tags, daily diaries, diaries on a date, later list
 * pages and one diary by id, all as raw bodies.
 */
package ir.dalmelin.rafsanjani.data.api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface DiaryService {

    @GET("api/tags/important")
    Call<ResponseBody> getImportantTags();

    @GET("api/diaries/daily")
    Call<ResponseBody> getDailyDiaries();

    /**
     * A null part of the date is left out of the query.
     */
    @GET("api/diaries")
    Call<ResponseBody> getDiariesInDate(@Query("day") Integer day, @Query("month") Integer month,
                                        @Query("year") Integer year);

    /**
     * Takes a next-page URL as given, resolved against the base URL.
     */
    @GET
    Call<ResponseBody> updateDiaryList(@Url String nextPageUrl);

    /**
     * The id fills the path segment, e.g. 12 requests api/diaries/12.
     */
    @GET("api/diaries/{id}")
    Call<ResponseBody> getDiary(@Path("id") int id);
}
