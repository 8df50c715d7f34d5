/*
 * Decides whether a payment's recipient country fields are shown and keeps the document in step
 * with that choice. loadCountryFlags asks loadAccountMasks for a yes/no answer; that method
 * answers false at once when the non-resident feature is off, or else fetches account masks from
 * the thesaurus service and answers when the request finishes. The answer is stored in
 * hasCountryFields, which getCountryCodeFields reads later, and it drives the visibility and
 * clearing of the two country fields. Every request subscription is collected in one
 * CompositeDisposable.
 */
package app.payment;

import app.config.SystemProperties;

import app.util.StringUtils;

import feature.NonResidentFeature;

import app.di.provider.DependencyProvider;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;



import app.model.NodeSource;

import app.request.ThesaurusRequest;

import api.response.ThesaurusResponse;

import app.rx.ext.SingleSchedulersKt;

import app.account.types.ThesaurusKey;

public final class PaymentRecipientPresenter extends BaseDocumentModel {
  public static final Companion Companion = new Companion(null);
  public static final int SIZE = 8;
  /**
   * Collects each mask request subscription made by loadAccountMasks.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Holds the last answer delivered to loadCountryFlags; false until one arrives, so
   * getCountryCodeFields returns an empty list before then.
   */
  private boolean hasCountryFields;
  private final SystemProperties systemProperties;
  private final NodeSource thesaurusRepo;

  public PaymentRecipientPresenter(
      DependencyProvider modelHolder, SystemProperties systemProperties,
      NodeSource thesaurusRepo
  ) {
    super(modelHolder);
    Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
    Intrinsics.checkNotNullParameter(thesaurusRepo, "thesaurusRepo");
    this.systemProperties = systemProperties;
    this.thesaurusRepo = thesaurusRepo;
  }

  /**
   * Calls function1 at most once per call: synchronously with false when the feature is off,
   * otherwise after the request succeeds or fails.
   */
  private final void loadAccountMasks(final Function1<? super Boolean, Unit> function1) {
    if (!NonResidentFeature.INSTANCE.isEnabled()) {
      function1.invoke(Boolean.FALSE);
      return;
    }
    // Requests the thesaurus named by the non-residential account mask key; the result is cast to
    // Single, so the service must return one for this request.
    Single<ThesaurusResponse> source = (Single<ThesaurusResponse>) this.thesaurusRepo.getService().execute(
        new ThesaurusRequest(ThesaurusKey.NON_RESIDENTIAL_ACCOUNT_MASK.getThesaurusName())
    );
    Single<ThesaurusResponse> ioToMain = SingleSchedulersKt.ioToMain(source);
    class MasksSubscriber extends Lambda implements Function1 {
      MasksSubscriber() {
        super(1);
      }

      public final void handle(ThesaurusResponse response) {
        List<Map<String, String>> content = response.getContent();
        List masks;
        if (content != null) {
          Iterable contentMaps = (Iterable)content;
          Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(contentMaps, 10));
          Iterator iterator = contentMaps.iterator();
          while (iterator.hasNext()) {
            Object item = iterator.next();
            Map it = (Map)item;
            // Every content entry must hold an accountMask key, because MapsKt.getValue throws
            // NoSuchElementException when the key is absent.
            String mask = (String)MapsKt.getValue(it, "accountMask");
            destination.add(mask);
          }
          masks = (List)destination;
        } else {
          // A null content list gives no masks, so neither value can match and the answer rests on
          // residency alone.
          masks = CollectionsKt.emptyList();
        }
        String accountNumber = PaymentRecipientPresenter.this.getDocument().getAccountNumber().getValue();
        String bankIdentifier = PaymentRecipientPresenter.this.getDocument().getBankIdentifier().getValue();
        boolean matchesWithMask = false;
        // Only 20-character values are tested; any other length counts as no match. Example:
        // account 12345678901234567890 with mask "123" matches, while a 19-character account never
        // does.
        if (PaymentRecipientPresenter.this.isValidAccountNumber(accountNumber)) {
          Iterable maskList = (Iterable)masks;
          boolean found = false;
          if (!(maskList instanceof Collection) || !((Collection)maskList).isEmpty()) {
            for (Object element : maskList) {
              String it = (String)element;
              // Case-sensitive prefix test, stopping at the first mask that matches.
              if (StringsKt.startsWith(accountNumber, it, false)) {
                found = true;
                break;
              }
            }
          }
          matchesWithMask = found;
        }
        boolean matchesWithBank = false;
        // The bank identifier is tested against the same masks under the same 20-character rule as
        // the account number.
        if (PaymentRecipientPresenter.this.isValidAccountNumber(bankIdentifier)) {
          Iterable maskList = (Iterable)masks;
          boolean found = false;
          if (!(maskList instanceof Collection) || !((Collection)maskList).isEmpty()) {
            for (Object element : maskList) {
              String it = (String)element;
              if (StringsKt.startsWith(bankIdentifier, it, false)) {
                found = true;
                break;
              }
            }
          }
          matchesWithBank = found;
        }
        final PaymentRecipientPresenter paymentRecipientPresenter = PaymentRecipientPresenter.this;
        // Country fields are needed for non-residents or when either account matches a non-resident mask
        function1.invoke(
            !paymentRecipientPresenter.isResident(paymentRecipientPresenter.systemProperties) ||
            matchesWithMask || matchesWithBank
        );
      }

      @Override
      public Object invoke(Object p1) {
        handle((ThesaurusResponse)(p1));
        return Unit.INSTANCE;
      }
    }
    final MasksSubscriber masksSubscriber = new MasksSubscriber();
    class ErrorSubscriber extends Lambda implements Function1 {
      ErrorSubscriber() {
        super(1);
      }

