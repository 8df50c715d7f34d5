/*
 * Maps one responsible-employee response to an EmployeeCertModel holding its id, full name and
 * occupation unchanged; the private constructor leaves INSTANCE as the only instance.
 */
package mapper2;

import api.response.ResponsibleEmployeeResponse;
import app.account.EmployeeCertModel;
import app.mapper3.ListMapper;
import kotlin.jvm.internal.Intrinsics;

public final class SummaryMapper extends ListMapper<ResponsibleEmployeeResponse, EmployeeCertModel> {

    public static final SummaryMapper INSTANCE = new SummaryMapper();

    private SummaryMapper() {
    }

    @Override
    public EmployeeCertModel map(ResponsibleEmployeeResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new EmployeeCertModel(from.getId(), from.getFullName(), from.getOccupation());
    }
}
