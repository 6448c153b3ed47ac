/*
 * Shows a web page in a WebView, with the URL taken from the fragment's ITEM_STRING argument, and
 * reports that URL to analytics. onCreateView inflates and binds the layout, and initWebView then
 * loads the page. onViewCreated sets up the toolbar with a fixed title from resources, and
 * onDestroyView releases the bound view.
 */
package ir.dalmelin.rafsanjani.ui.fragments.web_view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.analytics.HitBuilders;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity;
import ir.dalmelin.rafsanjani.ui.base.BaseActivity;
import ir.dalmelin.rafsanjani.ui.base.BaseFragment;
import ir.dalmelin.rafsanjani.ui.customviews.CustomToolbar;

public class WebViewFragment extends BaseFragment {

    @BindView(R.id.glanceWebView)
    WebView glanceWebView;
    private View view;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_web_view, container, false);
        unbinder = ButterKnife.bind(this, view);
        logInGoogleAnalytics(this.getClass().getSimpleName());
        initWebView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be a DetailActivity, or this cast throws.
        getToolbar().initToolbarItems(CustomToolbar.ToolbarMode.DEFAULT, (DetailActivity) getActivity());
        getToolbar().getToolbarTitle().setText(getActivity().getString(R.string.hashemi_glance));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound glanceWebView field once the view hierarchy is gone.
        unbinder.unbind();
    }

    private void initWebView() {
        WebSettings webSettings = glanceWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // The settings are applied before loadUrl, so the first load already uses them. The
        // arguments must carry ITEM_STRING; if no arguments were set, getArguments returns null
        // and this line throws.
        glanceWebView.loadUrl(getArguments().getString("ITEM_STRING"));

        ((BaseActivity) getActivity()).getGoogleAnalytics().setScreenName(this.getClass().getSimpleName());
        ((BaseActivity) getActivity()).getGoogleAnalytics().send(new HitBuilders.EventBuilder()
                .setCategory(getClass().getSimpleName())
                .set("WebView link"
                        , getArguments().getString("ITEM_STRING"))
                .build());
    }


}
