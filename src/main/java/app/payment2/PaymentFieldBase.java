/*
 * Base for payment wizard fields. It reaches the shared request model, navigator, client data and
 * wizard type through the dependency provider, and it owns a composite of subscriptions. It also
 * provides common input filters and validation. Subclasses override getActiveField to name the
 * model field they handle. validate then runs validateField on it, so a subclass can set an error
 * first and let the base turn it into a failure.
 */
package app.payment2;

import app.account.ClientInfo;
import android.text.InputFilter;
import app.payment.model.BankLookupRequest;
import com.google.android.material.textfield.TextInputEditText;
import document.DocFieldMeta;
import app.ui.field.FieldModel;
import inputfilter.DecimalInputFilter;
import inputfilter.CharSetInputFilter;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;
import navigation.Navigator;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.di.provider.DependencyProvider;
import app.resources.ResourceIds2;
import wizard.WizardType;

import java.util.ArrayList;
import java.util.List;

public abstract class PaymentFieldBase {
    private final DependencyProvider modelHolder;
    /**
     * Collects the subscriptions that subclasses register through addSubscription.
     */
    private final CompositeDisposable subscriptions;

    public PaymentFieldBase(@NotNull DependencyProvider modelHolder) {
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        this.modelHolder = modelHolder;
        this.subscriptions = new CompositeDisposable();

    }

    protected final void addSubscription(@NotNull io.reactivex.disposables.Disposable d) {
        Intrinsics.checkNotNullParameter(d, "<this>");
        subscriptions.add(d);
    }

    @Nullable
    protected final ClientInfo getAccounts() {
        return modelHolder.getDataSource();
    }

    @Nullable
    protected FieldModel getActiveField() {
        return null;
    }

    @NotNull
    protected final BankLookupRequest getModel() {
        return modelHolder.getRouter();
    }

    @NotNull
    protected final Navigator getNavigator() {
        return modelHolder.getDecorator();
    }

    @NotNull
    protected final WizardType getOperationType() {
        return modelHolder.getAnalyticsTracker();
    }

    /**
     * Replaces all filters on the edit text. With metadata, the input type, maximum length and
     * allowed characters come from its restrictions. Without metadata, the text input type (1 is
     * InputType.TYPE_CLASS_TEXT) and the default character set apply.
     */
    protected void setupInputFilters(@Nullable DocFieldMeta fieldMeta, @NotNull TextInputEditText editText) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        List filters = new ArrayList();
        if (fieldMeta != null) {
            editText.setInputType(fieldMeta.getRestrictions().getFlags());
            filters.add(new InputFilter.LengthFilter(fieldMeta.getRestrictions().getLength()));
            filters.add(new CharSetInputFilter(fieldMeta.getRestrictions().getAllowedSymbols(), false));
            if (fieldMeta.getRestrictions().getDecimals() > 0) {
                // One position of the length goes to the decimal separator: length 15, decimals 2
                // → 15 − 2 − 1 = 12 integer digits.
                int maxIntegerDigits = (fieldMeta.getRestrictions().getLength() - fieldMeta.getRestrictions().getDecimals()) - 1;
                filters.add(new DecimalInputFilter(maxIntegerDigits, fieldMeta.getRestrictions().getDecimals()));
            }
        } else {
            editText.setInputType(1);
            filters.add(CharSetInputFilter.Companion.createDefault());
        }
        editText.setFilters((InputFilter[]) filters.toArray(new InputFilter[0]));
    }

    public boolean validate() {
        return validateField(getActiveField());
    }

    /**
     * A null field, or one without metadata, passes. A required field with an empty value gets the
     * required-field error and fails; so does a field that still shows an error.
     */
    public boolean validateField(@Nullable FieldModel fieldModel) {
        boolean valid = true;
        if (fieldModel != null && fieldModel.getMeta() != null) {
            DocFieldMeta meta = fieldModel.getMeta();
            // The required check returns at once, so an empty required field reports the required
            // message even if it held another error.
            if (meta != null && meta.isRequired() && fieldModel.getValue().length() == 0) {
                String string = com.melrinia.mobile.App.instance().getString(ResourceIds2.field_is_required);
                fieldModel.setError(string);
                return false;
            }
            // An error left by an earlier check, such as one set by a subclass, fails the field
            // here and is not cleared.
            CharSequence error = fieldModel.getError();
            if (error != null && error.length() != 0) {
                valid = false;
            }
        }
        return valid;
    }
}
