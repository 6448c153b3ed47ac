/*
 * Callbacks that a home screen implements so the presenter can hand it tag, diary, book and
 * gallery results. The boolean status separates a successful load from a failed one.
 */
package ir.dalmelin.rafsanjani.ui.fragments.home;

import ir.dalmelin.rafsanjani.data.model.Book;
import ir.dalmelin.rafsanjani.data.model.Gallery;
import ir.dalmelin.rafsanjani.data.model.Record;
import ir.dalmelin.rafsanjani.data.model.Tag;
import ir.dalmelin.rafsanjani.ui.base.MvpView;

import java.util.List;

public interface HomeMvpView extends MvpView {
    void initSlider();

    void initTagList(List<Tag> tagList);

    /**
     * When status is false, the presenter passes null for both date and data.
     */
    void initDiariesList(boolean status, String date, List<Record> data);

    /**
     * On failure, the presenter passes false with a null list. On success it passes true with a
     * list, which may be empty.
     */
    void initBooksList(boolean status, List<Book> data);

    void initGalleryList(boolean status, List<Gallery> data);

    void initButtons();

    void noNetwork();

}
