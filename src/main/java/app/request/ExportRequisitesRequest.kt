package app.request

/**
 * @param exportType тип экспорта, например: PDF
 * @param locale локализация
 * @param print для печати
 * @param exportData данные в VO/json
 */
data class ExportRequisitesRequest(
    val exportType: String,
    val locale: String,
    val print: Boolean,
    val exportData: String,
) : ApiRequest {

    /**
     * Covers exactly the four fields the generated equals compares; field order changes hash
     * values, not equality.
     */
    override fun hashCode(): Int {
        var result = exportData.hashCode()
        result = 31 * result + locale.hashCode()
        result = 31 * result + print.hashCode()
        result = 31 * result + exportType.hashCode()
        return result
    }
}
