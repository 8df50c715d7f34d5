package app.request

/**
 * Создание нового документа.
 *
 * @property type тип создаваемого документа
 */
data class DocNewRequest(
    val type: String,
    var bic: String?,
    var account: String?,
) : ApiRequest
