package certkey;

import java.util.Date;

import app.account.types.ClientStatus;

/**
 * A key's certificate as the key screen shows it: owner, serial number (the certificate's fingerprint), issuer, the
 * validity dates as text, the key's status and end date, and its crypto type (id and name). The value never changes;
 * copy makes the next one.
 */
public final class CertIssueKey {
    private final String ownerName;
    private final String serialNumber;
    private final String issuerName;
    private final String validFrom;
    private final String validTo;
    private final ClientStatus status;
    private final Date expirationDate;
    private final String typeId;
    private final String cryptoName;

    public CertIssueKey(String ownerName, String serialNumber, String issuerName, String validFrom, String validTo,
                        ClientStatus status, Date expirationDate, String typeId, String cryptoName) {
        this.ownerName = ownerName;
        this.serialNumber = serialNumber;
        this.issuerName = issuerName;
        this.validFrom = validFrom;
        this.validTo = validTo;
        this.status = status;
        this.expirationDate = expirationDate;
        this.typeId = typeId;
        this.cryptoName = cryptoName;
    }

    /** A copy with the crypto type's name. */
    public static CertIssueKey copy(CertIssueKey key, String cryptoName) {
        return new CertIssueKey(key.ownerName, key.serialNumber, key.issuerName, key.validFrom, key.validTo, key.status,
                key.expirationDate, key.typeId, cryptoName);
    }

    public final String getOwnerName() {
        return ownerName;
    }

    public final String getSerialNumber() {
        return serialNumber;
    }

    public final String getIssuerName() {
        return issuerName;
    }

    public final String getValidFrom() {
        return validFrom;
    }

    public final String getValidTo() {
        return validTo;
    }

    public final ClientStatus getStatus() {
        return status;
    }

    public final Date getExpirationDate() {
        return expirationDate;
    }

    public final String getTypeId() {
        return typeId;
    }

    public final String getCryptoName() {
        return cryptoName;
    }
}
