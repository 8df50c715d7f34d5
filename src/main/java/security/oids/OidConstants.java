/*
 * Holds object identifier constants, each built once from a dotted-decimal string as a static
 * final field of the interface, so every user shares the same instances.
 */
package security.oids;

import wm0.n;

public interface OidConstants {
    public static final n rsaSignatureOid2 =
            new n("1.3.14.3.2.2");
    public static final n rsaSignatureOid3 =
            new n("1.3.14.3.2.3");
    public static final n rsaSignatureOid4 =
            new n("1.3.14.3.2.4");
    public static final n rsaSignatureOid6 =
            new n("1.3.14.3.2.6");
    public static final n rsaSignatureOid7 =
            new n("1.3.14.3.2.7");
    public static final n rsaSignatureOid8 =
            new n("1.3.14.3.2.8");
    public static final n rsaSignatureOid9 =
            new n("1.3.14.3.2.9");
    public static final n rsaSignatureOid17 =
            new n("1.3.14.3.2.17");
    public static final n rsaSignatureOid26 =
            new n("1.3.14.3.2.26");
    public static final n rsaSignatureOid27 =
            new n("1.3.14.3.2.27");
    public static final n rsaSignatureOid29 =
            new n("1.3.14.3.2.29");

    /**
     * Unlike the other constants, this one does not share their common arc prefix.
     */
    public static final n rsaSignatureOid7112 =
            new n("1.3.14.7.2.1.1");
}
