/*
 * Binds each view field of a RecordFragment to the view with the matching id inside a source view,
 * and routes clicks on the retry button to the fragment's onTryAgain. The constructor does every
 * lookup in one pass. Utils.findRequiredViewAsType throws when an id is missing or the view has
 * the wrong type, so a layout change shows up at bind time rather than as a later null field.
 * unbind reverses the work: it nulls the fragment's fields and removes the click listener. It may
 * run only once after construction.
 */
package ir.dalmelin.rafsanjani.ui.fragments.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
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
import ir.dalmelin.rafsanjani.ui.customviews.TagGroup;

public class RecordFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private RecordFragment target;

  /**
   * Keeps the retry view so unbind can remove the listener set on it, even after the fragment's
   * own reference to that view has been cleared.
   */
  private View view2131231195;

  @UiThread
  public RecordFragment_ViewBinding(final RecordFragment target, View source) {
    this.target = target;

    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.diary_collapse_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.diary_header, "field 'headerImage'", ImageView.class);
    target.diaryPlace = Utils.findRequiredViewAsType(source, R.id.diary_place, "field 'diaryPlace'", PersianTextView.class);
    target.placeIcon = Utils.findRequiredViewAsType(source, R.id.icon_place, "field 'placeIcon'", ImageView.class);
    target.diaryDate = Utils.findRequiredViewAsType(source, R.id.diary_date, "field 'diaryDate'", PersianTextView.class);
    target.dateIcon = Utils.findRequiredViewAsType(source, R.id.icon_date, "field 'dateIcon'", ImageView.class);
    target.recordId = Utils.findRequiredViewAsType(source, R.id.record_id, "field 'recordId'", PersianTextView.class);
    target.categoryLabel = Utils.findRequiredViewAsType(source, R.id.category_label, "field 'categoryLabel'", PersianBoldTextView.class);
    target.diaryTitle = Utils.findRequiredViewAsType(source, R.id.diary_title, "field 'diaryTitle'", PersianBoldTextView.class);
    target.diarySubtitle = Utils.findRequiredViewAsType(source, R.id.diary_subtitle, "field 'diarySubtitle'", PersianBoldTextView.class);
    target.diarySummary = Utils.findRequiredViewAsType(source, R.id.diary_summary, "field 'diarySummary'", PersianTextView.class);
    target.diaryText = Utils.findRequiredViewAsType(source, R.id.diary_text, "field 'diaryText'", PersianTextView.class);
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'tagGroup'", TagGroup.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loadingProgressBar, "field 'loadingProgressBar'", ProgressBar.class);
    target.alarmText = Utils.findRequiredViewAsType(source, R.id.alarmText, "field 'alarmText'", PersianBoldTextView.class);
    // The retry view is looked up untyped first because it serves two bindings: it is cast to
    // Button for the field and it also receives the click listener.
    View view = Utils.findRequiredView(source, R.id.tryAgain, "field 'tryAgainButton' and method 'onTryAgain'");
    target.tryAgainButton = Utils.castView(view, R.id.tryAgain, "field 'tryAgainButton'", Button.class);
    view2131231195 = view;
    // DebouncingOnClickListener drops a tap that comes right after one it has just handled, so a
    // quick double tap calls onTryAgain once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTryAgain();
      }
    });
    target.recordContent = Utils.findRequiredViewAsType(source, R.id.record_content, "field 'recordContent'", LinearLayout.class);
    // The four attachment containers are kept in a fixed order: pdf, image, audio, video.
    // attachmentsList below uses the same order, so index i in both arrays refers to the same
    // attachment kind, and reordering one array without the other mismatches them.
    target.attachmentsLayout = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.slides_pdf, "field 'attachmentsLayout'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.slides_image, "field 'attachmentsLayout'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.slides_audio, "field 'attachmentsLayout'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.slides_video, "field 'attachmentsLayout'", RelativeLayout.class));
    target.attachmentsList = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.pdf_listView, "field 'attachmentsList'", RecyclerView.class),
        Utils.findRequiredViewAsType(source, R.id.imageGallery_listView, "field 'attachmentsList'", RecyclerView.class),
        Utils.findRequiredViewAsType(source, R.id.audio_listView, "field 'attachmentsList'", RecyclerView.class),
        Utils.findRequiredViewAsType(source, R.id.video_listView, "field 'attachmentsList'", RecyclerView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordFragment target = this.target;
    // Because the first call cleared target, a second unbind fails loudly here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsingToolbarLayout = null;
    target.headerImage = null;
    target.diaryPlace = null;
    target.placeIcon = null;
    target.diaryDate = null;
    target.dateIcon = null;
    target.recordId = null;
    target.categoryLabel = null;
    target.diaryTitle = null;
    target.diarySubtitle = null;
    target.diarySummary = null;
    target.diaryText = null;
    target.tagGroup = null;
    target.loadingProgressBar = null;
    target.alarmText = null;
    target.tryAgainButton = null;
    target.recordContent = null;
    target.attachmentsLayout = null;
    target.attachmentsList = null;

    // Removing the listener drops the anonymous class's hold on the fragment, which it captured as
    // target, so the view no longer keeps the fragment reachable.
    view2131231195.setOnClickListener(null);
    view2131231195 = null;
  }
}
