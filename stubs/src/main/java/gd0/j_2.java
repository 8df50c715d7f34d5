// Stand-in for the MPAndroidChart chart library (not served by the registry; a renderer, so a plain stand-in): Entry under a shortened name
// (i = getX, f = getY).
package gd0;

public class j_2 {
    private final float x;
    private final float y;

    public j_2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float i() {
        return x;
    }

    public float f() {
        return y;
    }
}
