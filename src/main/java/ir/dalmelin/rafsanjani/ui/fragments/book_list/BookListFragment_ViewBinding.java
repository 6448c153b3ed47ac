/*
 * Connects BookListFragment's view fields to the inflated layout and clears them again. The
 * constructor looks up each id in the source view and assigns it to the matching field; unbind
 * nulls every one of those fields. A binding can be unbound once; after that its target is gone.
 */
package ir.dalmelin.rafsanjani.ui.fragments.book_list;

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
import butterknife.internal.Utils;

import com.arlib.floatingsearchview.FloatingSearchView;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.SortFilterRadio;

public class BookListFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  private BookListFragment target;

  @UiThread
  public BookListFragment_ViewBinding(BookListFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the id is missing from the
    // layout or the view has a different type, so the layout must contain all of these views.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.book_collapse_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", PersianBoldTextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.book_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.book_header, "field 'header'", ImageView.class);
    target.sortFilterRadio = Utils.findRequiredViewAsType(source, R.id.sortFilterView, "field 'sortFilterRadio'", SortFilterRadio.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loadingProgressBar, "field 'loadingProgressBar'", ProgressBar.class);
    target.updateProgressBar = Utils.findRequiredViewAsType(source, R.id.updateProgressBar, "field 'updateProgressBar'", ProgressBar.class);
    target.alarmText = Utils.findRequiredViewAsType(source, R.id.alarmText, "field 'alarmText'", PersianBoldTextView.class);
    target.tryAgainButton = Utils.findRequiredViewAsType(source, R.id.tryAgain, "field 'tryAgainButton'", Button.class);
    target.bookListView = Utils.findRequiredViewAsType(source, R.id.book_listView, "field 'bookListView'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.floating_search_view, "field 'searchView'", FloatingSearchView.class);
    // Looked up as a plain View, so only the id's presence is checked, not its type.
    target.searchBackground = Utils.findRequiredView(source, R.id.searchViewBackground, "field 'searchBackground'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BookListFragment target = this.target;
    // A second call fails here instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so a repeated call fails even if
    // clearing the fields throws partway.
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be released while the fragment itself
    // lives on.
    target.collapsingToolbarLayout = null;
    target.headerTitle = null;
    target.appBarLayout = null;
    target.header = null;
    target.sortFilterRadio = null;
    target.loadingProgressBar = null;
    target.updateProgressBar = null;
    target.alarmText = null;
    target.tryAgainButton = null;
    target.bookListView = null;
    target.searchView = null;
    target.searchBackground = null;
  }
}
