/*
 * Holds twelve employee-related data sources and exposes each one through the CacheSource getters.
 * The constructor stores every argument in its own final field, and each getter returns that field
 * directly, so the bundle never changes once built and all callers share the same source
 * instances. Ten sources are api query or command types, and the certificate-issue settings and
 * salary-save sources are app.remote types. EmployeeDataBundleFactory.newInstance builds it by
 * passing the twelve values by position.
 */
package app.datasource;

import api.AlbumQuery;
import api.ArtistQuery;
import api.ConnectCommand;
import api.EpisodeQuery;
import api.GroupListQuery;
import api.ImportCommand;
import api.KeywordListQuery;
import api.ResumeCommand;
import api.ThemeQuery;
import api.TrackListQuery;
import app.model.CacheSource;
import app.remote.EmployeeCertIssueSettingsRepository;
import app.remote.EmployeeSalaryAdapter;

public final class EmployeeDataBundle implements CacheSource {

    /**
     * Nothing here rejects null, so a null argument is stored and later returned as is.
     */
    private final GroupListQuery webliteEmployeeListDs;
    private final KeywordListQuery corporateEmployeeListDs;
    private final ImportCommand deleteEmployeeSalaryDs;
    private final AlbumQuery employeeKeysDs;
    private final EmployeeCertIssueSettingsRepository employeeCertIssueSettingsDs;
    private final EpisodeQuery employeeIdCardDs;
    private final ArtistQuery employeeInfoDs;
    private final EmployeeSalaryAdapter saveEmployeeSalaryDs;
    private final ConnectCommand blockedAccessEmployeeDs;
    private final ThemeQuery checkEmployeeLoginDs;
    private final ResumeCommand employeeLoginAuthSendEmailDs;
    private final TrackListQuery responsibleEmployeeDs;

    /**
     * Parameter order must match the positional call in EmployeeDataBundleFactory.newInstance. The
     * fields follow this same order, but the getters below do not.
     */
    public EmployeeDataBundle(GroupListQuery webliteEmployeeListDs,
                               KeywordListQuery corporateEmployeeListDs,
                               ImportCommand deleteEmployeeSalaryDs,
                               AlbumQuery employeeKeysDs,
                               EmployeeCertIssueSettingsRepository employeeCertIssueSettingsDs,
                               EpisodeQuery employeeIdCardDs,
                               ArtistQuery employeeInfoDs,
                               EmployeeSalaryAdapter saveEmployeeSalaryDs,
                               ConnectCommand blockedAccessEmployeeDs,
                               ThemeQuery checkEmployeeLoginDs,
                               ResumeCommand employeeLoginAuthSendEmailDs,
                               TrackListQuery responsibleEmployeeDs) {
        this.webliteEmployeeListDs = webliteEmployeeListDs;
        this.corporateEmployeeListDs = corporateEmployeeListDs;
        this.deleteEmployeeSalaryDs = deleteEmployeeSalaryDs;
        this.employeeKeysDs = employeeKeysDs;
        this.employeeCertIssueSettingsDs = employeeCertIssueSettingsDs;
        this.employeeIdCardDs = employeeIdCardDs;
        this.employeeInfoDs = employeeInfoDs;
        this.saveEmployeeSalaryDs = saveEmployeeSalaryDs;
        this.blockedAccessEmployeeDs = blockedAccessEmployeeDs;
        this.checkEmployeeLoginDs = checkEmployeeLoginDs;
        this.employeeLoginAuthSendEmailDs = employeeLoginAuthSendEmailDs;
        this.responsibleEmployeeDs = responsibleEmployeeDs;
    }

    /**
     * Getters are not in constructor order, so pair each one with its field by name when editing.
     */
    @Override
    public EpisodeQuery getEmployeeIdCardDs() {
        return this.employeeIdCardDs;
    }

    /**
     * Returns the eleventh constructor argument, the ResumeCommand.
     */
    @Override
    public ResumeCommand getEmployeeLoginAuthSendEmailDs() {
        return this.employeeLoginAuthSendEmailDs;
    }

    @Override
    public ConnectCommand getBlockedAccessEmployeeDs() {
        return this.blockedAccessEmployeeDs;
    }

    @Override
    public TrackListQuery getResponsibleEmployeeDs() {
        return this.responsibleEmployeeDs;
    }

    /**
     * Returns the first constructor argument, the GroupListQuery.
     */
    @Override
    public GroupListQuery getWebliteEmployeeListDs() {
        return this.webliteEmployeeListDs;
    }

    @Override
    public AlbumQuery getEmployeeKeysDs() {
        return this.employeeKeysDs;
    }

    @Override
    public ThemeQuery getCheckEmployeeLoginDs() {
        return this.checkEmployeeLoginDs;
    }

    @Override
    public KeywordListQuery getCorporateEmployeeListDs() {
        return this.corporateEmployeeListDs;
    }

    @Override
    public ArtistQuery getEmployeeInfoDs() {
        return this.employeeInfoDs;
    }

    /**
     * Returns the third constructor argument, the ImportCommand.
     */
    @Override
    public ImportCommand getDeleteEmployeeSalaryDs() {
        return this.deleteEmployeeSalaryDs;
    }

    /**
     * Returns the fifth constructor argument, which has the app.remote type
     * EmployeeCertIssueSettingsRepository rather than an api type.
     */
    @Override
    public EmployeeCertIssueSettingsRepository getEmployeeCertIssueSettingsDs() {
        return this.employeeCertIssueSettingsDs;
    }

    /**
     * Returns the eighth constructor argument, the EmployeeSalaryAdapter.
     */
    @Override
    public EmployeeSalaryAdapter getSaveEmployeeSalaryDs() {
        return this.saveEmployeeSalaryDs;
    }
}
