/*
 * Binds a switch-backed field. bind formats the view from the switch format field's metadata, not
 * the switch field's own, and registers a listener on the model's switch source. Each change from
 * that source recomputes the switch's checked state from isEnabledFlag on the model and resets the
 * switch field's value.
 */
package app.payment2;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import app.util.StringUtils;

import app.ui.field.FieldModel;

import app.di.provider.DependencyProvider;

import app.payment.util.ClientFlagsKt;

public final class SwitchFieldBinder extends PaymentFieldBase {
    public SwitchFieldBinder(DependencyProvider modelHolder) {
        super(modelHolder);
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getSwitchField();
    }

    @Override
    public boolean validate() {
        // A checked switch always passes; only an unchecked one goes through the inherited
        // validation.
        return getModel().getSwitchField().isChecked() ? true : super.validate();
    }

    public final void bind(EditFieldView view) {
        view.applyFormat(getModel().getSwitchFormatField().getMeta());
        final class SwitchValueListener extends Lambda implements Function2 {
            SwitchValueListener() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                onChanged((String) obj, (Boolean) obj2);
                return Unit.INSTANCE;
            }

            /**
             * Both listener arguments are ignored; the checked state comes wholly from the model.
             */
            public final void onChanged(String str, boolean z) {
                SwitchFieldBinder.this.getModel().getSwitchField().setChecked(ClientFlagsKt.isEnabledFlag(SwitchFieldBinder.this.getModel()));
                SwitchFieldBinder.this.getModel().getSwitchField().setValue(StringUtils.empty(StringCompanionObject.INSTANCE));
            }
        }
        getModel().getSwitchSource().addChangeListener(new SwitchValueListener());
    }
}
