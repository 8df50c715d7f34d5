/*
 * Exposes a fixed table of named int values as public static fields; because they are not final,
 * they are not compile-time constants and cannot serve as switch labels or annotation values.
 */
package app.resourceids;

public final class DimenIds {
    /**
     * Names run without gaps from dimenId1 to dimenId63.
     */
    public static int dimenId1 = 2131165755;
    /**
     * The listing is in name order, so dimenId10 to dimenId19 sit between dimenId1 and dimenId2.
     */
    public static int dimenId10 = 2131165767;
    public static int dimenId11 = 2131165768;
    public static int dimenId12 = 2131165775;
    public static int dimenId13 = 2131165776;
    public static int dimenId14 = 2131165778;
    public static int dimenId15 = 2131165784;
    public static int dimenId16 = 2131165816;
    public static int dimenId17 = 2131165817;
    public static int dimenId18 = 2131165819;
    public static int dimenId19 = 2131165823;
    public static int dimenId2 = 2131165756;
    public static int dimenId20 = 2131165824;
    public static int dimenId21 = 2131165825;
    public static int dimenId22 = 2131165837;
    public static int dimenId23 = 2131165838;
    public static int dimenId24 = 2131165839;
    public static int dimenId25 = 2131165840;
    public static int dimenId26 = 2131165841;
    /**
     * dimenId27 to dimenId52 rise with their suffix but all sit below dimenId1. By value they come
     * first, then dimenId1 to dimenId26, then dimenId53 to dimenId63.
     */
    public static int dimenId27 = 2131165300;
    public static int dimenId28 = 2131165315;
    public static int dimenId29 = 2131165319;
    public static int dimenId3 = 2131165757;
    public static int dimenId30 = 2131165320;
    public static int dimenId31 = 2131165325;
    public static int dimenId32 = 2131165340;
    public static int dimenId33 = 2131165341;
    public static int dimenId34 = 2131165344;
    public static int dimenId35 = 2131165346;
    public static int dimenId36 = 2131165347;
    public static int dimenId37 = 2131165387;
    public static int dimenId38 = 2131165391;
    public static int dimenId39 = 2131165407;
    public static int dimenId4 = 2131165758;
    public static int dimenId40 = 2131165442;
    public static int dimenId41 = 2131165444;
    public static int dimenId42 = 2131165446;
    public static int dimenId43 = 2131165447;
    public static int dimenId44 = 2131165534;
    public static int dimenId45 = 2131165662;
    public static int dimenId46 = 2131165663;
    public static int dimenId47 = 2131165669;
    public static int dimenId48 = 2131165738;
    public static int dimenId49 = 2131165739;
    public static int dimenId5 = 2131165759;
    public static int dimenId50 = 2131165740;
    public static int dimenId51 = 2131165746;
    /**
     * dimenId52 is exactly one less than dimenId1, so the first two groups meet without a gap.
     */
    public static int dimenId52 = 2131165754;
    /**
     * dimenId53 to dimenId63 all exceed dimenId26, the largest value among dimenId1 to dimenId26.
     */
    public static int dimenId53 = 2131165863;
    public static int dimenId54 = 2131165865;
    public static int dimenId55 = 2131165883;
    public static int dimenId56 = 2131165894;
    public static int dimenId57 = 2131165928;
    public static int dimenId58 = 2131165940;
    public static int dimenId59 = 2131165946;
    public static int dimenId6 = 2131165760;
    public static int dimenId60 = 2131165952;
    public static int dimenId61 = 2131165953;
    public static int dimenId62 = 2131165954;
    public static int dimenId63 = 2131165955;
    public static int dimenId7 = 2131165761;
    public static int dimenId8 = 2131165762;
    public static int dimenId9 = 2131165763;
}
