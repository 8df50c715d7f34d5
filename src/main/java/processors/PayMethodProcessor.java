package processors;

import android.app.AlertDialog;
import android.view.View;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import paymethods.PayMethod;

/**
 * The salary project's pay method field: a tap lists the pay methods, the chosen one is shown in the field and
 * reported to the listener.
 */
public final class PayMethodProcessor {
    private List<PayMethod> payMethods = new ArrayList<>();
    private Function1<? super PayMethod, ?> onPayMethodSelected;

    public void setPayMethods(List<PayMethod> payMethods) {
        this.payMethods = new ArrayList<>(payMethods);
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

    /** A tap on the field offers the loaded pay methods. */
    public void attach(EditFieldView field) {
        View.OnClickListener listener = v -> {
            if (payMethods.isEmpty()) {
                return;
            }
            String[] names = new String[payMethods.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = payMethods.get(i).getDescription();
            }
            new AlertDialog.Builder(field.getContext()).setItems(names, (dialog, which) -> {
                PayMethod method = payMethods.get(which);
                field.setText(method.getDescription());
                if (onPayMethodSelected != null) {
                    onPayMethodSelected.invoke(method);
                }
            }).show();
        };
        field.setOnClickListener(listener);
        field.getEditText().setOnClickListener(listener);
    }
}
