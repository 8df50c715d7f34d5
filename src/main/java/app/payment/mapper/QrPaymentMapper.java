/*
 * Turns a pair of a filtered thesaurus response and a list of payment members into ContractorItem
 * rows, one per content map. Each map supplies qr_id, member_id, legal_name, amount and
 * payment_purpose, and any missing key is read as an empty string. The member list supplies the
 * display name, matched by id. The constructor's outgoing flag is copied unchanged onto every
 * item.
 */
package app.payment.mapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import app.mapper3.Mapper;

import kotlin.collections.CollectionsKt;

import api.response.ThesaurusFilteredResponse;

import thesaurus.model.ThesaurusModel;

import app.payment.qr.ContractorItem;

public final class QrPaymentMapper implements Mapper {
    private final boolean outgoing;

    public QrPaymentMapper(boolean outgoing) {
        this.outgoing = outgoing;
    }

    @Override
    public Object map(Object from) {
        // Unchecked cast: callers of the generic Mapper must pass a Pair shaped as toQrPayments
        // expects, or a ClassCastException follows.
        return toQrPayments((Pair) from);
    }

    public List<ContractorItem> toQrPayments(Pair<ThesaurusFilteredResponse, ? extends List<? extends ThesaurusModel>> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<Map<String, String>> content = from.getFirst().getContent();
        // A response without content yields an empty list rather than null.
        if (content == null) {
            return CollectionsKt.emptyList();
        }
        List<ThesaurusModel> paymentMembers = (List) from.getSecond();
        List qrPayments = content;
        // Sized to the content size, since exactly one item is added per entry.
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(qrPayments, 10));
        for (Object entry : qrPayments) {
            Map qrPaymentData = (Map) entry;
            String qrId = (String) qrPaymentData.get("qr_id");
            if (qrId == null) {
                qrId = "";
            }
            String memberId = (String) qrPaymentData.get("member_id");
            if (memberId == null) {
                memberId = "";
            }
            // Look up the payment member whose id matches the entry's member id
            Object paymentMember = null;
            Iterator<ThesaurusModel> it = paymentMembers.iterator();
            while (true) {
                if (it.hasNext()) {
                    ThesaurusModel member = it.next();
                    // Compares against the raw member_id value, not the empty-string default, so
                    // an entry without member_id matches only a member whose id is null; the first
                    // match wins.
                    if (Intrinsics.areEqual(member.getId(), (String) qrPaymentData.get("member_id"))) {
                        paymentMember = member;
                        break;
                    }
                } else {
                    break;
                }
            }
            ThesaurusModel pmContractor = (ThesaurusModel) paymentMember;
            // With no matching member the name is empty, e.g. member_id "7" against members with
            // ids "3" and "5" gives a name of "".
            String name = pmContractor != null ? pmContractor.getName() : null;
            if (name == null) {
                name = "";
            }
            String contractorName = (String) qrPaymentData.get("legal_name");
            if (contractorName == null) {
                contractorName = "";
            }
            String amount = (String) qrPaymentData.get("amount");
            if (amount == null) {
                amount = "";
            }
            String paymentPurpose = (String) qrPaymentData.get("payment_purpose");
            result.add(new ContractorItem(qrId, memberId, name, contractorName, amount, paymentPurpose == null ? "" : paymentPurpose, this.outgoing));
        }
        return (List) result;
    }
}
