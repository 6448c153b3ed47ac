/*
 * Renders an array of tags as a RecyclerView list, one row per tag showing its name. The adapter
 * holds the array by reference and reads it on every bind and count, so the row count follows its
 * length. After the contents change, rows already on screen update only when the adapter is
 * notified.
 */
package ir.dalmelin.rafsanjani.ui.fragments.record.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.data.model.Tag;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;

public class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.ViewHolder> {

    private Activity activity;
    private Tag[] tagList;

    public TagsAdapter(Activity activity, Tag[] tagList) {
        this.activity = activity;
        this.tagList = tagList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_tag_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Rows are reused, so each bind sets the text again for its position.
        holder.textView.setText(tagList[position].getName());
    }

    @Override
    public int getItemCount() {
        // An empty array shows no rows. The array must not be null, since its length is read
        // directly.
        return tagList.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tagItem) PersianTextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
