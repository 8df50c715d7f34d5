/*
 * Decides what the payment-selection screen does after the user picks a payment type. It works
 * from four permission flags that PaymentPresenter.onPaymentTypeChosen fetches in parallel and
 * zips into a Quadruple. The handler is built with the chosen PaymentTargetType and the presenter,
 * and invoke runs once for each successful zip result. Every branch reaches the view through
 * PaymentPresenter.viewOf and does nothing when no view is attached. The QR branch also subscribes
 * to a camera permission request and hands that subscription to the presenter through
 * registerDisposable.
 */
package com.melrinia.mobile.presentation.feature.payments.choose.mvp;

import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTargetType;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import io.reactivex.Observable;
import app.resources.ResourceIds2;
import app.tuple.Quadruple;
import app.bank.view.BankView;
import wizard2.WizardView;
import wizard.WizardType;

final class PaymentFlagsHandler implements Function1<Quadruple<Boolean, Boolean, Boolean, Boolean>, Unit> {
    /**
     * The target chosen by the user; it selects the switch branch in handle.
     */
    final PaymentTargetType paymentType;
    final PaymentPresenter presenter;

    PaymentFlagsHandler(PaymentTargetType paymentTargetType, PaymentPresenter paymentPresenter) {
        this.paymentType = paymentTargetType;
        this.presenter = paymentPresenter;
    }

    @Override
    public Unit invoke(Quadruple<Boolean, Boolean, Boolean, Boolean> quadruple) {
        handle(quadruple);
        return Unit.INSTANCE;
    }

