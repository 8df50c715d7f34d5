// Stand-in for the MPAndroidChart chart library (not served by the registry; a renderer, so a plain stand-in): ChartAnimator
// under a shortened name. No animation here: the phases stay at 1 (b = phase Y).
package dd0;

public class a_2 {
    public float b() {
        return 1f;
    }
}
