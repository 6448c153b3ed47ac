package ir.dalmelin.rafsanjani.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.PlayerControlView;

/**
 * The media player screen's own controls, ExoPlayer's PlayerControlView as it is; hide() makes it
 * GONE at once and it hides itself after its show timeout.
 */
public class ArnaPlaybackControlView extends PlayerControlView {

    /**
     * Only the layout-inflation constructor exists, so the controls must be declared in a layout.
     */
    public ArnaPlaybackControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
