package app.document.status

import android.content.Context

/**
 * The text that the feed's rows show under an event for its document status (its label).
 */
class StatusDescriptor private constructor(private val status: DocumentStatus) {

    fun getStatusDescription(context: Context): String? = status.getLabel(context)

    companion object {
        @JvmStatic
        fun of(status: DocumentStatus?): StatusDescriptor? = status?.let { StatusDescriptor(it) }
    }
}
