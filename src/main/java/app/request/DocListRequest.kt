package app.request

/**
 * Запрос списка документов, пользуется [DocListRequestBody].
 *
 * @param type тип списка документов
 * @param body тело запроса
 */
data class DocListRequest(
    val type: String,
    val body: DocListRequestBody,
) : ApiRequest {
    /**
     * The parameterless form that DocListRequest.java (kept out of the build) gave the weblite menu
     * request: no document type and an empty body.
     */
    constructor() : this("", DocListRequestBody())

    /**
     * A plain copy() would share the body, whose paging fields are mutable.
     */
    override fun deepCopy(): DocListRequest {
        return copy(
            body = body.deepCopy()
        )
    }
}
