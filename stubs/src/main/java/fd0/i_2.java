// Stand-in for the MPAndroidChart chart library (not served by the registry; a renderer, so a plain stand-in): XAxis under a shortened name (O = setPosition).
package fd0;

public class i_2 extends a_2 {
    private a_2 position = a_2.TOP;

    public void O(a_2 position) {
        this.position = position;
    }

    public a_2 getPosition() {
        return position;
    }

    /** XAxisPosition */
    public enum a_2 {
        TOP, BOTTOM
    }
}
