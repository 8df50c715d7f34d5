/*
 * Holds an integer min and max, readable through getters only.
 */
package range;

public class Range {
    private int min;
    private int max;

    public int getMax() {
        return this.max;
    }

    public int getMin() {
        return this.min;
    }
}
