package api.response;

public final class AccountResponse {
    private String id;
    private String name;
    private Boolean root;
    private String type;
    private Object entries;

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

    public Object getEntries() {
        return entries;
    }

    public static final class Entry {
    }
}
