/*
 * Runs the wizard step where a key name and a key password are entered: it checks the inputs,
 * copies them into the wizard's CreateEsModel step data and advances through the
 * SecondTabFragmentPage navigator. The StepWizard from the constructor is the source of that
 * navigator, looked up once, and of the step data, which submitKey reads lazily and replaces with
 * an updated copy. bindView attaches the view and shows password requirements from the interactor.
 * observeKeyPassword validates the password on each text change while the user types.
 */
package com.melrinia.mobile.presentation.feature.payments.step_manager.screens.es.create.mvp;

import android.content.Context;

import app.bank.view.BankView;
import app.data.api.ShareRepository;
import signature.CreateEsModel;
import app.payments.tabs.SecondTabFragmentPage;
import escreateview.CreateEsKeyDetailsStepView;
import app.resources.ResourceIds2;
import app.result.ResultState;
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

import app.auth.password.PasswordValidateResult;

public final class CreateEsKeyDetailsStepPresenter extends BasePresenter<CreateEsKeyDetailsStepView, ShareRepository> {
   @NotNull
   private final Context context;
   @NotNull
   private final SecondTabFragmentPage navigator;
   @NotNull
   private final StepWizard stepManager;
   @NotNull
   private final Lazy stepData$delegate = LazyKt.lazy(new CreateEsKeyDetailsStepPresenter.StepDataLookup());

   public CreateEsKeyDetailsStepPresenter(@NotNull ShareRepository interactor, @NotNull Context ctx, @NotNull StepWizard stepManagerOwner) {
      super(interactor);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Intrinsics.checkNotNullParameter(stepManagerOwner, "stepManagerOwner");
      this.context = ctx;
      this.stepManager = stepManagerOwner;
      // Found once by Kotlin class; bindView injects it into the view and submitKey calls next()
      // on it.
      this.navigator = (SecondTabFragmentPage)stepManagerOwner.findStep(Reflection.getOrCreateKotlinClass(SecondTabFragmentPage.class));
   }

   /**
    * Maps the view's field keys "name", "password" and "repeatPassword" to localized messages; an
    * empty map lets submitKey proceed. Later checks overwrite earlier ones on the same key because
    * HashMap.put replaces the value.
    */
   private final Map<String, String> validateInputs(String keyName, String keyPassword, String keyRepeatPassword) {
      Map<String, String> errors = new HashMap<>();
      // Password rules come from the interactor's getShareLink result, the same validation
      // observeKeyPassword runs live; the name is only required to be non-empty, so a name made of
      // spaces passes.
      if (!((ShareRepository)this.getInteractor()).getShareLink(keyPassword).isValid()) {
         String internalModalResponseText = this.context.getString(ResourceIds2.password_invalid);
         Intrinsics.checkNotNullExpressionValue(internalModalResponseText, "getString(...)");
         errors.put("password", internalModalResponseText);
      }

      if (keyRepeatPassword.length() == 0) {
         String internalModalResponseText = this.context.getString(ResourceIds2.repeat_password_empty);
         Intrinsics.checkNotNullExpressionValue(internalModalResponseText, "getString(...)");
         errors.put("repeatPassword", internalModalResponseText);
      }

      // With keyPassword = "Abc1" and an empty repeat, the empty-repeat message is stored first
      // and then replaced here by passwords_not_equal; repeat_password_empty remains only when
      // both fields are empty.
      if (!Intrinsics.areEqual(keyPassword, keyRepeatPassword)) {
         String errorMessage = this.context.getString(ResourceIds2.passwords_not_equal);
         Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
         errors.put("repeatPassword", errorMessage);
      }

      if (keyName.length() == 0) {
         String errorMessage = this.context.getString(ResourceIds2.field_required);
         Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
         errors.put("name", errorMessage);
      }

      return errors;
   }

   private final CreateEsModel getKeyStep() {
      return (CreateEsModel)this.stepData$delegate.getValue();
   }

   @NotNull
   public final StepWizard getStepManager() {
      return this.stepManager;
   }

