package api.response;

import java.util.List;

public final class IdCardInfo {
    private String type;
    private String series;
    private String number;
    private String issuer;
    private String issueDate;
    private String issuerCode;
    private String birthPlace;
    private String docType;
    private String serial;
    private String issuedBy;
    private String deptCode;
    private String expiryDate;

    public String getType() {
        return type;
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

    public String getIssuerCode() {
        return issuerCode;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getDocType() {
        return docType;
    }

    public String getSerial() {
        return serial;
    }

    public String getIssuedBy() {
        return issuedBy;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
