package processors;

import adapter.DropdownAdapter;

import app.resources.Layouts;
import app.ui.inputaction.DropdownAction;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import paymethods.PayMethod;

/**
 * The salary project's pay method field: its dropdown lists the pay methods, the chosen one is shown in the field and
 * reported to the listener.
 */
public final class PayMethodProcessor {
    private List<PayMethod> payMethods = new ArrayList<>();
    private Function1<? super PayMethod, ?> onPayMethodSelected;
    private DropdownAdapter adapter;

    public void setPayMethods(List<PayMethod> payMethods) {
        this.payMethods = new ArrayList<>(payMethods);
        adapter.clear();
        for (PayMethod method : payMethods) {
            adapter.add(method.getDescription());
        }
    }

    public void setOnPayMethodSelected(Function1<? super PayMethod, ?> onPayMethodSelected) {
        this.onPayMethodSelected = onPayMethodSelected;
    }

    /** Shows the method with this id in the field; none for an unknown or missing id. */
    public void selectPayMethod(EditFieldView field, Integer id) {
        String text = "";
        if (id != null) {
            for (PayMethod method : payMethods) {
                if (method.getId() == id) {
                    text = method.getDescription();
                    break;
                }
            }
        }
        field.setText(text);
    }

    /** The field's dropdown offers the loaded pay methods. */
    public void attach(EditFieldView field) {
        adapter = new DropdownAdapter(field.getContext(), Layouts.dropdown_item);
        DropdownAction dropdownAction = (DropdownAction) field.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        dropdownAction.setAdapter(adapter);
        dropdownAction.setOnItemSelected(position -> {
            if (onPayMethodSelected != null) {
                onPayMethodSelected.invoke(payMethods.get(position));
            }
            return Unit.INSTANCE;
        });
    }
}
