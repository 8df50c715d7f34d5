/*
 * Works out the payer name of a payment document from the client's stored details and the
 * document's fields. loadPayerContent fetches client info and stores its details and settings
 * here. It then hands the field map to ResolvePayerFunction and ResolvePayerMapper, which call
 * back into resolvePayerName, putPayerName and the rule checks through the static accessors.
 * fillPayerName separately looks up the statement account named by the payer content and rewrites
 * the document's payer name from its prefix, optional details and suffix, adding its subscription
 * to a CompositeDisposable.
 */
package app.payment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.documents.GetClientInfoUseCase;
import app.scenario.usecase.ObservableUseCase;
import app.account.ClientInfo;
import app.account.ClientInfo.Account.StatementAccount;
import app.account.ClientInfo.ClientInfoDetails;
import app.account.ClientInfo.Settings;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import app.account.types.AccountType;
import app.document.status.DocumentStatuses;
import kotlin.text.StringsKt;
import app.api.PayerFieldException;
import app.api.PayerLengthException;
import app.util.StringUtils;
import app.config.ClientType;
import app.config.SystemProperties;
import app.rx.ext.SingleSchedulersKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.di.provider.DependencyProvider;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import io.reactivex.functions.Consumer;

public final class PayerNameResolver extends BaseDocumentModel {
   public static final PayerNameResolver.Companion Companion = new PayerNameResolver.Companion((DefaultConstructorMarker) null);
   private final GetClientInfoUseCase getClientInfoUseCase;
   private final SystemProperties clientProperties;
   /**
    * Collects the subscriptions made by fillPayerName.
    */
   private final CompositeDisposable disposables;
   /**
    * Null until loadPayerContent's request succeeds. Every reader throws
    * UninitializedPropertyAccessException while it is null, so resolvePayerName and the charge
    * checks may only run after that.
    */
   private ClientInfoDetails clientInfo;
   private Settings clientSettings;
   /**
    * Charge creator codes for which isPayerTypeRequired makes buildPayerNameWithSuffix append the
    * client's postfix.
    */
   private static final String[] PAYER_NAME_CODES = new String[]{"08", "09", "10", "11", "12", "13", "17", "28", "31", "33"};
   /**
    * Charge creator codes for which isAllowedForCorporate keeps corporate payers from getting
    * payment details appended.
    */
   private static final String[] TAX_CREATOR_CODES = new String[]{"01", "02"};
   /**
    * Operation types for which updatePayerName never adds payment details.
    */
   private static final List<String> SBP_OPERATION_TYPES = CollectionsKt.listOf(new String[]{"sbp_b2c_transfer", "sbp_refund"});
   public static final int MAX_PARTS = 8;

   public PayerNameResolver(DependencyProvider modelHolder, GetClientInfoUseCase getClientInfoUseCase, SystemProperties clientProperties) {
      super(modelHolder);
      Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
      Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
      Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
      this.getClientInfoUseCase = getClientInfoUseCase;
      this.clientProperties = clientProperties;
      this.disposables = new CompositeDisposable();
   }

   /**
    * Returns false only when the charge creator is in TAX_CREATOR_CODES and the payer is
    * CORPORATE; a missing creator yields true. For example, creator "01" with a corporate payer
    * gives false, while creator "08" gives true.
    */
   private final boolean isAllowedForCorporate(Map<String, String> content) {
      if (ArraysKt.contains(TAX_CREATOR_CODES, content.get("CHARGE_CREATOR"))) {
         ClientInfoDetails details = this.clientInfo;
         if (details == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
         }

         if (details.getPayerType() == ClientType.CORPORATE) {
            return false;
         }
      }

      return true;
   }

   /**
    * True when the charge creator is in PAYER_NAME_CODES or IS_TAX_FOR_THIRD_PARTY is "1", as with
    * creator "28". A null creator with no third-party flag gives false.
    */
   private final boolean isPayerTypeRequired(Map<String, String> content) {
      return ArraysKt.contains(PAYER_NAME_CODES, content.get("CHARGE_CREATOR")) || Intrinsics.areEqual(content.get("IS_TAX_FOR_THIRD_PARTY"), "1");
   }

