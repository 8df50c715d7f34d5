/*
 * Converts one flat string map, keyed by snake_case names such as doc_id and qr_id, into a
 * MerchantCustomerItemModel. The private constructor leaves INSTANCE as the only instance. Each
 * key is read once. Map.get returns null both for an absent key and for a key mapped to null, and
 * both cases become an empty string, so no text field reaches the model as null. The status key is
 * the only one turned into a typed value, through a CustomerStatus lookup.
 */
package data.document;

import app.document.status.CustomerStatus;
import app.mapper3.ListMapper;
import kotlin.jvm.internal.Intrinsics;
import merchant.customer.model.MerchantCustomerItemModel;

import java.util.Map;

public final class DocumentMapper extends ListMapper<Map<String, ? extends String>, MerchantCustomerItemModel> {

    public static final DocumentMapper INSTANCE = new DocumentMapper();

    private DocumentMapper() {
    }

    /**
     * Reads seventeen keys and ignores any others in the map. qr_ttl_unit and qr_ttl_value stay
     * strings, so no number parsing happens here and a non-numeric TTL value passes through
     * unchanged.
     */
    @Override
    public MerchantCustomerItemModel map(Map<String, ? extends String> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String docId = from.get("doc_id");
        if (docId == null) {
            docId = "";
        }
        String status = from.get("status");
        // A missing status is looked up as the empty string rather than null, so findByName always
        // gets a non-null name. What it returns for that name is decided by CustomerStatus.
        CustomerStatus customerStatus = CustomerStatus.Companion.findByName(status == null ? "" : status);
        String qrId = from.get("qr_id");
        if (qrId == null) {
            qrId = "";
        }
        String customerId = from.get("customer_id");
        if (customerId == null) {
            customerId = "";
        }
        String customerName = from.get("customer_name");
        if (customerName == null) {
            customerName = "";
        }
        String subscriptionPurpose = from.get("subscription_purpose");
        if (subscriptionPurpose == null) {
            subscriptionPurpose = "";
        }
        String merchantId = from.get("merchant_id");
        if (merchantId == null) {
            merchantId = "";
        }
        String merchantName = from.get("merchant_name");
        if (merchantName == null) {
            merchantName = "";
        }
        String memberId = from.get("member_id");
        if (memberId == null) {
            memberId = "";
        }
        String subscriptionToken = from.get("subscription_token");
        if (subscriptionToken == null) {
            subscriptionToken = "";
        }
        String qrTtlUnit = from.get("qr_ttl_unit");
        if (qrTtlUnit == null) {
            qrTtlUnit = "";
        }
        String qrTtlValue = from.get("qr_ttl_value");
        if (qrTtlValue == null) {
            qrTtlValue = "";
        }
        String payload = from.get("payload");
        if (payload == null) {
            payload = "";
        }
        String mediaType = from.get("media_type");
        if (mediaType == null) {
            mediaType = "";
        }
        String content = from.get("content");
        if (content == null) {
            content = "";
        }
        String comments = from.get("comments");
        if (comments == null) {
            comments = "";
        }
        // redirect_link is the last named argument and follows the false in the seventeenth slot.
        // 65536 is 1 << 16, and counting bits from zero, bit 16 is that seventeenth slot.
        String redirectLink = from.get("redirect_link");
        if (redirectLink == null) {
            redirectLink = "";
        }
        // Mask 65536 selects the default value for the seventeenth constructor parameter.
        return new MerchantCustomerItemModel(docId, customerStatus, qrId, customerId, customerName, subscriptionPurpose, merchantId, merchantName, memberId, subscriptionToken, qrTtlUnit, qrTtlValue, payload, mediaType, content, comments, false, redirectLink, 65536, null);
    }
}
