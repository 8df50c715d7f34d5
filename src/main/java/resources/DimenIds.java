/*
 * Two public static, non-final dimension identifiers with consecutive hexadecimal values.
 */
package resources;

public final class DimenIds {
   public static int dimenIdA = 0x7F070071;
   public static int dimenIdB = 0x7F070072;
}
