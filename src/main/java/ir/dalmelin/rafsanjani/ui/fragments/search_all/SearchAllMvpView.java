/*
 * Callbacks the presenter uses to drive the search screen: one per result state, plus initList for
 * the first page and updateList for each later page.
 */
package ir.dalmelin.rafsanjani.ui.fragments.search_all;

import ir.dalmelin.rafsanjani.data.model.Record;
import ir.dalmelin.rafsanjani.ui.base.MvpView;

import java.util.List;

public interface SearchAllMvpView extends MvpView {
  void startSearch();
  void noNetwork();
  void onErrorResponse();
  void onNullResponse();
  void initList(List<Record> recordList, String nextPage, int search_count);
  void updateList(List<Record> newRecordList, String nextPage);
}
