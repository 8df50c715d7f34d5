/*
 * Holds salary details: a payment method id, a bank BIC, an account, the salary as text, an
 * ndflRateId and a debtor flag, all fixed at construction.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class EmployeeSalaryBody {
    private final String payMethodId;
    private final String bankBic;
    private final String account;
    private final String salary;
    private final String ndflRateId;
    private final boolean debtor;

    public EmployeeSalaryBody(String payMethodId, String bankBic, String account, String salary,
            String ndflRateId, boolean debtor) {
        // All five strings must be non-null, although empty strings pass. The salary stays text,
        // so no numeric parsing or range check happens here.
        Intrinsics.checkNotNullParameter(payMethodId, "payMethodId");
        Intrinsics.checkNotNullParameter(bankBic, "bankBic");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(salary, "salary");
        Intrinsics.checkNotNullParameter(ndflRateId, "ndflRateId");
        this.payMethodId = payMethodId;
        this.bankBic = bankBic;
        this.account = account;
        this.salary = salary;
        this.ndflRateId = ndflRateId;
        this.debtor = debtor;
    }
}
