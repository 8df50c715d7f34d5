/*
 * Abstract LinearLayout base for selector views that publish each pick as a pair of label text and
 * view id. Subclasses push pairs into the subject returned by getNdsSelectSubject. Outside code
 * subscribes through getNdsWatcher. Both getters return one PublishSubject, created once per view
 * in the three-argument constructor. Subclasses also list their selectable labels, preselect a
 * label from code, and show a separate service text.
 */
package com.melrinia.mobile.presentation.component.view.nds;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;



import kotlin.Pair;

public abstract class NdsBaseView extends LinearLayout {
    /**
     * PublishSubject holds no initial value and replays nothing, so a subscriber sees only picks
     * made after it subscribes.
     */
    private final PublishSubject<Pair<String, Integer>> ndsSelectSubject;

    public abstract List<String> getAllowedValues();

    public abstract void setSelectedNds(String str);

    public abstract void setServiceNds(String str);

    // Fills in the defaults for the parameters flagged in the mask.
    public NdsBaseView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 4, as passed by the two-argument constructor, keeps attributeSet and sets the style
        // to 0; mask 6 would also replace attributeSet with null.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public NdsBaseView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public NdsBaseView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        PublishSubject<Pair<String, Integer>> create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.ndsSelectSubject = create;
    }

    protected final PublishSubject<Pair<String, Integer>> getNdsSelectSubject() {
        return this.ndsSelectSubject;
    }

    /**
     * Returns the same object as the subject, typed as Observable for outside callers.
     */
    public final Observable<Pair<String, Integer>> getNdsWatcher() {
        return this.ndsSelectSubject;
    }
}
