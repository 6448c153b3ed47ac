/*
 * Looks up the drawer layout of a SearchAllActivity and stores it in the activity's drawerLayout
 * field, then clears that field on unbind. The one-argument constructor searches the window's
 * decor view, so it works only once the content view is set.
 */
package ir.dalmelin.rafsanjani.ui.activities.search_all;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;

public class SearchAllActivity_ViewBinding implements Unbinder {
  private SearchAllActivity target;

  @UiThread
  public SearchAllActivity_ViewBinding(SearchAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAllActivity_ViewBinding(SearchAllActivity target, View source) {
    this.target = target;

    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAllActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
  }
}
