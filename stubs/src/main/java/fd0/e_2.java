// Stand-in for the MPAndroidChart chart library (not served by the registry; a renderer, so a plain stand-in): Legend under a shortened name.
package fd0;

public class e_2 extends b_2 {
}
