/*
 * Turns one string map describing a QR payment link into a B2BPaymentLinkItem, tagged with the
 * customer flag fixed when the mapper was built. Missing text fields become empty strings, so map
 * does not fail on absent keys.
 */
package app.mapping;

import java.math.BigDecimal;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.mapper3.ListMapper;

import paymentlinks.B2BPaymentLinkItem;

public final class QrPaymentMapper extends ListMapper<Map<String, ? extends String>, B2BPaymentLinkItem> {
    /**
     * Copied unchanged into every item this instance maps.
     */
    private final boolean isCustomer;

    public QrPaymentMapper(boolean isCustomer) {
        this.isCustomer = isCustomer;
    }

    @Override
    public B2BPaymentLinkItem map(Map<String, ? extends String> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String id = from.get("id");
        if (id == null) {
            id = "";
        }
        String qrId = from.get("qr_id");
        if (qrId == null) {
            qrId = "";
        }
        String merchantName = from.get("merchant_name");
        if (merchantName == null) {
            merchantName = "";
        }
        String paymentPurpose = from.get("payment_purpose");
        if (paymentPurpose == null) {
            paymentPurpose = "";
        }
        String account = from.get("account");
        if (account == null) {
            account = "";
        }
        String amount = from.get("amount");
        // A missing amount, or text BigDecimal cannot parse such as "12,50", becomes
        // BigDecimal.ZERO, while "12.50" stays 12.50.
        BigDecimal bigDecimal = amount != null ? StringsKt.toBigDecimalOrNull(amount) : null;
        if (bigDecimal == null) {
            bigDecimal = BigDecimal.ZERO;
        }
        boolean customer = this.isCustomer;
        Intrinsics.checkNotNull(bigDecimal);
        // Arguments follow the item's order, with account and amount ahead of paymentPurpose, not
        // the order the keys are read above.
        return new B2BPaymentLinkItem(id, qrId, merchantName, account, bigDecimal, paymentPurpose, customer);
    }
}
