// Stand-in for the MPAndroidChart chart library (not served by the registry; a renderer, so a plain stand-in): IndexAxisValueFormatter
// under a shortened name: the label at the value's index, or "" outside the labels.
package hd0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class c_2 extends d_2 {
    private final List<String> labels;

    public c_2(Collection<String> labels) {
        this.labels = new ArrayList<>(labels);
    }

    @Override
    public String d(float value) {
        int index = Math.round(value);
        return index >= 0 && index < labels.size() ? labels.get(index) : "";
    }
}
