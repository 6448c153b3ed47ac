/*
 * Looks up the home screen's views inside a given root view, assigns them to the fragment's
 * fields, and attaches click listeners that forward taps to the fragment's handler methods. The
 * constructor does all lookups and wiring in one pass, and `unbind` undoes it by nulling the same
 * fields and removing the listeners. The `target` and the six stored views are the state the two
 * methods share. `unbind` may run once after construction, because a second call finds `target`
 * already null and throws.
 */
package ir.dalmelin.rafsanjani.ui.fragments.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, and a null here means the bindings are already cleared.
   */
  private HomeFragment target;

  /**
   * Each of these six fields keeps a view that got a click listener, so `unbind` can reach it to
   * remove that listener. Views bound only to fields are not kept here, since they need no
   * listener removal.
   */
  private View view2131230922;

  private View view2131231168;

  private View view2131231060;

  private View view2131230856;

  private View view2131230806;

  private View view2131230957;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails instead of leaving the field null when the id is absent or the view
    // has another type. The quoted text names the field in that error.
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", MultiSnapRecyclerView.class);
    target.tagListView = Utils.findRequiredViewAsType(source, R.id.tag_ListView, "field 'tagListView'", RecyclerView.class);
    target.diaryListView = Utils.findRequiredViewAsType(source, R.id.diary_listView, "field 'diaryListView'", RecyclerView.class);
    target.booksListView = Utils.findRequiredViewAsType(source, R.id.books_listView, "field 'booksListView'", RecyclerView.class);
    target.galleryListView = Utils.findRequiredViewAsType(source, R.id.gallery_listView, "field 'galleryListView'", RecyclerView.class);
    target.buttonsLayout = Utils.findRequiredViewAsType(source, R.id.buttonsLayout, "field 'buttonsLayout'", LinearLayout.class);
    // The raw view is kept in `view2131230922` for listener removal, and the cast copy goes to the
    // fragment's typed field.
    view = Utils.findRequiredView(source, R.id.familyButton, "field 'familyButton' and method 'onFamilyButton'");
    target.familyButton = Utils.castView(view, R.id.familyButton, "field 'familyButton'", ImageButton.class);
    view2131230922 = view;
    // The anonymous listener captures the final `target`, so a tap calls the fragment's handler
    // after debouncing rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFamilyButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.timelineButton, "field 'timelineButton' and method 'onTimelineButton'");
    target.timelineButton = Utils.castView(view, R.id.timelineButton, "field 'timelineButton'", ImageButton.class);
    view2131231168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimelineButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.research_quran, "field 'researchQuran' and method 'onResearchQuran'");
    target.researchQuran = Utils.castView(view, R.id.research_quran, "field 'researchQuran'", ImageButton.class);
    view2131231060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResearchQuran();
      }
    });
    target.diaryDate = Utils.findRequiredViewAsType(source, R.id.diary_date, "field 'diaryDate'", PersianTextView.class);
    target.textFooter = Utils.findRequiredViewAsType(source, R.id.home_footer, "field 'textFooter'", PersianTextView.class);
    // `diary_more` has only a click handler and no field, so the stored view is the only reference
    // to it here.
    view = Utils.findRequiredView(source, R.id.diary_more, "method 'onDiaryMore'");
    view2131230856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiaryMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.books_more, "method 'onBooksMore'");
    view2131230806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBooksMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.gallery_more, "method 'onGalleryMore'");
    view2131230957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGalleryMore();
      }
    });
    // Array order is diary, book, gallery, so index 0 is the diary section, 1 the books section
    // and 2 the gallery section. `alarmTexts` and `tryAgainButtons` below use the same order.
    target.loadingProgressBars = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.diary_loadingProgressBar, "field 'loadingProgressBars'", ProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.book_loadingProgressBar, "field 'loadingProgressBars'", ProgressBar.class), 
        Utils.findRequiredViewAsType(source, R.id.gallery_loadingProgressBar, "field 'loadingProgressBars'", ProgressBar.class));
    target.alarmTexts = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.diary_alarmText, "field 'alarmTexts'", PersianBoldTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.book_alarmText, "field 'alarmTexts'", PersianBoldTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.gallery_alarmText, "field 'alarmTexts'", PersianBoldTextView.class));
    target.tryAgainButtons = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.diary_tryAgain, "field 'tryAgainButtons'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.book_tryAgain, "field 'tryAgainButtons'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.gallery_tryAgain, "field 'tryAgainButtons'", Button.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against a second `unbind`, which would otherwise hit null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slider = null;
    target.tagListView = null;
    target.diaryListView = null;
    target.booksListView = null;
    target.galleryListView = null;
    target.buttonsLayout = null;
    target.familyButton = null;
    target.timelineButton = null;
    target.researchQuran = null;
    target.diaryDate = null;
    target.textFooter = null;
    target.loadingProgressBars = null;
    target.alarmTexts = null;
    target.tryAgainButtons = null;

    // Removing each listener drops the reference from the view to the listener, which holds the
    // fragment. Without this, the fragment stays reachable for as long as the views live.
    view2131230922.setOnClickListener(null);
    view2131230922 = null;
    view2131231168.setOnClickListener(null);
    view2131231168 = null;
    view2131231060.setOnClickListener(null);
    view2131231060 = null;
    view2131230856.setOnClickListener(null);
    view2131230856 = null;
    view2131230806.setOnClickListener(null);
    view2131230806 = null;
    view2131230957.setOnClickListener(null);
    view2131230957 = null;
  }
}
