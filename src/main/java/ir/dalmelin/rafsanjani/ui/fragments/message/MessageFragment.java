/*
 * Shows the stored messages in a vertical list, or a notice when there are none, inside a
 * RecyclerListActivity. onCreateView binds the views and attaches the presenter before asking it
 * for all messages. The presenter answers synchronously through initList or onNullResponse.
 * Deleting an item goes through the presenter, which reloads the rows and calls the same two
 * methods again.
 */
package ir.dalmelin.rafsanjani.ui.fragments.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.data.model.Message;
import ir.dalmelin.rafsanjani.ui.activities.recycler_list.RecyclerListActivity;
import ir.dalmelin.rafsanjani.ui.base.BaseFragment;
import ir.dalmelin.rafsanjani.ui.customviews.CustomToolbar;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.fragments.message.adapter.MessageAdapter;

import java.util.List;

import javax.inject.Inject;

public class MessageFragment extends BaseFragment implements MessageMvpView{

    @BindView(R.id.loadingProgressBar) ProgressBar loadingProgressBar;
    @BindView(R.id.alarmText) PersianBoldTextView alarmText;
    @BindView(R.id.messageListView) RecyclerView messageListView;
    @Inject MessagePresenter presenter;
    private View view;
    private Unbinder unbinder;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host is cast to RecyclerListActivity, so this fragment fails in any other activity.
        // The toolbar title shows the messages drawer label.
        getToolbar().initToolbarItems(CustomToolbar.ToolbarMode.DEFAULT, (RecyclerListActivity) getActivity());
        getToolbar().getToolbarTitle().setVisibility(View.VISIBLE);
        getToolbar().getToolbarTitle().setText(getActivity().getResources().getString(R.string.drawer_messages));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_message, container, false);
        applicationComponent().inject(this);
        unbinder = ButterKnife.bind(this, view);
        // attachView comes before getAllMessage because the presenter answers through getMvpView()
        // within that call, using the views already bound above.
        presenter.attachView(this);
        logInGoogleAnalytics(getClass().getSimpleName());
        presenter.getAllMessage();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        presenter.detachView();
    }

    @Override
    public void initList(List<Message> messageList) {
        messageListView.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setVisibility(View.GONE);

        // Each call replaces the layout manager and adapter, so a reload after a delete redraws
        // the whole list from the new rows.
        messageListView.removeAllViews();
        messageListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        // The adapter receives this fragment along with the rows.
        messageListView.setAdapter(new MessageAdapter(getActivity(), this, messageList));
    }

    @Override
    public void onNullResponse() {
        messageListView.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
        alarmText.setText(getString(R.string.nullResponseRecordText));
        alarmText.setVisibility(View.VISIBLE);
    }

    /**
     * Forwards to the presenter, which deletes the row and then calls initList or onNullResponse
     * with what remains.
     */
    public void deleteItem(final Long id){
        presenter.deleteItem(id);
    }
}
