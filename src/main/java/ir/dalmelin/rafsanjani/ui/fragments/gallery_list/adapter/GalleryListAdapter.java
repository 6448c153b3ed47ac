/*
 * Shows a list of Gallery items as rows with a rounded cover image, a title, a slide count and a
 * description, and opens a detail screen for the tapped row. Rows are inflated once per holder and
 * refilled on each bind. Each holder plays a slide-in animation only on its first bind, which its
 * flag tracks. updateList appends to the same list the adapter reads, so the caller's list grows
 * too. The activity passed in must be a RecyclerListActivity, since row clicks cast it.
 */
package ir.dalmelin.rafsanjani.ui.fragments.gallery_list.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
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
import ir.dalmelin.rafsanjani.data.model.Gallery;
import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity;
import ir.dalmelin.rafsanjani.ui.activities.recycler_list.RecyclerListActivity;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;
import ir.dalmelin.rafsanjani.utils.PersianNumbersUtil;

import java.util.List;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class GalleryListAdapter extends RecyclerView.Adapter<GalleryListAdapter.ViewHolder> {

    /**
     * Serves as the context for inflating rows and loading images and, cast to
     * RecyclerListActivity, for navigation.
     */
    Activity activity;

    /**
     * Backing list, read by position on every bind and grown by updateList.
     */
    List<Gallery> galleryList;

    public GalleryListAdapter(Activity activity, List<Gallery> galleryList) {
        this.activity = activity;
        this.galleryList = galleryList;
    }

    @Override
    public GalleryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(activity).inflate(R.layout.row_gallery_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(GalleryListAdapter.ViewHolder holder, final int position) {
        // position is captured when the row is bound, so a click sends the id of the item at that
        // position in galleryList.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((RecyclerListActivity) activity).changeActivity(new DetailActivity(), "FRAGMENT_GALLERY", galleryList.get(position).getId(), null, null);
            }
        });
        // This runs before flag is set below, so only the first bind of a new holder animates.
        animate(holder);

        // Loads the cover scaled to fill the view, with corners rounded by 5 dp converted to
        // pixels and no margin; the skeleton drawable shows until the image arrives.
        Picasso.with(activity).load(galleryList.get(position).getCover_url()).fit().centerCrop().transform(new RoundedCornersTransformation(AppConstants.dpToPx(5), 0)).placeholder(R.drawable.skeleton_squre).into(holder.cover);
        holder.title.setText(PersianNumbersUtil.changeNumberToPersian(galleryList.get(position).getTitle()));
        // The slide count is an int, so it becomes a string before changeNumberToPersian is
        // applied.
        holder.counter.setText(PersianNumbersUtil.changeNumberToPersian(String.valueOf(galleryList.get(position).getSlides_count())));
        holder.description.setText(PersianNumbersUtil.changeNumberToPersian(galleryList.get(position).getDescription()));

        holder.flag = true;
    }

    @Override
    public int getItemCount() {
        return galleryList.size();
    }

    public void updateList(List<Gallery> newGalleryList) {
        // The old size is where the new items start; for example, 10 existing items plus 5 new
        // ones give an inserted range of 10 to 14.
        int positionStart = galleryList.size();
        galleryList.addAll(newGalleryList);
        notifyItemRangeInserted(positionStart, newGalleryList.size());
        notifyDataSetChanged();
    }

    public void animate(ViewHolder viewHolder) {
        // RecyclerView reuses holders, and a reused holder keeps flag true, so recycled rows skip
        // the animation.
        if (!viewHolder.flag) {
            Animation animation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left);
            viewHolder.itemView.setAnimation(animation);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.gallery_cover)
        ImageView cover;

        @BindView(R.id.gallery_title)
        PersianBoldTextView title;

        @BindView(R.id.gallery_counter)
        PersianBoldTextView counter;

        @BindView(R.id.gallery_description)
        PersianTextView description;

        /**
         * False for a freshly created holder and set true after its first bind.
         */
        public boolean flag = false;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
