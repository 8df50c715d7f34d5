package app.payment2;

import android.text.Editable;
import android.text.Selection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import kotlin.Unit;

/**
 * Text watcher for the amount input. It counts fraction digits, treating a comma like a dot.
 */
final class DecimalTrimmer extends Lambda implements Function1 {
    public static final DecimalTrimmer INSTANCE = new DecimalTrimmer();

    DecimalTrimmer() {
        super(1);
    }

    // Drops the newly typed character once more than two fraction digits have been entered.
    public final void trimDecimals(Editable editable) {
        int dotIndex;
        Intrinsics.checkNotNullParameter(editable, "it");
        String normalized = StringsKt.replace(editable.toString(), ",", ".", false);
        dotIndex = StringsKt.indexOf(normalized, ".", 0, false);
        if (dotIndex != -1) {
            // Everything after the first separator counts. For example, "3,456" gives "456", which
            // has length 3.
            String substring = normalized.substring(dotIndex + 1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            if (substring.length() > 2) {
                // The character just before the cursor, the new digit, is removed. For example, a
                // 9 typed right after the dot in "1.23" gives "1.923", which becomes "1.23".
                int cursor = Selection.getSelectionEnd(editable);
                int end = cursor > dotIndex + 1 && cursor <= editable.length() ? cursor : editable.length();
                editable.delete(end - 1, end);
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        trimDecimals((Editable) obj);
        return Unit.INSTANCE;
    }
}