      /**
       * Any request failure answers false, even for non-residents, because the residency check
       * runs only on the success path.
       */
      public final void handle(Throwable error) {
        function1.invoke(Boolean.FALSE);
      }

      @Override
      public Object invoke(Object p1) {
        handle((Throwable)(p1));
        return Unit.INSTANCE;
      }
    }
    final ErrorSubscriber errorSubscriber = new ErrorSubscriber();
    Disposable subscription = ioToMain.subscribe(
        p1 -> loadAccountMasksOnSuccess(masksSubscriber, p1),
        p1 -> loadAccountMasksOnError(errorSubscriber, p1)
    );
    Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
    DisposableKt.addTo(subscription, this.disposables);
  }

  private static final void loadAccountMasksOnSuccess(
      Function1 function,
      Object p1
  ) {
    Intrinsics.checkNotNullParameter(function, "$tmp0");
    function.invoke(p1);
  }

  private static final void loadAccountMasksOnError(
      Function1 function,
      Object p1
  ) {
    Intrinsics.checkNotNullParameter(function, "$tmp0");
    function.invoke(p1);
  }

  private final boolean isResident(SystemProperties systemProperties) {
    // Resident only when the RESIDENT property is exactly "1"; a missing or different value counts
    // as non-resident, which makes the country fields show.
    return Intrinsics.areEqual(systemProperties.getProperty("RESIDENT"), "1");
  }

  private final boolean isValidAccountNumber(String accountNumber) {
    // True only for strings exactly 20 characters long.
    return !(accountNumber.length() == 0) && accountNumber.length() == 20;
  }

  /**
   * Returns the two recipient country field codes when the last answer was true, and an empty list
   * otherwise.
   */
  public final List<String> getCountryCodeFields() {
    List<String> fields = CollectionsKt.createListBuilder();
    if (this.hasCountryFields) {
      fields.add("RCPT_BANK_COUNTRY_CODE");
      fields.add("RCPT_COUNTRY_CODE");
    }
    return CollectionsKt.build(fields);
  }

  public final void loadCountryFlags() {
    class FlagsCallback extends Lambda implements Function1 {
      FlagsCallback() {
        super(1);
      }

      /**
       * Hiding the fields also clears both values, so no stale country codes stay in the document;
       * showing them leaves their values unchanged.
       */
      public final void handle(boolean isVisible) {
        PaymentRecipientPresenter.this.hasCountryFields = isVisible;
        PaymentRecipientPresenter.this.getDocument().getRecipientBankCountry().setVisible(isVisible);
        PaymentRecipientPresenter.this.getDocument().getRecipientCountry().setVisible(isVisible);
        if (!isVisible) {
          PaymentRecipientPresenter.this.getDocument().getRecipientBankCountry().setValue(StringUtils.empty(StringCompanionObject.INSTANCE));
          PaymentRecipientPresenter.this.getDocument().getRecipientCountry().setValue(StringUtils.empty(StringCompanionObject.INSTANCE));
        }
      }

      @Override
      public Object invoke(Object p1) {
        handle(((Boolean)(p1)).booleanValue());
        return Unit.INSTANCE;
      }
    }
    FlagsCallback flagsCallback = new FlagsCallback();
    loadAccountMasks(flagsCallback);
  }

  public final void setBankIdentifier(String code) {
    Intrinsics.checkNotNullParameter(code, "code");
    // Stores code in the recipient bank country field.
    getDocument().getRecipientBankCountry().setValue(code);
  }

  public final void setRecipientAccount(String code) {
    Intrinsics.checkNotNullParameter(code, "code");
    // Stores code in the recipient country field.
    getDocument().getRecipientCountry().setValue(code);
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }
  }
}
