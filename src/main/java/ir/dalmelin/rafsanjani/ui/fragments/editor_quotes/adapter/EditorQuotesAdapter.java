/*
 * Lets the editor quotes rows run on the main screen. The parent adapter binds each row, and a tap
 * opens DetailActivity through MainActivity.changeActivity, passing the post's id and the row's
 * image view.
 */
package ir.dalmelin.rafsanjani.ui.fragments.editor_quotes.adapter;

import android.app.Activity;
import android.view.View;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.data.model.Post;
import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity;
import ir.dalmelin.rafsanjani.ui.activities.main.MainActivity;
import ir.dalmelin.rafsanjani.ui.fragments.editor_quotes_list.adapter.EditorQuotesListAdapter;

import java.util.List;

/**
 * The editor quotes list rows for the MainActivity tab: only the tap changes, since the parent
 * casts its activity to RecyclerListActivity.
 */
public class EditorQuotesAdapter extends EditorQuotesListAdapter {

    /**
     * The adapter keeps its own references because the tap needs the activity as a MainActivity
     * and needs the post ids.
     */
    private Activity activity;
    private List<Post> postList;

    public EditorQuotesAdapter(Activity activity, List<Post> postList) {
        super(activity, postList);
        this.activity = activity;
        this.postList = postList;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The parent binds the row first; any click listener it set on itemView is then replaced,
        // since a view holds only one click listener.
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) activity).changeActivity(new DetailActivity(), "FRAGMENT_EDITOR_QUOTES",
                        postList.get(position).getId(), null, holder.itemView.findViewById(R.id.record_item_image));
            }
        });
    }
}
