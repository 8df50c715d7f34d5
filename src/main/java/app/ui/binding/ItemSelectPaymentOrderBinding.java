package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melrinia.mobile.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the layout item_select_payment_order: a payment order in the list that a credit tranche
 * chooses from.
 */
public final class ItemSelectPaymentOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CheckBox cbPaymentOrder;
    @NonNull
    public final TextView tvPaymentOrderTitle;
    @NonNull
    public final TextView tvPaymentOrderAmount;
    @NonNull
    public final TextView tvPaymentOrderReceiver;
    @NonNull
    public final TextView tvPaymentOrderDescription;

    private ItemSelectPaymentOrderBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPaymentOrder, @NonNull TextView tvPaymentOrderTitle,
                                          @NonNull TextView tvPaymentOrderAmount, @NonNull TextView tvPaymentOrderReceiver,
                                          @NonNull TextView tvPaymentOrderDescription) {
        this.rootView = rootView;
        this.cbPaymentOrder = cbPaymentOrder;
        this.tvPaymentOrderTitle = tvPaymentOrderTitle;
        this.tvPaymentOrderAmount = tvPaymentOrderAmount;
        this.tvPaymentOrderReceiver = tvPaymentOrderReceiver;
        this.tvPaymentOrderDescription = tvPaymentOrderDescription;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSelectPaymentOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attached) {
        View view = inflater.inflate(R.layout.item_select_payment_order, parent, false);
        if (attached) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemSelectPaymentOrderBinding bind(@NonNull View rootView) {
        int id = R.id.cb_payment_order;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
        if (checkBox != null) {
            id = R.id.tv_payment_order_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.tv_payment_order_amount;
                TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (amount != null) {
                    id = R.id.tv_payment_order_receiver;
                    TextView receiver = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (receiver != null) {
                        id = R.id.tv_payment_order_description;
                        TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (description != null) {
                            return new ItemSelectPaymentOrderBinding((LinearLayout) rootView, checkBox, title, amount, receiver, description);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
