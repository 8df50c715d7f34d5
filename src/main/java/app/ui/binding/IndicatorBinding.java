package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.TextViewBindings;

import com.melrinia.mobile.R;

import kotlin.Unit;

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
    /** One bit a variable in the order of the fields above (0x1 … 0x80), 0x100 a full invalidation. */
    private long mDirtyFlags = -1L;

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
        // A row shows only while it has words: each screen sets its own rows (the form and the counterparty's card the counts,
        // the payment view the name, state, date and source), and the others take no room.
        for (TextView row : new TextView[]{firstIndicatorValue, fourthIndicatorValue, secondIndicatorValue, thirdIndicatorValue,
                tvAttention, tvCritical, tvDate, tvMessage, tvNeutral, tvPositive, tvSource, tvTitle}) {
            TextViewKt.doAfterTextChanged(row, text -> {
                row.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
                return Unit.INSTANCE;
            });
        }
        setRootTag(root);
        invalidateAll();
    }

    public void setAttentionCount(@Nullable Object attentionCount) {
        this.attentionCount = attentionCount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setCriticalCount(@Nullable Object criticalCount) {
        this.criticalCount = criticalCount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setInfoCount(@Nullable Object infoCount) {
        this.infoCount = infoCount;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    public void setWarningCount(@Nullable Object warningCount) {
        this.warningCount = warningCount;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    public void setFirstText(@Nullable CharSequence firstText) {
        this.firstText = firstText;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    public void setSecondText(@Nullable CharSequence secondText) {
        this.secondText = secondText;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }

    public void setThirdText(@Nullable CharSequence thirdText) {
        this.thirdText = thirdText;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }

    public void setFourthText(@Nullable CharSequence fourthText) {
        this.fourthText = fourthText;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        super.requestRebind();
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only a variable that was set is shown: the screens that set these views' texts themselves (the counterparty's
        // indicator) keep them on a full invalidation.
        // The counts of the four kinds of facts in the order the check names them (IndicatorCheckModel): info is the
        // first (positive), warning the second (neutral), then attention and critical; each after its word, as the
        // counterparty's card shows them.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindings.setTextIfChanged(this.tvAttention, attentionCount == null ? null : getRoot().getContext().getString(R.string.contractor_indicator_attention, attentionCount));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindings.setTextIfChanged(this.tvCritical, criticalCount == null ? null : getRoot().getContext().getString(R.string.contractor_indicator_critical, criticalCount));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindings.setTextIfChanged(this.tvPositive, infoCount == null ? null : getRoot().getContext().getString(R.string.contractor_indicator_positive, infoCount));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindings.setTextIfChanged(this.tvNeutral, warningCount == null ? null : getRoot().getContext().getString(R.string.contractor_indicator_neutral, warningCount));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindings.setTextIfChanged(this.firstIndicatorValue, firstText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindings.setTextIfChanged(this.secondIndicatorValue, secondText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindings.setTextIfChanged(this.thirdIndicatorValue, thirdText);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindings.setTextIfChanged(this.fourthIndicatorValue, fourthText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
}
