/*
 * Holds one entry of a menu tree: an id, a label, an icon, a link, an optional Badge and a list of
 * child entries of the same type, so a whole tree nests through items. The fields are private and
 * are only read in this class, through getters. equals, hashCode and toString all walk the same
 * six fields in the same order. For items they descend into each child through the List's own
 * element-wise methods. Badge is a nested value pair with its own equality and hash, which the
 * outer methods call through the badge field.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ConstructorMenuResponse {
    private Badge badge;
    private String icon;
    private String id;
    /**
     * Child entries; each child can hold its own items, so equals, hashCode and toString descend
     * through every level of the tree.
     */
    private List<ConstructorMenuResponse> items;
    private String label;
    private String link;

    public final String getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getLink() {
        return this.link;
    }

    public final Badge getBadge() {
        return this.badge;
    }

    public final List<ConstructorMenuResponse> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstructorMenuResponse)) {
            return false;
        }
        ConstructorMenuResponse constructorMenuResponse = (ConstructorMenuResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so an entry
        // with no id matches another entry with no id.
        if (!Intrinsics.areEqual(this.id, constructorMenuResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, constructorMenuResponse.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, constructorMenuResponse.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, constructorMenuResponse.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badge, constructorMenuResponse.badge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, constructorMenuResponse.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Each field adds its hash, or 0 when null, and the total is multiplied by 31 before the
        // next field is added, so field order matters. Example: with only id set, to a String
        // whose hash is 1, the result is 1 × 31^5 = 28629151. Int overflow simply wraps around.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String label = this.label;
        result = (result + (label == null ? 0 : label.hashCode())) * 31;
        String icon = this.icon;
        result = (result + (icon == null ? 0 : icon.hashCode())) * 31;
        String link = this.link;
        result = (result + (link == null ? 0 : link.hashCode())) * 31;
        Badge badge2 = this.badge;
        result = (result + (badge2 == null ? 0 : badge2.hashCode())) * 31;
        List<ConstructorMenuResponse> list = this.items;
        // items is the last field, so its hash is added without a further multiply by 31.
        return result + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        String id = this.id;
        String label = this.label;
        String icon = this.icon;
        String link = this.link;
        Badge badge2 = this.badge;
        List<ConstructorMenuResponse> list = this.items;
        // badge and items print through their own toString, so a deep tree produces one long
        // single-line string.
        return "ConstructorMenuResponse(id=" + id + ", label=" + label + ", icon=" + icon + ", link=" + link + ", badge=" + badge2 + ", items=" + list + ")";
    }

    /**
     * Pairs a watchNode String with an optional Integer value; equality and hash use both fields,
     * and a null in either field takes part in the comparison.
     */
    public static final class Badge {
        private Integer value;
        private String watchNode;

        public final String getWatchNode() {
            return this.watchNode;
        }

        public final Integer getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Badge)) {
                return false;
            }
            Badge badge = (Badge) obj;
            if (!Intrinsics.areEqual(this.watchNode, badge.watchNode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, badge.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hashCode = this.watchNode == null ? 0 : this.watchNode.hashCode();
            Integer num = this.value;
            // Example: a null watchNode and a value of 5 give 0 × 31 + 5 = 5, since
            // Integer.hashCode returns the int itself.
            return hashCode * 31 + (num != null ? num.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Badge(watchNode=" + this.watchNode + ", value=" + this.value + ")";
        }
    }
}
