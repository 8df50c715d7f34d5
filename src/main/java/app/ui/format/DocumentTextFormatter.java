/*
 * Formatting helpers for document views. Document text becomes a Spanned with clickable web links;
 * SpannableFormatter runs first when the text type is "1". A match filter keeps abbreviation-like
 * tokens from becoming links. Other helpers append a fixed GMT +03:00 suffix to time strings and
 * choose a View visibility from a set of texts.
 */
package app.ui.format;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.util.Linkify;

import androidx.core.text.util.LinkifyCompat;
import androidx.core.util.PatternsCompat;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import document.Document;

public final class DocumentTextFormatter {
    public static final DocumentTextFormatter INSTANCE = new DocumentTextFormatter();

    private DocumentTextFormatter() {
    }

    public static final boolean isSigned(Document document) {
        Intrinsics.checkNotNullParameter(document, "document");
        return Intrinsics.areEqual(document.getTextType(), "1");
    }

    public static final Spanned linkifyDocumentText(Document document, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null document or empty text both yield an empty SpannedString rather than null.
        if(document == null) {
            return new SpannedString("");
        }
        if(document.getText().length() == 0) {
            return new SpannedString("");
        }
        boolean signed = isSigned(document);
        String str = document.getText();
        SpannableString spanned = SpannableString.valueOf(signed ? SpannableFormatter.format(context, str) : str);
        Linkify.MatchFilter matchFilter = (s, first, end) -> acceptLinkMatch(s, first, end);
        // Only web URLs are linked; the null scheme and transform filter leave the defaults to
        // LinkifyCompat.
        LinkifyCompat.addLinks(spanned, PatternsCompat.AUTOLINK_WEB_URL, null, matchFilter, null);
        Intrinsics.checkNotNull(spanned);
        return spanned;
    }

    // Rejects matches that look like abbreviations such as "xx.xx.xx" rather than web addresses
    private static final boolean acceptLinkMatch(CharSequence charSequence, int start, int end) {
        // For example, "abc.de.fgh" matches this pattern and is not linked, while "example.com"
        // has a single dot, fails the pattern and is linked.
        Regex abbreviation = new Regex("[А-Яа-яA-Za-z]{2,4}\\.[А-Яа-яA-Za-z]{2}\\.[А-Яа-яA-Za-z]{2,4}");
        Intrinsics.checkNotNull(charSequence);
        return !abbreviation.matches(charSequence.subSequence(start, end).toString());
    }

    public static final String appendMoscowTimezone(String time) {
        Intrinsics.checkNotNullParameter(time, "time");
        // A blank time string is returned unchanged, so no lone suffix appears.
        return StringsKt.isBlank(time) ? time : time + " GMT +03:00";
    }

    /**
     * Returns 0 (View.VISIBLE) as soon as any value is non-null and non-empty. Returns 8
     * (View.GONE) when all values are null or empty, or when none are given.
     */
    public static final int getEmptyVisibility(CharSequence... values) {
        boolean empty;
        Intrinsics.checkNotNullParameter(values, "values");
        for(CharSequence charSequence : values) {
            if(charSequence != null && charSequence.length() != 0) {
                empty = false;
            } else {
                empty = true;
            }
            if(!empty) {
                return 0;
            }
        }
        return 8;
    }
}
