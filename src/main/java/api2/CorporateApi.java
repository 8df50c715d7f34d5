/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, one abstract method per
 * request, for documents, contractors, statements, exports, cards, credits, tax tasks, keys,
 * notifications and employees. Retrofit builds the implementation. Path, query, form, part and
 * body annotations shape each request, and the RxJava return type decides how the answer arrives:
 * Single for one value, Completable for bare success, Observable for the tax task list. The
 * abstract methods keep no state and impose no call order; any sequencing is up to their callers.
 * The nested defaults class is the only code with a body: it blanks masked filters and then
 * delegates to the interface.
 */
package api2;

import app.request.AccountsExportRequest;
import app.request.B2BPaymentLinkEmailData;
import app.request.BankBody;
import app.request.BankDetails;
import app.request.BankDetails2;
import app.request.ConfirmBody;
import app.request.ConfirmSettings;
import app.request.ContactInfo;
import app.request.ContractorAddRequestBody;
import app.request.ContractorContact;
import app.request.ContractorContactBody;
import app.request.ContractorNameBody;
import app.request.CorporateCardExportBody;
import app.request.CreateEsRequestBody;
import app.request.CreditTranchePaymentOrdersBody;
import app.request.DocEmailRequestBody;
import app.request.DocListRequestBody;
import app.request.DocSaveBody;
import app.request.DocSession;
import app.request.DocSignBody;
import app.request.DocumentContentRequest;
import app.request.DocumentIdsRequest;
import app.request.EmailInfo;
import app.request.EmployeeCertIssueSettingsBody;
import app.request.EmployeeSalaryBody;
import app.request.InvestmentEmailRequestBody;
import app.request.KeyCredentials;
import app.request.NotificationFilterRequest;
import app.request.OperEmailData;
import app.request.PasswordChangeRequest;
import app.request.RequisitesEmailRequestBody;
import app.request.SbpCheckRefundData;
import app.request.SbpPaymentRequest;
import app.request.SbpQrCodeEmailRequestBody;
import app.request.SbpTransferDetails;
import app.request.SendCorporateCardStatementBody;
import app.request.StatusSignature;
import app.request.TaxCalendarCompleteTaskBody;
import app.request.TaxDeclarationRequest;
import app.request.ThesaurusFilteredRequestBody;
import app.request.TopicBody;
import app.request.TransactionRequestBody;
import app.request.UpdateCurrencyRatesSettingsRequestBody;

import api.response.AccountMetaResponse;
import api.response.AccountRestrictionsResponse;
import api.response.ActionRequiredCountResponse;
import api.response.ClientDto;
import api.response.ClientInfoResponse;
import api.response.CloudKeyInfo;
import api.response.CertificateResponse;
import api.response.ComplexCurrencyRatesResponse;
import api.response.ConfirmTypesResponse;
import api.response.ConstructionDocsResponse;
import api.response.ConstructorDocsListResponse;
import api.response.ConstructorMenuResponse;
import api.response.ContractorDto;
import api.response.CorporateCardResponse;
import api.response.CorporateCardTransactionResponse;
import api.response.CorporateCardListResponse;
import api.response.CreditListResponse;
import api.response.CreditPaymentListResponse;
import api.response.CreditResponse;
import api.response.CreditTranchePaymentOrdersResponse;
import api.response.CurrencyConversionRatesResponse;
import api.response.CurrencyRateOnlineResponse;
import api.response.CurrencyRatesSettingsResponse;
import api.response.DetailedKeyInfoResponse;
import api.response.DeviceInfoResponse;
import api.response.DocResponse;
import api.response.DocumentList;
import api.response.DocMetaResponse;
import api.response.DocumentPrerequisitesResponse;
import api.response.EmployeeCertIssueSettingsResponse;
import api.response.EmployeeInfoResponse;
import api.response.EmployeeResponse;
import api.response.EventResponse;
import api.response.IdCardInfo;
import api.response.IndicatorCheckResponse;
import api.response.IndicatorContractorResponse;
import api.response.InsuranceOfficeIndicator;
import api.response.IndicatorLicenseResponse;
import api.response.InvestmentResponse;
import api.response.InvestmentsResponse;
import api.response.KeyInfoResponse;
import api.response.NotificationsResponse;
import api.response.OperationResponse;
import api.response.OperationsTotalResponse;
import api.response.OverturnBalanceReportResponse;
import api.response.PaymentCreditLinesResponse;
import api.response.RefResponse;
import api.response.TalleDorMaxAmountResponse;
import api.response.ResponsibleEmployeeResponse;
import api.response.RestrictionsResponse;
import api.response.SbpB2CTransactionsResponse;
import api.response.SbpB2bQrCodeDataResponse;
import api.response.SbpB2bTransactionReportResponse;
import api.response.B2cTransferResponse;
import api.response.SbpCheckRefundResponse;
import api.response.SbpDefaultBankResponse;
import api.response.SbpOperationResponse;
import api.response.FilteredStatement;
import api.response.TaxCalendarTaskItem;
import api.response.TaxCalendarEventResponse;
import api.response.TaxOffice;
import api.response.TaxSettingsResponse;
import api.response.ThesaurusFilteredResponse;
import api.response.TransactionResponse;
import api.response.TransactionsMonthTotalAmountResponse;
import api.response.TreasuryAccountResponse;
import api.response.WebimVisitor;
import api.response.CertKeyResponse;
import api.response.WebliteEmployeeItem;
import api.response.ChargeCreatorStatusResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;


