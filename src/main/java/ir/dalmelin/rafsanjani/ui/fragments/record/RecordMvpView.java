/*
 * Operations a record screen offers its presenter: showing a fetched record, and reporting the
 * loading, empty, error and offline states.
 */
package ir.dalmelin.rafsanjani.ui.fragments.record;

import ir.dalmelin.rafsanjani.data.model.Record;
import ir.dalmelin.rafsanjani.ui.base.MvpView;

interface RecordMvpView extends MvpView {
    void initDiary(Record item);

    void noNetwork();

    void onErrorResponse();

    void onNullResponse();

    void startGetRecord();
}
