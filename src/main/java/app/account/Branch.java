package app.account;

import app.account.types.BranchStatus;

/**
 * A bank's mailbox from the mailboxes reference book: its id and name, the branch it belongs to (the parent that
 * the client's bank is matched by), its department (the code that a client may be limited to, and the name that
 * groups the mailboxes) and its status.
 */
public final class Branch {
    private final String id;
    private final String name;
    private final String branchId;
    private final String departmentId;
    private final String departmentName;
    private final BranchStatus status;

    public Branch(String id, String name, String branchId, String departmentId, String departmentName, BranchStatus status) {
        this.id = id;
        this.name = name;
        this.branchId = branchId;
        this.departmentId = departmentId;
        this.departmentName = departmentName;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The branch (the client's bank) that the mailbox belongs to. */
    public String getParentId() {
        return branchId;
    }

    /** The department's id. */
    public String getCode() {
        return departmentId;
    }

    /** The department's name. */
    public String getSecondaryField() {
        return departmentName;
    }
}
