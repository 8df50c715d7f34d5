package app.chat.adapters;

import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.chat.item.MessageAction;
import app.chat.item.MessageItem;

import com.melrinia.mobile.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.webim.android.sdk.Message;

/**
 * A row of the chat that holds a message bubble. A long press on the bubble (getRootView) opens the message's menu:
 * edit and delete for a message that the bank still lets the client change, reply for one that may be answered,
 * copy for one with text. While the menu is open the visibility listener is told true (the screen dims the list),
 * false once it closes; the chosen action goes to the action listener with the message's id. Images come through
 * Picasso, a preview reporting its state (loading, shown, failed) to onPreviewStateChanged.
 */
public abstract class BaseViewHolder<B extends ViewBinding, I extends MessageItem> extends RecyclerView.ViewHolder {
    private final B binding;

    protected BaseViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void onBind(B binding, I item);

    public abstract Function2<MessageAction, Message.Id, Unit> getItemActionListener();

    /** The layout of the row. */
    public abstract int getViewType();

    /** The bubble that takes the long press. */
    public abstract View getRootView();

    public abstract Function1<Boolean, Unit> getItemVisibilityListener();

    /** Whether the bubble reacts to taps (files: it opens or saves the file). */
    public abstract boolean isClickable();

    public void onPreviewStateChanged(LoadState state, B binding) {
    }

    public final void bind(I item) {
        onBind(binding, item);
        View root = getRootView();
        root.setClickable(isClickable());
        root.setOnLongClickListener(view -> {
            showMenu(view, item);
            return true;
        });
    }

    private void showMenu(View anchor, I item) {
        PopupMenu menu = new PopupMenu(anchor.getContext(), anchor);
        Menu items = menu.getMenu();
        if (item.isCanBeEdited() && item.getMessage() != null) {
            items.add(Menu.NONE, MessageAction.EDIT.ordinal(), Menu.NONE, R.string.chat_action_edit);
        }
        if (item.isCanBeReplied()) {
            items.add(Menu.NONE, MessageAction.REPLY.ordinal(), Menu.NONE, R.string.chat_action_reply);
        }
        if (item.getMessage() != null) {
            items.add(Menu.NONE, MessageAction.COPY.ordinal(), Menu.NONE, R.string.chat_action_copy);
        }
        if (item.isCanBeEdited()) {
            items.add(Menu.NONE, MessageAction.DELETE.ordinal(), Menu.NONE, R.string.chat_action_delete);
        }
        if (items.size() == 0) {
            return;
        }
        menu.setOnMenuItemClickListener(menuItem -> {
            getItemActionListener().invoke(MessageAction.values()[menuItem.getItemId()], item.getId());
            return true;
        });
        menu.setOnDismissListener(popup -> getItemVisibilityListener().invoke(false));
        getItemVisibilityListener().invoke(true);
        menu.show();
    }

    protected final void loadImage(String url, ImageView view, int placeholder) {
        Picasso.get().load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    protected final void loadImageWithProgress(String url, ImageView view, ProgressBar progress, int placeholder) {
        progress.setVisibility(View.VISIBLE);
        Picasso.get().load(url).error(placeholder).into(view, new Callback() {
            @Override
            public void onSuccess() {
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                progress.setVisibility(View.GONE);
            }
        });
    }

    protected final void loadPreview(String url, ImageView view, B binding) {
        onPreviewStateChanged(LoadState.LOADING, binding);
        Picasso.get().load(url).into(view, new Callback() {
            @Override
            public void onSuccess() {
                onPreviewStateChanged(LoadState.SUCCESS, binding);
            }

            @Override
            public void onError(Exception e) {
                onPreviewStateChanged(LoadState.ERROR, binding);
            }
        });
    }

    public enum LoadState {
        LOADING,
        SUCCESS,
        ERROR
    }
}
