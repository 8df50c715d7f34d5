/*
 * Parses a string into a list of AccountType with Gson, accepting either a JSON array of objects
 * or a bracketed or bare comma-separated list of scalar values. Any exception is reported through
 * ActivityResultHelper.report with the raw input and becomes an empty list, so callers never see a
 * parse failure.
 */
package app.payment.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.account.types.AccountType;
import app.util.ActivityResultHelper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class JsonListExtensions {
    public static final List<AccountType> parseList(String str) {
        List parsed;
        Intrinsics.checkNotNullParameter(str, "<this>");
        try {
            // Strip all square brackets before parsing non-object input
            StringBuilder sb = new StringBuilder();
            int length = str.length();
            for (int i = 0; i < length; i++) {
                char charAt = str.charAt(i);
                if (!(charAt == '[' || charAt == ']')) {
                    sb.append(charAt);
                }
            }
            String stripped = sb.toString();
            Intrinsics.checkNotNullExpressionValue(stripped, "toString(...)");
            // Example: "[]" or "[ ]" strips to blank text and returns an empty list without
            // calling Gson.
            if (StringsKt.isBlank(stripped)) {
                return CollectionsKt.emptyList();
            }
            // The object branch parses the original str, brackets kept, because Gson needs the
            // array wrapper; the stripped text only drives the blank check, this brace test and
            // the comma split.
            if (StringsKt.contains((CharSequence) stripped, '{', false)) {
                parsed = (List) new Gson().fromJson(str, new TypeToken<List<? extends AccountType>>() {
                }.getType());
                Intrinsics.checkNotNull(parsed);
            } else {
                Type type = new TypeToken<AccountType>() {
                }.getType();
                // Example: "[A,B]" strips to "A,B" and splits into "A" and "B", each parsed
                // separately as one AccountType.
                List split$default = StringsKt.split((CharSequence) stripped, new String[]{","}, false, 0);
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(split$default, 10));
                Iterator it = split$default.iterator();
                while (it.hasNext()) {
                    arrayList.add((AccountType) new Gson().fromJson((String) it.next(), type));
                }
                parsed = arrayList;
            }
            return parsed;
        } catch (Exception e) {
            ActivityResultHelper.report(str);
            return CollectionsKt.emptyList();
        }
    }
}
