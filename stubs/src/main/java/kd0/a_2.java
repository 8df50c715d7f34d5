// Stand-in for the MPAndroidChart chart library (not served by the registry; a renderer, so a plain stand-in): IBarDataSet under a shortened name:
// g = getEntryForXValue, N = getColor, O = isHighlightEnabled, K = getAxisDependency, J = getHighLightColor,
// B = getHighLightAlpha.
package kd0;

import java.util.List;

import gd0.c_2;

public interface a_2 {
    List<c_2> getEntries();

    c_2 g(float x, float y);

    int N();

    boolean O();

    fd0.j_2.a_2 K();

    int J();

    int B();
}
