/*
 * Operations of the post list screen: begin loading, then show the no-network, error, filled-list
 * or empty-result state.
 */
package ir.dalmelin.rafsanjani.ui.fragments.post_list;

import ir.dalmelin.rafsanjani.data.model.Post;
import ir.dalmelin.rafsanjani.ui.base.MvpView;

import java.util.List;

interface PostListMvpView extends MvpView {
    void start();

    void noNetwork();

    void onErrorResponse();

    void initList(List<Post> postList);

    void onNullResponse();

}
