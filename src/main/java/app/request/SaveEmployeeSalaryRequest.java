/*
 * Builds a request to save salary details for a given id. It keeps the id and six salary fields,
 * and copies those six into an EmployeeSalaryBody exposed through getBody. Equality, hashing and
 * the text form use the id and the six scalar fields but not the body. The body is built from
 * those same values in the constructor.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class SaveEmployeeSalaryRequest implements ApiRequest {

    public static final int $stable = 8;
    private final long id;
    private final String payMethodId;
    private final String bankBic;
    private final String account;
    private final String salary;
    private final String ndflRateId;
    private final boolean debtor;
    /**
     * Derived once in the constructor from the six salary fields and never reassigned.
     */
    private final EmployeeSalaryBody body;

    public SaveEmployeeSalaryRequest(long id, String payMethodId, String bankBic,
            String account, String salary, String ndflRateId,
            boolean debtor) {
        // The five strings must be non-null. id and debtor are primitives with no range check, so
        // zero or negative ids are accepted.
        Intrinsics.checkNotNullParameter(payMethodId, "payMethodId");
        Intrinsics.checkNotNullParameter(bankBic, "bankBic");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(salary, "salary");
        Intrinsics.checkNotNullParameter(ndflRateId, "ndflRateId");
        this.id = id;
        this.payMethodId = payMethodId;
        this.bankBic = bankBic;
        this.account = account;
        this.salary = salary;
        this.ndflRateId = ndflRateId;
        this.debtor = debtor;
        // The arguments must follow EmployeeSalaryBody's constructor order. Five of them are plain
        // strings, so a swapped pair would still compile.
        this.body = new EmployeeSalaryBody(payMethodId, bankBic, account, salary, ndflRateId, debtor);
    }

    public final EmployeeSalaryBody getBody() {
        return this.body;
    }

    public final long getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveEmployeeSalaryRequest)) {
            return false;
        }
        SaveEmployeeSalaryRequest saveEmployeeSalaryRequest = (SaveEmployeeSalaryRequest) obj;
        // The primitive id is compared first, before any string comparison.
        if (this.id != saveEmployeeSalaryRequest.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payMethodId, saveEmployeeSalaryRequest.payMethodId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankBic, saveEmployeeSalaryRequest.bankBic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, saveEmployeeSalaryRequest.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.salary, saveEmployeeSalaryRequest.salary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ndflRateId, saveEmployeeSalaryRequest.ndflRateId)) {
            return false;
        }
        return this.debtor == saveEmployeeSalaryRequest.debtor;
    }

    @Override
    public int hashCode() {
        // Folds seven hashes left to right with multiplier 31, starting from the id via
        // Long.hashCode. For example, id 1 starts the chain at 1, which becomes 1*31 plus
        // payMethodId's hash, and so on through debtor.
        return (((((((((((Long.hashCode(this.id) * 31) + this.payMethodId.hashCode()) * 31)
                + this.bankBic.hashCode()) * 31)
                + this.account.hashCode()) * 31)
                + this.salary.hashCode()) * 31)
                + this.ndflRateId.hashCode()) * 31)
                + Boolean.hashCode(this.debtor);
    }

    public String toString() {
        return "SaveEmployeeSalaryRequest(id=" + this.id + ", payMethodId=" + this.payMethodId + ", bankBic=" + this.bankBic + ", account=" + this.account + ", salary=" + this.salary + ", ndflRateId=" + this.ndflRateId + ", debtor=" + this.debtor + ")";
    }
}
