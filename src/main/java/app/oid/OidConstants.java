/*
 * Declares a tree of object identifier constants of type n, all derived from ROOT: each constant
 * calls v on OID_1 or OID_1_6 with a dotted suffix that its name mirrors. Interface fields are
 * initialised in declaration order, so every parent exists before its children.
 */
package app.oid;

import wm0.n;

public interface OidConstants {
    n ROOT = new n("1.2.643.7");
    n OID_1 = ROOT.v("1");
    n OID_1_2_2 = OID_1.v("1.2.2");
    n OID_1_2_3 = OID_1.v("1.2.3");
    n OID_1_4_1 = OID_1.v("1.4.1");
    n OID_1_4_2 = OID_1.v("1.4.2");
    n OID_1_1_1 = OID_1.v("1.1.1");
    n OID_1_1_2 = OID_1.v("1.1.2");
    n OID_1_3_2 = OID_1.v("1.3.2");
    n OID_1_3_3 = OID_1.v("1.3.3");
    n OID_1_6 = OID_1.v("1.6");
    n OID_1_6_1 = OID_1_6.v("1");
    n OID_1_6_2 = OID_1_6.v("2");
    n OID_2_1_1_1 = OID_1.v("2.1.1.1");
    n OID_2_1_2_1 = OID_1.v("2.1.2.1");
    n OID_2_1_2_2 = OID_1.v("2.1.2.2");
    n OID_2_1_2_3 = OID_1.v("2.1.2.3");
    n OID_2_5_1_1 = OID_1.v("2.5.1.1");
}
