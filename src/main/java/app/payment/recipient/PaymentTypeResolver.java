/*
 * Picks the wizard types for one document content map once client info is available.
 * PaymentRecipientResolver.qualifyByContent uses it as its flatMap step. When the content has no
 * charge flag, KBK or creator, it answers at once with one type: self transfer, private person or
 * general recipient. Otherwise it fetches the charge creator status lists for tax, customs and
 * budget payments in parallel, turns each into a list of codes, and lets PaymentTypeZipper choose
 * types from the KBK and the creator. The result list is created anew on each invoke and is filled
 * here or by the zipper.
 */
package app.payment.recipient;

import app.account.ClientInfo;
import app.documents.ChargeListUseCase;
import app.rx.ext.SingleSchedulersKt;
import app.ui.format.InnValidator;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.rxkotlin.Singles;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import wizard.WizardType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class PaymentTypeResolver extends Lambda<SingleSource<? extends List<? extends WizardType>>>
    implements Function1<ClientInfo, SingleSource<? extends List<? extends WizardType>>> {
    /**
     * The keys read are IS_CHARGE, IS_TAX_FOR_THIRD_PARTY, CHARGE_KBK, CHARGE_CREATOR, RCPT_INN
     * and RCPT_ACCOUNT. Any other entries in the map are ignored.
     */
    final Map<String, String> docContent;
    /**
     * Gives access, through its static bridges, to the charge status use case, the account prefix
     * list and the self-transfer check.
     */
    final PaymentRecipientResolver resolver;

    PaymentTypeResolver(final Map<String, String> docContent, final PaymentRecipientResolver resolver) {
      super(1);
      this.docContent = docContent;
      this.resolver = resolver;
    }

    /**
     * Typed adapters that let the three status name mappers serve as RxJava map functions. Each
     * casts the mapper's output to List.
     */
    private static final List applyTaxMapper(final Function1 mapper, final Object value) {
      Intrinsics.checkNotNullParameter(mapper, "$tmp0");
      Intrinsics.checkNotNullParameter(value, "p0");
      return (List) mapper.invoke(value);
    }

    private static final List applyCustomsMapper(final Function1 mapper, final Object value) {
      Intrinsics.checkNotNullParameter(mapper, "$tmp0");
      Intrinsics.checkNotNullParameter(value, "p0");
      return (List) mapper.invoke(value);
    }

    private static final List applyBudgetMapper(final Function1 mapper, final Object value) {
      Intrinsics.checkNotNullParameter(mapper, "$tmp0");
      Intrinsics.checkNotNullParameter(value, "p0");
      return (List) mapper.invoke(value);
    }

    @Override
    public final SingleSource<? extends List<WizardType>> invoke(final ClientInfo client) {
      Intrinsics.checkNotNullParameter(client, "client");
      // A fresh list on every call, so separate qualifications never share results. It is returned
      // directly here, or filled by the zipper.
      final List result = new ArrayList<>();
      // Only the exact string "1" counts as true. A missing key or any other value, such as
      // "true", counts as false.
      final boolean isCharge = Intrinsics.areEqual(this.docContent.get("IS_CHARGE"), "1");
      final boolean isTaxForThirdParty = Intrinsics.areEqual(this.docContent.get("IS_TAX_FOR_THIRD_PARTY"), "1");
      String kbk = this.docContent.get("CHARGE_KBK");
      // A missing KBK or creator becomes an empty string, so the length and startsWith checks
      // below never see null.
      if (kbk == null) {
        kbk = "";
      }
      String creator = "";
      final String chargeCreator = this.docContent.get("CHARGE_CREATOR");
      if (chargeCreator != null) {
        creator = chargeCreator;
      }
      // Without charge data the recipient kind follows from the recipient's INN and account
      if (!isCharge && kbk.length() == 0 && creator.length() == 0) {
        final String recipientInn = this.docContent.get("RCPT_INN");
        boolean hasPrivateAccountPrefix = false;
        // Stops at the first prefix that RCPT_ACCOUNT starts with. For example, an account
        // starting with 40817 matches the first entry. A null account leaves the flag false.
        for (final String prefix : PaymentRecipientResolver.getKbkPrefixes()) {
          final String recipientAccount = this.docContent.get("RCPT_ACCOUNT");
          if (recipientAccount != null && StringsKt.startsWith(recipientAccount, prefix, false)) {
            hasPrivateAccountPrefix = true;
            break;
          }
        }
        // An INN that passes InnValidator, or one that is null or empty, counts as a person INN.
        // So an empty RCPT_INN with an account starting with 423 gives TO_PRIVATE_PERSON, unless
        // the self-transfer check passes first.
        final boolean isPersonInn = InnValidator.INSTANCE.isValidInn(recipientInn)
            || recipientInn == null || recipientInn.length() == 0;
        // The self-transfer check wins first. After that, TO_PRIVATE_PERSON needs both a person
        // INN and a private-account prefix, and anything else becomes TO_RECIPIENT.
        result.add(PaymentRecipientResolver.evaluateSelfTransfer(this.resolver, client, this.docContent)
            ? WizardType.SELF_TRANSFER
            : (isPersonInn && hasPrivateAccountPrefix ? WizardType.TO_PRIVATE_PERSON : WizardType.TO_RECIPIENT));
        return Single.just(result);
      }
      // The tax and budget lookups pass the third-party tax flag, but the customs lookup always
      // passes false.
      final ChargeListUseCase.Param taxParams = new ChargeListUseCase.Param(WizardType.TO_TAX.mapToPaymentType(), isTaxForThirdParty);
      final Single taxStatuses = PaymentRecipientResolver.getChargeCreatorStatusesUseCase(this.resolver).execute(taxParams);
      final Function1 taxMapper = TaxStatusNamesMapper.INSTANCE;
      final Single taxCodes = taxStatuses.map(o -> applyTaxMapper(taxMapper, o));
      Intrinsics.checkNotNullExpressionValue(taxCodes, "map(...)");
      final ChargeListUseCase.Param customsParams = new ChargeListUseCase.Param(WizardType.TO_CUSTOMS.mapToPaymentType(), false);
      final Single customsStatuses = PaymentRecipientResolver.getChargeCreatorStatusesUseCase(this.resolver).execute(customsParams);
      final Function1 customsMapper = CustomsStatusNamesMapper.INSTANCE;
      final Single customsCodes = customsStatuses.map(o -> applyCustomsMapper(customsMapper, o));
      Intrinsics.checkNotNullExpressionValue(customsCodes, "map(...)");
      final ChargeListUseCase.Param budgetParams = new ChargeListUseCase.Param(WizardType.TO_BUDGET.mapToPaymentType(), isTaxForThirdParty);
      final Single budgetStatuses = PaymentRecipientResolver.getChargeCreatorStatusesUseCase(this.resolver).execute(budgetParams);
      final Function1 budgetMapper = BudgetStatusNamesMapper.INSTANCE;
      final Single budgetCodes = budgetStatuses.map(o -> applyBudgetMapper(budgetMapper, o));
      Intrinsics.checkNotNullExpressionValue(budgetCodes, "map(...)");
      final Singles singles = Singles.INSTANCE;
      // Each source subscribes on the io scheduler, so the three requests can run at the same
      // time. zip waits for all three and fails as soon as any one of them fails.
      final Single taxCodesOnIo = taxCodes.subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(taxCodesOnIo, "subscribeOn(...)");
      final Single customsCodesOnIo = customsCodes.subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(customsCodesOnIo, "subscribeOn(...)");
      final Single budgetCodesOnIo = budgetCodes.subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(budgetCodesOnIo, "subscribeOn(...)");
      // The zipper gets the KBK, this call's result list and the creator. The three code lists
      // arrive in tax, customs, budget order, matching t1, t2 and t3.
      final Single zip = Single.zip(taxCodesOnIo, customsCodesOnIo, budgetCodesOnIo, new PaymentTypeZipper(kbk, result, creator));
      Intrinsics.checkExpressionValueIsNotNull(zip, "Single.zip(s1, s2, s3, F\u2026per.invoke(t1, t2, t3) })");
      return SingleSchedulersKt.ioToMain(zip);
    }
}
