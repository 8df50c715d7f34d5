package app.util

import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Reads and writes dates, dd.MM.yyyy unless a pattern is given. The static forms with a mask and a
 * marker take Kotlin's default arguments: bit 2 of the mask stands for the pattern.
 */
object DateFormatter {
    const val DATE_PATTERN = "dd.MM.yyyy"
    const val DATE_TIME_PATTERN = "dd.MM.yyyy HH:mm"

    @JvmField
    val instance: DateFormatter = this

    fun currentDate(): Date = Date()

    /** Whether the time of day now lies within [begin, end] (HH:mm); a bound that is not set leaves that side open. */
    fun isInRange(begin: String?, end: String?): Boolean {
        val now = format(Date(), "HH:mm")
        return (begin.isNullOrEmpty() || now >= begin) && (end.isNullOrEmpty() || now <= end)
    }

    /** Midnight of the current day. */
    fun today(): Date = startOfDay(Date()).time

    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** dd.MM.yyyy; an absent date gives an empty text. */
    fun format(date: Date?): String = if (date == null) "" else format(date, DATE_PATTERN)

    fun dateToString(date: Date, pattern: String): String = format(date, pattern)

    /** The date and time for the screen. */
    @JvmStatic
    fun format(date: Date, context: Context): String = format(date, DATE_TIME_PATTERN)

    /** The calendar's month as it stands alone. */
    @JvmStatic
    fun format(calendar: Calendar, context: Context): String =
        SimpleDateFormat("LLLL", Locale.getDefault()).format(calendar.time)

    /** The date that the text gives in the pattern, or null when it gives none. */
    fun parse(text: String?, pattern: String): Date? {
        if (text.isNullOrEmpty()) {
            return null
        }
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).apply { isLenient = false }.parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    /** The calendar's value of the field as text in the given style, e.g. MONTH, LONG: "March". */
    fun formatCalendar(calendar: Calendar, field: Int, style: Int): String? =
        calendar.getDisplayName(field, style, Locale.getDefault())

    /** The calendar's month as it stands alone, capitalised, e.g. "Март". */
    fun formatMonth(calendar: Calendar, context: Context): String =
        format(calendar, context).replaceFirstChar { it.titlecase(Locale.getDefault()) }

    fun isSameDay(first: Date, second: Date): Boolean {
        val a = Calendar.getInstance().apply { time = first }
        val b = Calendar.getInstance().apply { time = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    fun startOfWeek(date: Date): Date {
        val calendar = startOfDay(date)
        calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
        if (calendar.time.after(date)) {
            calendar.add(Calendar.WEEK_OF_YEAR, -1)
        }
        return calendar.time
    }

    fun startOfMonth(date: Date): Date = startOfDay(date).apply { set(Calendar.DAY_OF_MONTH, 1) }.time

    fun startOfYear(date: Date): Date = startOfDay(date).apply { set(Calendar.DAY_OF_YEAR, 1) }.time

    private fun startOfDay(date: Date): Calendar = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private fun pattern(pattern: String?, mask: Int): String =
        if (mask and 2 != 0 || pattern == null) DATE_PATTERN else pattern

    @JvmStatic
    fun format(formatter: DateFormatter, date: Date, pattern: String?, mask: Int, marker: Any?): String =
        formatter.format(date, pattern(pattern, mask))

    @JvmStatic
    fun `format$default`(formatter: DateFormatter, date: Date, pattern: String?, mask: Int, marker: Any?): String =
        formatter.format(date, pattern(pattern, mask))

    @JvmStatic
    fun formatDate(formatter: DateFormatter, date: Date, pattern: String?, mask: Int, marker: Any?): String =
        formatter.format(date, pattern(pattern, mask))

    @JvmStatic
    fun parse(formatter: DateFormatter, text: String?, pattern: String?, mask: Int, marker: Any?): Date? =
        formatter.parse(text, pattern(pattern, mask))

    @JvmStatic
    fun `parse$default`(formatter: DateFormatter, text: String?, pattern: String?, mask: Int, marker: Any?): Date? =
        formatter.parse(text, pattern(pattern, mask))

    @JvmStatic
    fun parseDate(formatter: DateFormatter, text: String?, pattern: String?, mask: Int, marker: Any?): Date? =
        formatter.parse(text, pattern(pattern, mask))

    @JvmStatic
    fun `parseDate$default`(formatter: DateFormatter, text: String?, pattern: String?, mask: Int, marker: Any?): Date? =
        formatter.parse(text, pattern(pattern, mask))

    @JvmStatic
    fun parseDateWithDefaults(formatter: DateFormatter, text: String?, pattern: String?, mask: Int, marker: Any?): Date? =
        formatter.parse(text, pattern(pattern, mask))

    @JvmStatic
    fun parseDefault(formatter: DateFormatter, text: String?, pattern: String?, mask: Int, marker: Any?): Date? =
        formatter.parse(text, pattern(pattern, mask))
}
