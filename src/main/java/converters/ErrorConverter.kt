package converters

import app.api.ApiError
import errors.MessageError
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException

/**
 * Turns a failure of a bank request into an ApiError: an HTTP error carries the bank's
 * {"message": ..., "code": ...} body, a MessageError its text meant for the client (a token's message), a failure
 * to reach the bank has no text of its own. Other throwables give null, so callers keep them as they are.
 */
object ErrorConverter {

    fun convert(error: Throwable?): ApiError? = when (error) {
        null -> null
        is ApiError -> error
        is MessageError -> ApiError(error.errorText, null, 0, error)
        is HttpException -> fromHttp(error)
        is IOException -> ApiError(null, null, 0, error)
        else -> null
    }

    fun getApiOrNull(error: Throwable?): ApiError? = convert(error)

    private fun fromHttp(error: HttpException): ApiError {
        val body = try {
            error.response()?.errorBody()?.string()
        } catch (e: IOException) {
            null
        }
        var message: String? = null
        var code: String? = error.code().toString()
        if (!body.isNullOrBlank()) {
            try {
                val json = JSONObject(body)
                message = json.optString("message").takeIf { it.isNotBlank() }
                code = json.optString("code").takeIf { it.isNotBlank() } ?: code
            } catch (e: JSONException) {
                message = null
            }
        }
        return ApiError(message, code, 0, error)
    }
}
