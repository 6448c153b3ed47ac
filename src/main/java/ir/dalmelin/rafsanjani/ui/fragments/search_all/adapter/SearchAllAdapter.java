/*
 * Binds search result records into list rows and lets the list grow as more results arrive. Each
 * bind sets a click that opens the record's detail through the hosting SearchAllActivity, loads
 * the thumbnail with Picasso, and fills date, title, summary and category with Persian digits. It
 * also shows one icon for each content type the record has. A row slides in from the left only on
 * its holder's first bind, tracked by the holder's flag; updateList appends records to the same
 * list and redraws every row.
 */
package ir.dalmelin.rafsanjani.ui.fragments.search_all.adapter;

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
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.constants.AppConstants;
import ir.dalmelin.rafsanjani.data.model.Record;
import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity;
import ir.dalmelin.rafsanjani.ui.activities.search_all.SearchAllActivity;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;
import ir.dalmelin.rafsanjani.utils.PersianNumbersUtil;

import java.util.List;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class SearchAllAdapter extends RecyclerView.Adapter<SearchAllAdapter.ViewHolder> {

    private Activity activity;
    private List<Record> recordList;

    public SearchAllAdapter(Activity activity, List<Record> recordList) {
        this.activity = activity;
        this.recordList = recordList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_search_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The cast means this adapter only works inside a SearchAllActivity; the record id and the
        // row's image view are handed to changeActivity under the key FRAGMENT_RECORD.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SearchAllActivity) activity)
                        .changeActivity(new DetailActivity(), "FRAGMENT_RECORD",
                                recordList.get(position).getId(), null, holder.imageView);
            }
        });

        // Runs before flag is set at the end of this method, so a fresh holder animates and a
        // recycled one, already flagged, does not.
        animate(holder);

        // The image is fitted to the view, center-cropped and given 5 dp rounded corners; the
        // skeleton drawable shows until it loads.
        Picasso.with(activity).load(recordList.get(position).getImage_url())
                .fit().centerCrop()
                .transform(new RoundedCornersTransformation(AppConstants.dpToPx(5), 0))
                .placeholder(R.drawable.skeleton_squre)
                .into(holder.imageView);


        // A null field skips its setText, so the view keeps whatever text it had before.
        if (recordList.get(position).getDate() != null) {
            holder.date.setText(PersianNumbersUtil.changeNumberToPersian(recordList.get(position).getDate()));
        }
        if (recordList.get(position).getTitle() != null) {
            // Title and excerpt may hold HTML, which Html.fromHtml turns into styled text after
            // the digits are converted.
            holder.title.setText(Html.fromHtml(PersianNumbersUtil.changeNumberToPersian(recordList.get(position).getTitle())));
        }
        if (recordList.get(position).getExcerpt() != null) {
            holder.summary.setText(Html.fromHtml(PersianNumbersUtil.changeNumberToPersian(recordList.get(position).getExcerpt())));
        }
        // getCategory() must not return null here; only the name is null-checked.
        if (recordList.get(position).getCategory().getName() != null) {
            holder.categoryLabel.setText(recordList.get(position).getCategory().getName());
        }

        // Icon order follows @BindViews: pdf, image, audio, video, doc. A recycled row keeps the
        // last record's icons, so all are hidden first.
        for (ImageView icon : holder.contentIcons)
            icon.setVisibility(View.GONE);
        if (recordList.get(position).isPdf()) {
            holder.contentIcons[0].setVisibility(View.VISIBLE);
        }
        if (recordList.get(position).isImage()) {
            holder.contentIcons[1].setVisibility(View.VISIBLE);
        }
        if (recordList.get(position).isAudio()) {
            holder.contentIcons[2].setVisibility(View.VISIBLE);
        }
        if (recordList.get(position).isVideo()) {
            holder.contentIcons[3].setVisibility(View.VISIBLE);
        }
        if (recordList.get(position).isDocument()) {
            holder.contentIcons[4].setVisibility(View.VISIBLE);
        }
        holder.flag = true;
    }


    @Override
    public int getItemCount() {
        return recordList.size();
    }

    /**
     * Appends instead of replacing, so the list given to the constructor must be modifiable and is
     * changed in place; notifyDataSetChanged rebinds every row, not only the new ones.
     */
    public void updateList(List<Record> newRecordList) {
        for (Record record : newRecordList) {
            recordList.add(record);
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * False until the first bind finishes; animate reads it so the slide-in plays once per
         * holder.
         */
        public boolean flag = false;
        @BindView(R.id.record_item_image)
        ImageView imageView;
        @BindView(R.id.record_item_date)
        PersianTextView date;
        @BindView(R.id.record_item_title)
        PersianBoldTextView title;
        @BindView(R.id.record_item_summary)
        PersianTextView summary;
        @BindView(R.id.category_label)
        PersianBoldTextView categoryLabel;
        @BindViews({R.id.icon_pdf, R.id.icon_image, R.id.icon_audio, R.id.icon_video, R.id.icon_doc})
        ImageView[] contentIcons;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public void animate(ViewHolder holder) {
        if (!holder.flag) {
            Animation animation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left);
            holder.itemView.setAnimation(animation);
        }
    }
}
