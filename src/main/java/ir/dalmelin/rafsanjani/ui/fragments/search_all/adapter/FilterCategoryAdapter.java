/*
 * Shows categories as selectable cells in the filter dialog's grid and toggles each one's
 * selection on tap. Selection is kept as String ids in the dialog's mSearchCategories, which the
 * dialog starts as the same list object as SearchConstants.searchCategories. Binding colors a row
 * from the static list. A tap edits the dialog's list and recolors that row at once, without
 * notifying the adapter. A selected row is colorPrimary with white text; an unselected one is
 * white with text_official_summary text.
 */
package ir.dalmelin.rafsanjani.ui.fragments.search_all.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.constants.SearchConstants;
import ir.dalmelin.rafsanjani.data.model.Category;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;
import ir.dalmelin.rafsanjani.ui.fragments.search_all.dialog.FilterAlertDialog;

import java.util.List;

public class FilterCategoryAdapter extends RecyclerView.Adapter<FilterCategoryAdapter.ViewHolder> {
    private Activity activity;
    private List<Category> categoryList;
    private FilterAlertDialog dialog;

    public FilterCategoryAdapter(Activity activity, List<Category> categoryList, FilterAlertDialog dialog) {
        this.activity = activity;
        this.categoryList = categoryList;
        this.dialog = dialog;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_category, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Ids are kept as strings, so id 7 is looked up and stored as "7"; the same "" + id
        // conversion must be used in every contains, add and remove.
        final int position_id = categoryList.get(position).getId();
        holder.categoryText.setText(categoryList.get(position).getName());
        if (SearchConstants.searchCategories.contains("" + position_id)) {
            holder.categoryText.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
            holder.categoryText.setTextColor(activity.getResources().getColor(R.color.background_white));
        } else {
            holder.categoryText.setBackgroundColor(activity.getResources().getColor(R.color.background_white));
            holder.categoryText.setTextColor(activity.getResources().getColor(R.color.text_official_summary));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because the argument is a String, remove deletes the matching element instead of
                // treating the id as an index.
                if (dialog.mSearchCategories.contains("" + position_id)) {
                    dialog.mSearchCategories.remove("" + position_id);
                    holder.categoryText.setBackgroundColor(activity.getResources().getColor(R.color.background_white));
                    holder.categoryText.setTextColor(activity.getResources().getColor(R.color.text_official_summary));

                } else {
                    dialog.mSearchCategories.add("" + position_id);
                    holder.categoryText.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
                    holder.categoryText.setTextColor(activity.getResources().getColor(R.color.background_white));

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.categoryItem)
        PersianTextView categoryText;

        public ViewHolder(View itemView) {
            super(itemView);

            // Binding fills categoryText here, so the field is set before onBindViewHolder writes
            // to it.
            ButterKnife.bind(this, itemView);
        }
    }
}
