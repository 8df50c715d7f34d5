/*
 * One-argument callback that applies a picked comment option by its index: it writes the option
 * into the model's comment field and moves the cursor of the shown field after the text.
 */
package app.payment2;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CommentOptionSelectListener extends Lambda implements Function1 {
    final List<String> options;
    final CommentOptionsController controller;
    final EditFieldView view;

    CommentOptionSelectListener(List<String> options, CommentOptionsController controller, EditFieldView view) {
        super(1);
        this.options = options;
        this.controller = controller;
        this.view = view;
    }

    public final void onOptionSelected(int index) {
        String modelText = options.get(index);
        controller.getModel().getCommentField().setText(modelText);
        // The cursor goes to the option's length, e.g. the option "Rent" puts it at 4.
        view.getEditText().setSelection(modelText.length());
    }

    @Override
    public Object invoke(Object o) {
        // Unboxes the index that arrives through the generic Function1 interface.
        onOptionSelected(((Number) o).intValue());
        return Unit.INSTANCE;
    }
}
