/*
 * Reuses PdfAdapter's attachment rows with an audio icon and changes only how a tapped attachment
 * opens: the path goes to MediaPlayerActivity as its ITEM_STRING extra.
 */
package ir.dalmelin.rafsanjani.ui.fragments.record.adapter;

import android.app.Activity;
import android.content.Intent;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.data.model.Attachments;
import ir.dalmelin.rafsanjani.ui.activities.media_player.MediaPlayerActivity;

import java.util.List;

/**
 * Audio attachment rows; a tap plays the file's URL in MediaPlayerActivity.
 */
public class AudioAdapter extends PdfAdapter {

    public AudioAdapter(Activity activity, List<Attachments> audioList) {
        this(activity, audioList, R.drawable.attachment_audio);
    }

    /**
     * Lets VideoAdapter keep this open() while passing its own icon.
     */
    protected AudioAdapter(Activity activity, List<Attachments> attachmentList, int icon) {
        super(activity, attachmentList, icon);
    }

    @Override
    protected void open(String path) {
        Intent intent = new Intent(activity, MediaPlayerActivity.class);
        intent.putExtra("ITEM_STRING", path);
        activity.startActivity(intent);
    }
}
