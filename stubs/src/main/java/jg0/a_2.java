// Stand-in: jg0.a_2 is Play Core's internal logger (split install) under a shortened name: a log tag for android.util.Log.
package jg0;

public final class a_2 {
    private final String tag;

    public a_2(String tag) {
        this.tag = tag;
    }
}
