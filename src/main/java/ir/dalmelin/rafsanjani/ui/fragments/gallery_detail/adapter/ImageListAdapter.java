/*
 * Shows an array of Image items as RecyclerView rows. Each row has a cropped picture loaded by
 * Picasso, plus a title and description whose digits pass through PersianNumbersUtil. The
 * constructor also copies every item's original-size URL into a parallel array. Tapping a row
 * hides the soft keyboard, then starts GallerySliderActivity with the tapped position and that
 * whole URL array. Each holder carries a flag, which animate reads so a row slides in only on its
 * holder's first bind.
 */
package ir.dalmelin.rafsanjani.ui.fragments.gallery_detail.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.data.model.Image;
import ir.dalmelin.rafsanjani.ui.activities.gallery_slider.GallerySliderActivity;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;
import ir.dalmelin.rafsanjani.utils.PersianNumbersUtil;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ViewHolder> {

    private Image[] imageList;
    /**
     * Parallel to imageList: index i holds item i's original URL, so the position sent on a click
     * picks the same picture in the slider.
     */
    private String[] imagesUrl;
    private Activity activity;

    public ImageListAdapter(Activity activity, Image[] imageList) {
        this.activity = activity;
        this.imageList = imageList;
        // An empty array gives zero rows and an empty URL array, while a null array throws here.
        imagesUrl = new String[imageList.length];
        for (int i = 0; i < imageList.length; i++) {
            imagesUrl[i] = imageList[i].getImage_original_url();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params apply, and attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_gallery_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // A fresh listener replaces the old one on every bind, so a recycled row opens the
        // position it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                View currentFocus = activity.getCurrentFocus();
                // No view may have focus, in which case there is no window token to hide the
                // keyboard from.
                if (currentFocus != null) {
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }

                Intent intent = new Intent(activity, GallerySliderActivity.class);
                // These keys are the ones GalleryDetailSliderFragment reads from its arguments as
                // the start page and the URL list.
                intent.putExtra("ITEM_ID", position);
                intent.putExtra("ITEM_ARRAY", imagesUrl);
                activity.startActivity(intent);
            }
        });

        // Called before the flag is set below, so a holder's first bind still sees false.
        animate(holder);

        // The row uses the cropped URL, while the slider gets the original URLs, and the
        // placeholder shows until loading ends.
        Picasso.with(activity).load(imageList[position].getImage_cropped_url())
                .placeholder(R.drawable.skeleton_book)
                .into(holder.rowImage);

        holder.textTitle.setText(PersianNumbersUtil.changeNumberToPersian(imageList[position].getTitle()));
        holder.textDescription.setText(PersianNumbersUtil.changeNumberToPersian(imageList[position].getDescription()));

        holder.flag = true;
    }

    @Override
    public int getItemCount() {
        return imageList.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.row_image)
        ImageView rowImage;
        @BindView(R.id.row_title)
        PersianBoldTextView textTitle;
        @BindView(R.id.row_description)
        PersianTextView textDescription;
        /**
         * False until the holder is first bound, and never reset afterwards.
         */
        public boolean flag = false;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Animate the item if this holder has not been bound before
     */
    public void animate(ViewHolder viewHolder){
        // For example, the holder made for row 0 slides in, but when it is reused for row 12 its
        // flag is already true, so row 12 appears without animation.
        if (!viewHolder.flag){
            Animation animation = AnimationUtils.loadAnimation(activity,android.R.anim.slide_in_left);
            viewHolder.itemView.setAnimation(animation);
        }
    }
}
