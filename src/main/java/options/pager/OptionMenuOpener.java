/*
 * Click action for one pager page's option button. It opens a popup menu anchored to that page's
 * ibOption. When the phone_option_action entry is picked, it passes that page's phone number to
 * the adapter's option-click callback. Container, binding, adapter and number are fixed when the
 * page is built.
 */
package options.pager;

import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;

import com.melrinia.mobile.R;
import app.ui.binding.ItemOptionBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OptionMenuOpener extends Lambda implements Function0 {
    final ViewGroup container;
    final ItemOptionBinding binding;
    final OptionPagerAdapter adapter;
    final String phoneNumber;

    OptionMenuOpener(ViewGroup viewGroup, ItemOptionBinding itemOptionBinding, OptionPagerAdapter optionPagerAdapter, String str) {
        super(0);
        this.container = viewGroup;
        this.binding = itemOptionBinding;
        this.adapter = optionPagerAdapter;
        this.phoneNumber = str;
    }

    @Override
    public Object invoke() {
        showMenu();
        return Unit.INSTANCE;
    }

    public final void showMenu() {
        // Context comes from the pager container and the anchor from this page's own button, so
        // the menu opens beside the button that was tapped.
        PopupMenu popup = new PopupMenu(container.getContext(), binding.ibOption);
        popup.inflate(R.menu.phone_options);
        // The handler reads the adapter's callback when an entry is chosen, not when the menu
        // opens.
        popup.setOnMenuItemClickListener((menuItem) -> onMenuItemClick(adapter, phoneNumber, menuItem));
        popup.show();
    }

    private static final boolean onMenuItemClick(OptionPagerAdapter this$0, String $phoneNumber, MenuItem item) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($phoneNumber, "$phoneNumber");
        // Any other id returns false and leaves the click unhandled; the matching id returns true
        // to mark it consumed.
        if (item.getItemId() != R.id.phone_option_action) {
            return false;
        }
        this$0.getOnOptionClick().invoke($phoneNumber);
        return true;
    }
}
