/*
 * Turns a list of Timeline entries into rows that alternate between the row_timeline_right and
 * row_timeline_left layouts and loads each entry's image with Picasso. On a tap, a row sends its
 * link to analytics and opens it in DetailActivity through the host activity. getItemViewType
 * hands the position to onCreateViewHolder, which picks the layout by parity; onBindViewHolder
 * then fills the views that ViewHolder found.
 */
package ir.dalmelin.rafsanjani.ui.fragments.timeline.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.squareup.picasso.Picasso;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.data.model.Timeline;
import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity;
import ir.dalmelin.rafsanjani.ui.activities.recycler_list.RecyclerListActivity;
import ir.dalmelin.rafsanjani.ui.base.BaseActivity;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.utils.PersianNumbersUtil;

import java.util.List;

public class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.ViewHolder> {

    /**
     * Used as the context for inflation and Picasso; the click handler also casts it to
     * BaseActivity and RecyclerListActivity, so the host must be both.
     */
    private Activity activity;
    private List<Timeline> timelineList;

    public TimelineAdapter(Activity activity, List<Timeline> timelineList) {
        this.activity = activity;
        this.timelineList = timelineList;
    }


    // Each position is its own view type; even ones use the right-aligned row layout
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Position 0 gets the right layout, 1 the left, 2 the right, and so on; since every
        // position is its own type, a holder is reused only for the same position.
        if (viewType % 2 == 0)
            return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_timeline_right, parent, false));
        else
            return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_timeline_left, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The display width is read again on every bind.
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Row height is 5/16 of the display width: a 1080 px wide display gives round(337.5) = 338
        // px.
        params.height = Math.round((float) width * 5 / 16);

        // The listener captures this bind's position and uses it to look up the entry's link on
        // each click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseActivity) activity).getGoogleAnalytics().send(new HitBuilders.EventBuilder()
                        .setCategory(getClass().getSimpleName())
                        .set("Timeline link click"
                                , timelineList.get(position).getLink())
                        .build());

                ((RecyclerListActivity) activity).changeActivity(new DetailActivity(), "FRAGMENT_TIMELINE", 0
                        , timelineList.get(position).getLink(), null);
            }
        });


        // fit and centerCrop scale the drawable to the image view's measured size and crop
        // whatever does not fit.
        Picasso.with(activity)
                .load(timelineList.get(position).getImageResId())
                .fit()
                .centerCrop()
                .into(holder.imageView);
        holder.title.setText(timelineList.get(position).getTitle());
        // The period text passes through PersianNumbersUtil.changeNumberToPersian before it is
        // shown.
        holder.period.setText(PersianNumbersUtil.changeNumberToPersian(timelineList.get(position).getPeriod()));
    }

    @Override
    public int getItemCount() {
        return timelineList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.timeline_imageView)
        ImageView imageView;
        @BindView(R.id.timeline_title)
        PersianBoldTextView title;
        @BindView(R.id.timeline_period)
        PersianBoldTextView period;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor sets each holder's fields once, when its row layout is
            // inflated.
            ButterKnife.bind(this, itemView);
        }
    }

}
