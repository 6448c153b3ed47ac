/*
 * Callbacks the presenter uses to report a gallery request's outcome: loaded gallery, error, no
 * network, or empty result.
 */
package ir.dalmelin.rafsanjani.ui.fragments.gallery_detail;

import ir.dalmelin.rafsanjani.data.model.Gallery;
import ir.dalmelin.rafsanjani.ui.base.MvpView;

interface GalleryDetailMvpView extends MvpView {
    void onErrorResponse();

    void noNetwork();

    void onNullResponse();

    void initGallery(Gallery gallery, String next_page);
}
