/*
 * Presents the main document field. bindView applies the base class's metadata-driven filters and
 * registers a listener on the model's changing field that clears the main field's error whenever
 * that field reports a change; resetValue clears the same error directly.
 */
package app.payment2;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import app.di.provider.DependencyProvider;
import app.ui.field.FieldModel;
import app.util.StringUtils;
import document.DocFieldMeta;

public final class DefaultFieldPresenter extends PaymentFieldBase {
    @Override
    protected FieldModel getActiveField() {
        return getModel().getMainField();
    }

    public final void bindView(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        DocFieldMeta meta = getModel().getMainField().getMeta();
        TextInputEditText editText = view.getEditText();
        setupInputFilters(meta, editText);
        
        // Each bindView call registers another listener; none is removed in this class.
        subscribeToChanges();
    }

    private final void subscribeToChanges() {
        final class ChangeHandler extends Lambda implements Function2 {
            ChangeHandler() {
                super(2);
            }

            /**
             * Both arguments are ignored apart from the null check; any change just clears the
             * main field's error.
             */
            public final void invoke(String field, boolean isValid) {
                Intrinsics.checkNotNullParameter(field, "<anonymous parameter 0>");
                getActiveField().setError(StringUtils.emptyString(StringCompanionObject.INSTANCE));
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((String) p1, ((Boolean) p2).booleanValue());
                return Unit.INSTANCE;
            }
        }
        getModel().getChangingField().addChangeListener(new ChangeHandler());
    }

    /**
     * Only the error is cleared; the field's value stays as it is.
     */
    public final void resetValue() {
        getModel().getMainField().setError(StringUtils.emptyString(StringCompanionObject.INSTANCE));
    }

    public DefaultFieldPresenter(DependencyProvider modelHolder) {
        super(modelHolder);
    }
}
