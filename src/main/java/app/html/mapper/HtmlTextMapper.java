/*
 * Turns one map entry into a payment warning item by parsing the entry's value as HTML through
 * StringUtils.toHtml. The key is ignored, and the mapper keeps no state, so one shared instance
 * serves every call.
 */
package app.html.mapper;

import android.text.Spanned;

import app.mapper3.Mapper;
import app.payment.warning.PaymentWarningItemModel;
import app.util.StringUtils;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class HtmlTextMapper implements Mapper<Map.Entry<String, String>, PaymentWarningItemModel> {
    public static final HtmlTextMapper INSTANCE = new HtmlTextMapper();

    private HtmlTextMapper() {
    }

    @Override
    public PaymentWarningItemModel map(Map.Entry<String, String> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Spanned html = StringUtils.toHtml(from.getValue());
        // Throws rather than pass a null Spanned into the model if toHtml returns null.
        Intrinsics.checkNotNullExpressionValue(html, "toHtml(...)");
        return new PaymentWarningItemModel(html);
    }
}
