/*
 * Exposes a fixed table of named int values as public static fields; because they are not final,
 * they are not compile-time constants and cannot serve as switch labels or annotation values.
 */
package app.resourceids;

public final class AttributeIds {
    /**
     * attrId1 to attrId26 rise with their suffix; the listing is in name order, so attrId10
     * follows attrId1.
     */
    public static int attrId1 = 2130969376;
    public static int attrId10 = 2130969452;
    public static int attrId11 = 2130969453;
    public static int attrId12 = 2130969454;
    public static int attrId13 = 2130969455;
    public static int attrId14 = 2130969459;
    public static int attrId15 = 2130969460;
    public static int attrId16 = 2130969461;
    public static int attrId17 = 2130969463;
    public static int attrId18 = 2130969467;
    public static int attrId19 = 2130969495;
    public static int attrId2 = 2130969389;
    public static int attrId20 = 2130969586;
    public static int attrId21 = 2130969668;
    public static int attrId22 = 2130969669;
    public static int attrId23 = 2130969670;
    public static int attrId24 = 2130969709;
    public static int attrId25 = 2130969710;
    public static int attrId26 = 2130969711;
    /**
     * From attrId27 to attrId50 the suffixes alternate between two ranges. Odd ones hold values
     * below attrId1 and even ones values above attrId26, so suffix order is not value order.
     */
    public static int attrId27 = 2130968637;
    public static int attrId28 = 2130969712;
    public static int attrId29 = 2130968644;
    public static int attrId3 = 2130969395;
    public static int attrId30 = 2130969713;
    public static int attrId31 = 2130968668;
    public static int attrId32 = 2130969714;
    public static int attrId33 = 2130968703;
    public static int attrId34 = 2130969715;
    public static int attrId35 = 2130968705;
    public static int attrId36 = 2130969745;
    public static int attrId37 = 2130968762;
    public static int attrId38 = 2130969774;
    public static int attrId39 = 2130968777;
    public static int attrId4 = 2130969397;
    public static int attrId40 = 2130969788;
    public static int attrId41 = 2130968793;
    public static int attrId42 = 2130969806;
    public static int attrId43 = 2130968830;
    public static int attrId44 = 2130969819;
    public static int attrId45 = 2130968836;
    public static int attrId46 = 2130969836;
    public static int attrId47 = 2130968837;
    public static int attrId48 = 2130969847;
    public static int attrId49 = 2130968839;
    public static int attrId5 = 2130969409;
    public static int attrId50 = 2130969890;
    /**
     * attrId51 to attrId64 rise again and all stay below attrId1; attrId64 is exactly one less
     * than attrId1.
     */
    public static int attrId51 = 2130968855;
    public static int attrId52 = 2130968857;
    public static int attrId53 = 2130968864;
    public static int attrId54 = 2130968871;
    public static int attrId55 = 2130968878;
    public static int attrId56 = 2130969014;
    public static int attrId57 = 2130969019;
    public static int attrId58 = 2130969020;
    public static int attrId59 = 2130969021;
    public static int attrId6 = 2130969445;
    public static int attrId60 = 2130969025;
    public static int attrId61 = 2130969099;
    public static int attrId62 = 2130969196;
    public static int attrId63 = 2130969197;
    public static int attrId64 = 2130969375;
    public static int attrId7 = 2130969448;
    public static int attrId8 = 2130969449;
    public static int attrId9 = 2130969451;
    /**
     * The only field without a literal, taking its value from the app's generated R.attr class
     * when AttributeIds is initialized.
     */
    public static int textInputStyle = com.melrinia.mobile.R.attr.textInputStyle;
}
