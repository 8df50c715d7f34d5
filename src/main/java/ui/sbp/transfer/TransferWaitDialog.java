/*
 * Shows a dialog that can't be cancelled with the state of a transfer document: a status icon,
 * title and message, plus amount, merchant, recipient, payment purpose and an NDS line.
 * Factory.create stores the values in the fragment arguments under fixed DIALOG_* keys.
 * onCreateView reads them back, throws if the doc id, redirect URL or status is missing, fills the
 * views and wires the two buttons. updateStatus maps a DocumentStatus to icon, title and message,
 * both at creation and later through showStatus. Callers set onDocIdClick and onRedirectClick, and
 * onDismiss replaces both with shared no-op lambdas.
 */
package ui.sbp.transfer;

import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import app.base.dialog.BindingDialogFragment;

import com.melrinia.mobile.databinding.DialogSbpB2bTransferWaitBinding;

import app.document.status.DocumentStatus;

import app.payment.util.ViewExtensions;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.resources.ColorRes;
import app.resources.ResourceIds2;

import app.util.StringUtils;

public final class TransferWaitDialog extends BindingDialogFragment<DialogSbpB2bTransferWaitBinding> {

    /**
     * Puts the values in an arguments Bundle rather than constructor parameters, because the
     * system recreates fragments through the no-argument constructor and then restores those
     * arguments.
     */
    public static final class Factory {
        /**
         * The marker is ignored; it only forwards to the private constructor, which is how FACTORY
         * gets built.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * The key names here must match those onCreateView reads: a misspelled "DIALOG_DOC_ID"
         * would make view creation throw IllegalStateException even though docId passed the check
         * here.
         */
        public final TransferWaitDialog create(String docId, String redirectUrl, DocumentStatus status, String merchantName,
                                               String amount, String errorMessage, String recipientName, String paymentPurpose,
                                               String ndsAmount,
                                               boolean hasNds) {
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
            Intrinsics.checkNotNullParameter(status, "status");
            Intrinsics.checkNotNullParameter(merchantName, "merchantName");
            Intrinsics.checkNotNullParameter(amount, "amount");
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            Intrinsics.checkNotNullParameter(recipientName, "recipientName");
            Intrinsics.checkNotNullParameter(paymentPurpose, "paymentPurpose");
            Intrinsics.checkNotNullParameter(ndsAmount, "ndsAmount");
            var fragment = new TransferWaitDialog();
            // bundleOf picks the Bundle put method from each value's runtime type, so hasNds is
            // stored as a boolean and status as a Parcelable.
            fragment.setArguments(BundleKt.bundleOf(
                TuplesKt.to("DIALOG_DOC_ID", docId),
                TuplesKt.to("DIALOG_REDIRECT_URL", redirectUrl),
                TuplesKt.to("DIALOG_STATUS", status),
                TuplesKt.to("DIALOG_MERCHANT_NAME", merchantName),
                TuplesKt.to("DIALOG_AMOUNT", amount),
                TuplesKt.to("DIALOG_MESSAGE", errorMessage),
                TuplesKt.to("DIALOG_RECIPIENT_NAME", recipientName),
                TuplesKt.to("DIALOG_PAYMENT_PURPOSE", paymentPurpose),
                TuplesKt.to("DIALOG_NDS_AMOUNT", ndsAmount),
                TuplesKt.to("DIALOG_HAS_NDS", hasNds)
            ));
            return fragment;
        }
    }

    public static final int MAX_LINES = 8;
    public static final Factory FACTORY = new Factory(null);
    /**
     * Starts as a no-op, so a click before setOnDocIdClick does nothing; the "? super String" type
     * also accepts callbacks taking any supertype of String.
     */
    private Function1<? super String, Unit> onDocIdClick = TransferWaitDialog$onDocIdClick$1.INSTANCE;
    /**
     * Starts as a no-op, so the redirect button does nothing until setOnRedirectClick is called.
     */
    private Function1<? super String, Unit> onRedirectClick = TransferWaitDialog$onRedirectClick$1.INSTANCE;

    public TransferWaitDialog() {
        // Passes the shared binding inflater to the base class; this no-argument constructor is
        // the one the system uses when it recreates the fragment.
        super(TransferWaitDialog$bindingInflater$1.INSTANCE);
    }