    /**
     * The Quadruple positions follow the zip order in onPaymentTypeChosen: the contact check for
     * this target, then 'payment' SAVE access, then 'sbp_b2b_transfer' READ access, then
     * 'sbp_b2c_transfer' SAVE access. Reordering either side silently swaps which permission
     * drives which branch.
     */
    public final void handle(Quadruple<Boolean, Boolean, Boolean, Boolean> quadruple) {
        boolean contactAllowed = quadruple.getFirst().booleanValue();
        boolean canSavePayment = quadruple.getSecond().booleanValue();
        boolean canUseSbpB2b = quadruple.getThird().booleanValue();
        boolean canUseSbpB2c = quadruple.getFourth().booleanValue();
        switch (this.paymentType) {
            case TO_PRIVATE_PERSON:
                // Without the contact check the private-person transfer is refused outright. With
                // it, a user who cannot save ordinary payments goes straight to the SBP wizard. A
                // user who can save them gets the chooser only if SBP person transfers are also
                // allowed, and otherwise gets the ordinary wizard.
                if (contactAllowed) {
                    if (!canSavePayment) {
                        WizardView wizardView = PaymentPresenter.viewOf(this.presenter);
                        if (wizardView != null) {
                            // This is the only branch that passes an explicit second argument, the
                            // 'sbp_b2c_transfer' string; the other wizard calls leave that
                            // argument at its default.
                            wizardView.openWizard(WizardType.TO_PRIVATE_PERSON_SBP, "sbp_b2c_transfer",
                                    PaymentPresenter.interactorOf(this.presenter).isContactActive());
                        }
                    } else {
                        if (canUseSbpB2c) {
                            WizardView wizardView2 = PaymentPresenter.viewOf(this.presenter);
                            if (wizardView2 != null) {
                                wizardView2.showTransferChooser(PaymentTargetType.TO_PRIVATE_PERSON);
                            }
                            return;
                        }
                        WizardView wizardView3 = PaymentPresenter.viewOf(this.presenter);
                        if (wizardView3 != null) {
                            // Passing null with mask 2 leaves the second openWizard argument at
                            // its default, as in the other single-type wizard branches below.
                            WizardView.openWizard$default(wizardView3, WizardType.TO_PRIVATE_PERSON, null,
                                    PaymentPresenter.interactorOf(this.presenter).isContactActive(), 2, null);
                        }
                    }
                } else {
                    WizardView wizardView4 = PaymentPresenter.viewOf(this.presenter);
                    if (wizardView4 != null) {
                        wizardView4.showAccessDenied();
                    }
                }
                return;
            // TO_MYSELF, TO_TAX, TO_CUSTOMS and TO_BUDGET share one rule: open the matching wizard
            // if the contact check passed, otherwise show access denied. The other three flags are
            // not read for these types.
            case TO_MYSELF:
                if (contactAllowed) {
                    WizardView wizardView5 = PaymentPresenter.viewOf(this.presenter);
                    if (wizardView5 != null) {
                        WizardView.openWizard$default(wizardView5, WizardType.TO_MYSELF, null,
                                PaymentPresenter.interactorOf(this.presenter).isContactActive(), 2, null);
                    }
                    return;
                }
                WizardView wizardView6 = PaymentPresenter.viewOf(this.presenter);
                if (wizardView6 != null) {
                    wizardView6.showAccessDenied();
                }
                return;
            case TO_QRCODE:
                // The view is looked up before the contact check so the same reference serves both
                // the denial and the permission request.
                WizardView wizardView7 = PaymentPresenter.viewOf(this.presenter);
                if (!contactAllowed) {
                    if (wizardView7 != null) {
                        wizardView7.showAccessDenied();
                    }
                    return;
                }
                // A null request falls back to the camera error, whether no view is attached or
                // the view returned no stream. With no view, that fallback finds no view either
                // and shows nothing.
                Observable<Boolean> permissionRequest = wizardView7 != null ? wizardView7.requestCameraPermission() : null;
                if (permissionRequest == null) {
                    BankView bankView = PaymentPresenter.viewOf(this.presenter);
                    if (bankView != null) {
                        bankView.showErrorResource(ResourceIds2.cameraError);
                    }
                    return;
                }
                PaymentPresenter paymentPresenter = this.presenter;
                FlagCallback flagCallback = new FlagCallback(paymentPresenter);
                // FlagCallback handles each permission answer, and the Disposable goes to the
                // presenter through registerDisposable like every other subscription here.
                Disposable subscribe = permissionRequest.subscribe(flagCallback::invoke);
                PaymentPresenter.registerDisposable(paymentPresenter, subscribe);
                return;
            case TO_TAX:
                if (contactAllowed) {
                    WizardView wizardView9 = PaymentPresenter.viewOf(this.presenter);
                    if (wizardView9 != null) {
                        WizardView.openWizard$default(wizardView9, WizardType.TO_TAX, null,
                                PaymentPresenter.interactorOf(this.presenter).isContactActive(), 2, null);
                    }
                    return;
                }
                WizardView wizardView21 = PaymentPresenter.viewOf(this.presenter);
                if (wizardView21 != null) {
                    wizardView21.showAccessDenied();
                }
                return;
            case TO_CUSTOMS:
                if (contactAllowed) {
                    WizardView wizardView10 = PaymentPresenter.viewOf(this.presenter);
                    if (wizardView10 != null) {
                        WizardView.openWizard$default(wizardView10, WizardType.TO_CUSTOMS, null,
                                PaymentPresenter.interactorOf(this.presenter).isContactActive(), 2, null);
                    }
                    return;
                }
                WizardView wizardView22 = PaymentPresenter.viewOf(this.presenter);
                if (wizardView22 != null) {
                    wizardView22.showAccessDenied();
                }
                return;
            case TO_BUDGET:
                if (contactAllowed) {
                    WizardView wizardView11 = PaymentPresenter.viewOf(this.presenter);
                    if (wizardView11 != null) {
                        WizardView.openWizard$default(wizardView11, WizardType.TO_BUDGET, null,
                                PaymentPresenter.interactorOf(this.presenter).isContactActive(), 2, null);
                    }
                    return;
                }
                WizardView wizardView23 = PaymentPresenter.viewOf(this.presenter);
                if (wizardView23 != null) {
                    wizardView23.showAccessDenied();
                }
                return;
            // Contractor routing checks save and SBP B2B access before the contact flag. With both
            // allowed it shows the chooser. With save only, it opens the recipient wizard if the
            // contact check passed. With B2B only, it opens the SBP B2B transfer, and with neither
            // it does nothing. Example: canSavePayment false, canUseSbpB2b true and contactAllowed
            // false still opens the SBP B2B transfer.
            case TO_CONTRACTOR:
                if (canSavePayment && canUseSbpB2b) {
                    WizardView wizardView12 = PaymentPresenter.viewOf(this.presenter);
                    if (wizardView12 != null) {
                        wizardView12.showTransferChooser(PaymentTargetType.TO_CONTRACTOR);
                    }
                    return;
                }
                if (canSavePayment) {
                    if (contactAllowed) {
                        WizardView wizardView13 = PaymentPresenter.viewOf(this.presenter);
                        if (wizardView13 != null) {
                            WizardView.openWizard$default(wizardView13, WizardType.TO_RECIPIENT, null,
                                    PaymentPresenter.interactorOf(this.presenter).isContactActive(), 2, null);
                        }
                        return;
                    }
                    WizardView wizardView15 = PaymentPresenter.viewOf(this.presenter);
                    if (wizardView15 != null) {
                        wizardView15.showAccessDenied();
                    }
                    return;
                }
                if (canUseSbpB2b) {
                    WizardView wizardView14 = PaymentPresenter.viewOf(this.presenter);
                    if (wizardView14 != null) {
                        wizardView14.openSbpB2bTransfer();
                    }
                }
                return;
            // Both receiving types open their screen only when the contact check passed; the
            // access flags are not read.
            case FROM_CONTRACTOR_VIA_SBP:
                if (contactAllowed) {
                    WizardView wizardView16 = PaymentPresenter.viewOf(this.presenter);
                    if (wizardView16 != null) {
                        wizardView16.openReceiveFromContractor();
                    }
                } else {
                    WizardView wizardView17 = PaymentPresenter.viewOf(this.presenter);
                    if (wizardView17 != null) {
                        wizardView17.showAccessDenied();
                    }
                }
                return;
            case FROM_PRIVATE_PERSON_VIA_SBP:
                if (contactAllowed) {
                    WizardView wizardView18 = PaymentPresenter.viewOf(this.presenter);
                    if (wizardView18 != null) {
                        wizardView18.openReceiveFromPrivatePerson();
                    }
                } else {
                    WizardView wizardView19 = PaymentPresenter.viewOf(this.presenter);
                    if (wizardView19 != null) {
                        wizardView19.showAccessDenied();
                    }
                }
                return;
            // Templates open whatever the four flags say.
            case TO_TEMPLATE:
                WizardView wizardView20 = PaymentPresenter.viewOf(this.presenter);
                if (wizardView20 != null) {
                    wizardView20.openTemplates();
                }
                return;
            // Any enum constant not listed above ends here with NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