import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Relative paths such as "notifications" resolve under the base URL's path, while paths with a
 * leading slash like "/api/keys" replace that path and keep only scheme and host. With a base
 * ending in /api/x/, the first becomes /api/x/notifications and the second /api/keys.
 */
public interface CorporateApi {

    @GET("notifications")
    Single<NotificationsResponse> getNotifications();

    /**
     * The payment content comes back as an untyped map, so value types are whatever the converter
     * produces. A null argument drops that query key instead of sending it empty.
     */
    @GET("docs/createPaymentContentFromOperation")
    Single<Map<String, Object>> createPaymentContentFromOperation(@Query("accountId") String accountId, @Query("operDate") String operDate,
        @Query("operHash") String operHash);

    /**
     * Path values are URL-encoded into a single segment, so a slash inside qrId becomes %2F rather
     * than an extra segment. The Completable ignores any response body and reports only success or
     * failure.
     */
    @POST("sbp/qrCode/deactivate/{qrId}")
    Completable deactivateSbpQrCode(@Path("qrId") String qrId);

    /**
     * Every argument is a query key. The boolean is written as true or false. Unless a registered
     * converter supplies string conversion, the BigDecimal goes through its toString, so new
     * BigDecimal("1E+3") is sent as 1E+3 rather than 1000. Null strings are left out.
     */
    @GET("currencyConvertOnline/rate")
    Single<CurrencyRateOnlineResponse> getCurrencyConvertRate(
        @Query("amount") BigDecimal amount,
        @Query("purchaseAmountType") boolean purchaseAmountType,
        @Query("docDate") String docDate,
        @Query("bic") String bic,
        @Query("saleCurrency") String saleCurrency,
        @Query("saleAccount") String saleAccount,
        @Query("purchaseCurrency") String purchaseCurrency,
        @Query("purchaseAccount") String purchaseAccount,
        @Query("commissionAccount") String commissionAccount,
        @Query("executeDate") String executeDate
    );

    @GET("weblite/employees/responsible")
    Single<List<ResponsibleEmployeeResponse>> getResponsibleEmployees();

    /**
     * Wrapping ResponseBody in Response keeps the status and headers. With the RxJava 2 adapter,
     * an HTTP error status arrives as an ordinary Response, not as an error, so the caller must
     * check isSuccessful and close the body.
     */
    @GET("credits/{id}/attachments/{attachId}")
    Single<Response<ResponseBody>> getCreditAttachment(@Path("id") long creditID,
        @Path("attachId") long attachId);

    @FormUrlEncoded
    @POST("export/accountInfo")
    Single<Response<ResponseBody>> exportAccountInfo(@Field("exportType") String exportType, @Field("locale") String locale,
        @Field("print") boolean print, @Field("exportData") String exportData);

    /**
     * refName chooses the reference set through the path; the filter criteria travel in the
     * converted body.
     */
    @POST("refs/{refName}/filter")
    Single<ThesaurusFilteredResponse> filterRefs(@Path("refName") String refName, @Body ThesaurusFilteredRequestBody reqBody);

    @GET("mobile/devices")
    Single<List<DeviceInfoResponse>> getMobileDevices();

    /** This device's registration with the bank's secure messenger (VSK): none, this device, or another one. */
    @GET("mobile/vsk/registration")
    Single<app.dalsavio.VskRegistrationStateResponse> getVskRegistrationState(@Query("tokenHash") String tokenHash);

    /** Registers this device's key (and its push key) with the messenger; the answer names the device as recipient. */
    @POST("mobile/vsk/registration")
    Single<app.vsk.model.VskRecipientModel> registerVsk(@Body app.vsk.request.VskRegistrationRequestBody body);

    /**
     * Sends a DELETE through the generic HTTP annotation to the same path the registration GET and
     * POST use. There is no body and no identifier in the request.
     */
    @HTTP(method = "DELETE", path = "mobile/vsk/registration")
    Completable deleteVskRegistration();

    /** Asks for a document's confirmation through the messenger: the bank pushes it to the registered device. */
    @POST("mobile/vsk/confirmation/{docType}")
    Single<app.dalsavio.VskConfirmationResponse> confirmVsk(@Path("docType") String docType, @Body app.vsk.request.VskConfirmationRequestBody body);

    /**
     * id is a String path segment here, while the credit and investment alias setters take long
     * ids. The alias goes as a String body with no Content-Type header.
     */
    @POST("raltaTia/{id}/alias")
    Completable setCorporateCardAlias(@Path("id") String id, @Body String alias);

    @GET("weblite/employees")
    Single<List<WebliteEmployeeItem>> getWebliteEmployees();

    @GET("weblite/count/actionRequired")
    Single<ActionRequiredCountResponse> getActionRequiredCount();

    @POST("emailExport/dortaNiaCode")
    Completable emailExportSbpQrCode(@Body SbpQrCodeEmailRequestBody reqBody);

    /**
     * The cloud key id is a long path segment and the signing data is the body. The reply is a
     * single Integer.
     */
    @POST("cloudEs/signDocument/{cloudKeyId}")
    Single<Integer> signCloudDocument(@Path("cloudKeyId") long cloudKeyId, @Body DocSignBody reqBody);

    /**
     * accIds is a list query: each element repeats the key, so ["1","2"] gives accId=1&accId=2,
     * and an empty list adds no accId at all.
     */
    @GET("weblite/opersSummary")
    Single<List<OperationsTotalResponse>> getOpersSummary(@Query("bdate") String bdate, @Query("edate") String edate,
        @Query("accId") List<String> accIds);

