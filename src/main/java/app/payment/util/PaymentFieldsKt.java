/*
 * Derives display values for a payment from the string map in ClientInfo.getFields(): charge
 * details, yes/no and flag texts, the credit contract line, and a term with a pluralized unit. The
 * charge getters return a field only when isCharge holds and CHARGE_CREATOR allows it. The flag
 * methods combine the client's stored "1" values with the AddServicesRight permissions, and the
 * text methods take strings and plurals from the passed Context. A null ClientInfo yields false,
 * "" or the StringUtils.asString fallback, and every flag comparison accepts only the exact string
 * "1".
 */
package app.payment.util;

import android.content.Context;

import java.util.Map;

import app.account.types.PeriodUnit;
import app.document.status.ClientInfo;
import rights.AddServicesRight;
import app.resources.PluralResourceIds;
import com.melrinia.mobile.R;
import app.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;

public final class PaymentFieldsKt {

    /**
     * Возвращает основание начисления при необходимости
     */
    public static final String getChargeBasis(ClientInfo clientInfo) {
        // Gives "" when the payment is not a charge, or when ArraysKt.contains holds for CHARGE_CREATOR and
        // the codes "01" and "02". Otherwise it gives CHARGE_BASIS as text.
        if (clientInfo == null) { return ""; }

        // Example: IS_CHARGE "1", CHARGE_CREATOR "03" and no CHARGE_BASIS key gives "", because
        // Objects.toString turns the null into its default. With CHARGE_CREATOR "01" the basis is
        // hidden even when it is set.
        return !isCharge(clientInfo) || ArraysKt.contains(new String[]{"01", "02"}, clientInfo.getFields().get("CHARGE_CREATOR"))
                ? ""
                : java.util.Objects.toString(clientInfo.getFields().get("CHARGE_BASIS"), "");
    }

    /**
     * Возвращает дату документа основания при необходимости
     */
    public static final String getChargeDateDoc(ClientInfo clientInfo) {
        if (clientInfo == null) { return ""; }

        // Uses the same gate as getChargeBasis and getChargeNumDoc, so the three document values
        // appear or vanish together.
        return !isCharge(clientInfo) || ArraysKt.contains(new String[]{"01", "02"}, clientInfo.getFields().get("CHARGE_CREATOR"))
                ? ""
                : java.util.Objects.toString(clientInfo.getFields().get("CHARGE_DATE_DOC"), "");
    }

    /**
     * Проверяет, заполнено ли хотя бы одно поле платежа начисления
     */
    public static final boolean hasEmptyChargeFields(ClientInfo clientInfo) {
        if (clientInfo == null) {
            return false;
        }
        // Unlike the getters, this ignores IS_CHARGE: any filled charge key, including CODE, makes
        // the result true even on a non-charge payment.
        return !isEmpty(clientInfo.getFields().get("CHARGE_CREATOR"))
                || !isEmpty(clientInfo.getFields().get("CHARGE_KBK"))
                || !isEmpty(clientInfo.getFields().get("CHARGE_OKATO"))
                || !isEmpty(clientInfo.getFields().get("CHARGE_BASIS"))
                || !isEmpty(clientInfo.getFields().get("CODE"))
                || !isEmpty(clientInfo.getFields().get("CHARGE_PERIOD"))
                || !isEmpty(clientInfo.getFields().get("CHARGE_NUM_DOC"))
                || !isEmpty(clientInfo.getFields().get("CHARGE_DATE_DOC"));
    }

    /**
     * Проверяет, является ли платеж платежом начисления
     */
    public static final boolean isCharge(ClientInfo clientInfo) {
        if (clientInfo == null) { return false; }
        // A null IS_CHARGE, or any value other than "1" (such as "true"), makes the payment a
        // non-charge.
        return Intrinsics.areEqual(clientInfo.getFields().get("IS_CHARGE"), "1");
    }

    /**
     * Возвращает номер документа основания при необходимости
     */
    public static final String getChargeNumDoc(ClientInfo clientInfo) {
        if (clientInfo == null) { return ""; }

        return !isCharge(clientInfo) || ArraysKt.contains(new String[]{"01", "02"}, clientInfo.getFields().get("CHARGE_CREATOR"))
                ? ""
                : java.util.Objects.toString(clientInfo.getFields().get("CHARGE_NUM_DOC"), "");
    }

    /**
     * Возвращает период начисления при необходимости
     */
    public static final String getChargePeriod(ClientInfo clientInfo) {
        if (clientInfo == null) { return ""; }

        // Here the period is returned when the payment is not a charge or when CHARGE_CREATOR is
        // "02", and "" is returned otherwise. Example: IS_CHARGE "1" with CHARGE_CREATOR "01"
        // gives "", while IS_CHARGE "0" gives CHARGE_PERIOD.
        return !isCharge(clientInfo) || Intrinsics.areEqual(clientInfo.getFields().get("CHARGE_CREATOR"), "02")
                ?  java.util.Objects.toString(clientInfo.getFields().get("CHARGE_PERIOD"), "")
                : "";
    }

