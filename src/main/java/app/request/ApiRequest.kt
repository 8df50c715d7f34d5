package app.request

/**
 * Общий интерфейс запросов к API.
 */
interface ApiRequest {
    /**
     * Копия запроса; по умолчанию сам запрос.
     */
    fun deepCopy(): ApiRequest = this
}
