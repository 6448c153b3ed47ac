/*
 * Binds the fragment's view fields to views in its layout through ButterKnife and wires the
 * tryAgain button's click to onTryAgain. The constructor runs inside ButterKnife.bind in
 * onCreateView. unbind runs from onDestroyView and clears every field, the click listener and its
 * own target, so a second unbind throws.
 */
package ir.dalmelin.rafsanjani.ui.fragments.gallery_list;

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
import ir.dalmelin.rafsanjani.ui.customviews.SortFilterRadio;

public class GalleryListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks this binding as already released.
   */
  private GalleryListFragment target;

  /**
   * Keeps the tryAgain view so that unbind can remove its click listener.
   */
  private View view2131231195;

  @UiThread
  public GalleryListFragment_ViewBinding(final GalleryListFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from the layout or the view has the wrong
    // type, so a layout mismatch shows up at bind time.
    target.sortFilterRadio = Utils.findRequiredViewAsType(source, R.id.sortFilterView, "field 'sortFilterRadio'", SortFilterRadio.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loadingProgressBar, "field 'loadingProgressBar'", ProgressBar.class);
    target.alarmText = Utils.findRequiredViewAsType(source, R.id.alarmText, "field 'alarmText'", PersianBoldTextView.class);
    // tryAgain is looked up once and serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.tryAgain, "field 'tryAgainButton' and method 'onTryAgain'");
    target.tryAgainButton = Utils.castView(view, R.id.tryAgain, "field 'tryAgainButton'", Button.class);
    view2131231195 = view;
    // DebouncingOnClickListener drops clicks that land together, so a quick double tap calls
    // onTryAgain once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTryAgain();
      }
    });
    target.galleryListView = Utils.findRequiredViewAsType(source, R.id.gallery_listView, "field 'galleryListView'", RecyclerView.class);
    target.updateProgressBar = Utils.findRequiredViewAsType(source, R.id.updateProgressBar, "field 'updateProgressBar'", ProgressBar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.floating_search_view, "field 'searchView'", FloatingSearchView.class);
    target.searchBackground = Utils.findRequiredView(source, R.id.searchViewBackground, "field 'searchBackground'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryListFragment target = this.target;
    // A second unbind without a new bind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortFilterRadio = null;
    target.loadingProgressBar = null;
    target.alarmText = null;
    target.tryAgainButton = null;
    target.galleryListView = null;
    target.updateProgressBar = null;
    target.searchView = null;
    target.searchBackground = null;

    // Removing the listener drops its reference to the fragment.
    view2131231195.setOnClickListener(null);
    view2131231195 = null;
  }
}
