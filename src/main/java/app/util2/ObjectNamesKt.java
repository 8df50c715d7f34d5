/*
 * Returns a readable class name for any object. Anonymous classes have no simple name of their
 * own, so the enclosing class's name stands in for them.
 */
package app.util2;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectNamesKt {
    public static final String simpleClassName(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        Class clazz = obj.getClass();
        String name;
        String message;
        if (clazz.isAnonymousClass()) {
            message = "{\n            clazz.encl\u2026lazz.simpleName\n        }";
            Class enclosingClass = clazz.getEnclosingClass();
            // getEnclosingClass returns null for a top-level class; the class's own simple name is
            // then used.
            if (enclosingClass != null) {
                name = enclosingClass.getSimpleName();
            } else {
                name = clazz.getSimpleName();
            }

            Intrinsics.checkNotNullExpressionValue(name, message);
        } else {
            message = "{\n            clazz.simpleName\n        }";
            name = clazz.getSimpleName();
            Intrinsics.checkNotNullExpressionValue(name, message);
        }

        return name;
    }
}
