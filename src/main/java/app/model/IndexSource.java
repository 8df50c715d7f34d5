package app.model;

import api.SettingsMapQuery;
import api.TitleListQuery;

/**
 * Settings map and title list return their matching api query types.
 */
public interface IndexSource {
    SettingsMapQuery getSettingsMap();

    TitleListQuery getTitleList();
}