    /**
     * Возвращает значение поля иного удостоверения, если оно заполнено, иначе тип удостоверения
     */
    public static final String getIdCardValue(ClientInfo clientInfo) {
        // This fallback comes from StringUtils.asString; the other exits of this method give
        // either "" or a field value.
        if (clientInfo == null) { return StringUtils.asString(StringCompanionObject.INSTANCE); }

        CharSequence it = (String) clientInfo.getFields().get("IDCARD_OTHER");
        // Only a non-null, non-empty IDCARD_OTHER selects the other-card branch; an empty string
        // falls through to IDCARD_TYPE.
        boolean isOtherCard = it != null && it.length() > 0;
        Map<String, String> fields = clientInfo.getFields();
        String result;

        if (isOtherCard) {
            result = fields.get("IDCARD_OTHER");
            if (result != null) {
                return result;
            }
        } else {
            result = fields.get("IDCARD_TYPE");
            if (result != null) {
                return result;
            }
        }
        // Reached when the chosen key is absent, so a missing IDCARD_TYPE gives "" rather than
        // null.
        return "";
    }


    /**
     * Возвращает значения полей кредита платежа
     */
    public static final String getCreditDescription(ClientInfo clientInfo, Context ctx, AddServicesRight flags) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");

        // clientInfo may be null past this point: the lookups below then give an empty number and
        // an empty date, which leads to the fallback.
        if (flags == null) {
            return StringUtils.asString(StringCompanionObject.INSTANCE);
        }

        CharSequence creditNumber = (clientInfo != null ? (String)clientInfo.getFields().get("CREDIT_CONTRACT_NUMBER") : null);
        if (creditNumber == null) {
            creditNumber = "";
        }

        CharSequence creditDate = (clientInfo != null ? (String)clientInfo.getFields().get("CREDIT_CONTRACT_DATE") : null);
        if (creditDate == null) {
            creditDate = "";
        }

        // True only for an exact "0"; a missing USE_CREDIT or a null clientInfo gives false, so
        // the first half of the check below cannot then hide the text.
        boolean useCreditIsNo = Intrinsics.areEqual(clientInfo != null ? clientInfo.getFields().get("USE_CREDIT") : null, "0");

        // Example: getUseCredit() false, USE_CREDIT "0" and number "123" returns the fallback,
        // while getUseCredit() true with the same fields goes on to format "123".
        if ((!flags.getUseCredit() && useCreditIsNo)
                || ((creditNumber.length() == 0) && (creditDate.length() == 0))) {
           return StringUtils.asString(StringCompanionObject.INSTANCE);
        }

        // With a date but no number, the R.string.no_date text fills the number slot of
        // credit_contract_format.
        if ((creditNumber.length() == 0) && (creditDate.length() > 0)) {
            String string = ctx.getString(R.string.credit_contract_format,
                    ctx.getString(R.string.no_date),
                    creditDate);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }

        // The literal number "new" takes the R.string.new_contract text and ignores any date.
        if (Intrinsics.areEqual(creditNumber, "new")) {
            String string = ctx.getString(R.string.new_contract);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }

        // Reached with a non-empty number that is not "new"; an empty date is then passed as ""
        // into the format.
        String string = ctx.getString(R.string.credit_contract_format,
                creditNumber,
                creditDate);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Возвращает строку с описанием состояния заданного флага
     */
    public static final String getFlagDescription(ClientInfo clientInfo, Context ctx, String flagName,
                                                  AddServicesRight flags) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");

        // Both clientInfo and flags are required; if either is null the fallback is returned, even
        // for a flag set to "1".
        if (clientInfo == null || flags == null) {
          return StringUtils.asString(StringCompanionObject.INSTANCE);
        }

        boolean flagState = false;
        // Only these four names pick a permission from flags; a null or any other name leaves
        // flagState false, so the result then depends on isFlagOn alone.
        if (flagName != null) {
            switch (flagName) {
                case "IS_PROLONGED_OPER_DAY": flagState = flags.getProlongedOperDay();
                break;
                case "IS_URGENT_PAYMENT": flagState =  flags.getUrgentPayment();
                break;
                case "COUNTER_PAYMENT": flagState =  flags.getCounterPayment();
                break;
                case "USE_CREDIT": flagState =  flags.getUseCredit();
                break;
            }
        }

