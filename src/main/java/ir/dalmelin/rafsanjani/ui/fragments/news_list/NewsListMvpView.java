/*
 * Callbacks the news-list presenter sends to its view: first page, appended pages, and no-network,
 * error and empty states.
 */
package ir.dalmelin.rafsanjani.ui.fragments.news_list;

import ir.dalmelin.rafsanjani.data.model.Post;
import ir.dalmelin.rafsanjani.ui.base.MvpView;

import java.util.List;

public interface NewsListMvpView extends MvpView {

    void startGetNews();

    void noNetwork();

    void onErrorResponse();

    void initList(List<Post> postList, String nextPage);

    void updateList(List<Post> newPostList, String nextPage);

    void onNullResponse();

}
