package app.ui.binding;

import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;

/**
 * Binding of the account field (res/layout/component_account_field_view.xml): the product icon, the
 * account's display name (text) and its amount (spannable).
 */
public abstract class SpannableBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout productIconFrame;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView ivProductIcon;
    @NonNull
    public final LinearLayout textPanel;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView spannableView;
    @NonNull
    public final TextView tvProductIcTitle;
    @Bindable
    protected String text;
    @Bindable
    protected Spannable spannableValue;

    protected SpannableBase(Object bindingComponent, View root, int localFieldCount,
            FrameLayout productIconFrame, ConstraintLayout container, ImageView ivProductIcon,
            LinearLayout textPanel, TextView textView, TextView spannableView,
            TextView tvProductIcTitle) {
        super(bindingComponent, root, localFieldCount);
        this.productIconFrame = productIconFrame;
        this.container = container;
        this.ivProductIcon = ivProductIcon;
        this.textPanel = textPanel;
        this.textView = textView;
        this.spannableView = spannableView;
        this.tvProductIcTitle = tvProductIcTitle;
    }

    public abstract void setText(@Nullable String text);

    public abstract void setSpannable(@Nullable Spannable spannable);

    public void setDisplayName(@Nullable String displayName) {
        setText(displayName);
    }

    public void setAmountText(@Nullable Spannable amount) {
        setSpannable(amount);
    }

    @Nullable
    public Spannable getAmount() {
        return spannableValue;
    }

    @NonNull
    public static SpannableBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.component_account_field_view, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected void setRootView(View root) {
        setRootTag(root);
    }
}
