/*
 * The callbacks the editor quotes presenter makes on its view: an error or empty state for the
 * first page, initList for the first page with its next link, and updateList for each later page,
 * where a null list marks a failure.
 */
package ir.dalmelin.rafsanjani.ui.fragments.editor_quotes;

import ir.dalmelin.rafsanjani.data.model.Post;
import ir.dalmelin.rafsanjani.ui.base.MvpView;

import java.util.List;

interface EditorQuotesMvpView extends MvpView {

    void onErrorResponse();

    void onNullResponse();

    void initList(List<Post> postList, String nextPage);

    void updateList(List<Post> newPostList, String nextPage);
}
