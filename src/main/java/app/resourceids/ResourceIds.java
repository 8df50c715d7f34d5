/*
 * Holds 142 id arrays, STYLEABLE_001 to STYLEABLE_142, and the index constants that select single
 * entries from some of them. A caller reads an id as STYLEABLE_nnn[STYLEABLE_nnn_INDEX_k], and the
 * nnn in both names must match, because the same position holds a different id in another array.
 * The class has no methods, and no field refers to another, so the order of static initialization
 * has no effect on any value. Every field is static but not final, so none is a compile-time
 * constant: it can't be a switch case label, and its value is read at run time.
 */
package app.resourceids;

/**
 * Attribute id arrays of styleables, and the positions of single attributes within those arrays.
 * An index constant is named after the array it points into and the position it holds.
 */
public final class ResourceIds 
{
    /**
     * Each index constant's value equals the number after INDEX in its name. The constants are not
     * grouped by array, so to find every constant for one array, search by its prefix.
     * STYLEABLE_024 holds 24 ids at positions 0 to 23, and position 20 holds 2130969520.
     */
    public static int STYLEABLE_024_INDEX_20 = 20;
    /**
     * STYLEABLE_030 holds 7 ids, and a constant exists for each position from 0 to 6.
     * STYLEABLE_030[2] is 2130968787, while STYLEABLE_073_INDEX_2, which has the same value 2,
     * selects 2130969658 from STYLEABLE_073. Mixing an index constant with the wrong array
     * therefore still returns an id, just the wrong one, and no exception is thrown.
     */
    public static int STYLEABLE_030_INDEX_2 = 2;
    /**
     * STYLEABLE_073 holds 6 ids. Constants for positions 0 to 5 are all present, so its last valid
     * index is 5.
     */
    public static int STYLEABLE_073_INDEX_2 = 2;
    /**
     * STYLEABLE_078 holds 13 ids. Constants cover positions 0 to 7 and 11 and 12, while positions
     * 8, 9 and 10 (ids 2130969631, 2130969639 and 2130969711) have none. Position 1 holds
     * 2130968739.
     */
    public static int STYLEABLE_078_INDEX_1 = 1;
    /**
     * STYLEABLE_130 holds 16 ids. Constants exist for positions 0 to 10, 12 and 14, with none for
     * 11, 13 or 15. STYLEABLE_130[14] is 2130969782 and STYLEABLE_130[12] is 2130969122.
     */
    public static int STYLEABLE_130_INDEX_14 = 14;
    /**
     * STYLEABLE_132 holds 72 ids, so its valid positions run from 0 to 71. Counting through it,
     * positions 0 to 6 hold the seven smaller ids, 7 to 17 hold 2130968706 to 2130968716, and so
     * on, until positions 45 to 48 hold 2130969155 to 2130969158. So STYLEABLE_132[48] is
     * 2130969158.
     */
    public static int STYLEABLE_132_INDEX_48 = 48;
    /**
     * STYLEABLE_024[21] is 2130969631. Position 22 (2130969639) has no constant, so the next
     * constant for this array after 21 is INDEX_23.
     */
    public static int STYLEABLE_024_INDEX_21 = 21;
    public static int STYLEABLE_030_INDEX_3 = 3;
    public static int STYLEABLE_073_INDEX_3 = 3;
    public static int STYLEABLE_078_INDEX_2 = 2;
    public static int STYLEABLE_132_INDEX_49 = 49;
    /**
     * Position 23 is the last one in STYLEABLE_024 and holds 2130969644. An index of 24 or more in
     * this array throws ArrayIndexOutOfBoundsException.
     */
    public static int STYLEABLE_024_INDEX_23 = 23;
    public static int STYLEABLE_030_INDEX_4 = 4;
    /**
     * STYLEABLE_048 holds two ids, 2130968682 and 2130968683. STYLEABLE_050 holds only one id, and
     * it equals STYLEABLE_048[0], so both arrays yield the same id at index 0.
     */
    public static int STYLEABLE_048_INDEX_0 = 0;
    public static int STYLEABLE_073_INDEX_4 = 4;
    public static int STYLEABLE_078_INDEX_3 = 3;
    /**
     * STYLEABLE_131 holds a single id, 2130969832, so 0 is its only valid index.
     */
    public static int STYLEABLE_131_INDEX_0 = 0;
    public static int STYLEABLE_132_INDEX_50 = 50;
    public static int STYLEABLE_030_INDEX_5 = 5;
    public static int STYLEABLE_048_INDEX_1 = 1;
    public static int STYLEABLE_073_INDEX_5 = 5;
    public static int STYLEABLE_078_INDEX_4 = 4;
    public static int STYLEABLE_132_INDEX_51 = 51;
    public static int STYLEABLE_030_INDEX_6 = 6;
    public static int STYLEABLE_078_INDEX_5 = 5;
    /**
     * The first entry of STYLEABLE_132 is 16842766. In this array the smaller ids take positions 0
     * to 6 and the larger ones start at position 7.
     */
    public static int STYLEABLE_132_INDEX_0 = 0;
    public static int STYLEABLE_132_INDEX_52 = 52;
    /**
     * STYLEABLE_049 holds 17 ids. Constants cover positions 0 to 12, 15 and 16, and skip 13 and
     * 14, which hold 2130969631 and 2130969639. STYLEABLE_049[4] is 2130969018.
     */
    public static int STYLEABLE_049_INDEX_0 = 0;
    /**
     * STYLEABLE_074 holds 22 ids. Constants cover positions 0 to 16 and 19 to 21, and skip 17 and
     * 18. STYLEABLE_074[0] is 16842964.
     */
    public static int STYLEABLE_074_INDEX_0 = 0;
    public static int STYLEABLE_078_INDEX_6 = 6;
    public static int STYLEABLE_132_INDEX_1 = 1;
    public static int STYLEABLE_132_INDEX_53 = 53;
    /**
     * STYLEABLE_020 holds 22 ids, and a constant exists for every position from 0 to 21.
     * STYLEABLE_020[0] is 2130968653.
     */
    public static int STYLEABLE_020_INDEX_0 = 0;
    /**
     * STYLEABLE_027 holds 13 ids, but only position 3 has a constant. STYLEABLE_027[3] is
     * 2130968737. Any other position has to be written as a literal or given a new constant that
     * matches the array's order.
     */
    public static int STYLEABLE_027_INDEX_3 = 3;
    public static int STYLEABLE_049_INDEX_1 = 1;
    public static int STYLEABLE_074_INDEX_1 = 1;
    public static int STYLEABLE_078_INDEX_7 = 7;
    /**
     * STYLEABLE_127 holds only 2130969927. The same id is STYLEABLE_082[1] and STYLEABLE_079[10],
     * so one id can sit at a different position in each array that lists it.
     */
    public static int STYLEABLE_127_INDEX_0 = 0;
    public static int STYLEABLE_132_INDEX_2 = 2;
    public static int STYLEABLE_132_INDEX_54 = 54;
    public static int STYLEABLE_020_INDEX_1 = 1;
    /**
     * STYLEABLE_032 holds two ids, 2130968807 and 2130968810, and both positions have constants.
     */
    public static int STYLEABLE_032_INDEX_0 = 0;
    public static int STYLEABLE_049_INDEX_2 = 2;
    public static int STYLEABLE_074_INDEX_2 = 2;
    public static int STYLEABLE_078_INDEX_11 = 11;
    public static int STYLEABLE_132_INDEX_3 = 3;
    public static int STYLEABLE_132_INDEX_55 = 55;
    public static int STYLEABLE_020_INDEX_2 = 2;
    public static int STYLEABLE_032_INDEX_1 = 1;
    public static int STYLEABLE_049_INDEX_3 = 3;
    public static int STYLEABLE_074_INDEX_3 = 3;
    public static int STYLEABLE_078_INDEX_12 = 12;
    /**
     * STYLEABLE_128 holds three ids, 16842754, 16842994 and 16843087, and positions 0 to 2 all
     * have constants.
     */
    public static int STYLEABLE_128_INDEX_0 = 0;
    public static int STYLEABLE_132_INDEX_4 = 4;
    public static int STYLEABLE_132_INDEX_56 = 56;
    public static int STYLEABLE_020_INDEX_3 = 3;
    /**
     * STYLEABLE_029 holds 42 ids at positions 0 to 41. Constants cover every position except 2 and
     * 38, so INDEX_1 is followed by INDEX_3 and INDEX_37 by INDEX_39. STYLEABLE_029[37] is
     * 2130969631.
     */
    public static int STYLEABLE_029_INDEX_0 = 0;
    public static int STYLEABLE_049_INDEX_4 = 4;
    public static int STYLEABLE_074_INDEX_4 = 4;
    public static int STYLEABLE_128_INDEX_1 = 1;
    public static int STYLEABLE_132_INDEX_5 = 5;
    public static int STYLEABLE_132_INDEX_57 = 57;
    public static int STYLEABLE_020_INDEX_4 = 4;
    public static int STYLEABLE_029_INDEX_1 = 1;
    /**
     * STYLEABLE_033 holds three ids. STYLEABLE_033[1] is 2130969396, which is also the only id in
     * STYLEABLE_107.
     */
    public static int STYLEABLE_033_INDEX_0 = 0;
    public static int STYLEABLE_049_INDEX_5 = 5;
    public static int STYLEABLE_074_INDEX_5 = 5;
    /**
     * STYLEABLE_079 holds 11 ids. Constants cover positions 0 to 4 and 6 to 10, and skip position
     * 5, which holds 2130968733.
     */
    public static int STYLEABLE_079_INDEX_0 = 0;
    public static int STYLEABLE_128_INDEX_2 = 2;
    public static int STYLEABLE_132_INDEX_6 = 6;
    public static int STYLEABLE_132_INDEX_58 = 58;
    public static int STYLEABLE_020_INDEX_5 = 5;
    public static int STYLEABLE_029_INDEX_3 = 3;
    public static int STYLEABLE_033_INDEX_1 = 1;
    public static int STYLEABLE_049_INDEX_6 = 6;
    public static int STYLEABLE_074_INDEX_6 = 6;
    public static int STYLEABLE_079_INDEX_1 = 1;
    /**
     * STYLEABLE_107 holds a single id, so index 0 is the only valid one.
     */
    public static int STYLEABLE_107_INDEX_0 = 0;
    public static int STYLEABLE_132_INDEX_7 = 7;
    public static int STYLEABLE_132_INDEX_59 = 59;
    public static int STYLEABLE_020_INDEX_6 = 6;
    public static int STYLEABLE_029_INDEX_4 = 4;
    public static int STYLEABLE_033_INDEX_2 = 2;
    public static int STYLEABLE_049_INDEX_7 = 7;
    public static int STYLEABLE_074_INDEX_7 = 7;
    public static int STYLEABLE_079_INDEX_2 = 2;
    /**
     * STYLEABLE_129 holds 27 ids, and every position from 0 to 26 has a constant. The ids rise by
     * one from 2130969749 at position 0 to 2130969770 at position 21, but then 2130969771 and
     * 2130969774 are absent. So position 22 holds 2130969772, and a position can't be computed by
     * subtracting the first id.
     */
    public static int STYLEABLE_129_INDEX_0 = 0;
    public static int STYLEABLE_132_INDEX_8 = 8;
    /**
     * STYLEABLE_132 has no constants for positions 60 and 61 (2130969631 and 2130969639).
     * STYLEABLE_132[62] is 2130969701.
     */
    public static int STYLEABLE_132_INDEX_62 = 62;
    public static int STYLEABLE_020_INDEX_7 = 7;
    public static int STYLEABLE_029_INDEX_5 = 5;
    public static int STYLEABLE_049_INDEX_8 = 8;
    public static int STYLEABLE_074_INDEX_8 = 8;
    public static int STYLEABLE_079_INDEX_3 = 3;
    public static int STYLEABLE_129_INDEX_1 = 1;
    public static int STYLEABLE_132_INDEX_9 = 9;
    public static int STYLEABLE_132_INDEX_63 = 63;
    public static int STYLEABLE_020_INDEX_8 = 8;
    public static int STYLEABLE_029_INDEX_6 = 6;
    /**
     * STYLEABLE_034 holds 24 ids, and a constant exists for each position from 0 to 23.
     * STYLEABLE_034[0] is 2130968823.
     */
    public static int STYLEABLE_034_INDEX_0 = 0;
    public static int STYLEABLE_049_INDEX_9 = 9;
    public static int STYLEABLE_074_INDEX_9 = 9;
    public static int STYLEABLE_079_INDEX_4 = 4;
    public static int STYLEABLE_129_INDEX_2 = 2;
    public static int STYLEABLE_132_INDEX_10 = 10;
    public static int STYLEABLE_132_INDEX_64 = 64;
    public static int STYLEABLE_020_INDEX_9 = 9;
    public static int STYLEABLE_029_INDEX_7 = 7;
    public static int STYLEABLE_034_INDEX_1 = 1;
    public static int STYLEABLE_049_INDEX_10 = 10;
    public static int STYLEABLE_074_INDEX_10 = 10;
    public static int STYLEABLE_079_INDEX_6 = 6;
    public static int STYLEABLE_129_INDEX_3 = 3;
    public static int STYLEABLE_132_INDEX_11 = 11;
    public static int STYLEABLE_132_INDEX_65 = 65;
    public static int STYLEABLE_020_INDEX_10 = 10;
    public static int STYLEABLE_029_INDEX_8 = 8;
    public static int STYLEABLE_034_INDEX_2 = 2;
    public static int STYLEABLE_049_INDEX_11 = 11;
    public static int STYLEABLE_074_INDEX_11 = 11;
    public static int STYLEABLE_079_INDEX_7 = 7;
    public static int STYLEABLE_129_INDEX_4 = 4;
    public static int STYLEABLE_132_INDEX_12 = 12;
    public static int STYLEABLE_132_INDEX_66 = 66;
    public static int STYLEABLE_020_INDEX_11 = 11;
    public static int STYLEABLE_029_INDEX_9 = 9;
    public static int STYLEABLE_034_INDEX_3 = 3;
    public static int STYLEABLE_049_INDEX_12 = 12;
    public static int STYLEABLE_074_INDEX_12 = 12;
    public static int STYLEABLE_079_INDEX_8 = 8;
    /**
     * STYLEABLE_112 holds only 2130968689, so index 0 is its only valid one.
     */
    public static int STYLEABLE_112_INDEX_0 = 0;
    public static int STYLEABLE_129_INDEX_5 = 5;
    public static int STYLEABLE_132_INDEX_13 = 13;
    public static int STYLEABLE_132_INDEX_67 = 67;
    public static int STYLEABLE_020_INDEX_12 = 12;
    public static int STYLEABLE_029_INDEX_10 = 10;
    public static int STYLEABLE_034_INDEX_4 = 4;
    public static int STYLEABLE_049_INDEX_15 = 15;
    public static int STYLEABLE_074_INDEX_13 = 13;
    public static int STYLEABLE_079_INDEX_9 = 9;
    public static int STYLEABLE_129_INDEX_6 = 6;
    public static int STYLEABLE_132_INDEX_14 = 14;
    public static int STYLEABLE_132_INDEX_68 = 68;
    public static int STYLEABLE_020_INDEX_13 = 13;
    public static int STYLEABLE_029_INDEX_11 = 11;
    public static int STYLEABLE_034_INDEX_5 = 5;
    public static int STYLEABLE_049_INDEX_16 = 16;
    public static int STYLEABLE_074_INDEX_14 = 14;
    public static int STYLEABLE_079_INDEX_10 = 10;
    public static int STYLEABLE_129_INDEX_7 = 7;
    public static int STYLEABLE_132_INDEX_15 = 15;
    public static int STYLEABLE_132_INDEX_69 = 69;
    public static int STYLEABLE_020_INDEX_14 = 14;
    public static int STYLEABLE_029_INDEX_12 = 12;
    public static int STYLEABLE_034_INDEX_6 = 6;
    public static int STYLEABLE_074_INDEX_15 = 15;
    public static int STYLEABLE_129_INDEX_8 = 8;
    public static int STYLEABLE_132_INDEX_16 = 16;
    public static int STYLEABLE_132_INDEX_70 = 70;
    public static int STYLEABLE_020_INDEX_15 = 15;
    public static int STYLEABLE_029_INDEX_13 = 13;
    public static int STYLEABLE_034_INDEX_7 = 7;
    /**
     * STYLEABLE_050 holds one id, and it equals STYLEABLE_048[0].
     */
    public static int STYLEABLE_050_INDEX_0 = 0;
    public static int STYLEABLE_074_INDEX_16 = 16;
    /**
     * STYLEABLE_115 holds 10 ids, and positions 0 to 9 all have constants.
     */
    public static int STYLEABLE_115_INDEX_0 = 0;
    public static int STYLEABLE_129_INDEX_9 = 9;
    public static int STYLEABLE_132_INDEX_17 = 17;
    public static int STYLEABLE_132_INDEX_71 = 71;
    public static int STYLEABLE_020_INDEX_16 = 16;
    public static int STYLEABLE_029_INDEX_14 = 14;
    public static int STYLEABLE_034_INDEX_8 = 8;
    /**
     * STYLEABLE_074 resumes at position 19 after the gap at 17 and 18. STYLEABLE_074[19] is
     * 2130969720, and positions 20 and 21 hold 2130969721 and 2130969887.
     */
    public static int STYLEABLE_074_INDEX_19 = 19;
    public static int STYLEABLE_115_INDEX_1 = 1;
    public static int STYLEABLE_129_INDEX_10 = 10;
    public static int STYLEABLE_132_INDEX_18 = 18;
    public static int STYLEABLE_020_INDEX_17 = 17;
    public static int STYLEABLE_029_INDEX_15 = 15;
    public static int STYLEABLE_034_INDEX_9 = 9;
    /**
     * STYLEABLE_051 holds two ids, 2130969220 and 2130969320.
     */
    public static int STYLEABLE_051_INDEX_0 = 0;
    public static int STYLEABLE_074_INDEX_20 = 20;
    /**
     * STYLEABLE_082 holds 2130968733 and 2130969927. Both also appear in STYLEABLE_079, at
     * positions 5 and 10.
     */
    public static int STYLEABLE_082_INDEX_0 = 0;
    public static int STYLEABLE_115_INDEX_2 = 2;
    public static int STYLEABLE_129_INDEX_11 = 11;
    public static int STYLEABLE_132_INDEX_19 = 19;
    /**
     * STYLEABLE_133 holds three ids, and positions 0 to 2 all have constants. Its first id,
     * 16842804, is also the first id of STYLEABLE_018, STYLEABLE_029, STYLEABLE_086,
     * STYLEABLE_113, STYLEABLE_114 and STYLEABLE_135.
     */
    public static int STYLEABLE_133_INDEX_0 = 0;
    public static int STYLEABLE_020_INDEX_18 = 18;
    public static int STYLEABLE_029_INDEX_16 = 16;
    public static int STYLEABLE_034_INDEX_10 = 10;
    public static int STYLEABLE_051_INDEX_1 = 1;
    public static int STYLEABLE_074_INDEX_21 = 21;
    public static int STYLEABLE_082_INDEX_1 = 1;
    public static int STYLEABLE_115_INDEX_3 = 3;
    public static int STYLEABLE_129_INDEX_12 = 12;
    public static int STYLEABLE_132_INDEX_20 = 20;
    public static int STYLEABLE_133_INDEX_1 = 1;
    public static int STYLEABLE_020_INDEX_19 = 19;
    public static int STYLEABLE_029_INDEX_17 = 17;
    public static int STYLEABLE_034_INDEX_11 = 11;
    public static int STYLEABLE_115_INDEX_4 = 4;
    public static int STYLEABLE_129_INDEX_13 = 13;
    public static int STYLEABLE_132_INDEX_21 = 21;
    public static int STYLEABLE_133_INDEX_2 = 2;
    public static int STYLEABLE_020_INDEX_20 = 20;
    public static int STYLEABLE_029_INDEX_18 = 18;
    public static int STYLEABLE_034_INDEX_12 = 12;
    /**
     * STYLEABLE_075 holds four ids, and positions 0 to 3 all have constants.
     */
    public static int STYLEABLE_075_INDEX_0 = 0;
    /**
     * STYLEABLE_083 holds 2130969631 and 2130969639. This pair appears side by side in several
     * larger arrays, at different positions in each: 21 and 22 in STYLEABLE_024, 37 and 38 in
     * STYLEABLE_029, 13 and 14 in STYLEABLE_049, 17 and 18 in STYLEABLE_074, 8 and 9 in
     * STYLEABLE_078, 6 and 7 in STYLEABLE_117, 8 and 9 in STYLEABLE_120, and 60 and 61 in
     * STYLEABLE_132.
     */
    public static int STYLEABLE_083_INDEX_0 = 0;
    public static int STYLEABLE_115_INDEX_5 = 5;
    public static int STYLEABLE_129_INDEX_14 = 14;
    public static int STYLEABLE_132_INDEX_22 = 22;
    public static int STYLEABLE_020_INDEX_21 = 21;
    public static int STYLEABLE_029_INDEX_19 = 19;
    public static int STYLEABLE_034_INDEX_13 = 13;
    public static int STYLEABLE_075_INDEX_1 = 1;
    public static int STYLEABLE_083_INDEX_1 = 1;
    public static int STYLEABLE_115_INDEX_6 = 6;
    public static int STYLEABLE_129_INDEX_15 = 15;
    public static int STYLEABLE_132_INDEX_23 = 23;
    public static int STYLEABLE_029_INDEX_20 = 20;
    public static int STYLEABLE_034_INDEX_14 = 14;
    /**
     * STYLEABLE_054 holds three ids, 16843017, 16843264 and 2130969135, and all three positions
     * have constants.
     */
    public static int STYLEABLE_054_INDEX_0 = 0;
    public static int STYLEABLE_075_INDEX_2 = 2;
    public static int STYLEABLE_115_INDEX_7 = 7;
    public static int STYLEABLE_129_INDEX_16 = 16;
    public static int STYLEABLE_132_INDEX_24 = 24;
    public static int STYLEABLE_029_INDEX_21 = 21;
    public static int STYLEABLE_034_INDEX_15 = 15;
    public static int STYLEABLE_054_INDEX_1 = 1;
    public static int STYLEABLE_075_INDEX_3 = 3;
    public static int STYLEABLE_115_INDEX_8 = 8;
    public static int STYLEABLE_129_INDEX_17 = 17;
    public static int STYLEABLE_132_INDEX_25 = 25;
    public static int STYLEABLE_029_INDEX_22 = 22;
    public static int STYLEABLE_034_INDEX_16 = 16;
    public static int STYLEABLE_054_INDEX_2 = 2;
    /**
     * STYLEABLE_085 holds three ids. Positions 1 and 2 hold the same ids as positions 1 and 2 of
     * STYLEABLE_086; only position 0 differs between the two arrays.
     */
    public static int STYLEABLE_085_INDEX_0 = 0;
    public static int STYLEABLE_115_INDEX_9 = 9;
    public static int STYLEABLE_129_INDEX_18 = 18;
    public static int STYLEABLE_132_INDEX_26 = 26;
    public static int STYLEABLE_029_INDEX_23 = 23;
    public static int STYLEABLE_034_INDEX_17 = 17;
    /**
     * STYLEABLE_076 holds 10 ids. Constants cover positions 1 to 4 and 6 to 9, and there is none
     * for position 0 (16843277) or position 5 (2130969495).
     */
    public static int STYLEABLE_076_INDEX_1 = 1;
    public static int STYLEABLE_085_INDEX_1 = 1;
    public static int STYLEABLE_129_INDEX_19 = 19;
    public static int STYLEABLE_132_INDEX_27 = 27;
    /**
     * Position 0 of STYLEABLE_024 holds 16843039, and positions 0 to 2 hold the array's three
     * smaller ids.
     */
    public static int STYLEABLE_024_INDEX_0 = 0;
    public static int STYLEABLE_029_INDEX_24 = 24;
    public static int STYLEABLE_034_INDEX_18 = 18;
    public static int STYLEABLE_076_INDEX_2 = 2;
    public static int STYLEABLE_085_INDEX_2 = 2;
    public static int STYLEABLE_129_INDEX_20 = 20;
    public static int STYLEABLE_132_INDEX_28 = 28;
    public static int STYLEABLE_024_INDEX_1 = 1;
    public static int STYLEABLE_029_INDEX_25 = 25;
    public static int STYLEABLE_034_INDEX_19 = 19;
    public static int STYLEABLE_076_INDEX_3 = 3;
    /**
     * STYLEABLE_117 holds 8 ids, but constants exist only for positions 2 to 6. STYLEABLE_117[2]
     * is 16843840, and position 7 (2130969639) is its last valid index.
     */
    public static int STYLEABLE_117_INDEX_2 = 2;
    public static int STYLEABLE_129_INDEX_21 = 21;
    public static int STYLEABLE_132_INDEX_29 = 29;
    public static int STYLEABLE_024_INDEX_2 = 2;
    public static int STYLEABLE_029_INDEX_26 = 26;
    public static int STYLEABLE_034_INDEX_20 = 20;
    public static int STYLEABLE_076_INDEX_4 = 4;
    /**
     * STYLEABLE_086 begins with 16842804, where STYLEABLE_085 begins with 16843958. Their
     * positions 1 and 2 hold the same ids.
     */
    public static int STYLEABLE_086_INDEX_0 = 0;
    public static int STYLEABLE_117_INDEX_3 = 3;
    public static int STYLEABLE_129_INDEX_22 = 22;
    public static int STYLEABLE_132_INDEX_30 = 30;
    public static int STYLEABLE_024_INDEX_3 = 3;
    public static int STYLEABLE_029_INDEX_27 = 27;
    public static int STYLEABLE_034_INDEX_21 = 21;
    public static int STYLEABLE_076_INDEX_6 = 6;
    public static int STYLEABLE_086_INDEX_1 = 1;
    public static int STYLEABLE_117_INDEX_4 = 4;
    public static int STYLEABLE_129_INDEX_23 = 23;
    public static int STYLEABLE_132_INDEX_31 = 31;
    public static int STYLEABLE_024_INDEX_4 = 4;
    public static int STYLEABLE_029_INDEX_28 = 28;
    public static int STYLEABLE_034_INDEX_22 = 22;
    public static int STYLEABLE_076_INDEX_7 = 7;
    public static int STYLEABLE_086_INDEX_2 = 2;
    public static int STYLEABLE_117_INDEX_5 = 5;
    public static int STYLEABLE_129_INDEX_24 = 24;
    public static int STYLEABLE_132_INDEX_32 = 32;
    /**
     * STYLEABLE_011 holds 9 ids, and positions 0 to 8 all have constants. STYLEABLE_011[3] is
     * 2130969018.
     */
    public static int STYLEABLE_011_INDEX_0 = 0;
    public static int STYLEABLE_024_INDEX_5 = 5;
    public static int STYLEABLE_029_INDEX_29 = 29;
    public static int STYLEABLE_034_INDEX_23 = 23;
    public static int STYLEABLE_076_INDEX_8 = 8;
    public static int STYLEABLE_117_INDEX_6 = 6;
    public static int STYLEABLE_129_INDEX_25 = 25;
    public static int STYLEABLE_132_INDEX_33 = 33;
    public static int STYLEABLE_011_INDEX_1 = 1;
    public static int STYLEABLE_024_INDEX_6 = 6;
    public static int STYLEABLE_029_INDEX_30 = 30;
    public static int STYLEABLE_076_INDEX_9 = 9;
    public static int STYLEABLE_129_INDEX_26 = 26;
    public static int STYLEABLE_132_INDEX_34 = 34;
    public static int STYLEABLE_011_INDEX_2 = 2;
    public static int STYLEABLE_024_INDEX_7 = 7;
    public static int STYLEABLE_029_INDEX_31 = 31;
    /**
     * STYLEABLE_035 holds two ids, 2130969248 and 2130969249, and both positions have constants.
     */
    public static int STYLEABLE_035_INDEX_0 = 0;
    /**
     * STYLEABLE_088 holds five ids, and positions 0 to 4 all have constants. STYLEABLE_088[2] is
     * 2130969488.
     */
    public static int STYLEABLE_088_INDEX_0 = 0;
    public static int STYLEABLE_132_INDEX_35 = 35;
    public static int STYLEABLE_011_INDEX_3 = 3;
    public static int STYLEABLE_024_INDEX_8 = 8;
    public static int STYLEABLE_029_INDEX_32 = 32;
    public static int STYLEABLE_035_INDEX_1 = 1;
    /**
     * STYLEABLE_077 holds 10 ids, and positions 0 to 9 all have constants. Positions 0 to 3 hold
     * the four smaller ids 16843191 to 16843194.
     */
    public static int STYLEABLE_077_INDEX_0 = 0;
    public static int STYLEABLE_088_INDEX_1 = 1;
    /**
     * STYLEABLE_130[0] is 16842901. Positions 0 to 11 of this array hold its smaller ids.
     */
    public static int STYLEABLE_130_INDEX_0 = 0;
    public static int STYLEABLE_132_INDEX_36 = 36;
    public static int STYLEABLE_011_INDEX_4 = 4;
    public static int STYLEABLE_024_INDEX_9 = 9;
    public static int STYLEABLE_029_INDEX_33 = 33;
    public static int STYLEABLE_077_INDEX_1 = 1;
    public static int STYLEABLE_088_INDEX_2 = 2;
    /**
     * STYLEABLE_120 holds 10 ids, and positions 0 to 9 all have constants. STYLEABLE_120[6] is
     * 2130969018.
     */
    public static int STYLEABLE_120_INDEX_0 = 0;
    public static int STYLEABLE_130_INDEX_1 = 1;
    public static int STYLEABLE_132_INDEX_37 = 37;
    public static int STYLEABLE_011_INDEX_5 = 5;
    public static int STYLEABLE_024_INDEX_10 = 10;
    public static int STYLEABLE_029_INDEX_34 = 34;
    public static int STYLEABLE_077_INDEX_2 = 2;
    public static int STYLEABLE_088_INDEX_3 = 3;
    public static int STYLEABLE_120_INDEX_1 = 1;
    public static int STYLEABLE_130_INDEX_2 = 2;
    public static int STYLEABLE_132_INDEX_38 = 38;
    public static int STYLEABLE_011_INDEX_6 = 6;
    public static int STYLEABLE_024_INDEX_11 = 11;
    public static int STYLEABLE_029_INDEX_35 = 35;
    public static int STYLEABLE_077_INDEX_3 = 3;
    public static int STYLEABLE_088_INDEX_4 = 4;
    public static int STYLEABLE_120_INDEX_2 = 2;
    public static int STYLEABLE_130_INDEX_3 = 3;
    public static int STYLEABLE_132_INDEX_39 = 39;
    public static int STYLEABLE_011_INDEX_7 = 7;
    public static int STYLEABLE_024_INDEX_12 = 12;
    public static int STYLEABLE_029_INDEX_36 = 36;
    public static int STYLEABLE_077_INDEX_4 = 4;
    public static int STYLEABLE_120_INDEX_3 = 3;
    public static int STYLEABLE_130_INDEX_4 = 4;
    public static int STYLEABLE_132_INDEX_40 = 40;
    public static int STYLEABLE_011_INDEX_8 = 8;
    public static int STYLEABLE_024_INDEX_13 = 13;
    public static int STYLEABLE_029_INDEX_37 = 37;
    public static int STYLEABLE_077_INDEX_5 = 5;
    public static int STYLEABLE_120_INDEX_4 = 4;
    public static int STYLEABLE_130_INDEX_5 = 5;
    public static int STYLEABLE_132_INDEX_41 = 41;
    public static int STYLEABLE_024_INDEX_14 = 14;
    public static int STYLEABLE_029_INDEX_39 = 39;
    public static int STYLEABLE_077_INDEX_6 = 6;
    public static int STYLEABLE_120_INDEX_5 = 5;
    public static int STYLEABLE_130_INDEX_6 = 6;
    public static int STYLEABLE_132_INDEX_42 = 42;
    public static int STYLEABLE_024_INDEX_15 = 15;
    public static int STYLEABLE_029_INDEX_40 = 40;
    public static int STYLEABLE_077_INDEX_7 = 7;
    public static int STYLEABLE_120_INDEX_6 = 6;
    public static int STYLEABLE_130_INDEX_7 = 7;
    public static int STYLEABLE_132_INDEX_43 = 43;
    /**
     * STYLEABLE_013 holds three consecutive ids, 2130969310 to 2130969312, so its positions 0 to 2
     * run in the same order as the ids.
     */
    public static int STYLEABLE_013_INDEX_0 = 0;
    public static int STYLEABLE_024_INDEX_16 = 16;
    public static int STYLEABLE_029_INDEX_41 = 41;
    public static int STYLEABLE_077_INDEX_8 = 8;
    public static int STYLEABLE_120_INDEX_7 = 7;
    public static int STYLEABLE_130_INDEX_8 = 8;
    public static int STYLEABLE_132_INDEX_44 = 44;
    public static int STYLEABLE_013_INDEX_1 = 1;
    public static int STYLEABLE_024_INDEX_17 = 17;
    public static int STYLEABLE_077_INDEX_9 = 9;
    public static int STYLEABLE_120_INDEX_8 = 8;
    public static int STYLEABLE_130_INDEX_9 = 9;
    public static int STYLEABLE_132_INDEX_45 = 45;
    public static int STYLEABLE_013_INDEX_2 = 2;
    public static int STYLEABLE_024_INDEX_18 = 18;
    /**
     * STYLEABLE_030[0] is 2130968764, followed at positions 1 to 3 by 2130968786, 2130968787 and
     * 2130968788.
     */
    public static int STYLEABLE_030_INDEX_0 = 0;
    public static int STYLEABLE_073_INDEX_0 = 0;
    public static int STYLEABLE_120_INDEX_9 = 9;
    public static int STYLEABLE_130_INDEX_10 = 10;
    public static int STYLEABLE_132_INDEX_46 = 46;
    public static int STYLEABLE_024_INDEX_19 = 19;
    public static int STYLEABLE_030_INDEX_1 = 1;
    public static int STYLEABLE_073_INDEX_1 = 1;
    /**
     * STYLEABLE_078[0] is 16843237, the only smaller id in that array.
     */
    public static int STYLEABLE_078_INDEX_0 = 0;
    public static int STYLEABLE_130_INDEX_12 = 12;
    public static int STYLEABLE_132_INDEX_47 = 47;
    /**
     * The arrays are declared in name order, from STYLEABLE_001 to STYLEABLE_142. Each array is
     * created once, when the class is initialized, and its elements can be written afterwards, so
     * a write is seen by every later reader of the same field. STYLEABLE_001 holds 29 ids, and no
     * index constant points into it.
     */
    public static int[] STYLEABLE_001 = {2130968652, 2130968659, 2130968660, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968949, 2130968977, 2130968978, 2130969018, 2130969145, 2130969153, 2130969159, 2130969160, 2130969164, 2130969185, 2130969209, 2130969337, 2130969489, 2130969557, 2130969578, 2130969579, 2130969728, 2130969732, 2130969872, 2130969886};
    /**
     * STYLEABLE_002 holds only 16842931. The same id is the first entry of STYLEABLE_043,
     * STYLEABLE_068 and STYLEABLE_101.
     */
    public static int[] STYLEABLE_002 = {16842931};
    public static int[] STYLEABLE_003 = {16843071};
    /**
     * STYLEABLE_004 has length 0, and so does STYLEABLE_014. Any index into either throws
     * ArrayIndexOutOfBoundsException, and no index constant refers to them.
     */
    public static int[] STYLEABLE_004 = {};
    public static int[] STYLEABLE_005 = {2130968652, 2130968659, 2130968818, 2130969145, 2130969732, 2130969886};
    public static int[] STYLEABLE_006 = {2130969050, 2130969191};
    public static int[] STYLEABLE_007 = {16842994, 2130968726, 2130968729, 2130969326, 2130969327, 2130969485, 2130969653, 2130969662};
    /**
     * STYLEABLE_008 and STYLEABLE_123 hold the same six ids in the same order, but they are
     * separate array objects. Comparing them with == gives false, while java.util.Arrays.equals
     * gives true.
     */
    public static int[] STYLEABLE_008 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] STYLEABLE_009 = {16842960, 16843161};
    public static int[] STYLEABLE_010 = {16843161, 16843849, 16843850, 16843851};
    public static int[] STYLEABLE_011 = {16842964, 16843919, 16844096, 2130969018, 2130969051, 2130969315, 2130969316, 2130969317, 2130969718};
    public static int[] STYLEABLE_012 = {2130969709, 2130969710, 2130969714, 2130969715};
    public static int[] STYLEABLE_013 = {2130969310, 2130969311, 2130969312};
    public static int[] STYLEABLE_014 = {};
    public static int[] STYLEABLE_015 = {16843033, 2130969698, 2130969869, 2130969870};
    public static int[] STYLEABLE_016 = {16843074, 2130969863, 2130969864, 2130969865};
    public static int[] STYLEABLE_017 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static int[] STYLEABLE_018 = {16842804, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650, 2130968991, 2130968992, 2130968994, 2130968997, 2130968999, 2130969000, 2130969001, 2130969002, 2130969022, 2130969086, 2130969122, 2130969131, 2130969239, 2130969319, 2130969782, 2130969837};
    /**
     * STYLEABLE_019 is one of the longest arrays, yet no index constant points into it, so any
     * position in it must be counted by hand.
     */
    public static int[] STYLEABLE_019 = {16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968616, 2130968620, 2130968621, 2130968622, 2130968623, 2130968644, 2130968698, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968731, 2130968732, 2130968762, 2130968773, 2130968832, 2130968833, 2130968834, 2130968836, 2130968837, 2130968838, 2130968839, 2130968864, 2130968866, 2130968888, 2130968920, 2130968967, 2130968972, 2130968973, 2130968980, 2130968985, 2130969006, 2130969007, 2130969011, 2130969012, 2130969014, 2130969159, 2130969178, 2130969322, 2130969323, 2130969324, 2130969325, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969521, 2130969522, 2130969523, 2130969554, 2130969558, 2130969586, 2130969588, 2130969589, 2130969590, 2130969618, 2130969623, 2130969625, 2130969626, 2130969685, 2130969686, 2130969745, 2130969805, 2130969807, 2130969808, 2130969809, 2130969811, 2130969812, 2130969813, 2130969814, 2130969825, 2130969826, 2130969889, 2130969890, 2130969892, 2130969893, 2130969933, 2130969948, 2130969949, 2130969950, 2130969951, 2130969952, 2130969953, 2130969954, 2130969955, 2130969956, 2130969957};
    public static int[] STYLEABLE_020 = {2130968653, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130969161, 2130969162, 2130969416, 2130969499, 2130969501, 2130969931, 2130969932};
    public static int[] STYLEABLE_021 = {16843065, 2130969150, 2130969186, 2130969429, 2130969645, 2130969647, 2130969902, 2130969905, 2130969910};
    public static int[] STYLEABLE_022 = {2130968618, 2130968661, 2130969018, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969154, 2130969424, 2130969488, 2130969514, 2130969516, 2130969517, 2130969600};
    public static int[] STYLEABLE_023 = {16843072, 2130968894, 2130969203};
    /**
     * Positions here match the STYLEABLE_024 constants: 0 to 2 hold the smaller ids, 3 holds
     * 2130968661, 4 to 8 hold 2130968684 to 2130968688, and 9 to 12 hold 2130968690 to 2130968693.
     * The count continues up to 23, which holds 2130969644.
     */
    public static int[] STYLEABLE_024 = {16843039, 16843040, 16843840, 2130968661, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968690, 2130968691, 2130968692, 2130968693, 2130969139, 2130969364, 2130969365, 2130969366, 2130969514, 2130969516, 2130969517, 2130969520, 2130969631, 2130969639, 2130969644};
    public static int[] STYLEABLE_025 = {2130968627};
    public static int[] STYLEABLE_026 = {2130969585, 2130969642};
    public static int[] STYLEABLE_027 = {16843071, 16843072, 2130968736, 2130968737, 2130968738, 2130968740, 2130968741, 2130968744, 2130968911, 2130968912, 2130968914, 2130968915, 2130968917};
    public static int[] STYLEABLE_028 = {16843016, 2130968759, 2130968760, 2130968761};
    /**
     * The 42 entries here are read through the STYLEABLE_029 constants, which skip positions 2
     * (16842904) and 38 (2130969639).
     */
    public static int[] STYLEABLE_029 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968765, 2130968766, 2130968770, 2130968771, 2130968774, 2130968775, 2130968776, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968790, 2130968791, 2130968792, 2130968794, 2130968811, 2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130969037, 2130969151, 2130969165, 2130969170, 2130969603, 2130969631, 2130969639, 2130969649, 2130969827, 2130969842};
    public static int[] STYLEABLE_030 = {2130968764, 2130968786, 2130968787, 2130968788, 2130969627, 2130969663, 2130969665};
    public static int[] STYLEABLE_031 = {2130969187, 2130969189, 2130969190};
    public static int[] STYLEABLE_032 = {2130968807, 2130968810};
    public static int[] STYLEABLE_033 = {2130968808, 2130969396, 2130969628};
    public static int[] STYLEABLE_034 = {2130968823, 2130968824, 2130968825, 2130968918, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969069, 2130969133, 2130969419, 2130969611, 2130969613, 2130969719, 2130969872, 2130969874, 2130969875, 2130969882, 2130969885, 2130969888};
    public static int[] STYLEABLE_035 = {2130969248, 2130969249};
    public static int[] STYLEABLE_036 = {16843173, 16843551, 16844359, 2130968628, 2130969234};
    public static int[] STYLEABLE_037 = {16843015, 2130968723, 2130968733, 2130968734};
    /**
     * STYLEABLE_038, STYLEABLE_039 and STYLEABLE_041 are long arrays that share many ids, but in
     * different positions. For example, 16842960 is at position 1 in STYLEABLE_038 and is absent
     * from STYLEABLE_039.
     */
    public static int[] STYLEABLE_038 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968632, 2130968635, 2130968679, 2130968680, 2130968681, 2130968757, 2130968899, 2130968900, 2130968990, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969141, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969308, 2130969313, 2130969479, 2130969480, 2130969529, 2130969545, 2130969552, 2130969580, 2130969581, 2130969582, 2130969913, 2130969915, 2130969917, 2130969938};
    public static int[] STYLEABLE_039 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968679, 2130968680, 2130968681, 2130968757, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130968896, 2130968899, 2130968900, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969141, 2130969242, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969308, 2130969309, 2130969313};
    public static int[] STYLEABLE_040 = {2130968902, 2130969551};
    public static int[] STYLEABLE_041 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968632, 2130968635, 2130968679, 2130968680, 2130968681, 2130968757, 2130968895, 2130968899, 2130968900, 2130968966, 2130968990, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969141, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969292, 2130969293, 2130969294, 2130969295, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969308, 2130969313, 2130969479, 2130969480, 2130969529, 2130969545, 2130969552, 2130969582, 2130969915, 2130969917};
    public static int[] STYLEABLE_042 = {2130969233, 2130969717};
    public static int[] STYLEABLE_043 = {16842931, 2130969245, 2130969246, 2130969247, 2130969296, 2130969306, 2130969307};
    public static int[] STYLEABLE_044 = {2130968642, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968950, 2130968951, 2130968952, 2130969426};
    public static int[] STYLEABLE_045 = {2130968640, 2130968641, 2130968678, 2130968831, 2130968998, 2130969138, 2130969684, 2130969848};
    /**
     * STYLEABLE_046 holds only 2130969018. That id sits at position 2 in STYLEABLE_022, 4 in
     * STYLEABLE_049, 9 in STYLEABLE_074 and 6 in STYLEABLE_120.
     */
    public static int[] STYLEABLE_046 = {2130969018};
    public static int[] STYLEABLE_047 = {2130968822, 2130969018, 2130969062, 2130969063, 2130969151, 2130969649, 2130969655};
    public static int[] STYLEABLE_048 = {2130968682, 2130968683};
    public static int[] STYLEABLE_049 = {16842766, 2130968661, 2130968662, 2130968697, 2130969018, 2130969037, 2130969077, 2130969078, 2130969151, 2130969163, 2130969418, 2130969576, 2130969603, 2130969631, 2130969639, 2130969649, 2130969925};
    /**
     * STYLEABLE_050 repeats the first id of STYLEABLE_048 and has only index 0.
     */
    public static int[] STYLEABLE_050 = {2130968682};
    public static int[] STYLEABLE_051 = {2130969220, 2130969320};
    public static int[] STYLEABLE_052 = {2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129};
    public static int[] STYLEABLE_053 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969121, 2130969130, 2130969131, 2130969132, 2130969922};
    public static int[] STYLEABLE_054 = {16843017, 16843264, 2130969135};
    public static int[] STYLEABLE_055 = {16842755, 16842960, 16842961};
    public static int[] STYLEABLE_056 = {16842755, 16842961};
    public static int[] STYLEABLE_057 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    /**
     * STYLEABLE_058 holds two ids, and no index constant points into it.
     */
    public static int[] STYLEABLE_058 = {16843173, 16844052};
    public static int[] STYLEABLE_059 = {2130968630, 2130968694, 2130968717, 2130968919, 2130968940, 2130969179, 2130969180, 2130969181, 2130969182, 2130969512, 2130969605, 2130969606, 2130969607, 2130969940};
    public static int[] STYLEABLE_060 = {2130969364, 2130969365, 2130969366, 2130969514, 2130969516, 2130969517, 2130969520};
    public static int[] STYLEABLE_061 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968942, 2130969137, 2130969479, 2130969481, 2130969913, 2130969915, 2130969917};
    public static int[] STYLEABLE_062 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968942, 2130969137, 2130969479, 2130969481, 2130969915, 2130969917, 2130969942, 2130969943, 2130969944, 2130969945, 2130969946};
    public static int[] STYLEABLE_063 = {2130968942, 2130968990, 2130969137, 2130969231, 2130969481, 2130969529, 2130969531, 2130969532, 2130969533, 2130969534, 2130969666, 2130969915};
    public static int[] STYLEABLE_064 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968942, 2130969137, 2130969479, 2130969481, 2130969915, 2130969917, 2130969941, 2130969942, 2130969943, 2130969944, 2130969945};
    public static int[] STYLEABLE_065 = {2130969137, 2130969481, 2130969482, 2130969483, 2130969502, 2130969504, 2130969505, 2130969919, 2130969920, 2130969921, 2130969935, 2130969936, 2130969937};
    public static int[] STYLEABLE_066 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968679, 2130968680, 2130968681, 2130968757, 2130968899, 2130968900, 2130969141, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969308, 2130969313, 2130969417, 2130969421, 2130969428, 2130969432};
    public static int[] STYLEABLE_067 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968978, 2130968983, 2130969422, 2130969648};
    public static int[] STYLEABLE_068 = {16842931, 16842996, 16842997, 16843137};
    public static int[] STYLEABLE_069 = {2130969184, 2130969188};
    public static int[] STYLEABLE_070 = {16843436, 16843437};
    public static int[] STYLEABLE_071 = {2130968654, 2130968655, 2130968656, 2130968657};
    public static int[] STYLEABLE_072 = {2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373};
    public static int[] STYLEABLE_073 = {16843296, 16843916, 2130969658, 2130969659, 2130969660, 2130969661};
    public static int[] STYLEABLE_074 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968661, 2130968662, 2130968928, 2130969018, 2130969164, 2130969166, 2130969167, 2130969168, 2130969171, 2130969172, 2130969603, 2130969631, 2130969639, 2130969720, 2130969721, 2130969887};
    public static int[] STYLEABLE_075 = {16842766, 2130968763, 2130969627, 2130969665};
    public static int[] STYLEABLE_076 = {16843277, 2130968953, 2130968954, 2130968955, 2130968956, 2130969495, 2130969587, 2130969962, 2130969963, 2130969964};
    public static int[] STYLEABLE_077 = {16843191, 16843192, 16843193, 16843194, 2130969201, 2130969213, 2130969214, 2130969221, 2130969222, 2130969227};
    /**
     * Read through the STYLEABLE_078 constants: position 7 holds 2130969603, and the entries at 8
     * to 10 are reached only by literal indexes.
     */
    public static int[] STYLEABLE_078 = {16843237, 2130968739, 2130968765, 2130968767, 2130968768, 2130968769, 2130968770, 2130969603, 2130969631, 2130969639, 2130969711, 2130969720, 2130969721};
    public static int[] STYLEABLE_079 = {16843015, 2130968723, 2130968725, 2130968727, 2130968728, 2130968733, 2130968756, 2130968772, 2130969040, 2130969047, 2130969927};
    public static int[] STYLEABLE_080 = {2130969712, 2130969713};
    public static int[] STYLEABLE_081 = {2130968979, 2130968981, 2130968982, 2130968984, 2130969240};
    public static int[] STYLEABLE_082 = {2130968733, 2130969927};
    /**
     * STYLEABLE_083 is the two-id pair that also appears inside several larger arrays. Its INDEX_0
     * and INDEX_1 select 2130969631 and 2130969639 only within this array.
     */
    public static int[] STYLEABLE_083 = {2130969631, 2130969639};
    public static int[] STYLEABLE_084 = {2130969851, 2130969852, 2130969853, 2130969906, 2130969907, 2130969908};
    public static int[] STYLEABLE_085 = {16843958, 16844159, 2130969319};
    public static int[] STYLEABLE_086 = {16842804, 16844159, 2130969319};
    public static int[] STYLEABLE_087 = {2130968809, 2130969232};
    public static int[] STYLEABLE_088 = {2130969338, 2130969340, 2130969488, 2130969729, 2130969873};
    public static int[] STYLEABLE_089 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] STYLEABLE_090 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968629, 2130968903, 2130969171, 2130969172, 2130969500, 2130969646, 2130969895};
    public static int[] STYLEABLE_091 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969574, 2130969722};
    public static int[] STYLEABLE_092 = {2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438};
    public static int[] STYLEABLE_093 = {2130968632, 2130968635, 2130968990, 2130969478, 2130969480, 2130969529, 2130969580, 2130969581, 2130969582, 2130969915};
    public static int[] STYLEABLE_094 = {2130969503, 2130969506};
    public static int[] STYLEABLE_095 = {2130968638, 2130968941, 2130969242, 2130969439, 2130969479, 2130969650};
    public static int[] STYLEABLE_096 = {2130968957, 2130969243};
    public static int[] STYLEABLE_097 = {2130969779, 2130969780, 2130969781};
    public static int[] STYLEABLE_098 = {16843093, 16843097, 16843173, 2130969363, 2130969631};
    public static int[] STYLEABLE_099 = {2130968661, 2130969018, 2130969199, 2130969200, 2130969205, 2130969206, 2130969210, 2130969211, 2130969212, 2130969225, 2130969226, 2130969227, 2130969238, 2130969423};
    public static int[] STYLEABLE_100 = {2130969144, 2130969208, 2130969425, 2130969514, 2130969520};
    public static int[] STYLEABLE_101 = {16842931, 16842964, 16842973, 16843039, 2130968701, 2130968981, 2130968982, 2130969004, 2130969018, 2130969144, 2130969200, 2130969202, 2130969204, 2130969205, 2130969206, 2130969207, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969224, 2130969227, 2130969229, 2130969423, 2130969631, 2130969639, 2130969723, 2130969724, 2130969725, 2130969726, 2130969897};
    public static int[] STYLEABLE_102 = {2130968805, 2130969778};
    public static int[] STYLEABLE_103 = {2130968643, 2130968986, 2130968987, 2130968988, 2130969318, 2130969413, 2130969420, 2130969484, 2130969493, 2130969508, 2130969604, 2130969693, 2130969694, 2130969695, 2130969696, 2130969697, 2130969898, 2130969899, 2130969900};
    public static int[] STYLEABLE_104 = {16843126, 16843465, 2130969511};
    public static int[] STYLEABLE_105 = {2130969708};
    public static int[] STYLEABLE_106 = {16842972, 16843551, 2130969284, 2130969479, 2130969938};
    public static int[] STYLEABLE_107 = {2130969396};
    public static int[] STYLEABLE_108 = {2130969430, 2130969930};
    public static int[] STYLEABLE_109 = {2130969513, 2130969519};
    public static int[] STYLEABLE_110 = {16842948, 16842987, 16842993, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969244, 2130969601, 2130969671, 2130969699};
    public static int[] STYLEABLE_111 = {2130969193};
    public static int[] STYLEABLE_112 = {2130968689};
    public static int[] STYLEABLE_113 = {16842804, 16843087, 16843088, 2130968958, 2130968960, 2130969018, 2130969134, 2130969152, 2130969488, 2130969720, 2130969721, 2130969871};
    public static int[] STYLEABLE_114 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968633, 2130968634, 2130968645, 2130968811, 2130968893, 2130968959, 2130969140, 2130969144, 2130969152, 2130969173, 2130969241, 2130969583, 2130969584, 2130969615, 2130969616, 2130969617, 2130969727, 2130969736, 2130969926, 2130969939};
    /**
     * The ids here run from 2130968923 to 2130968933, but 2130968928 is absent. So
     * STYLEABLE_115[5] is 2130968929, not 2130968928, and positions 5 to 9 are one below each id's
     * offset from the first.
     */
    public static int[] STYLEABLE_115 = {2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933};
    public static int[] STYLEABLE_116 = {2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130969631, 2130969639, 2130969720, 2130969721};
    public static int[] STYLEABLE_117 = {16843039, 16843040, 16843840, 2130968661, 2130968684, 2130968922, 2130969631, 2130969639};
    public static int[] STYLEABLE_118 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969142, 2130969143, 2130969236, 2130969237, 2130969431, 2130969849, 2130969850, 2130969854, 2130969855, 2130969856, 2130969860, 2130969861, 2130969862, 2130969866, 2130969867, 2130969868, 2130969902, 2130969903, 2130969904, 2130969909};
    public static int[] STYLEABLE_119 = {2130969668, 2130969669, 2130969670};
    public static int[] STYLEABLE_120 = {16843039, 2130968613, 2130968636, 2130968658, 2130968661, 2130968662, 2130969018, 2130969414, 2130969631, 2130969639};
    public static int[] STYLEABLE_121 = {16842930, 16843126, 16843131, 16843362, 2130969557};
    public static int[] STYLEABLE_122 = {16842960, 2130968901};
    /**
     * STYLEABLE_123 repeats STYLEABLE_008 exactly, and no index constant points into it.
     */
    public static int[] STYLEABLE_123 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] STYLEABLE_124 = {16843161};
    public static int[] STYLEABLE_125 = {2130968961};
    public static int[] STYLEABLE_126 = {16843044, 16843045, 16843074, 2130969652, 2130969692, 2130969741, 2130969742, 2130969746, 2130969857, 2130969858, 2130969859, 2130969901, 2130969911, 2130969912};
    public static int[] STYLEABLE_127 = {2130969927};
    public static int[] STYLEABLE_128 = {16842754, 16842994, 16843087};
    /**
     * STYLEABLE_129 is read through constants INDEX_0 to INDEX_26, one for each of its 27 entries.
     */
    public static int[] STYLEABLE_129 = {2130969749, 2130969750, 2130969751, 2130969752, 2130969753, 2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969759, 2130969760, 2130969761, 2130969762, 2130969763, 2130969764, 2130969765, 2130969766, 2130969767, 2130969768, 2130969769, 2130969770, 2130969772, 2130969773, 2130969775, 2130969776, 2130969777};
    /**
     * STYLEABLE_130 has 16 entries, and its constants stop at 14, so position 15 (2130969837) has
     * no constant.
     */
    public static int[] STYLEABLE_130 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969122, 2130969131, 2130969782, 2130969837};
    public static int[] STYLEABLE_131 = {2130969832};
    /**
     * STYLEABLE_132 has 72 entries. Its constants skip positions 60 and 61, and INDEX_71 selects
     * the last entry, 2130969735.
     */
    public static int[] STYLEABLE_132 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969048, 2130969049, 2130969053, 2130969146, 2130969147, 2130969148, 2130969149, 2130969155, 2130969156, 2130969157, 2130969158, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969548, 2130969549, 2130969550, 2130969571, 2130969572, 2130969573, 2130969631, 2130969639, 2130969701, 2130969702, 2130969703, 2130969704, 2130969705, 2130969706, 2130969707, 2130969733, 2130969734, 2130969735};
    public static int[] STYLEABLE_133 = {16842804, 2130969035, 2130969036};
    public static int[] STYLEABLE_134 = {16842927, 16843072, 2130968724, 2130968819, 2130968820, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130969337, 2130969339, 2130969415, 2130969423, 2130969486, 2130969487, 2130969557, 2130969728, 2130969730, 2130969731, 2130969872, 2130969876, 2130969877, 2130969878, 2130969879, 2130969880, 2130969881, 2130969883, 2130969884};
    public static int[] STYLEABLE_135 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968661};
    public static int[] STYLEABLE_136 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969913};
    public static int[] STYLEABLE_137 = {16842960, 2130968651, 2130968897, 2130968898, 2130969009, 2130969243, 2130969476, 2130969529, 2130969700, 2130969914, 2130969916};
    public static int[] STYLEABLE_138 = {2130968901, 2130969596, 2130969597, 2130969598, 2130969599};
    public static int[] STYLEABLE_139 = {16842752, 16842970, 2130969515, 2130969518, 2130969847};
    public static int[] STYLEABLE_140 = {16842964, 2130968661, 2130968662};
    public static int[] STYLEABLE_141 = {16842948};
    /**
     * STYLEABLE_142 is the last array, holding three ids, and no index constant points into it.
     */
    public static int[] STYLEABLE_142 = {16842960, 16842994, 16842995};
}
