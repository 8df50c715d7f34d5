// Stand-in: nl0.d_2 is kotlin.text.Charsets under a shortened name; b is its UTF_8.
package nl0;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class d_2 {
    public static final Charset b = Charsets.UTF_8;

    private d_2() {
    }
}
