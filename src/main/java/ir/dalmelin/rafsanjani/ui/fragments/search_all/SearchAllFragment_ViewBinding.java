/*
 * Connects the fragment's fields to the views of its layout and wires two click handlers. The
 * constructor looks each view up by id in source and fails if a required view is missing. It also
 * routes clicks on the retry button and the filter button to onTryAgain and onSearchFilter. unbind
 * undoes all of this once by setting the fields and listeners to null, and a second call throws.
 */
package ir.dalmelin.rafsanjani.ui.fragments.search_all;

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

public class SearchAllFragment_ViewBinding implements Unbinder {
  private SearchAllFragment target;

  /**
   * These keep the two clickable views so unbind can remove their listeners.
   */
  private View view2131231195;
  private View view2131231184;

  @UiThread
  public SearchAllFragment_ViewBinding(final SearchAllFragment target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has the wrong type, the lookup throws, and the text names
    // the field in the error message.
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loadingProgressBar, "field 'loadingProgressBar'", ProgressBar.class);
    target.alarmText = Utils.findRequiredViewAsType(source, R.id.alarmText, "field 'alarmText'", PersianBoldTextView.class);
    view = Utils.findRequiredView(source, R.id.tryAgain, "field 'tryAgainButton' and method 'onTryAgain'");
    target.tryAgainButton = Utils.castView(view, R.id.tryAgain, "field 'tryAgainButton'", Button.class);
    view2131231195 = view;
    // The debouncing listener ignores further clicks until the current one is handled, so a double
    // tap does not start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTryAgain();
      }
    });
    target.searchCount = Utils.findRequiredViewAsType(source, R.id.searchCount, "field 'searchCount'", PersianTextView.class);
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchRecyclerView, "field 'searchRecyclerView'", RecyclerView.class);
    target.updateProgressBar = Utils.findRequiredViewAsType(source, R.id.updateProgressBar, "field 'updateProgressBar'", ProgressBar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.floating_search_view, "field 'searchView'", FloatingSearchView.class);
    target.searchBackground = Utils.findRequiredView(source, R.id.searchViewBackground, "field 'searchBackground'");
    // The filter button is looked up in the fragment's own view, so it must be inside the fragment
    // layout or binding fails.
    view = Utils.findRequiredView(source, R.id.toolbar_searchFilter, "method 'onSearchFilter'");
    view2131231184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchFilter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAllFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingProgressBar = null;
    target.alarmText = null;
    target.tryAgainButton = null;
    target.searchCount = null;
    target.searchRecyclerView = null;
    target.updateProgressBar = null;
    target.searchView = null;
    target.searchBackground = null;

    // Removing the listeners drops the references to the fragment that the anonymous listeners
    // hold.
    view2131231195.setOnClickListener(null);
    view2131231195 = null;
    view2131231184.setOnClickListener(null);
    view2131231184 = null;
  }
}
