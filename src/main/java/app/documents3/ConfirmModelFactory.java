/*
 * Builds the first CreateEsModel of the signature creation flow from the zipped pair of an
 * optional ID card and employee info: the employee id comes from the start parameter, the ID card
 * from the Optional and the owner position from the employee info.
 */
package app.documents3;

import app.account.EmployeeInfoModel;
import account.OwnerDetails;
import app.result.ResultState;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import signature.CreateEsModel;
import signature.CreateEsStartParam;

import java.util.Optional;

final class ConfirmModelFactory extends Lambda<ResultState> implements Function1<Pair<Optional<OwnerDetails>, EmployeeInfoModel>, ResultState> {
    final CreateEsStartParam startParam;

    ConfirmModelFactory(CreateEsStartParam startParam) {
        super(1);
        this.startParam = startParam;
    }

    @Override
    public final ResultState invoke(Pair<Optional<OwnerDetails>, EmployeeInfoModel> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        Optional<OwnerDetails> optional = pair.component1();
        EmployeeInfoModel employeeInfo = pair.component2();

        // An empty Optional leaves idCard null; if it is still null when the model reaches
        // EmployeeInfoGateway.convertBack, that method throws IllegalStateException.
        return new CreateEsModel(
                startParam.getEmployeeId(),
                null,
                null,
                optional.orElse(null),
                employeeInfo.getPosition(),
                null,
                38,
                null
        );
    }
}
