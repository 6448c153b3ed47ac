/*
 * Shows a list of diary records in a RecyclerView, one row per record, with a rounded image, a
 * title and a date. onCreateViewHolder inflates the row layout, and ViewHolder binds its views
 * through ButterKnife. onBindViewHolder then fills those views from the record at the row's
 * position. It also sets a click handler that asks the hosting MainActivity to open DetailActivity
 * for that record's id, passing the image view along. The activity given to the constructor must
 * be a MainActivity, or the click's cast throws.
 */
package ir.dalmelin.rafsanjani.ui.fragments.home.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.constants.AppConstants;
import ir.dalmelin.rafsanjani.data.model.Record;
import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity;
import ir.dalmelin.rafsanjani.ui.activities.main.MainActivity;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;
import ir.dalmelin.rafsanjani.utils.NetworkUtil;
import ir.dalmelin.rafsanjani.utils.PersianNumbersUtil;

import java.util.List;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class HomeDiaryAdapter extends RecyclerView.Adapter<HomeDiaryAdapter.ViewHolder> {

    private Activity activity;
    /**
     * Kept by reference, not copied, so getItemCount and each bind read whatever the caller's list
     * holds at that moment.
     */
    private List<Record> diaryList;

    public HomeDiaryAdapter(Activity activity, List<Record> diaryList) {
        this.activity = activity;
        this.diaryList = diaryList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_home_diary, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The handler reads diaryList with the position captured at this bind, so it opens the
        // record that was at that index when the row was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) activity).changeActivity(new DetailActivity(),
                        "FRAGMENT_RECORD",
                        diaryList.get(position).getId(),
                        null, holder.diaryImage);
            }
        });
        // The built instance is not used; loading below goes through the default Picasso singleton
        Picasso.Builder builder = new Picasso.Builder(activity);
        builder.downloader(new OkHttp3Downloader(NetworkUtil.getPicassoHttp()));
        Picasso built = builder.build();
        // The image is scaled to fill the view, cropped to it, and given corners rounded by 5 dp
        // with no margin. The skeleton drawable shows until loading ends.
        Picasso.with(activity)
                .load(diaryList.get(position).getImage_url())
                .fit().centerCrop()
                .transform(new RoundedCornersTransformation(AppConstants.dpToPx(5), 0))
                .placeholder(R.drawable.skeleton_squre)
                .into(holder.diaryImage);
        // Digits are converted to Persian before the text is parsed as HTML, so markup stored in
        // the title is rendered rather than shown as tags.
        holder.diaryTitle.setText(Html.fromHtml(PersianNumbersUtil.changeNumberToPersian(diaryList.get(position).getTitle())));
        holder.diaryDate.setText(Html.fromHtml(PersianNumbersUtil.changeNumberToPersian(diaryList.get(position).getDate())));
    }

    @Override
    public int getItemCount() {
        return diaryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.diary_image)
        ImageView diaryImage;
        @BindView(R.id.diary_title)
        PersianTextView diaryTitle;
        @BindView(R.id.diary_date)
        PersianTextView diaryDate;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields from itemView, so a row layout lacking one of the
            // ids fails here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }

    }
}
