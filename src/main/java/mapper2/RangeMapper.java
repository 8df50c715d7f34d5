/*
 * Turns a document validation response into a ValidationResult by converting its errors and its
 * warnings separately through MessageMapper.mapMessages, errors first.
 */
package mapper2;

import api.response.DocValidateResponse;
import app.document.status.ValidationResult;
import app.mapper3.Mapper;
import kotlin.jvm.internal.Intrinsics;
import util.MessageMapper;

public final class RangeMapper implements Mapper<DocValidateResponse, ValidationResult> {

    public static final RangeMapper INSTANCE = new RangeMapper();

    private RangeMapper() {
    }

    @Override
    public ValidationResult map(DocValidateResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new ValidationResult(MessageMapper.mapMessages(from.getErrors()), MessageMapper.mapMessages(from.getWarnings()));
    }
}
