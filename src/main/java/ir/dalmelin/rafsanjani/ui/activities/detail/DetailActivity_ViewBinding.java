/*
 * ButterKnife binder for DetailActivity: it finds the drawer layout in a view tree and stores it
 * in the activity's drawerLayout field. unbind clears that field and the binder's own target
 * reference, and can run only once.
 */
package ir.dalmelin.rafsanjani.ui.activities.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    this.target = target;

    // Throws if drawer_layout is absent or not a DrawerLayout; the quoted field name goes into
    // that error message.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailActivity target = this.target;
    // A second unbind throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field lets the view tree be freed while the activity lives on.
    target.drawerLayout = null;
  }
}
