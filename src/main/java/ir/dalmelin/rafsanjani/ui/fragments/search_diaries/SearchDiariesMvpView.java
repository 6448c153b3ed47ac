package ir.dalmelin.rafsanjani.ui.fragments.search_diaries;

import ir.dalmelin.rafsanjani.data.model.Record;
import ir.dalmelin.rafsanjani.ui.base.MvpView;

import java.util.List;

public interface SearchDiariesMvpView extends MvpView {

    void onErrorResponse();

    void onNullResponse();

    /**
     * Called only with a non-empty list; an empty first page goes to onNullResponse instead.
     */
    void initList(List<Record> recordList, String nextPage, int total);

    /**
     * Called with null list and null next page when a follow-up page fails to load or parse.
     */
    void updateList(List<Record> recordList, String nextPage);

    void startSearch();

    void noNetwork();
}
