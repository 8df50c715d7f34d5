package processors;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ndflrates.NdflRate;

/**
 * The salary project's NDFL rate choice: one radio button a rate (its id the rate's id), the saved rate checked,
 * a check reported to the listener with the rate's id.
 */
public final class NdflViewProcessor {
    private Function1<? super Integer, ?> onRateSelected;

    public void setOnRateSelected(Function1<? super Integer, ?> onRateSelected) {
        this.onRateSelected = onRateSelected;
    }

    public void fillRates(RadioGroup group, List<NdflRate> rates) {
        group.setOnCheckedChangeListener(null);
        // The group keeps its checked id when its buttons go: cleared, so that selectRate checks the new button of that id.
        group.clearCheck();
        group.removeAllViews();
        for (NdflRate rate : rates) {
            RadioButton button = new RadioButton(group.getContext());
            button.setId(rate.getId());
            button.setText(rate.getRate() + "%");
            group.addView(button);
        }
        group.setOnCheckedChangeListener((g, checkedId) -> {
            if (checkedId != -1 && onRateSelected != null) {
                onRateSelected.invoke(checkedId);
            }
        });
    }

    public void selectRate(RadioGroup group, Integer rateId) {
        if (rateId == null) {
            group.clearCheck();
        } else {
            group.check(rateId);
        }
    }
}
