/*
 * Fills a dropdown on an EditFieldView with the localized descriptions of the asset availability
 * options and forwards each pick to a settable callback. attach is the only entry point: it builds
 * a local DropdownAdapter and, if the view exposes a DropdownAction, gives it that adapter and an
 * ItemSelectListener holding both the adapter and this binder. The adapter is kept in no field, so
 * its rows cannot be changed after attach.
 */
package ui.dropdown;

import android.content.Context;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.resources.Layouts;

import java.util.ArrayList;

import app.account.types.AvailabilityStatus;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.ui.inputaction.DropdownAction;

import app.config.OptionLists;

import adapter.DropdownAdapter;

public final class DescriptionDropdownBinder {
    /**
     * No-op by default; the listener reads it through getCallback at each pick, so setCallback
     * works whether it is called before or after attach.
     */
    private Function1<? super String, Unit> callback = EmptyCallback.INSTANCE;

    private final void fillDropdown(EditFieldView view) {
        Iterable<AvailabilityStatus> availabilityStatusArr = (Iterable) OptionLists.INSTANCE.getAssetOptions();
        // Pre-sizes the list to the option count when the options are a Collection, otherwise to
        // 10.
        ArrayList<String> arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(availabilityStatusArr, 10));
        for (AvailabilityStatus availabilityStatus : availabilityStatusArr) {
            arrayList.add(view.getContext().getString(availabilityStatus.getDescriptionResId()));
        }
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        DropdownAdapter adapter = new DropdownAdapter(context, Layouts.dropdown_item);
        adapter.addAll(arrayList);
        adapter.notifyDataSetChanged();
        // If the view has no DropdownAction, the filled adapter is dropped and selections never
        // reach the callback.
        DropdownAction dropdownAction = (DropdownAction) view.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        if (dropdownAction != null) {
            dropdownAction.setAdapter(adapter);
            dropdownAction.setOnItemSelected(new ItemSelectListener(adapter, this));
        }
    }

    public final Function1<String, Unit> getCallback() {
        return (Function1<String, Unit>) this.callback;
    }

    public final void attach(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        fillDropdown(view);
    }

    public final void setCallback(Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.callback = function1;
    }

    // Passes the selected entry to the callback; a missing entry is skipped.
    private static final class ItemSelectListener extends Lambda<Unit> implements Function1<Integer, Unit> {
        private final DropdownAdapter adapter;
        /**
         * Holds the binder instead of the callback itself, so a callback set after attach is still
         * the one used.
         */
        private final DescriptionDropdownBinder binder;

        ItemSelectListener(DropdownAdapter adapter, DescriptionDropdownBinder descriptionDropdownBinder) {
            super(1);
            this.adapter = adapter;
            this.binder = descriptionDropdownBinder;
        }

        public final void onSelected(int i) {
            // The index comes from the DropdownAction; the cast expects the String rows added in
            // fillDropdown.
            String str = (String) this.adapter.getItem(i);
            if (str != null) {
                this.binder.getCallback().invoke(str);
            }
        }

        @Override
        public Unit invoke(Integer num) {
            onSelected(num.intValue());
            return Unit.INSTANCE;
        }
    }

    // Default callback that ignores the selected value.
    private static final class EmptyCallback extends Lambda<Unit> implements Function1<String, Unit> {
        public static final EmptyCallback INSTANCE = new EmptyCallback();

        EmptyCallback() {
            super(1);
        }

        public final void accept(String str) {
            Intrinsics.checkNotNullParameter(str, "it");
        }

        @Override
        public Unit invoke(String str) {
            accept(str);
            return Unit.INSTANCE;
        }
    }
}
