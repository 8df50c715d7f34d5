/*
 * Turns one string-keyed map of QR code fields into a ThesaurusSbpQrCodeItem. Each field is read
 * by a fixed key, and an empty string replaces any missing or null value. The customer name and
 * customer id are merged into one customer name through TextJoiner.join. The canChangeAccount flag
 * given at construction is copied into every item this mapper builds.
 */
package qr.payment.mapping;

import app.mapper3.ListMapper;
import app.thesaurus.qr.ThesaurusSbpQrCodeItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class QrPaymentInfoMapper extends ListMapper<Map<String, ? extends String>,
        ThesaurusSbpQrCodeItem> {

    /**
     * Fixed per mapper instance, so a different value needs a new mapper.
     */
    private final boolean canChangeAccount;

    public QrPaymentInfoMapper(boolean canChangeAccount) {
        this.canChangeAccount = canChangeAccount;
    }

    @Override
    public ThesaurusSbpQrCodeItem map(Map<String, ? extends String> from) {
        // A null map fails here with an exception naming the parameter, before any key is read.
        Intrinsics.checkNotNullParameter(from, "from");

        // Every field follows this get-then-default pattern, so the item receives only non-null
        // strings; for example, a map without "amount" yields amount "".
        String id = from.get("id");
        id = id == null ? "" : id;

        String merchantId = from.get("merchant_id");
        merchantId = merchantId == null ? "" : merchantId;

        String merchantName = from.get("merchant_name");
        merchantName = merchantName == null ? "" : merchantName;

        String account = from.get("account");
        account = account == null ? "" : account;

        String amount = from.get("amount");
        amount = amount == null ? "" : amount;

        String payload = from.get("payload");
        payload = payload == null ? "" : payload;

        String paymentPurpose = from.get("payment_purpose");
        paymentPurpose = paymentPurpose == null ? "" : paymentPurpose;

        String qrId = from.get("qr_id");
        qrId = qrId == null ? "" : qrId;

        String content = from.get("content");
        content = content == null ? "" : content;

        String ndsRate = from.get("nds_rate");
        ndsRate = ndsRate == null ? "" : ndsRate;

        String qrType = from.get("qr_type");
        qrType = qrType == null ? "" : qrType;

        String description = from.get("description");
        description = description == null ? "" : description;

        String dateReg = from.get("date_reg");
        dateReg = dateReg == null ? "" : dateReg;

        String status = from.get("status");
        status = status == null ? "" : status;

        String customerNameValue = from.get("customer_name");
        customerNameValue = customerNameValue == null ? "" : customerNameValue;
        String customerName = customerNameValue;

        String customerIdValue = from.get("customer_id");
        customerIdValue = customerIdValue == null ? "" : customerIdValue;
        // Name "Ann" with id "42" becomes "Ann; 42". An empty name gives "42", an empty id leaves
        // "Ann", and both empty give "".
        customerName = TextJoiner.join(customerName, customerIdValue);


        String subscriptionPurpose = from.get("subscription_purpose");
        subscriptionPurpose = subscriptionPurpose == null ? "" : subscriptionPurpose;

        String qrTtlUnit = from.get("qr_ttl_unit");
        qrTtlUnit = qrTtlUnit == null ? "" : qrTtlUnit;

        String qrTtlValue = from.get("qr_ttl_value");
        qrTtlValue = qrTtlValue == null ? "" : qrTtlValue;

        String redirectLink = from.get("redirect_link");
        redirectLink = redirectLink == null ? "" : redirectLink;


        // Arguments are positional, and their order differs from the read order: amount comes
        // before account, and qrId comes before payload, so changing this order changes which
        // value lands in which field.
        return new ThesaurusSbpQrCodeItem(
                id,
                merchantId,
                merchantName,
                amount,
                account,
                paymentPurpose,
                qrId,
                payload,
                content,
                ndsRate,
                qrType,
                description,
                dateReg,
                status,
                customerName,
                subscriptionPurpose,
                qrTtlUnit,
                qrTtlValue,
                redirectLink,
                false,
                false,
                canChangeAccount,
                1572864,
                null
        );
    }
}
