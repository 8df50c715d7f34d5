package app.ui.format;

import android.content.Context;

import androidx.core.text.HtmlCompat;

import java.util.regex.Pattern;

/**
 * Text from the bank that may carry simple HTML markup (bold, italics, line breaks): marked-up text comes back
 * styled, plain text comes back as it is, line breaks kept.
 */
public final class SpannableFormatter {
    private static final Pattern TAG = Pattern.compile("<\\s*/?\\s*[a-zA-Z][^>]*>");

    private SpannableFormatter() {
    }

    public static CharSequence format(Context context, String text) {
        if (text == null) {
            return "";
        }
        if (!TAG.matcher(text).find()) {
            return text;
        }
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
