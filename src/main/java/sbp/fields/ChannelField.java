/*
 * Five channel fields, each pairing an id from 0 to 4 with a name spelled like its constant.
 */
package sbp.fields;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChannelField {
    STATE(0, "STATE"),
    CHANNEL_ID(1, "CHANNEL_ID"),
    ADDED_INFO(2, "ADDED_INFO"),
    TITLE(3, "TITLE"),
    FORMAT(4, "FORMAT");
    
    /**
     * Built once from values(), so getEntries lists the constants in declaration order, which here
     * is also fieldId order.
     */
    private static final EnumEntries<ChannelField> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int fieldId;
    private final String fieldName;

    private ChannelField(int fieldId, String fieldName) {
        this.fieldId = fieldId;
        this.fieldName = fieldName;
    }

    public static EnumEntries<ChannelField> getEntries() {
        return ENTRIES;
    }

    public final int getFieldId() {
        return this.fieldId;
    }

    public final String getFieldName() {
        return this.fieldName;
    }
}
