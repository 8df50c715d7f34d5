/*
 * Fills the reason dropdown once reasons are loaded. A SimpleArrayAdapter with the dropdown item
 * layout gets every reason and is given to the view's DropdownAction. That action then reports
 * picks by index to ReasonSelectHandler, which writes the reason into the form's model.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.account.ResultStatus;
import adapter.SimpleArrayAdapter;
import app.ui.inputaction.DropdownAction;
import app.resources.Layouts;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

final class ReasonListHandler extends Lambda implements Function1 {
    final EditFieldView view;
    final CardBlockReasonForm form;

    ReasonListHandler(
            final EditFieldView view,
            final CardBlockReasonForm form
    ) {
        super(1);
        this.view = view;
        this.form = form;
    }

    public final void invoke(List<ResultStatus> reasons) {
        Context context = view.getContext();
        int layout = Layouts.itemDropdown;
        SimpleArrayAdapter adapter = new SimpleArrayAdapter(context, layout);
        adapter.addAll((Collection) reasons);
        // Without a DropdownAction, the adapter is built but never shown and no selection is
        // wired.
        DropdownAction action = (DropdownAction) view.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        if (action != null) {
            action.setAdapter(adapter);
            // A single reason is shown and written to the model right away. refreshEditText does
            // not call the selection handler, which is attached only after this.
            if (reasons.size() == 1) {
                action.refreshEditText(0);
                new ReasonSelectHandler(reasons, form).invoke(0);
            }

            // Picks arrive as indexes into the same reasons list the adapter was filled from, so
            // both must keep the same order. An empty list gets no automatic pick.
            action.setOnItemSelected(new ReasonSelectHandler(reasons, form));
        }

    }

    @Override
    public Object invoke(Object o) {
        invoke((List) o);
        return kotlin.Unit.INSTANCE;
    }
}
