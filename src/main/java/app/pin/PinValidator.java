package app.pin;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceIds2;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class PinValidator {
    // Rejects pins made of one repeated character or of an ascending or descending digit run
    public final Integer pinErrorMessage(String pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        // This check runs first, so a pin that breaks both rules reports repeating digits.
        if (new Regex("(.)\\1+").matches(pin)) {
            return ResourceIds2.pinRepeatingDigits;
        }
        // The run wraps past 0, so windows like 8901 and 0123 lie inside it.
        if (StringsKt.contains("1234567890123", pin, false)) {
            return ResourceIds2.pinAscendingSequence;
        }
        if (StringsKt.contains("9876543210987", pin, false)) {
            return ResourceIds2.pinDescendingSequence;
        }
        return null;
    }
}
