/*
 * Handles payment documents behind FileRepository: each id-based call passes the payment id, with
 * the fixed document type "payment", to one of the injected use cases. getDownload loads the
 * document, maps it to a ProductEventItemModel with ProductEventMapper, then copies it with the
 * "doc/payment" sign permission through ItemCopier. The boolean checks read system properties, the
 * DocumentFlags permissions and the AccountStatus link flag; no state changes after construction.
 */
package app.documents3;

import app.base.BaseRepository;
import app.config.DocumentFlags;
import app.config.SystemProperties;
import app.data.api.AccountStatus;
import app.data.api.FileRepository;
import app.document.status.ClientInfo;
import app.docs.usecase.DocumentByIdUseCase;
import app.documents.PrintedDocumentFileLoader;
import app.feed.ProductEventItemModel;
import app.payment.recipient.PaymentRecipientResolver;
import app.productevents.ProductEventMapper;
import io.reactivex.Completable;
import wizard.WizardType;
import document.usecase.DocUseCase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.io.File;
import java.util.List;
import io.reactivex.Single;

public final class PaymentDocController extends BaseRepository implements FileRepository {
   /**
    * Deletes documents by type and numeric id.
    */
   private final DocUseCase deleteUseCase;
   /**
    * Loads one document by type and string id.
    */
   private final DocumentByIdUseCase loadDocUseCase;
   /**
    * Produces the printable file for a payment.
    */
   private final PrintedDocumentFileLoader fileForPrintUseCase;
   /**
    * Returns the wizard types that apply to a document.
    */
   private final PaymentRecipientResolver baseWizardQualifier;
   private final SystemProperties systemProperties;
   /**
    * Checked for the "doc/recall" and "doc/payment" sign permissions.
    */
   private final DocumentFlags systemPermissions;
   private final AccountStatus emailPermissionInteractor;

   public PaymentDocController(DocUseCase docDeleteUseCase, DocumentByIdUseCase loadDocUseCase, PrintedDocumentFileLoader getFileForPrintPaymentUseCase, PaymentRecipientResolver baseWizardQualifier, SystemProperties systemProperties, DocumentFlags systemPermissions, AccountStatus emailPermissionInteractor) {
      super();
      Intrinsics.checkNotNullParameter(docDeleteUseCase, "docDeleteUseCase");
      Intrinsics.checkNotNullParameter(loadDocUseCase, "loadDocUseCase");
      Intrinsics.checkNotNullParameter(getFileForPrintPaymentUseCase, "getFileForPrintPaymentUseCase");
      Intrinsics.checkNotNullParameter(baseWizardQualifier, "baseWizardQualifier");
      Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
      Intrinsics.checkNotNullParameter(systemPermissions, "systemPermissions");
      Intrinsics.checkNotNullParameter(emailPermissionInteractor, "emailPermissionInteractor");
      this.deleteUseCase = docDeleteUseCase;
      this.loadDocUseCase = loadDocUseCase;
      this.fileForPrintUseCase = getFileForPrintPaymentUseCase;
      this.baseWizardQualifier = baseWizardQualifier;
      this.systemProperties = systemProperties;
      this.systemPermissions = systemPermissions;
      this.emailPermissionInteractor = emailPermissionInteractor;
   }

   /**
    * Static bridge that lets ItemCopier reach the private permission check.
    */
   public static final boolean access$isPaymentDocEnabledByPermission(PaymentDocController controller) {
      return controller.isPaymentDocEnabledByPermission();
   }

   /**
    * paymentId must be a decimal long: Long.parseLong throws NumberFormatException on input such
    * as "12a" before any Completable is built, so the error reaches the caller directly rather
    * than being emitted.
    */
   @Override
   public Completable deleteFile(String paymentId) {
      Intrinsics.checkNotNullParameter(paymentId, "paymentId");
      return this.deleteUseCase.observable(new DocUseCase.Params("payment", Long.parseLong(paymentId)));
   }

