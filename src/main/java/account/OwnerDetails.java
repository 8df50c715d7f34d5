package account;

import android.os.Parcel;
import android.os.Parcelable;

import app.account.IdCardTypeInfo;

import java.util.Objects;

/**
 * The identity document of a sign key's owner, as the key-issue wizard collects it: the document
 * type, the name of an "other" type, series, number, issue date, issuer and subdivision code.
 * The wizard keeps it in CreateEsModel (as its id card) and DocumentFieldRules validates it; each
 * text field is "" until entered. The bank's id card of an employee (mapper2.IdCardMapper) comes as this
 * class too; the cash request's client step (IdentityDocumentPresenter.fillFromInfo) writes its getSeries,
 * getExpiryDate and getBirthPlace into the fields that BankLookupRequest keeps under IDCARD_OTHER, IDCARD_SERIES
 * and IDCARD_CODE_SUBDIVISION, so the mapper gives the series and the subdivision code in those two slots too.
 */
public final class OwnerDetails implements Parcelable {

    public static final Parcelable.Creator<OwnerDetails> CREATOR = new Creator();

    private final IdCardTypeInfo idCardType;
    private final String otherIdCardName;
    private final String serial;
    private final String number;
    private final String issueDate;
    private final String issuer;
    private final String subdivisionCode;
    private final String expiryDate;
    private final String birthPlace;

    public OwnerDetails(IdCardTypeInfo idCardType, String otherIdCardName, String serial, String number,
            String issueDate, String issuer, String subdivisionCode) {
        this(idCardType, otherIdCardName, serial, number, issueDate, issuer, subdivisionCode, "", "");
    }

    public OwnerDetails(IdCardTypeInfo idCardType, String otherIdCardName, String serial, String number,
            String issueDate, String issuer, String subdivisionCode, String expiryDate, String birthPlace) {
        this.idCardType = idCardType;
        this.otherIdCardName = otherIdCardName;
        this.serial = serial;
        this.number = number;
        this.issueDate = issueDate;
        this.issuer = issuer;
        this.subdivisionCode = subdivisionCode;
        this.expiryDate = expiryDate;
        this.birthPlace = birthPlace;
    }

    /** Kotlin's default-argument form: each bit of mask (from 2, the second field) leaves that field "". */
    public OwnerDetails(IdCardTypeInfo idCardType, String otherIdCardName, String serial, String number,
            String issueDate, String issuer, String subdivisionCode, int mask, Object marker) {
        this(idCardType, (mask & 2) != 0 ? "" : otherIdCardName, (mask & 4) != 0 ? "" : serial,
                (mask & 8) != 0 ? "" : number, (mask & 16) != 0 ? "" : issueDate,
                (mask & 32) != 0 ? "" : issuer, (mask & 64) != 0 ? "" : subdivisionCode);
    }

    public final OwnerDetails copy(IdCardTypeInfo idCardType, String otherIdCardName, String serial, String number,
            String issueDate, String issuer, String subdivisionCode) {
        return new OwnerDetails(idCardType, otherIdCardName, serial, number, issueDate, issuer, subdivisionCode,
                this.expiryDate, this.birthPlace);
    }

    /** Kotlin's copy with defaults: each bit of mask keeps the model's own field. */
    public static OwnerDetails copy$default(OwnerDetails model, IdCardTypeInfo idCardType, String otherIdCardName,
            String serial, String number, String issueDate, String issuer, String subdivisionCode, int mask, Object marker) {
        return model.copy((mask & 1) != 0 ? model.idCardType : idCardType,
                (mask & 2) != 0 ? model.otherIdCardName : otherIdCardName, (mask & 4) != 0 ? model.serial : serial,
                (mask & 8) != 0 ? model.number : number, (mask & 16) != 0 ? model.issueDate : issueDate,
                (mask & 32) != 0 ? model.issuer : issuer, (mask & 64) != 0 ? model.subdivisionCode : subdivisionCode);
    }

    public final IdCardTypeInfo getIdCardType() {
        return idCardType;
    }

    /** The document type, as DocumentFieldRules reads it. */
    public final IdCardTypeInfo getInfo() {
        return idCardType;
    }

    public final IdCardTypeInfo getDocument() {
        return idCardType;
    }

    public final String getOtherIdCardName() {
        return otherIdCardName;
    }

    public final String getOtherType() {
        return otherIdCardName;
    }

    public final String getSerial() {
        return serial;
    }

    /** The name of an "other" type, as the cash request's client step reads it (its series field, IDCARD_OTHER). */
    public final String getSeries() {
        return otherIdCardName;
    }

    public final String getNumber() {
        return number;
    }

    public final String getIssueDate() {
        return issueDate;
    }

    public final String getIssuer() {
        return issuer;
    }

    public final String getSubdivisionCode() {
        return subdivisionCode;
    }

    public final String getCodeSubdivision() {
        return subdivisionCode;
    }

    public final String getExpiryDate() {
        return expiryDate;
    }

    public final String getBirthPlace() {
        return birthPlace;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OwnerDetails)) {
            return false;
        }
        OwnerDetails o = (OwnerDetails) other;
        return Objects.equals(idCardType, o.idCardType) && Objects.equals(otherIdCardName, o.otherIdCardName)
                && Objects.equals(serial, o.serial) && Objects.equals(number, o.number)
                && Objects.equals(issueDate, o.issueDate) && Objects.equals(issuer, o.issuer)
                && Objects.equals(subdivisionCode, o.subdivisionCode) && Objects.equals(expiryDate, o.expiryDate)
                && Objects.equals(birthPlace, o.birthPlace);
    }

    @Override
    public int hashCode() {
        return Objects.hash(idCardType, otherIdCardName, serial, number, issueDate, issuer, subdivisionCode, expiryDate, birthPlace);
    }

    @Override
    public String toString() {
        return "OwnerDetails(idCardType=" + idCardType + ", otherIdCardName=" + otherIdCardName + ", serial=" + serial
                + ", number=" + number + ", issueDate=" + issueDate + ", issuer=" + issuer
                + ", subdivisionCode=" + subdivisionCode + ", expiryDate=" + expiryDate + ", birthPlace=" + birthPlace + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        idCardType.writeToParcel(out, flags);
        out.writeString(otherIdCardName);
        out.writeString(serial);
        out.writeString(number);
        out.writeString(issueDate);
        out.writeString(issuer);
        out.writeString(subdivisionCode);
        out.writeString(expiryDate);
        out.writeString(birthPlace);
    }

    public static final class Creator implements Parcelable.Creator<OwnerDetails> {
        @Override
        public OwnerDetails createFromParcel(Parcel parcel) {
            return new OwnerDetails(IdCardTypeInfo.CREATOR.createFromParcel(parcel), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public OwnerDetails[] newArray(int size) {
            return new OwnerDetails[size];
        }
    }
}
