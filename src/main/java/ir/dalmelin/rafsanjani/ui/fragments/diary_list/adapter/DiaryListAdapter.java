/*
 * Shows a list of Record objects as rows with a rounded image, a date, a title and a summary, and
 * opens the detail screen when a row is tapped. The list passed in is kept by reference, so
 * updateList appends into the caller's list before notifying the RecyclerView. Each holder carries
 * a flag that limits the slide-in animation to its first bind.
 */
package ir.dalmelin.rafsanjani.ui.fragments.diary_list.adapter;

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
import ir.dalmelin.rafsanjani.data.model.Record;
import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity;
import ir.dalmelin.rafsanjani.ui.activities.recycler_list.RecyclerListActivity;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;
import ir.dalmelin.rafsanjani.utils.PersianNumbersUtil;

import java.util.List;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class DiaryListAdapter extends RecyclerView.Adapter<DiaryListAdapter.ViewHolder> {
    /**
     * Used for inflation, image loading and animations; row taps cast it to RecyclerListActivity,
     * so it must be one.
     */
    private Activity activity;
    /**
     * Not copied: additions made through updateList are seen by anyone else who holds this list,
     * and the reverse is also true.
     */
    private List<Record> recordList;

    public DiaryListAdapter(Activity activity, List<Record> recordList) {
        this.activity = activity;
        this.recordList = recordList;
    }

    @Override
    public DiaryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView adds the row itself.
        return new DiaryListAdapter.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_record_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final DiaryListAdapter.ViewHolder holder, final int position) {
        // The listener captures this bind's position and holder; a tap passes the record id and
        // the image view to changeActivity for the detail screen.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((RecyclerListActivity) activity).changeActivity(new DetailActivity(), "FRAGMENT_RECORD", recordList.get(position).getId(), null, holder.imageView);
            }
        });
        // Must run before flag is set at the end of this method, otherwise even a new holder would
        // skip the animation.
        animate(holder);

        // Corners are rounded with a 5 dp radius and no margin; the skeleton drawable shows until
        // the image loads.
        Picasso.with(activity)
                .load(recordList.get(position).getImage_url())
                .fit()
                .centerCrop()
                .transform(new RoundedCornersTransformation(AppConstants.dpToPx(5), 0))
                .placeholder(R.drawable.skeleton_squre)
                .into(holder.imageView);

        // Each text is shown only when not null; a null field clears a recycled holder's old text.
        if (recordList.get(position).getDate() != null)
            holder.date.setText(Html.fromHtml(PersianNumbersUtil.changeNumberToPersian(recordList.get(position).getDate())));
        else
            holder.date.setText("");
        if (recordList.get(position).getTitle() != null)
            holder.title.setText(Html.fromHtml(PersianNumbersUtil.changeNumberToPersian(recordList.get(position).getTitle())));
        else
            holder.title.setText("");
        if (recordList.get(position).getExcerpt() != null)
            holder.summary.setText(Html.fromHtml(PersianNumbersUtil.changeNumberToPersian(recordList.get(position).getExcerpt())));
        else
            holder.summary.setText("");
        // Marks the holder as shown, so a later rebind of the same recycled holder does not slide
        // in again.
        holder.flag = true;
    }

    @Override
    public int getItemCount() {
        return recordList.size();
    }

    /**
     * Appends the items in order after the current ones and then redraws every row; the list must
     * not be null.
     */
    public void updateList(List<Record> list) {
        for (Record item : list)
            recordList.add(item);
        notifyDataSetChanged();
    }

    public void animate(ViewHolder viewHolder) {
        // flag starts false in each new holder and becomes true at the end of its first bind.
        if (!viewHolder.flag) {
            Animation animation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left);
            viewHolder.itemView.setAnimation(animation);
        }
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
         * Whether this holder has been bound once; animate reads it.
         */
        public boolean flag = false;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
