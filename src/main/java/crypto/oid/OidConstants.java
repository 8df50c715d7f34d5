/*
 * Holds a fixed tree of object identifier constants of type n. Each constant is built by calling v
 * with a dotted string on a constant declared before it. Interface fields are initialized in
 * textual order, so a new constant must be declared after the one it is built from.
 */
package crypto.oid;

import wm0.n;

/**
 * константы для работы с OID
 */
public interface OidConstants {

    // базовое значение OID
    public static n BASE_OID = new n("1.3.36.3");

    public static n CATEGORY_2_1 = BASE_OID.v("2.1");

    public static n CATEGORY_2_2 = BASE_OID.v("2.2");

    public static n CATEGORY_2_3 = BASE_OID.v("2.3");

    public static n CATEGORY_3_1 = BASE_OID.v("3.1");
    public static n OID_SUB_2 = CATEGORY_3_1.v("2");
    public static n OID_SUB_3 = CATEGORY_3_1.v("3");
    public static n OID_SUB_4 = CATEGORY_3_1.v("4");

    public static n CATEGORY_3_2 = BASE_OID.v("3.2");
    public static n OID_ROOT_1 = CATEGORY_3_2.v("1");
    public static n OID_ROOT_2 = CATEGORY_3_2.v("2");

    // Ветка [3.2.8]
    public static n CATEGORY_3_2_8 = BASE_OID.v("3.2.8");
    /**
     * OID_N_1 to OID_N_14 are all built from OID_M_1, which is built from OID_L_1. The 3.2.8
     * branch is built from BASE_OID with "3.2.8", not from CATEGORY_3_2.
     */
    public static n OID_L_1 = CATEGORY_3_2_8.v("1");
    public static n OID_M_1 = OID_L_1.v("1");
    public static n OID_N_1 = OID_M_1.v("1");
    public static n OID_N_2 = OID_M_1.v("2");
    public static n OID_N_3 = OID_M_1.v("3");
    public static n OID_N_4 = OID_M_1.v("4");
    public static n OID_N_5 = OID_M_1.v("5");
    public static n OID_N_6 = OID_M_1.v("6");
    public static n OID_N_7 = OID_M_1.v("7");
    public static n OID_N_8 = OID_M_1.v("8");
    public static n OID_N_9 = OID_M_1.v("9");
    public static n OID_N_10 = OID_M_1.v("10");
    public static n OID_N_11 = OID_M_1.v("11");
    public static n OID_N_12 = OID_M_1.v("12");
    public static n OID_N_13 = OID_M_1.v("13");
    public static n OID_N_14 = OID_M_1.v("14");
}