    @GET("weblite/employees/{id}")
    Single<EmployeeInfoResponse> getEmployee(@Path("id") long employeeID);

    /**
     * The leading slash sends this to /api/cloudEs/keys from the host root, not under the base
     * path.
     */
    @POST("/api/cloudEs/keys")
    Single<CertificateResponse> getCloudEsKeys(@Body CreateEsRequestBody reqBody);

    /**
     * orgForm and thirdParty are primitives and so are always sent; only chargePaymentType can be
     * dropped, by passing null.
     */
    @GET("refs/charge_creator")
    Single<List<ChargeCreatorStatusResponse>> getChargeCreatorRefs(@Query("orgForm") int orgForm,
        @Query("chargePaymentType") String chargePaymentType,
        @Query("thirdParty") boolean thirdParty);

    /**
     * Same form-export shape as exportAccountInfo, but one transaction is picked by the id and
     * sbpOperId fields instead of an exportData string.
     */
    @FormUrlEncoded
    @POST("export/sbpB2cTransaction")
    Single<Response<ResponseBody>> exportSbpB2cTransaction(@Field("id") String id,
        @Field("sbpOperId") String sbpOperId,
        @Field("exportType") String exportType,
        @Field("locale") String locale,
        @Field("print") boolean print
    );

    /**
     * The document kind is a path segment, and the reply is an untyped Object that callers must
     * cast or inspect.
     */
    @POST("docs/{type}")
    Single<Object> createDocument(@Path("type") String type, @Body DocSaveBody reqBody);

    /**
     * Each merchant id repeats the merchantIds key. A null operationUid leaves that key out, so
     * the statement is filtered only by merchants and dates.
     */
    @GET("statement/sbp/merchant")
    Single<SbpOperationResponse> getSbpMerchantStatement(@Query("merchantIds") List<String> merchantIds,
        @Query("bdate") String bdate,
        @Query("edate") String edate,
        @Query("operationUid") String operationUid
    );

    /**
     * accessAccountId is boxed, so null removes it, while offset, limit and weblite are primitives
     * and always present. Paging uses offset with limit: offset 40 with limit 20 asks for the
     * third page of twenty.
     */
    @GET("eventsFeed/list")
    Single<List<EventResponse>> getEventsFeed(@Query("type") String type,
        @Query("bdate") String bdate,
        @Query("edate") String edate,
        @Query("search") String search,
        @Query("accessAccountId") Long accessAccountId,
        @Query("docTypes") List<String> docTypes,
        @Query("offset") int offset,
        @Query("limit") int limit,
        @Query("weblite") boolean weblite
    );

    @POST("emailExport/operationDocument")
    Completable emailExportOperationDocument(@Body OperEmailData operEmailData);

    /**
     * The String result passes through whichever converter claims String, so how a JSON-quoted
     * value is unwrapped depends on the converters registered.
     */
    @GET("datetime/previousWorkDay")
    Single<String> getPreviousWorkDay();

    /**
     * Both segments are encoded separately; the answer is a flat map of string keys to string
     * values.
     */
    @GET("refs/{refName}/{topicId}")
    Single<Map<String, String>> getRefTopic(@Path("refName") String refName, @Path("topicId") String topicId);

    @POST("weblite/employees/{id}/salary")
    Completable setEmployeeSalary(@Path("id") long employeeId, @Body EmployeeSalaryBody salary);

    /**
     * POST to the same path that getClientConfirmSettings reads with GET. The list is serialised
     * by the converter as an array body.
     */
    @POST("client/confirmSettings")
    Single<List<Object>> confirmClientSettings(@Body List<ConfirmSettings> confirmSettings);

    @POST("notifications/remove")
    Single<Integer> removeNotifications(@Body NotificationFilterRequest req);

    @GET("weblite/es/employee/{id}")
    Single<CertKeyResponse> getEsEmployee(@Path("id") long employeeID);

    /**
     * Removal is a POST with the attachment ids as the body list. docId is a long here but a
     * String in setDocStatus; Retrofit writes either as text in the path.
     */
    @POST("docs/{type}/{docId}/attachments/remove")
    Completable removeDocAttachments(@Path("type") String type, @Path("docId") long docId, @Body List<Long> attachIds);

    @POST("cloudEs/keys/{keyId}/notConfirmed/remove")
    Completable removeCloudEsUnconfirmedKey(@Path("keyId") String keyId);

    @POST("docs/{type}/{docId}/status")
    Completable setDocStatus(@Path("type") String type, @Path("docId") String docId, @Body StatusSignature body);

    @GET("investments/{id}")
    Single<InvestmentResponse> getInvestment(@Path("id") long id);

    @GET("indicator/taxOffice")
    Single<TaxOffice> getTaxOfficeIndicator();

    @GET("chat/webim/visitor/lite")
    Single<WebimVisitor> getWebimVisitorLite();

    /**
     * Same form fields as exportSbpB2cTransaction, sent to the b2b export path.
     */
    @FormUrlEncoded
    @POST("export/sbpB2bTransaction")
    Single<Response<ResponseBody>> exportSbpB2bTransaction(@Field("id") String id,
        @Field("sbpOperId") String sbpOperId,
        @Field("exportType") String exportType,
        @Field("locale") String locale,
        @Field("print") boolean print
    );

    /**
     * The Java parameter offset fills the firstIndex query key. type is a repeated list key, and
     * category, searchQuery and the dates drop out when null.
     */
    @GET("contractors/{contractorId}/events")
    Single<List<EventResponse>> getContractorEvents(@Path("contractorId") long contractorId,
        @Query("category") String category, @Query("type") List<String> type,
        @Query("firstIndex") int offset,
        @Query("searchQuery") String searchQuery,
        @Query("bdate") String bdate,
        @Query("edate") String edate
    );

