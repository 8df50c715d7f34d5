package sbpaddclient;

import android.os.Bundle;
import android.view.View;

import app.payment.SbpAccountSelectionHandler;
import app.payment.util.ViewExtensions;
import app.payment2.PayerAccountViewProcessor;
import app.ui.field.FieldModel;
import app.ui.inputaction.AccountPickerAction;
import app.ui.inputaction.ClearTextAction;
import app.wizard.di.WizardComponent;
import app.wizard.fragment.BindingWizardStepFragment;
import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.FragmentSbpClientWizardCreateClientStepBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import wizard.WizardOwner;
import wizardstep.WizardStep;

/**
 * The one step of a fast-payment (SBP) merchant's new customer (SBP_ADD_CLIENT, document sbp_qr_code_reg): the
 * merchant's account, the customer's name and id and the subscription's purpose; Create saves the document.
 */
public final class CreateClientStepFragment extends BindingWizardStepFragment<FragmentSbpClientWizardCreateClientStepBinding> {
    /** The fields that the step asks for, each required. */
    private static final String[] KEYS = {"ACCOUNT", "CUSTOMER_NAME", "CUSTOMER_ID", "SUBSCRIPTION_PURPOSE"};

    public WizardOwner wizardOwner;
    public PayerAccountViewProcessor payerAccountViewProcessor;
    public SbpAccountSelectionHandler payerAccountController;
    private WizardStep wizardStep;

    public CreateClientStepFragment() {
        super(FragmentSbpClientWizardCreateClientStepBinding::inflate);
    }

    @Override
    public void inject(WizardComponent component) {
        component.sbpAddClientStepComponent().inject(this);
    }

    @Override
    public String[] getFieldKeys() {
        return new String[]{"MERCHANT_ID", "MERCHANT_NAME", "ACCOUNT", "CUSTOMER_NAME", "CUSTOMER_ID", "SUBSCRIPTION_PURPOSE"};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        wizardStep = (WizardStep) wizardOwner.findStep(Reflection.getOrCreateKotlinClass(WizardStep.class));
        wizardStep.attachView(this);
        FragmentSbpClientWizardCreateClientStepBinding binding = getBinding();
        binding.setModel(wizardOwner.getModel());
        binding.efAccount.setHint(getString(R.string.sbp_add_client_account));
        binding.efClientName.setHint(getString(R.string.sbp_add_client_name));
        binding.efClientId.setHint(getString(R.string.sbp_add_client_id));
        binding.efLinkPurpose.setHint(getString(R.string.sbp_add_client_purpose));
        binding.efAccount.addActions(new AccountPickerAction(getChildFragmentManager(), payerAccountController));
        binding.efClientName.addActions(new ClearTextAction());
        binding.efClientId.addActions(new ClearTextAction());
        binding.efLinkPurpose.addActions(new ClearTextAction());
        payerAccountViewProcessor.bind(binding.efAccount);
        ViewExtensions.setOnClick(binding.btnCreate, () -> {
            if (isAllFieldsValid()) {
                wizardStep.goNext();
            }
            return Unit.INSTANCE;
        });
    }

    /** Each empty field gets the app's required-field message; all are checked. */
    @Override
    public boolean isAllFieldsValid() {
        boolean valid = true;
        for (String key : KEYS) {
            FieldModel field = wizardOwner.getModel().getField(key);
            boolean filled = !field.getValue().trim().isEmpty();
            field.setError(filled ? null : getString(R.string.error_required_field));
            valid &= filled;
        }
        return valid;
    }
}
