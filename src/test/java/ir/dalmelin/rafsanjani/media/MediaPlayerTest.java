/*
 * Runs the path from a record's video to playback under Robolectric. A record detail screen lists
 * a video, and tapping its row starts the player screen with the clip URL. The player screen is
 * then driven step by step through its ActivityController, so each lifecycle call can be checked
 * in the order the screen needs it: buffering with the spinner right after create, playing after
 * start and resume, idle on pause and playing again on resume. It then checks that taps on the
 * video frame toggle the controls, and that the playback thread ends once the screen is finished
 * and destroyed.
 */
package ir.dalmelin.rafsanjani.media;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ScreenTestBase;
import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity;
import ir.dalmelin.rafsanjani.ui.activities.media_player.MediaPlayerActivity;
import ir.dalmelin.rafsanjani.ui.customviews.ArnaExoPlayerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MediaPlayerTest extends ScreenTestBase {

    @Test
    public void videoAttachmentPlaysWithControlsAndBackReleasesThePlayer() throws Exception {
        // Opening the detail screen with FRAGMENT_RECORD and ITEM_ID 401 makes it show that
        // record, whose video list the test needs; setup() runs create through resume.
        DetailActivity record = Robolectric.buildActivity(DetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                        .putExtra("FRAGMENT_INPUT_KEY", "FRAGMENT_RECORD").putExtra("ITEM_ID", 401)).setup().get();
        RecyclerView videos = record.findViewById(R.id.video_listView);
        // The video rows appear only after the record has loaded, so the click waits for at least
        // one child.
        waitFor(() -> videos.getChildCount() > 0);
        videos.getChildAt(0).performClick();
        // Robolectric records the started intent instead of launching it; the clip URL is read
        // from its ITEM_STRING extra, and the intent is reused to build the player screen.
        Intent intent = shadowOf(record).getNextStartedActivity();
        String url = intent.getStringExtra("ITEM_STRING");
        assertTrue(url.endsWith("/media/clip.mp4"));

        // Only create() runs here, so the state right after creation can be checked before start
        // and resume.
        ActivityController<MediaPlayerActivity> controller = Robolectric.buildActivity(MediaPlayerActivity.class,
                intent).create();
        MediaPlayerActivity activity = controller.get();
        // The ExoPlayer is taken from the custom player view, so the test sees the same instance
        // the screen drives.
        ExoPlayer player = (ExoPlayer) ((ArnaExoPlayerView) activity.findViewById(R.id.simpleExoPlayerView)).getPlayer();
        View spinner = activity.findViewById(R.id.loadingProgress);
        // Straight after create, the player already holds the URL from the intent and is
        // buffering, with the loading spinner visible.
        assertEquals(url, player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(Player.STATE_BUFFERING, player.getPlaybackState());
        assertEquals(View.VISIBLE, spinner.getVisibility());

        // The player's clock is the test's: it moves on as the looper is run for a while.
        Callable<Boolean> playing = () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return player.isPlaying();
        };
        // Once the screen is started, resumed and visible, each check of playing advances the
        // looper clock by 50 ms until playback begins.
        controller.start().resume().visible();
        waitFor(playing);
        assertEquals(View.GONE, spinner.getVisibility());
        // Sent to the background, the player stops; back on screen, it plays on.
        controller.pause();
        // Pause must bring the player to STATE_IDLE, not merely stop it advancing, and resume must
        // reach playing again.
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        controller.resume();
        waitFor(playing);

        View controls = activity.findViewById(R.id.control);
        View frame = activity.findViewById(R.id.video_frame);
        // The controls start visible; one tap on the frame hides them and a second tap, after the
        // looper has idled, shows them again.
        assertEquals(View.VISIBLE, controls.getVisibility());
        frame.performClick();
        assertEquals(View.GONE, controls.getVisibility());
        // A tap is taken once a frame.
        shadowOf(Looper.getMainLooper()).idle();
        frame.performClick();
        assertEquals(View.VISIBLE, controls.getVisibility());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // The playback thread is captured before destroy so its end can still be awaited once the
        // player is released.
        Thread playback = player.getPlaybackLooper().getThread();
        controller.pause().stop().destroy();
        waitFor(() -> !playback.isAlive());
    }
}
