/*
 * Rewrites a document's content map once client info has loaded, working on a mutable copy. It may
 * rebuild PAYMENT_DETAILS through the shared NDS view model, and it zeroes PAYER_INN for one
 * charge-creator value. For payment documents whose payer account has no expense items, it clears
 * the expense fields, and it always drops PAYER_ADDRESS. The document type and client info are
 * captured when the outer step builds this mapper.
 */
package app.payment.document;

import app.account.ClientInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import app.util.StringUtils;

final class PaymentDocumentPostProcessor$processDocument$1$1 extends Lambda<Map<String, Object>>
        implements Function1<Map<String, ? extends Object>, Map<String, Object>> {
    /**
     * The captured document type drives both the exclusion check and the payment-only account
     * lookup.
     */
    final String $docType;
    final PaymentDocumentPostProcessor this$0;
    final ClientInfo $clientInfo;

    PaymentDocumentPostProcessor$processDocument$1$1(String docType, PaymentDocumentPostProcessor processor, ClientInfo clientInfo) {
        super(1);
        this.$docType = docType;
        this.this$0 = processor;
        this.$clientInfo = clientInfo;
    }

    @Override
    public final Map<String, Object> invoke(Map<String, ? extends Object> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Edits go to this copy, so the map emitted upstream is not changed.
        Map map = MapsKt.toMutableMap(it);
        // Payment details are rebuilt unless the document type is excluded or the details hold the fixed VAT-free top-up text.
        if (!SetsKt.setOf(new String[]{"investment_withdrawal", "investment_replenishment", "sbp_refund", "sbp_b2c_transfer",
                "sbp_qr_code_reg", "sbp_qr_code_payment_reg", "corp_card_block", "cash_request",
                "currency_convert_online", "sbp_b2b_qr_code_reg"}).contains(this.$docType) && !Intrinsics.areEqual(map.get("PAYMENT_DETAILS"),
                "\u041f\u043e\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u0435 \u0441\u0447\u0435\u0442\u0430. \u041d\u0414\u0421 \u043d\u0435 \u043e\u0431\u043b\u0430\u0433\u0430\u0435\u0442\u0441\u044f")) {
            // applyNdsSplit() is called before the details are composed back. Keep this order.
            PaymentDocumentPostProcessor.access$getPaymentDetailsController$p(this.this$0).applyNdsSplit();
            map.put("PAYMENT_DETAILS", PaymentDocumentPostProcessor.access$getPaymentDetailsController$p(this.this$0).composeNdsText());
        }
        // Only the exact string "30" matches, and PAYER_INN is then replaced by "0" whatever it
        // held before.
        if (Intrinsics.areEqual(map.get("CHARGE_CREATOR"), "30")) {
            map.put("PAYER_INN", "0");
        }
        if (Intrinsics.areEqual(this.$docType, "payment")) {
            Iterable<ClientInfo.Account> organizations = (Iterable) this.$clientInfo.getAccounts();
            // The initial capacity is the account count, or 10 when the size of the iterable is
            // unknown.
            Collection accountLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(organizations, 10));
            for (ClientInfo.Account organization : organizations) {
                accountLists.add(organization.getStatementAccounts());
            }
            // Walks the statement accounts of all organisations in order and stops at the first
            // whose number equals PAYER_ACCOUNT. found stays null when no account matches or the
            // list is empty.
            Iterator iterator = ((Iterable) CollectionsKt.flatten(accountLists)).iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!Intrinsics.areEqual(((ClientInfo.Account.StatementAccount) found).getNumber(), map.get("PAYER_ACCOUNT")));
            ClientInfo.Account.StatementAccount account = (ClientInfo.Account.StatementAccount) found;
            // An unmatched payer account leaves the expense fields untouched. Only a matched
            // account without expense items clears them.
            if (account != null && !account.hasExpenseItems()) {
                StringCompanionObject empty = StringCompanionObject.INSTANCE;
                map.put("EXPENSE_ITEM", StringUtils.resolve(empty));
                map.put("EXPENSE_ITEM_DESCRIPTION", StringUtils.resolve(empty));
            }
        }
        // This runs for every document type after the other edits, so the returned map never holds
        // PAYER_ADDRESS.
        map.remove("PAYER_ADDRESS");
        return map;
    }
}
