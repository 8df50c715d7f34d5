/*
 * Turns URLs inside a TextView's text into clickable spans and routes taps to a listener; it also
 * loads the first URL found in a text as a drawable. linkify marks each pattern match with a
 * SensibleUrlSpan and installs SensibleUrlMovementMethod. Its click listener then reads the
 * isHandled and url values that the movement method recorded on the preceding touch-up.
 * loadImageFromText finds URLs at once but defers the network fetch until the returned Maybe is
 * subscribed.
 */
package app.autostart

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import io.reactivex.Maybe
import java.io.InputStream
import java.net.URL
import java.util.regex.Pattern

object LinkUtils {

    /**
     * Group 1 spans the whole match: scheme http, https or ftp, then "://", then one or more URL
     * characters; whitespace is not allowed, so a link ends at the first space.
     */
    private val LINK_PATTERN = Pattern.compile(
        "((https?|ftp)(:\\/\\/[-_.!~*\\'()a-zA-Z0-9;\\/?:\\@&=+\\$,%#]+))")

    fun linkify(view: TextView, listener: LinkActionListener?, customLinkPattern: String? = null) {
        val textToLinkify = view.text.toString()

        if (TextUtils.isEmpty(textToLinkify)) return

        val spannableString = SpannableString(textToLinkify)
        // A null or empty customLinkPattern falls back to LINK_PATTERN; a custom pattern must
        // define group 1, because both the span bounds and the url are taken from it.
        val pattern = customLinkPattern?.takeIf { it.isNotEmpty() }?.let {
            Pattern.compile(it)
        } ?: LINK_PATTERN

        val matcher = pattern.matcher(textToLinkify)
        while (matcher.find()) {
            val url = matcher.group(1)!!
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
            spannableString.setSpan(
                SensibleUrlSpan(url, pattern),
                matcher.start(1),
                matcher.end(1),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The SPANNABLE buffer type keeps the spans in the text that the movement method later
        // queries.
        view.setText(spannableString, TextView.BufferType.SPANNABLE)
        val movementMethod = SensibleUrlMovementMethod()
        view.movementMethod = movementMethod

        if (listener != null) {
            // Depends on the movement method having handled ACTION_UP before this click fires;
            // isHandled is true only when the tapped span's url fully matched the pattern.
            view.setOnClickListener { _ ->
                if (movementMethod.isHandled) {
                    listener.onLinkClick(movementMethod.url)
                } else {
                    listener.onTextClick()
                }
            }

            view.setOnLongClickListener { _ ->
                listener.onLongClick()
                // Returning true consumes the long press.
                true
            }
        }
    }

    /**
     * Only the first URL is used; if loadImageDrawable returns null, the Maybe completes empty,
     * and fetch failures arrive as onError.
     */
    fun loadImageFromText(text: String): Maybe<Drawable> {

        val links: ArrayList<String> = extractUrls(text)

        return if (links.isNotEmpty()) {
            Maybe.fromCallable { loadImageDrawable(links) }
        } else {
            Maybe.empty()
        }
    }

    private fun loadImageDrawable(link: ArrayList<String>) : Drawable? {
        val url = URL(link[0])
        val content: InputStream = url.content as InputStream
        // use closes the stream after decoding, including when decoding throws.
        return content.use { Drawable.createFromStream(it, "name") }
    }


    private fun extractUrls(str: String): ArrayList<String> {
        val list = ArrayList<String>()
        val matcher = LINK_PATTERN.matcher(str)
        while (matcher.find()) {
            var match = matcher.group()!!
            // ссылка в скобках: отбрасываем последний символ
            if (match.contains("(") && match.endsWith(")")) {
                match = match.substring(0, (match.length - 1))
            }
            list.add(match)
        }
        return list
    }

    interface LinkActionListener {
        fun onLinkClick(url: String?)

        fun onTextClick()

        fun onLongClick()
    }

    /**
     * mPattern is the pattern that produced the span; clickIfMatches opens the link through
     * URLSpan.onClick only when the whole url matches (matches, not find) and reports whether it
     * did.
     */
    class SensibleUrlSpan(url: String, private val mPattern: Pattern) : URLSpan(url) {

        fun clickIfMatches(widget: View): Boolean {
            val matches = mPattern.matcher(url).matches()
            if (matches) {
                super.onClick(widget)
                return true
            }
            return false
        }
    }

    class SensibleUrlMovementMethod : LinkMovementMethod() {

        /**
         * url and isHandled describe the last ACTION_UP only; linkify's click listener reads them.
         */
        var url: String? = null
            private set

        var isHandled: Boolean = false
            private set


        override fun onTouchEvent(
            widget: TextView,
            buffer: Spannable,
            event: MotionEvent
        ): Boolean {

            if (event.action == MotionEvent.ACTION_UP) {
                // Resetting first keeps a tap outside any link from reporting the url of an
                // earlier tap.
                isHandled = false

                url = null

                var x = event.x.toInt()
                var y = event.y.toInt()

                // Converts view coordinates to layout coordinates: subtract padding, add scroll,
                // e.g. x 120 with paddingLeft 16 and scrollX 0 gives 104.
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop

                x += widget.scrollX
                y += widget.scrollY

                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())

                // A zero-width range returns every ClickableSpan that covers the tapped character.
                val urlSpans = buffer.getSpans(
                    off,
                    off,
                    ClickableSpan::class.java
                )

                if (urlSpans.isNotEmpty()) {
                    val link = urlSpans[0] as SensibleUrlSpan

                    isHandled = link.clickIfMatches(widget)

                    // The url is recorded even when the pattern rejected it, so the listener then
                    // gets onTextClick with isHandled false.
                    url = link.url

                    return isHandled
                }
            }

            // Other actions, and taps that hit no span, still go to LinkMovementMethod, but the
            // event is reported as not consumed.
            super.onTouchEvent(widget, buffer, event)
            return false
        }

    }

}
