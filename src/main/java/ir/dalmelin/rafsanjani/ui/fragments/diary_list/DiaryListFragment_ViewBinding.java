/*
 * Wires DiaryListFragment to its inflated layout. The constructor looks up twelve views by id,
 * stores them on the fragment and hooks the try-again button to onTryAgain. unbind, which the
 * fragment calls from onDestroyView, nulls those fields and removes the click listener, and a
 * second call throws.
 */
package ir.dalmelin.rafsanjani.ui.fragments.diary_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.arlib.floatingsearchview.FloatingSearchView;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;

public class DiaryListFragment_ViewBinding implements Unbinder {
  private DiaryListFragment target;

  /**
   * Kept only so that unbind can take the click listener off the same view.
   */
  private View tryAgainView;

  @UiThread
  public DiaryListFragment_ViewBinding(final DiaryListFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or, for typed lookups, if
    // the view has another type. A broken layout therefore fails at bind time rather than on first
    // use.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.record_collapse_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.record_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.record_header, "field 'header'", ImageView.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loadingProgressBar, "field 'loadingProgressBar'", ProgressBar.class);
    target.alarmText = Utils.findRequiredViewAsType(source, R.id.alarmText, "field 'alarmText'", PersianBoldTextView.class);
    // The try-again view is looked up once and serves both as the typed button field and as the
    // click target.
    View view = Utils.findRequiredView(source, R.id.tryAgain, "field 'tryAgainButton' and method 'onTryAgain'");
    target.tryAgainButton = Utils.castView(view, R.id.tryAgain, "field 'tryAgainButton'", Button.class);
    tryAgainView = view;
    // The debouncing listener ignores taps that arrive before it re-enables itself, so a quick
    // double tap calls onTryAgain once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTryAgain();
      }
    });
    target.recordListView = Utils.findRequiredViewAsType(source, R.id.record_listView, "field 'recordListView'", RecyclerView.class);
    target.updateProgressBar = Utils.findRequiredViewAsType(source, R.id.updateProgressBar, "field 'updateProgressBar'", ProgressBar.class);
    target.tagList = Utils.findRequiredViewAsType(source, R.id.record_tagList, "field 'tagList'", RecyclerView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", PersianBoldTextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.floating_search_view, "field 'searchView'", FloatingSearchView.class);
    // searchBackground is a plain View, so no type check is applied.
    target.searchBackground = Utils.findRequiredView(source, R.id.searchViewBackground, "field 'searchBackground'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DiaryListFragment target = this.target;
    // target is cleared just below, so a second unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.header = null;
    target.loadingProgressBar = null;
    target.alarmText = null;
    target.tryAgainButton = null;
    target.recordListView = null;
    target.updateProgressBar = null;
    target.tagList = null;
    target.headerTitle = null;
    target.searchView = null;
    target.searchBackground = null;

    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
  }
}
