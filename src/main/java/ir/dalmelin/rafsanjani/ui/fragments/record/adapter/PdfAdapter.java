/*
 * Binds each Attachments entry to a row_attachment row. The icon resource comes from the
 * constructor and is the same for every row, the title is shown as HTML after its digits become
 * Persian, and a tap calls open() with the attachment's path. The list is held by reference and
 * only read, so its size is the row count.
 */
package ir.dalmelin.rafsanjani.ui.fragments.record.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.data.model.Attachments;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;
import ir.dalmelin.rafsanjani.utils.PersianNumbersUtil;

import java.util.List;

/**
 * Shows pdf attachments as an icon with the title; a tap opens the file's URL in a viewer app.
 * AudioAdapter and VideoAdapter reuse these rows with their own icon and open().
 */
public class PdfAdapter extends RecyclerView.Adapter<PdfAdapter.ViewHolder> {

    protected Activity activity;
    private List<Attachments> attachmentList;
    /**
     * A drawable resource id; the public constructor uses the pdf icon, and subclasses pass their
     * own.
     */
    private int icon;

    public PdfAdapter(Activity activity, List<Attachments> attachmentList) {
        this(activity, attachmentList, R.drawable.attachment_pdf);
    }

    protected PdfAdapter(Activity activity, List<Attachments> attachmentList, int icon) {
        this.activity = activity;
        this.attachmentList = attachmentList;
        this.icon = icon;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_attachment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Set on the whole row, so a tap anywhere on it opens the attachment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(attachmentList.get(position).getPath());
            }
        });
        holder.icon.setImageResource(icon);
        // A null title skips setText; otherwise the digits are converted before the HTML is
        // parsed, so "Session 12" shows as "Session ۱۲".
        if (attachmentList.get(position).getTitle() != null)
            holder.title.setText(Html.fromHtml(PersianNumbersUtil.changeNumberToPersian(attachmentList.get(position).getTitle())));
    }

    @Override
    public int getItemCount() {
        return attachmentList.size();
    }

    /**
     * Protected so AudioAdapter can send the path to its own player instead of the system.
     */
    protected void open(String path) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(path)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.attachment_no_viewer, Toast.LENGTH_SHORT).show();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.attachmentIcon) ImageView icon;
        @BindView(R.id.attachmentText) PersianTextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
