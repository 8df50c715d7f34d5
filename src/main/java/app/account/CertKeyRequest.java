package app.account;

import app.account.types.ClientStatus;
import app.account.types.KeyStorageType;

import java.util.Date;
import java.util.List;

/**
 * An employee's signature keys: the key requests (certificate orders) with their state, and the keys issued.
 */
public final class CertKeyRequest {
    private final List<CertKeyRequestEntry> entries;
    private final List<Key> keys;

    public CertKeyRequest(List<CertKeyRequestEntry> entries, List<Key> keys) {
        this.entries = entries;
        this.keys = keys;
    }

    /** The key requests. */
    public List<CertKeyRequestEntry> getEntries() {
        return entries;
    }

    /** The keys (certificates) issued. */
    public List<Key> getKeys() {
        return keys;
    }

    public List<Key> getCertificates() {
        return keys;
    }

    /** A key request: its id and alias, its date, where the key is kept, and its state. */
    public static final class CertKeyRequestEntry {
        private final long id;
        private final String alias;
        private final Date date;
        private final KeyStorageType storageType;
        private final ClientStatus status;

        public CertKeyRequestEntry(long id, String alias, Date date, KeyStorageType storageType, ClientStatus status) {
            this.id = id;
            this.alias = alias;
            this.date = date;
            this.storageType = storageType;
            this.status = status;
        }

        public long getId() {
            return id;
        }

        public String getAlias() {
            return alias;
        }

        public Date getDate() {
            return date;
        }

        /** The date the request's certificate runs out. */
        public Date getExpirationDate() {
            return date;
        }

        public KeyStorageType getStorageType() {
            return storageType;
        }

        public ClientStatus getStatus() {
            return status;
        }
    }

    /** An issued key: name, id, version, where it is kept, its flags and limits, and its type code. */
    public static final class Key {
        private final String name;
        private final long id;
        private final int version;
        private final KeyStorageType storageType;
        private final boolean first;
        private final boolean locked;
        private final boolean revoked;
        private final int level;
        private final int limit;
        private final boolean trusted;
        private final Integer keyType;

        public Key(String name, long id, int version, KeyStorageType storageType, boolean first, boolean locked,
                   boolean revoked, int level, int limit, boolean trusted, Integer keyType) {
            this.name = name;
            this.id = id;
            this.version = version;
            this.storageType = storageType;
            this.first = first;
            this.locked = locked;
            this.revoked = revoked;
            this.level = level;
            this.limit = limit;
            this.trusted = trusted;
            this.keyType = keyType;
        }

        public String getName() {
            return name;
        }

        public long getId() {
            return id;
        }

        public int getVersion() {
            return version;
        }

        public KeyStorageType getStorageType() {
            return storageType;
        }

        public boolean isFirst() {
            return first;
        }

        public boolean isLocked() {
            return locked;
        }

        public boolean isRevoked() {
            return revoked;
        }

        public int getLevel() {
            return level;
        }

        public int getLimit() {
            return limit;
        }

        public boolean isTrusted() {
            return trusted;
        }

        /** The key's type code, null when unknown; EmployeeKeysFilter drops keys of the hidden types. */
        public Integer getKeyType() {
            return keyType;
        }
    }
}
