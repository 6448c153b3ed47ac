/*
 * Checks the record screen in DetailActivity against the content server. The tests cover record
 * 401's fields, header image and tag and where each attachment list's tap leads; the error, retry,
 * unknown-record and offline states; a failing base URL; and leaving before the header image
 * arrives. start() keeps the controller so that a test can drive the lifecycle itself.
 */
package ir.dalmelin.rafsanjani.diaries;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ScreenTestBase;
import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity;
import ir.dalmelin.rafsanjani.ui.activities.gallery_slider.GallerySliderActivity;
import ir.dalmelin.rafsanjani.ui.activities.media_player.MediaPlayerActivity;
import ir.dalmelin.rafsanjani.ui.customviews.TagGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import static ir.dalmelin.rafsanjani.diaries.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RecordTest extends ScreenTestBase {

    private ActivityController<DetailActivity> controller;
    private DetailActivity activity;

    /** As a diary row starts it. */
    private void start(int id) {
        controller = Robolectric.buildActivity(DetailActivity.class, new Intent()
                .putExtra("FRAGMENT_INPUT_KEY", "FRAGMENT_RECORD").putExtra("ITEM_ID", id)).setup();
        activity = controller.get();
    }

    /** Clicks the first attachment in list id. */
    private void open(int id) throws Exception {
        // Screens.row scrolls row 0 into view and waits until RecyclerView has made its holder.
        row((RecyclerView) activity.findViewById(id), 0).performClick();
    }

    @Test
    public void showsTheRecordAndOpensItsAttachments() throws Exception {
        start(401);
        waitFor(() -> activity.findViewById(R.id.record_content).isShown());
        assertEquals("شناسه سند: ۴۰۱", shown(activity, R.id.record_id));
        assertEquals("۱۴ مرداد ۱۳۵۸", shown(activity, R.id.diary_date));
        assertEquals("تهران", shown(activity, R.id.diary_place));
        assertEquals("سخنرانی‌ها", shown(activity, R.id.category_label));
        assertEquals("سخنرانی سالروز مشروطه", shown(activity, R.id.diary_title));
        assertEquals("سالروز مشروطه", shown(activity, R.id.diary_subtitle));
        assertEquals("سخنرانی درباره مشروطه و مجلس", shown(activity, R.id.diary_summary));
        assertEquals("امروز درباره مشروطه و جایگاه مجلس سخن گفتم.", shown(activity, R.id.diary_text).trim());
        // The header image arrives through Picasso's dispatcher, whose batching waits on the clock.
        ImageView header = activity.findViewById(R.id.diary_header);
        // waitFor idles the looper, then this moves the shadow clock 100 ms, so each pass lets the
        // dispatcher's delayed batch run and deliver the image.
        waitFor(() -> {
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            return header.getDrawable() != null;
        });
        // -1 means the drawable was not made from a resource id, so it is the downloaded image and
        // not a resource.
        assertEquals(-1, shadowOf(header.getDrawable()).getCreatedFromResId());
        TagGroup tags = activity.findViewById(R.id.tag_group);
        assertEquals("مجلس", ((TextView) tags.getChildAt(0)).getText().toString());
        assertTrue(tags.getChildAt(0).isShown());

        String media = server.getBaseUrl() + "/media/";
        // started() takes the next started intent off the activity's queue, so each open is
        // checked before the next one.
        open(R.id.imageGallery_listView);
        Intent image = started(activity, GallerySliderActivity.class);
        assertEquals(0, image.getIntExtra("ITEM_ID", -1));
        assertArrayEquals(new String[]{media + "gallery.png"}, image.getStringArrayExtra("ITEM_ARRAY"));
        open(R.id.audio_listView);
        assertEquals(media + "clip.mp3", started(activity, MediaPlayerActivity.class).getStringExtra("ITEM_STRING"));
        // Video rows keep AudioAdapter's open(), so they also start MediaPlayerActivity with the
        // URL.
        open(R.id.video_listView);
        assertEquals(media + "clip.mp4", started(activity, MediaPlayerActivity.class).getStringExtra("ITEM_STRING"));
        open(R.id.pdf_listView);
        // The pdf row uses PdfAdapter's open(): an ACTION_VIEW intent with the URL as data and no
        // named activity.
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals(media + "document.pdf", pdf.getDataString());
    }

    @Test
    public void serverDownWithRetryUnknownRecordAndNoNetwork() throws Exception {
        serverDown(() -> {
            start(408);
            waitFor(() -> activity.findViewById(R.id.tryAgain).isShown());
            assertEquals("موردی برای نمایش پیدا نشد.", shown(activity, R.id.alarmText));
        }, () -> {
            activity.findViewById(R.id.tryAgain).performClick();
            waitFor(() -> activity.findViewById(R.id.record_content).isShown());
            assertEquals("سالگرد مشروطه", shown(activity, R.id.diary_title));

            // start builds a new activity for id 999, an unknown record, which shows another
            // message but still offers retry.
            start(999);
            waitFor(() -> activity.findViewById(R.id.alarmText).isShown());
            assertEquals("مطلبی برای نمایش وجود ندارد.", shown(activity, R.id.alarmText));
            assertTrue(activity.findViewById(R.id.tryAgain).isShown());

            online(activity, false);
            start(401);
            // No waitFor here: with the active network info null, the offline message is already
            // shown when setup returns.
            assertEquals("اتصال به اینترنت برقرار نیست.", shown(activity, R.id.alarmText));
            assertTrue(activity.findViewById(R.id.tryAgain).isShown());
            // The saved network info comes back, and retry then loads record 401.
            online(activity, true);
            activity.findViewById(R.id.tryAgain).performClick();
            waitFor(() -> activity.findViewById(R.id.record_content).isShown());
        });
    }

    @Test
    public void anHttpErrorShowsRetry() throws Exception {
        // Requests now go under /missing on the same server, and the test expects them to fail and
        // show retry.
        System.setProperty("rafsanjani.baseUrl", server.getBaseUrl() + "/missing");
        try {
            start(401);
            waitFor(() -> activity.findViewById(R.id.tryAgain).isShown());
        } finally {
            // Restored even when the test fails, so that later tests reach the server again.
            System.setProperty("rafsanjani.baseUrl", server.getBaseUrl());
        }
    }

    @Test
    public void leavingBeforeTheHeaderImageArrives() throws Exception {
        // As on a first visit, the header image is not in Picasso's memory yet.
        Picasso.with(RuntimeEnvironment.getApplication()).invalidate(server.getBaseUrl() + "/media/record.png");
        start(401);
        waitFor(() -> activity.findViewById(R.id.record_content).isShown());
        ImageView header = activity.findViewById(R.id.diary_header);
        controller.pause().stop().destroy();
        long end = System.currentTimeMillis() + 1000;
        // The clock keeps moving for about a second, so a late image and its batch would have time
        // to arrive.
        waitFor(() -> {
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            return System.currentTimeMillis() > end;
        });
        // The closed screen gets no image, and nothing is called on its gone activity.
        assertNull(header.getDrawable());
    }
}
