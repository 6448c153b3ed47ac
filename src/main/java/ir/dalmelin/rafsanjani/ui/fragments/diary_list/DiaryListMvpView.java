/*
 * Screen callbacks for the diary-list presenter: startSearch begins a load, initList and
 * updateList deliver first and later pages, and the rest report failures.
 */
package ir.dalmelin.rafsanjani.ui.fragments.diary_list;

import ir.dalmelin.rafsanjani.data.model.Record;
import ir.dalmelin.rafsanjani.ui.base.MvpView;

import java.util.List;

public interface DiaryListMvpView extends MvpView {

    void startSearch(DiaryListFragment.DiaryCondition condition);

    void initList(List<Record> recordList, String date, final String nextPage);

    void updateList(List<Record> newRecordList, final String nextPage);

    void noNetwork();

    void onErrorResponse();

    void onNullResponse();
}
