/*
 * Holds a string-to-string header map and a list of string maps as content, implementing
 * ThesaurusResponse; equality and hashing cover both.
 */
package api.response;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ThesaurusFilteredResponse implements ThesaurusResponse {

    private Map<String, String> header;

    /**
     * Content may be null: equals and hashCode treat a null list as a value, hashing it to 0.
     */
    private List<Map<String, String>> content;

    /** The header under the short name that mapper2.ContentMapper2 reads it by. */
    public Map<String, String> a() {
        return header;
    }

    public Map<String, String> getHeader() {
        return this.header;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThesaurusFilteredResponse)) return false;
        ThesaurusFilteredResponse o = (ThesaurusFilteredResponse) other;
        if (!Intrinsics.areEqual(this.header, o.header)) return false;
        if (!Intrinsics.areEqual(this.content, o.content)) return false;
        return true;
    }

    public List<Map<String, String>> getContent() {
        return this.content;
    }

    public int hashCode() {
        // header is hashed without a null guard, so hashCode requires a header map; a header hash
        // of 4 with null content gives 4*31+0 = 124.
        int result = this.header.hashCode();
        return result * 31 + (this.content == null ? 0 : this.content.hashCode());
    }

    public String toString() {
        Map<String, String> header = this.header;
        List<Map<String, String>> content = this.content;
        return "ThesaurusFilteredResponse(" + "header=" + header + ", " + "content=" + content + ')';
    }
}
