/*
 * Two public static, non-final color identifiers with consecutive hexadecimal values.
 */
package resources;

public final class ColorIds {
   public static int colorIdA = 0x7F060072;
   public static int colorIdB = 0x7F060073;
}
