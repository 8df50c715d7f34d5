package adapter;

import android.view.View;

import app.model.identified.IdentifiedContent;
import app.ui.adapter.BaseAdapter;

import com.melrinia.mobile.R;

import java.util.List;

import keys.CloudSignKeyItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import model.AbstractSelectSignKeyItemModel;

/** The rows of the sign key list for keys kept in the bank's cloud; a tap picks the key. */
public final class CloudSignKeyDelegate extends BaseAdapter<CloudSignKeyItem, ItemSignKeyBinding> {
    private Function1<? super AbstractSelectSignKeyItemModel, Unit> onSignKeyClick;

    public CloudSignKeyDelegate() {
        super(ItemSignKeyBinding::inflate);
    }

    public final void setOnSignKeyClick(Function1<? super AbstractSelectSignKeyItemModel, Unit> listener) {
        this.onSignKeyClick = listener;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        return items.get(position) instanceof CloudSignKeyItem;
    }

    @Override
    protected void bind(View view, CloudSignKeyItem item, ItemSignKeyBinding binding) {
        SignKeyRows.bind(binding, item, item.getHasPassword() ? R.string.sign_key_kind_cloud_password_kept : R.string.sign_key_kind_cloud);
        view.setOnClickListener(clicked -> {
            if (onSignKeyClick != null) {
                onSignKeyClick.invoke(item);
            }
        });
    }
}
