package app.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import di.AppComponent;
import di.PresentationComponentHolder;

import kotlin.jvm.functions.Function1;

/**
 * A bottom sheet with dependencies: injectDependencies runs on attach with the AppComponent that the
 * application holds; setPeekHeight sets how far the sheet opens at first.
 */
public abstract class BaseBottomSheetDialog<B extends ViewBinding> extends BaseBottomSheet<B> {

    public BaseBottomSheetDialog(Function1<? super LayoutInflater, ? extends B> binder) {
        super(binder);
    }

    public abstract void injectDependencies(AppComponent component);

    @Override
    public void onAttach(Context context) {
        Context applicationContext = context.getApplicationContext();
        AppComponent component = applicationContext instanceof PresentationComponentHolder
                ? ((PresentationComponentHolder) applicationContext).getComponent() : null;
        if (component == null) {
            throw new IllegalStateException("Не найден компонент модуля presentation");
        }
        injectDependencies(component);
        super.onAttach(context);
    }

    /** The height in pixels that the sheet shows when it opens. */
    protected final void setPeekHeight(int height) {
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            ((BottomSheetDialog) dialog).getBehavior().setPeekHeight(height);
        }
    }
}
