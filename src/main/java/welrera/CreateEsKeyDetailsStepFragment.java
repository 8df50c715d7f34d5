/*
 * Wizard step where the user names a new key and enters its password twice. After injection,
 * onViewCreated binds the presenter, adds a PasswordToggleAction to both password fields, streams
 * the typed password text to the presenter and wires Next to submit the trimmed name with both
 * passwords. The presenter answers through showErrors, which marks fields by key, and through
 * showPasswordRequirements and showPasswordValidation, which set data-binding variables that the
 * layout renders.
 */
package welrera;

import kotlin.text.StringsKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.melrinia.mobile.databinding.FragmentCreateEsKeyDetailsStepBinding;
import com.melrinia.mobile.presentation.feature.payments.step_manager.screens.es.create.mvp.CreateEsKeyDetailsStepPresenter;

import component.ComponentProvider;

import escreateview.CreateEsKeyDetailsStepView;

import app.payment.util.ViewExtensions;
import app.payment.util.ViewObservableExtensions;

import app.ui.inputaction.PasswordToggleAction;

import io.reactivex.Observable;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.auth.password.PasswordRequirements;
import app.auth.password.PasswordValidateResult;

import app.payments.tabs.SecondTabFragmentPage;

import payments.wizard.base.BaseWizardStepFragment;

import java.util.Iterator;
import java.util.Map;

