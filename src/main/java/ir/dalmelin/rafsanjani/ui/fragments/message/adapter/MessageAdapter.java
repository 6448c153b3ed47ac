/*
 * Turns a List of Message into RecyclerView rows inflated from row_message, one row per entry,
 * with the title and description as text. Each bind gives the delete button a new listener, which
 * replaces the one a recycled row had. That listener looks the message up in the list only when it
 * is clicked.
 */
package ir.dalmelin.rafsanjani.ui.fragments.message.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.data.model.Message;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;
import ir.dalmelin.rafsanjani.ui.fragments.message.MessageFragment;

import java.util.List;

/**
 * Shows the stored push messages; the delete button hands the message id to the fragment, which
 * deletes it and sets a new adapter.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    private Activity activity;
    private MessageFragment fragment;
    /**
     * Held by reference, not copied; getItemCount reads its size on each call, so the caller's
     * list decides the row count.
     */
    private List<Message> messageList;

    public MessageAdapter(Activity activity, MessageFragment fragment, List<Message> messageList) {
        this.activity = activity;
        this.fragment = fragment;
        this.messageList = messageList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false gives the row the parent's layout params but leaves adding it to
        // RecyclerView.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_message, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.title.setText(messageList.get(position).getTitle());
        holder.description.setText(messageList.get(position).getDescription());
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the id is handed over; the adapter itself removes nothing from its list.
                fragment.deleteItem(messageList.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.message_title)
        PersianBoldTextView title;
        @BindView(R.id.message_description)
        PersianTextView description;
        @BindView(R.id.message_delete)
        Button delete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
