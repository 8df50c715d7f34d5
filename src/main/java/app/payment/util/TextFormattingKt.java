/*
 * Provides two TextView helpers. One fills a phrase template with an amount and, after layout,
 * moves the amount onto its own line if the text wraps. The other formats text through
 * SpannableFormatter, turns web URLs into tappable links, and leaves as plain text any matches
 * shaped like dotted letter groups.
 */
package app.payment.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.core.text.util.LinkifyCompat;
import androidx.core.util.PatternsCompat;

import java.util.Arrays;

import app.ui.format.SpannableFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class TextFormattingKt {
    public static final void setOverdueDebtWithProperLineBreak(TextView textView, String phrase, Spannable spannedText) {
        Intrinsics.checkNotNullParameter(textView,"<this>");
        Intrinsics.checkNotNullParameter(phrase,"phrase");

        String format = String.format(phrase, Arrays.copyOf(new Object[]{spannedText}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        textView.setText(format);

        // The line count is only known once the view has been laid out, so the check is queued
        // with post to run after the current text is measured.
        textView.post(() ->reformatOnMultiline(textView, spannedText, phrase));
    }

    private static final void reformatOnMultiline(TextView $this_setOverdueDebtWithProperLineBreak, Spannable spannedText, String phrase) {
        Intrinsics.checkNotNullParameter($this_setOverdueDebtWithProperLineBreak,"$this_setOverdueDebtWithProperLineBreak");
        Intrinsics.checkNotNullParameter(phrase,"$phrase");

        if ($this_setOverdueDebtWithProperLineBreak.getLineCount() > 1) {
            // Example: a phrase "Debt: %s" that wraps on screen is set again as "Debt: \n"
            // followed by the amount, so the break falls before the amount instead of inside it.
            // Text that fits on one line is left as it was set.
            String format = String.format(phrase, Arrays.copyOf(new Object[]{"\n" + spannedText}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            $this_setOverdueDebtWithProperLineBreak.setText(format);
        }
    }

    public static final void setLinkifiedText(TextView textView, String text) {
        Intrinsics.checkNotNullParameter(textView,"<this>");
        Intrinsics.checkNotNullParameter(text,"text");

        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

        SpannableString spannableString = SpannableString.valueOf(SpannableFormatter.format(context, text));
        LinkifyCompat.addLinks(spannableString, PatternsCompat.AUTOLINK_WEB_URL, null, (charSequence, i, i2) -> {
            return isNotEmailLike(charSequence, i, i2);
        },null);

        // LinkMovementMethod is installed after setText so that taps on the added URL spans open
        // them.
        textView.setMovementMethod(null);
        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static final boolean isNotEmailLike(CharSequence charSequence, int i, int i2) {
        Regex regex = new Regex("[\u0410-\u042f\u0430-\u044fA-Za-z]{2,4}\\.[\u0410-\u042f\u0430-\u044fA-Za-z]{2}\\.[\u0410-\u042f\u0430-\u044fA-Za-z]{2,4}");

        Intrinsics.checkNotNull(charSequence);
        return !regex.matches(charSequence.subSequence(i, i2).toString());
    }
}
