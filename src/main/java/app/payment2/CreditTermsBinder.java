/*
 * Fills a credit-terms field's dropdown with the mapped code-name list once the load in
 * CreditTermsSuggestions succeeds; invoke is the Function1 entry point the success consumer calls.
 */
package app.payment2;

import app.account.CodeName;
import adapter.SimpleArrayAdapter;
import android.content.Context;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import app.ui.inputaction.DropdownAction;
import app.ui.inputaction.TextInputAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.resources.Layouts;

import java.util.Collection;
import java.util.List;

final class CreditTermsBinder extends Lambda implements Function1 {
    final EditFieldView view;

    CreditTermsBinder(EditFieldView editFieldView) {
        super(1);
        this.view = editFieldView;
    }

    /**
     * Builds a fresh adapter with the dropdown item layout on each call, so a repeated load
     * replaces the options instead of adding to them. If the view has no DropdownAction, the
     * adapter is built and dropped.
     */
    public final void updateSuggestions(List<CodeName> list) {
        TextInputAction findAction = this.view.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        EditFieldView view = this.view;
        DropdownAction dropdownAction = (DropdownAction) findAction;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        SimpleArrayAdapter simpleArrayAdapter = new SimpleArrayAdapter(context, Layouts.item_dropdown);
        simpleArrayAdapter.addAll((Collection) list);
        DropdownAction dropdownAction2 = (DropdownAction) view.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        if (dropdownAction2 != null) {
            dropdownAction2.setAdapter(simpleArrayAdapter);
            // A single option is filled in at once: one term returned → item 0 shown in the text.
            // With two or more options the user must choose.
            if (list.size() == 1) {
                dropdownAction2.refreshEditText(0);
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        updateSuggestions((List) obj);
        return Unit.INSTANCE;
    }
}
