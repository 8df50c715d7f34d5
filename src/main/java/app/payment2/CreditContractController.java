/*
 * Manages the credit contract shown on a payment. bindContractInfo keeps the info view, then fills
 * or clears the contract number, date and credit line id based on a system property and the credit
 * flag. It then renders the description and registers a credit flag listener. setContractValues
 * stores a picked or new contract and refreshes the text. The static helpers let the local
 * listener class reach the private state and rendering.
 */
package app.payment2;

import android.content.Context;

import app.config.SystemProperties;
import app.di.provider.DependencyProvider;
import app.payment.util.ObservableValueRxKt;
import app.payment.util.ViewExtensions;
import app.resources.ResourceIds2;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import app.ui.field.FieldModel;
import app.util.StringUtils;

public final class CreditContractController extends PaymentFieldBase {
    public CreditContractController(DependencyProvider modelHolder, Context context, SystemProperties systemProperties) {
        super(modelHolder);
        this.context = context;
        this.systemProperties = systemProperties;
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getCreditContractNumberField();
    }
    private final Context context;
    private final SystemProperties systemProperties;

    /**
     * A missing or non-"true" property (ignoring case) yields false.
     */
    private boolean isCreditContractEnabled() {
        return Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.CREDIT_CONTRACT_ENABLE"));
    }

    /**
     * Picks the text by case: "new" shows the newContract string. With no date, an empty number
     * shows contractNotSpecified and any other number is shown as it is. With a date,
     * contractNumberWithDate is formatted with the number, or contractNotSpecified when the number
     * is empty, plus the date. For example, number "A1" with date "d" gives
     * contractNumberWithDate("A1", "d").
     */
    private void showContractInfo(String creditContractNumber, String creditContractDate) {
        String contractDescription = creditContractNumber;
        String contractDate = creditContractDate;

        if (Intrinsics.areEqual(contractDescription, "new")) {
            contractDescription = context.getString(ResourceIds2.newContract);
        } else if (contractDate.length() == 0) {
            if (contractDescription.length() == 0) {
                contractDescription = context.getString(ResourceIds2.contractNotSpecified);
            }
        } else {
            contractDescription = context.getString(ResourceIds2.contractNumberWithDate, contractDescription.length() == 0 ? context.getString(ResourceIds2.contractNotSpecified) : contractDescription, contractDate);
        }

        Intrinsics.checkNotNull(contractDescription);

        // contractInfoView is null until bindContractInfo runs, so a call before binding only
        // changes the model.
        if(contractInfoView != null) {
            contractInfoView.setText(contractDescription);
        }
    }
    private void observeContractChanges() {

        class ContractChangeListener extends Lambda implements Function2 {

            ContractChangeListener() {
                super(2);
            }

            /**
             * Runs only while the credit contract property is on. The view is shown only when the
             * credit flag value is "1", and the text is re-rendered from the current model fields.
             * Unlike bindContractInfo, this does not fill or clear the contract fields.
             */
            public void onContractChanged(String counterpayment1, boolean docHasDebt1) {
                if(isCreditEnabledFor(CreditContractController.this)) {
                    final EditFieldView view = getContractInfoView(CreditContractController.this);
                    if(view != null) {
                        ViewExtensions.setVisible(view, Intrinsics.areEqual(counterpayment1, "1"));
                    }
                    CreditContractController controller = CreditContractController.this;
                    updateContractInfo(controller, controller.getModel().getCreditContractNumberField().getValue(), getModel().getCreditContractDateField().getValue());
                }
            }

            @Override
            public Object invoke(Object p0, Object p1) {
                onContractChanged((String) p0, (Boolean) p1);
                return Unit.INSTANCE;
            }
        }

        // Each call to bindContractInfo registers one more listener on the credit flag field.
        getModel().getCreditFlagField().addListener(new ContractChangeListener());
    }

    private EditFieldView contractInfoView;

    public final void bindContractInfo(EditFieldView efContractInfo) {
        contractInfoView = efContractInfo;

        // The contract info is active only when the property is on and the credit flag is checked.
        boolean enabled = isCreditContractEnabled() && ObservableValueRxKt.isChecked(getModel().getCreditFlagField());

        if(enabled) {
            // An empty contract number becomes "new", and an existing number is kept.
            getModel().getCreditContractNumberField().setValue(getModel().getCreditContractNumberField().getValue().length() == 0 ? "new" : getModel().getCreditContractNumberField().getValue());
            ViewExtensions.setVisible(efContractInfo, true);

        } else {
            // When inactive, all three contract fields are emptied and the view is hidden, so the
            // text rendered below is contractNotSpecified.
            getModel().getCreditContractNumberField().setValue(StringUtils.getEmpty(StringCompanionObject.INSTANCE));
            getModel().getCreditLineIdField().setValue(StringUtils.getEmpty(StringCompanionObject.INSTANCE));
            getModel().getCreditContractDateField().setValue(StringUtils.getEmpty(StringCompanionObject.INSTANCE));
            ViewExtensions.setVisible(efContractInfo, false);
        }
        showContractInfo(getModel().getCreditContractNumberField().getValue(), getModel().getCreditContractDateField().getValue());
        observeContractChanges();
    }

    /**
     * When isNew is true, the passed values are ignored: the number becomes "new" and the date and
     * credit line id are emptied.
     */
    public final void setContractValues(String creditContractNumber, String creditContractDate, String creditLineId, boolean isNew) {
        if (isNew) {
            getModel().getCreditContractNumberField().setValue("new");
            getModel().getCreditContractDateField().setValue("");
            getModel().getCreditLineIdField().setValue("");

        } else {
            getModel().getCreditContractNumberField().setValue(creditContractNumber);
            getModel().getCreditContractDateField().setValue(creditContractDate);
            getModel().getCreditLineIdField().setValue(creditLineId);
        }
        showContractInfo(getModel().getCreditContractNumberField().getValue(), getModel().getCreditContractDateField().getValue());
    }

    public static final Companion companion = new Companion(null);
    public static final int maxLength = 8;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Static accessor used by the local ContractChangeListener.
     */
    public static boolean isCreditEnabledFor(CreditContractController controller) {
        return controller.isCreditContractEnabled();
    }

    public static EditFieldView getContractInfoView(CreditContractController controller) {
        return controller.contractInfoView;
    }

    public static void updateContractInfo(CreditContractController controller, String creditContractNumber, String creditContractDate) {
        controller.showContractInfo(creditContractNumber, creditContractDate);
    }
}
