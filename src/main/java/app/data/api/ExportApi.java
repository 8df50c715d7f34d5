package app.data.api;

import core.BaseApi;
import java.io.File;
import java.util.Date;
import model.CardLimitModel;
import app.account.EmployeeCertIssueSettingsModel;
import lj0.z_2;
import response.SettingsResponse;

public interface ExportApi extends BaseApi {

    z_2<CardLimitModel> getCardLimit(String accessToken);

    /**
     * Takes a long here, while getCardLimit and getCardImage take a String.
     */
    z_2<EmployeeCertIssueSettingsModel> updateCardLimit(long accessToken, CardLimitModel username);

    z_2<File> getCardImage(String accessToken);

    z_2<Date> getCardExpiry();

    z_2<SettingsResponse> getCardSettings();

    int getCardCount();
}
