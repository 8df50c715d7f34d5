/*
 * Shows a non-draggable bottom sheet that lists accounts to choose from and reports the chosen one
 * back. Parameters arrive in the arguments Bundle through Factory.newInstance and are read in
 * injectDependencies. The presenter, which must be set before the list adapter is first built,
 * receives row taps and favourite toggles through two function wrappers and answers through the
 * SelectItemView methods. A selection goes to the optional listener and then closes the dialog.
 * The presenter is attached once the view is created and detached in onDestroy.
 */
package app.selectitem;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiError;
import app.model.identified.IdentifiedContent;
import app.list.delegates.CompositeListAdapter;
import app.list.letter.LetterItemDecorator;
import app.selectitem.view.SelectItemView;
import app.ui.base.BaseBottomSheetDialog;
import app.ui.format.RecyclerViewHelper;

import com.melrinia.mobile.databinding.DialogBottomSheetListBinding;
import app.accounts.select.AccountSelectDelegateAdapter;
import app.accounts.select.SelectAccountDelegateAdapterItem;
import com.melrinia.mobile.presentation.component.bottom_sheet.product_choose.mvp.SelectItemBottomSheetPresenter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import di.AppComponent;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.placeholder.EmptyListItem;

public final class SelectItemBottomSheetDialog extends BaseBottomSheetDialog<DialogBottomSheetListBinding>
        implements SelectItemView {

    /**
     * The single Factory instance, used as SelectItemBottomSheetDialog.Factory.newInstance(...) to
     * create the dialog together with its parameters.
     */
    public static final SelectItemBottomSheetDialog.Factory Factory = new SelectItemBottomSheetDialog.Factory(null);

    /**
     * Stays null until something sets it (PresenterInjector writes it), and reading it earlier
     * through getPresenter throws.
     */
    public SelectItemBottomSheetPresenter presenter;
    /**
     * Created on the first getAdapter call rather than in the constructor, because building it
     * reads the presenter, which is still unset while the constructor runs.
     */
    private final Lazy adapterDelegate;
    /**
     * Optional; when it is null, a selection only dismisses the dialog.
     */
    private Function1<? super SelectAccountDelegateAdapterItem, Unit> onItemSelected;
    public static final int SPAN_COUNT = 8;

    public SelectItemBottomSheetDialog() {
        super(InflateBinding.INSTANCE);
        final class AdapterProvider extends Lambda<CompositeListAdapter> implements Function0<CompositeListAdapter> {
            AdapterProvider() {
                super(0);
            }

            @Override
            public final CompositeListAdapter invoke() {
                final CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();
                final AccountSelectDelegateAdapter adapterDelegate = new AccountSelectDelegateAdapter();

                final SelectItemBottomSheetDialog selectItemBottomSheetDialog = SelectItemBottomSheetDialog.this;
                // getPresenter is read at this point, so the first getAdapter call throws if the
                // presenter has not been set yet.
                adapterDelegate.setOnFavoriteClick(new FavoriteClickRef(selectItemBottomSheetDialog.getPresenter()));
                adapterDelegate.setOnItemClick(new ChooseAccountRef(selectItemBottomSheetDialog.getPresenter()));
                return builder.addDelegate(adapterDelegate).addDelegate(new LetterItemDecorator()).build();
            }
        }

        this.adapterDelegate = LazyKt.lazy(new AdapterProvider());
    }

    private CompositeListAdapter getAdapter() {
        return (CompositeListAdapter) this.adapterDelegate.getValue();
    }

    private void showSnackbar(String message) {
        // -1 is Snackbar.LENGTH_SHORT, and the text may wrap to four lines.
        Snackbar snack = Snackbar.make(this.getBinding().coordinatorLayout, message, -1);
        snack.setTextMaxLines(4);
        snack.show();
    }

    @Override
    public void showError(ApiError exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The error's message is resolved against the context; requireContext supplies it and
        // throws if the dialog is not attached.
        this.showSnackbar(exception.getMessage(context));
    }

    @Override
    public void returnSelectedItem(SelectAccountDelegateAdapterItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Function1<? super SelectAccountDelegateAdapterItem, Unit> listener = this.onItemSelected;
        if (listener != null) {
            listener.invoke(item);
        }

        // The dialog closes after every selection, whether or not a listener was set.
        this.dismissDialog();
    }

    @Override
    public void injectDependencies(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        SelectItemParams params = null;
        Bundle args = this.getArguments();
        if (args != null) {
            // The class-typed getParcelable exists from API 33 on. Older releases use the untyped
            // call and turn a value of the wrong type into null.
            if (Build.VERSION.SDK_INT >= 33) {
                params = args.getParcelable("EXTRA_KEY_PARAMS", SelectItemParams.class);
            }
            else {
                Parcelable parcelable = args.getParcelable("EXTRA_KEY_PARAMS");
                if (!(parcelable instanceof SelectItemParams)) {
                    parcelable = null;
                }

                params = (SelectItemParams) parcelable;
            }
        }

        // Missing arguments, or a missing or wrongly typed EXTRA_KEY_PARAMS value, end in
        // IllegalStateException, so the dialog has to be created through Factory.newInstance.
        if (params != null) {
            component.statementNavigatorBuilder().withParams(params).build().openStatement(this);
        }
        else {
            throw new IllegalStateException("Не передан обязательный параметр с ключом EXTRA_KEY_PARAMS");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = this.getBinding().rvActions;
        CompositeListAdapter adapter = this.getAdapter();
        // A single EmptyListItem fills the list until showItems replaces it.
        adapter.setItems(CollectionsKt.listOf(EmptyListItem.INSTANCE));
        recyclerView.setAdapter(adapter);
        RecyclerViewHelper helper = RecyclerViewHelper.INSTANCE;
        RecyclerView rvActions = this.getBinding().rvActions;
        Intrinsics.checkNotNullExpressionValue(rvActions, "rvActions");
        helper.setup(rvActions, false);
        // Attaching last means the adapter and the RecyclerView already exist before the presenter
        // can push items or errors into the view.
        this.getPresenter().attachView(this);
    }

    @Override
    public void showItems(List<? extends IdentifiedContent> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.getAdapter().setItems(items);
    }

    @Override
    public void dismissDialog() {
        this.dismiss();
    }

    @Override
    public void showToast(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.showSnackbar(message);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "onCreateDialog(...)");
        BottomSheetDialog bottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        if (bottomSheetDialog != null) {
            // Dragging is turned off only when the created dialog is a BottomSheetDialog; any
            // other dialog is returned unchanged.
            bottomSheetDialog.getBehavior().setDraggable(false);
        }

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.setPeekHeight(500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches after the fragment's own teardown, matching the attach in onViewCreated.
        this.getPresenter().detachView();
    }

    public final SelectItemBottomSheetPresenter getPresenter() {
        SelectItemBottomSheetPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        else {
            // Throws UninitializedPropertyAccessException naming presenter, so the null return is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    public final void setOnItemSelectedListener(Function1<? super SelectAccountDelegateAdapterItem, Unit> onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    public static final class Factory {
        private Factory() {
        }

        public final SelectItemBottomSheetDialog newInstance(SelectItemParams params) {
            Intrinsics.checkNotNullParameter(params, "params");
            SelectItemBottomSheetDialog fragment = new SelectItemBottomSheetDialog();
            // Stores params under EXTRA_KEY_PARAMS, the key that injectDependencies reads back.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_PARAMS", params)));
            return fragment;
        }

        /**
         * Delegates to the private constructor; the static Factory field is built through it with
         * a null marker.
         */
        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

}
