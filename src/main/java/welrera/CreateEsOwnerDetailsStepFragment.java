/*
 * Wizard step that collects the owner's identity document data and a bank branch. The presenter is
 * injected and attached in onViewCreated, then drives the screen: showFieldRules decides which
 * document fields are visible and how their input is restricted, showOwnerDetails fills the fields
 * and enables Next, showBranches fills the branch dropdown, and showErrors and showBranchError
 * mark fields. The document type is picked in a separate thesaurus activity opened through
 * resultLauncher, and its result reaches the presenter through onThesaurusResult and
 * selectIdCardType. Next sends the other six texts to updateOwnerDetails.
 */
package welrera;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import account.OwnerDetails;

import adapter.DropdownAdapter;

import com.melrinia.mobile.databinding.FragmentCreateEsOwnerDetailsStepBinding;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.payments.step_manager.screens.es.create.mvp.CreateEsOwnerDetailsStepPresenter;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.doc_identity_type.DocIdentityTypeThesaurusActivity;

import component.ComponentProvider;

import escreateview.CreateEsOwnerDetailsStepView;

import app.payment.util.EditTextExtensionsKt;
import app.payment.util.ViewExtensions;

import document.fields.DocumentFieldRules;
import document.fields.DocumentFieldType;

import app.ui.inputaction.ActionCallbackAction;
import app.ui.inputaction.DatePickerAction;
import app.ui.inputaction.DropdownAction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.resources.Layouts;
import app.resources.ResourceIds2;

import app.payments.tabs.ThirdTabFragmentPage;

import thesaurus.model.ThesaurusModel;

