/*
 * Connects MediaPlayerActivity's bound fields and click handlers to views found under a root view,
 * and undoes this on unbind. The one-argument constructor uses the window's decor view as that
 * root. Every lookup is a required one, so a missing id or a wrong view type stops construction
 * with an exception.
 */
package ir.dalmelin.rafsanjani.ui.activities.media_player;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.ArnaExoPlayerView;
import ir.dalmelin.rafsanjani.ui.customviews.ArnaPlaybackControlView;

public class MediaPlayerActivity_ViewBinding implements Unbinder {
  private MediaPlayerActivity target;

  private View downloadButtonView;

  private View videoFrameView;

  @UiThread
  public MediaPlayerActivity_ViewBinding(MediaPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediaPlayerActivity_ViewBinding(final MediaPlayerActivity target, View source) {
    this.target = target;

    View view;
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loadingProgress, "field 'loadingProgress'", ProgressBar.class);
    target.arnaExoPlayerView = Utils.findRequiredViewAsType(source, R.id.simpleExoPlayerView, "field 'arnaExoPlayerView'", ArnaExoPlayerView.class);
    // The download button is both a field and a click target, so it is looked up once and then
    // cast; the raw view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.downloadButton, "field 'downloadButton' and method 'onDownload'");
    target.downloadButton = Utils.castView(view, R.id.downloadButton, "field 'downloadButton'", ImageView.class);
    downloadButtonView = view;
    // DebouncingOnClickListener drops a repeat click that arrives while the previous one is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownload();
      }
    });
    target.controllerView = Utils.findRequiredViewAsType(source, R.id.control, "field 'controllerView'", ArnaPlaybackControlView.class);
    // The video frame has no field on the activity; only its view is kept here, so its listener
    // can be removed.
    view = Utils.findRequiredView(source, R.id.video_frame, "method 'onVideoFrameClick'");
    videoFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoFrameClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaPlayerActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingProgress = null;
    target.arnaExoPlayerView = null;
    target.downloadButton = null;
    target.controllerView = null;

    // Removing the listeners stops the views calling back into an activity that is being torn
    // down.
    downloadButtonView.setOnClickListener(null);
    downloadButtonView = null;
    videoFrameView.setOnClickListener(null);
    videoFrameView = null;
  }
}