    /**
     * Picks one of three looks, executed, rejected or processing, by comparing ids. For example,
     * Rejected with errorMessage "" passes the text through StringUtils.orIfEmpty, with the
     * default rejected text as the fallback.
     */
    private final void updateStatus(DocumentStatus docStatus, String errorMessage) {
        // Made visible first, so a status that hid the icon earlier gets it back when a known
        // status arrives later.
        ViewExtensions.setVisible(((DialogSbpB2bTransferWaitBinding) getBinding()).ivStatusIcon, true);
        // Matches on getId() rather than on object identity, so any DocumentStatus whose id equals
        // Executed's takes this branch; the processing branch below groups id 2 with three named
        // statuses.
        if (docStatus.getId() == DocumentStatus.Executed.INSTANCE.getId()) {
            ((DialogSbpB2bTransferWaitBinding) getBinding()).ivStatusIcon.setImageResource(ColorRes.iconExecuted);
            ((DialogSbpB2bTransferWaitBinding) getBinding()).tvTitle.setText(getString(ResourceIds2.titleExecuted));
            ((DialogSbpB2bTransferWaitBinding) getBinding()).tvMessage.setText(StringUtils.empty(StringCompanionObject.INSTANCE));
        }
        else if (docStatus.getId() == DocumentStatus.Rejected.INSTANCE.getId()) {
            ((DialogSbpB2bTransferWaitBinding) getBinding()).ivStatusIcon.setImageResource(ColorRes.iconRejected);
            ((DialogSbpB2bTransferWaitBinding) getBinding()).tvTitle.setText(getString(ResourceIds2.titleRejected));
            ((DialogSbpB2bTransferWaitBinding) getBinding()).tvMessage.setText(StringUtils.orIfEmpty(errorMessage, getString(ResourceIds2.rejectedDefaultMessage)));
        } else if (((docStatus.getId() == 2 || docStatus.getId() == DocumentStatus.RequiresConfirmation.INSTANCE.getId()) || docStatus.getId() == DocumentStatus.OnExecute.INSTANCE.getId()) || docStatus.getId() == DocumentStatus.Accepted.INSTANCE.getId()) {
            ((DialogSbpB2bTransferWaitBinding) getBinding()).ivStatusIcon.setImageResource(ColorRes.iconProcessing);
            ((DialogSbpB2bTransferWaitBinding) getBinding()).tvTitle.setText(getString(ResourceIds2.titleProcessing));
            ((DialogSbpB2bTransferWaitBinding) getBinding()).tvMessage.setText(getString(ResourceIds2.processingMessage));
        } else {
            // For any other id the icon is hidden and title and message keep whatever text they
            // already had.
            ImageView ivStatusIcon = ((DialogSbpB2bTransferWaitBinding) getBinding()).ivStatusIcon;
            Intrinsics.checkNotNullExpressionValue(ivStatusIcon, "ivStatusIcon");
            ViewExtensions.setVisible(ivStatusIcon, false);
        }
        TextView tvMessage = ((DialogSbpB2bTransferWaitBinding) getBinding()).tvMessage;
        Intrinsics.checkNotNullExpressionValue(tvMessage, "tvMessage");
        // Message visibility follows the text left after the branches: Executed sets an empty
        // string, so the message is hidden, while an unknown status keeps the old text.
        ViewExtensions.setVisible(tvMessage, ((DialogSbpB2bTransferWaitBinding) getBinding()).tvMessage.getText().length() > 0);
    }

    public final Function1<String, Unit> getOnDocIdClick() {
        // Unchecked cast from the wildcard type; invoking it with a String fits every stored
        // callback, since each accepts at least String.
        return (Function1<String, Unit>) this.onDocIdClick;
    }

    public final Function1<String, Unit> getOnRedirectClick() {
        return (Function1<String, Unit>) this.onRedirectClick;
    }

    /**
     * onDismiss overwrites this value, so a caller that shows the same instance again must set it
     * again.
     */
    public final void setOnDocIdClick(Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onDocIdClick = function1;
    }

