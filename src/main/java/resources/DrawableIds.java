/*
 * Three public static, non-final drawable identifiers whose values step by two.
 */
package resources;

public final class DrawableIds {
   public static int drawableIdA = 0x7F0800FD;
   public static int drawableIdB = 0x7F0800FF;
   public static int drawableIdC = 0x7F080101;
}
