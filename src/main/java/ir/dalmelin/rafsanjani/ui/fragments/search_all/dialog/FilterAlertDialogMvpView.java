/*
 * Callbacks the filter dialog exposes to its presenter: enabling the document switch, requesting
 * and showing period times and categories, and reporting no network.
 */
package ir.dalmelin.rafsanjani.ui.fragments.search_all.dialog;

import ir.dalmelin.rafsanjani.data.model.Category;
import ir.dalmelin.rafsanjani.ui.base.MvpView;

import java.util.List;

interface FilterAlertDialogMvpView extends MvpView {

    void isDocumentEnabledChange();

    void getPeriodTimes();

    void initPeriodTimesList(List<String> periodTimeList);

    void getCategories();

    void initCategoriesList(List<Category> categoryList);

    void noNetwork();
}
