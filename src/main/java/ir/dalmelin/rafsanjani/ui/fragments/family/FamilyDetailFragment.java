/*
 * Builds a screen of five swipeable pages with matching tabs and a header image that changes with
 * the selected tab. onCreateView binds the views, sets the collapsing toolbar colours, and
 * attaches a pager adapter that makes one FamilyBodyFragment per page. It then links the tab bar
 * to the pager, replaces each tab's view with a custom text view, registers the image-loading
 * listener and finally jumps to the last page. The order matters: tabs exist only after the pager
 * is linked, and the listener must be in place before the jump so the first image loads.
 */
package ir.dalmelin.rafsanjani.ui.fragments.family;

import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.base.BaseActivity;
import ir.dalmelin.rafsanjani.ui.base.BaseFragment;
import ir.dalmelin.rafsanjani.ui.customviews.CustomToolbar;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;

public class FamilyDetailFragment extends BaseFragment {

    private View view;
    private Unbinder unbinder;
    /**
     * Holds only the page fragment the adapter created most recently, because each getItem call
     * replaces it.
     */
    private FamilyBodyFragment familyBodyFragment;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * This is the number of pages and tabs; getItem, the tab titles and the image switch each
     * cover positions 0 to 4.
     */
    private final int tab_count = 5;

    @BindView(R.id.family_tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.family_viewPager)
    ViewPager viewPager;

    @BindView(R.id.family_collapse_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.family_image)
    ImageView familyImage;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, once the view exists, and puts the toolbar in its DEFAULT mode;
        // the activity must be a BaseActivity for the cast.
        getToolbar().initToolbarItems(CustomToolbar.ToolbarMode.DEFAULT, (BaseActivity) getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_family_detail, container, false);
        applicationComponent().inject(FamilyDetailFragment.this);
        unbinder = ButterKnife.bind(this, view);
        logInGoogleAnalytics(getClass().getSimpleName());
        initTabColor();

        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        // Keeps up to three pages on each side of the current one. With the current page at 4,
        // pages 1 to 4 stay loaded, and page 0 is created only when the current page comes within
        // three of it.
        viewPager.setOffscreenPageLimit(3);

        // Links the tab bar to the pager, creating one tab per page titled from getPageTitle;
        // createTabView relies on those tabs existing.
        tabLayout.setupWithViewPager(viewPager);
        // Custom tab views are set after linking, because linking rebuilds the tabs and would drop
        // any views set earlier.
        createTabView();
        tabLayout.addOnTabSelectedListener(onTabSelected());

        // Moving from page 0 to page 4 selects tab 4 through the pager link, which fires the
        // listener registered above and loads that tab's image.
        viewPager.setCurrentItem(4);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initTabColor() {
        // The content scrim covers the collapsed toolbar and the status bar scrim colours the area
        // behind the status bar, using the primary and dark primary colours.
        collapsingToolbarLayout.setContentScrimColor(getResources().getColor(R.color.colorPrimary));
        collapsingToolbarLayout.setStatusBarScrimColor(getResources().getColor(R.color.colorPrimaryDark));
    }

    private void createTabView() {
        // Loops over the tabs made by setupWithViewPager, five here. Each gets an inflated
        // view_tab layout whose bold text is the same title getPageTitle returns for that
        // position.
        for (int position = 0; position < tabLayout.getTabCount(); position++) {
            // Inflated with a null parent because TabLayout attaches the view itself through
            // setCustomView.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_tab, null);
            PersianBoldTextView boldTextView = view.findViewById(R.id.tabPersianText);
            switch (position) {
                case 0:
                    boldTextView.setText(getActivity().getResources().getString(R.string.family_title_yaser));
                    break;
                case 1:
                    boldTextView.setText(getActivity().getResources().getString(R.string.family_title_mahdi));
                    break;
                case 2:
                    boldTextView.setText(getActivity().getResources().getString(R.string.family_title_faezeh));
                    break;
                case 3:
                    boldTextView.setText(getActivity().getResources().getString(R.string.family_title_mohsen));
                    break;
                case 4:
                    boldTextView.setText(getActivity().getResources().getString(R.string.family_title_fatemeh));
                    break;
            }
            tabLayout.getTabAt(position).setCustomView(view);
        }
    }

    /**
     * Returns a listener that loads one of five drawables into the header image, centre-cropped to
     * fit, for the selected position. Unselect and reselect do nothing, so tapping the current tab
     * keeps its image.
     */
    private TabLayout.OnTabSelectedListener onTabSelected() {
        return new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        Picasso.with(getActivity())
                                .load(R.drawable.family_yaser)
                                .fit()
                                .centerCrop()
                                .into(familyImage);
                        break;
                    case 1:
                        Picasso.with(getActivity())
                                .load(R.drawable.family_mahdi)
                                .fit()
                                .centerCrop()
                                .into(familyImage);
                        break;
                    case 2:
                        Picasso.with(getActivity())
                                .load(R.drawable.family_faezeh)
                                .fit()
                                .centerCrop()
                                .into(familyImage);
                        break;
                    case 3:
                        Picasso.with(getActivity())
                                .load(R.drawable.family_mohsen)
                                .fit()
                                .centerCrop()
                                .into(familyImage);
                        break;
                    case 4:
                        Picasso.with(getActivity())
                                .load(R.drawable.family_fatemeh)
                                .fit()
                                .centerCrop()
                                .into(familyImage);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
    }


    private class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Creates a new fragment for each position and passes the position as ITEM_ID so
            // FamilyBodyFragment shows the matching text; for example, position 2 gives ITEM_ID 2.
            familyBodyFragment = new FamilyBodyFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("ITEM_ID", position);

            familyBodyFragment.setArguments(bundle);
            return familyBodyFragment;
        }

        @Override
        public int getCount() {
            return tab_count;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title = "";
            switch (position) {
                case 0:
                    title = getActivity().getResources().getString(R.string.family_title_yaser);
                    break;
                case 1:
                    title = getActivity().getResources().getString(R.string.family_title_mahdi);
                    break;
                case 2:
                    title = getActivity().getResources().getString(R.string.family_title_faezeh);
                    break;
                case 3:
                    title = getActivity().getResources().getString(R.string.family_title_mohsen);
                    break;
                case 4:
                    title = getActivity().getResources().getString(R.string.family_title_fatemeh);
                    break;
                // Positions outside 0 to 4 fall back to the first title.
                default:
                    title = getActivity().getResources().getString(R.string.family_title_yaser);
                    break;
            }
            return title;
        }
    }
}
