/*
 * Declares loan calls that return RxJava Singles: a TalleDorCheckModel, an Operation by id or by
 * id, name and Date, and a TalleDorMaxAmount.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Single;
import java.util.Date;
import app.account.TalleDorCheckModel;
import app.account.Operation;
import app.account.TalleDorMaxAmount;

public interface LoanApi extends BaseApi {

    Single<TalleDorCheckModel> getLoans();

    Single<Operation> getLoanById(String id);

    Single<Operation> getLoanSchedule(String id, String name, Date date);

    Single<TalleDorMaxAmount> getLoanStatus(String id);
}
