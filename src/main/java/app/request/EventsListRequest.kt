package app.request

import app.account.types.DocumentFilter
import app.document.status.DeliveryDocTypes
import java.util.Date

/**
 * Запрос списка уведомлений.
 * @param category Категория документов для фильтрации
 * @param docType Тип документов для фильтрации
 * @param firstIndex с какой позиции если пагинация
 * @param searchQuery строка поиска
 * @param accountId по какому счёту для фильтрации
 * @param bdate дата начала даты создания документа
 * @param edate до какой даты создания документа
 * @param pageSize сколько документов включить в ответ
 */
data class EventsListRequest(
    val category: DocumentFilter = DocumentFilter.ALL,
    val docType: List<String> = DeliveryDocTypes.defaultTypes(),
    var firstIndex: Int = 0,
    val searchQuery: String? = null,
    val accountId: String? = null,
    val bdate: Date? = null,
    val edate: Date? = null,
    val pageSize: Int,
    val weblite: Boolean = true
) : ApiRequest {
    /**
     * The default-argument form that Java callers use: each set bit of mask (1 for category up to
     * 256 for weblite) leaves that parameter at its default.
     */
    constructor(
        category: DocumentFilter?,
        docType: List<String>?,
        firstIndex: Int,
        searchQuery: String?,
        accountId: String?,
        bdate: Date?,
        edate: Date?,
        pageSize: Int,
        weblite: Boolean,
        mask: Int,
        marker: Any?,
    ) : this(
        if (mask and 1 != 0) DocumentFilter.ALL else category!!,
        if (mask and 2 != 0) DeliveryDocTypes.defaultTypes() else docType!!,
        if (mask and 4 != 0) 0 else firstIndex,
        if (mask and 8 != 0) null else searchQuery,
        if (mask and 16 != 0) null else accountId,
        if (mask and 32 != 0) null else bdate,
        if (mask and 64 != 0) null else edate,
        pageSize,
        if (mask and 256 != 0) true else weblite,
    )
}
