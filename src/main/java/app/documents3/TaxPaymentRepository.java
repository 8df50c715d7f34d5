/*
 * Serves the tax calendar screens: it lists tasks, completes and restores them, checks document
 * rights and feature flags, and prepares a tax payment. Most calls go straight to data sources on
 * the injected calendar repository. Payment preparation loads the tax settings, loads the tax
 * office when needed, and loads client info; it then zips the filled recipient map with the charge
 * creator code into a TaxCalendarPayment. Task listing runs one request per category, except for
 * ACTUAL with future tasks included, where it zips an actual and a future request and merges them
 * before mapping to account profiles.
 */
package app.documents3;

import app.account.AccountProfile;
import app.account.ClientInfo;
import app.base.BaseRepository;
import app.config.SystemProperties;
import app.data.api.SyncRepository;
import app.documents.GetClientInfoUseCase;
import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import app.api.AppError;
import logging.AppLogger;
import app.model.ItemSource;
import app.payment.recipient.PaymentRecipientResolver;
import app.request.BlankRequest;
import app.request.RestoreTaxTaskRequest;
import app.request.EmptyMarkerRequest;
import app.request.NoParamsRequest2;
import app.request.TaxCalendarCompleteTaskRequest;
import app.request.TaxCalendarTasksRequest;
import app.resources.ResourceIds2;
import app.scenario.usecase.ObservableUseCase;
import app.jalnevel.RecipientType;
import app.jalnevel.TaxCalendarType;
import app.jalbevik.TaxCalendarPayment;
import app.jalbevik.TaxPaymentPrepareParam;
import wizard.WizardType;
import api.response.TaxOffice;
import api.response.TaxSettingsResponse;
import api.response.TaxTaskResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import app.mapper.TaxCalendarTaskMapper;
import io.reactivex.schedulers.Schedulers;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import java.util.HashMap;
import java.util.List;

public final class TaxPaymentRepository extends BaseRepository implements SyncRepository {

    /**
     * Source of every tax calendar data source used here: settings, tax office, tasks, counters
     * and task commands.
     */
    private final ItemSource calendarRepository;
    private final DocumentAccessUseCase checkDocumentRightUseCase;
    private final GetClientInfoUseCase getClientInfoUseCase;
    /**
     * Resolves wizard types for an existing payment document in getHistory.
     */
    private final PaymentRecipientResolver baseWizardQualifier;
    /**
     * Read only by isAvailable, for the four payment feature flags.
     */
    private final SystemProperties properties;

    public TaxPaymentRepository(
            ItemSource calendarRepository,
            DocumentAccessUseCase checkDocumentRightUseCase,
            GetClientInfoUseCase getClientInfoUseCase,
            PaymentRecipientResolver baseWizardQualifier,
            SystemProperties properties
    ) {
        // Null dependencies are rejected at construction, so later methods use the fields
        // unchecked.
        Intrinsics.checkNotNullParameter(calendarRepository, "calendarRepository");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(baseWizardQualifier, "baseWizardQualifier");
        Intrinsics.checkNotNullParameter(properties, "properties");
        this.calendarRepository = calendarRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.baseWizardQualifier = baseWizardQualifier;
        this.properties = properties;
    }

    // Charge creator code: fixed for budget payments, otherwise taken from the client's organization type
    private Single<String> loadConfirmTypeCode(RecipientType recipientType) {
        // BUDGET gives "08" without any request; other types load client info with its default
        // parameter and map the organization type to "01" or "13".
        Single<String> progress = recipientType == RecipientType.BUDGET
                ? Single.just("08")
                : ObservableUseCase.observable$default(getClientInfoUseCase, null, 1, null)
                        .map(clientInfo -> TaxPaymentConfirmTypeMapper.INSTANCE.invoke((ClientInfo) clientInfo));

        Intrinsics.checkNotNull(progress);
        return progress;
    }

    // Loads the tax office when the settings ask for it; on failure the stored one is used
    private Single<Pair<TaxSettingsResponse.InsuranceOffice, TaxOffice>> loadTaxSettingsAndRecipient() {
        // The cast assumes the taxSettings data source yields TaxSettingsResponse; a failure of
        // this request is not caught, so it fails every caller.
        Single<TaxSettingsResponse> settings = (Single<TaxSettingsResponse>) calendarRepository.taxSettings()
                .execute(new EmptyMarkerRequest());
        Function1<TaxSettingsResponse, SingleSource<? extends Pair<TaxSettingsResponse.InsuranceOffice, TaxOffice>>> taxSettingsMapper =
                taxSettings -> {
                    // A second request is made only when the stored tax office reports that it
                    // needs loading; otherwise the stored office is used as is.
                    if (taxSettings.getTaxOffice().needsLoading()) {
                        Single<TaxOffice> map = (Single<TaxOffice>) calendarRepository.taxOffice()
                                .execute(new NoParamsRequest2());
                        // Captures the settings so the loaded office can be paired with their
                        // insurance office.
                        final var taxRecipientMapper = new TaxPaymentTaxRecipientMapper(
                                taxSettings
                        );
                        // The fallback swallows any error from the office request, so callers
                        // cannot tell a loaded office from the stored one.
                        return map
                                .map(taxOffice -> taxRecipientMapper.invoke(taxOffice))
                                .onErrorReturn(error -> TuplesKt.to(taxSettings.getInsuranceOffice(), taxSettings.getTaxOffice()));
                    }

                    return Single.just(TuplesKt.to(taxSettings.getInsuranceOffice(), taxSettings.getTaxOffice()));
                };

        // flatMap starts the office load only after the settings arrive, because the decision
        // depends on them.
        Single<Pair<TaxSettingsResponse.InsuranceOffice, TaxOffice>> recipient =
                settings.flatMap(taxSettings -> taxSettingsMapper.invoke(taxSettings));

        Intrinsics.checkNotNullExpressionValue(recipient, "flatMap(...)");
        return recipient;
    }