   /**
    * Two maps run in order: the adapter builds the item, then ItemCopier replaces it with a copy
    * carrying the permission flag. Unlike deleteFile, the id is passed on as a string.
    */
   @Override
   public Single<ProductEventItemModel> getDownload(String paymentId) {
      Intrinsics.checkNotNullParameter(paymentId, "paymentId");
      Single observable = this.loadDocUseCase.observable(new DocumentByIdUseCase.DocumentByIdParam("payment", paymentId));
      PaymentDocMapperAdapter adapter = new PaymentDocMapperAdapter(ProductEventMapper.INSTANCE);
      final Function1<ClientInfo, ProductEventItemModel> mapper = (Function1) adapter;
      Single items = observable.map(o -> mapToItem$lambda$0(mapper, o));
      final PaymentDocController.ItemCopier ItemCopier = new PaymentDocController.ItemCopier();
      Single copied = items.map(o -> mapToItemModel$lambda$1(ItemCopier, o));
      Intrinsics.checkNotNullExpressionValue(copied, "map(...)");
      return copied;
   }

   /**
    * Asks the print loader for the file of this payment, supplying only paymentId.
    */
   @Override
   public Single<File> getFile(String paymentId) {
      Intrinsics.checkNotNullParameter(paymentId, "paymentId");
      return this.fileForPrintUseCase.observable(new PrintedDocumentFileLoader.PrintDocumentParam(paymentId, null, 2, null));
   }

   /**
    * Resolves the wizard types for the "payment" document with this id.
    */
   @Override
   public Single<List<WizardType>> getHistory(String paymentId) {
      Intrinsics.checkNotNullParameter(paymentId, "paymentId");
      return this.baseWizardQualifier.qualifyByDocument("payment", paymentId);
   }

   /**
    * True when any of four payment feature properties parses as true. Boolean.parseBoolean ignores
    * case and returns false for null, so a missing property counts as off.
    */
   @Override
   public boolean isAvailable() {
      return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE")) || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE")) || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE")) || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
   }

   /**
    * Returns the AccountStatus link flag unchanged.
    */
   @Override
   public boolean isCached() {
      return this.emailPermissionInteractor.isLinked();
   }

   /**
    * Needs the exact string "true": unlike isAvailable, "TRUE" or a missing property gives false.
    */
   @Override
   public boolean isUploading() {
      return Intrinsics.areEqual(this.systemProperties.getProperty("DOCUMENTS.RECALL.APPLY2EXECUTED"), "true");
   }

   /**
    * Checks the "doc/recall" sign permission.
    */
   @Override
   public boolean isValid() {
      return this.systemPermissions.canSign("doc/recall");
   }

   /**
    * Reads the permission on every call, so each mapped item gets the value current when it is
    * mapped.
    */
   private final boolean isPaymentDocEnabledByPermission() {
      return this.systemPermissions.canSign("doc/payment");
   }

   /**
    * Bridges the adapter to Single.map, rejecting a null document and casting the result.
    */
   private static final ProductEventItemModel mapToItem$lambda$0(Function1 mapper, Object doc) {
      Intrinsics.checkNotNullParameter(mapper, "$tmp0");
      Intrinsics.checkNotNullParameter(doc, "p0");
      return (ProductEventItemModel) mapper.invoke(doc);
   }

   /**
    * Same bridge for ItemCopier.
    */
   private static final ProductEventItemModel mapToItemModel$lambda$1(Function1 copier, Object item) {
      Intrinsics.checkNotNullParameter(copier, "$tmp0");
      Intrinsics.checkNotNullParameter(item, "p0");
      return (ProductEventItemModel) copier.invoke(item);
   }

   // Copies the item with the "doc/payment" permission flag filled in.
   final class ItemCopier extends Lambda<ProductEventItemModel> implements Function1<ProductEventItemModel, ProductEventItemModel> {
      ItemCopier() {
         super(1);
      }

      /**
       * Leaves the input item unchanged; copy$default builds a new one that carries the result of
       * the permission check.
       */
      @Override
      public final ProductEventItemModel invoke(ProductEventItemModel it) {
         Intrinsics.checkNotNullParameter(it, "it");
         return ProductEventItemModel.copy$default(it, null, null, null, null, null, null, null, null, null, null, null, null, null, null, PaymentDocController.access$isPaymentDocEnabledByPermission(PaymentDocController.this), false, false, false, null, null, 1032191, null);
      }
   }
}
