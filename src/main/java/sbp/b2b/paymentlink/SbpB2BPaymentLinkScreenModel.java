/*
 * Holds one payment link for display as seventeen non-null Strings, with value equality, hashing
 * and a printable form over all of them. The content field is kept as Base64 text and only turned
 * into an image when decodeContentImage is called. Every field, including the flag-like hasNds and
 * the date fields, stays a raw String, so any parsing or formatting happens in the caller.
 * Instances are created by SbpB2BPaymentLinkMapper from the matching DTO.
 */
package sbp.b2b.paymentlink;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

public final class SbpB2BPaymentLinkScreenModel {

    /**
     * Filled from the constructor's id argument; toString prints it under the label "id".
     */
    private final String paymentId;

    private final String qrId;

    private final String linkType;

    private final String merchantId;

    private final String merchantName;

    private final String account;

    private final String amount;

    private final String paymentPurpose;

    private final String payload;

    /**
     * Base64 text of an image, decoded on demand by decodeContentImage.
     */
    private final String content;

    /**
     * A String, not a boolean, so callers compare or parse its text themselves.
     */
    private final String hasNds;

    private final String ndsAmount;

    private final String expirationDate;

    private final String uip;

    private final String redirectUrl;

    private final String status;

    private final String dateReg;

    /**
     * Each argument is checked for null in declaration order, so the first null one is the one
     * reported, and no field is assigned until all seventeen pass.
     */
    public SbpB2BPaymentLinkScreenModel(String id, String qrId, String linkType, String merchantId, String merchantName, String account, String amount, String paymentPurpose, String payload, String content, String hasNds, String ndsAmount, String expirationDate, String uip, String redirectUrl, String status, String dateReg) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        Intrinsics.checkNotNullParameter(linkType, "linkType");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(paymentPurpose, "paymentPurpose");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(hasNds, "hasNds");
        Intrinsics.checkNotNullParameter(ndsAmount, "ndsAmount");
        Intrinsics.checkNotNullParameter(expirationDate, "expirationDate");
        Intrinsics.checkNotNullParameter(uip, "uip");
        Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(dateReg, "dateReg");
        this.paymentId = id;
        this.qrId = qrId;
        this.linkType = linkType;
        this.merchantId = merchantId;
        this.merchantName = merchantName;
        this.account = account;
        this.amount = amount;
        this.paymentPurpose = paymentPurpose;
        this.payload = payload;
        this.content = content;
        this.hasNds = hasNds;
        this.ndsAmount = ndsAmount;
        this.expirationDate = expirationDate;
        this.uip = uip;
        this.redirectUrl = redirectUrl;
        this.status = status;
        this.dateReg = dateReg;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getExpirationDate() {
        return this.expirationDate;
    }

    public final String getHasNds() {
        return this.hasNds;
    }

