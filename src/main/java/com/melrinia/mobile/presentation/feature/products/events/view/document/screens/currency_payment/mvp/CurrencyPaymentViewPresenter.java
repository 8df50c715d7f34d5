/*
 * Presents one currency-payment document on a CurrencyPaymentView and signs it. bindView attaches
 * the view and pushes every section in one pass: title, amount, status, account, attachments,
 * contracts, customs declarations, goods and restriction text. Most of these come from the
 * document's string fields, and the list-valued fields are parsed by parseRecords into typed
 * models. sign starts an asynchronous request on the interactor: a success picks either onSigned
 * or the showSignError path, and a failure shows formatted error text. Every view update goes
 * through getView and is skipped while it returns null.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document.screens.currency_payment.mvp;

import android.content.Context;
import android.text.Spannable;

import app.bank.view.BankView;
import app.data.api.ClientApi;
import app.docs.params.DocAvailableActionParams;
import app.document.status.ClientInfo;
import app.document.status.DocumentStatus;
import app.resources.Defaults;
import app.resources.ResourceIds2;
import app.rx.ext.SingleSchedulersKt;
import app.ui.format.AmountFormatter;

import attachment.Attachment;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import io.reactivex.Single;
import synevex.CurrencyCodeItem;
import synevex.CurrencyControlContractModel;
import synevex.CustomsDeclarationModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import currencyview.CurrencyPaymentView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.ranges.RangesKt;


import errormapping.SingleErrorMapping;

import kotlin.text.StringsKt;

import orderinfo.SignerScreenModel;

import io.reactivex.disposables.Disposable;

import kotlin.Pair;
import kotlin.TuplesKt;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.signkey.param.SignKeyParam;

import attachment.item.AttachmentItem;

import app.resources.ResourceManager;

import mappers.AttachmentItemMapper;

import app.util.ErrorMessageFormatter;
import app.util.StringUtils;

import app.signkey.param.SignKeyType;

public final class CurrencyPaymentViewPresenter extends BasePresenter<CurrencyPaymentView, ClientApi> {
    /**
     * Source of every displayed value and of the id used for signing; the field is final and never
     * replaced after construction.
     */
    private final ClientInfo document;
    private final ResourceManager resourceManager;
    private final Context context;
    /**
     * Passed to the view unchanged in bindView through setActions.
     */
    private final DocAvailableActionParams actionParams;

    public CurrencyPaymentViewPresenter(
            final ClientApi interactor,
            final ClientInfo document,
            final ResourceManager resourceManager,
            final Context context,
            final DocAvailableActionParams actionParams
    ) {
        super(interactor);
        this.document = document;
        this.resourceManager = resourceManager;
        this.context = context;
        this.actionParams = actionParams;
    }

    /**
     * Builds the header from NUM_DOC and DATE_DOC. A missing or empty number gives the date-only
     * string; otherwise both are used, so number 15 and date d give docNumberAndDate(15, d).
     */
    private void showTitle() {
        final String number = document.getFields().get("NUM_DOC");
        // String.valueOf turns a missing DATE_DOC into the text "null" rather than throwing.
        final String date = String.valueOf(document.getFields().get("DATE_DOC"));

        final String title = number == null || number.length() == 0
                ? resourceManager.getString(ResourceIds2.docDateOnly, date)
                : resourceManager.getString(ResourceIds2.docNumberAndDate, number, date);

        final CurrencyPaymentView view = getView();
        if (view != null) {
            view.setTitle(title);
        }
    }

    /**
     * Sends this key's signature data as a currency_payment request. Once the bank takes it, a key
     * that isSignable accepts opens the key's screen before the signing ends.
     */
    private void signDocument(final SignKeyParam signKey) {
        // The request carries, in order, the currency_payment type, the document id, and the key's
        // id, token id, password, container and sign type value, and ioToMain wraps it. Errors
        // pass through ErrorMapper first. Long.parseLong throws NumberFormatException here for a
        // non-numeric id, before any subscription, so the error consumer below never sees it.
        final Single signDocumentRequest = SingleSchedulersKt.ioToMain(SingleErrorMapping.mapErrors(
                ((ClientApi) getInteractor()).countClientRequests(
                        "currency_payment",
                        Long.parseLong(document.getId()),
                        signKey.getId(),
                        signKey.getTokenId(),
                        signKey.getPassword(),
                        signKey.getContainer(),
                        signKey.getSignType().getValue()
                ),
                ErrorMapper.instance
        ));

        final Disposable disposable = signDocumentRequest
                .subscribe(
                        new Consumer() {
                            public final void onResult(Integer num) {
                                // The callback that runs depends only on isSignable for this key.
                                // A false result ends the signing at once.
                                boolean isSignableWith = isSignable(signKey);
                                if (isSignableWith) {
                                    CurrencyPaymentView view2 = getView();
                                    if (view2 != null) {
                                        view2.onSigned(signKey);
                                    }
                                } else {
                                    showSignError();
                                }
                            }

                            public void accept(Object obj) {
                                onResult((Integer) obj);
                            }  },
                        new Consumer() {
                            // Any request failure, after ErrorMapper's conversion, is turned into
                            // text with errorFallback as the fallback resource and given to
                            // showDocument.
                            public final void onError(Throwable th) {
                                BankView view2 = getView();
                                if (view2 != null) {
                                    view2.showDocument(ErrorMessageFormatter.format(th, ResourceIds2.errorFallback));
                                }
                            }

                            public void accept(Object obj) {
                                onError((Throwable) obj);
                            }  }
                );

        // Hands the subscription to addDisposable instead of dropping the Disposable.
        addDisposable(disposable);
    }

    // Parses a serialized list such as "[{KEY=value, KEY2=value2}, {KEY=value}]" into one map per record.
    private final List<Map<String, String>> parseRecords(final String source) {
        // Worked example: "[{A=1, B=2}, {A=3}]" loses the leading "[" and "{" and the trailing "]"
        // and "}", leaving "A=1, B=2}, {A=3". That splits on "}, {" into "A=1, B=2" and "A=3".
        final String clean = StringsKt.removePrefix(StringsKt.removePrefix(source, "["), "{");
        final String clean2 = StringsKt.removeSuffix(clean, "]");
        final String clean3 = StringsKt.removeSuffix(clean2, "}");

        final List<String> items = StringsKt.split(clean3, new String[]{"}, {"}, false, 0);
        // Empty pieces are dropped, so an empty source, "[]" or "[{}]" yields an empty list.
        final List<String> nonEmptyItems = new ArrayList<>();
        for (final String item : items) {
            if (item.length() > 0) {
                nonEmptyItems.add(item);
            }
        }

        final List<Map<String, String>> records = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonEmptyItems, 10));
        for (final String item : nonEmptyItems) {
            // Pairs are split on ", ", so a value that contains that separator breaks into extra
            // pieces.
            final List<String> pairs = StringsKt.split(item, new String[]{", "}, false, 0);
            // The map is sized for the pair count but never below a capacity of 16.
            final int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(pairs, 10)), 16);
            final LinkedHashMap<String, String> target = new LinkedHashMap<>(capacity);
            for (final String key : pairs) {
                // Only the first two "=" pieces are used, so "K=a=b" stores K→a. A piece with no
                // "=" makes parts.get(1) throw IndexOutOfBoundsException. A repeated key keeps its
                // last value at its first insertion position.
                final List<String> parts = StringsKt.split(key, new String[]{"="}, false, 0);
                final Pair<String, String> pair = TuplesKt.to(parts.get(0), parts.get(1));
                target.put(pair.getFirst(), pair.getSecond());
            }
            records.add(target);
        }
        return records;
    }

    /**
     * True only for a non-null key whose sign type is not TOKEN and whose id the interactor
     * reports true through isClientBlocked.
     */
    private boolean isSignable(final SignKeyParam signKey) {
        return signKey != null && signKey.getSignType() != SignKeyType.TOKEN && getInteractor().isClientBlocked(signKey.getId());
    }

    /**
     * Turns CURM_GTD records into customs declarations from each record's GTD and AMOUNT. Every
     * entry takes the document-level AMOUNT_CURRENCY, and missing values become empty strings. A
     * missing field gives an empty list.
     */
    private List<CustomsDeclarationModel> parseGtds(final ClientInfo document) {
        final String rawGtds = document.getFields().get("CURM_GTD");
        if (rawGtds != null) {
            final List<Map<String, String>> records = parseRecords(rawGtds);
            if (records != null) {
                final List<CustomsDeclarationModel> gtds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
                for (final Map<String, String> rawItem : records) {
                    final String gtdNumber = rawItem.get("GTD");
                    final String gtdAmount = rawItem.get("AMOUNT");
                    final String currency = document.getFields().get("AMOUNT_CURRENCY");
                    gtds.add(new CustomsDeclarationModel(gtdNumber == null ? "" : gtdNumber, gtdAmount == null ? "" : gtdAmount, currency == null ? "" : currency));
                }
                return gtds;
            }
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Builds goods entries from CO_GOODS records using ORIGIN_COUNTRY_CODE and ORIGIN_COUNTRY,
     * with empty strings for missing keys. A missing field gives an empty list.
     */
    private List<CurrencyCodeItem> parseGoods(final ClientInfo document) {
        final String rawGoods = document.getFields().get("CO_GOODS");
        if (rawGoods != null) {
            final List<Map<String, String>> records = parseRecords(rawGoods);
            if (records != null) {
                final List<CurrencyCodeItem> goods = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
                for (final Map<String, String> rawItem : records) {
                    final String countryCode = rawItem.get("ORIGIN_COUNTRY_CODE");
                    final String countryName = rawItem.get("ORIGIN_COUNTRY");

                    goods.add(new CurrencyCodeItem(
                            countryCode == null ? "" : countryCode,
                            countryName == null ? "" : countryName
                    ));
                }
                return goods;
            }
        }

        return CollectionsKt.emptyList();
    }

    /**
     * Maps each OPERATIONS record to a contract model, copying ten string keys and turning missing
     * ones into empty strings.
     */
    private List<CurrencyControlContractModel> parseOperations(final ClientInfo document) {
        final String rawOperations = document.getFields().get("OPERATIONS");
        if (rawOperations != null) {
            final List<Map<String, String>> records = parseRecords(rawOperations);
            if (records != null) {
                final List<CurrencyControlContractModel> operations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
                for (final Map<String, String> rawItem : records) {
                    final String contractCode = rawItem.get("CO_CODE");
                    final String passport = rawItem.get("DEAL_PASSPORT");
                    final String amount = rawItem.get("CO_AMOUNT");
                    final String contractAmount = rawItem.get("AMOUNT_IN_CONTRACT_CURRENCY");
                    final String currency = rawItem.get("CO_CURRENCY");
                    final String contractNumber = rawItem.get("CONTRACT_NUM");
                    final String contractDate = rawItem.get("CONTRACT_DATE");
                    final String expectedDate = rawItem.get("EXPECTED_DATE");
                    final String returnDate = rawItem.get("ADVANCE_RETURN_DATE");
                    final String docType = rawItem.get("DOC_PROV_TYPE");

                    // The last argument is true only when CONTRACT_IN_ANOTHER_BANK is exactly "1";
                    // an absent key or any other value gives false.
                    operations.add(new CurrencyControlContractModel(
                            contractCode == null ? "" : contractCode,
                            passport == null ? "" : passport,
                            amount == null ? "" : amount,
                            contractAmount == null ? "" : contractAmount,
                            currency == null ? "" : currency,
                            contractNumber == null ? "" : contractNumber,
                            contractDate == null ? "" : contractDate,
                            expectedDate == null ? "" : expectedDate,
                            returnDate == null ? "" : returnDate,
                            docType == null ? "" : docType,
                            Intrinsics.areEqual(rawItem.get("CONTRACT_IN_ANOTHER_BANK"), "1")
                    ));
                }
                return operations;
            }
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Formats AMOUNT with AMOUNT_CURRENCY into a colored span. A missing or non-numeric AMOUNT
     * reaches the formatter as null, and a missing currency as an empty string.
     */
    private void showAmount() {
        final AmountFormatter formatter = AmountFormatter.instance;
        final Context context = this.context;
        final String rawAmount = document.getFields().get("AMOUNT");
        final BigDecimal amount = rawAmount != null ? StringsKt.toBigDecimalOrNull(rawAmount) : null;
        final String currency = document.getFields().get("AMOUNT_CURRENCY");
        // The prefix argument is "-" for every status but Rejected; a Rejected document gets the
        // StringUtils value instead.
        final Spannable amountText = AmountFormatter.formatColored$default(
                formatter,
                context,
                amount,
                currency == null ? "" : currency,
                0,
                0,
                !Intrinsics.areEqual(document.getStatus(), DocumentStatus.Rejected.INSTANCE)
                        ? "-"
                        : StringUtils.getString(StringCompanionObject.INSTANCE),
                24,
                null
        );
        final CurrencyPaymentView view = getView();
        if (view != null) {
            view.setAmount(amountText);
        }
    }

    private void showStatus() {
        final DocumentStatus status = document.getStatus();

        // Rejected and Executed each get their own status resource, and every other status uses
        // statusDefault.
        final int statusResId = Intrinsics.areEqual(status, DocumentStatus.Rejected.INSTANCE)
                ? Defaults.statusRejected
                : (Intrinsics.areEqual(status, DocumentStatus.Executed.INSTANCE)
                ? Defaults.statusExecuted
                : Defaults.statusDefault);

        String statusText = null;
        // Lists pending signers only when some remain unsigned and the signer list is non-empty.
        // For example, total 3 and signed 1 leave 2 pending, so the text is signersTitle followed
        // by each owner label, one per line.
        if (document.getTotalSigners() - document.getSignedSigners() > 0 && !document.getSigners().isEmpty()) {
            final StringBuilder builder = new StringBuilder();
            builder.append(context.getString(ResourceIds2.signersTitle));
            builder.append("\n");
            for (final SignerScreenModel signer : document.getSigners()) {
                builder.append(signer.getOwnerLabel());
                builder.append("\n");
            }
            statusText = builder.toString();
        }

        // A non-null status message replaces the signer list, whatever it held.
        if (document.getStatusMessage() != null) {
            statusText = document.getStatusMessage();
        }

        final CurrencyPaymentView view = getView();
        if (view != null) {
            view.setStatus(
                    statusResId,
                    document.getStatus().getLabel(context),
                    statusText
            );
        }
    }

    /**
     * Returns true for any status other than Pattern2 and Draft, comparing by equality against
     * those two instances.
     */
    public final boolean isEditable() {
        return !CollectionsKt.listOf(
                new DocumentStatus[]{DocumentStatus.Pattern2.INSTANCE, DocumentStatus.Draft.INSTANCE}
        ).contains(document.getStatus());
    }

    public void bindView(final CurrencyPaymentView view) {
        // attachView comes first because the helpers called below reach the view only through
        // getView and skip their update when it is null.
        super.attachView(view);
        view.bindDocument(document);

        final Iterable<? extends Attachment> attachments = document.getAttachments();
        // Each attachment is mapped to a list item in source order, and the items are sent
        // together with the document id.
        final List<AttachmentItem> attachmentItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments, 10));
        for (final Attachment attachment : attachments) {
            attachmentItems.add(AttachmentItemMapper.INSTANCE.map(attachment));
        }
        view.setAttachments(
                document.getId(),
                attachmentItems
        );

        view.setActions(actionParams);

        final String account = document.getFields().get("CLN_ACCOUNT");
        view.setAccount(account == null ? "" : account);

        showTitle();
        showAmount();
        showStatus();

        view.setContracts(parseOperations(document));
        view.setGtds(parseGtds(document));

        // Both goods flags are true only when their field is exactly "1", and they are passed to
        // setGoods in this order.
        final boolean isNumeric = Intrinsics.areEqual(document.getFields().get("ORIGIN_COUNTRY_UNKNOWN"), "1");
        final boolean isRequired = Intrinsics.areEqual(document.getFields().get("ORIGIN_COUNTRY_NOT_REQUIRED"), "1");
        view.setGoods(parseGoods(document), isNumeric, isRequired);

        final String restriction = document.getFields().get("RESTRICTION_CONFIRMATION");
        view.setRestriction(restriction == null ? "" : restriction);
    }

    /**
     * Forwards the chosen contract to the view for display and does nothing while there is no
     * view.
     */
    public final void openContract(final CurrencyControlContractModel contract) {
        final CurrencyPaymentView view = getView();
        if (view != null) {
            view.showContract(contract);
        }
    }

    /**
     * Ends a signing that the bank took: shows the signed message first, then opens this document.
     */
    public final void showSignError() {
        // Each step rechecks getView, so a detached view skips both the message and onSignFailed.
        BankView view = (CurrencyPaymentView) getView();
        if (view != null) {
            view.showMessageResource(ResourceIds2.sign_result_message);
        }
        final CurrencyPaymentView view2 = getView();
        if (view2 != null) {
            view2.onSignFailed(document.getId());
        }
    }

    /**
     * Public entry point for signing; it passes the key straight to signDocument, which builds the
     * request and subscribes to it.
     */
    public final void sign(final SignKeyParam signKeyParam) {
        signDocument(signKeyParam);
    }
}