import payments.wizard.base.BaseWizardStepFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CreateEsOwnerDetailsStepFragment extends
 BaseWizardStepFragment<FragmentCreateEsOwnerDetailsStepBinding>
  implements CreateEsOwnerDetailsStepView {

      /**
       * Returns the injected presenter or throws Kotlin's uninitialized-property exception, so the
       * trailing null is never returned.
       */
      public final CreateEsOwnerDetailsStepPresenter getPresenter() {
         CreateEsOwnerDetailsStepPresenter presenter = this.presenter;
         if (presenter != null) {
            return presenter;
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
         }
      }

      // Maps a document field type to the input view that edits it.
      private final EditFieldView getFieldView(DocumentFieldType fieldType) {
            EditFieldView fieldView;
            String bindingName;
            // Only six field types have views, and any other value throws
            // NoWhenBranchMatchedException. Both showFieldRules, which walks every
            // DocumentFieldType value, and showErrors therefore need each value they pass to be
            // one of these six.
            switch (fieldType) {
               case SERIAL:
                  fieldView = this.getBinding().efIdCardSerial;
                  bindingName = "efIdCardSerial";
                  break;
               case NUMBER:
                  fieldView = this.getBinding().efIdCardNumber;
                  bindingName = "efIdCardNumber";
                  break;
               case ISSUE_DATE:
                  fieldView = this.getBinding().efIdCardIssueDate;
                  bindingName = "efIdCardIssueDate";
                  break;
               case ISSUER:
                  fieldView = this.getBinding().efIdCardIssuer;
                  bindingName = "efIdCardIssuer";
                  break;
               case CODE_SUBDIVISION:
                  fieldView = this.getBinding().efIdCardSubdivisionCode;
                  bindingName = "efIdCardSubdivisionCode";
                  break;
               case OTHER_TYPE:
                  fieldView = this.getBinding().efOtherIdCardName;
                  bindingName = "efOtherIdCardName";
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }

            // Fails with the binding field's name in the message if that view is null.
            Intrinsics.checkNotNullExpressionValue(fieldView, bindingName);
            return fieldView;
         }

      /**
       * Static callback held by resultLauncher, with the fragment passed in explicitly.
       */
      private static void onThesaurusResult(
       CreateEsOwnerDetailsStepFragment fragment, ActivityResult result) {
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intent data = result.getData();
         // -1 is Activity.RESULT_OK. A cancelled result, or one without data, is ignored and the
         // presenter's selection stays as it was.
         if (result.getResultCode() == -1 && data != null) {
            ThesaurusModel model;
            // From API 33 the typed getParcelableExtra is used. Older releases read the untyped
            // extra and keep it only if it is a ThesaurusModel.
            if (Build.VERSION.SDK_INT >= 33) {
               model = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL",
                ThesaurusModel.class);
            } else {
               Parcelable extra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
               model = extra instanceof ThesaurusModel ? (ThesaurusModel) extra : null;
            }

            // An OK result that lacks the model throws IllegalStateException naming
            // EXTRA_KEY_THESAURUS_MODEL.
            if (model == null) {
               throw new IllegalStateException((("Не передан обязательный аргумент " + "EXTRA_KEY_THESAURUS_MODEL").toString()));
            }

            // Only the presenter learns of the choice here. Within this class, the type field's
            // text is set only by showOwnerDetails.
            fragment.getPresenter().selectIdCardType(model);
         }

      }

      /**
       * Runs when the document-type field's action is triggered, and opens
       * DocIdentityTypeThesaurusActivity for a result.
       */
      private class OpenThesaurusAction extends Lambda implements Function0 {
         OpenThesaurusAction() {
            super(0);
         }

         private void openThesaurus() {
            ActivityResultLauncher<Intent> launcher = CreateEsOwnerDetailsStepFragment.this.resultLauncher;
            Context context = CreateEsOwnerDetailsStepFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // Launching through the launcher registered in the constructor is what routes the
            // answer to onThesaurusResult.
            launcher.launch(DocIdentityTypeThesaurusActivity.factory.createIntent(context));
         }

         @Override
         public Object invoke() {
            openThesaurus();
            return Unit.INSTANCE;
         }
      }

   public CreateEsOwnerDetailsStepPresenter presenter;
   /**
    * Registered once per fragment instance, with its results going to onThesaurusResult.
    */
   private final ActivityResultLauncher<Intent> resultLauncher;
   public CreateEsOwnerDetailsStepFragment() {
      super(InflateBinding.INSTANCE);
      // Registration happens in the constructor because AndroidX throws if
      // registerForActivityResult is called once the fragment is already created.
      ActivityResultLauncher<Intent> launcher = this.registerForActivityResult(
       new ActivityResultContracts.StartActivityForResult(), result -> onThesaurusResult(this, result));
      Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
      this.resultLauncher = launcher;
   }

   @Override
   public void showBranches(List<String> branches) {
      Intrinsics.checkNotNullParameter(branches, "branches");
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      // A fresh adapter holds the branch names in list order, so a position in the dropdown equals
      // the same index in branches.
      final DropdownAdapter adapter = new DropdownAdapter(context, Layouts.simpleSpinnerItem);
      adapter.addAll((Collection) branches);
      final DropdownAction action = new DropdownAction(false, 1, null);
      this.getBinding().efBranch.addActions(action);
      action.setAdapter(adapter);
      Function1<Integer, Unit> onItemSelected = new Function1<Integer, Unit>() {
         public final void onBranchSelected(final int index) {
            // getItem maps the picked position back to its branch string, and a null item sends
            // nothing. With branches ["A", "B"], picking 1 calls selectBank("B").
            String branchId = (String) adapter.getItem(index);
            if (branchId != null) {
               CreateEsOwnerDetailsStepPresenter presenter = CreateEsOwnerDetailsStepFragment.this.getPresenter();
               presenter.selectBank(branchId);
            }

         }

         @Override
         public Unit invoke(Integer index) {
            this.onBranchSelected(index);
            return Unit.INSTANCE;
         }
      };
      action.setOnItemSelected(onItemSelected);
   }

   @Override
   public void showBranchError() {
      final EditFieldView branchField = this.getBinding().efBranch;
      // Only the branch field gets this error, taken from the errorBranchRequired string resource.
      String message = this.getString(ResourceIds2.errorBranchRequired);
      Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
      branchField.setError(message);
   }

   @Override
   public void showErrors(Map<DocumentFieldType, String> keysErrors) {
      Intrinsics.checkNotNullParameter(keysErrors, "errors");
      // Each key is routed through getFieldView. An empty map changes nothing, and fields absent
      // from the map keep their current state.
      Iterator<Map.Entry<DocumentFieldType, String>> iterator = keysErrors.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry<DocumentFieldType, String> entry = iterator.next();
         DocumentFieldType fieldType = entry.getKey();
         String error = entry.getValue();
         this.getFieldView(fieldType).setError(error);
      }

   }

   @Override
   public void showFieldRules(Map<DocumentFieldType, ? extends DocumentFieldRules.FieldParam> fieldRules) {
      Intrinsics.checkNotNullParameter(fieldRules, "params");
      // Walks every DocumentFieldType value, not only the map's keys, so any type missing from
      // fieldRules is hidden. With a map holding only SERIAL and NUMBER, those two fields become
      // visible with their restrictions, and ISSUE_DATE, ISSUER, CODE_SUBDIVISION and OTHER_TYPE
      // are hidden.
      DocumentFieldType[] types = DocumentFieldType.values();
      int index = 0;

      for(int count = types.length; index < count; ++index) {
         final DocumentFieldType type = types[index];
         DocumentFieldRules.FieldParam param = fieldRules.get(type);
         EditFieldView fieldView = this.getFieldView(type);
         if (param != null) {
            ViewExtensions.setVisible(fieldView, true);
            // The FieldParam's restrictions are applied to the inner EditText, and only for fields
            // that stay visible.
            EditTextExtensionsKt.applyInputRestrictions(this.getFieldView(type).getEditText(), param);
         } else {
            ViewExtensions.setVisible(fieldView, false);
         }
      }

   }

   @Override
   public void showOwnerDetails(OwnerDetails ownerDetails) {
      FragmentCreateEsOwnerDetailsStepBinding binding = this.getBinding();
      // A null owner leaves every text as it was, and only the Next button changes.
      if (ownerDetails != null) {
         // The type field shows the id card type's description.
         binding.efIdCardType.setText(ownerDetails.getIdCardType().getDescription());
         binding.efOtherIdCardName.setText(ownerDetails.getOtherIdCardName());
         binding.efIdCardSerial.setText(ownerDetails.getSerial());
         binding.efIdCardNumber.setText(ownerDetails.getNumber());
         binding.efIdCardIssueDate.setText(ownerDetails.getIssueDate());
         binding.efIdCardSubdivisionCode.setText(ownerDetails.getSubdivisionCode());
         binding.efIdCardIssuer.setText(ownerDetails.getIssuer());
      }

      // Next is enabled exactly when owner details are present, and a null argument disables it.
      binding.btnNext.setEnabled(ownerDetails != null);
   }

   @Override
   public void injectComponent(ComponentProvider componentProvider) {
      Intrinsics.checkNotNullParameter(componentProvider, "component");
      // The payment component fills presenter here, and getPresenter fails until this has run.
      componentProvider.getPaymentBuilder().build().inject(this);
   }

   @Override
   public void injectStep(ThirdTabFragmentPage stepFragmentPage) {
      Intrinsics.checkNotNullParameter(stepFragmentPage, "step");
      stepFragmentPage.inject(this);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Detaching after the base tears the view down pairs with attachView in onViewCreated.
      this.getPresenter().detachView();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The presenter is attached before any listener below exists, so the first tap already finds
      // it attached.
      this.getPresenter().attachView(this);
      final FragmentCreateEsOwnerDetailsStepBinding binding = this.getBinding();

      // Local action that reads the six text fields when Next is tapped and sends them to the
      // presenter.
      class SubmitAction extends Lambda implements Function0 {
         SubmitAction() {
            super(0);
         }

         private void submit() {
            CreateEsOwnerDetailsStepPresenter presenter = CreateEsOwnerDetailsStepFragment.this.getPresenter();
            String otherIdCardName = binding.efOtherIdCardName.getText();
            String serial = binding.efIdCardSerial.getText();
            String number = binding.efIdCardNumber.getText();
            String issuer = binding.efIdCardIssuer.getText();
            String issueDate = binding.efIdCardIssueDate.getText();
            String subdivisionCode = binding.efIdCardSubdivisionCode.getText();
            // The argument order differs from the reading order: issueDate comes before issuer.
            // The document type is not sent here, because it reaches the presenter only through
            // selectIdCardType.
            presenter.updateOwnerDetails(otherIdCardName, serial, number, issueDate, issuer, subdivisionCode);
         }

         @Override
         public Object invoke() {
            submit();
            return Unit.INSTANCE;
         }
      }
      // Triggering the type field's action opens the thesaurus through OpenThesaurusAction, and
      // the issue date field gets a DatePickerAction.
      binding.efIdCardType.addActions(new ActionCallbackAction(false, new OpenThesaurusAction(), 1, null));
      binding.efIdCardIssueDate.addActions(new DatePickerAction(false, false, 3, null));
      Button nextButton = binding.btnNext;
      Intrinsics.checkNotNullExpressionValue(nextButton, "btnNext");
      ViewExtensions.setOnClick(nextButton, new SubmitAction());
   }

   /**
    * Function object for FragmentCreateEsOwnerDetailsStepBinding::inflate, shared through INSTANCE
    * and given to the base constructor.
    */
   static final class InflateBinding extends FunctionReferenceImpl
    implements Function1<LayoutInflater, FragmentCreateEsOwnerDetailsStepBinding> {
      public static final InflateBinding INSTANCE = new InflateBinding();

      InflateBinding() {
         super(1, FragmentCreateEsOwnerDetailsStepBinding.class, "inflate",
          "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCreateEsOwnerDetailsStepBinding;", 0);
      }

      @Override
      public final FragmentCreateEsOwnerDetailsStepBinding invoke(LayoutInflater p0) {
         Intrinsics.checkNotNullParameter(p0, "p0");
         return FragmentCreateEsOwnerDetailsStepBinding.inflate(p0);
      }
   }
}
