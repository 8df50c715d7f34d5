// Stand-in for the MPAndroidChart chart library (not served by the registry; a renderer, so a plain stand-in): BarDataProvider under a shortened name
// (d = getTransformer).
package jd0;

import pd0.f_2;

public interface a_2 {
    gd0.a_2 getBarData();

    f_2 d(fd0.j_2.a_2 axis);

    int getHeight();
}
