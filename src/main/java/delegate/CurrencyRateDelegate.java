package delegate;

import android.view.View;

import java.util.List;

import app.model.identified.IdentifiedContent;
import app.ui.adapter.BaseAdapter;
import app.ui.binding.CardTwoTextBinding;
import com.melrinia.mobile.R;
import model.CurrencyRate;

/**
 * A row of the currency rates list: the currency's code and name, then its buy and sell rates.
 */
public final class CurrencyRateDelegate extends BaseAdapter<CurrencyRate, CardTwoTextBinding> {
    public CurrencyRateDelegate() {
        super(CardTwoTextBinding::inflate);
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        return items.get(position) instanceof CurrencyRate;
    }

    @Override
    protected void bind(View view, CurrencyRate item, CardTwoTextBinding binding) {
        binding.titleText.setText(item.getCode() + " \u2014 " + item.getTitle());
        binding.subtitleText.setText(view.getContext().getString(R.string.currency_rate_buy_sell, item.getBuyRate(),
                item.getSellRate()));
    }
}
