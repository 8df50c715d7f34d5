/*
 * Implements TransactionRepository for salary and bank data by forwarding to three sources. An
 * employee data source saves and removes salary entries, a thesaurus source serves reference lists
 * and BIC lookups, and a use case searches banks by name. Reference lists are fetched by the
 * thesaurus name of a ThesaurusKey and converted by a mapper object. Salary saves first turn the
 * project model into a SaveEmployeeSalaryRequest. All fields are final and set once, so calls
 * share no changing state.
 */
package app.documents3;

import app.account.NdflRateModel;
import app.account.SalaryPayMethodModel;
import app.account.SalaryProjectModel;
import app.account.types.ThesaurusKey;
import app.request.SaveEmployeeSalaryRequest;
import app.request.EntityIdRequest;
import app.request.ThesaurusRequest;
import app.request.ThesaurusTopicRequest;
import app.session.SessionManager;
import app.thesaurus.ThesaurusRussianSwiftModel;
import app.documents.BankInfo;
import app.documents.BankSearchUseCase;
import app.model.CacheSource;
import app.model.NodeSource;
import app.data.api.TransactionRepository;
import api.response.ThesaurusResponse;
import api.response.ThesaurusTopicResponse;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import mapper2.BankDetailsMapper;
import mapper2.ContentMapper;
import mapper2.RateListMapper;

public final class SalaryBankRepository implements TransactionRepository {

    private final SessionManager sessionManager;
    private final CacheSource employeeRepository;
    private final NodeSource thesaurusRepository;
    private final BankSearchUseCase searchBankByNameUseCase;

    public SalaryBankRepository(SessionManager sessionManager, CacheSource employeeRepository, NodeSource thesaurusRepository, BankSearchUseCase searchBankByNameUseCase) {
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(employeeRepository, "employeeRepository");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(searchBankByNameUseCase, "searchBankByNameUseCase");
        this.sessionManager = sessionManager;
        this.employeeRepository = employeeRepository;
        this.thesaurusRepository = thesaurusRepository;
        this.searchBankByNameUseCase = searchBankByNameUseCase;
    }

    /**
     * Converts a salary project into a save request for the given entry id, turning the nullable
     * getters into strings with String.valueOf.
     */
    private final SaveEmployeeSalaryRequest toSalaryProjectRequest(long id, SalaryProjectModel.Project project) {
        String projectId = String.valueOf(project.getProjectId());
        String bic = String.valueOf(project.getBic());
        String accountNumber = String.valueOf(project.getAccountNumber());
        String paymentType = project.getPaymentType();
        // paymentType must be non-null; otherwise checkNotNull throws before any request is built.
        Intrinsics.checkNotNull(paymentType);
        String cardNumber = String.valueOf(project.getCardNumber());
        Boolean active = project.getActive();
        // A null active flag is sent as false.
        return new SaveEmployeeSalaryRequest(id, projectId, bic, accountNumber, paymentType, cardNumber, active != null ? active.booleanValue() : false);
    }

    @Override
    public Single<List<NdflRateModel>> getTransactions() {
        // NDFL rates come from the non-cacheable source and are turned into a list by
        // RateListMapper; errors pass through unmapped.
        Single map = ((Single) thesaurusRepository.getSource().execute(new ThesaurusRequest(ThesaurusKey.WEBLITE_NDFL_RATE_REF.getThesaurusName()))).map(response -> RateListMapper.INSTANCE.map((ThesaurusResponse) response));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    public Single<List<BankInfo>> getTransactionsFor(String bankName) {
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        // Mask 2 makes the second parameter take its default, so the false passed here is not
        // used.
        return (Single) searchBankByNameUseCase.execute(new BankSearchUseCase.BankSearchParams(bankName, false, 2, (DefaultConstructorMarker) null));
    }

    @Override
    public boolean isReady() {
        return sessionManager.isDeviceRegistrationNeeded();
    }

    @Override
    public Completable cancelTransaction(long id) {
        // Wraps the id in an EntityIdRequest for the remove source; the Completable runs only when
        // subscribed.
        return employeeRepository.getRemoveSource().execute(new EntityIdRequest(id));
    }

    @Override
    public Completable updateTransactionStatus(long id, SalaryProjectModel.Project project) {
        // The null-check message names "salaryProject", not the parameter name.
        Intrinsics.checkNotNullParameter(project, "salaryProject");
        return employeeRepository.getSaveEmployeeSalaryDs().execute(toSalaryProjectRequest(id, project));
    }

    // Looks up the bank name for a BIC; an empty string is returned on error.
    @Override
    public Single<String> getTransactionId(String bic) {
        // The cacheable topic source is queried with the RUSSIAN_SWIFT thesaurus name and the BIC
        // as topic. BankDetailsMapper builds a SWIFT model, the second map keeps only its bank
        // name, and failures in either mapping step also end in "".
        Intrinsics.checkNotNullParameter(bic, "bic");
        Single onErrorReturnItem = ((Single) thesaurusRepository.getCacheableThesaurusTopicDs().execute(new ThesaurusTopicRequest(ThesaurusKey.RUSSIAN_SWIFT.getThesaurusName(), bic))).map(response -> BankDetailsMapper.INSTANCE.map((ThesaurusTopicResponse) response)).map(model -> ((ThesaurusRussianSwiftModel) model).getBankName()).onErrorReturnItem("");
        Intrinsics.checkNotNullExpressionValue(onErrorReturnItem, "onErrorReturnItem(...)");
        return onErrorReturnItem;
    }

    @Override
    public Single<List<SalaryPayMethodModel>> getPendingTransactions() {
        // Same path as getTransactions, but with the salary pay method reference and
        // ContentMapper.
        Single map = ((Single) thesaurusRepository.getSource().execute(new ThesaurusRequest(ThesaurusKey.WEBLAYT_SALARY_PAY_METHOD_REF.getThesaurusName()))).map(response -> ContentMapper.INSTANCE.map((ThesaurusResponse) response));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
}
