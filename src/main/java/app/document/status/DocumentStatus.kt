package app.document.status

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.melrinia.mobile.R

/**
 * A document's status as the bank reports it by number (the `status` of a document, the `statuses`
 * of a list request). Each status is one object, except OnSign (it carries the signing progress)
 * and Ready (it may carry the bank's note). The companion holds the rules that the screens ask:
 * which statuses may be edited, signed, deleted, copied, recalled or paid.
 */
sealed class DocumentStatus(val id: Int, private val labelRes: Int) : Parcelable {

    /** The same number as id: list requests and mappers call it the status code. */
    val code: Int get() = id

    /** The status as a request names it: its number as text. */
    val name: String get() = id.toString()

    open fun getLabel(context: Context): String = context.getString(labelRes)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        when (this) {
            is Ready -> dest.writeString(note)
            is OnSign -> {
                dest.writeValue(signersCount)
                dest.writeString(signsCount)
                dest.writeString(requiredSignsCount)
            }
            else -> {}
        }
    }

    override fun toString(): String = javaClass.simpleName + "(" + id + ")"

    object New : DocumentStatus(1, R.string.doc_status_new)

    /** Signed by some of the signers: signersCount of them, signsCount of requiredSignsCount signs. */
    class OnSign(val signersCount: Int? = null, val signsCount: String? = null, val requiredSignsCount: String? = null) :
        DocumentStatus(2, R.string.doc_status_on_sign) {
        override fun equals(other: Any?): Boolean = other is OnSign
        override fun hashCode(): Int = id
    }

    /** Signed by everyone who must sign: ready to be sent to the bank. */
    class Ready(val note: String?) : DocumentStatus(3, R.string.doc_status_ready) {
        override fun equals(other: Any?): Boolean = other is Ready
        override fun hashCode(): Int = id
    }

    object OnExecute : DocumentStatus(4, R.string.doc_status_on_execute)
    object Executed : DocumentStatus(5, R.string.doc_status_executed)
    object Rejected : DocumentStatus(6, R.string.doc_status_rejected)
    /** A letter saved and not sent: the letters' Drafts folder asks the bank for status 0. */
    object Draft : DocumentStatus(0, R.string.doc_status_draft)
    /** A sign's answer where the bank keeps the signature and asks its client to confirm it (the document then waits at 8). */
    object Saved : DocumentStatus(12, R.string.doc_status_saved)
    object Accepted : DocumentStatus(9, R.string.doc_status_accepted)
    object NotAccepted : DocumentStatus(10, R.string.doc_status_not_accepted)
    object ForAcceptance : DocumentStatus(11, R.string.doc_status_for_acceptance)
    /** Signed, waiting for the client's confirmation (the SMS code) before the bank takes it. */
    object RequiresConfirmation : DocumentStatus(8, R.string.doc_status_requires_confirmation)
    object OnConfirmation : DocumentStatus(13, R.string.doc_status_on_confirmation)
    object InCatalog : DocumentStatus(14, R.string.doc_status_in_catalog)
    /** A template: the screens name it Pattern or Pattern2, one status (the bank's templates come as 16). */
    object Pattern : DocumentStatus(15, R.string.doc_status_pattern) {
        override fun equals(other: Any?): Boolean = other === Pattern || other === Pattern2
        override fun hashCode(): Int = 16
    }
    object Pattern2 : DocumentStatus(16, R.string.doc_status_pattern) {
        override fun equals(other: Any?): Boolean = other === Pattern || other === Pattern2
        override fun hashCode(): Int = 16
    }
    object Processing : DocumentStatus(17, R.string.doc_status_processing)
    object Processed : DocumentStatus(18, R.string.doc_status_processed)
    object Withdrawn : DocumentStatus(19, R.string.doc_status_withdrawn)
    object DeliveredToClient : DocumentStatus(20, R.string.doc_status_delivered)
    object Archived : DocumentStatus(21, R.string.doc_status_archived)

    /** A status number that the app does not know. */
    object Unknown : DocumentStatus(-1, R.string.doc_status_unknown)

    /** The states of a payment by QR code or link. */
    sealed class PaymentStatus(id: Int, labelRes: Int) : DocumentStatus(id, labelRes) {
        object Created : PaymentStatus(30, R.string.doc_status_payment_created)
        object Paid : PaymentStatus(31, R.string.doc_status_payment_paid)
        object Expired : PaymentStatus(32, R.string.doc_status_payment_expired)
    }

    /** The key kinds that lists of keys leave out by default. */
    enum class KeyType(val code: Int) { HIDDEN(0) }

    /** The certificate kinds that lists of keys leave out by default. */
    enum class CertificateType(val code: Int) { HIDDEN(0) }

    companion object {
        /** The companion under the name that Java callers use. */
        @JvmField
        val COMPANION: Companion = this

        @JvmField
        val CREATOR: Parcelable.Creator<DocumentStatus> = object : Parcelable.Creator<DocumentStatus> {
            override fun createFromParcel(source: Parcel): DocumentStatus {
                val id = source.readInt()
                return when (id) {
                    2 -> fromId(id, null, source.readValue(Int::class.java.classLoader) as? Int, source.readString(), source.readString())
                    3 -> fromId(id, source.readString(), null, null, null)
                    else -> fromId(id)
                }
            }
            override fun newArray(size: Int): Array<DocumentStatus?> = arrayOfNulls(size)
        }

        private val all: List<DocumentStatus> by lazy {
            listOf(New, OnSign(), Ready(null), OnExecute, Executed, Rejected, Draft, Saved, Accepted, NotAccepted,
                ForAcceptance, RequiresConfirmation, OnConfirmation, InCatalog, Pattern, Pattern2, Processing, Processed,
                Withdrawn, DeliveredToClient, Archived, PaymentStatus.Created, PaymentStatus.Paid, PaymentStatus.Expired)
        }

        /**
         * The status with this number; an OnSign status keeps the signing progress given
         * (signersCount, signsCount, requiredSignsCount), a Ready one the note. Unknown numbers give Unknown.
         */
        @JvmStatic
        fun fromId(id: Int): DocumentStatus = fromId(id, null, null, null, null)

        @JvmStatic
        fun fromId(id: Int, note: String?, signersCount: Any?, signsCount: Any?, requiredSignsCount: Any?): DocumentStatus =
            when (id) {
                2 -> OnSign(signersCount as? Int, signsCount?.toString(), requiredSignsCount?.toString())
                3 -> Ready(note)
                else -> all.firstOrNull { it.id == id } ?: Unknown
            }

        /** fromId as Java callers reach it, with the Kotlin default-argument mask (bit 1 and up: the optional ones). */
        fun fromId(companion: Companion, id: Int, note: String?, signersCount: Any?, signsCount: Any?, requiredSignsCount: Any?, mask: Int, marker: Any?): DocumentStatus =
            fromId(id, if (mask and 2 != 0) null else note, if (mask and 4 != 0) null else signersCount,
                if (mask and 8 != 0) null else signsCount, if (mask and 16 != 0) null else requiredSignsCount)

        fun `fromId$default`(companion: Companion, id: Int, note: String?, signersCount: Any?, signsCount: Any?, requiredSignsCount: Any?, mask: Int, marker: Any?): DocumentStatus =
            fromId(companion, id, note, signersCount, signsCount, requiredSignsCount, mask, marker)

        fun fromIdWithDefaults(companion: Companion, id: Int, note: String?, signersCount: Any?, signsCount: Any?, requiredSignsCount: Any?, mask: Int, marker: Any?): DocumentStatus =
            fromId(companion, id, note, signersCount, signsCount, requiredSignsCount, mask, marker)

        /** The code is the status number. */
        @JvmStatic
        fun fromCode(code: Int): DocumentStatus = fromId(code)

        fun `fromCode$default`(companion: Companion, code: Int, note: String?, signersCount: Any?, signsCount: Any?, requiredSignsCount: Any?, mask: Int, marker: Any?): DocumentStatus =
            fromId(companion, code, note, signersCount, signsCount, requiredSignsCount, mask, marker)

        fun fromCode(companion: Companion, code: Int, note: String?, signersCount: Any?, signsCount: Any?, requiredSignsCount: Any?, mask: Int, marker: Any?): DocumentStatus =
            fromId(companion, code, note, signersCount, signsCount, requiredSignsCount, mask, marker)

        /** The status from its number, or its number as text ("5"); text that is no number gives Unknown. */
        fun fromValue(companion: Companion, value: Any?, note: String?, signersCount: Any?, signsCount: Any?, requiredSignsCount: Any?, mask: Int, marker: Any?): DocumentStatus {
            val id = (value as? Number)?.toInt() ?: value?.toString()?.trim()?.toIntOrNull() ?: return Unknown
            return fromId(companion, id, note, signersCount, signsCount, requiredSignsCount, mask, marker)
        }

        /** The same as fromValue: a sign request answers with the new status number as text. */
        fun of(companion: Companion, value: Any?, note: String?, signersCount: Any?, signsCount: Any?, requiredSignsCount: Any?, mask: Int, marker: Any?): DocumentStatus =
            fromValue(companion, value, note, signersCount, signsCount, requiredSignsCount, mask, marker)

        /** Still in the client's hands: it may be changed. */
        @JvmStatic
        fun isEditable(status: DocumentStatus?): Boolean =
            status == New || status == Draft || status == Saved || status is OnSign || status == ForAcceptance

        /** Not yet signed by everyone who must sign. */
        @JvmStatic
        fun isNotSigned(status: DocumentStatus?): Boolean =
            status == New || status == Draft || status == Saved || status is OnSign

        /** Signing is possible: saved and checked, and signatures still missing. */
        @JvmStatic
        fun canBeSigned(status: DocumentStatus?): Boolean = status == New || status == Saved || status is OnSign

        /** The bank has not taken it yet: it is still the client's own and may be deleted. */
        @JvmStatic
        fun isActive(status: DocumentStatus?): Boolean =
            status == New || status == Draft || status == Saved || status is OnSign || status is Ready ||
                status == RequiresConfirmation || status == Pattern || status == Pattern2

        /** The bank has finished with it. */
        @JvmStatic
        fun isClosed(status: DocumentStatus?): Boolean =
            status == Executed || status == Rejected || status == Withdrawn || status == Archived || status == Processed

        /** The bank has not seen it yet. */
        @JvmStatic
        fun isNotViewable(status: DocumentStatus?): Boolean = isNotSigned(status) || status is Ready

        /** A claim on the client that may be paid. */
        @JvmStatic
        fun isPayable(status: DocumentStatus?): Boolean = status == Accepted || status == InCatalog

        /** Sent and not yet executed: it may be recalled. */
        @JvmStatic
        fun isRecallable(status: DocumentStatus?): Boolean = status is Ready || status == OnExecute || status == Processing

        fun isReturnAllowed(status: DocumentStatus?): Boolean = isRecallable(status)

        fun isDeleteAllowed(status: DocumentStatus?): Boolean = isActive(status) || status == Rejected

        fun isCopyAllowed(status: DocumentStatus?): Boolean =
            status != null && status != Unknown && status !is PaymentStatus
    }
}
