/*
 * Sets the dialog's public presenter field from outside, so getPresenter stops throwing once this
 * has run.
 */
package app.selectitem;

import com.melrinia.mobile.presentation.component.bottom_sheet.product_choose.mvp.SelectItemBottomSheetPresenter;

public final class PresenterInjector {
    public static void injectPresenter(SelectItemBottomSheetDialog model, SelectItemBottomSheetPresenter presenter) {
        model.presenter = presenter;
    }
}
