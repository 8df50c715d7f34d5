package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/indicator.xml, created by the data-binding mapper.
 */
public class IndicatorBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstIndicatorValue;
    @NonNull
    public final TextView fourthIndicatorValue;
    @NonNull
    public final TextView secondIndicatorValue;
    @NonNull
    public final TextView thirdIndicatorValue;
    @NonNull
    public final TextView tvAttention;
    @NonNull
    public final TextView tvCritical;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvNeutral;
    @NonNull
    public final TextView tvPositive;
    @NonNull
    public final TextView tvSource;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    private Object attentionCount;
    @Nullable
    private Object criticalCount;
    @Nullable
    private Object infoCount;
    @Nullable
    private Object warningCount;
    @Nullable
    private CharSequence firstText;
    @Nullable
    private CharSequence secondText;
    @Nullable
    private CharSequence thirdText;
    @Nullable
    private CharSequence fourthText;

    public IndicatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.firstIndicatorValue = root.findViewById(R.id.first_indicator_value);
        this.fourthIndicatorValue = root.findViewById(R.id.fourth_indicator_value);
        this.secondIndicatorValue = root.findViewById(R.id.second_indicator_value);
        this.thirdIndicatorValue = root.findViewById(R.id.third_indicator_value);
        this.tvAttention = root.findViewById(R.id.tv_attention);
        this.tvCritical = root.findViewById(R.id.tv_critical);
        this.tvDate = root.findViewById(R.id.tv_date);
        this.tvMessage = root.findViewById(R.id.tv_message);
        this.tvNeutral = root.findViewById(R.id.tv_neutral);
        this.tvPositive = root.findViewById(R.id.tv_positive);
        this.tvSource = root.findViewById(R.id.tv_source);
        this.tvTitle = root.findViewById(R.id.tv_title);
        setRootTag(root);
    }

    public void setAttentionCount(@Nullable Object attentionCount) {
        this.attentionCount = attentionCount;
    }

    public void setCriticalCount(@Nullable Object criticalCount) {
        this.criticalCount = criticalCount;
    }

    public void setInfoCount(@Nullable Object infoCount) {
        this.infoCount = infoCount;
    }

    public void setWarningCount(@Nullable Object warningCount) {
        this.warningCount = warningCount;
    }

    public void setFirstText(@Nullable CharSequence firstText) {
        this.firstText = firstText;
    }

    public void setSecondText(@Nullable CharSequence secondText) {
        this.secondText = secondText;
    }

    public void setThirdText(@Nullable CharSequence thirdText) {
        this.thirdText = thirdText;
    }

    public void setFourthText(@Nullable CharSequence fourthText) {
        this.fourthText = fourthText;
    }

    @NonNull
    public static IndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.indicator, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndicatorBinding bind(@NonNull View view) {
        return (IndicatorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.indicator);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
