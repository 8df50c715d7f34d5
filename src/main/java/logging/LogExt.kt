package logging

/** Debug line in the log, tagged with the caller (AppLogger). */
fun Any.logDebug(message: String) = AppLogger.debug(this, message, null, 0, null)

/** Warning line in the log, tagged with the caller (AppLogger). */
fun Any.logWarning(message: String) = AppLogger.`warn$default`(this, message, null, 0, null)
