/*
 * Links BookDetailFragment's annotated fields to views in the inflated layout and connects the
 * try-again button to onTryAgain. The constructor looks up each view by id and throws if a
 * required view is missing or has the wrong type. unbind reverses this by nulling the fields and
 * removing the click listener, and it can run only once.
 */
package ir.dalmelin.rafsanjani.ui.fragments.book_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;

public class BookDetailFragment_ViewBinding implements Unbinder {
  private BookDetailFragment target;

  /**
   * Keeps the try-again view so that unbind can remove the click listener from that same view.
   */
  private View view2131231195;

  @UiThread
  public BookDetailFragment_ViewBinding(final BookDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is not in the layout.
    target.content = Utils.findRequiredView(source, R.id.book_detail_content, "field 'content'");
    target.coverImage = Utils.findRequiredViewAsType(source, R.id.book_detail_image, "field 'coverImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.book_detail_title, "field 'title'", PersianBoldTextView.class);
    target.collector = Utils.findRequiredViewAsType(source, R.id.book_detail_collector, "field 'collector'", PersianTextView.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loadingProgressBar, "field 'loadingProgressBar'", ProgressBar.class);
    target.alarmText = Utils.findRequiredViewAsType(source, R.id.alarmText, "field 'alarmText'", PersianBoldTextView.class);
    view = Utils.findRequiredView(source, R.id.tryAgain, "field 'tryAgainButton' and method 'onTryAgain'");
    // One lookup serves both the button field and the click handler; castView then checks that the
    // view is a Button.
    target.tryAgainButton = Utils.castView(view, R.id.tryAgain, "field 'tryAgainButton'", Button.class);
    view2131231195 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // one quick double tap does not run onTryAgain twice.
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
    BookDetailFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.coverImage = null;
    target.title = null;
    target.collector = null;
    target.loadingProgressBar = null;
    target.alarmText = null;
    target.tryAgainButton = null;

    view2131231195.setOnClickListener(null);
    view2131231195 = null;
  }
}
