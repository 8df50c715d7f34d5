// Stand-in for the MPAndroidChart chart library (not served by the registry; a renderer, so a plain stand-in): Description under a shortened name.
package fd0;

public class c_2 extends b_2 {
}
