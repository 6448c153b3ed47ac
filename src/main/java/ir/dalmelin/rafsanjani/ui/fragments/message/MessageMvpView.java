/*
 * Two callbacks the message presenter uses: one with the loaded rows, one when none exist.
 */
package ir.dalmelin.rafsanjani.ui.fragments.message;

import ir.dalmelin.rafsanjani.data.model.Message;
import ir.dalmelin.rafsanjani.ui.base.MvpView;

import java.util.List;

public interface MessageMvpView extends MvpView {
    void initList(List<Message> messageList);
    void onNullResponse();
}
