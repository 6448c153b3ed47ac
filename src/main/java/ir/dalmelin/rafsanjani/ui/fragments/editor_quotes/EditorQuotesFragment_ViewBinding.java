/*
 * Links EditorQuotesFragment's list, its two progress bars, the alarm text and the try-again
 * button to views in the inflated layout, and sends taps on that button to onTryAgain. Each lookup
 * throws if the view is missing or has the wrong type. unbind nulls every bound field and removes
 * the listener, and a second call throws.
 */
package ir.dalmelin.rafsanjani.ui.fragments.editor_quotes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;

public class EditorQuotesFragment_ViewBinding implements Unbinder {
  private EditorQuotesFragment target;

  /**
   * Keeps the try-again view so that unbind can clear its click listener.
   */
  private View view2131231195;

  @UiThread
  public EditorQuotesFragment_ViewBinding(final EditorQuotesFragment target, View source) {
    this.target = target;

    View view;
    // The list is found by the id newsListView because the fragment inflates the news layout.
    target.editorQuotesListView = Utils.findRequiredViewAsType(source, R.id.newsListView, "field 'editorQuotesListView'", RecyclerView.class);
    target.updateProgressBar = Utils.findRequiredViewAsType(source, R.id.updateProgressBar, "field 'updateProgressBar'", ProgressBar.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loadingProgressBar, "field 'loadingProgressBar'", ProgressBar.class);
    target.alarmText = Utils.findRequiredViewAsType(source, R.id.alarmText, "field 'alarmText'", PersianBoldTextView.class);
    view = Utils.findRequiredView(source, R.id.tryAgain, "field 'tryAgainButton' and method 'onTryAgain'");
    target.tryAgainButton = Utils.castView(view, R.id.tryAgain, "field 'tryAgainButton'", Button.class);
    view2131231195 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // one double tap does not start two retries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTryAgain();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditorQuotesFragment target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editorQuotesListView = null;
    target.updateProgressBar = null;
    target.loadingProgressBar = null;
    target.alarmText = null;
    target.tryAgainButton = null;

    view2131231195.setOnClickListener(null);
    view2131231195 = null;
  }
}