    @GET("currencyConvertOnline/rates")
    Single<CurrencyConversionRatesResponse> getCurrencyConvertRates(@Query("accountRequired") boolean accountRequired);

    /**
     * bic and account are path segments, and operUid with operDate pick one operation.
     * filterStatement POSTs to the same path with a body instead.
     */
    @GET("statement/{bic}/{account}/filter")
    Single<OperationResponse> getStatementFilter(@Path("bic") String bic,
        @Path("account") String account,
        @Query("operUid") String operUid,
        @Query("operDate") String operDate
    );

    /**
     * Returns the confirmation case for one document as a plain String.
     */
    @GET("docs/{type}/{docId}/confirmCase")
    Single<String> getDocConfirmCase(@Path("type") String type,
        @Path("docId") String docId);

    /**
     * Posts the ConfirmBody to the same document path that getDocConfirmCase reads; the Object
     * reply is untyped.
     */
    @POST("docs/{type}/{docId}/confirm")
    Single<Object> confirmDocument(@Path("type") String type,
        @Path("docId") String docId,
        @Body ConfirmBody reqBody
    );

    /**
     * POST with no body; only the path names the document whose comment is removed.
     */
    @POST("docs/{type}/{docId}/comment/remove")
    Completable removeDocComment(@Path("type") String type, @Path("docId") String docId);

    @GET("contractors")
    Single<List<ContractorDto>> getContractors();

    @GET("cloudEs/keys/notConfirmed")
    Single<List<CloudKeyInfo>> getUnconfirmedCloudEsKeys();

    /**
     * searchByInnPrefix is primitive, so it is always sent even when searchString is null and
     * dropped.
     */
    @GET("indicator/contractors")
    Single<IndicatorContractorResponse> getContractorsIndicator(
        @Query("searchString") String searchString,
        @Query("searchByInnPrefix") boolean searchByInnPrefix
    );

    /**
     * The ResponseBody is not wrapped, so a non-2xx status fails the Single with an HttpException.
     * On success the caller owns the stream and has to close it.
     */
    @POST("machineExport/statement")
    Single<ResponseBody> getMachineExportStatement(
        @Body AccountsExportRequest req
    );

    @POST("notifications/{id}/read")
    Completable markNotificationRead(@Path("id") long id);

    /**
     * The Java parameter corporateCardId fills the {obdeDexId} segment; the transaction id is a
     * second segment.
     */
    @GET("raltaTia/{obdeDexId}/transactions/{transactionId}")
    Single<CorporateCardTransactionResponse> getCorporateCardTransaction(@Path("obdeDexId") String corporateCardId,
        @Path("transactionId") String transactionId
    );

    /**
     * docId is a boxed Long. Retrofit rejects a null path value with IllegalArgumentException
     * before any request is made.
     */
    @POST("docs/{type}/{docId}/recipients")
    Completable addDocRecipients(@Path("type") String type,
        @Path("docId") Long docId,
        @Body List<String> recipients
    );

    /**
     * Same handling as getCreditAttachment: check the status, then read and close the body.
     */
    @GET("investments/{id}/attachment/{attachId}")
    Single<Response<ResponseBody>> getInvestmentAttachment(@Path("id") long investmentID,
        @Path("attachId") long attachId);

    @GET("complexCurrencyRates")
    Single<ComplexCurrencyRatesResponse> getComplexCurrencyRates(@Query("branchId") String branchId);

    @POST("tax_calendar/task/complete")
    Completable completeTaxTask(@Body TaxCalendarCompleteTaskBody taxCalendarComplete);

    @GET("sbp/refundMaxAmount/{sbpRefId}")
    Single<TalleDorMaxAmountResponse> getTalleDorMaxAmount(@Path("sbpRefId") String sbpRefId);

    /**
     * POSTs the document ids and returns DocumentPrerequisitesResponse for signing documents of
     * that type.
     */
    @POST("docs/{type}/signPrerequisites")
    Single<DocumentPrerequisitesResponse> getDocSignPrerequisites(@Path("type") String type, @Body DocumentIdsRequest reqBody);

    /**
     * The device ids are sent as a body array; an empty list still sends a request with an empty
     * array.
     */
    @POST("mobile/unbindDevice")
    Completable unbindMobileDevices(@Body List<String> deviceIds);

    /**
     * Form export of a statement, with the same four fields as exportAccountInfo.
     */
    @FormUrlEncoded
    @POST("export/statement")
    Single<Response<ResponseBody>> exportStatement(@Field("exportType") String exportType, @Field("locale") String locale, @Field("print") boolean print,
                                      @Field("exportData") String exportData);

    /**
     * The leading slash resolves to /api/certIssueSettings/employee from the host root.
     */
    @POST("/api/certIssueSettings/employee")
    Single<EmployeeCertIssueSettingsResponse> getEmployeeCertIssueSettings(@Body EmployeeCertIssueSettingsBody reqBody);

    @GET("construction/docLists/weblite")
    Single<List<ConstructorDocsListResponse>> getConstructionDocLists();

    @POST("tax_calendar/task/{id}/restore")
    Completable restoreTaxTask(@Path("id") long taskId);

    @POST("emailExport/statement/obdeDexAccExtracts")
    Completable emailExportCorporateCardAccExtracts(@Body SendCorporateCardStatementBody body);

