/*
 * Fills a dropdown on an EditFieldView with the localized object names of the income options and
 * forwards each pick to a settable callback. attach builds a local DropdownAdapter and, when the
 * view exposes a DropdownAction, passes it that adapter and an ItemSelectListener that holds the
 * adapter and this binder. Since the adapter is only referenced by the action and the listener,
 * the rows are fixed once attach has run.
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

import app.account.types.IncomeType;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.ui.inputaction.DropdownAction;

import app.config.OptionLists;

import adapter.DropdownAdapter;

public final class ObjectNameDropdownBinder {
    /**
     * Ignores picks until setCallback replaces it; the listener reads it anew at each pick, so the
     * order of setCallback and attach does not matter.
     */
    private Function1<? super String, Unit> callback = EmptyCallback.INSTANCE;

    private final void fillDropdown(EditFieldView view) {
        Iterable<IncomeType> incomeTypeArr = (Iterable) OptionLists.INSTANCE.getIncomeOptions();
        // Pre-sizes the list to the option count when the options are a Collection, otherwise to
        // 10.
        ArrayList<String> arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(incomeTypeArr, 10));
        for (IncomeType incomeType : incomeTypeArr) {
            // Uses each option's object-name resource, not a description resource as the tax
            // system and asset binders do.
            arrayList.add(view.getContext().getString(incomeType.getObjectNameResId()));
        }
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        DropdownAdapter adapter = new DropdownAdapter(context, Layouts.dropdown_item);
        adapter.addAll(arrayList);
        adapter.notifyDataSetChanged();
        // With no DropdownAction found, the built adapter is discarded and the callback is never
        // called.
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
         * Kept so the callback is looked up at selection time rather than fixed when the listener
         * is created.
         */
        private final ObjectNameDropdownBinder binder;

        ItemSelectListener(DropdownAdapter adapter, ObjectNameDropdownBinder objectNameDropdownBinder) {
            super(1);
            this.adapter = adapter;
            this.binder = objectNameDropdownBinder;
        }

        public final void onSelected(int i) {
            // The index is the one the DropdownAction reports; rows are the Strings added in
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
