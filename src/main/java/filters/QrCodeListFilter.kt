package filters

import app.filter.QrCodeFilter
import app.log.DateRange
import app.payment.schedule.PeriodInfo
import app.preset.DatePreset
import com.melrinia.mobile.R

/**
 * The filter of a merchant's QR codes: the merchant (sent to the bank as the list's query), the QR code kind,
 * the registration dates and the search text (both applied on the phone by app.weldania.QrCodeFilter). It is a
 * PeriodInfo, so the period filter can be opened on it.
 */
data class QrCodeListFilter(
    val merchantId: String = "",
    val category: QrCodeFilter = QrCodeFilter.ALL,
    val dates: DateRange = DateRange(null, null),
    val query: String = "",
) : PeriodInfo(R.string.qr_codes_title, DatePreset.Predefined.DEFAULT, DatePreset.getPresets().value as List<DatePreset>) {

    /** The search text. */
    fun getSearchText(): String = query

    /** The QR code kind. */
    fun getFilterType(): QrCodeFilter = category

    fun getDateRange(): DateRange = dates

    /** The category the category filter starts from. */
    fun getCategories(): QrCodeFilter = category

    /** The bank's filter of the QR code list: the codes of this merchant. */
    fun getFilterValues(): String = if (merchantId.isBlank()) "" else "[merchant_id]==$merchantId"

    companion object COMPANION {
        fun default(): QrCodeListFilter = QrCodeListFilter()

        fun getDefault(): QrCodeListFilter = default()
    }
}
