/*
 * Holds the tag key under which views keep their saved-state owner.
 */
package savedstate;

public final class ViewTreeIds {
   public static int savedStateRegistryTagId = 0x7F0A0781;
}
