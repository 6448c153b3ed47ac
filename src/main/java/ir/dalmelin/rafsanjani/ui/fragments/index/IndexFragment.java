/*
 * Hosts a three-tab pager of news, editor quotes and home screens inside the main activity, with a
 * tab strip, a toolbar and a floating search view. onCreateView injects dependencies, binds views,
 * attaches the presenter and asks it to build the pager. The presenter calls back into
 * initViewPager, which creates the adapter and the custom tab views and picks the first tab from
 * the fragment arguments. Page changes tell the host activity which drawer value to use, and a
 * submitted search query is handed on to the search activity. The host must be a MainActivity,
 * since several steps cast to it.
 */
package ir.dalmelin.rafsanjani.ui.fragments.index;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.data.repository.SharedPreferencesRepository;
import ir.dalmelin.rafsanjani.ui.activities.main.MainActivity;
import ir.dalmelin.rafsanjani.ui.activities.search_all.SearchAllActivity;
import ir.dalmelin.rafsanjani.ui.base.BaseFragment;
import ir.dalmelin.rafsanjani.ui.base.BaseTabFragment;
import ir.dalmelin.rafsanjani.ui.base.handler.FloatingSearchHandler;
import ir.dalmelin.rafsanjani.ui.customviews.CustomToolbar;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.fragments.editor_quotes.EditorQuotesFragment;
import ir.dalmelin.rafsanjani.ui.fragments.home.HomeFragment;
import ir.dalmelin.rafsanjani.ui.fragments.news_list.NewsListFragment;

import javax.inject.Inject;

public class IndexFragment extends BaseFragment implements IndexMvpView {

