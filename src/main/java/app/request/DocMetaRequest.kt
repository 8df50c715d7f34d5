package app.request

/**
 * Запрос метаданных документа.
 *
 * @param type тип документа
 */
data class DocMetaRequest(
    val type: String,
) : ApiRequest
