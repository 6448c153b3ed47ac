/*
 * Connects the filter dialog's layout views to its fields and click handlers, and undoes that in
 * unbind. The constructor looks up each required view in source and stores it on the target. For
 * clickable views it also keeps its own reference, so the listener can be cleared later. A missing
 * id or a view of another type fails at bind time, not at first use. unbind may run once: it nulls
 * the target's fields, removes every click listener and drops its references, and a second call
 * throws.
 */
package ir.dalmelin.rafsanjani.ui.fragments.search_all.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;
import ir.dalmelin.rafsanjani.ui.customviews.SearchFilterCheckBox;

public class FilterAlertDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null doubles as the flag that the bindings were already
   * cleared.
   */
  private FilterAlertDialog target;

  /**
   * Kept only so unbind can detach this view's listener; the other view references below serve the
   * same purpose for their handlers.
   */
  private View view2131230937;

  private View view2131230939;

  private View view2131230941;

  private View view2131230938;

  private View view2131230936;

  private View view2131231090;

  private View view2131231091;

  @UiThread
  public FilterAlertDialog_ViewBinding(final FilterAlertDialog target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error raised when the view is missing or has the
    // wrong type.
    target.isDocument = Utils.findRequiredViewAsType(source, R.id.isDocument, "field 'isDocument'", Switch.class);
    target.docImage = Utils.findRequiredViewAsType(source, R.id.type_doc, "field 'docImage'", ImageView.class);
    // One view serves both as the fromPicker field and as the click target for onFromPicker, so it
    // is found once and then cast.
    view = Utils.findRequiredView(source, R.id.filter_date_from_picker, "field 'fromPicker' and method 'onFromPicker'");
    target.fromPicker = Utils.castView(view, R.id.filter_date_from_picker, "field 'fromPicker'", PersianTextView.class);
    view2131230937 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFromPicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_date_to_picker, "field 'toPicker' and method 'onToPicker'");
    target.toPicker = Utils.castView(view, R.id.filter_date_to_picker, "field 'toPicker'", PersianTextView.class);
    view2131230939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToPicker();
      }
    });
    target.periodTimeSpinner = Utils.findRequiredViewAsType(source, R.id.filter_periodTimes_spinner, "field 'periodTimeSpinner'", Spinner.class);
    target.categoryListView = Utils.findRequiredViewAsType(source, R.id.filter_category_listView, "field 'categoryListView'", RecyclerView.class);
    // This view has only a handler and no field, so nothing of it is stored on the target.
    view = Utils.findRequiredView(source, R.id.filter_type_remove, "method 'onRemoveTypeFilter'");
    view2131230941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveTypeFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_date_remove, "method 'onRemoveDateFilter'");
    view2131230938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveDateFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_content_remove, "method 'onRemoveContentFilter'");
    view2131230936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveContentFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_filter_removeAll, "method 'onRemoveAllFilter'");
    view2131231090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveAllFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_filter_submit, "method 'onSubmitFilter'");
    view2131231091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitFilter();
      }
    });
    // The four checkboxes are gathered into one array in this order: pdf, image, sound, video. Any
    // index into typeItems follows that order.
    target.typeItems = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.type_pdf, "field 'typeItems'", SearchFilterCheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.type_image, "field 'typeItems'", SearchFilterCheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.type_sound, "field 'typeItems'", SearchFilterCheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.type_video, "field 'typeItems'", SearchFilterCheckBox.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterAlertDialog target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on references
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.isDocument = null;
    target.docImage = null;
    target.fromPicker = null;
    target.toPicker = null;
    target.periodTimeSpinner = null;
    target.categoryListView = null;
    target.typeItems = null;

    // Each anonymous listener captures the target, so removing the listeners stops the views from
    // keeping the dialog reachable.
    view2131230937.setOnClickListener(null);
    view2131230937 = null;
    view2131230939.setOnClickListener(null);
    view2131230939 = null;
    view2131230941.setOnClickListener(null);
    view2131230941 = null;
    view2131230938.setOnClickListener(null);
    view2131230938 = null;
    view2131230936.setOnClickListener(null);
    view2131230936 = null;
    view2131231090.setOnClickListener(null);
    view2131231090 = null;
    view2131231091.setOnClickListener(null);
    view2131231091 = null;
  }
}