   public void bindView(@NotNull CreateEsKeyDetailsStepView view) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.attachView(view);
      view.injectStep(this.navigator);
      view.showPasswordRequirements(((ShareRepository)this.getInteractor()).getShareInfo());
   }

   public final void submitKey(@NotNull String keyName, @NotNull String keyPassword, @NotNull String keyRepeatPassword) {
      Intrinsics.checkNotNullParameter(keyName, "keyName");
      Intrinsics.checkNotNullParameter(keyPassword, "keyPassword");
      Intrinsics.checkNotNullParameter(keyRepeatPassword, "keyRepeatPassword");
      Map<String, String> errors = this.validateInputs(keyName, keyPassword, keyRepeatPassword);
      // On any error the view marks the fields and the wizard stays put; the errors are lost if no
      // view is attached.
      if (!errors.isEmpty()) {
         CreateEsKeyDetailsStepView detailsView = (CreateEsKeyDetailsStepView)this.getView();
         if (detailsView != null) {
            detailsView.showErrors(errors);
         }
      } else {
         // Null if the wizard's data is not a CreateEsModel; then nothing is stored, yet the
         // wizard still advances below.
         CreateEsModel createModel = this.getKeyStep();
         if (createModel != null) {
            // mask 29 keeps every field of the current step data except the name and the password
            CreateEsModel updatedModel = createModel.copy(createModel.getEmployeeId(), keyName, createModel.getBranchId(), createModel.getIdCard(), createModel.getOwnerPosition(), keyPassword);
            if (updatedModel != null) {
               this.stepManager.setStepManager(updatedModel);
            }
         }

         this.navigator.next();
      }

   }

   /**
    * Chains CreateEsKeyDetailsToStringMapper, the interactor's getShareLink and
    * showPasswordValidation over the incoming text. With no scheduler, every step runs on the
    * emitting thread, and each call adds its own subscription through addDisposable.
    */
   public final void observeKeyPassword(@NotNull Observable<CharSequence> observable) {
      Intrinsics.checkNotNullParameter(observable, "observable");
      final Function1<CharSequence, String> mapper = CreateEsKeyDetailsToStringMapper.INSTANCE;
      Observable<String> validatePasswordObservable = observable.map((o) -> {
         return mapper.invoke(o);
      });
      final Function1<String, PasswordValidateResult> validate = new Function1<String, PasswordValidateResult>() {
         @NotNull
         @Override
         public final PasswordValidateResult invoke(@NotNull String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return CreateEsKeyDetailsStepPresenter.this.getInteractor().getShareLink(it);
         }
      };
      Observable<PasswordValidateResult> validationResults = validatePasswordObservable.map((o) -> {
         return validate.invoke(o);
      });
      final Function1 consumer = (Function1)(new Function1() {
         public final void showResult(PasswordValidateResult it) {
            CreateEsKeyDetailsStepView detailsView = (CreateEsKeyDetailsStepView)CreateEsKeyDetailsStepPresenter.this.getView();
            if (detailsView != null) {
               detailsView.showPasswordValidation(it);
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
      // RxJava stops delivering after an error, so once password_check_error is shown, further
      // typing is not validated until observeKeyPassword is called again; the view is cast to
      // BankView for the message.
      final Function1 onError = (Function1)(new Function1() {
         public final void showError(Throwable it) {
            BankView bankView = (BankView)CreateEsKeyDetailsStepPresenter.this.getView();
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

   // Current step data of the step manager, or null if it is not a CreateEsModel
   private final class StepDataLookup extends Lambda<CreateEsModel> implements Function0<CreateEsModel> {
      StepDataLookup() {
         super(0);
      }

      @Override
      public final CreateEsModel invoke() {
         // Takes the wizard's current ResultState; the instanceof test turns a mismatched type
         // into null instead of a ClassCastException.
         ResultState data = CreateEsKeyDetailsStepPresenter.this.getStepManager().getStepManager();
         return data instanceof CreateEsModel ? (CreateEsModel)data : null;
      }
   }
}
