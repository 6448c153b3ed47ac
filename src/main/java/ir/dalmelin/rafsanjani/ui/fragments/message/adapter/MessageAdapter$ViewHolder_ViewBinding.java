/*
 * Fills a MessageAdapter row holder's title, description and delete button from the row's views,
 * and is reached when the holder's constructor calls ButterKnife.bind. A view missing from the
 * row, or of another type than its field, makes the lookup throw while the holder is being
 * created. unbind nulls the three fields and forgets the holder, so it may run only once; a second
 * call throws.
 */
package ir.dalmelin.rafsanjani.ui.fragments.message.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;

public class MessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.ViewHolder target;

  @UiThread
  public MessageAdapter$ViewHolder_ViewBinding(MessageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'title'", PersianBoldTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.message_description, "field 'description'", PersianTextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.message_delete, "field 'delete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
    target.delete = null;
  }
}
