/*
 * Declares twelve employee-related query and command getters that an implementation must supply,
 * plus six default aliases that each forward to a different one of them with no logic of their
 * own. Half of the twelve getters have an alias; the rest are reached only by their own names.
 */
package app.model;

import api.ConnectCommand;
import api.EpisodeQuery;
import api.ExportCommand;
import api.AlbumQuery;
import api.ArtistQuery;
import api.GroupListQuery;
import api.ImportCommand;
import api.KeywordListQuery;
import api.ResumeCommand;
import api.SeasonQuery;
import api.ThemeQuery;
import api.TrackListQuery;

public interface CacheSource {
    EpisodeQuery getEmployeeIdCardDs();

    ResumeCommand getEmployeeLoginAuthSendEmailDs();

    ConnectCommand getBlockedAccessEmployeeDs();

    SeasonQuery getEmployeeCertIssueSettingsDs();

    TrackListQuery getResponsibleEmployeeDs();

    GroupListQuery getWebliteEmployeeListDs();

    AlbumQuery getEmployeeKeysDs();

    ExportCommand getSaveEmployeeSalaryDs();

    ThemeQuery getCheckEmployeeLoginDs();

    KeywordListQuery getCorporateEmployeeListDs();

    ArtistQuery getEmployeeInfoDs();

    ImportCommand getDeleteEmployeeSalaryDs();

    // The names the repositories ask for these data sources by.
    default ConnectCommand blockAccess() {
        // Shares its object with getBlockedAccessEmployeeDs, so changing that getter's result
        // changes both names.
        return getBlockedAccessEmployeeDs();
    }

    default ThemeQuery checkEmployeeLogin() {
        return getCheckEmployeeLoginDs();
    }

    default ImportCommand getRemoveSource() {
        // getRemoveSource hands back the ImportCommand of getDeleteEmployeeSalaryDs, so both names
        // always yield one object.
        return getDeleteEmployeeSalaryDs();
    }

    default EpisodeQuery idCardInfo() {
        return getEmployeeIdCardDs();
    }

    default TrackListQuery responsibleEmployees() {
        return getResponsibleEmployeeDs();
    }

    default ResumeCommand updateEmail() {
        return getEmployeeLoginAuthSendEmailDs();
    }
}
