/*
 * Shows a list of Post items as rows with an image, date, title and summary, and opens a detail
 * screen when a row is tapped. onCreateViewHolder inflates the row layout and the ViewHolder binds
 * its views; onBindViewHolder fills them from postList and sets the click handler. updateList
 * appends to the same list the constructor received and then redraws every row. The ViewHolder
 * flag makes the slide-in animation play only on a holder's first bind.
 */
package ir.dalmelin.rafsanjani.ui.fragments.editor_quotes_list.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.constants.AppConstants;
import ir.dalmelin.rafsanjani.data.model.Post;
import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity;
import ir.dalmelin.rafsanjani.ui.activities.recycler_list.RecyclerListActivity;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;
import ir.dalmelin.rafsanjani.utils.PersianNumbersUtil;

import java.util.List;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class EditorQuotesListAdapter extends RecyclerView.Adapter<EditorQuotesListAdapter.ViewHolder> {

    private Activity activity;
    private List<Post> postList;

    /**
     * Row clicks cast activity to RecyclerListActivity, so the activity passed here must be one.
     */
    public EditorQuotesListAdapter(Activity activity, List<Post> postList) {
        this.activity = activity;
        this.postList = postList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_record_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The listener captures the position given at bind time and passes that post's id and this
        // row's image view to changeActivity under the key FRAGMENT_EDITOR_QUOTES.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((RecyclerListActivity) activity).changeActivity(new DetailActivity(),
                        "FRAGMENT_EDITOR_QUOTES", postList.get(position).getId(), null, holder.imageView);
            }
        });

        // This runs before flag is set to true below, so a fresh holder animates on its first bind
        // and is skipped whenever it is recycled for another row.
        animate(holder);

        // Loads the post image scaled to fill the view with 5 dp rounded corners, showing the
        // skeleton drawable until the image arrives.
        Picasso.with(activity)
                .load(postList.get(position).getImage())
                .fit()
                .centerCrop()
                .transform(new RoundedCornersTransformation(AppConstants.dpToPx(5), 0))
                .placeholder(R.drawable.skeleton_squre)
                .into(holder.imageView);

        // Date, title and body each go through the Persian digit conversion and are then parsed as
        // HTML, so markup in the text is rendered rather than shown.
        holder.date.setText(Html.fromHtml(PersianNumbersUtil.
                changeNumberToPersian(postList.get(position).getPublished_at())));

        holder.title.setText(Html.fromHtml(PersianNumbersUtil.
                changeNumberToPersian(postList.get(position).getTitle())));

        holder.summary.setText(Html.fromHtml(PersianNumbersUtil.
                changeNumberToPersian(postList.get(position).getBody())));

        holder.flag = true;
    }

    @Override
    public int getItemCount() {
        return postList.size();
    }

    /**
     * Adds the new posts to the end of postList, which is the same object the caller passed in,
     * then notifies a full data change; an empty input still causes a redraw.
     */
    public void updateList(List<Post> newPostList) {
        for (Post post : newPostList) {
            postList.add(post);
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.record_item_image)
        ImageView imageView;
        @BindView(R.id.record_item_date)
        PersianTextView date;
        @BindView(R.id.record_item_title)
        PersianBoldTextView title;
        @BindView(R.id.record_item_summary)
        PersianTextView summary;

        public boolean flag = false;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Sets the animation on the row view only while flag is false. For example, a holder first
     * bound at position 0 slides in; when it is later rebound at position 9 the flag is true and
     * no animation is set.
     */
    public void animate(ViewHolder viewHolder) {
        if (!viewHolder.flag) {
            Animation animation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left);
            viewHolder.itemView.setAnimation(animation);
        }
    }
}
