/*
 * Immutable value record of bank directory fields. Four of them have getters. equals, hashCode and
 * toString cover all nine fields.
 */
package app.thesaurus;

import java.util.Objects;

public final class ThesaurusRussianSwiftModel {

    private final String bic;
    private final String bankName;
    private final String billCor;
    private final String city;
    private final String delivery;
    private final String regn;
    /**
     * npsParticipant and state are boxed Integers, so they may be null; equals and hashCode allow
     * for that.
     */
    private final Integer npsParticipant;
    private final Integer state;
    private final boolean isFederalTreasury;

    public ThesaurusRussianSwiftModel(String bic, String bankName, String billCor,
                               String city, String delivery, String regn,
                               Integer npsParticipant, Integer state,
                               boolean isFederalTreasury) {
        this.bic = bic;
        this.bankName = bankName;
        this.billCor = billCor;
        this.city = city;
        this.delivery = delivery;
        this.regn = regn;
        this.npsParticipant = npsParticipant;
        this.state = state;
        this.isFederalTreasury = isFederalTreasury;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBic() {
        return bic;
    }

    public String getBillCor() {
        return billCor;
    }

    public boolean isFederalTreasury() {
        return isFederalTreasury;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThesaurusRussianSwiftModel)) {
            return false;
        }
        ThesaurusRussianSwiftModel other = (ThesaurusRussianSwiftModel) o;
        // Compares all nine fields, using Objects.equals so null object fields count as equal only
        // to null.
        return Objects.equals(bic, other.bic)
                && Objects.equals(bankName, other.bankName)
                && Objects.equals(billCor, other.billCor)
                && Objects.equals(city, other.city)
                && Objects.equals(delivery, other.delivery)
                && Objects.equals(regn, other.regn)
                && Objects.equals(npsParticipant, other.npsParticipant)
                && Objects.equals(state, other.state)
                && isFederalTreasury == other.isFederalTreasury;
    }

    @Override
    public int hashCode() {
        // Folds the fields left to right. For hashes b, n and c of the first three fields, the
        // start value is ((b*31+n)*31+c)*31. Each later nullable field then adds its hash, or 0
        // when null, and the sum is multiplied by 31. Boolean.hashCode of the flag, 1231 for true
        // or 1237 for false, is added last.
        int result = ((bic.hashCode() * 31 + bankName.hashCode()) * 31 + billCor.hashCode()) * 31;
        result = (result + (city == null ? 0 : city.hashCode())) * 31;
        result = (result + (delivery == null ? 0 : delivery.hashCode())) * 31;
        result = (result + (regn == null ? 0 : regn.hashCode())) * 31;
        result = (result + (npsParticipant == null ? 0 : npsParticipant.hashCode())) * 31;
        return (result + (state == null ? 0 : state.hashCode())) * 31 + Boolean.hashCode(isFederalTreasury);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, with null fields printed as "null".
        return "ThesaurusRussianSwiftModel(bic=" + bic + ", bankName=" + bankName + ", billCor=" + billCor
                + ", city=" + city + ", delivery=" + delivery + ", regn=" + regn
                + ", npsParticipant=" + npsParticipant + ", state=" + state
                + ", isFederalTreasury=" + isFederalTreasury + ")";
    }
}
