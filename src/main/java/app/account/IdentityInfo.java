package app.account;

/**
 * A person's identity document as the bank keeps it for an employee (what AgreementApi.getAgreement gives,
 * built by mapper2.IdCardMapper from the bank's id card, where it is named IdCardModel): the document's
 * type, series, number, issuer, issue date, issuer's department code, expiry date and birth place. The cash
 * request's client step fills its identity document from it.
 */
public final class IdentityInfo {
    private final IdCardTypeInfo document;
    private final String series;
    private final String number;
    private final String issuer;
    private final String issueDate;
    private final String deptCode;
    private final String expiryDate;
    private final String birthPlace;

    public IdentityInfo(IdCardTypeInfo document, String series, String number, String issuer, String issueDate,
                        String deptCode, String expiryDate, String birthPlace) {
        this.document = document;
        this.series = series;
        this.number = number;
        this.issuer = issuer;
        this.issueDate = issueDate;
        this.deptCode = deptCode;
        this.expiryDate = expiryDate;
        this.birthPlace = birthPlace;
    }

    /** The id card as IdCardMapper makes it: the bank's id card carries no birth place there. */
    public IdentityInfo(IdCardTypeInfo document, String series, String number, String issuer, String issueDate,
                        String deptCode, String expiryDate) {
        this(document, series, number, issuer, issueDate, deptCode, expiryDate, "");
    }

    public IdCardTypeInfo getDocument() {
        return document;
    }

    public String getSeries() {
        return series;
    }

    public String getNumber() {
        return number;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getBirthPlace() {
        return birthPlace;
    }
}
