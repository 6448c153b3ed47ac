/*
 * Declares the calls a post screen accepts: starting a fetch, and showing the loaded, error,
 * null-response or no-network state.
 */
package ir.dalmelin.rafsanjani.ui.fragments.post;

import ir.dalmelin.rafsanjani.data.model.Post;
import ir.dalmelin.rafsanjani.ui.base.MvpView;

interface PostMvpView extends MvpView {
    void startGetPost();

    void noNetwork();

    void onErrorResponse();

    void initPost(Post post);

    void onNullResponse();
}
