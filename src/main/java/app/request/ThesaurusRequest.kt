package app.request

/**
 * Запрос к справочнику.
 *
 * @param refName имя справочника
 */
data class ThesaurusRequest(
    val refName: String,
) : ApiRequest {

    /**
     * Consistent with the generated equals, which compares only refName.
     */
    override fun hashCode(): Int = refName.hashCode() * 31
}
