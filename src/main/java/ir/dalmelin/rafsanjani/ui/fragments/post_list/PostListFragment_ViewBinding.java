/*
 * Connects a PostListFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's matching field and wires the retry button's click to onTryAgain.
 * unbind nulls those fields and removes the listener, and it may run only once.
 */
package ir.dalmelin.rafsanjani.ui.fragments.post_list;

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

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;

public class PostListFragment_ViewBinding implements Unbinder {
  private PostListFragment target;

  private View tryAgainView;

  @UiThread
  public PostListFragment_ViewBinding(final PostListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout mismatch shows up at bind time.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.post_collapse_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", PersianBoldTextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.post_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.post_header, "field 'header'", ImageView.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loadingProgressBar, "field 'loadingProgressBar'", ProgressBar.class);
    target.alarmText = Utils.findRequiredViewAsType(source, R.id.alarmText, "field 'alarmText'", PersianBoldTextView.class);
    // The retry view is looked up once and used for both the field and the click listener; keeping
    // it in tryAgainView lets unbind clear the listener after the fragment's field is nulled.
    view = Utils.findRequiredView(source, R.id.tryAgain, "field 'tryAgainButton' and method 'onTryAgain'");
    target.tryAgainButton = Utils.castView(view, R.id.tryAgain, "field 'tryAgainButton'", Button.class);
    tryAgainView = view;
    // The debouncing listener ignores clicks until it re-enables itself on the main thread, so a
    // quick double tap calls onTryAgain once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTryAgain();
      }
    });
    target.postListView = Utils.findRequiredViewAsType(source, R.id.post_listView, "field 'postListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostListFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsingToolbarLayout = null;
    target.headerTitle = null;
    target.appBarLayout = null;
    target.header = null;
    target.loadingProgressBar = null;
    target.alarmText = null;
    target.tryAgainButton = null;
    target.postListView = null;

    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
  }
}
