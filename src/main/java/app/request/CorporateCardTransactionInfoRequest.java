package app.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unlike the ApiRequest types here, this class implements no interface. Both ids are required.
 */
public final class CorporateCardTransactionInfoRequest {
    public static final int $stable = 0;
    private final String cardId;
    private final String transactionId;

    public CorporateCardTransactionInfoRequest(String cardId, String transactionId) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        this.cardId = cardId;
        this.transactionId = transactionId;
    }

    public String getCardId() {
        return this.cardId;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CorporateCardTransactionInfoRequest)) {
            return false;
        }
        CorporateCardTransactionInfoRequest corporateCardTransactionInfoRequest = (CorporateCardTransactionInfoRequest) other;
        return Intrinsics.areEqual(this.cardId, corporateCardTransactionInfoRequest.cardId) && Intrinsics.areEqual(this.transactionId, corporateCardTransactionInfoRequest.transactionId);
    }

    public int hashCode() {
        // Field order matters: cardId "a" with transactionId "b" gives 97 * 31 + 98 = 3105, and
        // the swapped pair gives 3135.
        return (this.cardId.hashCode() * 31) + this.transactionId.hashCode();
    }

    public String toString() {
        return "CorporateCardTransactionInfoRequest(cardId=" + this.cardId + ", transactionId=" + this.transactionId + ")";
    }
}
