/*
 * Shows the corporate card block step. It finds its CardBlockWizardStep in the injected
 * WizardOwner, fills the expiry and card holder lines from the owner's document, and hands the
 * reason field, the added-info field and the two buttons to injected presenters. Injection through
 * inject must be done before onViewCreated, because all view setup goes through the injected
 * fields. Validation and field keys cover the same two inputs.
 */
package app.wizard.corporatecard;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrinia.mobile.databinding.FragmentCorporateCardWizardBlockStepBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import cardblockstep.CardBlockWizardStep;
import app.wizard.di.WizardComponent;
import app.payment.model.BankLookupRequest;
import app.ui.inputaction.DropdownAction;
import kotlin.jvm.internal.Reflection;
import app.payment2.CardBlockReasonForm;
import app.payment2.DefaultFieldPresenter;
import app.payment2.SignStepPresenter;
import app.wizard.fragment.BindingWizardStepFragment;
import app.util.StringUtils;
import wizard.WizardOwner;

public final class CorporateCardBlockStepFragment extends BindingWizardStepFragment<FragmentCorporateCardWizardBlockStepBinding> {

    public CorporateCardBlockStepFragment() {
        super(CorporateCardBlockBindingInflater.instance);
    }

    /**
     * Assigned in onViewCreated and null until then.
     */
    private CardBlockWizardStep wizardStep;

    @Inject
    public WizardOwner wizardOwner;

    @Inject
    public CardBlockReasonForm reasonViewProcessor;

    @Inject
    public DefaultFieldPresenter addedInfoViewProcessor;

    @Inject
    public SignStepPresenter actionButtonsViewProcessor;

    @Override
    public void inject(@NonNull WizardComponent component) {
        component.cardBlockStepComponent().create().inject(this);
    }

    /**
     * The step is found and attached before it is passed to the button presenter.
     * setupButtons$default receives 56 = 8 + 16 + 32, which sets bits 3, 4 and 5 for the three
     * trailing null arguments that follow wizardStep, btnSave and btnBlock.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        wizardStep = (CardBlockWizardStep) getWizardOwner().findStep(Reflection.getOrCreateKotlinClass(CardBlockWizardStep.class));
        wizardStep.attach(this);

        FragmentCorporateCardWizardBlockStepBinding binding = getBinding();

        binding.setDocument(getWizardOwner().getDocument());
        binding.efType.addActions(new DropdownAction(false, 1, null));
        binding.efExpiryDate.setText(formatExpiryDate());
        binding.efCardHolder.setText(formatCardHolderLine());

        getReasonViewProcessor().bind(binding.efType);
        getAddedInfoViewProcessor().bindView(binding.efAddedInfo);
        // Mask 56: the last three arguments keep their default values
        SignStepPresenter.setupButtons$default(getActionButtonsViewProcessor(), wizardStep, binding.btnSave, binding.btnBlock, null, null, null, 56, null);
    }

    /**
     * The && short-circuits, so the added-info validate is not called at all when the reason is
     * invalid.
     */
    @Override
    public boolean isAllFieldsValid() {
        return getReasonViewProcessor().validate()
                && getAddedInfoViewProcessor().validate();
    }

    /**
     * Keys are in the same order as the two validated fields: reason first, then added info.
     */
    @Override
    public String[] getFieldKeys() {
        return new String[]{"REASON_CODE", "ADDED_INFO"};
    }

    /**
     * Parses the document's expiry string through StringUtils with its default options and prints
     * it as two-digit month, slash, two-digit year in the device locale.
     */
    private String formatExpiryDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/yy", Locale.getDefault());
        Date date = StringUtils.toDate$default(
                getWizardOwner().getDocument().getExpiryDate().getValue(),
                null,
                1,
                null
        );

        return dateFormat.format(date);
    }

    /**
     * Joins the last, first and middle name values with single spaces, so values A, B and C give
     * "A B C".
     */
    private String formatCardHolderLine() {
        BankLookupRequest docForm = getWizardOwner().getDocument();
        return docForm.getLastName().getValue() + " " + docForm.getFirstName().getValue() + " " + docForm.getMiddleName().getValue();
    }

    public WizardOwner getWizardOwner() {
        return wizardOwner;
    }

    public CardBlockReasonForm getReasonViewProcessor() {
        return reasonViewProcessor;
    }

    public DefaultFieldPresenter getAddedInfoViewProcessor() {
        return addedInfoViewProcessor;
    }

    public SignStepPresenter getActionButtonsViewProcessor() {
        return actionButtonsViewProcessor;
    }
}
