package ir.dalmelin.rafsanjani.ui.fragments.gallery_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;

public class GalleryDetailFragment_ViewBinding implements Unbinder {
  private GalleryDetailFragment target;

  @UiThread
  public GalleryDetailFragment_ViewBinding(GalleryDetailFragment target, View source) {
    this.target = target;

    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loadingProgressBar, "field 'loadingProgressBar'", ProgressBar.class);
    target.alarmText = Utils.findRequiredViewAsType(source, R.id.alarmText, "field 'alarmText'", PersianBoldTextView.class);
    target.tryAgainButton = Utils.findRequiredViewAsType(source, R.id.tryAgain, "field 'tryAgainButton'", Button.class);
    target.imageListView = Utils.findRequiredViewAsType(source, R.id.image_listView, "field 'imageListView'", RecyclerView.class);
  }

  @Override
  @CallSuper public void unbind() {
    GalleryDetailFragment target = this.target;
    // unbind is one-shot: a second call throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops references to the destroyed view hierarchy. Any later use of these
    // fields in the fragment throws a NullPointerException.
    target.loadingProgressBar = null;
    target.alarmText = null;
    target.tryAgainButton = null;
    target.imageListView = null;
  }
}
