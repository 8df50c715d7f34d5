// Stand-in for the MPAndroidChart chart library (not served by the registry; a renderer, so a plain stand-in): MPPointF under a shortened name
// (c = x, d = y).
package pd0;

public class d_2 {
    public float c;
    public float d;
}
