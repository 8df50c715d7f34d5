package app.request

/**
 * Запрос дополнительных полей по индикатору
 *
 * @param inn ИНН
 */
data class IndicatorCheckRequest(
    val inn: String,
) : ApiRequest
