/*
 * Seven profile fields, each pairing an id from 0 to 6 with a name spelled like its constant.
 */
package sbp.fields;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProfileField {
    TYPE(0, "TYPE"),
    PHONE_ADDRESS(1, "PHONE_ADDRESS"),
    STATE(2, "STATE"),
    LANG(3, "LANG"),
    TRANSLIT(4, "TRANSLIT"),
    FORMAT(5, "FORMAT"),
    INFO(6, "INFO");
    
    /**
     * Built once from values(). The list keeps declaration order, so a constant's position equals
     * its fieldId, e.g. STATE at index 2.
     */
    private static final EnumEntries<ProfileField> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int fieldId;
    private final String fieldName;

    private ProfileField(int fieldId, String fieldName) {
        this.fieldId = fieldId;
        this.fieldName = fieldName;
    }

    public static EnumEntries<ProfileField> getEntries() {
        return ENTRIES;
    }

    public final int getFieldId() {
        return this.fieldId;
    }

    public final String getFieldName() {
        return this.fieldName;
    }
}
