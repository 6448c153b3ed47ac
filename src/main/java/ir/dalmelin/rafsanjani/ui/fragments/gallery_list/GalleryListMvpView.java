/*
 * Callbacks GalleryListPresenter makes on its view: initList for a first page, updateList for
 * later pages, and onErrorResponse or onNullResponse for failed or empty first pages. startSearch
 * and noNetwork are called by the fragment itself.
 */
package ir.dalmelin.rafsanjani.ui.fragments.gallery_list;

import ir.dalmelin.rafsanjani.constants.UrlConstants;
import ir.dalmelin.rafsanjani.data.model.Gallery;
import ir.dalmelin.rafsanjani.ui.base.MvpView;

import java.util.List;

interface GalleryListMvpView extends MvpView {
    void startSearch(UrlConstants.SortingItem sortingItem);
    void noNetwork();
    void onErrorResponse();
    void initList(List<Gallery> galleryList, String next_page);
    void updateList(List<Gallery> newGalleryList, String next_page);
    void onNullResponse();
}
