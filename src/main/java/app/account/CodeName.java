/*
 * Pairs an integer code with a display name. Equality and hash use both fields, while toString
 * returns only the name, so the object can be rendered directly as text.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class CodeName {
    private final int code;

    private final String name;

    public CodeName(int code, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodeName)) {
            return false;
        }
        CodeName codeName = (CodeName) other;
        if (this.code != codeName.code) {
            return false;
        }
        return Intrinsics.areEqual(this.name, codeName.name);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.code) * 31 + this.name.hashCode();
    }

    /**
     * Two values with different codes but the same name print identically.
     */
    public String toString() {
        return this.name;
    }
}
