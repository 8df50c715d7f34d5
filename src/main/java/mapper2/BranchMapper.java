/*
 * Maps a branch record, held as a string map, to a Branch. The department name is filled in by
 * looking up the record's department id in the branch list given to the constructor. Absent keys
 * become empty strings, and the status text is parsed as an integer.
 */
package mapper2;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.account.Branch;
import app.account.types.BranchStatus;
import app.mapper3.ListMapper;

public final class BranchMapper extends ListMapper<Map<String, String>, Branch> {

    /**
     * Lookup table for department names; the same list serves every map call.
     */
    private final List<Map<String, String>> branches;

    public BranchMapper(List<? extends Map<String, String>> branches) {
        super();
        this.branches = (List<Map<String, String>>) branches;
    }

    /**
     * Linear search that returns the "name" of the first record whose "id" equals the given id, or
     * "" when nothing matches or the match has no name. A record without "id" is compared as "",
     * so an empty department id matches the first such record. Example: id "7" against [{id:"3"},
     * {id:"7", name:"X"}] returns "X".
     */
    private String findDepartmentName(String id, List<? extends Map<String, String>> branches) {
        Map<String, String> department = null;
        for (Map<String, String> item : branches) {
            if (Objects.equals(id, Objects.requireNonNullElse(item.get("id"), ""))) {
                department = item;
                break;
            }
        }
        return Objects.requireNonNullElse(department == null ? null : department.get("name"), "");
    }

    @Override
    public Branch map(Map<String, String> from) {
        String id = Objects.requireNonNullElse(from.get("id"), "");
        String name = Objects.requireNonNullElse(from.get("name"), "");
        String branchId = Objects.requireNonNullElse(from.get("branch_id"), "");
        String departmentId = Objects.requireNonNullElse(from.get("department_id"), "");
        String departmentName = findDepartmentName(Objects.requireNonNullElse(from.get("department_id"), ""), this.branches);
        // A status that is present but not a decimal integer makes parseInt throw
        // NumberFormatException; an absent status passes null to fromCode.
        BranchStatus status = BranchStatus.Companion.fromCode(from.get("status") == null ? null : Integer.parseInt(from.get("status")));

        return new Branch(
                id,
                name,
                branchId,
                departmentId,
                departmentName,
                status
        );
    }
}
