/*
 * Guesses whether a byte buffer holds readable text without consuming it, by decoding a short
 * prefix as UTF-8.
 */
package app.textcheck;

import java.io.EOFException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class TextDetector {
    // Looks at up to 16 code points from the first 64 bytes; a non-whitespace control character means binary data.
    public static final boolean isPlainText(okio.Buffer source) {
        boolean unused;

        Intrinsics.checkNotNullParameter(source, "<this>");
        try {
            // Copying into a separate buffer leaves the source's bytes and read position
            // untouched. The copy length is capped at the source size, so short or empty sources
            // work.
            okio.Buffer buffer = new okio.Buffer();
            source.copyTo(buffer, 0L, RangesKt.coerceAtMost(source.size(), 64L));
            int attempts = 16;

            while (true) {
                // An empty source returns true at once. For "ab\n", a and b are not control
                // characters and the newline is whitespace, so the buffer runs out and the result
                // is true.
                if ((buffer.exhausted()) || (attempts < 1)) {
                    unused = true;
                    break;
                }

                attempts--;

                int code = buffer.readUtf8CodePoint();
                if (!Character.isISOControl(code)) {
                    continue;
                }

                if (Character.isWhitespace(code)) {
                    continue;
                }

                unused = false;
                break;
            }
        } catch (EOFException ignore) {
            unused = false;
        }

        return unused;
    }
}
