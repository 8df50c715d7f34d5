/*
 * Bundles an optional id, a required event id, a content map of strings and a recipient type as a
 * value object. The constructor makes no null checks, so id, content and paymentForm may each be
 * null. equals, hashCode and toString all handle those nulls.
 */
package app.jalbevik;

import app.jalnevel.RecipientType;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class TaxPaymentPrepareParam {
    private final HashMap<String, String> content;
    private final long eventId;
    /**
     * Boxed and nullable, unlike eventId, which is a primitive and always present.
     */
    private final Long id;
    private final RecipientType paymentForm;

    public TaxPaymentPrepareParam(Long id, long eventId, HashMap<String, String> content, RecipientType paymentForm) {
        this.id = id;
        this.eventId = eventId;
        this.content = content;
        this.paymentForm = paymentForm;
    }

    public final HashMap<String, String> getContent() {
        return this.content;
    }

    public final long getEventId() {
        return this.eventId;
    }

    public final Long getId() {
        return this.id;
    }

    public final RecipientType getPaymentForm() {
        return this.paymentForm;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaxPaymentPrepareParam)) {
            return false;
        }
        TaxPaymentPrepareParam taxPaymentPrepareParam = (TaxPaymentPrepareParam) other;
        // paymentForm is compared by reference. id and content use areEqual, under which two nulls
        // count as equal.
        return Intrinsics.areEqual(this.id, taxPaymentPrepareParam.id) && this.eventId == taxPaymentPrepareParam.eventId && Intrinsics.areEqual(this.content, taxPaymentPrepareParam.content) && this.paymentForm == taxPaymentPrepareParam.paymentForm;
    }

    public int hashCode() {
        Long id = this.id;
        int hashCode = id == null ? 0 : id.hashCode();
        int hashCode2 = Long.hashCode(this.eventId);
        HashMap<String, String> hashMap = this.content;
        // A null field adds 0 to the hash. For example, with id null, eventId 5, content null and
        // paymentForm null, the result is ((0*31+5)*31+0)*31+0 = 4805.
        int hashCode3 = hashMap == null ? 0 : hashMap.hashCode();
        RecipientType sbpB2bPreProcessor = this.paymentForm;
        return (((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + (sbpB2bPreProcessor != null ? sbpB2bPreProcessor.hashCode() : 0);
    }

    public String toString() {
        Long id = this.id;
        long eventId = this.eventId;
        HashMap<String, String> hashMap = this.content;
        RecipientType sbpB2bPreProcessor = this.paymentForm;
        return "TaxPaymentPrepareParam(id=" + id + ", eventId=" + eventId + ", content=" + hashMap + ", paymentForm=" + sbpB2bPreProcessor + ")";
    }
}
