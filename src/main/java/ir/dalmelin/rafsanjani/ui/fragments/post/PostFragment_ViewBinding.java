/*
 * Connects PostFragment's bound fields to the views of its inflated layout and wires the try-again
 * button to onTryAgain. The constructor finds each view by id, checking that it exists and has the
 * right type. unbind reverses every assignment and removes the click listener. The object holds
 * the fragment until unbind, which PostFragment calls in onDestroyView.
 */
package ir.dalmelin.rafsanjani.ui.fragments.post;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;

public class PostFragment_ViewBinding implements Unbinder {
  private PostFragment target;

  /**
   * Kept apart from target.tryAgainButton because unbind nulls that field first and still needs
   * the view to remove its listener.
   */
  private View tryAgainButtonView;

  @UiThread
  public PostFragment_ViewBinding(final PostFragment target, View source) {
    this.target = target;

    // Holds the one view that needs both a field and a click listener.
    View view;
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.diary_collapse_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.diary_header, "field 'headerImage'", ImageView.class);
    target.postPlace = Utils.findRequiredViewAsType(source, R.id.diary_place, "field 'postPlace'", PersianTextView.class);
    target.placeIcon = Utils.findRequiredViewAsType(source, R.id.icon_place, "field 'placeIcon'", ImageView.class);
    target.postDate = Utils.findRequiredViewAsType(source, R.id.diary_date, "field 'postDate'", PersianTextView.class);
    target.dateIcon = Utils.findRequiredViewAsType(source, R.id.icon_date, "field 'dateIcon'", ImageView.class);
    target.recordId = Utils.findRequiredViewAsType(source, R.id.record_id, "field 'recordId'", PersianTextView.class);
    target.categoryLabel = Utils.findRequiredViewAsType(source, R.id.category_label, "field 'categoryLabel'", PersianBoldTextView.class);
    target.postTitle = Utils.findRequiredViewAsType(source, R.id.diary_title, "field 'postTitle'", PersianBoldTextView.class);
    target.postSubtitle = Utils.findRequiredViewAsType(source, R.id.diary_subtitle, "field 'postSubtitle'", PersianBoldTextView.class);
    target.postSummary = Utils.findRequiredViewAsType(source, R.id.diary_summary, "field 'postSummary'", PersianTextView.class);
    target.postText = Utils.findRequiredViewAsType(source, R.id.diary_text, "field 'postText'", PersianTextView.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loadingProgressBar, "field 'loadingProgressBar'", ProgressBar.class);
    target.alarmText = Utils.findRequiredViewAsType(source, R.id.alarmText, "field 'alarmText'", PersianBoldTextView.class);
    // Looked up without a type first, so the same view serves the field and the listener; castView
    // then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.tryAgain, "field 'tryAgainButton' and method 'onTryAgain'");
    target.tryAgainButton = Utils.castView(view, R.id.tryAgain, "field 'tryAgainButton'", Button.class);
    tryAgainButtonView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap triggers onTryAgain once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTryAgain();
      }
    });
    target.recordContent = Utils.findRequiredViewAsType(source, R.id.record_content, "field 'recordContent'", LinearLayout.class);
    // The array order matches the @BindViews id list: index 0 is slides_pdf, then slides_image,
    // slides_audio and index 3 slides_video.
    target.attachmentsLayout = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.slides_pdf, "field 'attachmentsLayout'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.slides_image, "field 'attachmentsLayout'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.slides_audio, "field 'attachmentsLayout'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.slides_video, "field 'attachmentsLayout'", RelativeLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PostFragment target = this.target;
    // Guards against a second unbind; the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer keeps the fragment reachable.
    this.target = null;

    target.collapsingToolbarLayout = null;
    target.headerImage = null;
    target.postPlace = null;
    target.placeIcon = null;
    target.postDate = null;
    target.dateIcon = null;
    target.recordId = null;
    target.categoryLabel = null;
    target.postTitle = null;
    target.postSubtitle = null;
    target.postSummary = null;
    target.postText = null;
    target.loadingProgressBar = null;
    target.alarmText = null;
    target.tryAgainButton = null;
    target.recordContent = null;
    target.attachmentsLayout = null;

    // Removing the listener drops the anonymous class's captured reference to target.
    tryAgainButtonView.setOnClickListener(null);
    tryAgainButtonView = null;
  }
}
