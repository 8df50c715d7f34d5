/*
 * Turns BigDecimal amounts, text amounts and phone numbers into display strings and colored
 * Android spans. Four shared DecimalFormat objects are built once in the static block, each with
 * non-breaking-space grouping and a comma decimal separator. The money and rate patterns feed
 * formatAuto, formatPlain and, through formatWithCurrency, formatColored, which hands its text to
 * colorizeAmount to split the colors at the last comma. The format and normalize family works on
 * BigDecimal scale directly and emits dot-separated, ungrouped text meant to be parsed back.
 * DecimalFormat is not synchronized, so the shared formats must not be used from several threads
 * at once.
 */
package app.ui.format;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import app.resources.Defaults;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import app.util.StringUtils;

import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AmountFormatter {
    /**
     * Declared before the static block, which calls buildSymbols on it; static initializers run in
     * source order, so moving this below the block would leave it null there.
     */
    public static final AmountFormatter instance = new AmountFormatter();
    /** The same instance under the name that most callers use. */
    public static final AmountFormatter INSTANCE = instance;
    public static final int fractionDigits = 8;
    /**
     * Groups by threes with no fraction; formatWholePart uses it for the integer part of typed
     * text.
     */
    private static final DecimalFormat integerFormat;
    /**
     * Always two decimals with grouping: 1234567.5 gives 1 234 567,50 with non-breaking spaces.
     */
    private static final DecimalFormat moneyFormat;
    /**
     * Two to four decimals, no grouping: 1.5 gives 1,50 and 1.23456 gives 1,2346.
     */
    private static final DecimalFormat preciseFormat;
    /**
     * Exactly four decimals, no grouping: 1.5 gives 1,5000.
     */
    private static final DecimalFormat rateFormat;

    private AmountFormatter() {
    }

    static {
        // Each format gets its own symbols object. DecimalFormat rounds HALF_EVEN by default,
        // unlike normalize, which rounds HALF_UP: 0.125 through moneyFormat gives 0,12.
        DecimalFormat moneyFormat2 = new DecimalFormat("#,##0.00", instance.buildSymbols());
        moneyFormat = moneyFormat2;
        DecimalFormat rateFormat2 = new DecimalFormat("0.0000", instance.buildSymbols());
        rateFormat = rateFormat2;
        DecimalFormat preciseFormat2 = new DecimalFormat("0.00##", instance.buildSymbols());
        preciseFormat = preciseFormat2;
        integerFormat = new DecimalFormat(",##0", instance.buildSymbols());
    }

    private final boolean isWholeNumber(BigDecimal bigDecimal) {
        // Trailing zeros are stripped first, so 100.00 becomes 1E+2 with scale -2 and counts as
        // whole, while 1.50 becomes 1.5 with scale 1 and does not.
        return bigDecimal.stripTrailingZeros().scale() <= 0;
    }

    // Non-breaking space groups the digits, a comma separates the fraction.
    private final DecimalFormatSymbols buildSymbols() {
        // Starts from the default locale's symbols, so the minus sign and the remaining symbols
        // still follow that locale.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator((char) 160);
        symbols.setDecimalSeparator((char) 44);
        return symbols;
    }

    public final String formatAuto(BigDecimal value) {
        if (value == null) {
            return null;
        }
        // Whole amounts get two decimals and anything with a fraction gets four: 100 gives 100,00
        // and 1.5 gives 1,5000.
        Format format = isWholeNumber(value) ? moneyFormat : rateFormat;
        return format.format(value);
    }

    public final String formatPlain(BigDecimal value) {
        // A null amount gives null, which formatWithCurrency and formatColored pass on.
        if (value == null) {
            return null;
        }
        return moneyFormat.format(value);
    }

    public final String formatWithCurrency(BigDecimal value, String currencyCode) {
        boolean hasCurrency;
        Intrinsics.checkNotNullParameter(currencyCode, "currency");
        if (value != null) {
            // An empty currency code gives the bare amount; a null value also falls through to
            // formatPlain and yields null.
            if (currencyCode.length() <= 0) {
                hasCurrency = false;
            } else {
                hasCurrency = true;
            }
            if (hasCurrency) {
                // The non-breaking space keeps amount and symbol on one line: 1500 with a code
                // whose symbol comes back as ₽ gives 1 500,00 ₽.
                return formatPlain(value) + "\u00a0" + CurrencyUtils.INSTANCE.getSymbol2(currencyCode);
            }
        }
        return formatPlain(value);
    }

    // Fills in the default colors and an empty sign for the arguments flagged in the mask.
    public static Spannable formatColored$default(AmountFormatter formatter, Context context, BigDecimal value, String currencyCode, int mainColorRes, int fractionColorRes, String sign, int mask, Object marker) {
        // Bits 8, 16 and 32 stand for the fourth, fifth and sixth parameters of formatColored;
        // marker is not read.
        if ((mask & 8) != 0) {
            mainColorRes = Defaults.amountColor;
        }
        if ((mask & 16) != 0) {
            fractionColorRes = Defaults.fractionColor;
        }
        if ((mask & 32) != 0) {
            sign = StringUtils.empty(StringCompanionObject.INSTANCE);
        }
        return formatter.formatColored(context, value, currencyCode, mainColorRes, fractionColorRes, sign);
    }

    public final Spannable formatColored(Context ctx, BigDecimal value, String currencyCode, int mainColorRes, int fractionColorRes, String prefix) {
        boolean hasPrefix;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(currencyCode, "currency");
        Intrinsics.checkNotNullParameter(prefix, "sign");
        // A null value ends here with a null result, so the sign is only ever added to an existing
        // amount.
        String formatWithCurrency = formatWithCurrency(value, currencyCode);
        if (formatWithCurrency == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        if (prefix.length() > 0) {
            hasPrefix = true;
        } else {
            hasPrefix = false;
        }
        if (hasPrefix) {
            // Sign and amount are joined by a non-breaking space: + and 1 500,00 ₽ give + 1 500,00
            // ₽, which colorizeAmount then splits at its comma.
            sb.append(prefix + "\u00a0");
        }
        sb.append(formatWithCurrency);
        return colorizeAmount(ctx, sb.toString(), mainColorRes, fractionColorRes);
    }

    public final Spannable colorizeAmount(Context ctx, String text, int mainColorRes, int fractionColorRes) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        if (text != null) {
            // Both color arguments are resource ids resolved here; formatAmountWithCurrency and
            // formatDecimalSpan instead take ready color values.
            int color = ctx.getColor(mainColorRes);
            int color2 = ctx.getColor(fractionColorRes);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            // Searches backward from the last character, so the split is at the last comma: in + 1
            // 500,00 ₽ the main color covers + 1 500 and the fraction color covers ,00 ₽, comma
            // and currency included.
            int commaIndex = StringsKt.lastIndexOf(text, ',', StringsKt.getLastIndex(text), false);
            if (commaIndex > -1) {
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either edge of a
                // span is not colored by it.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(color), 0, commaIndex, 33);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(color2), commaIndex, text.length(), 33);
            } else {
                // Ordinary spaces are first made non-breaking so both kinds count; the swap keeps
                // the length, so the index fits the original text. Example: 500 RUB gets the main
                // color on 500 and the fraction color on the space and RUB.
                int spaceIndex = StringsKt.lastIndexOf(StringsKt.replace(text, " ", "\u00a0", false), (char) 160, StringsKt.getLastIndex(text), false);
                if (spaceIndex > -1) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(color2), spaceIndex, text.length(), 33);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(color), 0, spaceIndex, 33);
                } else {
                    // No comma and no space: the whole text takes the main color.
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(color), 0, text.length(), 33);
                }
            }
            return spannableStringBuilder;
        }
        return null;
    }

    public final Spannable formatAmountWithCurrency(String amount, String currencyCode, int currencyColor) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(currencyCode, "currency");
        // The amount keeps its dot and fraction as typed; only the part before the dot gets
        // grouping.
        String str = formatWholePart(amount) + "\u00a0" + currencyCode;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        // The span covers the code plus the non-breaking space before it: 1234.5 and RUB give 1
        // 234.5 RUB, length 11, colored from index 7 to 11.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(currencyColor), str.length() - (currencyCode.length() + 1), str.length(), 33);
        return spannableStringBuilder;
    }

    public final Spannable formatDecimalSpan(BigDecimal value, float relativeSize, boolean scaleFraction, boolean precise, int mainColor, int fractionColor) {
        SpannableStringBuilder spannableStringBuilder = null;
        if (value == null) {
            return null;
        }
        // precise picks two to four decimals, otherwise exactly four.
        DecimalFormat decimalFormat = precise ? preciseFormat : rateFormat;
        String format = decimalFormat.format(value);
        if (format != null) {
            // The comma from the shared symbols is shown as a dot; the swap is one character for
            // one, so offsets into format still match the builder.
            spannableStringBuilder = new SpannableStringBuilder(StringsKt.replace(format, ",", ".", false));
            // The last two characters form the highlighted tail: 1.5 with the rate pattern gives
            // 1,5000, shown as 1.5000 with 1.50 in the main color and 00 in the fraction color;
            // with the precise pattern it gives 1.50, split into 1. and 50.
            int length = format.length() - 2;
            if (length > -1) {
                if (scaleFraction) {
                    // Flag 18 is SPAN_INCLUSIVE_INCLUSIVE; the size span covers the same tail that
                    // gets the fraction color.
                    spannableStringBuilder.setSpan(new RelativeSizeSpan(relativeSize), length, format.length(), 18);
                }
                spannableStringBuilder.setSpan(new ForegroundColorSpan(mainColor), 0, length, 33);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(fractionColor), length, format.length(), 33);
            } else {
                int spaceIndex = StringsKt.lastIndexOf(format, " ", StringsKt.getLastIndex(format), false);
                if (spaceIndex > -1) {
                    if (scaleFraction) {
                        spannableStringBuilder.setSpan(new RelativeSizeSpan(relativeSize), spaceIndex, format.length(), 18);
                    }
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(fractionColor), spaceIndex, format.length(), 33);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(mainColor), 0, spaceIndex, 33);
                } else {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(mainColor), 0, format.length(), 33);
                }
            }
        }
        return spannableStringBuilder;
    }

    // Groups the digits before the first dot and keeps the rest as typed.
    private final String formatWholePart(String input) {
        boolean isEmpty;
        String wholePart;
        String fractionPart;
        if (input.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (!isEmpty) {
            String empty = StringUtils.empty(StringCompanionObject.INSTANCE);
            Format format = integerFormat;
            int dotIndex = StringsKt.indexOf(input, '.', 0, false);
            String str3 = input;
            // A leading dot leaves no integer part to parse, so the text is returned untouched.
            if (dotIndex == 0) {
                return input;
            }
            if (dotIndex != -1) {
                // The fraction part keeps its dot: 1234567.891 splits into 1234567 and .891 and
                // becomes 1 234 567.891 with non-breaking spaces.
                String substring = input.substring(0, dotIndex);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                String substring2 = input.substring(dotIndex, input.length());
                Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                wholePart = substring;
                fractionPart = substring2;
            } else {
                wholePart = str3;
                fractionPart = empty;
            }
            // new BigDecimal throws NumberFormatException when the part before the dot is not a
            // plain number, such as 12a or 1 234; nothing here catches it.
            String format2 = String.format("%s%s", format.format(new BigDecimal(wholePart)), fractionPart);
            Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
            return format2;
        }
        String empty2 = StringUtils.empty(StringCompanionObject.INSTANCE);
        return empty2;
    }

    public final String formatFixedDigits(String number, int digits) {
        boolean isDigit;
        Intrinsics.checkNotNullParameter(number, "number");
        // Blank input returns early; otherwise every character but digits and dots is dropped, so
        // commas, spaces and a minus sign vanish: 1 234,5 becomes 12345.
        if (StringsKt.isBlank(number)) {
            return StringUtils.empty(StringCompanionObject.INSTANCE);
        }
        StringBuilder sb = new StringBuilder();
        int length = number.length();
        for (int index = 0; index < length; index++) {
            char charAt = number.charAt(index);
            // ':' is the character right after '9', so this tests for an ASCII digit.
            if ('0' <= charAt && charAt < ':') {
                isDigit = true;
            } else {
                isDigit = false;
            }
            if (isDigit || charAt == '.') {
                sb.append(charAt);
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        // Text that still is no number, such as 1.2.3 or abc with no digits left, becomes zero, so
        // abc with two digits gives 0.00.
        BigDecimal decimal = StringsKt.toBigDecimalOrNull(sb2);
        if (decimal == null) {
            decimal = BigDecimal.ZERO;
        }
        // A fresh default-locale DecimalFormat per call; equal minimum and maximum fix the digit
        // count, with HALF_EVEN rounding: 2.345 with two digits gives 2.34.
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(digits);
        decimalFormat.setMinimumFractionDigits(digits);
        decimalFormat.setGroupingUsed(false);
        String format = decimalFormat.format(decimal);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        // Undoes a locale whose decimal separator is a comma, so the result uses a dot there too.
        return StringsKt.replace(format, ',', '.', false);
    }

    // A leading "00" international prefix is replaced with "+"; the result reads +X XXX XXX-XX-XX.
    public static final String formatPhoneSpaced(String phone) {
        if (phone == null) {
            return StringUtils.empty(StringCompanionObject.INSTANCE);
        }
        String normalized;
        // A '+' anywhere leaves the text as is; only a 007 start loses its first two characters,
        // so 0071234567890 becomes +71234567890, and anything else just gets a leading +.
        if (StringsKt.contains(phone, "+", false)) {
            normalized = phone;
        } else if (StringsKt.startsWith(phone, "007", false)) {
            String withoutPrefix = phone.substring(2);
            Intrinsics.checkNotNullExpressionValue(withoutPrefix, "substring(...)");
            normalized = "+" + withoutPrefix;
        } else {
            normalized = "+" + phone;
        }
        // The match needs '+' and exactly eleven digits with nothing else: +71234567890 gives ' +7
        // 123 456-78-90', leading space included, while a miss returns the original argument, not
        // the normalized text.
        Matcher matcher = Pattern.compile("\\+(\\d)(\\d{3})(\\d{3})(\\d{2})(\\d{2})").matcher(normalized);
        return matcher.matches()
                ? " +" + matcher.group(1) + " " + matcher.group(2) + " " + matcher.group(3) + "-" + matcher.group(4)
                + "-" + matcher.group(5) : phone;
    }

    // Reads +X (XXX) XXX-XX-XX when the number has eleven digits, else returns it unchanged.
    public static final String formatPhone(String phone) {
        if (phone == null) {
            return StringUtils.empty(StringCompanionObject.INSTANCE);
        }
        // There is no 007 handling here, so 0071234567890 becomes +0071234567890, has thirteen
        // digits, fails the match and comes back unchanged; matched output also starts with a
        // space.
        String normalized = StringsKt.contains(phone, "+", false) ? phone : "+" + phone;
        Matcher matcher = Pattern.compile("\\+(\\d)(\\d{3})(\\d{3})(\\d{2})(\\d{2})").matcher(normalized);
        return matcher.matches()
                ? " +" + matcher.group(1) + " (" + matcher.group(2) + ") " + matcher.group(3) + "-" + matcher.group(4)
                + "-" + matcher.group(5) : phone;
    }

    /**
     * The amount as an editable plain number: a dot before the fraction, no grouping, at least minFraction
     * and at most maxFraction decimals (rounded half up), so the text parses back as a BigDecimal. Null gives "".
     */
    public final String format(BigDecimal value, int minFraction, int maxFraction) {
        if (value == null) {
            return "";
        }
        // toPlainString matters for small values: 0.0000001 with maxFraction 8 strips to scale 7,
        // which toString would print as 1E-7, while toPlainString gives 0.0000001.
        return normalize(value, minFraction, maxFraction).toPlainString();
    }

    /**
     * The same for an amount held as text, also as a money field shows it ("100 000 ₽": its spaces and currency sign
     * left out); text that is no number is returned as it is.
     */
    public final String format(String value, int minFraction, int maxFraction) {
        // Blank text gives an empty result without reaching the parser.
        if (value == null || value.trim().length() == 0) {
            return "";
        }
        try {
            // Spaces, non-breaking and narrow no-break spaces go first, since the \s class matches
            // only ASCII whitespace; then any trailing run of non-digits such as a currency sign;
            // then a comma becomes the dot: 1 234,5 ₽ gives 1234,5₽, then 1234,5, then 1234.5,
            // which with 2 and 2 prints 1234.50.
            return format(new BigDecimal(value.replaceAll("[\\s\u00a0\u202f]", "").replaceAll("\\D+$", "").replace(',', '.')), minFraction, maxFraction);
        } catch (NumberFormatException e) {
            // Unparsable text comes back as given: 1,234.56 turns into 1.234.56, and abc loses
            // every character to the trailing-non-digit rule, so both throw here.
            return value;
        }
    }

    /** Bit 2 of mask leaves minFraction at 2, bit 4 maxFraction at 2. */
    public static String format$default(AmountFormatter formatter, BigDecimal value, int minFraction, int maxFraction, int mask, Object marker) {
        return formatter.format(value, (mask & 2) != 0 ? 2 : minFraction, (mask & 4) != 0 ? 2 : maxFraction);
    }

    /**
     * The same defaults for amounts given as text.
     */
    public static String format$default(AmountFormatter formatter, String value, int minFraction, int maxFraction, int mask, Object marker) {
        return formatter.format(value, (mask & 2) != 0 ? 2 : minFraction, (mask & 4) != 0 ? 2 : maxFraction);
    }

    /**
     * The amount rounded half up to maxFraction decimals, with trailing zeros dropped down to minFraction,
     * so that two amounts that show the same compare equal (null stays null).
     */
    public final BigDecimal normalize(BigDecimal value, int minFraction, int maxFraction) {
        if (value == null) {
            return null;
        }
        // Rounding comes before stripping: 2.005 with max 2 rounds to 2.01; 2.50 with min 0 strips
        // to 2.5; 3 with min 2 and max 4 becomes 3.0000, strips to 3 with scale 0 and is raised
        // back to 3.00.
        BigDecimal rounded = value.setScale(maxFraction, java.math.RoundingMode.HALF_UP).stripTrailingZeros();
        // setScale without a rounding mode is enough, because this branch only raises the scale
        // and so never drops digits.
        return rounded.scale() < minFraction ? rounded.setScale(minFraction) : rounded;
    }

    public static BigDecimal normalize$default(AmountFormatter formatter, BigDecimal value, int minFraction, int maxFraction, int mask, Object marker) {
        // Same mask convention as format$default: an omitted bound becomes 2.
        return formatter.normalize(value, (mask & 2) != 0 ? 2 : minFraction, (mask & 4) != 0 ? 2 : maxFraction);
    }
}
