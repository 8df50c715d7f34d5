package text.joiner;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionJoiner {

    /**
     * A transform always wins. Otherwise a CharSequence is appended as is, and a Character as a
     * single char. A null goes to Appendable.append as a null CharSequence, which appends "null".
     * Any other value goes through String.valueOf.
     */
    private static final <T> void appendElement(Appendable buffer, T obj, Function1<? super T, ? extends CharSequence> transform) throws IOException {
        CharSequence sequence;

        if (transform != null) {
            sequence = (CharSequence) transform.invoke(obj);
        } else if (obj == null ? false : !(obj instanceof CharSequence)) {
            if (obj instanceof Character) {
                buffer.append(((Character) obj).charValue());
                return;
            } else {
                sequence = String.valueOf(obj);
            }
        } else {
            sequence = (CharSequence) obj;
        }

        buffer.append(sequence);
    }

    /**
     * The separator is written before the limit check, so it also precedes the truncation marker.
     * For [a, b, c] with ", " and limit 2 the body is "a, b, ...". A negative limit means no
     * limit. An empty list gives only prefix plus postfix, with no marker.
     */
    private static final <T, A extends Appendable> A joinTo(List<? extends T> list, A buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncatedDots, Function1<? super T, ? extends CharSequence> transform) {

        try {
            buffer.append(prefix);

            final int listSize = list.size();

            int i = 0;
            int count = 0;

            while (i < listSize) {
                T element = list.get(i);
                ++count;

                if (count > 1) {
                    buffer.append(separator);
                }

                if (limit >= 0 && count > limit) {
                    break;
                }

                appendElement((Appendable) buffer, (T) element, transform);

                ++i;
            }

            if (limit >= 0 && count > limit) {
                buffer.append(truncatedDots);
            }

            buffer.append(postfix);

            return buffer;

        } catch (Throwable e) {
            // Checked IOExceptions from the Appendable propagate unchanged, without being wrapped.
            throw rethrow(e);
        }
    }

    // Пробрасывает проверяемое исключение, не объявляя его
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }

    public static final <T> String joinToString(List<? extends T> list, CharSequence separator,
            CharSequence prefix,
            CharSequence postfix,
            int limit,
            CharSequence truncated,
            Function1<? super T, ? extends CharSequence> transform) {

        return joinTo(list,
                new StringBuilder(),
                separator,
                prefix,
                postfix,
                limit,
                truncated,
                transform
                ).toString();
    }

    // Биты mask отмечают параметры, для которых берутся значения по умолчанию
    public static String joinToStringWithDefaults(List list,
            CharSequence separator,
            CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object marker) {

        // For example, mask 9 (1 | 8) joins with ", " and no limit, but keeps the passed prefix,
        // postfix, marker and transform. The marker argument is never read.
        if ((mask & 1) != 0) {
            separator = ", ";
        }

        if ((mask & 2) != 0) {
            prefix = "";
        }

        if ((mask & 4) != 0) {
            postfix = "";
        }

        if ((mask & 8) != 0) {
            limit = -1;
        }

        if ((mask & 16) != 0) {
            truncated = "...";
        }

        if ((mask & 32) != 0) {
            transform = null;
        }

        return joinToString(list, separator, prefix, postfix, limit, truncated, transform);
    }

}
