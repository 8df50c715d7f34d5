package app.data.api;

import core.BaseApi;
import java.util.Date;
import app.account.TalleDorCheckModel;
import app.account.Operation;
import app.account.TalleDorMaxAmount;
import lj0.z_2;

public interface LoanApi extends BaseApi {

    z_2<TalleDorCheckModel> getLoans();

    z_2<Operation> getLoanById(String id);

    /**
     * Takes a Date object, while other APIs here pass dates as strings.
     */
    z_2<Operation> getLoanSchedule(String id, String name, Date date);

    z_2<TalleDorMaxAmount> getLoanStatus(String id);
}
