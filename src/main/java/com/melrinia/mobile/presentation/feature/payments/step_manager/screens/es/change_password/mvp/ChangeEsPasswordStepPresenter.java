/*
 * Runs a wizard step that changes a password: it checks the old, new and repeated password, writes
 * the accepted values into the wizard's shared step data and advances the wizard. The StepWizard
 * given to the constructor supplies two things: the ChargePageDescriptor navigator, found once at
 * construction, and the step data, which submitChange reads through a lazy lookup and replaces
 * with an updated copy. bindView attaches the view and passes it the navigator and the
 * interactor's share info. submitChange either reports per-field errors or stores the values and
 * moves on, while observePasswordInput re-validates the new password on each text change and shows
 * every result.
 */
package com.melrinia.mobile.presentation.feature.payments.step_manager.screens.es.change_password.mvp;

import android.content.Context;

import app.auth.password.PasswordValidateResult;
import app.bank.view.BankView;
import app.data.api.ShareProvider;
import app.resources.ResourceIds2;
import app.result.ResultState;
import cw.SbpPaymentView;
import app.wizard.page.ChargePageDescriptor;
import app.wizard.steps.StepWizard;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import password.model.ChangePasswordModel;

public final class ChangeEsPasswordStepPresenter extends BasePresenter<SbpPaymentView, ShareProvider> {
   @NotNull
   private final Context context;
   @NotNull
   private final ChargePageDescriptor navigator;
   @NotNull
   private final StepWizard stepManager;
   @NotNull
   private final Lazy stepData$delegate = LazyKt.lazy(new ChangeEsPasswordStepPresenter.StepDataLookup());

   public ChangeEsPasswordStepPresenter(@NotNull ShareProvider interactor, @NotNull Context ctx, @NotNull StepWizard stepManagerOwner) {
      super(interactor);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Intrinsics.checkNotNullParameter(stepManagerOwner, "stepManagerOwner");
      this.context = ctx;
      this.stepManager = stepManagerOwner;
      // Resolved once by Kotlin class from the wizard; bindView hands it to the view and
      // submitChange calls next() on it after a valid submit.
      this.navigator = (ChargePageDescriptor)stepManagerOwner.findStep(Reflection.getOrCreateKotlinClass(ChargePageDescriptor.class));
   }

   /**
    * Returns a map from field key to localized error text, empty when every check passes;
    * submitChange passes it to the view to mark fields. Checks run in a fixed order and
    * HashMap.put overwrites, so a later check on the same key replaces an earlier message.
    */
   private final Map<String, String> validatePasswords(String oldPassword, String newPassword, String newRepeatPassword) {
      Map<String, String> errors = new HashMap<>();
      // The new password's rules are judged by the interactor's getShareLink result, the same call
      // observePasswordInput makes per keystroke; the old password is only checked for being
      // non-empty.
      if (!((ShareProvider)this.getInteractor()).getShareLink(newPassword).isValid()) {
         String internalModalResponseText = this.context.getString(ResourceIds2.password_invalid);
         Intrinsics.checkNotNullExpressionValue(internalModalResponseText, "getString(...)");
         errors.put("newPassword", internalModalResponseText);
      }

      if (newRepeatPassword.length() == 0) {
         String internalModalResponseText = this.context.getString(ResourceIds2.repeat_password_empty);
         Intrinsics.checkNotNullExpressionValue(internalModalResponseText, "getString(...)");
         errors.put("newRepeatPassword", internalModalResponseText);
      }

      // Example: new = "abc", repeat = "" first stores repeat_password_empty, then this check
      // stores passwords_not_equal in its place; the empty message remains only when both fields
      // are empty.
      if (!Intrinsics.areEqual(newPassword, newRepeatPassword)) {
         String errorMessage = this.context.getString(ResourceIds2.passwords_not_equal);
         Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
         errors.put("newRepeatPassword", errorMessage);
      }

      if (oldPassword.length() == 0) {
         String errorMessage = this.context.getString(ResourceIds2.field_required);
         Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
         errors.put("oldPassword", errorMessage);
      }

      return errors;
   }

   private final ChangePasswordModel getStepData() {
      return (ChangePasswordModel)this.stepData$delegate.getValue();
   }

   @NotNull
   public final StepWizard getStepManager() {
      return this.stepManager;
   }

