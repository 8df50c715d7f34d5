package savedstate;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

public final class ViewTreeOwnerKt {

    // Walks up from the view through its parents and returns the first owner stored in a view tag
    public static final SavedStateOwner findViewTreeOwner(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The upward walk ends at the topmost View, whose parent is not a View.
        return (SavedStateOwner) SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.generateSequence(view, ViewParentLookup.INSTANCE), ViewTagLookup.INSTANCE));
    }

    public static final void setViewTreeOwner(View view, SavedStateOwner owner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // A null owner leaves no owner on this view for lookups.
        view.setTag(ViewTreeIds.savedStateRegistryTagId, owner);
    }
}
