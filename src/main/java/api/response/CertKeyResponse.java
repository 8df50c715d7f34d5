package api.response;

import java.util.List;

public final class CertKeyResponse {
    private List<CertKeyResponse.Entry> entries;
    private List<CertKeyResponse.Key> keys;

    public List<CertKeyResponse.Entry> getEntries() {
        return entries;
    }

    public List<CertKeyResponse.Key> getKeys() {
        return keys;
    }

    /** One of the client's signature certificates: its id, alias, date, where its key is kept and its status. */
    public static final class Entry {
        private long id;
        private String alias;
        private String date;
        private String storageType;
        private String status;

        public long getId() {
            return id;
        }

        public String getAlias() {
            return alias;
        }

        public String getDate() {
            return date;
        }

        public String getStorageType() {
            return storageType;
        }

        public String getStatus() {
            return status;
        }
    }

    public static final class Key {
        private String name;
        private long id;
        private int version;
        private String storageType;
        private boolean first;
        private boolean locked;
        private boolean revoked;
        private int level;
        private int limit;
        private boolean trusted;
        private Integer keyType;

        public String getName() {
            return name;
        }

        public long getId() {
            return id;
        }

        public int getVersion() {
            return version;
        }

        public String getStorageType() {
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

        /** The key's type code; null when the response leaves it out. */
        public Integer getKeyType() {
            return keyType;
        }
    }
}
