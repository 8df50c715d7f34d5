/*
 * Binds the account number input by applying the account number field's input filters to the
 * view's edit text. It then watches the recipient account field. Each time that field holds
 * exactly 20 characters, it clears the account number field's error and asks the wizard owner to
 * refresh. The watched stream starts with the recipient account's current value, so a number
 * already complete at bind time triggers one refresh straight away. The subscription is handed to
 * the base class through addSubscription.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import app.payment.util.ObservableValueRxKt;
import app.ui.field.FieldModel;
import app.di.provider.DependencyProvider;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import wizard.WizardOwner;
import app.rx.ext.FlowableNotificationsKt;

public final class AccountNumberPresenter extends PaymentFieldBase {
    private final WizardOwner owner;

    public AccountNumberPresenter(DependencyProvider modelHolder, WizardOwner wizardOwner) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(wizardOwner, "wizardOwner");
        this.owner = wizardOwner;
    }

    /**
     * Static accessor the subscription lambda uses to reach the wizard owner kept from the
     * constructor.
     */
    public static final WizardOwner getOwner(AccountNumberPresenter accountNumberPresenter) {
        return accountNumberPresenter.owner;
    }

    private void subscribeToInputChanges() {
        // startWith prepends the field's current value, so the length check runs once at bind time
        // even before the user edits anything.
        Observable notifyIfChanged = ObservableValueRxKt.valuesChangedByUser(ObservableValueRxKt.valueChangesObservable(getModel().getRecipientAccountField())).startWith(getModel().getRecipientAccountField().getValue());
        // Only a complete account number triggers the update
        Function1<String, Boolean> function1 = value -> {
            return Boolean.valueOf(value.length() == 20);
        };
        // Values shorter or longer than 20 characters are dropped here, so neither the error reset
        // nor the refresh runs for them.
        Disposable subscribe = FlowableNotificationsKt.ioToMain(notifyIfChanged.filter(value2 -> {
            return function1.invoke((String) value2).booleanValue();
        })).subscribe(str -> {
            // The error is cleared with an empty string before the owner refreshes.
            getModel().getAccountNumberField().setError(StringUtils.empty(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
            getOwner(this).refresh();
        }, throwable -> {
        });
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addSubscription(subscribe);
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getAccountNumberField();
    }

    public final void bindView(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Filters come from the account number field's meta, while the changes are read from the
        // recipient account field.
        setupInputFilters(getModel().getAccountNumberField().getMeta(), view.getEditText());
        subscribeToInputChanges();
    }
}
