/*
 * Shows image attachments as rounded, center-cropped thumbnails with captions, and opens
 * GallerySliderActivity at the tapped position. The constructor copies every attachment's path
 * into imagesUrl once. A tap then sends the whole url array plus the index, letting the slider
 * page through all images. Because imagesUrl is built only once, items added to imageList later
 * appear in the list but are missing from the slider's array.
 */
package ir.dalmelin.rafsanjani.ui.fragments.record.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.constants.AppConstants;
import ir.dalmelin.rafsanjani.data.model.Attachments;
import ir.dalmelin.rafsanjani.ui.activities.gallery_slider.GallerySliderActivity;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;
import ir.dalmelin.rafsanjani.utils.PersianNumbersUtil;

import java.util.List;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    private Activity activity;
    private List<Attachments> imageList;

    private String[] imagesUrl;

    public ImageAdapter(Activity activity, List<Attachments> imageList) {
        this.activity = activity;
        this.imageList = imageList;

        // For example, three attachments give an imagesUrl of length 3 holding their paths in list
        // order, and tapping the second row sends ITEM_ID 1 along with that array.
        imagesUrl = new String[imageList.size()];
        for (int i = 0; i < imageList.size(); i++)
            imagesUrl[i] = imageList.get(i).getPath();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_home_gallery, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The soft keyboard is hidden before the slider opens, so it does not stay up over
                // it. With no focused view there is nothing to hide.
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                View focus = activity.getCurrentFocus();
                if (focus != null)
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);

                Intent intent = new Intent(activity, GallerySliderActivity.class);
                intent.putExtra("ITEM_ID", position);
                intent.putExtra("ITEM_ARRAY", imagesUrl);

                activity.startActivity(intent);
            }
        });

        // fit() waits for the ImageView's measured size and resizes the image to it, and
        // centerCrop fills that size by cropping the overflow. The transformation then rounds the
        // corners by 5 dp with no margin.
        Picasso.with(activity)
                .load(imageList.get(position).getPath()).fit().centerCrop()
                .transform(new RoundedCornersTransformation(AppConstants.dpToPx(5), 0))
                .into(holder.baseImage);

        // A null title clears the text a recycled holder held.
        if (imageList.get(position).getTitle() != null) {
            // The title is rendered as HTML, so any markup in it is formatted rather than shown as
            // literal text.
            holder.title.setText(Html.fromHtml(PersianNumbersUtil.changeNumberToPersian(imageList.get(position).getTitle())));
        } else {
            holder.title.setText("");
        }
    }


    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.galleryImage) ImageView baseImage;
        @BindView(R.id.galleryText) PersianTextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
