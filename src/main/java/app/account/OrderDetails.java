package app.account;

import app.account.types.ClientStatus;
import app.account.types.KeyStorageType;
import app.document.status.DocumentStatus;

import java.util.Date;
import java.util.List;

/**
 * A sign key with its issue order, as the bank details it (mapper2.OrderDetailsMapper builds it from the
 * detailed key response): the key, its owner and owner's identity document, the certificate, the order
 * document with its status and attachments, and the bank's instructions. The key view shows it
 * (certmapper.CertIssueKeyMapper) and sends it back for the issue settings (ExportApi.updateCardLimit).
 */
public final class OrderDetails {

    /** An attachment of the key order: id, file name, size in bytes and type. */
    public static final class OrderItem {
        private final String id;
        private final String name;
        private final int size;
        private final String type;

        public OrderItem(String id, String name, int size, String type) {
            this.id = id;
            this.name = name;
            this.size = size;
            this.type = type;
        }

        public final String getId() {
            return id;
        }

        public final String getName() {
            return name;
        }

        public final int getSize() {
            return size;
        }

        public final String getType() {
            return type;
        }
    }

    private final String keyAlias;
    private final String ownerFullName;
    private final String ownerPosition;
    private final String ownerSnils;
    private final String idCardType;
    private final String idCardOther;
    private final String idCardSerial;
    private final String idCardNumber;
    private final Date issueDate;
    private final String idCardCodeSubdivision;
    private final String idCardIssuer;
    private final String keyId;
    private final Date beginDate;
    private final Date endDate;
    private final String certFingerprint;
    private final KeyStorageType keyStorageType;
    private final String tokenSerial;
    private final String publicKeyAlgorithm;
    private final String algorithmParamsId;
    private final String publicKey;
    private final String cryptoType;
    private final String docType;
    private final String docId;
    private final DocumentStatus documentStatus;
    private final String employeeId;
    private final ClientStatus clientStatus;
    private final String bankBic;
    private final String bankName;
    private final List<OrderItem> items;
    private final String x509cert;
    private final String storageType;
    private final String visitBankInstructions;
    private final String scansInstructions;
    private final String issuerOrganization;

    public OrderDetails(String keyAlias, String ownerFullName, String ownerPosition, String ownerSnils, String idCardType, String idCardOther, String idCardSerial, String idCardNumber, Date issueDate, String idCardCodeSubdivision, String idCardIssuer, String keyId, Date beginDate, Date endDate, String certFingerprint, KeyStorageType keyStorageType, String tokenSerial, String publicKeyAlgorithm, String algorithmParamsId, String publicKey, String cryptoType, String docType, String docId, DocumentStatus documentStatus, String employeeId, ClientStatus clientStatus, String bankBic, String bankName, List<OrderItem> items, String x509cert, String storageType, String visitBankInstructions, String scansInstructions, String issuerOrganization) {
        this.keyAlias = keyAlias;
        this.ownerFullName = ownerFullName;
        this.ownerPosition = ownerPosition;
        this.ownerSnils = ownerSnils;
        this.idCardType = idCardType;
        this.idCardOther = idCardOther;
        this.idCardSerial = idCardSerial;
        this.idCardNumber = idCardNumber;
        this.issueDate = issueDate;
        this.idCardCodeSubdivision = idCardCodeSubdivision;
        this.idCardIssuer = idCardIssuer;
        this.keyId = keyId;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.certFingerprint = certFingerprint;
        this.keyStorageType = keyStorageType;
        this.tokenSerial = tokenSerial;
        this.publicKeyAlgorithm = publicKeyAlgorithm;
        this.algorithmParamsId = algorithmParamsId;
        this.publicKey = publicKey;
        this.cryptoType = cryptoType;
        this.docType = docType;
        this.docId = docId;
        this.documentStatus = documentStatus;
        this.employeeId = employeeId;
        this.clientStatus = clientStatus;
        this.bankBic = bankBic;
        this.bankName = bankName;
        this.items = items;
        this.x509cert = x509cert;
        this.storageType = storageType;
        this.visitBankInstructions = visitBankInstructions;
        this.scansInstructions = scansInstructions;
        this.issuerOrganization = issuerOrganization;
    }

    public final String getKeyAlias() {
        return keyAlias;
    }

    public final String getOwnerFullName() {
        return ownerFullName;
    }

    public final String getOwnerPosition() {
        return ownerPosition;
    }

    public final String getOwnerSnils() {
        return ownerSnils;
    }

    public final String getIdCardType() {
        return idCardType;
    }

    public final String getIdCardOther() {
        return idCardOther;
    }

    public final String getIdCardSerial() {
        return idCardSerial;
    }

    public final String getIdCardNumber() {
        return idCardNumber;
    }

    public final Date getIssueDate() {
        return issueDate;
    }

    public final String getIdCardCodeSubdivision() {
        return idCardCodeSubdivision;
    }

    public final String getIdCardIssuer() {
        return idCardIssuer;
    }

    public final String getKeyId() {
        return keyId;
    }

    public final Date getBeginDate() {
        return beginDate;
    }

    public final Date getEndDate() {
        return endDate;
    }

    public final String getCertFingerprint() {
        return certFingerprint;
    }

    public final KeyStorageType getKeyStorageType() {
        return keyStorageType;
    }

    public final String getTokenSerial() {
        return tokenSerial;
    }

    public final String getPublicKeyAlgorithm() {
        return publicKeyAlgorithm;
    }

    public final String getAlgorithmParamsId() {
        return algorithmParamsId;
    }

    public final String getPublicKey() {
        return publicKey;
    }

    public final String getCryptoType() {
        return cryptoType;
    }

    public final String getDocType() {
        return docType;
    }

    public final String getDocId() {
        return docId;
    }

    public final DocumentStatus getDocumentStatus() {
        return documentStatus;
    }

    public final String getEmployeeId() {
        return employeeId;
    }

    public final ClientStatus getClientStatus() {
        return clientStatus;
    }

    public final String getBankBic() {
        return bankBic;
    }

    public final String getBankName() {
        return bankName;
    }

    public final List<OrderItem> getItems() {
        return items;
    }

    public final String getX509cert() {
        return x509cert;
    }

    public final String getStorageType() {
        return storageType;
    }

    public final String getVisitBankInstructions() {
        return visitBankInstructions;
    }

    public final String getScansInstructions() {
        return scansInstructions;
    }

    public final String getIssuerOrganization() {
        return issuerOrganization;
    }
}
