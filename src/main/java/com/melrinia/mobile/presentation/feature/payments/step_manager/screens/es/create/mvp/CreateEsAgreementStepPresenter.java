/*
 * Presents a wizard step that shows agreement text: when bound it hands the FirstTabFragmentPage
 * navigator, found once in the constructor from the StepWizard, to the view and then shows the
 * text. goBack moves the wizard through that same navigator, and no step data is read or written
 * here.
 */
package com.melrinia.mobile.presentation.feature.payments.step_manager.screens.es.create.mvp;

import android.content.Context;

import app.data.api.ShareRepository;
import escreateview.CreateEsAgreementStepView;
import app.payments.tabs.FirstTabFragmentPage;
import app.resources.ResourceIds2;
import app.wizard.steps.StepWizard;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

import app.util.StringUtils;

public final class CreateEsAgreementStepPresenter extends BasePresenter<CreateEsAgreementStepView, ShareRepository> {
   @NotNull
   private final Context context;
   @NotNull
   private final FirstTabFragmentPage navigator;
   @NotNull
   private final StepWizard stepManager;

   public CreateEsAgreementStepPresenter(@NotNull ShareRepository interactor, @NotNull Context ctx, @NotNull StepWizard stepManagerOwner) {
      super(interactor);
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Intrinsics.checkNotNullParameter(stepManagerOwner, "stepManagerOwner");
      this.context = ctx;
      this.stepManager = stepManagerOwner;
      this.navigator = (FirstTabFragmentPage)stepManagerOwner.findStep(Reflection.getOrCreateKotlinClass(FirstTabFragmentPage.class));
   }

   /**
    * Passes the interactor's owner name and the agreement_text resource to
    * StringUtils.defaultIfEmpty and shows the result; nothing is shown if no view is attached.
    */
   private final void showAgreementText() {
      String ownerName = ((ShareRepository)this.getInteractor()).getOwnerName();
      String fallbackText = this.context.getString(ResourceIds2.agreement_text);
      Intrinsics.checkNotNullExpressionValue(fallbackText, "getString(...)");
      String agreementText = StringUtils.defaultIfEmpty(ownerName, fallbackText);
      CreateEsAgreementStepView agreementView = (CreateEsAgreementStepView)this.getView();
      if (agreementView != null) {
         agreementView.showText(agreementText);
      }

   }

   public void bindView(@NotNull CreateEsAgreementStepView view) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.attachView(view);
      view.injectStep(this.navigator);
      // Runs after attachView because showAgreementText reads the view back through getView() and
      // skips display when that returns null.
      this.showAgreementText();
   }

   public final void goBack() {
      // Calls next() on the navigator without saving anything first.
      this.navigator.next();
   }
}
