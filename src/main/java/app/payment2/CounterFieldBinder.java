/*
 * Binds the counter input: bind applies the counter field's metadata as input filters, then
 * registers a listener on the model's counter source. Each change that source reports resets the
 * counter field's error, so a stale message goes away once the value changes.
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

public final class CounterFieldBinder extends PaymentFieldBase {
    public CounterFieldBinder(DependencyProvider modelHolder) {
        super(modelHolder);
    }

    /**
     * The listener ignores both the new string and the flag it receives; only the fact that a
     * change happened matters.
     */
    private final void bindListeners() {
        final class CounterValueListener extends Lambda implements Function2 {
            CounterValueListener() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                onChanged((String) obj, (Boolean) obj2);
                return Unit.INSTANCE;
            }

            public final void onChanged(String str, boolean z) {
                CounterFieldBinder.this.getModel().getCounterField().setError(StringUtils.empty(StringCompanionObject.INSTANCE));
            }
        }
        getModel().getCounterSource().addChangeListener(new CounterValueListener());
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getCounterField();
    }

    public final void bind(EditFieldView view) {
        setupInputFilters(getModel().getCounterField().getMeta(), view.getEditText());
        bindListeners();
    }
}
