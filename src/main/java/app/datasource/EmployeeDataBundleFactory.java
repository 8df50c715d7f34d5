/*
 * Dagger factory for EmployeeDataBundle. It keeps one Provider per bundle dependency, and get
 * resolves all twelve and hands the results to newInstance, which calls the bundle constructor by
 * position. create and the public constructor are equal entry points, and newInstance builds a
 * bundle from ready instances with no providers at all. Every get call yields a new bundle;
 * whether the sources inside it are shared depends on how the providers are scoped.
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
import app.remote.EmployeeCertIssueSettingsRepository;
import app.remote.EmployeeSalaryAdapter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmployeeDataBundleFactory implements Factory<EmployeeDataBundle> {

    /**
     * Provider fields match the bundle constructor parameters one to one and in the same order.
     * Adding a dependency means a new field here, a new parameter in the constructor and in
     * create, and a slot in both newInstance and get.
     */
    private final Provider<GroupListQuery> webliteEmployeeListProvider;
    private final Provider<KeywordListQuery> corporateEmployeeListProvider;
    private final Provider<ImportCommand> deleteEmployeeSalaryProvider;
    private final Provider<AlbumQuery> employeeKeysProvider;
    /**
     * Typed to the app.remote EmployeeCertIssueSettingsRepository rather than an api type;
     * saveEmployeeSalaryProvider is likewise an app.remote type.
     */
    private final Provider<EmployeeCertIssueSettingsRepository> employeeCertIssueSettingsProvider;
    private final Provider<EpisodeQuery> employeeIdCardProvider;
    private final Provider<ArtistQuery> employeeInfoProvider;
    private final Provider<EmployeeSalaryAdapter> saveEmployeeSalaryProvider;
    private final Provider<ConnectCommand> blockedAccessEmployeeProvider;
    private final Provider<ThemeQuery> checkEmployeeLoginProvider;
    private final Provider<ResumeCommand> employeeLoginAuthSendEmailProvider;
    private final Provider<TrackListQuery> responsibleEmployeeProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get.
     */
    public EmployeeDataBundleFactory(Provider<GroupListQuery> webliteEmployeeListProvider, Provider<KeywordListQuery> corporateEmployeeListProvider, Provider<ImportCommand> deleteEmployeeSalaryProvider, Provider<AlbumQuery> employeeKeysProvider, Provider<EmployeeCertIssueSettingsRepository> employeeCertIssueSettingsProvider, Provider<EpisodeQuery> employeeIdCardProvider, Provider<ArtistQuery> employeeInfoProvider, Provider<EmployeeSalaryAdapter> saveEmployeeSalaryProvider, Provider<ConnectCommand> blockedAccessEmployeeProvider, Provider<ThemeQuery> checkEmployeeLoginProvider, Provider<ResumeCommand> employeeLoginAuthSendEmailProvider, Provider<TrackListQuery> responsibleEmployeeProvider) {
        this.webliteEmployeeListProvider = webliteEmployeeListProvider;
        this.corporateEmployeeListProvider = corporateEmployeeListProvider;
        this.deleteEmployeeSalaryProvider = deleteEmployeeSalaryProvider;
        this.employeeKeysProvider = employeeKeysProvider;
        this.employeeCertIssueSettingsProvider = employeeCertIssueSettingsProvider;
        this.employeeIdCardProvider = employeeIdCardProvider;
        this.employeeInfoProvider = employeeInfoProvider;
        this.saveEmployeeSalaryProvider = saveEmployeeSalaryProvider;
        this.blockedAccessEmployeeProvider = blockedAccessEmployeeProvider;
        this.checkEmployeeLoginProvider = checkEmployeeLoginProvider;
        this.employeeLoginAuthSendEmailProvider = employeeLoginAuthSendEmailProvider;
        this.responsibleEmployeeProvider = responsibleEmployeeProvider;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static EmployeeDataBundleFactory create(Provider<GroupListQuery> webliteEmployeeListProvider, Provider<KeywordListQuery> corporateEmployeeListProvider, Provider<ImportCommand> deleteEmployeeSalaryProvider, Provider<AlbumQuery> employeeKeysProvider, Provider<EmployeeCertIssueSettingsRepository> employeeCertIssueSettingsProvider, Provider<EpisodeQuery> employeeIdCardProvider, Provider<ArtistQuery> employeeInfoProvider, Provider<EmployeeSalaryAdapter> saveEmployeeSalaryProvider, Provider<ConnectCommand> blockedAccessEmployeeProvider, Provider<ThemeQuery> checkEmployeeLoginProvider, Provider<ResumeCommand> employeeLoginAuthSendEmailProvider, Provider<TrackListQuery> responsibleEmployeeProvider) {
        return new EmployeeDataBundleFactory(webliteEmployeeListProvider, corporateEmployeeListProvider, deleteEmployeeSalaryProvider, employeeKeysProvider, employeeCertIssueSettingsProvider, employeeIdCardProvider, employeeInfoProvider, saveEmployeeSalaryProvider, blockedAccessEmployeeProvider, checkEmployeeLoginProvider, employeeLoginAuthSendEmailProvider, responsibleEmployeeProvider);
    }

    /**
     * Parameter names such as apiRequestAdapter and remoteDeleteAdapter differ from the bundle's
     * field names; only position matters. For example, the fifth argument becomes
     * employeeCertIssueSettingsDs and the eighth becomes saveEmployeeSalaryDs.
     */
    public static EmployeeDataBundle newInstance(GroupListQuery groupListQuery, KeywordListQuery keywordListQuery, ImportCommand importCommand, AlbumQuery albumQuery, EmployeeCertIssueSettingsRepository apiRequestAdapter, EpisodeQuery episodeQuery, ArtistQuery artistQuery, EmployeeSalaryAdapter remoteDeleteAdapter, ConnectCommand connectCommand, ThemeQuery themeQuery, ResumeCommand resumeCommand, TrackListQuery trackListQuery) {
        return new EmployeeDataBundle(groupListQuery, keywordListQuery, importCommand, albumQuery, apiRequestAdapter, episodeQuery, artistQuery, remoteDeleteAdapter, connectCommand, themeQuery, resumeCommand, trackListQuery);
    }

    /**
     * Java evaluates the twelve provider get calls left to right, from webliteEmployeeListProvider
     * to responsibleEmployeeProvider. If one throws, the later providers are not called and no
     * bundle is built.
     */
    @Override
    public EmployeeDataBundle get() {
        return newInstance(this.webliteEmployeeListProvider.get(), this.corporateEmployeeListProvider.get(), this.deleteEmployeeSalaryProvider.get(), this.employeeKeysProvider.get(), this.employeeCertIssueSettingsProvider.get(), this.employeeIdCardProvider.get(), this.employeeInfoProvider.get(), this.saveEmployeeSalaryProvider.get(), this.blockedAccessEmployeeProvider.get(), this.checkEmployeeLoginProvider.get(), this.employeeLoginAuthSendEmailProvider.get(), this.responsibleEmployeeProvider.get());
    }
}