    /**
     * Chains the recipient load and the field filler; the returned map is the caller's map, filled
     * in place.
     */
    private Single<HashMap<String, String>> fillRecipientFields(HashMap<String, String> map, RecipientType recipientType) {
        Single<Pair<TaxSettingsResponse.InsuranceOffice, TaxOffice>> recipient = loadTaxSettingsAndRecipient();
        TaxPaymentRecipientFieldsFiller filler = new TaxPaymentRecipientFieldsFiller(
                recipientType,
                map
        );
        // The filler runs once the pair arrives and writes the RCPT_ fields into the map according
        // to the recipient type.
        return recipient.map(pair -> filler.invoke(pair));
    }

    @Override
    public void clearCache() {
        // Clearing the cache here only refreshes the actual-tasks counter data source.
        calendarRepository.getActualTasksCountDs().refresh();
    }

    @Override
    public Single<TaxCalendarPayment> getSyncResult(TaxPaymentPrepareParam prepareParam, boolean taxPenalty) {
        Intrinsics.checkNotNullParameter(prepareParam, "prepareParam");
        HashMap<String, String> map = prepareParam.getContent();
        RecipientType recipientType = prepareParam.getPaymentForm();
        // Both the content map and the payment form are required; if either is null, the method
        // logs and returns an error Single instead of throwing.
        if (map != null && recipientType != null) {
            // The recipient map and the charge creator code are produced separately and joined by
            // TaxPaymentPrepareZipper, which sets CHARGE_CREATOR and the task parameters.
            Single<HashMap<String, String>> recipient = fillRecipientFields(map, recipientType);
            Single<String> confirmType = loadConfirmTypeCode(recipientType);

            // Both sources subscribe on the io scheduler and run concurrently; zip waits for one
            // value from each and fails if either fails, so CHARGE_CREATOR is added only after the
            // recipient fields are filled.
            return Single.zip(
                    recipient.subscribeOn(Schedulers.io()),
                    confirmType.subscribeOn(Schedulers.io()),
                    new TaxPaymentPrepareZipper<>(
                            prepareParam,
                            taxPenalty,
                            recipientType
                    )
            );
        }

        AppLogger.logError$default(this,
                "Не удалось получить информацию для создания платежа",
                null, 2, null
        );

        // The error is an AppError built from ResourceIds2.ac and is delivered to subscribers
        // rather than thrown.
        Single<TaxCalendarPayment> error = Single.error(new AppError(ResourceIds2.ac));
        Intrinsics.checkNotNullExpressionValue(error, "error(...)");
        return error;
    }

    @Override
    public Completable cancelTask(long taskId) {
        // Sends a RestoreTaxTaskRequest for the task id through the restore-task data source; the
        // Completable reports only success or failure.
        return calendarRepository.getRestoreTaskDs().execute(new RestoreTaxTaskRequest(taskId));
    }

    @Override
    public Completable scheduleTask(Long taskId, long eventId, String comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        // taskId may be null but the comment may not; both go, together with the event id, into a
        // single complete-task request.
        return calendarRepository.completeTask().execute(
                new TaxCalendarCompleteTaskRequest(
                        taskId,
                        eventId,
                        comment
                )
        );
    }

    @Override
    public Single<Boolean> hasPermission(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // Each call creates a new access-check parameter for the given document type and action,
        // and returns the use case's Single unchanged.
        return checkDocumentRightUseCase.observable(
                new DocumentAccessUseCase.Param(
                        docType,
                        docRightType,
                        null,
                        4,
                        null
                )
        );
    }

    @Override
    public Single<Boolean> isRunning() {
        // The loading flag and tax settings are combined by TaxPaymentCommentValidator; true
        // only when the flag holds and the policy text is non-empty.
        Single<Boolean> loading = (Single<Boolean>) calendarRepository.loading().execute(new BlankRequest());
        // Settings are fetched through the same data source as in loadTaxSettingsAndRecipient,
        // with a separate execute call.
        Single<TaxSettingsResponse> settings = (Single<TaxSettingsResponse>) calendarRepository.taxSettings()
                .execute(new EmptyMarkerRequest());

        // Both requests run concurrently on the io scheduler; an error in either one fails the
        // result instead of yielding false.
        return Single.zip(
                loading.subscribeOn(Schedulers.io()),
                settings.subscribeOn(Schedulers.io()),
                new TaxPaymentCommentValidator<>()
        );
    }

