// Stand-in for the MPAndroidChart chart library (not served by the registry; a renderer, so a plain stand-in): BarEntry under a shortened name.
package gd0;

public class c_2 extends j_2 {
    public c_2(float x, float y) {
        super(x, y);
    }
}
