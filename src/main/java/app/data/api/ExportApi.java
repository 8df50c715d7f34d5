package app.data.api;

import core.BaseApi;
import java.io.File;
import java.util.Date;
import app.account.OrderDetails;
import app.account.EmployeeCertIssueSettingsModel;
import lj0.z_2;
import api.response.CryptoTypeResponse;
public interface ExportApi extends BaseApi {

    z_2<OrderDetails> getCardLimit(String accessToken);

    /**
     * Takes a long here, while getCardLimit and getCardImage take a String.
     */
    z_2<EmployeeCertIssueSettingsModel> updateCardLimit(long accessToken, OrderDetails username);

    z_2<File> getCardImage(String accessToken);

    z_2<Date> getCardExpiry();

    z_2<CryptoTypeResponse> getCardSettings();

    int getCardCount();
}
