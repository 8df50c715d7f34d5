/*
 * Shows the payment-details step of a recipient wizard: it looks up the WizardStep from the
 * WizardOwner, attaches to it, adds input actions to the fields and binds each field to an
 * injected processor or controller. Dependencies arrive through inject and
 * PaymentDetailsStepInjector, and every getter throws while its field is still null, so injection
 * has to come before onViewCreated. Two country-code fields open a thesaurus activity, and the
 * code the user picks returns through one of two launchers to the country code controller. Save
 * and sign clicks go through confirmHcsCheck, which either runs the step's onSaveClick or
 * onSignClick at once or hands that action to showHcsWarning.
 */
package app.payment.details;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;

import com.melrinia.mobile.databinding.FragmentRecipientWizardPaymentDetailsStepBinding;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.country_code.CountryCodeThesaurusActivity;
import com.google.android.material.button.MaterialButton;

import app.wizard.fragment.BindingWizardStepFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.resources.ResourceIds2;

import app.payment.PaymentRecipientPresenter;
import app.payment.SbpAccountSelectionHandler;

import app.ui.inputaction.AccountPickerAction;
import app.ui.inputaction.ActionCallbackAction;
import app.ui.inputaction.DatePickerAction;
import app.ui.inputaction.HelpPopupAction;
import app.ui.inputaction.TextInputAction;

import app.ui.format.HcsWarningKt;

import app.wizard.di.WizardComponent;

import java.util.Collection;
import java.util.List;

import app.payment2.AmountFieldController;
import app.payment2.AmountInputPresenter;
import app.payment2.ClientKppController;
import app.payment2.CommentOptionsController;
import app.payment2.NdsFieldController;
import app.payment2.NdsViewProcessor;
import app.payment2.PayerAccountViewProcessor;
import app.payment2.RadioChoiceForm;
import app.payment2.SignStepPresenter;
import app.payment2.SimpleTextForm;
import app.payment2.SbpQrInputField;
import app.payment2.UrgentPaymentPresenter;

import wizardstep.WizardStep;

import app.config.SystemProperties;

import wizard.WizardOwner;

import thesaurus.model.ThesaurusModel;

/**
 * The binding type parameter is the layout type that BindingInflater produces, so getBinding() can
 * be cast to it.
 */
public final class PaymentDetailsStepFragment extends BindingWizardStepFragment<FragmentRecipientWizardPaymentDetailsStepBinding> {

   /**
    * Set from the wizard owner in onViewCreated; until then, confirmHcsCheck and the save and sign
    * handlers throw when they read it.
    */
   private WizardStep wizardStep;
   /**
    * The public fields below are assigned by PaymentDetailsStepInjector, and this class reads them
    * only through their getters, which throw UninitializedPropertyAccessException while the field
    * is null.
    */
   public WizardOwner wizardOwner;
   /**
    * Supplies the DOCUMENTS.PAYMENT.CHECK_HCS.MODE property that confirmHcsCheck tests.
    */
   public SystemProperties clientProperties;
   public ClientKppController payerKppViewProcessor;
   public AmountInputPresenter amountViewProcessor;
   public PayerAccountViewProcessor payerAccountViewProcessor;
   public SbpQrInputField paymentDetailsViewProcessor;
   /**
    * Bound to the NDS button group in onViewCreated and released in onDestroy.
    */
   public NdsViewProcessor ndsViewProcessor;
   public RadioChoiceForm queueViewProcessor;
   public SimpleTextForm rezFieldViewProcessor;
   public AmountFieldController paymentTermViewProcessor;
   public NdsFieldController inputNdsProcessor;
   public UrgentPaymentPresenter urgentPaymentViewProcessor;
   public SignStepPresenter actionButtonsViewProcessor;
   public CommentOptionsController clientCommentViewProcessor;
   /**
    * Receives the codes picked in both thesaurus launches and adds its own country code keys to
    * getFieldKeys.
    */
   public PaymentRecipientPresenter countryCodeController;
   /**
    * Handed to the AccountPickerAction attached to the account field.
    */
   public SbpAccountSelectionHandler payerAccountController;
   /**
    * Each launcher has its own result callback, so a code picked for the primary field sets the
    * bank identifier and one picked for the secondary field sets the recipient account.
    */
   private final ActivityResultLauncher<Intent> primaryThesaurusLauncher;
   private final ActivityResultLauncher<Intent> secondaryThesaurusLauncher;


