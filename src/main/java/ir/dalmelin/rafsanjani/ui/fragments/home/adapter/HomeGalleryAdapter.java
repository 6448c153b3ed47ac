/*
 * Shows gallery entries in a RecyclerView as a rounded square cover image with a title below it.
 * Rows are inflated in onCreateViewHolder and filled in onBindViewHolder from the entry at that
 * position. Tapping a row casts the activity to MainActivity and asks it to open DetailActivity
 * for that gallery's id, with the cover view passed along.
 */
package ir.dalmelin.rafsanjani.ui.fragments.home.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.constants.AppConstants;
import ir.dalmelin.rafsanjani.data.model.Gallery;
import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity;
import ir.dalmelin.rafsanjani.ui.activities.main.MainActivity;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;

import java.util.List;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class HomeGalleryAdapter extends RecyclerView.Adapter<HomeGalleryAdapter.ViewHolder> {

    private Activity activity;

    /**
     * Package-visible and held by reference, so the adapter sees caller changes but shows them
     * only after it is notified.
     */
    List<Gallery> galleryList;

    public HomeGalleryAdapter(Activity activity, List<Gallery> galleryList) {
        this.activity = activity;
        this.galleryList = galleryList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_home_gallery, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The click uses the position from this bind to look up the gallery id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) activity).changeActivity(new DetailActivity(),
                        "FRAGMENT_GALLERY",
                        galleryList.get(position).getId(),
                        null, holder.galleryImage);
            }
        });
        // resize fixes the decoded size at 160 by 160 dp converted by dpToPx, regardless of the
        // view's measured size. centerCrop then fills that square before the corners are rounded.
        Picasso
                .with(activity)
                .load(galleryList.get(position).getCover_url())
                .resize(AppConstants.dpToPx(160), AppConstants.dpToPx(160))
                .centerCrop()
                .transform(new RoundedCornersTransformation(AppConstants.dpToPx(5), 0))
                .placeholder(R.drawable.skeleton_squre)
                .into(holder.galleryImage);
        // Set as plain text: unlike the diary rows, there is no HTML parsing and no Persian digit
        // conversion.
        holder.galleryText.setText(galleryList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return galleryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.galleryImage)
        ImageView galleryImage;
        @BindView(R.id.galleryText)
        PersianTextView galleryText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
