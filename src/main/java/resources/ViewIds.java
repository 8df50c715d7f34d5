/*
 * Public static, non-final int identifiers for views and items. Because they are not final, they
 * are not compile-time constants: readers load them at run time, and any code can reassign them.
 */
package resources;

public final class ViewIds {
   /**
    * itemIdA to itemIdG carry on directly after viewIdZ, so viewIdA through itemIdG form one
    * unbroken run of consecutive values.
    */
   public static int itemIdA = 0x7F0A0029;
   public static int itemIdB = 0x7F0A002A;
   public static int itemIdC = 0x7F0A002B;
   public static int itemIdD = 0x7F0A002C;
   public static int itemIdE = 0x7F0A002D;
   public static int itemIdF = 0x7F0A002E;
   public static int itemIdG = 0x7F0A002F;
   /**
    * itemIdH through itemIdP form a second consecutive block, far above the first one.
    */
   public static int itemIdH = 0x7F0A05E5;
   public static int itemIdI = 0x7F0A05E6;
   public static int itemIdJ = 0x7F0A05E7;
   public static int itemIdK = 0x7F0A05E8;
   public static int itemIdL = 0x7F0A05E9;
   public static int itemIdM = 0x7F0A05EA;
   public static int itemIdN = 0x7F0A05EB;
   public static int itemIdO = 0x7F0A05EC;
   public static int itemIdP = 0x7F0A05ED;
   /**
    * The run skips one value between itemIdP and itemIdQ, then itemIdQ to itemIdS are consecutive
    * again.
    */
   public static int itemIdQ = 0x7F0A05EF;
   public static int itemIdR = 0x7F0A05F0;
   public static int itemIdS = 0x7F0A05F1;
   /**
    * viewIdA to viewIdZ are declared after the item ids but hold the lowest values, one apart in
    * alphabetical order.
    */
   public static int viewIdA = 0x7F0A000F;
   public static int viewIdB = 0x7F0A0010;
   public static int viewIdC = 0x7F0A0011;
   public static int viewIdD = 0x7F0A0012;
   public static int viewIdE = 0x7F0A0013;
   public static int viewIdF = 0x7F0A0014;
   public static int viewIdG = 0x7F0A0015;
   public static int viewIdH = 0x7F0A0016;
   public static int viewIdI = 0x7F0A0017;
   public static int viewIdJ = 0x7F0A0018;
   public static int viewIdK = 0x7F0A0019;
   public static int viewIdL = 0x7F0A001A;
   public static int viewIdM = 0x7F0A001B;
   public static int viewIdN = 0x7F0A001C;
   public static int viewIdO = 0x7F0A001D;
   public static int viewIdP = 0x7F0A001E;
   public static int viewIdQ = 0x7F0A001F;
   public static int viewIdR = 0x7F0A0020;
   public static int viewIdS = 0x7F0A0021;
   public static int viewIdT = 0x7F0A0022;
   public static int viewIdU = 0x7F0A0023;
   public static int viewIdV = 0x7F0A0024;
   public static int viewIdW = 0x7F0A0025;
   public static int viewIdX = 0x7F0A0026;
   public static int viewIdY = 0x7F0A0027;
   public static int viewIdZ = 0x7F0A0028;
}
