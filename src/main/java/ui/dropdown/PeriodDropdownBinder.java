/*
 * Fills a dropdown on an EditFieldView with the localized labels of the period options and passes
 * each pick to a settable callback. attach builds a local DropdownAdapter and, if the view has a
 * DropdownAction, gives it that adapter and a local listener class that captures both the adapter
 * and this binder. The adapter is held by no field, so the rows stay as filled at attach.
 */
package ui.dropdown;

import android.content.Context;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import app.resources.Layouts;

import java.util.ArrayList;

import app.account.types.PeriodType;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.ui.inputaction.DropdownAction;

import app.config.OptionLists;

import adapter.DropdownAdapter;

public final class PeriodDropdownBinder {
    /**
     * Ignores picks until replaced; the listener reads it through getCallback at each pick, so
     * setCallback may come before or after attach.
     */
    private Function1<? super String, Unit> callback = EmptyCallback.INSTANCE;

    private final void fillDropdown(EditFieldView view) {
        Iterable<PeriodType> periodTypeArr = (Iterable) OptionLists.INSTANCE.getPeriodOptions();
        // Pre-sizes the list to the option count when the options are a Collection, otherwise to
        // 10.
        ArrayList<String> arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(periodTypeArr, 10));
        for (PeriodType periodType : periodTypeArr) {
            arrayList.add(view.getContext().getString(periodType.getPeriodResId()));
        }
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Declared final because the local listener class below captures it to resolve selections.
        final DropdownAdapter adapter = new DropdownAdapter(context, Layouts.dropdown_item);
        adapter.addAll(arrayList);
        adapter.notifyDataSetChanged();
        // Without a DropdownAction, the adapter is discarded and no listener is installed.
        DropdownAction dropdownAction = (DropdownAction) view.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        if (dropdownAction != null) {
            dropdownAction.setAdapter(adapter);
            // A missing entry is passed on as an empty string.
            final class ItemSelectListener extends Lambda<Unit> implements Function1<Integer, Unit> {
                ItemSelectListener() {
                    super(1);
                }

                public final void onSelected(int i) {
                    Function1<String, Unit> function1callback = PeriodDropdownBinder.this.getCallback();
                    // Reads the captured local adapter, which is the same one handed to the
                    // DropdownAction.
                    String str = (String) adapter.getItem(i);
                    function1callback.invoke(str == null ? "" : str);
                }

                @Override
                public Unit invoke(Integer num) {
                    onSelected(num.intValue());
                    return Unit.INSTANCE;
                }
            }
            dropdownAction.setOnItemSelected(new ItemSelectListener());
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
