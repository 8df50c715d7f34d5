/*
 * Seven public static, non-final style identifiers, styleIdA through styleIdG, with consecutive
 * hexadecimal values. Any code may reassign them.
 */
package resources;

public final class StyleIds {
   public static int styleIdA = 0x7F120075;
   public static int styleIdB = 0x7F120076;
   public static int styleIdC = 0x7F120077;
   public static int styleIdD = 0x7F120078;
   public static int styleIdE = 0x7F120079;
   public static int styleIdF = 0x7F12007A;
   public static int styleIdG = 0x7F12007B;
}