   /**
    * Rebuilds the document's payer name as prefix + details + suffix. Details are a space plus the
    * payment details only when those are non-empty, the operation is not an SBP type and the
    * account type is SETTLEMENT_DU. A null account therefore always takes the other branch.
    */
   private final void updatePayerName(StatementAccount account) {
      String prefix = this.getDocument().getPayerPrefix().getValue();
      String suffix = this.getDocument().getPayerSuffix().getValue();
      String details;
      if (this.getDocument().getPaymentDetails().getValue().length() > 0
            && !SBP_OPERATION_TYPES.contains(this.getDocument().getOperationType())
            && (account != null ? account.getType() : null) == AccountType.SETTLEMENT_DU) {
         details = " " + this.getDocument().getPaymentDetails().getValue();
      } else {
         details = StringUtils.toText(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
      }

      // A special account keeps a payer name that is already filled in; any other account, or an
      // empty name, is overwritten.
      if (this.getDocument().getPayerName().getValue().length() == 0 || !this.isSpecialAccount()) {
         this.getDocument().getPayerName().setValue(prefix + details + suffix);
      }
   }

   /**
    * Bridge for a default argument: bit 1 of mask replaces the account with null. fillPayerName's
    * error handler passes mask 1 so the name is rebuilt without details.
    */
   static void updatePayerNameWithDefaults(PayerNameResolver resolver, StatementAccount account, int mask, Object marker) {
      resolver.updatePayerName((mask & 1) != 0 ? null : account);
   }

   /**
    * Stores PAYER_NAME in content for a name and address. A name of 156 characters or more is
    * rejected before anything else. An address carrying the ignore marker loses that marker from
    * its end and goes to the document's payer address field. Otherwise name and address lengths
    * must sum to at most 156, or PayerLengthException reports the room left: a 100-character name
    * gives 56.
    */
   private final void putPayerName(Map<String, String> content, String payerName, String address) {
      if (payerName.length() >= 156) {
         throw new PayerFieldException("Невозможно добавить адрес места нахождения плательщика в поле \"Плательщик\". Обратитесь в банк");
      }

      String value;
      if (StringsKt.contains(address, "IGNORE_PAYER_MARK_ON_CONTENT", false)) {
         // The address goes to its own field and the payer name is left empty
         this.getDocument().getPayerAddress().setValue(StringsKt.removeSuffix(address, "IGNORE_PAYER_MARK_ON_CONTENT"));
         value = StringUtils.toText(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
      } else {
         if (!this.fitsPayerNameLimit(payerName, address)) {
            throw new PayerLengthException(156 - payerName.length());
         }
         value = this.buildPayerName(payerName, address);
      }

      content.put("PAYER_NAME", value);
   }

   /**
    * These static accessors let the lambda classes in this package reach this class's private
    * methods and fields.
    */
   public static final String wrapPayerName(PayerNameResolver resolver, String prefix, String address) {
      return resolver.buildPayerName(prefix, address);
   }

   public static final String resolvePayerNameFor(PayerNameResolver resolver, Map content) {
      return resolver.resolvePayerName(content);
   }

   public static final ClientInfoDetails getClientInfo(PayerNameResolver resolver) {
      return resolver.clientInfo;
   }

   public static final SystemProperties getClientProperties(PayerNameResolver resolver) {
      return resolver.clientProperties;
   }

   public static final boolean fitsPayerNameLimitFor(PayerNameResolver resolver, String prefix, String address) {
      return resolver.fitsPayerNameLimit(prefix, address);
   }

   public static final void updatePayerNameFor(PayerNameResolver resolver, StatementAccount account) {
      resolver.updatePayerName(account);
   }

   public static final void setClientInfo(PayerNameResolver resolver, ClientInfoDetails details) {
      resolver.clientInfo = details;
   }

   public static final void setClientSettings(PayerNameResolver resolver, Settings settings) {
      resolver.clientSettings = settings;
   }

   public static final void putPayerNameWith(PayerNameResolver resolver, Map content, String prefix, String address) {
      resolver.putPayerName(content, prefix, address);
   }

   /**
    * Decides whether the payer address must be added to the payer name. It returns false when the
    * property is "none", when the amount is empty, when the amount is at most the threshold, or
    * when no foreign-account pattern matches. An unparsable amount throws IllegalStateException.
    * After these checks, both BICs must be exactly nine characters.
    */
   public final boolean needsIdentification(String amount, String recipientAccount, String recipientName, String paymentDetails, String recipientBic, String payerBic) {
      String addressProp = this.clientProperties.getProperty("DOCUMENTS.PAYMENT.ADD_PAYER_ADDRESS");
      if (Intrinsics.areEqual(addressProp, "none")) {
         return false;
      }

      if (amount == null || amount.length() == 0) {
         return false;
      }

      BigDecimal amountDecimal = StringsKt.toBigDecimalOrNull(amount);
      if (amountDecimal == null) {
         throw new IllegalStateException("Неверно заполнено поле 'сумма'".toString());
      }

      // The threshold comes from the properties and defaults to 15000.00; only amounts strictly
      // above it continue, so 15000.00 stops here and 15000.01 goes on.
      BigDecimal requiredAmount = new BigDecimal(StringUtils.getOrDefault(this.clientProperties.getProperty("DOCUMENTS.PAYMENT.IDENTIFICATION_REQUIRED_AMOUNT"), "15000.00"));
      if (amountDecimal.compareTo(requiredAmount) <= 0) {
         return false;
      }

      if (!this.hasForeignBankAccountPattern(recipientAccount, recipientName, paymentDetails)) {
         return false;
      }

      return recipientBic != null && recipientBic.length() != 0
            && payerBic != null && payerBic.length() != 0
            && recipientBic.length() == 9 && payerBic.length() == 9;
   }

   /**
    * Places the address between double slashes after the name, so "N" and "A" give "N//A//".
    * ResolvePayerMapper's regex strips this same shape back out.
    */
   private final String buildPayerName(String prefix, String address) {
      return prefix + "//" + address + "//";
   }

   /**
    * Counts only the name and the address; the four slash characters that buildPayerName adds fall
    * outside the 156 limit.
    */
   private final boolean fitsPayerNameLimit(String prefix, String address) {
      return prefix.length() + address.length() <= 156;
   }

   /**
    * Returns true when any of the three texts holds a configured prefix followed by exactly 15
    * digits as a whole word. An empty pattern property, or any null text, gives false.
    */
   private final boolean hasForeignBankAccountPattern(String recipientAccount, String recipientName, String paymentDetails) {
      String patterns = this.clientProperties.getProperty("DOCUMENTS.PAYMENT.FOREIGN_BANK_ACC");
      if (patterns.length() == 0) {
         return false;
      }

      if (recipientAccount != null && recipientName != null && paymentDetails != null) {
         // Commas and whitespace in the property become regex alternatives: "AB, CD" yields
         // \b(AB|CD)[0-9]{15}\b, which matches "AB" plus 15 digits but not "AB" plus 16.
         Pattern pattern = Pattern.compile(".*\\b(" + patterns.replaceAll("[,\\s]+", "|") + ")[0-9]{15}\\b.*");
         return pattern.matcher(recipientAccount).find() || pattern.matcher(recipientName).find() || pattern.matcher(paymentDetails).find();
      }

      return false;
   }

   /**
    * Chooses between a name built from the client's details and the trimmed PAYER_NAME already in
    * content. The built name needs a non-empty surname and name. It is also used for a third-party
    * tax, for an absent or unlisted creator, for creator "30" with PRIVATE_PRACTICE, and for
    * creators "01", "02", "31" or "33" with one of the individual types.
    */
   private final String resolvePayerName(Map<String, String> content) {
      ClientInfoDetails details = this.clientInfo;
      if (details == null) {
         Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
      }

      if (details.getSurname().length() > 0) {
         details = this.clientInfo;
         if (details == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
         }

         if (details.getName().length() > 0) {
            if (!Intrinsics.areEqual(content.get("IS_TAX_FOR_THIRD_PARTY"), "1")) {
               String chargeCreator = content.get("CHARGE_CREATOR");
               if (chargeCreator != null) {
                  // A String switch compares with equals and would throw on null, which the check
                  // above rules out.
                  switch (chargeCreator) {
                     case "19":
                        return this.getPayerNameOrEmpty(content);
                     case "30":
                        details = this.clientInfo;
                        if (details == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
                        }

                        if (details.getPayerType() != ClientType.PRIVATE_PRACTICE) {
                           return this.getPayerNameOrEmpty(content);
                        }
                        break;
                     case "01":
                     case "02":
                     case "31":
                     case "33":
                        ClientType[] individualTypes = new ClientType[]{ClientType.INDIVIDUAL, ClientType.NOTARY, ClientType.LAWYER, ClientType.FARM, ClientType.PRIVATE_PRACTICE};
                        details = this.clientInfo;
                        if (details == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
                        }

                        if (!ArraysKt.contains(individualTypes, details.getPayerType())) {
                           return this.getPayerNameOrEmpty(content);
                        }
                        break;
                     default:
                        break;
                  }
               }
            }

            return this.buildPayerNameWithSuffix(content);
         }
      }

      return this.getPayerNameOrEmpty(content);
   }

   /**
    * Returns the trimmed PAYER_NAME, or an empty string when the key is absent.
    */
   private final String getPayerNameOrEmpty(Map<String, String> content) {
      String payerName = content.get("PAYER_NAME");
      String trimmed;
      if (payerName != null) {
         trimmed = StringsKt.trim(payerName).toString();
      } else {
         trimmed = null;
      }

      return trimmed == null ? "" : trimmed;
   }

   /**
    * Starts from the trimmed "surname name patronymic" and then runs the two actions, which share
    * one reference. Details are added only when isAllowedForCorporate passes, and the postfix only
    * when isPayerTypeRequired passes.
    */
   private final String buildPayerNameWithSuffix(Map<String, String> content) {
      Ref.ObjectRef<String> ref = new Ref.ObjectRef<>();
      ClientInfoDetails details = this.clientInfo;
      if (details == null) {
         Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
      }

      String surname = details.getSurname();
      details = this.clientInfo;
      if (details == null) {
         Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
      }

      String name = details.getName();
      details = this.clientInfo;
      if (details == null) {
         Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
      }

      // Trimming drops the trailing space when the patronymic is empty.
      ref.element = StringsKt.trim(surname + " " + name + " " + details.getPatronymic()).toString();
      boolean taxForThirdParty = Intrinsics.areEqual(content.get("IS_TAX_FOR_THIRD_PARTY"), "1");
      boolean charge = Intrinsics.areEqual(content.get("IS_CHARGE"), "1");
      boolean creatorAllowed;
      // The creator check applies only to a charge not paid for a third party; every other case
      // takes the postfix-first order below.
      if (!taxForThirdParty && charge) {
         String chargeCreator = content.get("CHARGE_CREATOR");
         details = this.clientInfo;
         if (details == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
         }

         creatorAllowed = this.isChargeCreatorAllowed(chargeCreator, details.getPayerType());
      } else {
         creatorAllowed = false;
      }

      boolean allowedForCorporate = this.isAllowedForCorporate(content);
      boolean payerTypeRequired = this.isPayerTypeRequired(content);
      Function0 appendPaymentDetails = new AppendPaymentDetailsAction(ref, this);
      Function0 appendClientPostfix = new AppendClientPostfixAction(ref, this);
      // The order of the parts depends on whether the charge creator allows this payer type
      if (creatorAllowed) {
         // Allowed creators get "S N P details" followed by the postfix; other cases get the
         // postfix first and then " details".
         if (allowedForCorporate) {
            appendPaymentDetails.invoke();
         }

         if (payerTypeRequired) {
            appendClientPostfix.invoke();
         }
      } else {
         if (payerTypeRequired) {
            appendClientPostfix.invoke();
         }

         if (allowedForCorporate) {
            appendPaymentDetails.invoke();
         }
      }

      return ref.element;
   }

   /**
    * Looks up the statement account whose number is the document's payer content and rebuilds the
    * payer name from it; an empty payer content does nothing.
    */
   public final void fillPayerName() {
      String content = this.getDocument().getPayerContent().getValue();
      if (content.length() == 0) {
         return;
      }

      Single clientInfoSource = ObservableUseCase.observable$default(this.getClientInfoUseCase, null, 1, null);
      Function1 findPayerRecord = new FindPayerRecordFunction(content);
      // In RxJava 2 a map that returns null signals a NullPointerException, so an unmatched number
      // reaches the error handler below instead of onSuccess.
      Single accountSource = clientInfoSource.map(o -> findPayerRecord.invoke(o));
      Intrinsics.checkNotNullExpressionValue(accountSource, "map(...)");
      Single scheduledSource = SingleSchedulersKt.ioToMain(accountSource);

      final class UpdatePayerNameFunction extends Lambda implements Function1 {
         UpdatePayerNameFunction() {
            super(1);
         }

         public final void update(StatementAccount account) {
            PayerNameResolver.updatePayerNameFor(PayerNameResolver.this, account);
         }

         @Override
         public Object invoke(Object o) {
            update((StatementAccount) o);
            return Unit.INSTANCE;
         }
      }

      Function1 updateFunction = new UpdatePayerNameFunction();
      Consumer onSuccess = o -> updateFunction.invoke(o);

      final class ResetPayerNameFunction extends Lambda implements Function1 {
         ResetPayerNameFunction() {
            super(1);
         }

         public final void reset(Throwable error) {
            // Any failure, including a missing account, rebuilds the name with a null account,
            // which leaves out the payment details.
            PayerNameResolver.updatePayerNameWithDefaults(PayerNameResolver.this, null, 1, null);
         }

         @Override
         public Object invoke(Object o) {
            reset((Throwable) o);
            return Unit.INSTANCE;
         }
      }

      Function1 resetFunction = new ResetPayerNameFunction();
      Disposable disposable = scheduledSource.subscribe(onSuccess, o -> resetFunction.invoke(o));
      Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
      DisposableKt.addTo(disposable, this.disposables);
   }

   /**
    * Creators "08", "19", "28", "31" and "33" are allowed for every payer type except CORPORATE
    * and BANK_CORR. Creators in the second list are allowed for every type, and "29" only for
    * PRIVATE_PRACTICE. Any other creator, or null, is not allowed.
    */
   public final boolean isChargeCreatorAllowed(String chargeCreator, ClientType payerType) {
      Intrinsics.checkNotNullParameter(payerType, "payerType");
      return ArraysKt.contains(new String[]{"08", "19", "28", "31", "33"}, chargeCreator)
            ? !CollectionsKt.listOf(new ClientType[]{ClientType.CORPORATE, ClientType.BANK_CORR}).contains(payerType)
            : ArraysKt.contains(new String[]{"09", "10", "11", "12", "13", "16", "17", "24", "30"}, chargeCreator)
            || ArraysKt.contains(new String[]{"29"}, chargeCreator) && payerType == ClientType.PRIVATE_PRACTICE;
   }

   /**
    * BANK_CORR payers are always exempt, CORPORATE payers only with code "30", and codes in the
    * listed set exempt every payer type.
    */
   public final boolean isPayerTypeExempt(String operationCode, ClientType payerType) {
      Intrinsics.checkNotNullParameter(payerType, "payerType");
      return payerType == ClientType.BANK_CORR || payerType == ClientType.CORPORATE && Intrinsics.areEqual(operationCode, "30") || ArraysKt.contains(new String[]{"03", "18", "20", "22", "25", "26"}, operationCode);
   }

   /**
    * True for a BANK_CORR configuration, or when the document status is among DocumentStatuses'
    * allowed statuses.
    */
   public final boolean isSpecialAccount() {
      return this.getConfig() == ClientType.BANK_CORR || DocumentStatuses.INSTANCE.getAllowedStatuses().contains(this.getDocument().getStatus().getValue());
   }

   /**
    * Fetches client info, stores its details and settings here, then resolves the payer fields.
    * doOnSuccess runs before flatMap's function, so clientInfo is set before ResolvePayerMapper
    * reads it.
    */
   public final Single<Map<String, Object>> loadPayerContent(Map<String, String> content) {
      Intrinsics.checkNotNullParameter(content, "content");
      Single clientInfoSource = ObservableUseCase.observable$default(this.getClientInfoUseCase, null, 1, null);

      final class StoreClientInfoFunction extends Lambda implements Function1 {
         StoreClientInfoFunction() {
            super(1);
         }

         public final void store(ClientInfo info) {
            PayerNameResolver.setClientInfo(PayerNameResolver.this, info.getDetails());
            PayerNameResolver.setClientSettings(PayerNameResolver.this, info.getSettings());
         }

         @Override
         public Object invoke(Object o) {
            store((ClientInfo) o);
            return Unit.INSTANCE;
         }
      }

      Function1 storeFunction = new StoreClientInfoFunction();
      Single storedSource = clientInfoSource.doOnSuccess(o -> storeFunction.invoke(o));
      Function1 resolveFunction = new ResolvePayerFunction(content, this);
      // ResolvePayerFunction copies content and maps the document into the final field map.
      Single result = storedSource.flatMap(o -> (SingleSource) resolveFunction.invoke(o));
      Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
      return result;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
