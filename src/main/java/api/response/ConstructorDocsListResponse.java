/*
 * Holds a read-only description of one document list: a list type, a title, a scenario and the
 * document type names in it. The class declares no constructor or setter, so the fields start null
 * and nothing in it changes them. The getters return the stored references. equals, hashCode and
 * toString use the same four fields, so instances with equal fields act as one key in a hash map
 * or set.
 */
package api.response;

import java.util.List;

public final class ConstructorDocsListResponse {
    private List<String> docTypes;
    private String listType;
    private String scenario;
    private String title;

    public final List<String> getDocTypes() {
        return this.docTypes;
    }

    public final String getListType() {
        return this.listType;
    }

    public final String getScenario() {
        return this.scenario;
    }

    public final String getTitle() {
        return this.title;
    }

    public String toString() {
        return "ConstructorDocsListResponse(listType=" + this.listType + ", title=" + this.title + ", scenario=" + this.scenario + ", docTypes=" + this.docTypes + ")";
    }

    public int hashCode() {
        // Null fields count as 0. For example, all fields null gives 0, and only docTypes set to
        // an empty list gives 1, because an empty List hashes to 1.
        int i = (((((this.listType == null ? 0 : this.listType.hashCode()) * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31) + (this.scenario == null ? 0 : this.scenario.hashCode())) * 31;
        List<String> list = this.docTypes;
        return (list != null ? list.hashCode() : 0) + i;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConstructorDocsListResponse)) {
            return false;
        }
        ConstructorDocsListResponse otherResponse = (ConstructorDocsListResponse) other;
        return java.util.Objects.equals(this.listType, otherResponse.listType) && java.util.Objects.equals(this.title, otherResponse.title) && java.util.Objects.equals(this.scenario, otherResponse.scenario) && java.util.Objects.equals(this.docTypes, otherResponse.docTypes);
    }
}
