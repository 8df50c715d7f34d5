package inputdialog;

import app.ui.base.BaseBottomSheet;

import com.melrinia.mobile.databinding.DialogBottomSheetBrandBookTextInputsBinding;

/**
 * The brand book's sample bottom sheet with the text inputs (dialog_bottom_sheet_brand_book_text_inputs).
 */
public final class InputDialogFragment extends BaseBottomSheet<DialogBottomSheetBrandBookTextInputsBinding> {
    public InputDialogFragment() {
        super(DialogBottomSheetBrandBookTextInputsBinding::inflate);
    }
}
