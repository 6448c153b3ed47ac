/*
 * Shows a fixed row of tag labels, chosen by which diary list the fragment shows. The constructor
 * picks the label array once from the DiaryCondition, and binding sets each row's text from that
 * array by position.
 */
package ir.dalmelin.rafsanjani.ui.fragments.diary_list.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;
import ir.dalmelin.rafsanjani.ui.fragments.diary_list.DiaryListFragment;

public class DiaryListTagAdapter extends RecyclerView.Adapter<DiaryListTagAdapter.ViewHolder> {
    private Activity activity;
    private String[] tags;

    public DiaryListTagAdapter(Activity activity, DiaryListFragment.DiaryCondition condition) {
        this.activity = activity;
        // Three labels appear here: DAILY_DIARIES, IMPORTANT and POPULAR each list a different two
        // of them, and IN_DATE lists all three, so the row holds two or three items. A condition
        // with no case here leaves tags null.
        switch (condition) {
            case DAILY_DIARIES:
                tags = new String[]{"مهمترین خاطرات", "خاطرات پر مخاطب"};
                break;
            case IMPORTANT:
                tags = new String[]{"امروز در گذر تاریخ", "خاطرات پر مخاطب"};
                break;
            case POPULAR:
                tags = new String[]{"امروز در گذر تاریخ", "مهمترین خاطرات"};
                break;
            case IN_DATE:
                tags = new String[]{"امروز در گذر تاریخ", "مهمترین خاطرات", "خاطرات پر مخاطب"};
                break;
        }
    }

    @Override
    public DiaryListTagAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DiaryListTagAdapter.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_tag_blue, parent, false));
    }

    @Override
    public void onBindViewHolder(final DiaryListTagAdapter.ViewHolder holder, final int position) {
        holder.tagText.setText(tags[position]);
    }

    @Override
    public int getItemCount() {
        // The count follows the array chosen in the constructor, which nothing changes afterwards.
        return tags.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tagItem)
        PersianTextView tagText;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
