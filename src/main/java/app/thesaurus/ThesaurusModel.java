/*
 * Value holder for a header map and a list of row maps. Equality, hashing and toString use both
 * fields.
 */
package app.thesaurus;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ThesaurusModel {

    private final Map<String, String> header;
    private final List<Map<String, String>> content;

    public ThesaurusModel(Map<String, String> header,
                   List<? extends Map<String, String>> content) {
        this.header = header;
        // The given list reference is kept as is, so later changes to it show in getContent and
        // equals.
        this.content = (List<Map<String, String>>) content;
    }

    public List<Map<String, String>> getContent() {
        return content;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThesaurusModel)) {
            return false;
        }
        ThesaurusModel other = (ThesaurusModel) o;
        return Objects.equals(header, other.header)
                && Objects.equals(content, other.content);
    }

    @Override
    public int hashCode() {
        // Computed as header hash times 31 plus content hash, over the same two fields equals
        // compares.
        return header.hashCode() * 31 + content.hashCode();
    }

    @Override
    public String toString() {
        return "ThesaurusModel(header=" + header + ", content=" + content + ")";
    }
}
