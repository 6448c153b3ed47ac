/*
 * Feeds a list of books into a RecyclerView, with one row per book showing a rounded cover image,
 * a title and a collector name. onCreateViewHolder inflates the rows and onBindViewHolder fills
 * them. Tapping a row asks the host activity to open the detail screen for that book's id, passing
 * the cover view along. updateList appends later pages to the same list and redraws, and each
 * holder slides in only the first time it is bound.
 */
package ir.dalmelin.rafsanjani.ui.fragments.book_list.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.constants.AppConstants;
import ir.dalmelin.rafsanjani.data.model.Book;
import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity;
import ir.dalmelin.rafsanjani.ui.activities.recycler_list.RecyclerListActivity;
import ir.dalmelin.rafsanjani.ui.customviews.PersianBoldTextView;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;
import ir.dalmelin.rafsanjani.utils.PersianNumbersUtil;

import java.util.List;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class BookListAdapter extends RecyclerView.Adapter<BookListAdapter.ViewHolder> {

    private List<Book> bookList;
    private Activity activity;

    /**
     * The list reference is kept as given, so appends in updateList also change the caller's list.
     */
    public BookListAdapter(Activity activity, List<Book> bookList) {
        this.activity = activity;
        this.bookList = bookList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(activity).inflate(R.layout.row_book_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The host must be a RecyclerListActivity, since the click casts to it, and the position
        // used is the one captured at this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((RecyclerListActivity) activity).changeActivity(new DetailActivity(), "FRAGMENT_BOOK", bookList.get(position).getId(), null, holder.imageView);
            }
        });

        animate(holder);

        Picasso.with(activity).load(bookList.get(position).getCover_path()).fit().centerInside()
                .transform(new RoundedCornersTransformation(AppConstants.dpToPx(5), 0))
                .placeholder(R.drawable.skeleton_book).into(holder.imageView);
        // A line break is put before each "(", so "Title (Vol 2)" shows as "Title " above "(Vol
        // 2)". Title and collector then pass through PersianNumbersUtil.changeNumberToPersian.
        holder.title.setText(PersianNumbersUtil.changeNumberToPersian(bookList.get(position).getTitle().replace("(", "\n(")));
        holder.collector.setText(PersianNumbersUtil.changeNumberToPersian(bookList.get(position).getCollector()));
        // Set after animate has run, so when this holder is recycled for another row it is not
        // slid in again.
        holder.flag = true;

    }

    @Override
    public int getItemCount() {
        return bookList.size();
    }

    public void updateList(List<Book> newBookList) {
        for (Book book : newBookList) {
            bookList.add(book);
        }
        notifyDataSetChanged();
    }

    public void animate(ViewHolder viewHolder) {
        if (!viewHolder.flag) {
            Animation animation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left);
            viewHolder.itemView.setAnimation(animation);
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public boolean flag = false;
        @BindView(R.id.book_item_image)
        ImageView imageView;
        @BindView(R.id.book_item_title)
        PersianBoldTextView title;
        @BindView(R.id.book_item_collector)
        PersianTextView collector;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
