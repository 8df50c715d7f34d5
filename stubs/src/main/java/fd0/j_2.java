// Stand-in for the MPAndroidChart chart library (not served by the registry; a renderer, so a plain stand-in): YAxis under a shortened name.
package fd0;

public class j_2 extends a_2 {
    /** AxisDependency */
    public enum a_2 {
        LEFT, RIGHT
    }
}
