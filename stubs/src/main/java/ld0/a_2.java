// Stand-in for the MPAndroidChart chart library (not served by the registry; a renderer, so a plain stand-in): MoveViewJob under a shortened name.
// Jobs are not pooled here; b (getInstance) only makes one, so a call that clears references holds none.
package ld0;

import android.view.View;

import pd0.f_2;
import pd0.i_2;

public class a_2 {
    private a_2() {
    }

    public static a_2 b(i_2 viewPortHandler, float xValue, float yValue, f_2 transformer, View view) {
        return new a_2();
    }
}
