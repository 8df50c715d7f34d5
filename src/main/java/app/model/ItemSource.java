/*
 * Declares eleven task and tax getters and seven default aliases that forward to five of them.
 * getTaxOfficeDs and getSettingsDs are each reachable under two extra names, so callers using
 * either alias share one object.
 */
package app.model;

import api.ChapterQuery;
import api.CountQuery;
import api.FlagQuery;
import api.MarkWatchedCommand;
import api.PlaybackController;
import api.RefreshApi;
import api.SaveCommand;
import api.ShowQuery;
import api.StreamListQuery;
import api.VolumeQuery;
import api.ActionApi;

public interface ItemSource {
    ShowQuery getSettingsDs();

    SaveCommand getRestoreTaskDs();

    PlaybackController getOverdueTasksCountDs();

    StreamListQuery getTasksDs();

    VolumeQuery getTaxOfficeDs();

    RefreshApi getActualTasksCountDs();

    ActionApi getCompleteTaskDs();

    CountQuery getInsuranceOfficeDs();

    FlagQuery getIsAvailableDs();

    ChapterQuery getEventTaskDs();

    MarkWatchedCommand getSettingsSaveDs();

    // The names the repositories ask for these data sources by.
    default ActionApi completeTask() {
        return getCompleteTaskDs();
    }

    default VolumeQuery getSummarySource() {
        // getSummarySource and taxOffice both return the VolumeQuery of getTaxOfficeDs, so the two
        // names never differ.
        return getTaxOfficeDs();
    }

    default ShowQuery getTaxSettingsSource() {
        // Paired with taxSettings below; both resolve to getSettingsDs.
        return getSettingsDs();
    }

    default ChapterQuery taxCalendarEventEndpoint() {
        return getEventTaskDs();
    }

    default FlagQuery loading() {
        return getIsAvailableDs();
    }

    default VolumeQuery taxOffice() {
        return getTaxOfficeDs();
    }

    default ShowQuery taxSettings() {
        return getSettingsDs();
    }
}
