/*
 * Sets up a payment wizard step's next, sign and save buttons. setupButtons first asks the owner
 * whether this step is the last one. Only then are the sign and save rights for the document type
 * fetched in parallel, zipped, and applied by ButtonStateHandler; otherwise the sign button is
 * hidden. Missing click callbacks fall back to the step's own onSignClick and onSaveClick, and the
 * next button always calls onNextClicked. The rights subscription is registered with the base
 * class through addSubscription.
 */
package app.payment2;

import android.view.View;
import android.widget.Button;

import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import app.payment.util.ViewExtensions;
import app.rx.ext.SingleSchedulersKt;

import com.google.android.material.button.MaterialButton;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.Singles;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;



import wizard.WizardOwner;

import wizard.WizardStepActions;
import io.reactivex.schedulers.Schedulers;

public final class SignStepPresenter extends PaymentFieldBase {

    private final DocumentAccessUseCase checkRightUseCase;

    private final WizardOwner owner;

    public SignStepPresenter(
            final WizardOwner wizardOwner,
            final DocumentAccessUseCase checkDocumentRightUseCase
    ) {
        // The same owner feeds the base class and the isLastStep check below.
        super(wizardOwner);
        Intrinsics.checkNotNullParameter(wizardOwner, "wizardOwner");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        owner = wizardOwner;
        checkRightUseCase = checkDocumentRightUseCase;
    }

    // Default-argument bridge: mask bits 8, 16 and 32 replace nextButton, signClick and saveClick with null.
    public static void setupButtons$default(
            final SignStepPresenter presenter,
            final WizardStepActions wizardStep,
            final MaterialButton saveButton,
            final Button signButton,
            final View nextButton,
            final Function0 signClick,
            final Function0 saveClick,
            final int mask,
            final Object marker
    ) {
        // Only bits 8, 16 and 32 are tested, so the first three arguments always pass through. For
        // example, mask 24 (8 + 16) nulls nextButton and signClick but keeps saveClick.
        presenter.setupButtons(
                wizardStep,
                saveButton,
                signButton,
                (mask & 8) != 0 ? null : nextButton,
                (mask & 16) != 0 ? null : signClick,
                (mask & 32) != 0 ? null : saveClick
        );
    }

    public final void setupButtons(
            final WizardStepActions wizardStep,
            final MaterialButton saveButton,
            final Button signButton,
            final View nextButton,
            final Function0<Unit> signClick,
            final Function0<Unit> saveClick
    ) {
        Intrinsics.checkNotNullParameter(wizardStep, "wizardStep");
        Intrinsics.checkNotNullParameter(saveButton, "saveButton");
        Intrinsics.checkNotNullParameter(signButton, "signButton");
        // Sign and save rights are only queried when the owner reports this step's class as the
        // last step.
        final boolean signAllowed = this.owner.isLastStep(
                Reflection.getOrCreateKotlinClass(wizardStep.getClass())
        );
        // The next button is optional; it is hidden on the last step and shown on every other
        // step.
        if (nextButton != null) {
            ViewExtensions.setVisible(nextButton, !signAllowed);
            ViewExtensions.setOnClick(nextButton, new NextClickRef(wizardStep));
        }
        // Null callbacks fall back to references that call the step's own handlers.
        ViewExtensions.setOnClick(signButton, signClick == null ? new SignClickRef(wizardStep) : signClick);
        ViewExtensions.setOnClick(saveButton, saveClick == null ? new SaveClickRef(wizardStep) : saveClick);
        if (signAllowed) {
            // Signing also requires the model to be editable, so a read-only document never shows
            // the sign button.
            final Function1 signMapper = new Function1<Boolean, Boolean>() {
                @Override
                public final Boolean invoke(Boolean canSign) {
                    Intrinsics.checkNotNullParameter(canSign, "canSign");
                    return canSign && !getModel().isReadOnly();
                }
            };
            Single signRight = checkRightUseCase.execute(
                    new DocumentAccessUseCase.Param(
                            getModel().getDocType(), DocumentAction.SIGN, null, 4, null
                    )
            ).map(o -> signMapper.invoke(o));
            Intrinsics.checkNotNullExpressionValue(signRight, "map(...)");
            Single<Boolean> saveRight = checkRightUseCase.execute(
                    new DocumentAccessUseCase.Param(
                            getModel().getDocType(), DocumentAction.SAVE, null, 4, null
                    )
            );
            // Both checks run on the io scheduler and are zipped into a (sign, save) pair; a
            // failure in either one fails the zip.
            Single zipped = SingleSchedulersKt.ioToMain(Singles.INSTANCE.zip(
                    signRight.subscribeOn(Schedulers.io()),
                    saveRight.subscribeOn(Schedulers.io())
            ));
            final Function1 buttonStateHandler = new ButtonStateHandler(saveButton, signButton);
            // On error only the sign button is hidden; the save button's visibility is left as it
            // was.
            final Function1 errorHandler = new Function1<Throwable, Unit>() {
                @Override
                public final Unit invoke(Throwable error) {
                    ViewExtensions.setVisible(signButton, false);
                    return Unit.INSTANCE;
                }
            };
            Disposable subscription = zipped.subscribe(
                    o -> buttonStateHandler.invoke(o),
                    o -> errorHandler.invoke(o)
            );
            Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
            addSubscription(subscription);
        } else {
            // Off the last step the sign button is hidden, and the save button's visibility is not
            // changed here.
            ViewExtensions.setVisible(signButton, false);
        }
    }
}
