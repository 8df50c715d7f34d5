/*
 * Holds the filter, paging and sorting parameters of a document-list request body, plus a
 * mask-driven constructor that resets each flagged parameter to its default. deepCopy gives a new
 * body whose arrays and list are separate from the original's. equals and hashCode compare arrays
 * by content and use the same set of properties, so equal bodies hash alike; both skip
 * sortedFields.
 */
package app.request

/**
 * Тело запроса списка документов
 */
@Suppress("EqualsOrHashCode")
class DocListRequestBody(
    private val fields: Array<FieldInfoRequest>? = null,
    private val statuses: Array<Int?>? = null,
    private val query: String? = null,
    private val bdate: String? = null,
    private val edate: String? = null,
    private val filterId: String? = null,
    var firstIndex: Int = 0,
    var pageSize: Int? = null,
    private var sortedFields: List<DocumentSortedField>? = null,
    private var readed: Boolean? = null
) {

    /**
     * The default-argument form that Java callers use: each set bit of mask (1 for fields up to
     * 512 for readed) leaves that parameter at its default.
     */
    constructor(
        fields: Array<FieldInfoRequest>?,
        statuses: Array<Int?>?,
        query: String?,
        bdate: String?,
        edate: String?,
        filterId: String?,
        firstIndex: Int,
        pageSize: Int?,
        sortedFields: List<DocumentSortedField>?,
        readed: Boolean?,
        mask: Int,
        marker: Any?,
    ) : this(
        if (mask and 1 != 0) null else fields,
        if (mask and 2 != 0) null else statuses,
        if (mask and 4 != 0) null else query,
        if (mask and 8 != 0) null else bdate,
        if (mask and 16 != 0) null else edate,
        if (mask and 32 != 0) null else filterId,
        if (mask and 64 != 0) 0 else firstIndex,
        if (mask and 128 != 0) null else pageSize,
        if (mask and 256 != 0) null else sortedFields,
        if (mask and 512 != 0) null else readed,
    )

    /**
     * Each FieldInfoRequest is copied through its data-class copy, and statuses gets a new array.
     * sortedFields gets a new list whose DocumentSortedField elements are shared, which works
     * because those elements hold only vals.
     */
    fun deepCopy(): DocListRequestBody = DocListRequestBody(
        fields = fields?.map { it.copy() }?.toTypedArray(),
        statuses = statuses?.copyOf(),
        query = query,
        bdate = bdate,
        edate = edate,
        filterId = filterId,
        firstIndex = firstIndex,
        pageSize = pageSize,
        sortedFields = sortedFields?.toList(),
        readed = readed
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DocListRequestBody

        // Arrays are compared element by element with contentEquals. Two null arrays match, but a
        // null array never matches a non-null one, even an empty one.
        if (fields != null) {
            if (other.fields == null) return false
            if (!fields.contentEquals(other.fields)) return false
        } else if (other.fields != null) return false
        if (statuses != null) {
            if (other.statuses == null) return false
            if (!statuses.contentEquals(other.statuses)) return false
        } else if (other.statuses != null) return false
        if (query != other.query) return false
        if (bdate != other.bdate) return false
        if (edate != other.edate) return false
        if (filterId != other.filterId) return false
        if (firstIndex != other.firstIndex) return false
        if (pageSize != other.pageSize) return false
        // sortedFields is not compared, so two bodies that differ only in sort order are equal.
        if (readed != other.readed) return false

        return true
    }

    override fun hashCode(): Int {
        // A null property adds 0 at its step. A default body hashes to 0, and one with only
        // firstIndex = 20 gives 20, then 620 after pageSize, then 19220 after readed.
        var result = fields?.contentHashCode() ?: 0
        result = 31 * result + (statuses?.contentHashCode() ?: 0)
        result = 31 * result + (query?.hashCode() ?: 0)
        result = 31 * result + (bdate?.hashCode() ?: 0)
        result = 31 * result + (edate?.hashCode() ?: 0)
        result = 31 * result + (filterId?.hashCode() ?: 0)
        result = 31 * result + firstIndex
        result = 31 * result + (pageSize ?: 0)
        result = 31 * result + (readed?.hashCode() ?: 0)
        return result
    }

    /**
     * All properties default to null, and contentEquals in equals relies on this class's generated
     * equals.
     */
    data class FieldInfoRequest(
        val name: String? = null,
        val alias: String? = null,
        val id: String? = null,
    )

    /**
     * Both properties are immutable vals, so deepCopy can share instances between copies.
     */
    data class DocumentSortedField(
        val id: String,
        val asc: Boolean
    )
}
