package app.di;

import api2.BearerApi;
import api2.CorporateApi;
import api2.FeaturesApi;
import api2.PublicApi;
import api2.SessionApi;
import api2.SettingsApi;
import api2.SystemProperties;
import app.routing.Navigator;

/**
 * The network layer's outputs: one Retrofit client of each of the bank's api interfaces, all on one OkHttp
 * client that carries the session token. Built by ApiComponentFactory.
 */
public interface ApiComponent {

    Navigator navigator();

    SettingsApi settingsApi();

    CorporateApi corporateApi();

    BearerApi bearerApi();

    SessionApi sessionApi();

    PublicApi publicApi();

    FeaturesApi featuresApi();

    SystemProperties systemProperties();

    /** The bank's push notifications (the client's messages, their read marks, the device's push key). */
    api2.ApiService apiService();
}
