package app.data.api;

import core.BaseApi;
import lj0.z_2;
import java.util.List;
import app.account.NdflRateModel;
import app.account.SalaryPayMethodModel;

/**
 * Same two signatures as TransactionRepository, so one class can implement both.
 */
public interface LookupRepository extends BaseApi {
    z_2<List<NdflRateModel>> getTransactions();

    z_2<List<SalaryPayMethodModel>> getPendingTransactions();
}
