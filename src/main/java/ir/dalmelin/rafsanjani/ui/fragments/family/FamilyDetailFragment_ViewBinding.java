/*
 * Binds FamilyDetailFragment's tab bar, pager, collapsing toolbar and header image to views found
 * by id in the given source, and unbind clears all four fields. The constructor must run before
 * unbind, and a second unbind throws because the first one nulls target.
 */
package ir.dalmelin.rafsanjani.ui.fragments.family;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;

public class FamilyDetailFragment_ViewBinding implements Unbinder {
  private FamilyDetailFragment target;

  @UiThread
  public FamilyDetailFragment_ViewBinding(FamilyDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing from source or the view is not of
    // the requested type, so a layout lacking any of these views fails here.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.family_tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.family_viewPager, "field 'viewPager'", ViewPager.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.family_collapse_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.familyImage = Utils.findRequiredViewAsType(source, R.id.family_image, "field 'familyImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared is what makes a repeated call reach the
    // exception above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.collapsingToolbarLayout = null;
    target.familyImage = null;
  }
}
