/*
 * Shows the result of a payment: the amount, plus actions to email the document, save a PDF, copy
 * the payment or close the screen. Launch extras are read in injectComponent, which then injects
 * this activity through a component built from them. onCreate formats the amount and binds each
 * button to a presenter method or to closeScreen, and onPostCreate attaches this view and chooses
 * between the email and copy buttons. The presenter calls back through PaymentTotalView to open
 * the wizard, show dialogs, request storage permissions or close the screen.
 */
package com.melrinia.mobile.presentation.feature.payments.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.base.BaseActivity;
import app.util.ActivityResultHelper;
import com.melrinia.mobile.databinding.ActivityPaymentTotalBinding;
import io.reactivex.Observable;
import paymenttype.PaymentTypeChooserDialog;
import ui.dialogs.DialogFactory;
import app.payment.util.ActivityArgs;
import app.payment.util.ViewExtensions;
import app.ui.format.AmountFormatter;
import paymenttotal.PaymentTotalView;

import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import com.melrinia.mobile.presentation.feature.payments.result.mvp.PaymentTotalPresenter;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;

import di.AppComponent;

import kotlin.jvm.functions.Function1;

import wizard.WizardType;

import com.tbruyelle.rxpermissions3.RxPermissions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;


import kotlin.Unit;

public final class PaymentTotalActivity extends BaseActivity<ActivityPaymentTotalBinding> implements PaymentTotalView {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * Raw amount extra, set in injectComponent and parsed in onCreate; it is null when the extra
     * is absent.
     */
    private String paymentAmount;
    /**
     * Set from NAVIGATE_HOME_ON_FINISH, defaulting to false; closeScreen uses it to choose between
     * opening NavigationActivity and finishing.
     */
    private boolean navigateHomeOnFinish;
    /**
     * Filled by injection and read through getPresenter, which throws if the field is still null.
     */
    public PaymentTotalPresenter presenter;
    public RxPermissions rxPermissions;

    static {
        $stable = 8;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Each set mask bit replaces an optional argument with its default: bit 8 resets
         * navigateHomeOnFinish to false and bit 16 resets docType to "payment". With mask 24 both
         * defaults apply; with mask 0 the caller's values are kept.
         */
        public static Intent createIntentWithDefaults$default(Companion companion, Context context, String id, String amount, boolean navigateHomeOnFinish, String docType, int mask, Object marker) {
            if ((mask & 8) != 0) {
                navigateHomeOnFinish = false;
            }
            if ((mask & 16) != 0) {
                docType = "payment";
            }
            return companion.createIntent(context, id, amount, navigateHomeOnFinish, docType);
        }

        /**
         * Stores id, amount, the home flag and docType under the extra keys that injectComponent
         * reads back. Amount may be null, and onCreate then leaves the amount view unchanged.
         */
        public final Intent createIntent(Context context, String id, String amount, boolean navigateHomeOnFinish, String docType) {
            Intrinsics.checkNotNullParameter(context, "ctx");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intent intent = new Intent(context, PaymentTotalActivity.class);
            intent.putExtra("PAYMENT_DIALOG_PAYMENT_ID", id);
            intent.putExtra("PAYMENT_DIALOG_PAYMENT_AMOUNT", amount);
            intent.putExtra("NAVIGATE_HOME_ON_FINISH", navigateHomeOnFinish);
            intent.putExtra("PAYMENT_DIALOG_DOC_TYPE", docType);
            return intent;
        }
    }

    public PaymentTotalActivity() {
        super(BindingInflater.INSTANCE);
    }

    @Override
    public void closeScreen() {
        // When the flag is set, NavigationActivity is started and this activity is not finished
        // here; otherwise the activity simply finishes.
        if (this.navigateHomeOnFinish) {
            startActivity(NavigationActivity.Companion.createIntent$default(NavigationActivity.Companion, this, null, 2, null));
        } else {
            finish();
        }
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        Bundle extras = getIntent().getExtras();
        this.paymentAmount = extras != null ? extras.getString("PAYMENT_DIALOG_PAYMENT_AMOUNT") : null;
        Bundle extras2 = getIntent().getExtras();
        if (extras2 != null) {
            // The payment id is required: if the extras bundle or the id is missing, injection is
            // skipped and the method reaches the IllegalStateException below.
            String string = extras2.getString("PAYMENT_DIALOG_PAYMENT_ID");
            if (string != null) {
                Bundle extras3 = getIntent().getExtras();
                this.navigateHomeOnFinish = extras3 != null ? extras3.getBoolean("NAVIGATE_HOME_ON_FINISH", false) : false;
                // The document type falls back to "payment", the same default that
                // createIntentWithDefaults$default applies.
                String stringExtra = getIntent().getStringExtra("PAYMENT_DIALOG_DOC_TYPE");
                // A new RxPermissions bound to this activity goes to the component builder, along
                // with the id as the title and the docType as the subtitle.
                appComponent.paymentTotalRouterBuilder().withRxPermissions(new RxPermissions(this)).withTitle(string).withSubtitle(stringExtra == null ? "payment" : stringExtra).build().inject(this);
                return;
            }
        }
        throw new IllegalStateException("Не задан обязательный параметр PAYMENT_DIALOG_PAYMENT_ID".toString());
    }

