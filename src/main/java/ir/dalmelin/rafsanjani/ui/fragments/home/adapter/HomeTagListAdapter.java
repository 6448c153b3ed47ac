/*
 * Each row inflates row_home_tag, and onBindViewHolder writes only the tag's name into its label.
 * No digit conversion is applied and no click listener is set. The list's size is the item count.
 */
package ir.dalmelin.rafsanjani.ui.fragments.home.adapter;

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

import java.util.List;

/**
 * Shows the tag names as a strip of labels; tags have no screen of their own, so a tap does
 * nothing.
 */
public class HomeTagListAdapter extends RecyclerView.Adapter<HomeTagListAdapter.ViewHolder> {

    private Activity activity;
    private List<Tag> tagList;

    public HomeTagListAdapter(Activity activity, List<Tag> tagList) {
        this.activity = activity;
        this.tagList = tagList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent but without attaching, so the RecyclerView can add the row
        // itself.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_home_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The name is shown as it stands, unlike the book titles, whose digits are converted.
        holder.tagText.setText(tagList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // tagList must not be null, because its size is read directly here.
        return tagList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tagText)
        PersianTextView tagText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
