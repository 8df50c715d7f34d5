package app.payment.qr;

import app.model.identified.IdentifiedContent;

import java.util.Objects;

/**
 * A fast-payment counterparty of the client (an entry of SBP_B2B_CONTRACTORS_REF): its QR code id, the bank
 * (member) and its name, the counterparty's legal name, the amount and purpose of the payment, and whether the
 * client may remove it.
 */
public final class ContractorItem implements IdentifiedContent {
    private final String id;
    private final String memberId;
    private final String bankName;
    private final String contractorName;
    private final String amount;
    private final String paymentPurpose;
    private final boolean deletable;

    public ContractorItem(String id, String memberId, String bankName, String contractorName, String amount,
                          String paymentPurpose, boolean deletable) {
        this.id = id;
        this.memberId = memberId;
        this.bankName = bankName;
        this.contractorName = contractorName;
        this.amount = amount;
        this.paymentPurpose = paymentPurpose;
        this.deletable = deletable;
    }

    /** The QR code id. */
    public String getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    /** The counterparty's legal name. */
    public String getTitle() {
        return contractorName;
    }

    /** The counterparty's bank. */
    public String getSubtitle() {
        return bankName;
    }

    public String getDescription() {
        return paymentPurpose;
    }

    public String getAmount() {
        return amount;
    }

    public boolean isDeletable() {
        return deletable;
    }

    @Override
    public Object content() {
        return this;
    }

    @Override
    public Object id() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ContractorItem)) {
            return false;
        }
        ContractorItem other = (ContractorItem) o;
        return Objects.equals(id, other.id) && Objects.equals(memberId, other.memberId)
                && Objects.equals(bankName, other.bankName) && Objects.equals(contractorName, other.contractorName)
                && Objects.equals(amount, other.amount) && Objects.equals(paymentPurpose, other.paymentPurpose)
                && deletable == other.deletable;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, memberId, amount);
    }
}
