/*
 * Connects the diaries fragment's layout views to its fields and wires two click handlers, retry
 * and search-all. The constructor finds each required view, failing at once on a missing id or a
 * wrong type, and keeps references to the two clickable views. unbind may run once: it nulls every
 * bound field and removes both listeners, and a second call throws.
 */
package ir.dalmelin.rafsanjani.ui.fragments.search_diaries;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.arlib.floatingsearchview.FloatingSearchView;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;

public class SearchDiariesFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, and that null is the check against a second unbind.
   */
  private SearchDiariesFragment target;

  /**
   * Held only so unbind can clear this view's listener.
   */
  private View view2131231195;

  private View view2131231182;

  @UiThread
  public SearchDiariesFragment_ViewBinding(final SearchDiariesFragment target, View source) {
    this.target = target;

    View view;
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loadingProgressBar, "field 'loadingProgressBar'", ProgressBar.class);
    target.alarmText = Utils.findRequiredViewAsType(source, R.id.alarmText, "field 'alarmText'", PersianBoldTextView.class);
    // The retry view is both a field and a click target, so it is looked up once and then cast to
    // Button.
    view = Utils.findRequiredView(source, R.id.tryAgain, "field 'tryAgainButton' and method 'onTryAgain'");
    target.tryAgainButton = Utils.castView(view, R.id.tryAgain, "field 'tryAgainButton'", Button.class);
    view2131231195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTryAgain();
      }
    });
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchRecyclerView, "field 'searchRecyclerView'", RecyclerView.class);
    target.searchCount = Utils.findRequiredViewAsType(source, R.id.searchCount, "field 'searchCount'", PersianTextView.class);
    target.updateProgressBar = Utils.findRequiredViewAsType(source, R.id.updateProgressBar, "field 'updateProgressBar'", ProgressBar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.floating_search_view, "field 'searchView'", FloatingSearchView.class);
    // Bound as a plain View, so no type check is made on it.
    target.searchBackground = Utils.findRequiredView(source, R.id.searchViewBackground, "field 'searchBackground'");
    // This view has a handler but no field, so only the local reference is kept.
    view = Utils.findRequiredView(source, R.id.toolbar_searchAll, "method 'onSearchAll'");
    view2131231182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchAll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDiariesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingProgressBar = null;
    target.alarmText = null;
    target.tryAgainButton = null;
    target.searchRecyclerView = null;
    target.searchCount = null;
    target.updateProgressBar = null;
    target.searchView = null;
    target.searchBackground = null;

    // The anonymous listeners capture the fragment, so removing them drops their hold on it.
    view2131231195.setOnClickListener(null);
    view2131231195 = null;
    view2131231182.setOnClickListener(null);
    view2131231182 = null;
  }
}
