/*
 * Holds one header string as a list item whose id is that string; equality, hash and content all
 * depend only on header.
 */
package model.header;

import java.util.Objects;

import app.model.identified.IdentifiedContent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SimpleHeaderModel implements IdentifiedContent {
    private final String header;

    public SimpleHeaderModel() {
        // Passes mask 1, so the defaulting constructor replaces the null with "": new
        // SimpleHeaderModel() has header "".
        this(null, 1, null);
    }

    public SimpleHeaderModel(String header) {
        this.header = header;
    }

    public SimpleHeaderModel(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of i selects the default: i=1 gives "", while i=0 keeps str as passed.
        this((i & 1) != 0 ? "" : str);
    }

    @Override
    public Integer content() {
        // Content is the header's hash, so two models with equal headers report equal content.
        return hashCode();
    }

    public final String getHeader() {
        return this.header;
    }

    @Override
    public String id() {
        return this.header;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimpleHeaderModel)) {
            return false;
        }
        if (!Objects.equals(this.header, ((SimpleHeaderModel) other).header)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.header.hashCode();
    }

    @Override
    public String toString() {
        return "SimpleHeaderModel(header=" + this.header + ")";
    }
}
