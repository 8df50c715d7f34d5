/*
 * Converts an AnnotatedText into a SpannableString by layering Android spans over its plain text.
 * buildSpannedText passes each run style to applyRunStyle. That function turns color, locale,
 * weight and style, font family, decorations, scale, shadow and background into spans over the
 * run's range. Paragraph and link spans are then added across the whole text. Every span set here
 * uses SPAN_EXCLUSIVE_EXCLUSIVE, and spans on overlapping ranges are added alongside earlier ones
 * rather than replacing them.
 */
package text.spans

import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import locale.ParagraphSpanFactory
import locale.SpanApplier
import s1.f_2
import s1.l_2
import s1.u_2
import s1.v_2
import s1.y_2
import s1.z_2
import text.locale.TextLocale
import text.model.AnnotatedText
import text.model.RunStyle
import x1.c_2

/**
 * Creates a SpannableString from an AnnotatedText: run styles first, then the
 * paragraph spans and the link spans over the whole text.
 */
fun buildSpannedText(
    text: AnnotatedText,
    locale: TextLocale,
    fontFamilyResolver: l_2.b_2,
    linkHandler: SpanResolver,
): SpannableString {
    val result = SpannableString(text.text)

    // Apply run styles
    text.runStyles?.let { rss ->
        for (range in rss) {
            // The background is cleared in the copy, so applyBackground receives null for every
            // run range.
            applyRunStyle(
                result,
                range.item.copy(background = null),
                range.start,
                range.end,
                locale,
                fontFamilyResolver,
            )
        }
    }

    // Apply paragraph styles
    for (range in text.paragraphStyles(0, text.length)) {
        // Querying from 0 to the text length covers paragraph ranges anywhere in the text.
        result.setSpan(
            ParagraphSpanFactory.create(range.item),
            range.start,
            range.end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }

    // Apply link styles
    for (range in text.linkStyles(0, text.length)) {
        // Each link range gets whatever span object linkHandler resolves for its item.
        result.setSpan(
            linkHandler.resolve(range.item),
            range.start,
            range.end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }

    return result
}

private fun applyRunStyle(
    spannable: SpannableString,
    style: RunStyle,
    start: Int,
    end: Int,
    locale: TextLocale,
    fontFamilyResolver: l_2.b_2,
) {
    SpanApplier.applyColor(spannable, style.color, start, end)
    SpanApplier.applyLocale(spannable, style.locale, locale, start, end)


    // A StyleSpan is set only when at least one of the two is present. For example, with only
    // fontWeight set, fontStyle is taken from u_2.a.b().
    if (style.fontStyle != null || style.fontWeight != null) {
        val fs = style.fontStyle ?: u_2.a.b()
        val fw = style.fontWeight ?: y_2.b.a()
        spannable.setSpan(
            StyleSpan(f_2.c(fw, fs)),
            start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    style.fontFamily?.let { family ->
        if (family is z_2) {
            val tfSpan = TypefaceSpan(family.c())
            spannable.setSpan(
                tfSpan, start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else if (Build.VERSION.SDK_INT >= 28) {
            // Custom font families are resolved to a Typeface first
            val resolved = fontFamilyResolver.b(
                family,
                fontSynthesis = style.fontSynthesis ?: v_2.a.a()
            ).value as Typeface
            spannable.setSpan(
                TypefaceSpanFactory.create(resolved),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    // Underline and strikethrough are tested separately, so a decoration holding both gets both
    // spans.
    style.decoration?.let { decorations ->
        if (decorations.c(c_2.b.b())) {
            spannable.setSpan(
                UnderlineSpan(), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (style.decoration?.c(c_2.b.a()) == true) {
            spannable.setSpan(
                StrikethroughSpan(), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    // ScaleXSpan stretches or narrows glyphs horizontally by scale.value.
    style.textScale?.let { scale ->
        spannable.setSpan(
            ScaleXSpan(scale.value), start, end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // Shadow and background are set last through SpanApplier, over the same range as the other run
    // spans.
    SpanApplier.applyShadow(spannable, style.shadow, start, end)

    SpanApplier.applyBackground(spannable, style.background, start, end)
}