   public PaymentDetailsStepFragment() {
      // Passes the function the base class uses to build the binding.
      super(BindingInflater.INSTANCE);
      // Launchers are registered in the constructor because the Activity Result API requires
      // registration before the fragment is created; a later call to registerForActivityResult
      // throws.
      ActivityResultLauncher<Intent> launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onPrimaryThesaurusResult(this, result));
      Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
      this.primaryThesaurusLauncher = launcher;
      // The second launcher differs from the first only in the callback its results are routed to.
      launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onSecondaryThesaurusResult(this, result));
      Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
      this.secondaryThesaurusLauncher = launcher;
   }

   /**
    * Runs action directly unless two conditions both hold: the owner supports the step's runtime
    * class and isHcsMode accepts the configured mode; in that case the action goes to
    * showHcsWarning together with the owner and the mode. Example: if the owner does not support
    * the step class, a save click calls onSaveClick at once and isHcsMode is not consulted.
    */
   private final void confirmHcsCheck(Function0<Unit> action) {
      // Read on every call instead of being cached in a field.
      String mode = this.getClientProperties().getProperty("DOCUMENTS.PAYMENT.CHECK_HCS.MODE");
      WizardOwner owner = this.getWizardOwner();
      WizardStep step = this.wizardStep;
      // Throws if onViewCreated has not yet stored the step.
      if(step == null) {
         Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
         step = null;
      }

      // The owner is asked about the step's runtime class rather than the WizardStep type, and the
      // && means isHcsMode is only evaluated when the owner supports that class.
      if(owner.supports(Reflection.getOrCreateKotlinClass(step.getClass())) && HcsWarningKt.isHcsMode(mode)) {
         HcsWarningKt.showHcsWarning(this, this.getWizardOwner(), action, mode);
      } else {
         action.invoke();
      }

   }

   /**
    * Handles results of primaryThesaurusLauncher: a cancelled result or one without data is
    * ignored, but an OK result whose intent lacks a ThesaurusModel extra throws
    * IllegalStateException.
    */
   private static final void onPrimaryThesaurusResult(PaymentDetailsStepFragment fragment, ActivityResult result) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intent intent = result.getData();
      // -1 is the value of Activity.RESULT_OK.
      if(result.getResultCode() == -1 && intent != null) {
         Parcelable thesModel;
         // API 33 added the typed getParcelableExtra; older versions use the untyped call and
         // treat any extra that is not a ThesaurusModel as missing.
         if(Build.VERSION.SDK_INT >= 33) {
            thesModel = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
         } else {
            Parcelable extra = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
            thesModel = extra instanceof ThesaurusModel ? extra : null;
         }

         if(thesModel == null) {
            throw new IllegalStateException(("Не передан обязательный аргумент EXTRA_KEY_THESAURUS_MODEL").toString());
         }

         ThesaurusModel model = (ThesaurusModel)thesModel;
         // The picked code becomes the bank identifier.
         fragment.getCountryCodeController().setBankIdentifier(model.getCode());
      }
   }

   /**
    * Same steps as onPrimaryThesaurusResult; only the target differs, since the code is written to
    * the recipient account.
    */
   private static final void onSecondaryThesaurusResult(PaymentDetailsStepFragment fragment, ActivityResult result) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intent intent = result.getData();
      if(result.getResultCode() == -1 && intent != null) {
         Parcelable thesModel;
         if(Build.VERSION.SDK_INT >= 33) {
            thesModel = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
         } else {
            Parcelable extra = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
            thesModel = extra instanceof ThesaurusModel ? extra : null;
         }

         if(thesModel == null) {
            throw new IllegalStateException(("Не передан обязательный аргумент EXTRA_KEY_THESAURUS_MODEL").toString());
         }

         ThesaurusModel model = (ThesaurusModel)thesModel;
         fragment.getCountryCodeController().setRecipientAccount(model.getCode());
      }
   }

   /**
    * Like every getter below, returns the injected value or throws
    * UninitializedPropertyAccessException naming the field when it is still null.
    */
   public final SignStepPresenter getActionButtonsViewProcessor() {
      SignStepPresenter value = this.actionButtonsViewProcessor;
      if(value != null) {
         return value;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("actionButtonsViewProcessor");
         return null;
      }
   }

   public final AmountInputPresenter getAmountViewProcessor() {
      AmountInputPresenter value = this.amountViewProcessor;
      if(value != null) {
         return value;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("amountViewProcessor");
         return null;
      }
   }

   public final CommentOptionsController getClientCommentViewProcessor() {
      CommentOptionsController value = this.clientCommentViewProcessor;
      if(value != null) {
         return value;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("clientCommentViewProcessor");
         return null;
      }
   }

   public final SystemProperties getClientProperties() {
      SystemProperties value = this.clientProperties;
      if(value != null) {
         return value;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("clientProperties");
         return null;
      }
   }

   /**
    * Used both by the thesaurus result callbacks and by getFieldKeys.
    */
   public final PaymentRecipientPresenter getCountryCodeController() {
      PaymentRecipientPresenter value = this.countryCodeController;
      if(value != null) {
         return value;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("countryCodeController");
         return null;
      }
   }

   /**
    * The && chain stops at the first validate() that returns false, so the calls after it are
    * skipped; for example, if the amount fails, the account, payment details, queue and rez field
    * processors are not asked. The NDS, term, urgent payment and comment processors are not part
    * of this check at all.
    */
   @Override
   public boolean isAllFieldsValid() {
      boolean filled;
      if(this.getPayerKppViewProcessor().validate() && this.getAmountViewProcessor().validate() && this.getPayerAccountViewProcessor().validate() && this.getPaymentDetailsViewProcessor().validate() && this.getQueueViewProcessor().validate() && this.getRezFieldViewProcessor().validate()) {
         filled = true;
      } else {
         filled = false;
      }

      return filled;
   }

   public final NdsFieldController getInputNdsProcessor() {
      NdsFieldController value = this.inputNdsProcessor;
      if(value != null) {
         return value;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("inputNdsProcessor");
         return null;
      }
   }

   /**
    * onDestroy calls this getter too, so a fragment destroyed before injection throws during
    * destruction.
    */
   public final NdsViewProcessor getNdsViewProcessor() {
      NdsViewProcessor value = this.ndsViewProcessor;
      if(value != null) {
         return value;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("ndsViewProcessor");
         return null;
      }
   }

   public final SbpAccountSelectionHandler getPayerAccountController() {
      SbpAccountSelectionHandler value = this.payerAccountController;
      if(value != null) {
         return value;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("payerAccountController");
         return null;
      }
   }

   public final PayerAccountViewProcessor getPayerAccountViewProcessor() {
      PayerAccountViewProcessor value = this.payerAccountViewProcessor;
      if(value != null) {
         return value;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("payerAccountViewProcessor");
         return null;
      }
   }

   public final ClientKppController getPayerKppViewProcessor() {
      ClientKppController value = this.payerKppViewProcessor;
      if(value != null) {
         return value;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("payerKppViewProcessor");
         return null;
      }
   }

   public final SbpQrInputField getPaymentDetailsViewProcessor() {
      SbpQrInputField value = this.paymentDetailsViewProcessor;
      if(value != null) {
         return value;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("paymentDetailsViewProcessor");
         return null;
      }
   }

   public final AmountFieldController getPaymentTermViewProcessor() {
      AmountFieldController value = this.paymentTermViewProcessor;
      if(value != null) {
         return value;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("paymentTermViewProcessor");
         return null;
      }
   }

   public final RadioChoiceForm getQueueViewProcessor() {
      RadioChoiceForm value = this.queueViewProcessor;
      if(value != null) {
         return value;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("queueViewProcessor");
         return null;
      }
   }

   public final SimpleTextForm getRezFieldViewProcessor() {
      SimpleTextForm value = this.rezFieldViewProcessor;
      if(value != null) {
         return value;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("rezFieldViewProcessor");
         return null;
      }
   }

   public final UrgentPaymentPresenter getUrgentPaymentViewProcessor() {
      UrgentPaymentPresenter value = this.urgentPaymentViewProcessor;
      if(value != null) {
         return value;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("urgentPaymentViewProcessor");
         return null;
      }
   }

   /**
    * Used for the step lookup, the title and document set on the binding, and the HCS support
    * check.
    */
   public final WizardOwner getWizardOwner() {
      WizardOwner value = this.wizardOwner;
      if(value != null) {
         return value;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
         return null;
      }
   }

   @Override
   public void onDestroy() {
      // The base class is destroyed first, then the NDS processor bound to nbvGroup in
      // onViewCreated is released.
      super.onDestroy();
      this.getNdsViewProcessor().release();
   }

   /**
    * Returns eight fixed keys in this order, followed by whatever keys the country code controller
    * reports; if the controller reports two, the array has ten entries.
    */
   @Override
   public String[] getFieldKeys() {
      List list = CollectionsKt.createListBuilder();
      list.add("KPP");
      list.add("AMOUNT");
      list.add("PAYER_ACCOUNT");
      list.add("PAYMENT_DETAILS");
      list.add("NDS");
      list.add("QUEUE");
      list.add("REZ_FIELD");
      list.add("PAYMENT_TYPE");
      // The controller's keys are added on every call, so the result follows its current list.
      list.addAll((Collection)this.getCountryCodeController().getCountryCodeFields());
      Collection sections = CollectionsKt.build(list);
      // Passing a zero-length String array makes toArray return a String[] sized to the built
      // list.
      Object[] names = sections.toArray(new String[0]);
      return (String[])names;
   }

   @Override
   public void setTitle(String title) {
      // Writes straight into tvTitle, while onViewCreated passes the owner's title through the
      // binding's title variable.
      Intrinsics.checkNotNullParameter(title, "title");
      ((FragmentRecipientWizardPaymentDetailsStepBinding)this.getBinding()).tvTitle.setText((CharSequence)title);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // The base class handles the view first; the step lookup and every binding below come after
      // it.
      super.onViewCreated(view, savedInstanceState);
      // The step is fetched by the WizardStep type and stored so the click handlers and
      // confirmHcsCheck can reach it later; a null result throws just below.
      WizardStep step = (WizardStep)this.getWizardOwner().getStep(Reflection.getOrCreateKotlinClass(WizardStep.class));
      this.wizardStep = step;
      if(step == null) {
         Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
         step = null;
      }

      // The step gets this fragment before any field is configured or bound.
      step.attach(this);
      FragmentRecipientWizardPaymentDetailsStepBinding binding = (FragmentRecipientWizardPaymentDetailsStepBinding)this.getBinding();
      // Title and document come from the owner and are set as binding variables rather than
      // written to views directly.
      binding.setTitle(this.getWizardOwner().getTitle());
      binding.setDocument(this.getWizardOwner().getDocument());
      EditFieldView accountField = binding.efAccount;
      TextInputAction[] accountActions = new TextInputAction[1];
      FragmentManager childFragmentManager = this.getChildFragmentManager();
      Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
      SbpAccountSelectionHandler accountController = this.getPayerAccountController();
      // The child fragment manager makes the picker a child of this fragment; the selection goes
      // to the payer account controller.
      accountActions[0] = new AccountPickerAction(childFragmentManager, accountController);
      accountField.addActions(accountActions);
      EditFieldView paymentDetailsField = binding.efPaymentDetails;
      TextInputAction[] paymentDetailsActions = new TextInputAction[1];
      Object helpPopupCompanion = HelpPopupAction.Companion;
      // The help text is resolved from resources each time the view is created.
      String paymentDetailsHelp = this.getString(ResourceIds2.paymentDetailsHelp);
      Intrinsics.checkNotNullExpressionValue(paymentDetailsHelp, "getString(...)");
      paymentDetailsActions[0] = new HelpPopupAction(paymentDetailsHelp, false, 2, null);
      paymentDetailsField.addActions(paymentDetailsActions);
      EditFieldView rezField = binding.efRezField;
      TextInputAction[] rezFieldActions = new TextInputAction[1];
      String rezFieldHelp = this.getString(ResourceIds2.rezFieldHelp);
      Intrinsics.checkNotNullExpressionValue(rezFieldHelp, "getString(...)");
      rezFieldActions[0] = new HelpPopupAction(rezFieldHelp, false, 2, null);
      rezField.addActions(rezFieldActions);
      // efTerm gets a date picker here and is also bound to paymentTermViewProcessor further down.
      binding.efTerm.addActions(new DatePickerAction(true, false, 2, null));
      EditFieldView ndsField = binding.efNds;
      TextInputAction[] ndsActions = new TextInputAction[1];
      String ndsHelp = this.getString(ResourceIds2.ndsHelp);
      Intrinsics.checkNotNullExpressionValue(ndsHelp, "getString(...)");
      ndsActions[0] = new HelpPopupAction(ndsHelp, false, 2, null);
      ndsField.addActions(ndsActions);
      EditFieldView primaryCountryCodeField = binding.efPrimaryCountryCode;
      TextInputAction[] primaryCountryCodeActions = new TextInputAction[1];

      // Opens the country code thesaurus; the chosen code comes back through primaryThesaurusLauncher
      final class PrimaryCountryCodeHandler extends Lambda implements Function0 {
         PrimaryCountryCodeHandler() {
            super(0);
         }

         /**
          * requireContext throws if the fragment is not attached when the field action fires.
          */
         public final void handle() {
            ActivityResultLauncher<Intent> launcher = PaymentDetailsStepFragment.this.primaryThesaurusLauncher;
            CountryCodeThesaurusActivity.IntentFactory companion = CountryCodeThesaurusActivity.factory;
            Context context = PaymentDetailsStepFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            launcher.launch(companion.createIntent(context));
         }

         @Override
         public Object invoke() {
            this.handle();
            return Unit.INSTANCE;
         }
      }

      // The handler runs each time the field's action fires, so each tap launches a new thesaurus
      // intent.
      PrimaryCountryCodeHandler primaryHandler = new PrimaryCountryCodeHandler();
      primaryCountryCodeActions[0] = new ActionCallbackAction(false, primaryHandler, 1, null);
      primaryCountryCodeField.addActions(primaryCountryCodeActions);
      EditFieldView secondaryCountryCodeField = binding.efSecondaryCountryCode;
      TextInputAction[] secondaryCountryCodeActions = new TextInputAction[1];

      // Opens the country code thesaurus; the chosen code comes back through secondaryThesaurusLauncher
      final class SecondaryCountryCodeHandler extends Lambda implements Function0 {
         SecondaryCountryCodeHandler() {
            super(0);
         }

         /**
          * Same as the primary handler but launched through secondaryThesaurusLauncher, so the
          * result reaches onSecondaryThesaurusResult.
          */
         public final void handle() {
            ActivityResultLauncher<Intent> launcher = PaymentDetailsStepFragment.this.secondaryThesaurusLauncher;
            CountryCodeThesaurusActivity.IntentFactory companion = CountryCodeThesaurusActivity.factory;
            Context context = PaymentDetailsStepFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            launcher.launch(companion.createIntent(context));
         }

         @Override
         public Object invoke() {
            this.handle();
            return Unit.INSTANCE;
         }
      }

      SecondaryCountryCodeHandler secondaryHandler = new SecondaryCountryCodeHandler();
      secondaryCountryCodeActions[0] = new ActionCallbackAction(false, secondaryHandler, 1, null);
      secondaryCountryCodeField.addActions(secondaryCountryCodeActions);
      // Each processor receives the view it manages; efAccount, efPaymentDetails, efRezField,
      // efTerm and efNds already carry the actions added above.
      this.getPayerKppViewProcessor().bind(binding.efPayerKpp);
      this.getAmountViewProcessor().bindAmountField(binding.efAmount);
      this.getPayerAccountViewProcessor().bind(binding.efAccount);
      this.getPaymentDetailsViewProcessor().bindEditField(binding.efPaymentDetails);
      // Binding the NDS group here pairs with release in onDestroy.
      this.getNdsViewProcessor().bind(binding.nbvGroup);
      this.getQueueViewProcessor().bind(binding.rgQueue);
      this.getRezFieldViewProcessor().bind(binding.efRezField);
      this.getPaymentTermViewProcessor().bindAmountField(binding.efTerm);
      this.getInputNdsProcessor().bindNdsField(binding.efNds);
      this.getUrgentPaymentViewProcessor().bindUrgentCheckbox(binding.cbUrgentPayment);
      SignStepPresenter actionButtons = this.getActionButtonsViewProcessor();
      // This copy goes to setupButtons; the click handlers read wizardStep again when clicked
      // instead of capturing it.
      WizardStep buttonStep = this.wizardStep;
      if(buttonStep == null) {
         Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
         buttonStep = null;
      }

      MaterialButton saveButton = binding.btnSave;
      Intrinsics.checkNotNullExpressionValue(saveButton, "btnSave");
      Button signButton = binding.btnSign;
      Intrinsics.checkNotNullExpressionValue(signButton, "btnSign");

      // Signs the step after the optional HCS check
      final class SignButtonHandler extends Lambda implements Function0 {
         SignButtonHandler() {
            super(0);
         }

         /**
          * Wraps the step's onSignClick in SignClickAction so confirmHcsCheck can run it directly
          * or pass it to the warning.
          */
         public final void handle() {
            PaymentDetailsStepFragment fragment = PaymentDetailsStepFragment.this;
            WizardStep currentStep = PaymentDetailsStepFragment.this.wizardStep;
            if(currentStep == null) {
               Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
               currentStep = null;
            }

            fragment.confirmHcsCheck(new SignClickAction(currentStep));
         }

         @Override
         public Object invoke() {
            this.handle();
            return Unit.INSTANCE;
         }
      }

      // Saves the step after the optional HCS check
      final class SaveButtonHandler extends Lambda implements Function0 {
         SaveButtonHandler() {
            super(0);
         }

         /**
          * Wraps the step's onSaveClick in SaveClickAction, taking the same HCS path as signing.
          */
         public final void handle() {
            PaymentDetailsStepFragment fragment = PaymentDetailsStepFragment.this;
            WizardStep currentStep = PaymentDetailsStepFragment.this.wizardStep;
            if(currentStep == null) {
               Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
               currentStep = null;
            }

            fragment.confirmHcsCheck(new SaveClickAction(currentStep));
         }

         @Override
         public Object invoke() {
            this.handle();
            return Unit.INSTANCE;
         }
      }

      // The sign handler is passed before the save handler, so the argument order must stay
      // aligned with setupButtons.
      actionButtons.setupButtons(buttonStep, saveButton, signButton, binding.actionButtonsLayout, new SignButtonHandler(), new SaveButtonHandler());
      // Comment options are bound last, after the buttons are set up.
      this.getClientCommentViewProcessor().bindCommentOptions(binding.efClientComment);
   }

   /**
    * Gets the payment-details subcomponent from the recipient wizard component and injects this
    * fragment into it; onViewCreated reads most injected fields, so this has to happen first.
    */
   @Override
   public void inject(WizardComponent component) {
      Intrinsics.checkNotNullParameter(component, "component");
      component.getRecipientWizardComponent().paymentDetailsStepComponent().inject(this);
   }
}
