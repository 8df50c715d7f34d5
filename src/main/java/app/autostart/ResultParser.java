/*
 * Turns message content of a given MIME type into a FeedbackRequest. MessageFormatter first
 * converts the content to styled text, then the plain string of that text is taken and Gson parses
 * it as JSON.
 */
package app.autostart;

import android.text.Spanned;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import feedback.model.FeedbackRequest;
import kotlin.jvm.internal.Intrinsics;

public final class ResultParser {
    public static final ResultParser INSTANCE = new ResultParser();

    private ResultParser() {
    }

    public final FeedbackRequest parseResult(String content, String mimeType) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Spanned spanned = MessageFormatter.INSTANCE.toSpanned(content, mimeType);
        Gson gson = new Gson();
        Object result = gson.fromJson(spanned.toString(), new ResultTypeToken().getType());
        // Gson yields null for empty text, which makes this check throw, while malformed JSON
        // throws from fromJson itself.
        Intrinsics.checkNotNullExpressionValue(result, "fromJson(...)");
        return (FeedbackRequest) result;
    }

    public static final class ResultTypeToken
    extends TypeToken<FeedbackRequest> {
        ResultTypeToken() {
        }
    }
}
