package ir.dalmelin.rafsanjani.constants;

import android.text.TextUtils;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import java.util.ArrayList;
import java.util.List;

/**
 * The search filters that the search screen and its filter dialog share.
 */
public class SearchConstants {

    // The argument key under which a preset category id reaches the search screen.
    public static String input_filter = "INPUT_FILTER";

    /**
     * Static fields, so the filters outlive any one screen until resetAllFilters runs.
     */
    public static PersianCalendar fromDateInCalendar;
    public static PersianCalendar toDateInCalendar;
    public static int spinnerItemSelected;
    // One slot per SearchTypes value, in its order.
    public static boolean[] selectedTypes = new boolean[5];
    public static List<String> searchCategories = new ArrayList<>();

    public static void resetAllFilters() {
        fromDateInCalendar = null;
        toDateInCalendar = null;
        spinnerItemSelected = 0;
        // Makes a new array and a new list instead of clearing the old ones, so references already
        // held elsewhere keep the old values.
        selectedTypes = new boolean[5];
        searchCategories = new ArrayList<>();
    }

    /**
     * The chosen category ids joined with commas, or null when none is chosen.
     */
    public static String getSearchCategories() {
        // For example, ["3", "7"] gives "3,7"; an empty list gives null, so the query leaves
        // categories out.
        return searchCategories.isEmpty() ? null : TextUtils.join(",", searchCategories);
    }

    public enum SearchTypes {
        pdf, image, audio, video, document
    }
}