    @Override
    public Single<Boolean> isEnabled() {
        // Checks the right with the companion's non-document parameter rather than a specific
        // document type.
        DocumentAccessUseCase.Param param = DocumentAccessUseCase.Param.Companion.createNotDocument();
        return checkDocumentRightUseCase.observable(param);
    }

    @Override
    public boolean isAvailable() {
        // True when at least one of the four flags parses as true. parseBoolean ignores case and
        // gives false for a missing (null) property, so "TRUE" on URGENT_PAYMENT alone is enough.
        return Boolean.parseBoolean(properties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE"))
                || Boolean.parseBoolean(properties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE"))
                || Boolean.parseBoolean(properties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE"))
                || Boolean.parseBoolean(properties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }

    @Override
    public Single<List<WizardType>> getHistory(String paymentId) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        // History lookups always use the document kind "payment" with the given id.
        return baseWizardQualifier.qualifyByDocument("payment", paymentId);
    }

    @Override
    public Observable<List<AccountProfile>> queryRecords(String category, String searchQuery, String bdate, String edate, boolean includeFuture) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");

        Observable<List<AccountProfile>> tasks;
        // valueOf throws IllegalArgumentException for an unknown category before any request is
        // made.
        var type = TaxCalendarType.valueOf(category);
        // Only category ACTUAL with includeFuture set takes the merged path; ACTUAL with false, or
        // FUTURE with true, makes a single request below.
        if (includeFuture && Intrinsics.areEqual(category, TaxCalendarType.ACTUAL.toString())) {

            // The double cast reinterprets the data source result as a stream of task lists, with
            // no runtime check on the elements.
            ObservableSource<List<TaxTaskResponse>> actualTasks = (ObservableSource<List<TaxTaskResponse>>) (ObservableSource) calendarRepository.getTasksDs().execute(
                    new TaxCalendarTasksRequest(
                            type,
                            searchQuery,
                            bdate,
                            edate
                    )
            );

            // Uses the same filters as the actual request, but always category FUTURE.
            ObservableSource<List<TaxTaskResponse>> futureTasks = (ObservableSource<List<TaxTaskResponse>>) (ObservableSource) calendarRepository.getTasksDs().execute(
                    new TaxCalendarTasksRequest(
                            TaxCalendarType.FUTURE,
                            searchQuery,
                            bdate,
                            edate
                    )
            );

            final var taskMerger = TaxPaymentTaskMerger.INSTANCE;

            final var taskMapper = new TaxPaymentActualTaskMapper(
                    TaxCalendarTaskMapper.INSTANCE
            );

            // Observable.zip pairs the n-th emission of each stream, so output stops when either
            // stream completes. Each pair is concatenated with actual tasks first, then mapped to
            // profiles.
            tasks = Observable.zip(actualTasks, futureTasks, (actual, future) -> taskMerger.invoke(actual, future))
                    .map(list -> taskMapper.invoke(list));
        } else {
            // Here the category is parsed again and sent as is, with the same search and date
            // filters.
            Observable<List<TaxTaskResponse>> byCategory = (Observable<List<TaxTaskResponse>>) (Observable) calendarRepository.getTasksDs().execute(
                    new TaxCalendarTasksRequest(
                            TaxCalendarType.valueOf(category),
                            searchQuery,
                            bdate,
                            edate
                    ));

            final var futureMapper = new TaxPaymentFutureTaskMapper(
                    TaxCalendarTaskMapper.INSTANCE
            );

            // Each emitted task list is mapped to profiles, giving one output list per input list.
            tasks = byCategory.map(list -> futureMapper.invoke(list));
        }
        return tasks;
    }

    @Override
    public void resetSync() {
        // Resetting sync only refreshes the overdue-tasks counter data source.
        calendarRepository.getOverdueTasksCountDs().refresh();
    }

    /**
     * Shared instance whose toRecipientType is called by TaxPaymentPrepareZipper.
     */
    public static final TaxPaymentRepositoryCompanion companion = new TaxPaymentRepositoryCompanion();

    public static final int pageSize = 8;

    public static final class TaxPaymentRepositoryCompanion {
        private TaxPaymentRepositoryCompanion() {
        }

        /**
         * Maps each of the four recipient types to its wizard type, for example COUNTERPARTY to
         * TO_RECIPIENT; any other value throws NoWhenBranchMatchedException.
         */
        public final WizardType toRecipientType(RecipientType recipientType) {
            Intrinsics.checkNotNullParameter(recipientType, "<this>");
            return switch (recipientType) {
                case BUDGET -> WizardType.TO_BUDGET;
                case TAX -> WizardType.TO_TAX;
                case COUNTERPARTY -> WizardType.TO_RECIPIENT;
                case CUSTOMS -> WizardType.TO_CUSTOMS;
                default -> throw new NoWhenBranchMatchedException();
            };
        }

    }
}
