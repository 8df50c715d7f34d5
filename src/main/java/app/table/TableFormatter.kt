package app.table

/**
 * Lays out the rows of a JSON message body as a plain-text table: each column padded to its widest
 * cell, cells separated by two spaces, one line a row.
 */
object TableFormatter {
    fun format(body: List<List<String>>?): CharSequence {
        val rows = body.orEmpty()
        val widths = IntArray(rows.maxOfOrNull { it.size } ?: 0)
        rows.forEach { row -> row.forEachIndexed { i, cell -> widths[i] = maxOf(widths[i], cell.length) } }
        return rows.joinToString("\n") { row ->
            row.mapIndexed { i, cell -> if (i < row.size - 1) cell.padEnd(widths[i]) else cell }.joinToString("  ")
        }
    }
}
