package utils

import androidx.core.text.HtmlCompat
import app.api.ApiError
import app.util.ErrorMessageFormatter
import app.util.StringUtils

/** The error to show for a failed request: the bank's own message, else the given text (ErrorMessageFormatter). */
fun Throwable.toErrorMessage(fallbackMessageRes: Int): ApiError = ErrorMessageFormatter.format(this, fallbackMessageRes)

/** The bank's field message, which may carry HTML markup, as text to show. */
fun String.toFormattedText(): CharSequence = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/** The bank's content values as text (a missing value is empty). */
fun Map<String, *>.toStringMap(): Map<String, String> = mapValues { it.value?.toString() ?: "" }

/** The text, or the default when it is null or empty. */
fun String?.orDefault(defaultValue: String): String = StringUtils.orDefault(this, defaultValue)
