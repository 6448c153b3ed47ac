/*
 * Shows a fixed list of nine timeline entries in a vertical list and sets up the shared toolbar
 * with a title. onCreateView inflates the layout, injects dependencies, binds the views, logs the
 * screen to analytics, then builds the entries from four parallel arrays and hands them to
 * TimelineAdapter. onViewCreated then configures the toolbar. The bound views are released in
 * onDestroyView through the Unbinder kept from binding.
 */
package ir.dalmelin.rafsanjani.ui.fragments.timeline;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.data.model.Timeline;
import ir.dalmelin.rafsanjani.ui.base.BaseActivity;
import ir.dalmelin.rafsanjani.ui.base.BaseFragment;
import ir.dalmelin.rafsanjani.ui.customviews.CustomToolbar;
import ir.dalmelin.rafsanjani.ui.fragments.timeline.adapter.TimelineAdapter;

import java.util.ArrayList;
import java.util.List;

public class TimelineFragment extends BaseFragment implements TimelineMvpView {

    /**
     * Set by ButterKnife.bind in onCreateView and cleared by unbind in onDestroyView, so initList
     * only works between those two calls.
     */
    @BindView(R.id.timeline_recyclerView)
    RecyclerView timelineRecyclerView;
    private View view;
    private Unbinder unbinder;
    private List<Timeline> timelineList;
    /**
     * titles, periods, links and images are parallel arrays read with the same index in
     * initTimeline; each must hold at least nine entries, and row i gets titles[i], periods[i],
     * images[i] and links[i].
     */
    private String[] titles = {"قبل از مبارزه", "دوران مبارزه", "تثبیت انقلاب"
            , "دفاع مقدس", "سازندگی", "اصلاحات", "صبر و امید", "اعتدال", "عروج"};
    private String[] periods = {"1313 - 1337", "1337 - 1357", "1358 - 1359",
            "1367 - 1360", "1368 - 1376", "1377 - 1384"
            , "1385 - 1392", "1393 - 1395", "زمستان 1395"};
    /**
     * Each link reaches the adapter with its row and is opened in DetailActivity when that row is
     * tapped.
     */
    private String[] links = {"http://history-site.example/%D8%AA%D8%A7%D8%B1%DB%8C%D8%AE-%D9%86%DA%AF%D8%A7%D8%B1",
                            "http://history-site.example/%D8%AA%D8%A7%D8%B1%DB%8C%D8%AE-%D9%86%DA%AF%D8%A7%D8%B1?period=2",
                            "http://history-site.example/%D8%AA%D8%A7%D8%B1%DB%8C%D8%AE-%D9%86%DA%AF%D8%A7%D8%B1?period=3",
                            "http://history-site.example/تاریخ-نگار?period=4"
                            ,"http://history-site.example/%D8%AA%D8%A7%D8%B1%DB%8C%D8%AE-%D9%86%DA%AF%D8%A7%D8%B1?period=5",
                            "http://history-site.example/%D8%AA%D8%A7%D8%B1%DB%8C%D8%AE-%D9%86%DA%AF%D8%A7%D8%B1?period=6",
                            "http://history-site.example/%D8%AA%D8%A7%D8%B1%DB%8C%D8%AE-%D9%86%DA%AF%D8%A7%D8%B1?period=7",
                            "http://history-site.example/%D8%AA%D8%A7%D8%B1%DB%8C%D8%AE-%D9%86%DA%AF%D8%A7%D8%B1?period=8",
                            "http://history-site.example/%D8%AA%D8%A7%D8%B1%DB%8C%D8%AE-%D9%86%DA%AF%D8%A7%D8%B1?period=9"};
    private int[] images = {R.drawable.timeline_0, R.drawable.timeline_1
            , R.drawable.timeline_2, R.drawable.timeline_3, R.drawable.timeline_4
            , R.drawable.timeline_5, R.drawable.timeline_6, R.drawable.timeline_7
            , R.drawable.timeline_8};

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast assumes the host is a BaseActivity; any other host throws ClassCastException
        // here.
        getToolbar().initToolbarItems(CustomToolbar.ToolbarMode.DEFAULT, (BaseActivity) getActivity());
        getToolbar().getToolbarTitle().setVisibility(View.VISIBLE);
        getToolbar().setToolbarTitle(getActivity().getResources().getString(R.string.drawer_timeline));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_timeline, container, false);
        applicationComponent().inject(this);
        // Binding must come before initTimeline, because initList uses timelineRecyclerView; the
        // returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        logInGoogleAnalytics(this.getClass().getSimpleName());
        initTimeline();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view field, so the fragment does not hold the destroyed view hierarchy.
        unbinder.unbind();
    }

    @Override
    public void initTimeline() {
        timelineList = new ArrayList<Timeline>();
        // The count is fixed at 9 rather than taken from the array lengths, and i also becomes the
        // entry's id; for example, i = 3 builds Timeline(3, titles[3], periods[3], images[3],
        // links[3]).
        for (int i = 0; i < 9; i++)
            timelineList.add(new Timeline(i, titles[i], periods[i], images[i], links[i]));
        initList();
    }


    @Override
    public void initList() {
        // A new adapter is built on each call, so calling initTimeline again replaces the whole
        // list shown.
        timelineRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        timelineRecyclerView.setAdapter(new TimelineAdapter(getActivity(), timelineList));
    }

}
