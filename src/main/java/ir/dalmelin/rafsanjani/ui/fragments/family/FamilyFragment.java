/*
 * Shows one inflated layout with the toolbar in its FAMILY_TREE mode and a visible title and left
 * text. onFamilyDetailClick opens DetailActivity under the key FRAGMENT_FAMILY. The view is bound
 * in onCreateView and unbound in onDestroyView.
 */
package ir.dalmelin.rafsanjani.ui.fragments.family;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity;
import ir.dalmelin.rafsanjani.ui.activities.recycler_list.RecyclerListActivity;
import ir.dalmelin.rafsanjani.ui.base.BaseActivity;
import ir.dalmelin.rafsanjani.ui.base.BaseFragment;
import ir.dalmelin.rafsanjani.ui.customviews.CustomToolbar;

public class FamilyFragment extends BaseFragment {

    private View view;
    private Unbinder unbinder;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Toolbar setup waits for onViewCreated so the view already exists, and the activity must
        // be a BaseActivity for the cast.
        getToolbar().initToolbarItems(CustomToolbar.ToolbarMode.FAMILY_TREE, (BaseActivity) getActivity());
        getToolbar().getToolbarTitle().setVisibility(View.VISIBLE);
        // The title text comes from a string resource and shows because visibility was turned on
        // just above.
        getToolbar().setToolbarTitle(getActivity().getString(R.string.hashemi_family));
        getToolbar().getLeftText().setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_family, container, false);
        applicationComponent().inject(FamilyFragment.this);
        unbinder = ButterKnife.bind(this, view);
        logInGoogleAnalytics(getClass().getSimpleName());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Overrides a BaseFragment hook. The activity must be a RecyclerListActivity for the cast, and
     * the call always passes id 0 with both trailing arguments null.
     */
    @Override
    public void onFamilyDetailClick() {
        ((RecyclerListActivity) getActivity()).changeActivity(new DetailActivity(),
                "FRAGMENT_FAMILY", 0, null, null);
    }
}