    /**
     * Two models are equal only when all seventeen strings match, so links that share a paymentId
     * but differ in status are not equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SbpB2BPaymentLinkScreenModel)) {
            return false;
        }
        SbpB2BPaymentLinkScreenModel sbpB2BPaymentLinkScreenModel = (SbpB2BPaymentLinkScreenModel) other;
        // areEqual is null-tolerant, though the constructor already guarantees every field is
        // non-null.
        if (!Intrinsics.areEqual(this.paymentId, sbpB2BPaymentLinkScreenModel.paymentId) || !Intrinsics.areEqual(this.qrId, sbpB2BPaymentLinkScreenModel.qrId) || !Intrinsics.areEqual(this.linkType, sbpB2BPaymentLinkScreenModel.linkType) || !Intrinsics.areEqual(this.merchantId, sbpB2BPaymentLinkScreenModel.merchantId) || !Intrinsics.areEqual(this.merchantName, sbpB2BPaymentLinkScreenModel.merchantName) || !Intrinsics.areEqual(this.account, sbpB2BPaymentLinkScreenModel.account) || !Intrinsics.areEqual(this.amount, sbpB2BPaymentLinkScreenModel.amount) || !Intrinsics.areEqual(this.paymentPurpose, sbpB2BPaymentLinkScreenModel.paymentPurpose) || !Intrinsics.areEqual(this.payload, sbpB2BPaymentLinkScreenModel.payload) || !Intrinsics.areEqual(this.content, sbpB2BPaymentLinkScreenModel.content) || !Intrinsics.areEqual(this.hasNds, sbpB2BPaymentLinkScreenModel.hasNds) || !Intrinsics.areEqual(this.ndsAmount, sbpB2BPaymentLinkScreenModel.ndsAmount) || !Intrinsics.areEqual(this.expirationDate, sbpB2BPaymentLinkScreenModel.expirationDate) || !Intrinsics.areEqual(this.uip, sbpB2BPaymentLinkScreenModel.uip) || !Intrinsics.areEqual(this.redirectUrl, sbpB2BPaymentLinkScreenModel.redirectUrl) || !Intrinsics.areEqual(this.status, sbpB2BPaymentLinkScreenModel.status) || !Intrinsics.areEqual(this.dateReg, sbpB2BPaymentLinkScreenModel.dateReg)) {
            return false;
        }
        return true;
    }

    public final String getLinkType() {
        return this.linkType;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getNdsAmount() {
        return this.ndsAmount;
    }

    public int hashCode() {
        // A 31-based polynomial over the fields in declaration order; no null branch is needed
        // since the constructor rejects nulls, and int overflow wraps silently. It uses the same
        // fields as equals, so equal models hash the same.
        return (((((((((((((((((((((((((((((((this.paymentId.hashCode() * 31) + this.qrId.hashCode()) * 31) + this.linkType.hashCode()) * 31) + this.merchantId.hashCode()) * 31) + this.merchantName.hashCode()) * 31) + this.account.hashCode()) * 31) + this.amount.hashCode()) * 31) + this.paymentPurpose.hashCode()) * 31) + this.payload.hashCode()) * 31) + this.content.hashCode()) * 31) + this.hasNds.hashCode()) * 31) + this.ndsAmount.hashCode()) * 31) + this.expirationDate.hashCode()) * 31) + this.uip.hashCode()) * 31) + this.redirectUrl.hashCode()) * 31) + this.status.hashCode()) * 31) + this.dateReg.hashCode();
    }

    public final String getPayload() {
        return this.payload;
    }

    public final String getPaymentPurpose() {
        return this.paymentPurpose;
    }

    public final String getQrId() {
        return this.qrId;
    }

    public final String getRedirectUrl() {
        return this.redirectUrl;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getUip() {
        return this.uip;
    }

    public String toString() {
        // Prints every field, including the full payload and the Base64 content, which can make
        // the text long.
        return "SbpB2BPaymentLinkScreenModel(id=" + this.paymentId + ", qrId=" + this.qrId + ", linkType=" + this.linkType + ", merchantId=" + this.merchantId + ", merchantName=" + this.merchantName + ", account=" + this.account + ", amount=" + this.amount + ", paymentPurpose=" + this.paymentPurpose + ", payload=" + this.payload + ", content=" + this.content + ", hasNds=" + this.hasNds + ", ndsAmount=" + this.ndsAmount + ", expirationDate=" + this.expirationDate + ", uip=" + this.uip + ", redirectUrl=" + this.redirectUrl + ", status=" + this.status + ", dateReg=" + this.dateReg + ")";
    }

    public final Bitmap decodeContentImage() {
        // Flag 0 is Base64.DEFAULT; malformed Base64 makes decode throw IllegalArgumentException.
        byte[] decodedString = Base64.decode(this.content, 0);
        // Decodes the whole byte array each call without caching, so repeated calls allocate a new
        // Bitmap every time.
        Bitmap bitmapDecodeByteArray = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        // decodeByteArray returns null when the bytes are not a supported image, and this check
        // then throws instead of returning null.
        Intrinsics.checkNotNullExpressionValue(bitmapDecodeByteArray, "decodeByteArray(...)");
        return bitmapDecodeByteArray;
    }
}
