/*
 * Immutable list-item model for a payment link. It holds a QR id, a merchant name, an account, an
 * amount, a purpose, and a flag that says whether the link may be deleted. As IdentifiedContent,
 * id() returns the link id, while content() returns the hash of all seven fields. Two items with
 * the same id but a changed field will therefore usually give different content values. equals and
 * hashCode both cover every field.
 */
package paymentlinks;

import android.content.Context;
import android.text.Spannable;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import app.model.identified.IdentifiedContent;
import app.ui.format.AmountFormatter;

public final class B2BPaymentLinkItem implements IdentifiedContent {
    private final String account;
    private final BigDecimal amount;
    private final boolean canDelete;
    private final String id;
    private final String merchantName;
    private final String paymentPurpose;
    private final String qrId;

    public final String getAccount() {
        return this.account;
    }

    public final boolean isCanDelete() {
        return this.canDelete;
    }

    @Override // app.model.identified.IdentifiedContent
    public Object content() {
        // Boxes hashCode(), so the value changes when any field used in equals changes, barring a
        // hash collision.
        return Integer.valueOf(hashCode());
    }

    public final Spannable formatAmount(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Formats amount as a coloured Spannable with currency "RUB". The trailing 56 and null
        // follow the Kotlin default-arguments convention, so the masked positions take
        // formatColored's defaults.
        return AmountFormatter.formatColored$default(AmountFormatter.INSTANCE, ctx, this.amount, "RUB", 0, 0, null, 56, null);
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getPaymentPurpose() {
        return this.paymentPurpose;
    }

    public final String getQrId() {
        return this.qrId;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Every reference parameter must be non-null; canDelete is a primitive boolean and cannot be
     * null.
     */
    public B2BPaymentLinkItem(String id, String qrId, String merchantName, String account, BigDecimal amount, String paymentPurpose, boolean canDelete) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(paymentPurpose, "paymentPurpose");
        this.id = id;
        this.qrId = qrId;
        this.merchantName = merchantName;
        this.account = account;
        this.amount = amount;
        this.paymentPurpose = paymentPurpose;
        this.canDelete = canDelete;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof B2BPaymentLinkItem)) {
            return false;
        }
        B2BPaymentLinkItem b2BPaymentLinkItem = (B2BPaymentLinkItem) other;
        // amount is compared with BigDecimal.equals, which takes scale into account, so 10.0 and
        // 10.00 make two items unequal.
        if (!Intrinsics.areEqual(this.id, b2BPaymentLinkItem.id) || !Intrinsics.areEqual(this.qrId, b2BPaymentLinkItem.qrId) || !Intrinsics.areEqual(this.merchantName, b2BPaymentLinkItem.merchantName) || !Intrinsics.areEqual(this.account, b2BPaymentLinkItem.account) || !Intrinsics.areEqual(this.amount, b2BPaymentLinkItem.amount) || !Intrinsics.areEqual(this.paymentPurpose, b2BPaymentLinkItem.paymentPurpose) || this.canDelete != b2BPaymentLinkItem.canDelete) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the order id, qrId, merchantName, account,
        // amount, paymentPurpose, canDelete. BigDecimal's hash also depends on scale, which keeps
        // it consistent with equals.
        return (((((((((((this.id.hashCode() * 31) + this.qrId.hashCode()) * 31) + this.merchantName.hashCode()) * 31) + this.account.hashCode()) * 31) + this.amount.hashCode()) * 31) + this.paymentPurpose.hashCode()) * 31) + Boolean.hashCode(this.canDelete);
    }

    @Override // app.model.identified.IdentifiedContent
    public Object id() {
        // The stable identity is the id alone, unlike content(), which changes whenever any field
        // changes.
        return this.id;
    }

    @Override
    public String toString() {
        String id = this.id;
        String qrId = this.qrId;
        String merchantName = this.merchantName;
        String account = this.account;
        BigDecimal amount = this.amount;
        String paymentPurpose = this.paymentPurpose;
        boolean canDelete = this.canDelete;
        // The printed label is SbpB2BPaymentLinkItemModel and not the class name, so log output
        // shows that label.
        return "SbpB2BPaymentLinkItemModel(id=" + id + ", qrId=" + qrId + ", merchantName=" + merchantName + ", account=" + account + ", amount=" + amount + ", paymentPurpose=" + paymentPurpose + ", canDelete=" + canDelete + ")";
    }
}
