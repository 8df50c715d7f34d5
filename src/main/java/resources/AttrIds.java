/*
 * Three public static, non-final attribute identifiers held as hexadecimal ints.
 */
package resources;

public final class AttrIds {
   public static int attrIdA = 0x7F040034;
   public static int attrIdB = 0x7F040292;
   public static int attrIdC = 0x7F040396;
}
