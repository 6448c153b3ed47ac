/*
 * Feeds a list of Post items into a RecyclerView, using one layout for position 0 and another for
 * every later position. onBindViewHolder fills each row's image, date, title and body text,
 * converting digits with PersianNumbersUtil and rendering the text as HTML. A tap on a row is sent
 * to the hosting MainActivity to open the detail screen. The list passed in is held by reference,
 * not copied, and updateList appends to it in place.
 */
package ir.dalmelin.rafsanjani.ui.fragments.news_list.adapter;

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
import ir.dalmelin.rafsanjani.ui.activities.main.MainActivity;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;
import ir.dalmelin.rafsanjani.utils.PersianNumbersUtil;

import java.util.List;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.ViewHolder> {


    /**
     * This is the caller's own list object, so additions made by updateList also appear in the
     * caller's list.
     */
    private List<Post> newsList;
    private Activity activity;

    public NewsListAdapter(Activity activity, List<Post> newsList) {
        this.activity = activity;
        this.newsList = newsList;
    }


    @Override
    public NewsListAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // getItemViewType returns the position, so viewType is 0 only for the first row; every
        // other position gets row_record_list.
        if (viewType == 0) {
            return new NewsListAdapter.ViewHolder(LayoutInflater.from(activity).
                    inflate(R.layout.row_news_list_first, parent, false));
        } else {
            return new NewsListAdapter.ViewHolder(LayoutInflater.from(activity).
                    inflate(R.layout.row_record_list, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final NewsListAdapter.ViewHolder holder, final int position) {

        // The listener captures the position given to this bind and casts activity to
        // MainActivity, so any other host throws ClassCastException on tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) activity).changeActivity(new DetailActivity(), "FRAGMENT_NEWS", newsList.get(position).getId(), null, holder.imageView);
            }
        });

        // Runs before flag is set below, so a new holder slides in on its first bind but not on
        // later rebinds of the same holder.
        animate(holder);

        //App Images
        Picasso.with(activity).load(newsList.get(position).getImage())
                .fit().centerCrop()
                .transform(new RoundedCornersTransformation(AppConstants.dpToPx(5), 0))
                .placeholder(R.drawable.skeleton_squre).into(holder.imageView);
        // Each text is set only when non-null; a null field leaves whatever text the view already
        // shows.
        if (newsList.get(position).getPublished_at() != null)
            holder.date.setText(Html.fromHtml(PersianNumbersUtil.changeNumberToPersian(newsList.get(position).getPublished_at())));
        if (newsList.get(position).getTitle() != null)
            holder.title.setText(Html.fromHtml(PersianNumbersUtil.changeNumberToPersian(newsList.get(position).getTitle())));
        if (newsList.get(position).getBody() != null)
            holder.summary.setText(Html.fromHtml(PersianNumbersUtil.changeNumberToPersian(newsList.get(position).getBody())));

        holder.flag = true;

    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, while onCreateViewHolder only tells 0 apart from
        // non-zero.
        return position;
    }

    /**
     * Appends every post in order, duplicates included, then signals a full data change rather
     * than an inserted range.
     */
    public void updateList(List<Post> newPostList) {
        for (Post post : newPostList)
            newsList.add(post);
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
        /**
         * Set to true after the first bind; while it is true, animate skips the slide-in.
         */
        public boolean flag = false;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void animate(ViewHolder viewHolder) {
        if (!viewHolder.flag) {
            Animation animation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left);
            viewHolder.itemView.setAnimation(animation);
        }
    }
}