    @POST("contractors/{contractorId}/contacts/{contactId}/remove")
    Completable removeContractorContact(@Path("contractorId") long contractorId, @Path("contactId") long contactId);

    @POST("docs/{type}/validate")
    Single<Map<String, String>> validateDoc(@Path("type") String type, @Body DocumentContentRequest reqBody);

    @GET("indicator/license")
    Single<IndicatorLicenseResponse> getLicenseIndicator();

    @GET("reports/sbpB2cTransactions/{id}")
    Single<SbpB2CTransactionsResponse> getSbpB2cTransactionReport(@Path("id") String id);

    @POST("emailExport/documentsInfo")
    Completable emailExportDocumentsInfo(@Body DocEmailRequestBody reqBody);

    @GET("treasuryAccounts/{bic}")
    Single<List<TreasuryAccountResponse>> getTreasuryAccounts(@Path("bic") String bic);

    /**
     * Resolves to /api/keys on the host. currentEmployee is primitive and always goes as true or
     * false.
     */
    @GET("/api/keys")
    Single<List<KeyInfoResponse>> getKeys(@Query("currentEmployee") boolean currentEmployee);

    @GET("sbpB2b/qrCodeData/{qrId}")
    Single<SbpB2bQrCodeDataResponse> getSbpB2bQrCodeData(@Path("qrId") String qrId);

    @GET("accounts/{accountNumber}/meta")
    Single<AccountMetaResponse> getAccountMeta(@Path("accountNumber") String accountNumber);

    @GET("mobile/clients")
    Single<List<ClientDto>> getMobileClients();

    @GET("docs/confirmSessionId")
    Single<String> getDocConfirmSessionId();

    /**
     * No body: the contractor and account ids in the path name what is removed.
     */
    @POST("contractors/{contractorId}/accounts/{accountId}/remove")
    Completable removeContractorAccount(@Path("contractorId") long contractorId, @Path("accountId") long accountId);

    /**
     * Same path as the removal without its /remove suffix; BankDetails2 is sent as the body.
     */
    @POST("contractors/{contractorId}/accounts/{accountId}")
    Completable updateContractorAccount(@Path("contractorId") long contractorId,
                                        @Path("accountId") long accountId,
                                        @Body BankDetails2 account);

    /**
     * Each tranche id repeats the ids key in the query.
     */
    @GET("creditTranche/payments")
    Single<CreditTranchePaymentOrdersResponse> getCreditTranchePayments(
                                                                             @Query("ids") List<String> creditTrancheIDs);

    /**
     * Adding a contact returns an untyped Object, while updateContractorContact completes without
     * a value.
     */
    @POST("contractors/{contractorId}/contacts")
    Single<Object> addContractorContact(@Path("contractorId") long contractorId, @Body ContractorContact reqBody);

    @POST("contractors/{contractorId}/contacts/{contactId}")
    Completable updateContractorContact(@Path("contractorId") long contractorId,
                                        @Path("contactId") long contactId,
                                        @Body ContractorContactBody reqBody
    );

    /**
     * Form export of an operation document, with the same field layout as exportStatement.
     */
    @FormUrlEncoded
    @POST("export/operationDocument")
    Single<Response<ResponseBody>> exportOperationDocument(
        @Field("exportType") String exportType,
        @Field("locale") String locale,
        @Field("print") boolean print,
        @Field("exportData") String exportData
    );

    /**
     * Sends credentials for the pending key in the body; the reply is read as a String.
     */
    @POST("cloudEs/keys/{keyId}/confirm")
    Single<String> confirmCloudEsKey(@Path("keyId") String keyId, @Body KeyCredentials reqBody);

    /**
     * The trailing slash is kept, so the request goes to credits/ and not credits. states is a
     * repeated query key.
     */
    @GET("credits/")
    Single<CreditListResponse> getCredits(@Query("states") List<String> states);

    @GET("credits/paymentCreditLines")
    Single<PaymentCreditLinesResponse> getPaymentCreditLines();

    @POST("contractors/fromDocument/{docId}")
    Completable createContractorFromDocument(@Path("docId") long docId);

    @GET("tax_calendar/available")
    Single<Boolean> isTaxCalendarAvailable();

    /**
     * The document type goes in the path and the list criteria in the body; DocumentList is the
     * typed result.
     */
    @POST("docs/{type}/filter")
    Single<DocumentList> filterDocs(@Path("type") String type, @Body DocListRequestBody reqBody);

    /**
     * The Content-Type header fixes the media type of the String body. Without it, the converter's
     * own type would be used. Compare setCorporateCardAlias, which sends a String body with no such
     * header.
     */
    @Headers("Content-Type: application/json")
    @POST("contractors/{contractorId}/comment")
    Completable commentContractor(@Path("contractorId") long contractorId, @Body String comment);

    @HTTP(hasBody = true, method = "POST", path = "docs/{type}/{docId}/remove")
    Completable removeDoc(@Path("type") String type, @Path("docId") long docId);

    @POST("sbpB2b/sendQrCodesByEmail")
    Completable sendSbpQrCodesByEmail(@Body B2BPaymentLinkEmailData emailData);

    @GET("employees/{id}/idCard")
    Single<IdCardInfo> getEmployeeIdCard(@Path("id") long employeeId);

    /**
     * Takes a prepared okhttp RequestBody, which skips the converter, so the caller sets both
     * content and media type.
     */
    @POST("emailChannelConfirmation/sendConfirmationEmail")
    Single<String> sendConfirmationEmail(@Body RequestBody emailBody);

