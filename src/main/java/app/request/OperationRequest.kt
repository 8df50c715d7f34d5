package app.request

import java.util.Date

/**
 * Запрос по операции.
 *
 * @param bic Бик плательщика
 * @param account Счёт плательщика
 * @param operationId Уникальный идентификатор операции
 * @param operationDate Дата операции
 */
data class OperationRequest(
    val bic: String,
    val account: String,
    val operationId: String,
    val operationDate: Date,
) : ApiRequest
