package app.data.api;

import core.BaseApi;
import java.util.Date;
import model.AccountList;
import app.account.Operation;
import app.account.TalleDorMaxAmount;
import reactive.Observable2;

public interface LoanApi extends BaseApi {

    Observable2<AccountList> getLoans();

    Observable2<Operation> getLoanById(String id);

    /**
     * Takes a Date object, while other APIs here pass dates as strings.
     */
    Observable2<Operation> getLoanSchedule(String id, String name, Date date);

    Observable2<TalleDorMaxAmount> getLoanStatus(String id);
}