    /**
     * Form export of a key certificate, using the same field layout as the other exports.
     */
    @FormUrlEncoded
    @POST("export/keyCertificate")
    Single<Response<ResponseBody>> exportKeyCertificate(@Field("exportType") String exportType, @Field("locale") String locale, @Field("print") boolean print,
                                            @Field("exportData") String exportData);

    @Multipart
    @POST("docs/{type}/{docId}/attachments")
    Completable addDocAttachments(@Path("type") String type, @Path("docId") long docId, @Part List<MultipartBody.Part> attachments);

    @POST("cloudEs/keys/{keyId}/password")
    Completable changeCloudEsKeyPassword(@Path("keyId") String keyId, @Body PasswordChangeRequest reqBody);

    /**
     * The alias goes as a String body without a Content-Type header, unlike setClientAccountAlias,
     * which sets application/json.
     */
    @POST("investments/{id}/alias")
    Completable setInvestmentAlias(@Path("id") long investmentID, @Body String alias);

    /**
     * Form export of card transactions, with the same four fields as the other exports.
     */
    @FormUrlEncoded
    @POST("export/obdeDex/transactions")
    Single<Response<ResponseBody>> exportCorporateCardTransactions(
        @Field("exportType") String exportType,
        @Field("locale") String locale,
        @Field("print") boolean print,
        @Field("exportData") String exportData);

    @GET("refs/{refName}")
    Single<RefResponse> getRefs(@Path("refName") String refName);

    /**
     * Like getMachineExportStatement: a non-2xx status becomes an error, and the caller must close
     * the body it gets.
     */
    @POST("machineExport/obdeDexTransactions")
    Single<ResponseBody> getMachineExportCorporateCardTransactions(
        @Body CorporateCardExportBody reqBody
    );

    @GET("client/info")
    Single<ClientInfoResponse> getClientInfo();

    @GET("tax_calendar/events/{eventId}/task")
    Single<TaxCalendarEventResponse> getTaxCalendarTask(@Path("eventId") long eventId);

    /**
     * The path is a compile-time concatenation equal to "docs/{type}/{docId}"; docId is a String
     * segment here.
     */
    @GET("docs/{type}" + "/{docId}")
    Single<DocResponse> getDoc(@Path("type") String type, @Path("docId") String docId);

    @POST("contractors/{contractorId}/name")
    Completable setContractorName(@Path("contractorId") long contractorId,
                                  @Body ContractorNameBody body);

    @GET("docs/{type}/meta")
    Single<DocMetaResponse> getDocMeta(@Path("type") String type);

    @POST("sbp/checkRefundDetails")
    Single<SbpCheckRefundResponse> checkTalleDorDetails(@Body SbpCheckRefundData body);

    @GET("indicator/insuranceOffice")
    Single<InsuranceOfficeIndicator> getInsuranceOfficeIndicator();

    @POST("sbp/recipientDefaultBankId")
    Single<SbpDefaultBankResponse> getSbpRecipientDefaultBankId(@Body SbpTransferDetails transferDetails);

    /**
     * statuses is a single string query, unlike the list parameters used elsewhere; date is
     * dropped when null.
     */
    @GET("investments")
    Single<InvestmentsResponse> getInvestments(
        @Query("statuses") String statuses,
        @Query("date") String date
    );

    /**
     * Creating a tranche answers with the same response type that getCreditTranchePayments
     * returns.
     */
    @POST("creditTranche")
    Single<CreditTranchePaymentOrdersResponse> createCreditTranche(@Body CreditTranchePaymentOrdersBody reqBody);

    /**
     * POST, so the id list travels in the body rather than the URL; the result is the list of
     * documents.
     */
    @POST("docs/{type}/list")
    Single<List<DocResponse>> getDocsList(@Path("type") String type, @Body List<String> docIds);

    @POST("weblite/employees/{id}/salary/remove")
    Completable removeEmployeeSalary(@Path("id") long employeeId);

    /**
     * Posts the document session to the SMS one-time-password route for that document type;
     * completion means only that the request succeeded.
     */
    @POST("otp_by_sms/doc/{type}")
    Completable sendOtpBySmsDoc(@Path("type") String type,
                                @Body DocSession docSession);

    /**
     * The boolean body passes through the converter as a bare value, and the header fixes its
     * media type as JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("docs/{type}/{docId}/setRead")
    Completable setDocRead(@Path("type") String type, @Path("docId") String docId, @Body boolean isRead);

    /**
     * Paging values are strings here, so the caller formats them, e.g. firstIndex "0" and pageSize
     * "50". Null dates or paging keys are left out of the URL.
     */
    @GET("raltaTia/{obdeDexId}/transactions")
    Single<List<CorporateCardTransactionResponse>> getCorporateCardTransactions(
        @Path("obdeDexId") String corporateCardId,
        @Query("beginDate") String beginDate,
        @Query("endDate") String endDate,
        @Query("firstIndex") String firstIndex,
        @Query("pageSize") String pageSize
    );

    /**
     * The leading slash sends this to /api/keys/new/{keyId} from the host root.
     */
    @GET("/api/keys/new/{keyId}")
    Single<DetailedKeyInfoResponse> getNewKey(@Path("keyId") String keyId);

    /**
     * POSTs a TopicBody to the same refs/{refName} path that getRefs reads.
     */
    @POST("refs/{refName}")
    Single<String> updateRefs(@Path("refName") String refName, @Body TopicBody reqBody);

    /**
     * The INN goes into the path; the report comes back as a String, while getIndicatorCheck uses
     * the same prefix for a typed check.
     */
    @GET("indicator/{inn}/report")
    Single<String> getIndicatorReport(@Path("inn") String inn);

