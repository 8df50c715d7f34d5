/*
 * Reads code and value from a ContractorDto's info, returning "0" when info or the field is null,
 * and turns a Description into Spanned HTML with a string-resource fallback.
 */
package app.payment.util;

import android.content.Context;
import android.text.Spanned;

import api.response.ContractorDto;

import app.util.StringUtils;
import app.content.Description;
import app.resources.ResourceIds2;

import kotlin.jvm.internal.Intrinsics;

public final class ValueExtensions {
    public static final String getCodeOrZero(ContractorDto contractorDto) {
        Intrinsics.checkNotNullParameter(contractorDto, "<this>");
        ContractorDto.Info info = contractorDto.getInfo();
        String code = info != null ? info.getCode() : null;
        if (code != null) {
            return code;
        }
        return "0";
    }

    public static final String getValueOrZero(ContractorDto contractorDto) {
        Intrinsics.checkNotNullParameter(contractorDto, "<this>");
        ContractorDto.Info info = contractorDto.getInfo();
        String value = info != null ? info.getValue() : null;
        if (value != null) {
            return value;
        }
        return "0";
    }

    public static final boolean hasCode(ContractorDto contractorDto) {
        Intrinsics.checkNotNullParameter(contractorDto, "<this>");
        // Because absence maps to "0", a real code of "0" also counts as absent, while an empty
        // code counts as present.
        return !Intrinsics.areEqual(getCodeOrZero(contractorDto), "0");
    }

    public static final boolean hasValue(ContractorDto contractorDto) {
        Intrinsics.checkNotNullParameter(contractorDto, "<this>");
        // Same rule for value: "0" gives false, "" gives true.
        return !Intrinsics.areEqual(getValueOrZero(contractorDto), "0");
    }

    public static final Spanned toSpanned(Description description, Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        String text;
        // A null description or empty text uses the default description resource; either way the
        // text goes through StringUtils.fromHtml.
        if (description != null && description.getText().length() != 0) {
            text = description.getText();
        } else {
            text = ctx.getString(ResourceIds2.defaultDescription);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        }
        return StringUtils.fromHtml(text);
    }
}
