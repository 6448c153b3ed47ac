package ir.dalmelin.rafsanjani.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * The media player screen's video surface, ExoPlayer's PlayerView as it is.
 */
public class ArnaExoPlayerView extends PlayerView {

    /**
     * Only the layout-inflation constructor exists, so the view can only be created from XML.
     */
    public ArnaExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
