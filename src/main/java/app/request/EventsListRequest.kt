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
) : ApiRequest