    /**
     * The comment String is sent with a JSON Content-Type header, as commentContractor does.
     */
    @Headers("Content-Type: application/json")
    @POST("docs/{type}/{docId}/comment")
    Completable addDocComment(@Path("type") String type, @Path("docId") String docId, @Body String comment);

    @POST("emailExport/accountInfo")
    Completable emailExportAccountInfo(@Body RequisitesEmailRequestBody requisitesBody);

    /**
     * POST to the same settings/tax path that getTaxSettings reads with GET.
     */
    @POST("settings/tax")
    Completable setTaxSettings(@Body TaxDeclarationRequest body);

    @GET("client/accounts/{accountId}/restrictions")
    Single<AccountRestrictionsResponse> getAccountRestrictions(@Path("accountId") String accountId);

    @GET("datetime")
    Single<String> getDatetime();

    @POST("investments/sendByEmail")
    Completable sendInvestmentsByEmail(@Body InvestmentEmailRequestBody requestData);

    @GET("indicator/{inn}/check")
    Single<IndicatorCheckResponse> getIndicatorCheck(@Path("inn") String inn);

    /**
     * The same bic/account path as getStatementFilter, but POST with a BankBody, returning a
     * FilteredStatement.
     */
    @POST("statement/{bic}/{account}/filter")
    Single<FilteredStatement> filterStatement(@Path("bic") String bic, @Path("account") String account, @Body BankBody bankBody);

    /**
     * Form export of thesaurus entries, using the shared export field layout.
     */
    @FormUrlEncoded
    @POST("export/thesaurus")
    Single<Response<ResponseBody>> exportThesaurus(@Field("exportType") String exportType, @Field("locale") String locale, @Field("print") boolean print,
                                                                                                      @Field("exportData") String exportData);

    @POST("contractors/{contractorId}/remove")
    Completable removeContractor(@Path("contractorId") long contractorId);

    /**
     * bDate and enDate fill the bdate and edate query keys; either is left out when null.
     */
    @GET("raltaTia/{obdeDexId}/transactionsTotalAmount")
    Single<TransactionsMonthTotalAmountResponse> getCorporateCardTransactionsTotalAmount(
                                                                                         @Path("obdeDexId") String corporateCardId,
                                                                                         @Query("bdate") String bDate,
                                                                                         @Query("edate") String enDate
    );

    /**
     * Creating a contractor answers with a String, as createContractorAccount does.
     */
    @POST("contractors")
    Single<String> createContractor(@Body ContractorAddRequestBody reqBody);

    @GET("menu/weblite")
    Single<List<ConstructorMenuResponse>> getWebliteMenu();

    /**
     * The Java parameter refId fills the {idd} segment, after refName.
     */
    @POST("refs/{refName}/{idd}/remove")
    Completable removeRef(@Path("refName") String refName, @Path("idd") String refId);

    /**
     * The credit id is a long path value; the alias body carries no Content-Type header.
     */
    @POST("credits/{id}/alias")
    Completable setCreditAlias(@Path("id") long creditID, @Body String alias);

    @GET("reports/sbpB2bTransactions/{id}")
    Single<SbpB2bTransactionReportResponse> getSbpB2bTransactionReport(@Path("id") String id);

    @GET("client/confirmSettings")
    Single<ConfirmTypesResponse> getClientConfirmSettings();

    @GET("settings/tax")
    Single<TaxSettingsResponse> getTaxSettings();

    /**
     * POSTs BankDetails for a new account under the contractor, while updateContractorAccount uses
     * BankDetails2.
     */
    @POST("contractors/{contractorId}/accounts")
    Single<String> createContractorAccount(@Path("contractorId") long contractorId, @Body BankDetails body);

    @GET("docs/{type}/unprocessedCount")
    Single<Long> getUnprocessedDocCount(@Path("type") String type);

    /**
     * This is the only export form that also carries filterId, and a null filterId is dropped from
     * the body.
     */
    @FormUrlEncoded
    @POST("export/document")
    Single<Response<ResponseBody>> exportDocument(@Field("filterId") String filterId, @Field("exportType") String exportType, @Field("locale") String locale,
                                                  @Field("print") boolean print, @Field("exportData") String exportData);

    /**
     * Runs the requested transaction and returns a list of TransactionResponse.
     */
    @POST("transaction/execute")
    Single<List<TransactionResponse>> executeTransaction(@Body TransactionRequestBody reqBody);

    @GET("notifications/unreadCount")
    Single<Integer> getUnreadNotificationCount();

    /** How many documents of the type are unread (e.g. incoming letters). */
    @GET("documents/unreadCount")
    Single<Long> getTimer(@Query("docType") String docType);

    @POST("sbp/checkB2cTransferDetails")
    Single<B2cTransferResponse> checkB2cTransferDetails(@Body SbpPaymentRequest payRequest);

    @GET("employees")
    Single<List<EmployeeResponse>> getEmployeeList();

    /**
     * Same handling as the other attachment downloads: the status must be checked and the body
     * closed.
     */
    @GET("docs/{type}/{docId}/attachments/{attachId}/asFile")
    Single<Response<ResponseBody>> getDocAttachmentFile(@Path("type") String type, @Path("docId") long docId,
        @Path("attachId") long attachId);

    /**
     * The element type is named by its full package path, because AccountResponse is not imported.
     */
    @GET("construction/docs/weblite")
    Single<List<api.response.AccountResponse>> getConstructionDocs();

