/*
 * Turns a document's field list into a map from field name to DocFieldMeta, whose FieldFormat
 * parseFormat derives from the field's type and format string. map walks the fields in order,
 * adding each field's children before the field itself, and the DocMetaResponse overloads wrap
 * that response's fields into the same walk. Holding no state, the one INSTANCE can be shared.
 */
package document;

import android.text.TextUtils;

import app.mapper3.Mapper;

import api.response.DocFieldsResponse;
import api.response.DocMetaResponse;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import kotlin.text.StringsKt;

public final class DocFieldMapper implements Mapper<DocFieldsResponse, Map<String, ? extends DocFieldMeta>> {

    public static final DocFieldMapper INSTANCE = new DocFieldMapper();

    private DocFieldMapper() {

    }

    private final FieldFormat parseFormat(DocFieldsResponse.Field field) {
        String type = field.getType();
        // A null type throws NullPointerException in this switch; any type not listed gets the
        // default format.
        switch (type) {
            case "text":
            case "fixed-text":
                // Format: "<length>;!<allowed symbols>"
                List<String> parts = new Regex(";!").split(field.getFormat(), 0);
                // The part before ";!" must be an integer or parseInt throws; for "50;!abc" the
                // parts are "50" and "abc".
                int length = Integer.parseInt(parts.get(0));
                int flags = 1;
                String allowedSymbols;
                if (parts.size() > 1) {
                    allowedSymbols = parts.get(1);
                    // isDigitsOnly is also true for an empty string, so a format such as "10;!"
                    // takes this numeric branch.
                    if (TextUtils.isDigitsOnly(allowedSymbols)) {
                        return new FieldFormat(2, length, null, 0, 12, null);
                    }
                    flags = 524289;
                } else {
                    allowedSymbols = "";
                }
                // Mask 8 keeps allowedSymbols and zeroes decimals; a length over 30 adds the
                // 131072 bit, so "50;!abc" gives 524289 | 131072 with symbols "abc".
                return new FieldFormat(length > 30 ? flags | 131072 : flags, length, allowedSymbols, 0, 8, null);
            case "date":
                return new FieldFormat(4, 10, null, 0, 12, null);
            case "number":
                // Format: "<pattern>;<length>", decimals are taken from between '.' and 'd'
                List<String> numberParts = new Regex(";").split(field.getFormat(), 0);
                int maxLength = numberParts.size() > 1 ? Integer.parseInt(numberParts.get(1)) : 0;
                CharSequence pattern = numberParts.get(0);
                int numberFlags = 2;
                int decimals = 0;
                if (StringsKt.contains(pattern, "d", false)) {
                    // Both indices are searched in the whole format, not in the pattern: "0.2d;12"
                    // gives start 2, end 3, decimals 2 and maxLength 12.
                    int start = StringsKt.indexOf(field.getFormat(), '.', 0, false) + 1;
                    int end = StringsKt.indexOf(field.getFormat(), 'd', 0, false);
                    String decimalsText = field.getFormat().substring(start, end);
                    Intrinsics.checkNotNullExpressionValue(decimalsText, "substring(...)");
                    decimals = Integer.parseInt(decimalsText);
                    numberFlags = 8194;
                }
                // Mask 4 sets allowedSymbols to "" while keeping the parsed decimals.
                return new FieldFormat(numberFlags, maxLength, null, decimals, 4, null);
            default:
                return new FieldFormat(1, 0, null, 0, 12, null);
        }
    }

    private final DocFieldMeta toFieldMeta(DocFieldsResponse.Field field) {
        FieldFormat fieldFormat = parseFormat(field);
        return new DocFieldMeta(field.getName(), field.isRequired(), fieldFormat);
    }

    /** The field map of a document type's meta answer. */
    public Map<String, DocFieldMeta> map(DocMetaResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return map(new DocFieldsResponse(from.getFields()));
    }

    public Map<String, DocFieldMeta> mapMeta(DocMetaResponse from) {
        return map(from);
    }

    @Override
    public Map<String, DocFieldMeta> map(DocFieldsResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Map<String, DocFieldMeta> linkedHashMap = new LinkedHashMap<>();
        for (DocFieldsResponse.Field field : from.getFields()) {
            // Children go in before their parent; an entry whose name is already present replaces
            // the value but keeps the key's first position in the LinkedHashMap.
            if (field.getChildren() != null) {
                List<DocFieldsResponse.Field> list = field.getChildren();
                Intrinsics.checkNotNull(list);
                for (DocFieldsResponse.Field child : list) {
                    linkedHashMap.put(child.getName(), INSTANCE.toFieldMeta(child));
                }
            }
            linkedHashMap.put(field.getName(), INSTANCE.toFieldMeta(field));
        }
        return linkedHashMap;
    }
}
