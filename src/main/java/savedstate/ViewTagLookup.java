/*
 * Maps a view to the SavedStateOwner stored under savedStateRegistryTagId. It returns null when
 * the tag is absent or holds another type, so mapNotNull skips that view.
 */
package savedstate;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ViewTagLookup extends Lambda<SavedStateOwner> implements Function1<View, SavedStateOwner> {
    public static final ViewTagLookup INSTANCE = new ViewTagLookup();

    ViewTagLookup() {
        super(1);
    }

    @Override
    public final SavedStateOwner invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Object tag = view.getTag(ViewTreeIds.savedStateRegistryTagId);
        return tag instanceof SavedStateOwner ? (SavedStateOwner) tag : null;
    }
}
