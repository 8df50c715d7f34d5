/*
 * Abstract data binding for a card with one text: it keeps the card view and text view that a
 * concrete subclass passes in, plus a bindable cardText that the subclass stores and applies
 * through setCardText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardTextBinding2 extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    public final TextView contentText;
    @Bindable
    protected String cardText;

    protected CardTextBinding2(Object bindingComponent, View root, int localFieldCount
            , @NonNull MaterialCardView cardView, TextView contentText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.contentText = contentText;
    }

    /**
     * The concrete binding implements this; null is allowed.
     */
    public abstract void setCardText(@Nullable String cardText);
}