   public void bindView(@NotNull SbpPaymentView view) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.attachView(view);
      view.showPaymentDetails(this.navigator);
      view.showTransferInfo(((ShareProvider)this.getInteractor()).getShareInfo());
   }

   public final void submitChange(@NotNull String oldPassword, @NotNull String newPassword, @NotNull String newRepeatPassword) {
      Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
      Intrinsics.checkNotNullParameter(newPassword, "newPassword");
      Intrinsics.checkNotNullParameter(newRepeatPassword, "newRepeatPassword");
      Map<String, String> errors = this.validatePasswords(oldPassword, newPassword, newRepeatPassword);
      // Nothing is stored and the wizard does not move unless the error map is empty; with no view
      // attached the errors are dropped.
      if (!errors.isEmpty()) {
         SbpPaymentView paymentView = (SbpPaymentView)this.getView();
         if (paymentView != null) {
            paymentView.showRequisites(errors);
         }
      } else {
         // Null when the wizard holds data of another type; then nothing is stored, but the
         // navigation below still happens.
         ChangePasswordModel previousStep = this.getStepData();
         if (previousStep != null) {
            // mask 1 keeps the first field of the current step data
            ChangePasswordModel updatedStep = ChangePasswordModel.copyWithDefaults(previousStep, null, oldPassword, newPassword, 1, null);
            if (updatedStep != null) {
               this.stepManager.setStepManager(updatedStep);
            }
         }

         this.navigator.next();
      }

   }

   /**
    * Builds one RxJava chain: text to String, String to PasswordValidateResult through the
    * interactor, and the result to showBankInfo. No scheduler is applied, so validation and view
    * calls run on the thread that emits the text, and each call of this method adds a separate
    * subscription.
    */
   public final void observePasswordInput(@NotNull Observable<CharSequence> observable) {
      Intrinsics.checkNotNullParameter(observable, "observable");
      final Function1<CharSequence, String> mapper = ChangeEsPasswordToStringMapper.INSTANCE;
      Observable<String> validatePasswordObservable = observable.map((o) -> {
         return mapper.invoke(o);
      });
      final Function1<String, PasswordValidateResult> validate = new Function1<String, PasswordValidateResult>() {
         @NotNull
         @Override
         public final PasswordValidateResult invoke(@NotNull String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return ChangeEsPasswordStepPresenter.this.getInteractor().getShareLink(it);
         }
      };
      Observable<PasswordValidateResult> validationResults = validatePasswordObservable.map((o) -> {
         return validate.invoke(o);
      });
      final Function1 consumer = (Function1)(new Function1() {
         public final void showResult(PasswordValidateResult it) {
            SbpPaymentView paymentView = (SbpPaymentView)ChangeEsPasswordStepPresenter.this.getView();
            if (paymentView != null) {
               paymentView.showBankInfo(it);
            }

         }

         @Override
         public Object invoke(Object o) {
            this.showResult((PasswordValidateResult)o);
            return Unit.INSTANCE;
         }
      });
      Consumer<PasswordValidateResult> onNext = (value) -> {
         consumer.invoke(value);
      };
      // An error ends the RxJava subscription, so after password_check_error is shown, later text
      // is no longer validated unless this method is called again; the view is cast to BankView to
      // show the message.
      final Function1 onError = (Function1)(new Function1() {
         public final void showError(Throwable it) {
            BankView bankView = (BankView)ChangeEsPasswordStepPresenter.this.getView();
            if (bankView != null) {
               bankView.showMessageResource(ResourceIds2.password_check_error);
            }

         }

         @Override
         public Object invoke(Object o) {
            this.showError((Throwable)o);
            return Unit.INSTANCE;
         }
      });
      Disposable disposable = validationResults.subscribe(onNext, (error) -> {
         onError.invoke(error);
      });
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      this.addDisposable(disposable);
   }

   // Current step data of the step manager, or null if it is not a ChangePasswordModel
   private final class StepDataLookup extends Lambda<ChangePasswordModel> implements Function0<ChangePasswordModel> {
      StepDataLookup() {
         super(0);
      }

      @Override
      public final ChangePasswordModel invoke() {
         // Reads whatever data the wizard holds when getStepData() first runs; the instanceof test
         // turns a mismatched type into null rather than a cast failure.
         ResultState data = ChangeEsPasswordStepPresenter.this.getStepManager().getStepManager();
         return data instanceof ChangePasswordModel ? (ChangePasswordModel)data : null;
      }
   }
}
