/*
 * Shows a fixed, horizontal-style set of three local slide images, each sized from the screen
 * width. Each slide's click handler asks the hosting MainActivity to open a destination chosen by
 * which drawable the slide shows. Two slides open RecyclerListActivity with a section tag. The
 * third opens DetailActivity with a page URL built from the base URL.
 */
package ir.dalmelin.rafsanjani.ui.fragments.home.adapter;

import android.app.Activity;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.constants.AppConstants;
import ir.dalmelin.rafsanjani.constants.UrlConstants;
import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity;
import ir.dalmelin.rafsanjani.ui.activities.main.MainActivity;
import ir.dalmelin.rafsanjani.ui.activities.recycler_list.RecyclerListActivity;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class HomeSliderAdapter extends RecyclerView.Adapter<HomeSliderAdapter.ViewHolder> {

    private Activity activity;
    /**
     * The array order is the slide order, and getItemCount returns its length, so there are three
     * slides.
     */
    private int[] images;

    public HomeSliderAdapter(Activity activity) {
        this.activity = activity;
        images = new int[]{
                R.drawable.hashemi_viewpoints,
                R.drawable.hashemi_decision,
                R.drawable.hashemi_glance
        };
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_home_slider, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Branches on the drawable id rather than the index, so each image keeps its
                // destination if the array is reordered. A drawable with no case does nothing on
                // click.
                switch (images[position]) {
                    // Both list slides pass id 0 and no URL or shared view; only the section tag
                    // tells the target what to show.
                    case R.drawable.hashemi_viewpoints:
                        ((MainActivity) activity).changeActivity(new RecyclerListActivity(),
                                "FRAGMENT_VIEWPOINTS",
                                0,
                                null, null);
                        break;
                    case R.drawable.hashemi_decision:
                        ((MainActivity) activity).changeActivity(new RecyclerListActivity(),
                                "FRAGMENT_DECISION",
                                0,
                                null, null);
                        break;
                    case R.drawable.hashemi_glance:
                        ((MainActivity) activity).changeActivity(new DetailActivity(),
                                "FRAGMENT_GLANCE",
                                0,
                                UrlConstants.getBaseUrl() + "/hashemi_at_a_glance",
                                null);
                        break;
                }
            }
        });
        // The display size is read again on every bind rather than once.
        Display display = activity.getWindowManager().getDefaultDisplay();

        // Size the slide relative to the screen width
        Point size = new Point();
        display.getSize(size);
        ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
        // Width is 80% and height 49% of the screen width, so the ratio stays near 1.63:1. For a
        // 1080 px wide screen that gives 864 by 529, after 529.2 is rounded.
        layoutParams.width = Math.round(size.x * 0.8f);
        layoutParams.height = Math.round(size.x * 0.49f);
        // Reassigning the params makes the view lay out again at the new size.
        holder.imageView.setLayoutParams(layoutParams);

        // Loads the drawable resource by id. fit() uses the view's measured size, which here is
        // the size set just above.
        Picasso.with(activity)
                .load(images[position])
                .fit().centerCrop()
                .transform(new RoundedCornersTransformation(AppConstants.dpToPx(5), 0))
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return images.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sliderImage)
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
