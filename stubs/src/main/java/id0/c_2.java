// Stand-in for the MPAndroidChart chart library (not served by the registry; a renderer, so a plain stand-in): Highlight under a shortened name:
// h = getX, j = getY, d = getDataSetIndex, c = getDataIndex, g = getStackIndex, l = setDraw.
package id0;

public class c_2 {
    private final float x;
    private final float y;
    private final int dataSetIndex;
    private float drawX;
    private float drawY;

    public c_2(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float h() {
        return x;
    }

    public float j() {
        return y;
    }

    public int d() {
        return dataSetIndex;
    }

    public int c() {
        return -1;
    }

    public int g() {
        return -1;
    }

    public void l(float x, float y) {
        this.drawX = x;
        this.drawY = y;
    }

    public float getDrawX() {
        return drawX;
    }

    public float getDrawY() {
        return drawY;
    }
}
