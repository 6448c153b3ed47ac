/*
 * Declares the one view operation the slider fragment implements: setting up its pager.
 */
package ir.dalmelin.rafsanjani.ui.fragments.gallery_detail_slider;

import ir.dalmelin.rafsanjani.ui.base.MvpView;

interface GalleryDetailSliderMvpView extends MvpView {

    void initSlider();

}
