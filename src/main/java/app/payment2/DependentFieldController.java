/*
 * Controls a dependent field whose changes reset a linked master field. bind applies the dependent
 * field's format to the view and, on the first call only, registers a value listener that
 * recomputes the master field's enabled state and empties its value. validate passes only when the
 * base check passes and the master field holds a non-empty value.
 */
package app.payment2;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.ui.field.FieldModel;
import app.di.provider.DependencyProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import app.util.StringUtils;
import app.payment.util.ClientFlagsKt;

public final class DependentFieldController extends PaymentFieldBase {
    /**
     * Set after the first bind, so repeated binds do not register a second listener that would
     * reset the master field again on each change.
     */
    private boolean masterFieldResetterAdded;

    public DependentFieldController(DependencyProvider modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getDependentField();
    }

    @Override
    public boolean validate() {
        // Short-circuits: when the base check fails, the master value is not read. An empty master
        // value fails even when the base check passes.
        return super.validate() && getModel().getMasterField().getValue().length() > 0;
    }

    public final void bind(EditFieldView editFieldView) {
        Intrinsics.checkNotNullParameter(editFieldView, "view");
        editFieldView.applyFormat(getModel().getDependentFieldModel().getMeta());

        // Any value change re-evaluates whether the master field is enabled and clears it
        final class MasterFieldResetter extends Lambda implements Function2 {
            MasterFieldResetter() {
                super(2);
            }

            @Override // kotlin.jvm.functions.Function2
            public Object invoke(Object obj, Object obj2) {
                invoke((String) obj, ((Boolean) obj2).booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(String str, boolean z) {
                Intrinsics.checkNotNullParameter(str, "newValue");
                // The enabled state comes from isEnabledFlag on the model. The master value is
                // emptied whatever the new dependent value is, and the boolean argument is not
                // used.
                DependentFieldController.this.getModel().getMasterField().setEnabled(ClientFlagsKt.isEnabledFlag(DependentFieldController.this.getModel()));
                DependentFieldController.this.getModel().getMasterField().setValue(StringUtils.toEmptyString(StringCompanionObject.INSTANCE));
            }
        }

        // Only the first bind call adds the listener; later binds keep using it.
        if (!masterFieldResetterAdded) {
            getModel().getValueListeners().addListener(new MasterFieldResetter());
            masterFieldResetterAdded = true;
        }
    }
}
