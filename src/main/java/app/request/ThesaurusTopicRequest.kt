package app.request

/**
 * Запрос топика справочника
 *
 * @param refName имя справочника
 * @param topicId идентификатор топика
 */
data class ThesaurusTopicRequest(
    val refName: String,
    val topicId: String,
) : ApiRequest