    /**
     * Like setOnDocIdClick, this value is replaced by a no-op in onDismiss.
     */
    public final void setOnRedirectClick(Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onRedirectClick = function1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Runs before every getBinding() call below; its returned view is discarded and the
        // binding root is returned at the end instead.
        super.onCreateView(inflater, container, savedInstanceState);
        // Back press and outside taps don't close the dialog; in this class the done button is the
        // one that calls dismiss().
        setCancelable(false);
        BaseBundle docIdArgs = getArguments();
        // Doc id and redirect URL are required: a missing arguments bundle or key throws
        // IllegalStateException before any view is filled.
        String docIdOrNull = docIdArgs != null ? docIdArgs.getString("DIALOG_DOC_ID") : null;
        if (docIdOrNull == null) {
            throw new IllegalStateException("Не передан обязательный параметр DIALOG_DOC_ID".toString());
        }
        String docId = docIdOrNull;
        BaseBundle redirectArgs = getArguments();
        String redirectUrlOrNull = redirectArgs != null ? redirectArgs.getString("DIALOG_REDIRECT_URL") : null;
        if (redirectUrlOrNull == null) {
            throw new IllegalStateException("Не передан обязательный параметр DIALOG_REDIRECT_URL".toString());
        }
        String redirectUrl = redirectUrlOrNull;
        // Status needs the Bundle itself, so a missing bundle throws at once with the
        // DIALOG_STATUS message.
        Bundle statusArgs = getArguments();
        Parcelable parcelable;
        if (statusArgs == null) {
            throw new IllegalStateException("Не передан обязательный параметр DIALOG_STATUS".toString());
        }
        // The typed getParcelable(key, Class) exists only from API 33; older versions use the
        // untyped call plus an instanceof check, so a value of another type becomes null.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelable = statusArgs.getParcelable("DIALOG_STATUS", DocumentStatus.class);
        } else {
            Object rawParcelable = statusArgs.getParcelable("DIALOG_STATUS");
            if (!(rawParcelable instanceof DocumentStatus)) {
                rawParcelable = null;
            }
            parcelable = (DocumentStatus) rawParcelable;
        }
        DocumentStatus documentStatus = (DocumentStatus) parcelable;
        // Null here means the status key was absent or held another type, and the throw at the end
        // of the method runs; all view setup sits inside this branch.
        if (documentStatus != null) {
            Button btnDone = ((DialogSbpB2bTransferWaitBinding) getBinding()).btnDone;
            Intrinsics.checkNotNullExpressionValue(btnDone, "btnDone");
            // The callback runs before dismiss() because onDismiss swaps onDocIdClick for a no-op;
            // the getter is read at click time, so a callback set after onCreateView is still
            // used.
            ViewExtensions.setOnClick(btnDone, () -> {
                getOnDocIdClick().invoke(docId);
                dismiss();
                return Unit.INSTANCE;
            });
            Button btnGoToUrl = ((DialogSbpB2bTransferWaitBinding) getBinding()).btnGoToUrl;
            Intrinsics.checkNotNullExpressionValue(btnGoToUrl, "btnGoToUrl");
            // Unlike the done button, this one leaves the dialog open and only passes redirectUrl
            // on.
            ViewExtensions.setOnClick(btnGoToUrl, () -> {
                getOnRedirectClick().invoke(redirectUrl);
                return Unit.INSTANCE;
            });
            Button btnGoToUrl2 = ((DialogSbpB2bTransferWaitBinding) getBinding()).btnGoToUrl;
            Intrinsics.checkNotNullExpressionValue(btnGoToUrl2, "btnGoToUrl");
            // Shown only when the whole redirectUrl matches Patterns.WEB_URL; an empty string, for
            // example, hides the button.
            ViewExtensions.setVisible(btnGoToUrl2, Patterns.WEB_URL.matcher(redirectUrl).matches());
            BaseBundle messageArgs = getArguments();
            // Optional values from here on fall back to an empty string when the bundle or the key
            // is missing.
            String message = messageArgs != null ? messageArgs.getString("DIALOG_MESSAGE") : null;
            if (message == null) {
                message = StringUtils.empty(StringCompanionObject.INSTANCE);
            }
            // Same rendering that showStatus uses later, so both give the same icon, title and
            // message for the same status.
            updateStatus(documentStatus, message);
            BaseBundle amountArgs = getArguments();
            String amount = amountArgs != null ? amountArgs.getString("DIALOG_AMOUNT") : null;
            if (amount == null) {
                amount = StringUtils.empty(StringCompanionObject.INSTANCE);
            }
            ((DialogSbpB2bTransferWaitBinding) getBinding()).tvAmount.setText(getString(ResourceIds2.amountFormat, amount));
            TextView tvAmount = ((DialogSbpB2bTransferWaitBinding) getBinding()).tvAmount;
            Intrinsics.checkNotNullExpressionValue(tvAmount, "tvAmount");
            // The text is formatted even when amount is empty, but the view is then hidden: "" has
            // length 0, so no amount row shows.
            ViewExtensions.setVisible(tvAmount, amount.length() > 0);
            BaseBundle merchantArgs = getArguments();
            String merchantName = merchantArgs != null ? merchantArgs.getString("DIALOG_MERCHANT_NAME") : null;
            if (merchantName == null) {
                merchantName = StringUtils.empty(StringCompanionObject.INSTANCE);
            }
            ((DialogSbpB2bTransferWaitBinding) getBinding()).tvMerchant.setText(merchantName);
            TextView tvMerchant = ((DialogSbpB2bTransferWaitBinding) getBinding()).tvMerchant;
            Intrinsics.checkNotNullExpressionValue(tvMerchant, "tvMerchant");
            // Merchant, recipient and purpose follow the same rule: each view is shown only when
            // its text is not empty.
            ViewExtensions.setVisible(tvMerchant, merchantName.length() > 0);
            BaseBundle recipientArgs = getArguments();
            String recipientName = recipientArgs != null ? recipientArgs.getString("DIALOG_RECIPIENT_NAME") : null;
            if (recipientName == null) {
                recipientName = StringUtils.empty(StringCompanionObject.INSTANCE);
            }
            ((DialogSbpB2bTransferWaitBinding) getBinding()).tvRecipientName.setText(recipientName);
            TextView tvRecipientName = ((DialogSbpB2bTransferWaitBinding) getBinding()).tvRecipientName;
            Intrinsics.checkNotNullExpressionValue(tvRecipientName, "tvRecipientName");
            ViewExtensions.setVisible(tvRecipientName, recipientName.length() > 0);
            BaseBundle purposeArgs = getArguments();
            String paymentPurpose = purposeArgs != null ? purposeArgs.getString("DIALOG_PAYMENT_PURPOSE") : null;
            if (paymentPurpose == null) {
                paymentPurpose = StringUtils.empty(StringCompanionObject.INSTANCE);
            }
            ((DialogSbpB2bTransferWaitBinding) getBinding()).tvPaymentPurpose.setText(paymentPurpose);
            TextView tvPaymentPurpose = ((DialogSbpB2bTransferWaitBinding) getBinding()).tvPaymentPurpose;
            Intrinsics.checkNotNullExpressionValue(tvPaymentPurpose, "tvPaymentPurpose");
            ViewExtensions.setVisible(tvPaymentPurpose, paymentPurpose.length() > 0);
            BaseBundle hasNdsArgs = getArguments();
            // Bundle.getBoolean returns false for a missing key, so a missing flag shows the
            // withoutNds text.
            boolean hasNds = hasNdsArgs != null ? hasNdsArgs.getBoolean("DIALOG_HAS_NDS") : false;
            BaseBundle ndsAmountArgs = getArguments();
            // "0.00" is passed to StringUtils.orDefault as the fallback for a missing NDS amount;
            // the amount appears only when hasNds is true.
            String ndsAmount = StringUtils.orDefault(ndsAmountArgs != null ? ndsAmountArgs.getString("DIALOG_NDS_AMOUNT") : null, "0.00");
            ((DialogSbpB2bTransferWaitBinding) getBinding()).tvNds.setText(hasNds ? getString(ResourceIds2.ndsAmountFormat, ndsAmount) : getString(ResourceIds2.withoutNds));
            // The binding root becomes the dialog content instead of the view returned by
            // super.onCreateView.
            LinearLayout root = getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        // Reached only when status is null.
        throw new IllegalStateException("Не передан обязательный параметр DIALOG_STATUS".toString());
    }

    /**
     * Re-renders only icon, title and message for a new status; amount and the other rows stay as
     * onCreateView set them. updateStatus works on views from getBinding(), so the view must
     * already exist.
     */
    public final void showStatus(DocumentStatus docStatus, String errorMessage) {
        Intrinsics.checkNotNullParameter(docStatus, "docStatus");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        updateStatus(docStatus, errorMessage);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Swapping in shared no-ops drops this fragment's references to the caller's callbacks, so
        // lambdas that capture the caller aren't kept reachable through it, and a later click does
        // nothing.
        this.onDocIdClick = TransferWaitDialog$reset$1.INSTANCE;
        this.onRedirectClick = TransferWaitDialog$reset$2.INSTANCE;
        super.onDismiss(dialog);
    }
}
