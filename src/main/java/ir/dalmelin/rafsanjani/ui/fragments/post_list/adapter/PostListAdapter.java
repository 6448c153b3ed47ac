/*
 * Feeds a list of posts into a RecyclerView, inflating one row per post that shows its image,
 * title and body, and routing a tap to the detail screen through the hosting activity. The form
 * string given at construction decides which detail mode a tap opens. Each holder carries a flag
 * so that the slide-in animation plays only on a holder's first bind: animate checks the flag
 * before onBindViewHolder sets it.
 */
package ir.dalmelin.rafsanjani.ui.fragments.post_list.adapter;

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

public class PostListAdapter extends RecyclerView.Adapter<PostListAdapter.ViewHolder> {

    private Activity activity;
    private List<Post> postList;
    /**
     * Only "FRAGMENT_DECISION" and "FRAGMENT_VIEWPOINTS" make a tap do anything; any other
     * non-null value leaves rows inert.
     */
    private String form;

    public PostListAdapter(Activity activity, List<Post> postList, String form)
    {
        this.activity = activity;
        this.postList = postList;
        this.form = form;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.row_record_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The listener reads postList at the position captured when this row was bound. It also
        // casts the activity to RecyclerListActivity, so the adapter must be hosted by one. The
        // row's image view is handed along with the call.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (form)
                {
                    case "FRAGMENT_DECISION" :
                        ((RecyclerListActivity)activity).changeActivity(new DetailActivity(), "FRAGMENT_DECISION",
                                postList.get(position).getId(), null,holder.imageView);
                        break;
                    case "FRAGMENT_VIEWPOINTS" :
                        ((RecyclerListActivity)activity).changeActivity(new DetailActivity(), "FRAGMENT_VIEWPOINTS",
                                postList.get(position).getId(),null,holder.imageView);
                        break;
                }
            }
        });

        // This must run before holder.flag is set below; otherwise even the first bind would skip
        // the animation.
        animate(holder);

        // Loads the post image scaled to the view's size and cropped to fill it, with corners
        // rounded by 5 dp (converted to pixels) and no margin.
        Picasso.with(activity)
                .load(postList.get(position).getImage())
                .fit()
                .centerCrop()
                .transform(new RoundedCornersTransformation(AppConstants.dpToPx(5), 0))
                .into(holder.imageView);

        // The date view in the shared row layout is always hidden in this list.
        holder.date.setVisibility(View.GONE);
        // A newline is appended to the title, digits are turned into Persian digits, and the
        // result is parsed as HTML.
        holder.title.setText(Html.fromHtml(PersianNumbersUtil.changeNumberToPersian(postList.get(position).getTitle() + "\n")));
        holder.summary.setText(Html.fromHtml(PersianNumbersUtil.changeNumberToPersian(postList.get(position).getBody())));
        holder.flag = true;
    }

    @Override
    public int getItemCount() {
        return postList.size();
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
         * Starts false, so a new holder animates once; it is set true after the first bind and
         * never reset.
         */
        public boolean flag = false;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Loads a fresh slide-in-from-left animation for each holder that has not been bound yet and
     * attaches it to the row.
     */
    public void animate(ViewHolder viewHolder) {

        if (!viewHolder.flag) {
            Animation animation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left);
            viewHolder.itemView.setAnimation(animation);
        }
    }
}
