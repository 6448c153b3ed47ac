/*
 * View side of the editor quotes list: start begins loading, and noNetwork, onErrorResponse and
 * onNullResponse show the failure and empty states. initList shows the first page and updateList
 * appends later ones.
 */
package ir.dalmelin.rafsanjani.ui.fragments.editor_quotes_list;

import ir.dalmelin.rafsanjani.data.model.Post;
import ir.dalmelin.rafsanjani.ui.base.MvpView;

import java.util.List;

@SuppressWarnings("EmptyMethod")
interface EditorQuotesListMvpView extends MvpView {

    void start();

    void noNetwork();

    void onErrorResponse();

    void onNullResponse();

    void initList(List<Post> postList, String nextPage);

    void updateList(List<Post> newPostList, String nextPage);
}
