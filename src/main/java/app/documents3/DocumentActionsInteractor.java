/*
 * Groups the payment document operations behind DocumentRepository: loading print files, wizard
 * lookups, deletion, permission checks, feature switches read from SystemProperties and
 * DocumentFlags, and a paged event list. Most methods forward one parameter object to a single use
 * case and return its Single or Completable. The only mutable state is producer, the paging source
 * for contractor events. updateProgress must run first to create it; after that, observeList
 * streams its events and reload calls next on it. Before that, observeList is empty and reload
 * does nothing.
 */
package app.documents3;

import app.account.AccountEvent;
import app.config.DocumentFlags;
import app.config.SystemProperties;
import app.data.api.AccountStatus;
import app.data.api.DocumentRepository;
import app.documents.OperationPdfLoader;
import app.documents.PrintedDocumentFileLoader;
import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import app.docs.usecase.DocsUseCase;
import app.paging2.EventsPagingSource;
import app.payment.recipient.PaymentRecipientResolver;
import app.request.ContractorEventsRequest;
import app.usecase.factory.UseCaseFactory;
import document.usecase.DocUseCase;
import kotlin.jvm.internal.Intrinsics;
import eventquery.EventsQuery;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Notification;
import kotlin.Pair;
import wizard.WizardType;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class DocumentActionsInteractor implements DocumentRepository {
   private final DocumentAccessUseCase checkDocumentRightUseCase;
   private final PaymentRecipientResolver baseWizardQualifier;
   private final DocUseCase docDeleteUseCase;
   private final AccountStatus emailPermissionsInteractor;
   private final OperationPdfLoader getFileForPrintOperUseCase;
   private final PrintedDocumentFileLoader getFileForPrintPaymentUseCase;
   private final DocsUseCase getOperationDocContentUseCase;
   /**
    * Null until updateProgress runs, and replaced on each later call.
    */
   private EventsPagingSource producer;
   private final UseCaseFactory<EventsPagingSource, ContractorEventsRequest> producerCreator;
   private final SystemProperties systemProperties;
   private final DocumentFlags systemPermissions;

   public DocumentActionsInteractor(UseCaseFactory<EventsPagingSource, ContractorEventsRequest> producerCreator, PrintedDocumentFileLoader getFileForPrintPaymentUseCase, OperationPdfLoader getFileForPrintOperUseCase, DocUseCase docDeleteUseCase, PaymentRecipientResolver baseWizardQualifier, SystemProperties systemProperties, DocumentFlags systemPermissions, AccountStatus emailPermissionsInteractor, DocumentAccessUseCase checkDocumentRightUseCase, DocsUseCase getOperationDocContentUseCase) {
      super();
      Intrinsics.checkNotNullParameter(producerCreator, "producerCreator");
      Intrinsics.checkNotNullParameter(getFileForPrintPaymentUseCase, "getFileForPrintPaymentUseCase");
      Intrinsics.checkNotNullParameter(getFileForPrintOperUseCase, "getFileForPrintOperUseCase");
      Intrinsics.checkNotNullParameter(docDeleteUseCase, "docDeleteUseCase");
      Intrinsics.checkNotNullParameter(baseWizardQualifier, "baseWizardQualifier");
      Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
      Intrinsics.checkNotNullParameter(systemPermissions, "systemPermissions");
      Intrinsics.checkNotNullParameter(emailPermissionsInteractor, "emailPermissionsInteractor");
      Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
      Intrinsics.checkNotNullParameter(getOperationDocContentUseCase, "getOperationDocContentUseCase");
      this.producerCreator = producerCreator;
      this.getFileForPrintPaymentUseCase = getFileForPrintPaymentUseCase;
      this.getFileForPrintOperUseCase = getFileForPrintOperUseCase;
      this.docDeleteUseCase = docDeleteUseCase;
      this.baseWizardQualifier = baseWizardQualifier;
      this.systemProperties = systemProperties;
      this.systemPermissions = systemPermissions;
      this.emailPermissionsInteractor = emailPermissionsInteractor;
      this.checkDocumentRightUseCase = checkDocumentRightUseCase;
      this.getOperationDocContentUseCase = getOperationDocContentUseCase;
   }

   @Override
   public Single<File> getFileByDate(String operationId, String accountId, Date operationDate) {
      Intrinsics.checkNotNullParameter(operationId, "operationId");
      Intrinsics.checkNotNullParameter(accountId, "accountId");
      Intrinsics.checkNotNullParameter(operationDate, "operationDate");
      // Bundles the three identifiers into one parameter for the operation print-file loader.
      return this.getFileForPrintOperUseCase.execute(new app.documents.OperationPdfLoader.Param(operationId, accountId, operationDate));
   }

   @Override
   public Single<List<WizardType>> getHistory(String docId) {
      Intrinsics.checkNotNullParameter(docId, "docId");
      // The document kind is fixed to payment, so only the id varies.
      return this.baseWizardQualifier.qualifyByDocument("payment", docId);
   }

   // True when any of the extra payment options is enabled
   @Override
   public boolean isAvailable() {
      // Boolean.parseBoolean is true only for the text true in any letter case, so a missing or
      // different value counts as off; the checks stop at the first enabled option.
      return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE")) || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE")) || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE")) || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
   }

   @Override
   public boolean isCached() {
      return this.emailPermissionsInteractor.isLinked();
   }

   @Override
   public boolean isRemote() {
      // Checks signing rights for the doc/payment path in DocumentFlags.
      return this.systemPermissions.canSign("doc/payment");
   }

   @Override
   public boolean isSynchronized() {
      // Unlike the parseBoolean checks above, areEqual compares exactly, so TRUE and a missing
      // property both give false.
      return Intrinsics.areEqual(this.systemProperties.getProperty("DOCUMENTS.RECALL.APPLY2EXECUTED"), "true");
   }

   @Override
   public boolean isValid() {
      // Same signing check as isRemote, but for the doc/recall path.
      return this.systemPermissions.canSign("doc/recall");
   }

   @Override
   public Single<File> getFile(String paymentId) {
      Intrinsics.checkNotNullParameter(paymentId, "paymentId");
      // The 2 with the trailing null leaves the second argument of PrintDocumentParam at its
      // declared default.
      return this.getFileForPrintPaymentUseCase.execute(new app.documents.PrintedDocumentFileLoader.PrintDocumentParam(paymentId, null, 2, null));
   }

   // Events of the current producer, or an empty stream before one is created
   @Override
   public io.reactivex.Observable<Notification<List<AccountEvent>>> observeList() {
      io.reactivex.Observable<Notification<List<AccountEvent>>> events;
      // Both the producer and the stream it returns may be null, and either case falls through to
      // the empty stream.
      if (this.producer != null) {
         io.reactivex.Observable<Notification<List<AccountEvent>>> observed = this.producer.observe();
         if (observed != null) {
            return observed;
         }
      }

      events = io.reactivex.Observable.empty();
      Intrinsics.checkNotNullExpressionValue(events, "empty(...)");
      return events;
   }

   @Override
   public Single<Pair<HashMap<String, String>, List<WizardType>>> getMergedData(String accountId, String operDate, String operId) {
      Intrinsics.checkNotNullParameter(accountId, "accountId");
      Intrinsics.checkNotNullParameter(operDate, "operDate");
      Intrinsics.checkNotNullParameter(operId, "operId");
      // The mask 4 with the null third argument leaves that argument at its default; the cast only
      // retypes the Single returned by the use case.
      return (Single<Pair<HashMap<String, String>, List<WizardType>>>)(Single)this.getOperationDocContentUseCase.execute(new app.docs.usecase.DocsUseCase.Param(accountId, operDate, null, operId, 4, null));
   }

   @Override
   public Single<Boolean> hasPermission(String docType, DocumentAction docRightType) {
      Intrinsics.checkNotNullParameter(docType, "docType");
      Intrinsics.checkNotNullParameter(docRightType, "docRightType");
      // Builds the right check with its third argument left at its declared default.
      return this.checkDocumentRightUseCase.execute(new DocumentAccessUseCase.Param(docType, docRightType, null, 4, null));
   }

   @Override
   public void reload() {
      if (this.producer != null) {
         // Calls next on the current producer; before updateProgress there is none, and the call
         // is ignored.
         this.producer.next();
      }

   }

   @Override
   public Completable deleteFile(String paymentId) {
      Intrinsics.checkNotNullParameter(paymentId, "paymentId");
      // Long.parseLong throws NumberFormatException here, before any Completable exists, when
      // paymentId is not a decimal long, for example 12a.
      return this.docDeleteUseCase.executeCompletable(new DocUseCase.Params("payment", Long.parseLong(paymentId)));
   }

   @Override
   public void updateProgress(long contractorId, EventsQuery filter) {
      Intrinsics.checkNotNullParameter(filter, "filter");
      // Takes the event type, status, search text and both period bounds from the filter; the
      // fourth value is fixed at 0 for every new request.
      ContractorEventsRequest request = new ContractorEventsRequest(contractorId, filter.getEventType(), filter.getStatus(), 0, filter.getSearchQuery(), filter.getPeriod().getFrom(), filter.getPeriod().getTo());
      // Replacing the producer redirects later observeList and reload calls, while streams already
      // returned by observeList keep coming from the previous producer.
      this.producer = this.producerCreator.createUseCase(request);
   }
}
