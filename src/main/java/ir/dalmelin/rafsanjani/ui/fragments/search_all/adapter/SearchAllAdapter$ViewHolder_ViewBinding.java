/*
 * Fills SearchAllAdapter.ViewHolder's view fields from one row view and clears them on unbind.
 * Each lookup by id is required, so a row layout that lacks one of these ids, or holds a view of
 * another type there, fails as soon as the holder is built rather than later in onBindViewHolder.
 */
package ir.dalmelin.rafsanjani.ui.fragments.search_all.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;

public class SearchAllAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchAllAdapter.ViewHolder target;

  @UiThread
  public SearchAllAdapter$ViewHolder_ViewBinding(SearchAllAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.record_item_image, "field 'imageView'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.record_item_date, "field 'date'", PersianTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.record_item_title, "field 'title'", PersianBoldTextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.record_item_summary, "field 'summary'", PersianTextView.class);
    target.categoryLabel = Utils.findRequiredViewAsType(source, R.id.category_label, "field 'categoryLabel'", PersianBoldTextView.class);
    // The array order pdf, image, audio, video, doc is fixed here, and the adapter indexes it
    // directly, so contentIcons[3] is the video icon; reordering these lookups changes which icon
    // each flag shows.
    target.contentIcons = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.icon_pdf, "field 'contentIcons'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'contentIcons'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.icon_audio, "field 'contentIcons'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.icon_video, "field 'contentIcons'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.icon_doc, "field 'contentIcons'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAllAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since target is nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.date = null;
    target.title = null;
    target.summary = null;
    target.categoryLabel = null;
    target.contentIcons = null;
  }
}
