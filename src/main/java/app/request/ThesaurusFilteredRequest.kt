package app.request

/**
 * Запрос в справочник
 *
 * @param type тип документа
 * @param body тело запроса
 */
data class ThesaurusFilteredRequest(
    val type: String,
    val body: ThesaurusFilteredRequestBody,
) : ApiRequest
