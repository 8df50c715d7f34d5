/*
 * Maps a WizardType to a newly created WizardOwner implementation for that operation. The
 * constructor stores the params map, the detailed flag and the Context. createScreen passes each
 * wizard only what its constructor takes: some get the type alone, some also the Context, some
 * also detailed, and only CASH_REQUEST receives params.
 */
package app.wizard.operation;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

import wizard.WizardOwner;
import wizard.WizardType;

public final class OperationScreenFactory {

    /**
     * Read only by the CASH_REQUEST branch.
     */
    private HashMap<String, String> params;

    /**
     * Forwarded only to the wizards whose constructors accept it, such as those for TO_RECIPIENT
     * and TO_TAX.
     */
    private final boolean detailed;

    private final Context context;

    public OperationScreenFactory(HashMap<String, String> params,
                                  boolean detailed,
                                  Context ctx) {
        this.params = params;
        this.detailed = detailed;
        this.context = ctx;
    }

    /**
     * Returns a new instance on every call, and TO_MYSELF and SELF_TRANSFER both build
     * SelfTransferWizard. A type with no case here reaches default and throws
     * NoWhenBranchMatchedException. A null type throws NullPointerException from the switch
     * itself.
     */
    public WizardOwner createScreen(@NonNull WizardType type) {
        switch (type) {
            case TO_MYSELF:
                return new selftransfer.SelfTransferWizard(type, context);
            case TO_RECIPIENT:
                return new app.wizard.ConfigurableWizard(type, context, detailed);
            case TO_RECIPIENT_SBP:
                return new recipientsbp.RecipientSbpWizard(type);
            case TO_BUDGET:
                return new jalroro.CurrencyConversionWizard(type, context, detailed);
            case TO_TAX:
                return new tax.TaxWizard(type, context, detailed);
            case TO_CUSTOMS:
                return new customs.CustomsWizard(type, context, detailed);
            case TO_PRIVATE_PERSON:
                return new wizard.WizardStepsModel(type, context, detailed);
            case SELF_TRANSFER:
                return new selftransfer.SelfTransferWizard(type, context);
            case SBP_REFUND:
                return new app.credit.wizard.CreditWizard(type, context);
            case TO_PRIVATE_PERSON_SBP:
                return new onboarding.wizard.WelcomeWizard(type, context);
            case SBP_ADD_CLIENT:
                return new sbpaddclient.SbpAddClientWizard(type, context);
            case SBP_QR:
                return new dortania.SbpQrWizard(type, context);
            case SBP_GET_PAYMENT:
                return new sbpgetpaymentwizard.SbpGetPaymentWizard(type, context);
            case CORP_CARD_BLOCK:
                return new feature.wizard.steps.WizardStepsAdapter(type, context);
            case CASH_REQUEST:
                return new wizard.contextual.ContextualWizard(type, context, params);
            case ONLINE_CURRENCY_CONVERSION:
                return new wizard.simple.SimpleWizard(type);
            case ONLINE_CUR_CONVERT_WITHOUT_RATE:
                return new app.wizard.model.RequisitesWizard(type, context);
            case SBP_B2B_QR_CODE_REG:
                return new sbpb2bqr.SbpB2bQrCodeRegWizard(type, context);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

}
