/*
 * Pairs a numeric id with a blocked flag as an immutable ApiRequest whose equality covers both
 * fields. Neither value is checked, so any long, including zero or a negative one, is accepted.
 */
package app.request;

public final class BlockedAccessEmployeeRequest implements ApiRequest {
    public static final int $stable = 0;
    private final long id;
    private final boolean isBlocked;

    public BlockedAccessEmployeeRequest(long id, boolean isBlocked) {
        this.id = id;
        this.isBlocked = isBlocked;
    }

    public final long getId() {
        return this.id;
    }

    public final boolean isBlocked() {
        return this.isBlocked;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockedAccessEmployeeRequest)) {
            return false;
        }
        BlockedAccessEmployeeRequest blockedAccessEmployeeRequest = (BlockedAccessEmployeeRequest) obj;
        if (this.id != blockedAccessEmployeeRequest.id) {
            return false;
        }
        if (this.isBlocked != blockedAccessEmployeeRequest.isBlocked) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines both fields with the usual 31 multiplier: for id 5 and isBlocked true,
        // Long.hashCode gives 5 and Boolean.hashCode gives 1231, so the result is 5 * 31 + 1231 =
        // 1386.
        return (Long.hashCode(this.id) * 31) + Boolean.hashCode(this.isBlocked);
    }

    @Override
    public String toString() {
        return "BlockedAccessEmployeeRequest(id=" + this.id + ", isBlocked=" + this.isBlocked + ")";
    }
}
