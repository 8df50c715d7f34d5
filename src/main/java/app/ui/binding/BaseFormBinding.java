package app.ui.binding;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.document.DocumentInfo;

/**
 * Binding of a document form with an indicator, two lists and a toolbar.
 */
public abstract class BaseFormBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout formFirstFrame;
    @NonNull
    public final FrameLayout formSecondFrame;
    @NonNull
    public final EditText formEditText;
    @NonNull
    public final EditText numberEdit;
    @NonNull
    public final ImageButton formFourthButton;
    @NonNull
    public final ImageButton formSecondButton;
    @NonNull
    public final ImageButton formFirstButton;
    @NonNull
    public final ImageButton formFifthButton;
    @NonNull
    public final ImageButton formThirdButton;
    @NonNull
    public final IndicatorBinding indicator;
    @NonNull
    public final LinearLayout indicatorLayout;
    @NonNull
    public final LinearLayout formSecondLayout;
    @NonNull
    public final CoordinatorLayout formCoordinator;
    @NonNull
    public final LinearLayout formFirstLayout;
    @NonNull
    public final FrameLayout formThirdFrame;
    @NonNull
    public final LinearLayout formThirdLayout;
    @NonNull
    public final TextView formThirdText;
    @NonNull
    public final RecyclerView formFirstList;
    @NonNull
    public final RecyclerView formSecondList;
    @NonNull
    public final MaterialToolbar formToolbar;
    @NonNull
    public final TextView countryNameText;
    @NonNull
    public final TextView formFourthText;
    @NonNull
    public final TextView documentText;
    @NonNull
    public final TextView receiverBicText;
    @NonNull
    public final TextView formFirstText;
    @NonNull
    public final TextView formSecondText;
    @Bindable
    protected DocumentInfo documentInfo;
    @Bindable
    protected Context context;

    protected BaseFormBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout formFirstFrame, FrameLayout formSecondFrame, EditText formEditText, EditText numberEdit, ImageButton formFourthButton, ImageButton formSecondButton, ImageButton formFirstButton, ImageButton formFifthButton, ImageButton formThirdButton, IndicatorBinding indicator, LinearLayout indicatorLayout, LinearLayout formSecondLayout, CoordinatorLayout formCoordinator, LinearLayout formFirstLayout, FrameLayout formThirdFrame, LinearLayout formThirdLayout, TextView formThirdText, RecyclerView formFirstList, RecyclerView formSecondList, MaterialToolbar formToolbar, TextView countryNameText, TextView formFourthText, TextView documentText, TextView receiverBicText, TextView formFirstText, TextView formSecondText) {
        super(bindingComponent, root, localFieldCount);
        this.formFirstFrame = formFirstFrame;
        this.formSecondFrame = formSecondFrame;
        this.formEditText = formEditText;
        this.numberEdit = numberEdit;
        this.formFourthButton = formFourthButton;
        this.formSecondButton = formSecondButton;
        this.formFirstButton = formFirstButton;
        this.formFifthButton = formFifthButton;
        this.formThirdButton = formThirdButton;
        this.indicator = indicator;
        this.indicatorLayout = indicatorLayout;
        this.formSecondLayout = formSecondLayout;
        this.formCoordinator = formCoordinator;
        this.formFirstLayout = formFirstLayout;
        this.formThirdFrame = formThirdFrame;
        this.formThirdLayout = formThirdLayout;
        this.formThirdText = formThirdText;
        this.formFirstList = formFirstList;
        this.formSecondList = formSecondList;
        this.formToolbar = formToolbar;
        this.countryNameText = countryNameText;
        this.formFourthText = formFourthText;
        this.documentText = documentText;
        this.receiverBicText = receiverBicText;
        this.formFirstText = formFirstText;
        this.formSecondText = formSecondText;
    }

    public abstract void setDocumentInfo(@Nullable DocumentInfo documentInfo);

    public abstract void setContext(@Nullable Context context);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
