package ir.dalmelin.rafsanjani.diaries;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import contentserver.ContentServer;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ScreenTestBase;
import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity;
import ir.dalmelin.rafsanjani.ui.activities.gallery_slider.GallerySliderActivity;
import ir.dalmelin.rafsanjani.ui.activities.media_player.MediaPlayerActivity;
import ir.dalmelin.rafsanjani.ui.customviews.TagGroup;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static ir.dalmelin.rafsanjani.diaries.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RecordTest extends ScreenTestBase {

    private DetailActivity activity;

    /** As a diary row starts it. */
    private void start(int id) {
        activity = Robolectric.buildActivity(DetailActivity.class, new Intent()
                .putExtra("FRAGMENT_INPUT_KEY", "FRAGMENT_RECORD").putExtra("ITEM_ID", id)).setup().get();
    }

    private String shown(int id) {
        View view = activity.findViewById(id);
        return view.isShown() ? ((TextView) view).getText().toString() : null;
    }

    /** Clicks the first attachment in list id and gives the intent it starts. */
    private Intent open(int id) throws Exception {
        click((RecyclerView) activity.findViewById(id), 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheRecordAndOpensItsAttachments() throws Exception {
        start(401);
        waitFor(() -> activity.findViewById(R.id.record_content).isShown());
        assertEquals("شناسه سند: ۴۰۱", shown(R.id.record_id));
        assertEquals("۱۴ مرداد ۱۳۵۸", shown(R.id.diary_date));
        assertEquals("تهران", shown(R.id.diary_place));
        assertEquals("سخنرانی‌ها", shown(R.id.category_label));
        assertEquals("سخنرانی سالروز مشروطه", shown(R.id.diary_title));
        assertEquals("سالروز مشروطه", shown(R.id.diary_subtitle));
        assertEquals("سخنرانی درباره مشروطه و مجلس", shown(R.id.diary_summary));
        assertEquals("امروز درباره مشروطه و جایگاه مجلس سخن گفتم.", shown(R.id.diary_text).trim());
        TagGroup tags = activity.findViewById(R.id.tag_group);
        assertEquals("مجلس", ((TextView) tags.getChildAt(0)).getText().toString());
        assertTrue(tags.getChildAt(0).isShown());

        String media = server.getBaseUrl() + "/media/";
        Intent image = open(R.id.imageGallery_listView);
        assertEquals(GallerySliderActivity.class.getName(), image.getComponent().getClassName());
        assertEquals(0, image.getIntExtra("ITEM_ID", -1));
        assertArrayEquals(new String[]{media + "gallery.png"}, image.getStringArrayExtra("ITEM_ARRAY"));
        for (int list : new int[]{R.id.audio_listView, R.id.video_listView}) {
            Intent play = open(list);
            assertEquals(MediaPlayerActivity.class.getName(), play.getComponent().getClassName());
            assertTrue(Arrays.asList(media + "clip.mp3", media + "clip.mp4").contains(play.getStringExtra("ITEM_STRING")));
        }
        Intent pdf = open(R.id.pdf_listView);
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals(media + "document.pdf", pdf.getDataString());
    }

    @Test
    public void serverDownWithRetryAndAnUnknownRecord() throws Exception {
        ContentServer down = down();
        try {
            start(408);
            waitFor(() -> activity.findViewById(R.id.tryAgain).isShown());
            assertEquals("موردی برای نمایش پیدا نشد.", shown(R.id.alarmText));
            ContentServer up = ContentServer.start(down.getPort());
            try {
                activity.findViewById(R.id.tryAgain).performClick();
                waitFor(() -> activity.findViewById(R.id.record_content).isShown());
                assertEquals("سالگرد مشروطه", shown(R.id.diary_title));

                start(999);
                waitFor(() -> activity.findViewById(R.id.alarmText).isShown());
                assertEquals("مطلبی برای نمایش وجود ندارد.", shown(R.id.alarmText));
                assertTrue(activity.findViewById(R.id.tryAgain).isShown());
            } finally {
                up.stop();
            }
        } finally {
            System.setProperty("rafsanjani.baseUrl", server.getBaseUrl());
        }
    }
}
