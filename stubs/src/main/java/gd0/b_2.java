// Stand-in for the MPAndroidChart chart library (not served by the registry; a renderer, so a plain stand-in): BarDataSet under a shortened name:
// S = setColor, T = setDrawValues, a0 = setHighLightColor, e0 = setHighLightAlpha.
package gd0;

import java.util.ArrayList;
import java.util.List;

import fd0.j_2;
import kd0.a_2;

public class b_2 implements a_2 {
    private final List<c_2> entries;
    private final String label;
    private int color = 0xFF8CEAFF;
    private boolean drawValues = true;
    private int highLightColor = 0xFFBB73;
    private int highLightAlpha = 120;

    public b_2(List<c_2> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public void S(int color) {
        this.color = color;
    }

    public void T(boolean enabled) {
        this.drawValues = enabled;
    }

    public void a0(int color) {
        this.highLightColor = color;
    }

    public void e0(int alpha) {
        this.highLightAlpha = alpha;
    }

    @Override
    public List<c_2> getEntries() {
        return entries;
    }

    @Override
    public c_2 g(float x, float y) {
        c_2 closest = null;
        for (c_2 entry : entries) {
            if (closest == null || Math.abs(entry.i() - x) < Math.abs(closest.i() - x)) {
                closest = entry;
            }
        }
        return closest;
    }

    @Override
    public int N() {
        return color;
    }

    @Override
    public boolean O() {
        return true;
    }

    @Override
    public j_2.a_2 K() {
        return j_2.a_2.LEFT;
    }

    @Override
    public int J() {
        return highLightColor;
    }

    @Override
    public int B() {
        return highLightAlpha;
    }
}
