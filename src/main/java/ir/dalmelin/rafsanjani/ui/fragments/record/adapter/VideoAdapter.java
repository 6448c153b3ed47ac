/*
 * Goes through AudioAdapter's protected constructor to hand the video drawable to PdfAdapter as
 * every row's icon, while opening stays AudioAdapter's.
 */
package ir.dalmelin.rafsanjani.ui.fragments.record.adapter;

import android.app.Activity;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.data.model.Attachments;

import java.util.List;

/**
 * Video attachment rows; played like audio, in MediaPlayerActivity.
 */
public class VideoAdapter extends AudioAdapter {

    public VideoAdapter(Activity activity, List<Attachments> videoList) {
        super(activity, videoList, R.drawable.attachment_video);
    }
}