public final class CreateEsKeyDetailsStepFragment extends
 BaseWizardStepFragment<FragmentCreateEsKeyDetailsStepBinding>
  implements CreateEsKeyDetailsStepView {

      /**
       * Returns the injected presenter or throws Kotlin's uninitialized-property exception, so the
       * trailing null is never returned.
       */
      public final CreateEsKeyDetailsStepPresenter getPresenter() {
         CreateEsKeyDetailsStepPresenter presenter = this.presenter;
         if (presenter != null) {
            return presenter;
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
         }
      }

  /**
   * Filled by CreateEsKeyDetailsStepBinder.injectPresenter, and getPresenter fails while it is
   * still null.
   */
  public CreateEsKeyDetailsStepPresenter presenter;
   public CreateEsKeyDetailsStepFragment() {
      // The base class inflates the layout through this shared function object.
      super(InflateBinding.INSTANCE);
   }

   @Override
   public void injectComponent(ComponentProvider component) {
      Intrinsics.checkNotNullParameter(component, "component");
      // The confirm component's build().inject(this) supplies the presenter field.
      component.getConfirmBuilder().build().inject(this);
   }

   @Override
   public void injectStep(SecondTabFragmentPage step) {
      Intrinsics.checkNotNullParameter(step, "step");
      step.inject(this);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Detached after the base has torn the view down, which pairs with bindView in
      // onViewCreated.
      this.getPresenter().detachView();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      this.getPresenter().bindView(this);
      final FragmentCreateEsKeyDetailsStepBinding binding = this.getBinding();
      binding.efPassword.addActions(new PasswordToggleAction(0, 1, null));
      binding.efRepeatPassword.addActions(new PasswordToggleAction(0, 1, null));
      // observeText hands an Observable of the password field's text to the adapter, which passes
      // it to the presenter's observeKeyPassword so that the presenter sees each edit.
      ViewObservableExtensions.observeText(binding.efPassword.getEditText(), new PasswordWatchAdapter(this.getPresenter()));
      Button nextButton = binding.btnNext;
      Intrinsics.checkNotNullExpressionValue(nextButton, "btnNext");
      final class SubmitAction extends Lambda implements Function0 {
         SubmitAction(){
            super(0);
         }

         private void submit() {
            CreateEsKeyDetailsStepPresenter presenter = CreateEsKeyDetailsStepFragment.this.getPresenter();
            final CharSequence name = binding.efName.getText();
            // Only the name is passed through StringsKt.trim and turned into a String.
            String trimmedName = StringsKt.trim(name).toString();
            // The passwords are passed untrimmed, so leading or trailing spaces count as part of
            // them. A name such as "  Key 1 " arrives as "Key 1".
            presenter.submitKey(trimmedName, binding.efPassword.getText(), binding.efRepeatPassword.getText());
         }

         @Override
         public Object invoke() {
            submit();
            return Unit.INSTANCE;
         }
      }
      // SubmitAction reads the fields when Next is tapped, not when the click handler is set up,
      // so the current texts are sent.
      ViewExtensions.setOnClick(nextButton, new SubmitAction());
   }

   @Override
   public void showErrors(Map<String, String> keysErrors) {
      Intrinsics.checkNotNullParameter(keysErrors, "errors");
      FragmentCreateEsKeyDetailsStepBinding binding = this.getBinding();
      // Each entry sets the error of one field. Keys other than name, password and repeatPassword
      // are ignored, and fields without an entry are not touched.
      Iterator<Map.Entry<String, String>> iterator = keysErrors.entrySet().iterator();

      while (iterator.hasNext()) {
         Map.Entry<String, String> entry = iterator.next();
         String key = entry.getKey();
         String error = entry.getValue();
         // The hash only picks a case, and the equals check confirms the key, so any other string
         // with the same hash does nothing.
         switch(key.hashCode()) {
         case -710770346:
            if (key.equals("repeatPassword")) {
               binding.efRepeatPassword.setError(error);
            }
            break;
         case 3373707:
            if (key.equals("name")) {
               binding.efName.setError(error);
            }
            break;
         case 1216985755:
            if (key.equals("password")) {
               binding.efPassword.setError(error);
            }
         }
      }

   }

   @Override
   public void showPasswordRequirements(PasswordRequirements requirements) {
      Intrinsics.checkNotNullParameter(requirements, "config");
      // Stored as a data-binding variable, so the layout decides how the requirements appear.
      this.getBinding().setRequirements(requirements);
   }

   @Override
   public void showPasswordValidation(PasswordValidateResult validateResult) {
      Intrinsics.checkNotNullParameter(validateResult, "result");
      // Also stored as a data-binding variable for the layout to render.
      this.getBinding().setValidateResult(validateResult);
   }

   /**
    * Function object for FragmentCreateEsKeyDetailsStepBinding::inflate, shared through INSTANCE
    * and given to the base constructor.
    */
   static final class InflateBinding extends FunctionReferenceImpl
    implements Function1<LayoutInflater, FragmentCreateEsKeyDetailsStepBinding> {
      public static final InflateBinding INSTANCE = new InflateBinding();

      InflateBinding() {
         super(1, FragmentCreateEsKeyDetailsStepBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCreateEsKeyDetailsStepBinding;", 0);
      }

      @Override
      public final FragmentCreateEsKeyDetailsStepBinding invoke(LayoutInflater p0) {
         Intrinsics.checkNotNullParameter(p0, "p0");
         return FragmentCreateEsKeyDetailsStepBinding.inflate(p0);
      }
   }

   /**
    * Bound function object that keeps the presenter as its receiver. invoke casts its argument to
    * an Observable and forwards it.
    */
   static final class PasswordWatchAdapter extends FunctionReferenceImpl implements Function1 {
      PasswordWatchAdapter(Object presenter) {
         super(1, presenter, CreateEsKeyDetailsStepPresenter.class, "watchPassword", "watchPassword(Lio/reactivex/Observable;)V", 0);
      }

      @Override
      public Object invoke(Object p0) {
         bindPasswordWatch((Observable) p0);
         return Unit.INSTANCE;
      }

      /**
       * The receiver cast back here is the presenter passed to the constructor.
       */
      public final void bindPasswordWatch(Observable<CharSequence> p0) {
         Intrinsics.checkNotNullParameter(p0, "p0");
         ((CreateEsKeyDetailsStepPresenter) receiver).observeKeyPassword(p0);
      }
   }
}
