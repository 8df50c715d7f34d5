/*
 * Fills a dropdown on an EditFieldView with the localized descriptions of the tax system options
 * and passes each pick to a settable callback. attach builds a DropdownAdapter, stores it in the
 * public adapter field and, when the view has a DropdownAction, hands it that adapter plus a
 * listener that looks up the chosen row through getAdapter at selection time. getAdapter throws
 * until attach or setAdapter has run, so setItems needs one of them first; setItems then swaps the
 * rows that the listener reads.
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
import java.util.Collection;
import java.util.List;

import app.account.types.TaxSystem;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.ui.inputaction.DropdownAction;

import app.config.OptionLists;

import adapter.DropdownAdapter;

public final class AdapterDropdownBinder {
    public DropdownAdapter adapter;
    /**
     * Starts as a no-op so a pick made before setCallback does nothing instead of failing on null;
     * the listener fetches it at each pick, so a later setCallback applies to the existing
     * dropdown.
     */
    private Function1<? super String, Unit> callback = EmptyCallback.INSTANCE;

    private final void fillDropdown(EditFieldView view) {
        Iterable<TaxSystem> periodStatusArr = (Iterable) OptionLists.INSTANCE.getTaxSystemOptions();
        // Pre-sizes the list to the option count when the options are a Collection, otherwise to
        // 10.
        ArrayList<String> arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(periodStatusArr, 10));
        for (TaxSystem periodStatus : periodStatusArr) {
            arrayList.add(view.getContext().getString(periodStatus.getDescriptionResId()));
        }
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        setAdapter(new DropdownAdapter(context, Layouts.dropdown_item));
        getAdapter().addAll(arrayList);
        getAdapter().notifyDataSetChanged();
        // Without a DropdownAction the adapter is still built and stored, but no listener is set,
        // so the callback is never invoked.
        DropdownAction dropdownAction = (DropdownAction) view.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        if (dropdownAction != null) {
            dropdownAction.setAdapter(getAdapter());
            // A missing entry is passed on as an empty string.
            final class ItemSelectListener extends Lambda<Unit> implements Function1<Integer, Unit> {
                ItemSelectListener() {
                    super(1);
                }

                public final void onSelected(int i) {
                    Function1<String, Unit> function1callback = AdapterDropdownBinder.this.getCallback();
                    // Goes through getAdapter rather than a captured reference, so after
                    // setAdapter or setItems the index is resolved against the current adapter and
                    // rows.
                    String str = (String) AdapterDropdownBinder.this.getAdapter().getItem(i);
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

    // Throws if the adapter has not been set yet.
    public final DropdownAdapter getAdapter() {
        DropdownAdapter adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final Function1<String, Unit> getCallback() {
        return (Function1<String, Unit>) this.callback;
    }

    public final void attach(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        fillDropdown(view);
    }

    public final void setAdapter(DropdownAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.adapter = adapter;
    }

    public final void setCallback(Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.callback = function1;
    }

    public final void setItems(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Clears before adding so the list replaces the rows instead of appending; e.g. the tax
        // options followed by setItems with two strings leaves exactly two rows.
        getAdapter().clear();
        getAdapter().addAll((Collection) list);
        getAdapter().notifyDataSetChanged();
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
