/*
 * Plays one media URL, passed in the ITEM_STRING extra, on a full-screen reverse-landscape
 * ExoPlayer screen. onCreate builds a player with an adaptive track selector, gives it to the
 * player view and the separate control view, prepares a progressive source and starts playback. A
 * state listener then toggles the loading spinner. onPause saves the position and stops the
 * player, and onResume prepares it again. A broadcast receiver for UPDATE_IMAGE_VIEW_FLAG is
 * registered on resume and dropped on pause. Taps on the video frame toggle the controls, and
 * finish releases the player.
 */
package ir.dalmelin.rafsanjani.ui.activities.media_player;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.constants.AppConstants;
import ir.dalmelin.rafsanjani.ui.base.BaseActivity;
import ir.dalmelin.rafsanjani.ui.customviews.ArnaExoPlayerView;
import ir.dalmelin.rafsanjani.ui.customviews.ArnaPlaybackControlView;

public class MediaPlayerActivity extends BaseActivity {

    @BindView(R.id.loadingProgress)
    ProgressBar loadingProgress;
    @BindView(R.id.simpleExoPlayerView)
    ArnaExoPlayerView arnaExoPlayerView;
    @BindView(R.id.downloadButton)
    ImageView downloadButton;
    @BindView(R.id.control)
    ArnaPlaybackControlView controllerView;
    private Unbinder unbinder;
    private String userAgent;
    DefaultDataSourceFactory dataSourceFactory;
    ExtractorsFactory extractorsFactory;
    Handler handler;
    private SimpleExoPlayer exoPlayer;
    private String mediaURL;
    private int minBufferMs = 250000;
    /**
     * Starts at 0, so the first playback begins at the start; onPause overwrites it.
     */
    private long playerPosition = 0;
    private boolean isLocked = false;
    /**
     * Flips on each state change so that the spinner shows on one call with playWhenReady and
     * hides on the next, instead of reading playbackState. It starts as if one call had passed:
     * the listener, added after prepare, misses the first buffering call, and the layout shows
     * the spinner until then.
     */
    private boolean progressControl = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_player);
        applicationComponent().inject(this);
        unbinder = ButterKnife.bind(this);
        // A missing extra leaves this null, and Uri.parse below then fails.
        mediaURL = getIntent().getStringExtra("ITEM_STRING");

        // One meter per process, shared by every player that asks for it.
        BandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(this);
        ExoTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        TrackSelector trackSelector = new DefaultTrackSelector(this, videoTrackSelectionFactory);
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        // exoPlayer and the local player name the same object, and both the player view and the
        // control view are given it.
        exoPlayer = player;
        arnaExoPlayerView.setPlayer(player);
        controllerView.setPlayer(player);

        changeStatusBar(AppConstants.statusBarHandler.statusBar_noLimit);

        // Fixed to reverse landscape, unlike the gallery's sensor rotation, so turning the device
        // does not rotate the video.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);

        // The bandwidth meter, the singleton the player hands its track selector, doubles as the
        // transfer listener, so downloads feed the adaptive track selection.
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, "yourApplicationName"), (TransferListener) bandwidthMeter);

        // A progressive source reads one media file straight through rather than an adaptive
        // stream manifest.
        MediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory).
                createMediaSource(MediaItem.fromUri(Uri.parse(mediaURL)));
        // Preparing, seeking to the saved position and setting play-when-ready happen here; after
        // onPause stops the player, onResume prepares it again.
        player.prepare(videoSource);
        exoPlayer.seekTo(playerPosition);
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.addListener(onExoplayerListener());
        arnaExoPlayerView.setUseController(true);

        Bundle bundleFirebase = new Bundle();
        bundleFirebase.putString(FirebaseAnalytics.Param.CONTENT, this.getClass().getSimpleName());
        bundleFirebase.putString(FirebaseAnalytics.Param.ITEM_NAME, mediaURL);
        getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundleFirebase);
    }


    @Override
    public void finish() {
        super.finish();
        // super.finish only schedules the close, so stop and release run on a still-live player;
        // once released, the player cannot be prepared again.
        exoPlayer.stop();
        exoPlayer.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The position is read before stop, which leaves the player idle until onResume prepares
        // it again.
        playerPosition = exoPlayer.getCurrentPosition();
        exoPlayer.stop();
        // Pairs with updateBroadcast in onResume; nulling the field lets the next resume register
        // a new receiver.
        unregisterReceiver(broadcastReceiver);
        broadcastReceiver = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Does nothing while the player is already prepared, as on the first resume.
        exoPlayer.prepare();
        updateBroadcast();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private Player.Listener onExoplayerListener() {
        return new Player.Listener() {
            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onTracksChanged(Tracks tracks) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady,
                                             int playbackState) {
                // Trace from the initial false: a call with playWhenReady true hides the spinner
                // and sets the flag, and the next true call shows it and clears the flag. A call
                // with playWhenReady false always hides the spinner but still flips the flag,
                // which keeps the alternation in step.
                if (playWhenReady) {
                    if (progressControl) {
                        loadingProgress.setVisibility(View.VISIBLE);
                        progressControl = false;
                    } else {
                        loadingProgress.setVisibility(View.GONE);
                        progressControl = true;
                    }
                } else {
                    loadingProgress.setVisibility(View.GONE);
                    if (progressControl) {
                        progressControl = false;
                    } else {
                        progressControl = true;
                    }
                }
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onPlayerError(PlaybackException error) {
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
            }

            @Override
            public void onPlaybackParametersChanged(
                    PlaybackParameters playbackParameters) {

            }
        };
    }


    private BroadcastReceiver broadcastReceiver;

    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private void downloadImageViewManager() {
    }

    private void picassoImage(ImageView imageView, int value) {
        Picasso.with(imageView.getContext())
                .load(value)
                .fit()
                .centerCrop()
                .into(imageView);
    }

    @OnClick(R.id.downloadButton)
    public void onDownload() {
    }

    @OnClick(R.id.video_frame)
    public void onVideoFrameClick() {
        // The controller's visibility decides the action: GONE shows it, and any other state,
        // VISIBLE or INVISIBLE, hides it.
        if (controllerView.getVisibility() == View.GONE) {
            controllerView.show();
        } else {
            controllerView.hide();
        }
    }


    public void updateBroadcast() {

        // Registered on each resume and unregistered on each pause.
        if (broadcastReceiver == null) {
            // At most one receiver is registered at a time, because the null check skips
            // registration while one exists.
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The filter admits only UPDATE_IMAGE_VIEW_FLAG, so that is the only action
                    // this switch receives.
                    switch (intent.getAction()) {
                        case "UPDATE_IMAGE_VIEW_FLAG":
                            downloadImageViewManager();
                            break;
                    }
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("UPDATE_IMAGE_VIEW_FLAG");
            // Registered on the activity's context, so it stays live until onPause unregisters it.
            registerReceiver(broadcastReceiver, intentFilter);
        }
    }
}