    @Override
    public void openWizard(String docId, WizardType wizardType, String docType, boolean isSubscribed) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Passes the presenter's id, type, docType and subscription flag to WizardActivity; this
        // screen stays open until the presenter calls closeScreen.
        startActivity(WizardActivity.Companion.createNewDocumentIntent$default(WizardActivity.Companion, this, wizardType, docId, false, docType, null, isSubscribed, 40, null));
    }

    @Override
    public void showDocument(String id, String docType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(docType, "docType");
        DialogFragment buildDocItem = DialogFactory.INSTANCE.buildDocItem(id, docType);
        buildDocItem.show(getSupportFragmentManager(), ActivityResultHelper.tagOf(buildDocItem));
    }

    @Override
    public Observable<Boolean> requestStoragePermissions() {
        // Requests write and read external storage together; the presenter calls this only below
        // API 29 and reads the emitted Boolean as granted or denied.
        Observable<Boolean> request = getRxPermissions().request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        Intrinsics.checkNotNullExpressionValue(request, "request(...)");
        return request;
    }

    public final PaymentTotalPresenter getPresenter() {
        PaymentTotalPresenter paymentTotalPresenter = this.presenter;
        if (paymentTotalPresenter != null) {
            return paymentTotalPresenter;
        }
        // Throws when injection has not set the presenter, so the return null that follows is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void showPaymentTypeChooser(List<? extends WizardType> paymentTypes, Function1<? super WizardType, Unit> onPaymentChoose) {
        Intrinsics.checkNotNullParameter(paymentTypes, "paymentTypes");
        Intrinsics.checkNotNullParameter(onPaymentChoose, "onPaymentChoose");
        // The presenter's callback is wrapped in PaymentChooseHandler, so the dialog receives a
        // function that rejects a null choice.
        DialogFragment dialog = PaymentTypeChooserDialog.Companion.newInstance(paymentTypes, new PaymentChooseHandler(onPaymentChoose));
        dialog.show(getSupportFragmentManager(), ActivityResultHelper.tagOf(dialog));
    }

    public final RxPermissions getRxPermissions() {
        RxPermissions permissions = this.rxPermissions;
        if (permissions != null) {
            return permissions;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rxPermissions");
        return null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // paymentAmount comes from injectComponent; when it is null or empty, the amount text
        // keeps its layout value.
        CharSequence amountText = this.paymentAmount;
        if (!(amountText == null || amountText.length() == 0)) {
            String amount = this.paymentAmount;
            if (amount != null) {
                // The string is parsed with new BigDecimal, so a value such as "12,50" throws
                // NumberFormatException, while "1500.00" is formatted as a RUB amount.
                AmountFormatter amountFormatter = AmountFormatter.INSTANCE;
                ((ActivityPaymentTotalBinding) getBinding()).tvPaymentAmount.setText(AmountFormatter.formatColored$default(amountFormatter, this, new BigDecimal(amount), "RUB", 0, 0, "-", 24, (Object) null));
            }
        }
        ActivityPaymentTotalBinding view = getBinding();
        TextView tvSendPaymentEmail = view.tvSendPaymentEmail;
        Intrinsics.checkNotNullExpressionValue(tvSendPaymentEmail, "tvSendPaymentEmail");
        // Each handler is bound to the presenter returned at this point, so the presenter must
        // already be injected when onCreate runs.
        ViewExtensions.onClick(tvSendPaymentEmail, new EmailSendClickHandler(getPresenter()));
        TextView tvSavePdfPayment = view.tvSavePdfPayment;
        Intrinsics.checkNotNullExpressionValue(tvSavePdfPayment, "tvSavePdfPayment");
        ViewExtensions.onClick(tvSavePdfPayment, new SavePdfClickHandler(getPresenter()));
        TextView tvCopyPayment = view.tvCopyPayment;
        Intrinsics.checkNotNullExpressionValue(tvCopyPayment, "tvCopyPayment");
        ViewExtensions.onClick(tvCopyPayment, new CopyPaymentClickHandler(getPresenter()));
        ImageButton ibOkay = view.ibOkay;
        Intrinsics.checkNotNullExpressionValue(ibOkay, "ibOkay");
        // The OK button closes through this activity and does not go through the presenter.
        ViewExtensions.onClick(ibOkay, new CloseScreenHandler(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches after super.onDestroy; the presenter's callbacks each check getView for null
        // before touching the UI.
        getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // The view is attached here, after onCreate has bound the click handlers, so presenter
        // calls triggered by a click can reach this view.
        getPresenter().attachView(this);
        boolean isEmailAvailable = getPresenter().isEmailAvailable();
        TextView tvSendPaymentEmail = ((ActivityPaymentTotalBinding) getBinding()).tvSendPaymentEmail;
        Intrinsics.checkNotNullExpressionValue(tvSendPaymentEmail, "tvSendPaymentEmail");
        // Only one of the two is visible: with an active subscription the email view shows and the
        // copy view hides, and otherwise the reverse.
        ViewExtensions.setVisible(tvSendPaymentEmail, isEmailAvailable);
        TextView tvCopyPayment = ((ActivityPaymentTotalBinding) getBinding()).tvCopyPayment;
        Intrinsics.checkNotNullExpressionValue(tvCopyPayment, "tvCopyPayment");
        ViewExtensions.setVisible(tvCopyPayment, !isEmailAvailable);
    }
}
