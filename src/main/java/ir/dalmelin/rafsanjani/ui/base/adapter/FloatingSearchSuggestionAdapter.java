/*
 * Backs a floating search view's suggestions. Each onGetSearchSuggestion call reads the typed text
 * and sends it to the suggestion service asynchronously. The reply's JSON array is turned into
 * Suggestion objects, which are swapped into the view. Suggestion wraps one string and implements
 * the Parcelable methods that SearchSuggestion requires.
 */
package ir.dalmelin.rafsanjani.ui.base.adapter;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.EditText;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.google.firebase.crash.FirebaseCrash;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.RafsanjaniApplication;
import ir.dalmelin.rafsanjani.data.api.SuggestService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches suggestions for the search view's current text, shows them and hides the progress the
 * search view shows while typing, also when the request fails.
 */
public class FloatingSearchSuggestionAdapter {
    @Inject
    SuggestService suggestService;
    private final FloatingSearchView searchView;

    public FloatingSearchSuggestionAdapter(FloatingSearchView searchView) {
        this.searchView = searchView;
        // Injection has to finish here, before the first onGetSearchSuggestion call uses
        // suggestService. The component comes from the application context rather than from the
        // search view.
        RafsanjaniApplication.get(RafsanjaniApplication.getAppContext()).getComponent().inject(this);
    }

    public void onGetSearchSuggestion() {
        // While the search view reports a text change, getQuery() still holds the text before it,
        // so the typed text is read from the search view's input field.
        String text = ((EditText) searchView.findViewById(R.id.search_bar_text)).getText().toString();
        // Each call starts its own request, and whichever answer arrives last sets the shown list.
        suggestService.getSuggestions(text).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // The answer is a bare JSON array of strings.
                    JSONArray data = new JSONArray(response.body().string());
                    // For example, the body ["a","b"] yields two suggestions with bodies a and b,
                    // and an empty array clears the list.
                    List<Suggestion> suggestions = new ArrayList<>();
                    for (int i = 0; i < data.length(); i++)
                        suggestions.add(new Suggestion(data.getString(i)));
                    searchView.swapSuggestions(suggestions);
                } catch (Exception e) {
                    FirebaseCrash.report(e);
                }
                // Kept outside the try so the progress is hidden whether or not parsing succeeded.
                searchView.hideProgress();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                FirebaseCrash.report(t);
                searchView.hideProgress();
            }
        });
    }

    public static class Suggestion implements SearchSuggestion {
        /**
         * Rebuilds a suggestion from the single string that writeToParcel stores; the two must
         * keep reading and writing the same fields in the same order.
         */
        public static final Parcelable.Creator<Suggestion> CREATOR = new Parcelable.Creator<Suggestion>() {
            @Override
            public Suggestion createFromParcel(Parcel in) {
                return new Suggestion(in.readString());
            }

            @Override
            public Suggestion[] newArray(int size) {
                return new Suggestion[size];
            }
        };
        private final String body;

        public Suggestion(String body) {
            this.body = body;
        }

        @Override
        public String getBody() {
            return body;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(body);
        }
    }
}
