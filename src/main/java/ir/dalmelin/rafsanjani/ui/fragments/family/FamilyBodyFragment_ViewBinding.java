/*
 * Binds FamilyBodyFragment's textView to the family_body view in the given source and clears it on
 * unbind. The constructor must run first, and unbind throws if called a second time.
 */
package ir.dalmelin.rafsanjani.ui.fragments.family;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;

public class FamilyBodyFragment_ViewBinding implements Unbinder {
  private FamilyBodyFragment target;

  @UiThread
  public FamilyBodyFragment_ViewBinding(FamilyBodyFragment target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.family_body, "field 'textView'", PersianTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyBodyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeat call fail the check above.
    this.target = null;

    target.textView = null;
  }
}