    private View view;
    private Unbinder unbinder;
    /**
     * ButterKnife fills these in onCreateView and clears them in onDestroyView, so they are usable
     * only between those two calls.
     */
    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.tabLayout) TabLayout tabLayout;
    private ViewPagerAdapter viewPagerAdapter;

    /**
     * Both injected fields are filled when onCreateView calls inject, so neither is usable before
     * that call.
     */
    @Inject IndexPresenter presenter;
    @Inject SharedPreferencesRepository preferencesRepository;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_index, container, false);
        // Injection runs before anything below touches presenter or preferencesRepository.
        applicationComponent().inject(this);
        // Binding must come before initViewPager, which reads viewPager and tabLayout.
        unbinder = ButterKnife.bind(this, view);
        logInGoogleAnalytics(getClass().getSimpleName());

        // A stored LOCALE of "APPLICATION" is replaced by "fa"; any other value is left unchanged.
        if (preferencesRepository.getString("LOCALE").equals("APPLICATION")){
            preferencesRepository.addString("LOCALE", "fa");
        }

        // attachView has to come before initViewPager, because the presenter reaches this fragment
        // through getMvpView() to call initViewPager back.
        presenter.attachView(this);
        presenter.initViewPager();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host is cast to MainActivity, so hosting this fragment in any other activity throws
        // a ClassCastException here.
        getToolbar().initIndexToolbarItem(CustomToolbar.ToolbarMode.INDEX, view, (MainActivity) getActivity());
        // The handler is built but not kept in a field; it is given this fragment, the toolbar's
        // search view and the activity's drawer layout.
        new FloatingSearchHandler(IndexFragment.this,
                getToolbar().getFloatingSearchView(), null, FloatingSearchHandler.SearchViewModel.NORMAL, ((MainActivity) getActivity()).drawerLayout);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound views, and detaching drops the presenter's reference to this
        // fragment, so neither outlives the view.
        unbinder.unbind();
        presenter.detachView();
    }

    @Override
    public void initViewPager() {
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        // With three pages, a limit of 3 keeps every page's fragment alive while the user swipes,
        // so tabs are not rebuilt on return.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(onChangePage());
        // setupWithViewPager creates one tab per adapter page, titled by getPageTitle.
        // createTabView must run after it, because it walks those tabs.
        tabLayout.setupWithViewPager(viewPager);

        createTabView();

        //FRAGMENT_INPUT_KEY names the tab to show first
        switch (getArguments().getString("FRAGMENT_INPUT_KEY")){
            case "FRAGMENT_NEWS":
                // For example, "FRAGMENT_EDITOR_QUOTES" opens page 1, and any value other than the
                // two named ones falls through to page 2, the home tab.
                viewPager.setCurrentItem(0);
                break;
            case "FRAGMENT_EDITOR_QUOTES":
                viewPager.setCurrentItem(1);
                break;
            default:
                viewPager.setCurrentItem(2);
                break;
        }
    }

    /**
     * Replaces each tab's default label with an inflated view_tab layout. Its PersianBoldTextView
     * shows the same title string that getPageTitle gives for that index.
     */
    private void createTabView(){
        for (int i = 0 ; i < tabLayout.getTabCount() ; i++){
            View tabView = LayoutInflater.from(getActivity()).inflate(R.layout.view_tab, null);
            PersianBoldTextView persianText = tabView.findViewById(R.id.tabPersianText);
            switch (i){
                case 0 :
                    persianText.setText(getActivity().getResources().getString(R.string.tab_title_news));
                    break;
                case 1 :
                    persianText.setText(getActivity().getResources().getString(R.string.tab_title_editor));
                    break;
                case 2 :
                    persianText.setText(getActivity().getResources().getString(R.string.tab_title_home));
                    break;
                default:break;
            }
            // getTabAt does not return null here, because i stays below getTabCount.
            tabLayout.getTabAt(i).setCustomView(tabView);
        }
    }

    /**
     * Both the scroll and select callbacks map pages 0, 1 and 2 to changeDrawerInitialize(3), (2)
     * and (1) on the host. During a swipe, onPageScrolled reports the leftmost visible page, so
     * the value follows the page even mid-swipe.
     */
    private ViewPager.OnPageChangeListener onChangePage(){
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                switch (position){
                    case 0:
                        ((MainActivity) getActivity()).changeDrawerInitialize(3);
                        break;
                    case 1:
                        ((MainActivity) getActivity()).changeDrawerInitialize(2);
                        break;
                    case 2:
                        ((MainActivity) getActivity()).changeDrawerInitialize(1);
                        break;
                    default:break;
                }
            }

            @Override
            public void onPageSelected(int position) {
                switch (position){
                    case 0:
                        ((MainActivity) getActivity()).changeDrawerInitialize(3);
                        break;
                    case 1:
                        ((MainActivity) getActivity()).changeDrawerInitialize(2);
                        break;
                    case 2:
                        ((MainActivity) getActivity()).changeDrawerInitialize(1);
                        break;
                    default:break;
                }
            }

            // Scroll state changes need no action.
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
    }

    /**
     * Supplies the three pages by position. FragmentPagerAdapter keeps the fragments it creates in
     * the child fragment manager and calls getItem only for a position it has not created yet.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // All three page types extend BaseTabFragment. With getCount fixed at 3, the pager
            // never reaches the default branch.
            BaseTabFragment fragment;
            switch (position) {
                case 0:
                    fragment = new NewsListFragment();
                    break;
                case 1:
                    fragment = new EditorQuotesFragment();
                    break;
                case 2:
                    fragment = new HomeFragment();
                    break;
                default:
                    fragment = new NewsListFragment();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // The tab count, the page titles and the first-tab switch in initViewPager all assume
            // exactly these three positions.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Gives the same title per position as createTabView; the default falls back to the
            // home title.
            String title = "";
            switch (position){
                case 0 :
                    title = getActivity().getResources().getString(R.string.tab_title_news);
                    break;
                case 1 :
                    title = getActivity().getResources().getString(R.string.tab_title_editor);
                    break;
                case 2 :
                    title = getActivity().getResources().getString(R.string.tab_title_home);
                    break;
                default:
                    title = getActivity().getResources().getString(R.string.tab_title_home);
                    break;
            }
            return title;
        }
    }

    @Override
    public void onSearchButtonClick() {
        getToolbar().getFloatingSearchView().setSearchFocused(true);
    }

    @Override
    public void onSearchAction(String currentQuery) {
        // Clears the search field, then hands the submitted query to the host's changeActivity
        // together with a new SearchAllActivity.
        getToolbar().getFloatingSearchView().setSearchText("");
        ((MainActivity) getActivity()).changeActivity(new SearchAllActivity(), "FRAGMENT_INPUT_KEY",
                0, currentQuery, null);
    }
}
