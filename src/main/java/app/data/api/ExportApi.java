package app.data.api;

import core.BaseApi;
import java.io.File;
import java.util.Date;
import model.CardLimitModel;
import app.account.EmployeeCertIssueSettingsModel;
import reactive.Observable2;
import response.SettingsResponse;

public interface ExportApi extends BaseApi {

    Observable2<CardLimitModel> getCardLimit(String accessToken);

    /**
     * Takes a long here, while getCardLimit and getCardImage take a String.
     */
    Observable2<EmployeeCertIssueSettingsModel> updateCardLimit(long accessToken, CardLimitModel username);

    Observable2<File> getCardImage(String accessToken);

    Observable2<Date> getCardExpiry();

    Observable2<SettingsResponse> getCardSettings();

    int getCardCount();
}
