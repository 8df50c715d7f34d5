package app.error

import app.log.ErrorLogger

/**
 * Reports that [source] could not do its work (the file log's writer when storage is missing or a write fails): the
 * error goes to the system log under the source's class name.
 */
fun handleError(source: Any) {
    ErrorLogger.INSTANCE.log(source.javaClass.simpleName, "${source.javaClass.name} failed")
}
