/*
 * Shows one image of the slider, using the URL from the "ITEM_STRING" argument. Picasso scales the
 * picture to fit inside the ImageView. Tapping the image asks the parent
 * GalleryDetailSliderFragment to toggle its toolbar. This fragment must therefore be added through
 * that fragment's child manager.
 */
package ir.dalmelin.rafsanjani.ui.fragments.gallery_detail_slider;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import ir.dalmelin.rafsanjani.R;

public class ImagePagerFragment extends Fragment {

    private String url;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.image_pager_view, container, false);
        final ImageView imageView = view.findViewById(R.id.image_pager_item);
        // The cast throws if the parent is another fragment type, and a missing parent makes the
        // tap handler fail.
        final GalleryDetailSliderFragment sliderFragment = (GalleryDetailSliderFragment) getParentFragment();

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sliderFragment.showHideToolbar();
            }
        });

        if (getArguments() != null) {
            url = getArguments().getString("ITEM_STRING");
        }

        // Logs the URL at assert level each time the page's view is created.
        Log.wtf("===========fragment", url);

        // fit waits until the view has a size, and centerInside keeps the aspect ratio within it.
        Picasso.with(getActivity()).load(url).fit().centerInside().into(imageView);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
