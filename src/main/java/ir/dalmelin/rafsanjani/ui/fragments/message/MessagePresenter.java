/*
 * Reads and deletes stored messages through the application's DAO session and reports the result
 * to the attached message view, ordered newest id first in both queries.
 */
package ir.dalmelin.rafsanjani.ui.fragments.message;

import ir.dalmelin.rafsanjani.RafsanjaniApplication;
import ir.dalmelin.rafsanjani.data.model.Message;
import ir.dalmelin.rafsanjani.data.model.MessageDao;
import ir.dalmelin.rafsanjani.ui.base.BasePresenter;

import java.util.List;

import javax.inject.Inject;

public class MessagePresenter extends BasePresenter<MessageFragment> {

    private final MessageDao messageDao;

    @Inject
    public MessagePresenter() {
        messageDao = RafsanjaniApplication.get(RafsanjaniApplication.getAppContext()).getDaoSession().getMessageDao();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void getAllMessage(){
        // Rows come sorted by id in descending order, so ids 3, 7 and 5 are listed as 7, 5, 3.
        final List<Message> messageList = messageDao.queryBuilder().orderDesc(MessageDao.Properties.Id).list();
        if (messageList.size() > 0){
            // Every listed message is marked shown and written back before display, so opening the
            // screen marks all stored messages as shown.
            for (Message message : messageList){
                message.setShown(true);
                messageDao.update(message);
            }

            getMvpView().initList(messageList);
        }else
            getMvpView().onNullResponse();
    }

    public void deleteItem(final Long messageId){
        // The row is loaded by id and then deleted, and the list is queried again rather than
        // edited in place.
        messageDao.delete(messageDao.load(messageId));
        List<Message> messages = messageDao.queryBuilder().orderDesc(MessageDao.Properties.Id).list();
        // With no rows left it shows the empty notice, as getAllMessage does.
        if (messages.size() > 0)
            getMvpView().initList(messages);
        else
            getMvpView().onNullResponse();
    }
}
