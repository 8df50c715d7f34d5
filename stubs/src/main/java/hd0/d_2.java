// Stand-in for the MPAndroidChart chart library (not served by the registry; a renderer, so a plain stand-in): ValueFormatter under a shortened name
// (d = getFormattedValue).
package hd0;

public class d_2 {
    public String d(float value) {
        return String.valueOf(value);
    }
}
