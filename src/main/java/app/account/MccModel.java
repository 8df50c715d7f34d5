/*
 * Immutable value holding a code, a name, a group and a commission type. The constructor requires
 * code and name; group and commissionType may be null. equals covers all four fields, and hashCode
 * folds them in the same order, using 0 for a null optional field so that equal objects always
 * hash alike.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class MccModel {
    private final String code;
    private final String commissionType;
    private final String group;
    private final String name;

    public MccModel(String code, String name, String group, String commissionType) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.name = name;
        this.group = group;
        this.commissionType = commissionType;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getGroup() {
        return this.group;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MccModel)) {
            return false;
        }
        MccModel mccModel = (MccModel) obj;
        if (!Intrinsics.areEqual(this.code, mccModel.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, mccModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.group, mccModel.group)) {
            return false;
        }
        return Intrinsics.areEqual(this.commissionType, mccModel.commissionType);
    }

    @Override
    public int hashCode() {
        // Example: with group and commissionType both null, the steps give ((code*31 + name)*31 +
        // 0)*31 + 0. That equals (code*31 + name) times 961.
        int hashCode = ((this.code.hashCode() * 31) + this.name.hashCode()) * 31;
        String str = this.group;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.commissionType;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        String str = this.code;
        String str2 = this.name;
        String str3 = this.group;
        return "MccModel(code=" + str + ", name=" + str2 + ", group=" + str3 + ", commissionType=" + this.commissionType + ")";
    }
}
