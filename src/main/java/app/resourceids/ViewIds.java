/*
 * Exposes a fixed table of named int values as public static fields; because they are not final,
 * they are not compile-time constants and cannot serve as switch labels or annotation values.
 */
package app.resourceids;

public final class ViewIds {
    /**
     * Names run without gaps from viewId1 to viewId51 and are listed in name order, so viewId10
     * follows viewId1.
     */
    public static int viewId1 = 2131362884;
    public static int viewId10 = 2131362902;
    public static int viewId11 = 2131363122;
    public static int viewId12 = 2131363223;
    public static int viewId13 = 2131363244;
    public static int viewId14 = 2131363245;
    public static int viewId15 = 2131363324;
    public static int viewId16 = 2131363325;
    public static int viewId17 = 2131363331;
    public static int viewId18 = 2131363332;
    public static int viewId19 = 2131363333;
    public static int viewId2 = 2131362885;
    public static int viewId20 = 2131363334;
    public static int viewId21 = 2131363335;
    public static int viewId22 = 2131363336;
    public static int viewId23 = 2131363381;
    public static int viewId24 = 2131363695;
    public static int viewId25 = 2131363708;
    /**
     * viewId26 to viewId51 rise with their suffix but all sit below viewId1, so by value they come
     * before viewId1 to viewId25. viewId51 is exactly one less than viewId1.
     */
    public static int viewId26 = 2131362104;
    public static int viewId27 = 2131362147;
    public static int viewId28 = 2131362150;
    public static int viewId29 = 2131362179;
    public static int viewId3 = 2131362886;
    public static int viewId30 = 2131362195;
    public static int viewId31 = 2131362232;
    public static int viewId32 = 2131362234;
    public static int viewId33 = 2131362235;
    public static int viewId34 = 2131362511;
    public static int viewId35 = 2131362588;
    public static int viewId36 = 2131362826;
    public static int viewId37 = 2131362827;
    public static int viewId38 = 2131362828;
    public static int viewId39 = 2131362831;
    public static int viewId4 = 2131362889;
    public static int viewId40 = 2131362833;
    public static int viewId41 = 2131362834;
    public static int viewId42 = 2131362836;
    public static int viewId43 = 2131362843;
    public static int viewId44 = 2131362874;
    public static int viewId45 = 2131362876;
    public static int viewId46 = 2131362877;
    public static int viewId47 = 2131362878;
    public static int viewId48 = 2131362879;
    public static int viewId49 = 2131362881;
    public static int viewId5 = 2131362890;
    public static int viewId50 = 2131362882;
    public static int viewId51 = 2131362883;
    public static int viewId6 = 2131362891;
    public static int viewId7 = 2131362892;
    public static int viewId8 = 2131362896;
    public static int viewId9 = 2131362898;
}