    @GET("raltaTia/{id}")
    Single<CorporateCardResponse> getCorporateCard(@Path("id") String id);

    /**
     * Leading slash plus a JSON header: the ContactInfo body goes to
     * /api/employees/{id}/checkLoginAuthEmailAndPhone from the host root.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/employees/{id}/checkLoginAuthEmailAndPhone")
    Single<String> checkLoginAuthEmailAndPhone(@Path("id") long employeeID, @Body ContactInfo contactInfo);

    /**
     * bic and account are queries that drop out when null; the new document content arrives as an
     * untyped map.
     */
    @GET("docs/{type}/new")
    Single<Map<String, Object>> getNewDoc(@Path("type") String type,
        @Query("bic") String bic,
        @Query("account") String account);

    /**
     * GET on the path that setCurrencyRatesSettings POSTs to; branchId is dropped when null.
     */
    @GET("currencyRatesSettings")
    Single<CurrencyRatesSettingsResponse> getCurrencyRatesSettings(@Query("branchId") String branchId);

    /**
     * Declared as Observable, but a Retrofit call emits its one list and then completes. Calls
     * that need defaulted filters go through TaxCalendarTasksDefaults.
     */
    @GET("tax_calendar/tasks")
    Observable<List<TaxCalendarTaskItem>> getTaxCalendarTasks(
        @Query("category") String category,
        @Query("searchQuery") String searchQuery,
        @Query("bdate") String bdate,
        @Query("edate") String edate);

    /**
     * The boolean mark is sent as a converted JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("contractors/{contractorId}/mark")
    Completable setContractorMark(@Path("contractorId") long contractorId, @Body boolean mark);

    /**
     * The path variable is accountId, but the Java parameter clientID fills it.
     */
    @Headers("Content-Type: application/json")
    @POST("client/accounts/{accountId}/alias")
    Completable setClientAccountAlias(@Path("accountId") long clientID, @Body String aliasName);

    /**
     * Form export of an investment, with the shared four-field layout.
     */
    @FormUrlEncoded
    @POST("export/investment")
    Single<Response<ResponseBody>> exportInvestment(@Field("exportType") String exportType, @Field("locale") String locale,
        @Field("print") boolean print,
        @Field("exportData") String exportData);

    /**
     * The blocked flag is sent as a JSON boolean body, as with the document and contractor marks.
     */
    @Headers("Content-Type: application/json")
    @POST("weblite/employees/{id}/setBlocked")
    Completable setEmployeeBlocked(@Path("id") long employeeID, @Body boolean blocked);

    /**
     * accountID, bdate and edate fill the accountId, beginDate and endDate query keys.
     */
    @GET("reports/overturnBalance")
    Single<OverturnBalanceReportResponse> getOverturnBalanceReport(
        @Query("accountId") String accountID,
        @Query("beginDate") String bdate,
        @Query("endDate") String edate
    );

    @Headers("Content-Type: application/json")
    @POST("docs/{type}/{docId}/mark")
    Completable markDoc(@Path("type") String type, @Path("docId") String docId, @Body boolean mark);

    /**
     * The leading slash resolves to /api/employees/{id}/loginAuthSendEmail from the host root.
     */
    @POST("/api/employees/{id}/loginAuthSendEmail")
    Completable loginAuthSendEmail(@Path("id") long employeeID, @Body EmailInfo email);

    @GET("contractors/{contractorId}")
    Single<ContractorDto> getContractor(@Path("contractorId") long contractorId);

    @POST("currencyRatesSettings")
    Completable setCurrencyRatesSettings(@Body UpdateCurrencyRatesSettingsRequestBody reqBody);

    @GET("credits/{id}")
    Single<CreditResponse> getCredit(@Path("id") long creditID);

    /**
     * The element type is the nested Restriction of RestrictionsResponse, not the outer response.
     */
    @GET("client/accounts/restrictions")
    Single<List<RestrictionsResponse.Restriction>> getClientAccountsRestrictions();

    /**
     * Posts the e-mail list as a body and returns a string-to-string map.
     */
    @POST("emailChannelConfirmation/requestExpirationTime")
    Single<Map<String, String>> getEmailRequestExpirationTime(@Body List<String> emails);

    /**
     * statuses is one string query, as in getInvestments.
     */
    @GET("raltaTia")
    Single<CorporateCardListResponse> getCorporateCards(@Query("statuses") String statuses);

    @GET("credits/{id}/payments")
    Single<CreditPaymentListResponse> getCreditPayments(@Path("id") long creditID);

    // Default-argument bridge: masked-out filters are replaced by empty strings.
    final class TaxCalendarTasksDefaults {
        /**
         * Bit 0x2 blanks searchQuery, 0x4 blanks bdate and 0x8 blanks edate. Bit 0x1 is not
         * tested, so category always passes through. For mask 6 (0x2|0x4) the call receives
         * category, "", "", edate.
         */
        public static Observable<List<TaxCalendarTaskItem>> getTaxCalendarTasks(CorporateApi api, String category, String searchQuery, String bdate, String edate, int mask, Object marker) {
            // A non-null marker throws before any request is built, so only a null marker reaches
            // the interface call.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTaxCalendarTasks");
            } else {
                // An empty string is still sent as key= in the query, while null would drop the
                // key. Blanked filters therefore reach the server as present but empty.
                return api.getTaxCalendarTasks(category, (mask & 0x2) != 0 ? "" : searchQuery, (mask & 0x4) != 0 ? "" : bdate, (mask & 0x8) != 0 ? "" : edate);
            }
        }
    }
}
