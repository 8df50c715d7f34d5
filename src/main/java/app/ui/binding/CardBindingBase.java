package app.ui.binding;

import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import com.melrinia.mobile.lanletia.db.entity.Notification;

/**
 * Binding of a notification card (res/layout/item_attachment.xml): its time (text), its message
 * (formatted text) and the notification itself.
 */
public abstract class CardBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final LinearLayout layoutCard;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RelativeLayout selectionBackground;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textViewTitle;
    @Bindable
    protected Spanned formattedText;
    @Bindable
    protected String text;
    @Bindable
    protected Notification notification;

    protected CardBindingBase(Object bindingComponent, View root, int localFieldCount,
            MaterialCardView cardView, LinearLayout layoutCard, LinearLayout llContent,
            RelativeLayout selectionBackground, TextView textView, TextView textViewTitle) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.layoutCard = layoutCard;
        this.llContent = llContent;
        this.selectionBackground = selectionBackground;
        this.textView = textView;
        this.textViewTitle = textViewTitle;
    }

    public abstract void setFormattedText(@Nullable Spanned formattedText);

    public abstract void setText(@Nullable String text);

    public abstract void setNotification(@Nullable Notification notification);

    public void setMessage(@Nullable Spanned message) {
        setFormattedText(message);
    }

    public void setTime(@Nullable String time) {
        setText(time);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
