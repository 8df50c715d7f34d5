package app.account;

import app.account.types.ClientStatus;
import app.account.types.KeyStorageType;

/**
 * A signing key of the client's employees as the bank lists it (/api/keys): its id and name (alias), whose it is,
 * the owner's identity card, when it ends, its status, where it is kept (esStorageType; storageType is the bank's
 * own word for it), its crypto type and certificate.
 */
public final class KeyInfoModel {
    private final String id;
    private final String name;
    private final String employeeId;
    private final String clientName;
    private final String owner;
    private final String idCardType;
    private final String idCardOther;
    private final String idCardSerial;
    private final String idCardNumber;
    private final String endDate;
    private final ClientStatus status;
    private final KeyStorageType storageType;
    private final String storageTypeName;
    private final String cryptoType;
    private final String x509cert;
    private final String creationDate;
    private final String ownerSnils;

    public KeyInfoModel(String id, String name, String employeeId, String clientName, String owner, String idCardType,
                        String idCardOther, String idCardSerial, String idCardNumber, String endDate, ClientStatus status,
                        KeyStorageType storageType, String storageTypeName, String cryptoType, String x509cert,
                        String creationDate, String ownerSnils) {
        this.id = id;
        this.name = name;
        this.employeeId = employeeId;
        this.clientName = clientName;
        this.owner = owner;
        this.idCardType = idCardType;
        this.idCardOther = idCardOther;
        this.idCardSerial = idCardSerial;
        this.idCardNumber = idCardNumber;
        this.endDate = endDate;
        this.status = status;
        this.storageType = storageType;
        this.storageTypeName = storageTypeName;
        this.cryptoType = cryptoType;
        this.x509cert = x509cert;
        this.creationDate = creationDate;
        this.ownerSnils = ownerSnils;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getEmployeeId() {
        return employeeId;
    }

    public final String getClientName() {
        return clientName;
    }

    /** The key owner's full name. */
    public final String getOwner() {
        return owner;
    }

    /** What the key list shows under the owner: the day the key ends. */
    public final String getDescription() {
        return endDate;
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

    public final String getEndDate() {
        return endDate;
    }

    public final ClientStatus getStatus() {
        return status;
    }

    public final KeyStorageType getStorageType() {
        return storageType;
    }

    public final String getStorageTypeName() {
        return storageTypeName;
    }

    public final String getCryptoType() {
        return cryptoType;
    }

    public final String getX509cert() {
        return x509cert;
    }

    public final String getCreationDate() {
        return creationDate;
    }

    public final String getOwnerSnils() {
        return ownerSnils;
    }
}
