package app.request

/**
 * @param exportType тип экспорта, например: PDF
 * @param locale локализация
 * @param print для печати
 * @param exportData данные в VO для печати
 */
data class ExportPrintFormStatementRequest(
    val exportType: String,
    val locale: String,
    val print: Boolean,
    val exportData: String,
) : ApiRequest {

    /**
     * Hashes the same four fields the generated equals compares, so equal requests always get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = exportData.hashCode()
        result = 31 * result + locale.hashCode()
        result = 31 * result + print.hashCode()
        result = 31 * result + exportType.hashCode()
        return result
    }
}
