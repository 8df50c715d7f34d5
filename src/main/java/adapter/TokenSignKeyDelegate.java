package adapter;

import android.view.View;

import app.model.identified.IdentifiedContent;
import app.ui.adapter.BaseAdapter;

import com.melrinia.mobile.R;

import java.util.List;

import keys.TokenSignKeyItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import model.AbstractSelectSignKeyItemModel;

/** The rows of the sign key list for keys on a signing token; a tap picks the key. */
public final class TokenSignKeyDelegate extends BaseAdapter<TokenSignKeyItem, ItemSignKeyBinding> {
    private Function1<? super AbstractSelectSignKeyItemModel, Unit> onSignKeyClick;

    public TokenSignKeyDelegate() {
        super(ItemSignKeyBinding::inflate);
    }

    public final void setOnSignKeyClick(Function1<? super AbstractSelectSignKeyItemModel, Unit> listener) {
        this.onSignKeyClick = listener;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        return items.get(position) instanceof TokenSignKeyItem;
    }

    @Override
    protected void bind(View view, TokenSignKeyItem item, ItemSignKeyBinding binding) {
        SignKeyRows.bind(binding, item, R.string.sign_key_kind_token);
        view.setOnClickListener(clicked -> {
            if (onSignKeyClick != null) {
                onSignKeyClick.invoke(item);
            }
        });
    }
}
