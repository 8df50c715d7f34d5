/*
 * Works out which payment wizard types fit a payment, starting from a stored document, from
 * recipient requisites, or from raw document content. All three routes end in qualifyByContent,
 * which loads client info and hands it, with the content map, to PaymentTypeResolver.
 * qualifyByDocument first loads the document, and qualifyByAccount first asks BicAccountChecker
 * whether the account and BIC are budget requisites. Static helpers give PaymentTypeResolver
 * access to the private charge use case, the account prefix list and the self-transfer check.
 * Every method returns an RxJava Single, so no work starts until someone subscribes.
 */
package app.payment.recipient;

import app.account.ClientInfo;
import app.account.check.BicAccountChecker;
import app.docs.usecase.DocumentByIdUseCase;
import app.documents.ChargeListUseCase;
import app.documents.GetClientInfoUseCase;
import app.scenario.usecase.ObservableUseCase;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;

import wizard.WizardType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PaymentRecipientResolver {

    /**
     * Recipient account prefixes that PaymentTypeResolver uses to decide whether an account
     * belongs to a private person. The list is set once in the static block and never changed
     * afterwards.
     */
    private static final List<String> kbkPrefixes;
    public static final Companion COMPANION = new Companion(null);

    /**
     * Tells qualifyByAccount whether an account and BIC pair are budget requisites.
     */
    private final BicAccountChecker budgetAccountRequisitesChecker;

    private final DocumentByIdUseCase docLoader;

    /**
     * Supplies the charge creator status lists. It is reachable from PaymentTypeResolver only
     * through the static accessor below.
     */
    private final ChargeListUseCase chargeCreatorStatusesUseCase;

    private final GetClientInfoUseCase clientInfoUseCase;

    public PaymentRecipientResolver(final ChargeListUseCase getChargeCreatorStatusesUseCase, final BicAccountChecker checkBudgetAccountRequisites, final DocumentByIdUseCase loadDocUseCase, final GetClientInfoUseCase getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter(getChargeCreatorStatusesUseCase, "getChargeCreatorStatusesUseCase");
        Intrinsics.checkNotNullParameter(checkBudgetAccountRequisites, "checkBudgetAccountRequisites");
        Intrinsics.checkNotNullParameter(loadDocUseCase, "loadDocUseCase");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.chargeCreatorStatusesUseCase = getChargeCreatorStatusesUseCase;
        this.budgetAccountRequisitesChecker = checkBudgetAccountRequisites;
        this.docLoader = loadDocUseCase;
        this.clientInfoUseCase = getClientInfoUseCase;
    }

    /**
     * Static bridge that lets PaymentTypeResolver, in the same package, run the private charge
     * status use case without holding it directly.
     */
    public static final ChargeListUseCase getChargeCreatorStatusesUseCase(final PaymentRecipientResolver resolver) {
        return resolver.chargeCreatorStatusesUseCase;
    }

    public static final List<String> getKbkPrefixes() {
        return kbkPrefixes;
    }

    /**
     * Static bridge to the private self-transfer check. PaymentTypeResolver calls it only in its
     * branch for content without charge data.
     */
    public static final boolean evaluateSelfTransfer(final PaymentRecipientResolver resolver, final ClientInfo client, final Map<String, String> docContent) {
        return resolver.isSelfTransfer(client, docContent);
    }

    // A self transfer needs equal payer and recipient INN matching the client's INN,
    // and a recipient account among the client's own usable accounts.
    private final boolean isSelfTransfer(final ClientInfo client, final Map<String, String> docContent) {
        final String payerInn = docContent.get("PAYER_INN");
        final String recipientInn = docContent.get("RCPT_INN");
        // areEqual is null-safe, so two nulls count as equal. For example, RCPT_INN "7701",
        // PAYER_INN "7701" and client INN "7701" give sameInn true, while PAYER_INN "7702" gives
        // false.
        final boolean innMatches = Intrinsics.areEqual(recipientInn, client.getOrganization().getInn());
        final boolean sameInn = innMatches && Intrinsics.areEqual(payerInn, recipientInn);
        final Iterable<ClientInfo.Account> accounts = (Iterable) client.getAccounts();
        // Collects each account's list of statement accounts. flatten then merges these lists into
        // one sequence, so accounts from all organisations' accounts are searched together.
        final Collection statementAccounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
        for (final ClientInfo.Account account : accounts) {
            statementAccounts.add(account.getStatementAccounts());
        }
        // Lazy sequence filters, applied in this order: access mode, ruble currency, not blocked,
        // recipient status. An account must pass all four to be a candidate.
        final Iterator iterator = SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(
                CollectionsKt.asSequence((Iterable) CollectionsKt.flatten(statementAccounts)),
                AccountWithAccessFilter.INSTANCE), BudgetAccountFilter.INSTANCE), NotFrozenAccountFilter.INSTANCE),
                RecipientTypeFilter.INSTANCE).iterator();
        ClientInfo.Account.StatementAccount recipientAccount = null;
        // Stops at the first candidate whose number equals RCPT_ACCOUNT. If that key is missing,
        // only a candidate with a null number would match.
        while (iterator.hasNext()) {
            final ClientInfo.Account.StatementAccount candidate = (ClientInfo.Account.StatementAccount) iterator.next();
            if (Intrinsics.areEqual(candidate.getNumber(), docContent.get("RCPT_ACCOUNT"))) {
                recipientAccount = candidate;
                break;
            }
        }
        // Both conditions are needed. Matching INNs with a recipient account that is blocked, or
        // that is not in rubles, still gives false.
        return sameInn && recipientAccount != null;
    }

    /**
     * This adapter and the next two let a Kotlin Function1 serve as an RxJava flatMap function.
     * The result is cast to SingleSource, so each wrapped lambda must return one.
     */
    private static final SingleSource applyDocumentQualifier(final Function1 qualifier, final Object value) {
        Intrinsics.checkNotNullParameter(qualifier, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) qualifier.invoke(value);
    }

    private static final SingleSource applyContentQualifier(final Function1 qualifier, final Object value) {
        Intrinsics.checkNotNullParameter(qualifier, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) qualifier.invoke(value);
    }

    private static final SingleSource applyRequisitesQualifier(final Function1 qualifier, final Object value) {
        Intrinsics.checkNotNullParameter(qualifier, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (SingleSource) qualifier.invoke(value);
    }

    public final Single<List<WizardType>> qualifyByDocument(final String docType, final String docId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        final DocumentByIdUseCase docLoader = this.docLoader;
        // Loading the document is deferred until subscription. The loaded model then goes through
        // QualifyReference into qualify, which reads only its content map.
        final Single document = docLoader.observable(new DocumentByIdUseCase.DocumentByIdParam(docType, docId));
        final Function1 qualifier = new QualifyReference(this);
        final Single flatMap = document.flatMap(o -> applyDocumentQualifier(qualifier, o));
        Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
        return flatMap;
    }

    public final Single<List<WizardType>> qualifyByAccount(final String inn, final String account, final String bic) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(bic, "bic");
        final BicAccountChecker budgetAccountRequisitesChecker = this.budgetAccountRequisitesChecker;
        // The checker's Boolean answer decides the IS_CHARGE flag in the content map built below.
        final Single requisitesCheck = budgetAccountRequisitesChecker.observable(new BicAccountChecker.Params(account, bic));
        final class RequisitesQualifier extends Lambda<SingleSource<? extends List<? extends WizardType>>>
                implements Function1<Boolean, SingleSource<? extends List<? extends WizardType>>> {

            RequisitesQualifier() {
                super(1);
            }

            @Override
            public final SingleSource<? extends List<WizardType>> invoke(final Boolean isBudgetRequisites) {
                Intrinsics.checkNotNullParameter(isBudgetRequisites, "isBudgetRequisites");
                // Only three keys are set, so PaymentTypeResolver never sees CHARGE_KBK or
                // CHARGE_CREATOR here. For example, false gives IS_CHARGE "0" and goes to the
                // INN-and-account branch, while true gives IS_CHARGE "1" and yields TO_TAX,
                // TO_CUSTOMS and TO_BUDGET.
                final Map<String, String> content = MapsKt.createMapBuilder();
                content.put("RCPT_ACCOUNT", account);
                content.put("RCPT_INN", inn);
                content.put("IS_CHARGE", isBudgetRequisites.booleanValue() ? "1" : "0");
                // build() finishes the map builder and returns the map that goes to
                // qualifyByContent.
                return qualifyByContent(MapsKt.build(content));
            }
        }
        final Function1 qualifier = new RequisitesQualifier();
        final Single flatMap = requisitesCheck.flatMap(o -> applyRequisitesQualifier(qualifier, o));
        Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
        return flatMap;
    }

    public final Single<List<WizardType>> qualifyByContent(final Map<String, String> docContent) {
        Intrinsics.checkNotNullParameter(docContent, "docContent");
        final GetClientInfoUseCase clientInfoUseCase = this.clientInfoUseCase;
        // Requests client info with the use case's default parameter. The request is made again on
        // every subscription.
        final Single clientInfo = ObservableUseCase.observable$default(clientInfoUseCase, null, 1, null);
        final Function1 qualifier = new PaymentTypeResolver(docContent, this);
        // The content map is captured as given and read later inside PaymentTypeResolver, so a
        // caller that changes the map before subscribing changes the result.
        final Single flatMap = clientInfo.flatMap(o -> applyContentQualifier(qualifier, o));
        Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
        return flatMap;
    }

    /**
     * Entry point for a loaded document model: it qualifies that model's content map.
     * QualifyReference calls it on the qualifyByDocument path.
     */
    public final Single<List<WizardType>> qualify(final app.document.status.ClientInfo document) {
        Intrinsics.checkNotNullParameter(document, "document");
        return this.qualifyByContent(document.getContent());
    }

    static {
        // PaymentTypeResolver matches these with a case-sensitive startsWith on RCPT_ACCOUNT. So
        // "423" also covers every longer account number that begins with those three digits.
        kbkPrefixes = (List) CollectionsKt.listOf(new String[] { "40817", "40820", "40823", "423", "426", "40914" });
    }

    public static final class Companion {

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
