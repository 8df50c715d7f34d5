/*
 * Holds a single non-final public static int value, integerId1.
 */
package app.resourceids;

public final class IntegerIds {
    public static int integerId1 = 2131755015;
}
