/*
 * Shows search results as rows in a RecyclerView, filling each row's image, date, title and
 * excerpt from a Record and opening the record's detail screen on tap. A row slides in the first
 * time its holder is bound; the holder's flag stops replays when the holder is reused. Later pages
 * are appended to the same list through updateList.
 */
package ir.dalmelin.rafsanjani.ui.fragments.search_diaries.adapter;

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
import ir.dalmelin.rafsanjani.ui.activities.search_diary.SearchDiaryActivity;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;
import ir.dalmelin.rafsanjani.utils.PersianNumbersUtil;

import java.util.List;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class SearchDiariesAdapter extends RecyclerView.Adapter<SearchDiariesAdapter.ViewHolder> {

    private Activity activity;
    /**
     * The caller's list object itself is kept and grown in place by updateList, so the caller's
     * reference sees the appended records too.
     */
    private List<Record> recordList;

    public SearchDiariesAdapter(Activity activity, List<Record> recordList) {
        this.activity = activity;
        this.recordList = recordList;
    }

    @Override
    public SearchDiariesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_record_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final SearchDiariesAdapter.ViewHolder holder, final int position) {
        // The listener captures the position given at bind time and casts the activity to
        // SearchDiaryActivity, so this adapter works only inside that activity; the row's image
        // view is handed to changeActivity as well.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((SearchDiaryActivity) activity).changeActivity(new DetailActivity(), "FRAGMENT_RECORD", recordList.get(position).getId(), null, holder.imageView);
            }
        });

        animate(holder);

        // Loads into the row's image with 5 dp rounded corners, showing the skeleton drawable
        // until the download finishes.
        Picasso.with(activity).load(recordList.get(position).getImage_url())
                .fit()
                .centerCrop()
                .transform(new RoundedCornersTransformation(AppConstants.dpToPx(5), 0))
                .placeholder(R.drawable.skeleton_squre)
                .into(holder.imageView);

        // A null field clears the text a recycled row held.
        if (recordList.get(position).getDate() != null)
            holder.date.setText(PersianNumbersUtil.changeNumberToPersian(recordList.get(position).getDate()));
        else
            holder.date.setText("");

        // Digits are converted to Persian first and the result is then parsed as HTML, so tags in
        // titles and excerpts render rather than show as text.
        if (recordList.get(position).getTitle() != null)
            holder.title.setText(Html.fromHtml(PersianNumbersUtil.changeNumberToPersian(recordList.get(position).getTitle())));
        else
            holder.title.setText("");

        if (recordList.get(position).getExcerpt() != null)
            holder.summary.setText(Html.fromHtml(PersianNumbersUtil.changeNumberToPersian(recordList.get(position).getExcerpt())));
        else
            holder.summary.setText("");

        // to animate only first time with bind view
        holder.flag = true;
    }

    @Override
    public int getItemCount() {
        return recordList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public boolean flag;

        @BindView(R.id.record_item_date)
        PersianTextView date;
        @BindView(R.id.record_item_image)
        ImageView imageView;
        @BindView(R.id.record_item_title)
        PersianBoldTextView title;
        @BindView(R.id.record_item_summary)
        PersianTextView summary;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void updateList(List<Record> newRecordList) {
        // The insert position is the old size, read before addAll; with 12 rows and 12 new records
        // the inserted range starts at 12 with count 12, after which the whole set is also
        // refreshed.
        int positionStart = recordList.size();
        recordList.addAll(newRecordList);
        notifyItemRangeInserted(positionStart, newRecordList.size());
        notifyDataSetChanged();
    }

    /**
     * Only holders whose flag is still false, that is bound for the first time, get the slide-in
     * animation.
     */
    public void animate(SearchDiariesAdapter.ViewHolder viewHolder) {
        if (!viewHolder.flag) {
            Animation animation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left);
            viewHolder.itemView.setAnimation(animation);
        }
    }
}
