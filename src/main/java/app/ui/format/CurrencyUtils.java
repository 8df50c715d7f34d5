/*
 * Looks up currency display symbols and codes from two fixed tables filled once in the static
 * initializer: letter codes to symbols, and numeric codes to letter codes. Symbol lookup falls
 * back to the platform Currency class for unknown three-letter codes. Ruble checks treat RUR as
 * RUB.
 */
package app.ui.format;

import java.util.Currency;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

public final class CurrencyUtils {
    public static final CurrencyUtils INSTANCE = new CurrencyUtils();
    private static final HashMap<String, String> SYMBOLS = new HashMap<>();
    private static final HashMap<String, String> NUMERIC_CODES = new HashMap<>();
    /**
     * Matches exactly three ASCII letters; the nested class [a-z[A-Z]] is the union of both cases.
     */
    private static final Regex CURRENCY_PATTERN = new Regex("[a-z[A-Z]]{3}");
    public static final int DEFAULT_SCALE = 8;

    private CurrencyUtils() {
    }

    static {
        SYMBOLS.put("RUR", "₽");
        SYMBOLS.put("RUB", "₽");
        SYMBOLS.put("USD", "$");
        SYMBOLS.put("EUR", "€");
        SYMBOLS.put("CHF", "₣");
        SYMBOLS.put("CNY", "CN¥");
        SYMBOLS.put("JPY", "JP¥");
        SYMBOLS.put("KRW", "₩");
        SYMBOLS.put("GBP", "£");
        SYMBOLS.put("KZT", "₸");
        SYMBOLS.put("TRY", "₺");
        SYMBOLS.put("AMD", "֏");
        SYMBOLS.put("IRR", "IRR");
        SYMBOLS.put("AED", "AED");
        NUMERIC_CODES.put("810", "RUB");
        NUMERIC_CODES.put("643", "RUB");
        NUMERIC_CODES.put("840", "USD");
        NUMERIC_CODES.put("978", "EUR");
    }

    private final String normalizeCode(String str) {
        // Only the exact string RUR is rewritten; lower-case rur or longer strings pass through
        // unchanged.
        return Intrinsics.areEqual("RUR", str) ? StringsKt.replace(str, "RUR", "RUB", false) : str;
    }

    /**
     * getSymbol("USD") returns $ from the table, and getSymbol("SEK") matches the pattern and
     * returns the platform symbol. getSymbol("12") returns "12" itself, and null returns null. A
     * three-letter code that Currency rejects yields null.
     */
    public final String getSymbol(String str) {
        if(SYMBOLS.get(str) == null) {
            // Unknown three-letter codes fall back to the platform currency symbol
            if(str != null && CURRENCY_PATTERN.matches(str)) {
                try {
                    return Currency.getInstance(str).getSymbol();
                } catch(Throwable e) {
                    return null;
                }
            }
            return str;
        }
        String symbol = SYMBOLS.get(str);
        if(symbol == null) {
            symbol = str;
        }
        return symbol;
    }

    /** getSymbol under the name that the amount formatters call. */
    public final String getSymbol2(String str) {
        return getSymbol(str);
    }

    public final String getCodeByNumeric(String str) {
        String code = NUMERIC_CODES.get(str);
        if(code == null) {
            // Unknown or null numeric codes map to an empty string rather than null.
            return "";
        }
        return code;
    }

    public final List<String> getRubleCodes() {
        return CollectionsKt.listOf("RUB", "RUR");
    }

    public final boolean isKnownCurrency(String str) {
        return SYMBOLS.containsKey(str);
    }

    public final boolean isRubles(String currency) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        // Compares against the table entry for 643, so isRubles("RUR") and isRubles("RUB") are
        // true, while "643" or "810" passed in directly are false.
        return Intrinsics.areEqual(NUMERIC_CODES.get("643"), normalizeCode(currency));
    }
}
