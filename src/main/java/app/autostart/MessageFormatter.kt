/*
 * Converts message bodies to Spanned text according to their MIME type and formats dates, times,
 * code strings and HCS references for display. toSpannedMessages drops image/png entries and
 * passes each remaining entry through toSpanned. For application/json it re-parses that text with
 * ResultParser and lays it out as header, blank line and a TableFormatter body. The date helpers
 * use the context's locale formats, and formatRelativeDate chooses the today or yesterday labels
 * by comparing against midnight boundaries.
 */
package app.autostart

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.format.DateFormat
import app.config.HcsType
import app.resources.ResourceIds2
import app.table.TableFormatter
import java.util.Calendar
import java.util.Date

object MessageFormatter {
    /**
     * Every type first goes through TextEncoder; only text/html is then parsed as HTML in legacy
     * mode, and all other types, unknown ones included, become a plain SpannedString.
     */
    fun toSpanned(message: String, mimeType: String): Spanned = when (mimeType) {
        "text/plain" -> SpannedString(TextEncoder.INSTANCE.encodeText(message))
        "text/html" -> Html.fromHtml(TextEncoder.INSTANCE.encodeText(message), Html.FROM_HTML_MODE_LEGACY)
        "application/json" -> SpannedString(TextEncoder.INSTANCE.encodeText(message))
        "image/png" -> SpannedString(TextEncoder.INSTANCE.encodeText(message))
        else -> SpannedString(TextEncoder.INSTANCE.encodeText(message))
    }

    /**
     * Input order is kept, and an empty collection gives an empty list.
     */
    fun toSpannedMessages(message: Collection<Pair<String, String>>): ArrayList<Spanned> =
        message
            .filter { it.second != "image/png" }
            .map {
                val spanned = toSpanned(it.first, it.second)
                if (it.second == "application/json") {
                    formatJsonBody(
                        spanned.toString(),
                        it.second
                    )
                } else spanned
            }
            .toCollection(ArrayList())

    fun formatMediumDate(context: Context, dateTime: Date): String =
        DateFormat.getMediumDateFormat(context).format(dateTime).toString()

    fun formatTime(context: Context, dateTime: Date): String =
        DateFormat.getTimeFormat(context).format(dateTime).toString()

    /**
     * Example: at 15:00, a time of 23:00 the previous day falls before today's midnight but not
     * before yesterday's, so it returns the yesterday label; times from tomorrow on, and times
     * before yesterday, use the short date format.
     */
    fun formatRelativeDate(context: Context, time: Long) : String {
        val date = Date(time)
        val calendar = Calendar.getInstance()
        calendar.time = date
        // начало завтрашнего дня
        val tomorrow = Calendar.getInstance()
        // Zeroing every field below the hour and then adding a day gives the next midnight; the
        // add rolls the month or year over when needed.
        tomorrow.set(Calendar.MILLISECOND, 0)
        tomorrow.set(Calendar.SECOND, 0)
        tomorrow.set(Calendar.MINUTE, 0)
        tomorrow.set(Calendar.HOUR_OF_DAY, 0)
        tomorrow.add(Calendar.DAY_OF_MONTH, 1)
        // начало сегодняшнего дня
        val today = tomorrow.clone() as Calendar
        today.add(Calendar.DAY_OF_MONTH, -1)
        // Calendar comparison orders by instant, so each >= check tests against a boundary's exact
        // millisecond.
        if (calendar >= tomorrow) {
            return DateFormat.getDateFormat(context).format(date)
        }
        if (calendar >= today) {
            return context.getString(ResourceIds2.today)
        }
        // начало вчерашнего дня
        val yesterday = today.clone() as Calendar
        yesterday.add(Calendar.DAY_OF_MONTH, -1)
        if (calendar >= yesterday) {
            return context.getString(ResourceIds2.yesterday)
        }
        return DateFormat.getDateFormat(context).format(date)
    }

    fun formatCodeBlock(code: String): String {
        val builder = StringBuilder()
        // Splits the code into pairs separated by four spaces, e.g. "A1B2C" gives "A1    B2    C";
        // trimEnd removes the trailing spaces, and an empty code gives "".
        code.chunked(2).forEach { builder.append(it + "    ") }
        return builder.trimEnd().toString()
    }

    fun buildHcsReference(hcsType: String, hcsId: String, hcsMonth: String, hcsYear: String): String {
        var reference = hcsType + hcsId
        // A hcsType that matches no HcsType yields null, which differs from IPD, so the period is
        // still appended.
        if (HcsType.values().find { it.hcsName == hcsType } != HcsType.IPD) {
            // The month is padded to two digits, e.g. "7" becomes "07", and is followed by a dot
            // and the year.
            val hcsPeriod = hcsMonth.padStart(2, '0') + "." + hcsYear
            reference += ";ПРД" + hcsPeriod
        }
        return "<$reference>"
    }

     /**
      * Uses the same header, two newlines and table body layout as the JSON branch of
      * NotificationHelper.showNotification.
      */
     private fun formatJsonBody(message: String, mimeType: String): Spanned {
     val result = ResultParser.INSTANCE.parseResult(message, mimeType)
     val title = result.content.header
     val body = result.content.body
     val formattedBody = TableFormatter.format(body)


     val jsonMessageList = listOf(title, "\n", "\n", formattedBody)
     val formattedJsonMessage = TextUtils.concat(*jsonMessageList.toTypedArray())
     return SpannedString(formattedJsonMessage)
    }

}
