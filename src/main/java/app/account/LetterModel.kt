/*
 * Wraps one letter's raw field map and exposes typed reads over it. Some values come through
 * Kotlin map delegation, others through getValue lookups with casts or parsing, and three flags
 * compare map entries against MailFlag values. Equality, hashing and toString depend only on the
 * map, so the mutable signature and comment never affect them.
 */
package app.account

import app.document.status.MailFlag
import app.util.StringUtils
import java.util.Date

class LetterModel(
    private val letterFields: Map<String, Any?>
) {

    // Свойства, делегированные letterFields, читаются по ключу, равному имени свойства
    fun getLetterBody(): String = letterFields.getValue("LETTER_BODY") as String
    val DOC_ID: String? by letterFields
    val MAILBOX_ID: String? by letterFields
    /**
     * getValue throws if ATT_CNT is absent, and the value must be a String of digits, e.g. "3"
     * gives 3; any other type or text makes the cast or toInt throw.
     */
    fun getAttachmentCount(): Int = (letterFields.getValue("ATT_CNT") as String).toInt()
    fun getSubject(): String = letterFields.getValue("SUBJ_LETTER") as String
    val RECIPIENT: String? by letterFields
    val SENDER: String? by letterFields
    val CLN_ACCOUNT: String? by letterFields
    val STATUS_DOC_EXTRA: String? by letterFields
    /**
     * Reads DATE_DOC as a day.month.four-digit-year string through the private overload; a missing
     * key throws.
     */
    fun getDate(): Date = getDate("dd.MM.yyyy")

    /**
     * Not stored in letterFields, so two models with equal maps compare equal even when these
     * differ.
     */
    var signature: String = ""
    var comment: String = ""

    /**
     * A missing or null READED entry gives false, and so does any value whose equals rejects
     * MailFlag.READED.value.
     */
    val isRead: Boolean
        get() = letterFields["READED"]?.equals(MailFlag.READED.value) ?: false

    val isImportant: Boolean
        get() = letterFields["IMPORTANCE"]?.equals(MailFlag.IMPORTANCE_HIGH.value) ?: false

    val isMarked: Boolean
        get() = letterFields["MARKED"]?.equals(MailFlag.MARKED.value) ?: false

    private fun getDate(pattern: String): Date {
        val format = letterFields.getValue("DATE_DOC") as String
        return StringUtils.parseDate(format, pattern)
    }

    override fun toString(): String {
        return "LetterModel(letterFields=$letterFields)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LetterModel) return false
        return letterFields == other.letterFields
    }

    override fun hashCode(): Int {
        return letterFields.hashCode()
    }
}
