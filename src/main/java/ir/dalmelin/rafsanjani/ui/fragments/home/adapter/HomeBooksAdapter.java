/*
 * Each row inflates row_home_book and is filled from the book at its position. The cover is loaded
 * through Picasso with rounded corners and a placeholder, the title has its digits converted by
 * PersianNumbersUtil, and a click listener passes the book id and the cover view to
 * MainActivity.changeActivity. The adapter holds the list it was given, and the list's size is the
 * item count.
 */
package ir.dalmelin.rafsanjani.ui.fragments.home.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import ir.dalmelin.rafsanjani.R;
import ir.dalmelin.rafsanjani.constants.AppConstants;
import ir.dalmelin.rafsanjani.data.model.Book;
import ir.dalmelin.rafsanjani.ui.activities.detail.DetailActivity;
import ir.dalmelin.rafsanjani.ui.activities.main.MainActivity;
import ir.dalmelin.rafsanjani.ui.customviews.PersianTextView;
import ir.dalmelin.rafsanjani.utils.PersianNumbersUtil;

import java.util.List;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

/**
 * Shows books as covers with a title; a tap opens the book's detail screen. The activity must be
 * a MainActivity.
 */
public class HomeBooksAdapter extends RecyclerView.Adapter<HomeBooksAdapter.ViewHolder> {

    private Activity activity;
    private List<Book> bookList;

    public HomeBooksAdapter(Activity activity, List<Book> bookList) {
        this.activity = activity;
        this.bookList = bookList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_home_book, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The listener captures the position at bind time, so it opens the book that was at that
        // index when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) activity).changeActivity(new DetailActivity(),
                        "FRAGMENT_BOOK",
                        bookList.get(position).getId(),
                        null, holder.bookImage);
            }
        });
        // fit waits until the image view has been measured, and centerInside keeps the whole cover
        // visible. The corners get a 5 dp radius, converted to pixels, with no margin.
        Picasso.with(activity)
                .load(bookList.get(position).getCover_path())
                .fit().centerInside()
                .transform(new RoundedCornersTransformation(AppConstants.dpToPx(5), 0))
                .placeholder(R.drawable.skeleton_book)
                .into(holder.bookImage);
        holder.bookTitle.setText(PersianNumbersUtil.changeNumberToPersian(bookList.get(position).getTitle()));
    }

    @Override
    public int getItemCount() {
        // bookList must not be null, because its size is read directly here.
        return bookList.size();
    }

    /**
     * The constructor binds the fields through ButterKnife, so they are set before
     * onBindViewHolder uses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bookImage)
        ImageView bookImage;
        @BindView(R.id.bookText)
        PersianTextView bookTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