        boolean isFlagOn = isFlagOn(clientInfo, flagName);
        // The text still comes from the client field, so a flag allowed only by flags can yield
        // the no text. Example: getUrgentPayment() true with IS_URGENT_PAYMENT "0" gives
        // R.string.no.
        return (flagState || isFlagOn) ? getYesNoText(clientInfo, ctx, flagName) :  StringUtils.asString(
                StringCompanionObject.INSTANCE);
    }

    /**
     * Проверяет, выставлен в клиенте или доступен хотя бы один из флагов платежа
     */
    public static final boolean hasAnyFlagSet(ClientInfo clientInfo, AddServicesRight flags) {
        if (clientInfo == null || flags == null) {return false;}

        // True when any of the four client fields is "1" or any of the four permissions is
        // granted; a granted permission alone is enough even if every field is "0".
        return Intrinsics.areEqual(clientInfo.getFields().get("IS_PROLONGED_OPER_DAY"), "1") || flags.getProlongedOperDay()
                || Intrinsics.areEqual(clientInfo.getFields().get("IS_URGENT_PAYMENT"), "1") || flags.getUrgentPayment()
                || Intrinsics.areEqual(clientInfo.getFields().get("COUNTER_PAYMENT"), "1") || flags.getCounterPayment()
                || Intrinsics.areEqual(clientInfo.getFields().get("USE_CREDIT"), "1") || flags.getUseCredit();
    }

    /**
     * Возвращает надпись по ключу ДА/НЕТ в зависимости от заданного флага
     */
    public static final String getYesNoText(ClientInfo clientInfo, Context ctx, String flagName) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // A null clientInfo yields the no text rather than the fallback used by the other text
        // methods, and a missing or non-"1" value of flagName also reads as no.
        if (clientInfo == null) {
            String string = ctx.getString(R.string.no);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        String string = ctx.getString(
                Intrinsics.areEqual(
                        clientInfo.getFields().get(flagName), "1")
                        ? R.string.yes
                        : R.string.no);
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * Проверяет, выставлен ли в клиенте заданный флаг
     */
    public static final boolean isFlagOn(ClientInfo clientInfo, String flagName) {
        if (clientInfo == null) { return false; }
        // Uses the same exact-"1" rule as getYesNoText, so a flag that is on here always prints
        // the yes text there.
        return Intrinsics.areEqual(clientInfo.getFields().get(flagName), "1");
    }


    /**
     * Проверяет, заполнено ли хотя бы одно поле деталей платежа
     */
    public static final boolean hasEmptyPaymentDetails(ClientInfo clientInfo) {
        if (clientInfo == null) { return false; }
        // A filled REZ_FIELD alone is enough to make this true.
        return !isEmpty(clientInfo.getFields().get("PAYMENT_DETAILS"))
                || !isEmpty(clientInfo.getFields().get("REZ_FIELD"));
    }

    /**
     * Возвращает срок с единицей измерения в нужной форме множественного числа
     */
    public static final String getTermText(ClientInfo clientInfo, Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        if (clientInfo == null) {
            return StringUtils.asString(StringCompanionObject.INSTANCE);
        }

        String term = (String) clientInfo.getFields().get("TERM");
        final Integer value;
        // TERM must be present and StringsKt.toIntOrNull must return non-null; otherwise the shared fallback is
        // returned.
        if (term == null || (value = StringsKt.toIntOrNull(term)) == null) {
            return StringUtils.asString(StringCompanionObject.INSTANCE);
        }

        // A missing TERM_UNIT is looked up as "", and a null from fromCode leads to the fallback
        // return.
        String unit = (String) clientInfo.getFields().get("TERM_UNIT");
        if (unit == null) {
            unit = "";
        }

        PeriodUnit.Companion companion = PeriodUnit.Companion;
        PeriodUnit periodUnit = companion.fromCode(unit);

        if (periodUnit != null) {
            int number = value;
            String text;
            // Each unit picks its own plural resource, and number is passed twice: once to select
            // the plural form and once as the format argument. Example: TERM "5" with a month unit
            // gives getQuantityString(PluralResourceIds.MONTH, 5, 5).
            switch (periodUnit) {
                case DAY:
                    text = ctx.getResources().getQuantityString(PluralResourceIds.DAY, number, number);
                    break;
                case MONTH:
                    text = ctx.getResources().getQuantityString(PluralResourceIds.MONTH, number, number);
                    break;
                case YEAR:
                    text = ctx.getResources().getQuantityString(PluralResourceIds.YEAR, number, number);
                    break;
                // Any PeriodUnit constant other than DAY, MONTH and YEAR throws
                // NoWhenBranchMatchedException instead of returning text.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Intrinsics.checkNotNullExpressionValue(text, "getQuantityString(...)");
            return text;
        }
        return StringUtils.asString(StringCompanionObject.INSTANCE);
    }

    /**
     * Same rule as in PaymentBlankChecksKt: null or zero length counts as empty, while whitespace
     * does not.
     */
    private static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }
}
