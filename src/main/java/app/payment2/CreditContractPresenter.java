/*
 * Drives the credit checkbox of the payment form from two system properties and keeps the related
 * contract fields of the model in line with it. bind shows the box only when the use-credit
 * property parses as true. It sets the checked state from the credit flag and disables the box
 * while the counter payment flag is set to one. Only in that visible case are the check listener
 * and the counter payment listener attached. Those listeners then keep the credit flag, the
 * contract type, number and date fields, and the box's enabled state in step.
 */
package app.payment2;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.config.SystemProperties;
import app.payment.util.ObservableValueRxKt;
import app.payment.util.ViewExtensions;
import app.ui.field.FieldModel;
import app.di.provider.DependencyProvider;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Контроллер флага использования кредита.
 */
public final class CreditContractPresenter extends PaymentFieldBase {

    public static final Companion Companion = new Companion(null);
    public static final int MAX_ITEMS = 8;

    private final SystemProperties systemProperties;

    public CreditContractPresenter(DependencyProvider modelHolder,
                                   SystemProperties systemProperties) {
        super(modelHolder);
        this.systemProperties = systemProperties;
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getCreditFlagField();
    }

    private boolean isCreditContractEnabled() {
        // Boolean.parseBoolean gives true only for the text true, ignoring case, so a missing
        // property (null) or any other text turns contract creation off.
        return Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.CREDIT_CONTRACT_ENABLE"));
    }

    public final void bind(CheckBox view) {

        // The same parsing rule applies here: a missing or non-true property hides the box and
        // skips both listeners below.
        boolean receiveCredit = Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));

        ViewExtensions.setVisible(view, receiveCredit);
        // The checked state is restored before attachCheckListener runs, so setting it here does
        // not rewrite or clear any contract field.
        view.setChecked(ObservableValueRxKt.isSetToOne(getModel().getCreditFlagField()));
        view.setEnabled(!ObservableValueRxKt.isSetToOne(getModel().getCounterPaymentField()));

        if (receiveCredit) {
            attachCheckListener(view);
            observeCounterPayment(view);
        }
    }

    private void attachCheckListener(CheckBox view) {
        view.setOnCheckedChangeListener((buttonView, isChecked) -> onCreditCheckChanged(this, buttonView, isChecked));
    }

    /**
     * Checking sets the credit flag to 1, and also sets the contract type to new when contract
     * creation is enabled. Unchecking sets the flag to 0 and empties the contract type and number.
     * The contract date is emptied in both cases.
     */
    private static void onCreditCheckChanged(CreditContractPresenter presenter, CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            if (presenter.isCreditContractEnabled()) {
                presenter.getModel().getContractTypeField().setText("new");
            }
            presenter.getModel().getCreditFlagField().setText("1");
        } else {
            presenter.getModel().getContractTypeField().setText("");
            presenter.getModel().getContractNumberField().setText("");
            presenter.getModel().getCreditFlagField().setText("0");
        }
        presenter.getModel().getContractDateField().setText("");
    }

    /**
     * Флаг кредита недоступен, пока установлен встречный платёж.
     */
    private void observeCounterPayment(CheckBox view) {
        getModel().getCounterPaymentField().addValueListener((counterPaymentFlag, isChecked) -> {
            // The counter payment value is compared with "1" exactly, so any other text, including
            // null, enables the box again.
            view.setEnabled(!Intrinsics.areEqual(counterPaymentFlag, "1"));
            return Unit.INSTANCE;
        });
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
