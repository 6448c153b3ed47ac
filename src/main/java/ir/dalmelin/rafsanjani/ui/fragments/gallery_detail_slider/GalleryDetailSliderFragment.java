/*
 * Pages full-screen through a list of image URLs in an RtlViewPager, with one ImagePagerFragment
 * per URL, starting at a position given in the arguments. onCreateView inflates and binds the
 * views. onViewCreated sets up the toolbar and, only when arguments exist, reads "ITEM_ARRAY" and
 * "ITEM_ID" and calls initSlider. onDestroyView releases the bindings. Page fragments call
 * showHideToolbar when their image is tapped, and scrolling rewrites the toolbar title as a
 * total-then-current count.
 */
package ir.dalmelin.rafsanjani.ui.fragments.gallery_detail_slider;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.activities.gallery_slider.GallerySliderActivity;
import ir.dalmelin.rafsanjani.ui.base.BaseFragment;
import ir.dalmelin.rafsanjani.ui.customviews.CustomToolbar;
import ir.dalmelin.rafsanjani.ui.customviews.RtlViewPager;

public class GalleryDetailSliderFragment extends BaseFragment implements GalleryDetailSliderMvpView {

    private View view;
    private Unbinder unbinder;
    private String[] imagesUrl;
    /**
     * getInt yields 0 when "ITEM_ID" is absent, so the pager then opens on the first page.
     */
    private int startPosition = 0;


    @BindView(R.id.toolbar)
    RelativeLayout toolbarLayout;
    @BindView(R.id.image_pager)
    RtlViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_gallery_detail_slider, container, false);
        // Kept so onDestroyView can set the bound fields back to null.
        unbinder = ButterKnife.bind(this, view);
        logInGoogleAnalytics(getClass().getSimpleName());

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The hosting activity must be a GallerySliderActivity, or this cast throws.
        getToolbar().initToolbarItems(CustomToolbar.ToolbarMode.GALLERY_SLIDER, (GallerySliderActivity) getActivity());

        // With no arguments the pager never gets an adapter and imagesUrl stays null.
        if (getArguments() != null) {
            imagesUrl = getArguments().getStringArray("ITEM_ARRAY");
            startPosition = getArguments().getInt("ITEM_ID");
            initSlider();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, toolbarLayout and viewPager are null, so showHideToolbar must not run once
        // the view is destroyed.
        unbinder.unbind();
    }

    /**
     * initialize view pager
     */
    @Override
    public void initSlider() {
        // Pages are added through the child manager so that ImagePagerFragment's getParentFragment
        // returns this fragment.
        viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager()));
        // Keeps up to three pages on each side of the current one alive, so nearby images are not
        // reloaded.
        viewPager.setOffscreenPageLimit(3);
        // Runs after setAdapter, since the pager needs the adapter to accept the start index.
        viewPager.setCurrentItem(startPosition);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs on every scroll step with the leftmost visible page, so the title follows a
                // drag before the page settles.
                getToolbar().setToolbarTitle(viewPager.getAdapter().getPageTitle(position).toString());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Hide/Show toolbar on clicking image
     */
    public void showHideToolbar() {
        if (toolbarLayout.getVisibility() == View.VISIBLE) {
            toolbarLayout.setVisibility(View.GONE);
        } else {
            toolbarLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads imagesUrl from the outer fragment, so it must be created only after that array is set.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            Bundle bundle = new Bundle();
            bundle.putInt("ITEM_ID", position);
            // ImagePagerFragment reads only "ITEM_STRING", and the index is passed along as well.
            bundle.putString("ITEM_STRING", imagesUrl[position]);

            ImagePagerFragment imagePagerFragment = new ImagePagerFragment();
            imagePagerFragment.setArguments(bundle);
            return imagePagerFragment;
        }

        @Override
        public int getCount() {
            return imagesUrl.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Total comes first: with 5 URLs and position 1, the title is "5 / 2".
            return imagesUrl.length + " / " + (position + 1);
        }

    }
}
