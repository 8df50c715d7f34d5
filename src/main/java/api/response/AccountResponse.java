package api.response;

public final class AccountResponse {
    private String id;
    private String name;
    private Boolean root;
    private String type;
    private java.util.List<Entry> entries;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Boolean isRoot() {
        return root;
    }

    public String getType() {
        return type;
    }

    public java.util.List<Entry> getEntries() {
        return entries;
    }

    /** One entry of the document constructor's tree: its own entries nest below it. */
    public static final class Entry {
        private String name;
        private String id;
        private String description;
        private Boolean enabled;
        private java.util.Map<String, Object> params;
        private java.util.List<Entry> entries;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }

        public Boolean isEnabled() {
            return enabled;
        }

        public java.util.Map<String, Object> getParams() {
            return params;
        }

        public java.util.List<Entry> getEntries() {
            return entries;
        }
    }
}
