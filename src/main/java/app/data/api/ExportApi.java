/*
 * Declares calls that return RxJava Singles of OrderDetails, a settings model, a File, a Date and
 * a CryptoTypeResponse, plus a synchronous int count. updateCardLimit takes an OrderDetails and
 * emits an EmployeeCertIssueSettingsModel.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Single;
import java.io.File;
import java.util.Date;
import app.account.OrderDetails;
import app.account.EmployeeCertIssueSettingsModel;
import api.response.CryptoTypeResponse;
public interface ExportApi extends BaseApi {

    Single<OrderDetails> getCardLimit(String accessToken);

    Single<EmployeeCertIssueSettingsModel> updateCardLimit(long accessToken, OrderDetails username);

    Single<File> getCardImage(String accessToken);

    Single<Date> getCardExpiry();

    Single<CryptoTypeResponse> getCardSettings();

    int getCardCount();
}
