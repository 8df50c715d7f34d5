/*
 * Lets an implementer hand an Android Context to code that needs one.
 */
package base;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
