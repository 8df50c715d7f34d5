package formatting;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats a number given as text (a credit's rate, "9.5" or "9,5") with the given least and most
 * digits after the decimal comma and a space between thousands; text that is no number is kept.
 */
public final class MaskFormatter {
    public static final MaskFormatter INSTANCE = new MaskFormatter();

    private MaskFormatter() {
    }

    public final String mask(String value, int minFractionDigits, int maxFractionDigits) {
        BigDecimal number;
        try {
            number = new BigDecimal(value.trim().replace(',', '.').replace(" ", ""));
        } catch (NumberFormatException e) {
            return value;
        }
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(new Locale("ru"));
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator(' ');
        DecimalFormat format = new DecimalFormat("#,##0", symbols);
        format.setMinimumFractionDigits(minFractionDigits);
        format.setMaximumFractionDigits(maxFractionDigits);
        return format.format(number);
    }
}
