package delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;
import java.util.Map;

import app.model.identified.IdentifiedContent;
import app.payment.util.ViewExtensions;
import app.ui.binding.ItemTemplateBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import templateitems.TemplateItem;

/**
 * A row of the templates list: the template's name, recipient and amount. A tap on the row starts a
 * payment from the template (its id and content); the rename and delete buttons pass its name and id.
 */
public final class TemplateDelegate extends AbsListItemAdapterDelegate<TemplateItem, IdentifiedContent, TemplateDelegate.TemplateHolder> {
    private Function2<? super String, ? super Map<String, String>, Unit> templateClickHandler;
    private Function2<? super String, ? super String, Unit> renameClickHandler;
    private Function2<? super String, ? super String, Unit> deleteClickHandler;

    public void setTemplateClickHandler(Function2<? super String, ? super Map<String, String>, Unit> handler) {
        this.templateClickHandler = handler;
    }

    public void setRenameClickHandler(Function2<? super String, ? super String, Unit> handler) {
        this.renameClickHandler = handler;
    }

    public void setDeleteClickHandler(Function2<? super String, ? super String, Unit> handler) {
        this.deleteClickHandler = handler;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        return item instanceof TemplateItem;
    }

    @Override
    protected TemplateHolder onCreateViewHolder(ViewGroup parent) {
        return new TemplateHolder(ItemTemplateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindViewHolder(TemplateItem item, TemplateHolder holder, List<Object> payloads) {
        ItemTemplateBinding binding = holder.binding;
        binding.tvName.setText(item.getName());
        binding.tvRecipient.setText(item.getRecipient());
        binding.tvAmount.setText(item.getAmount());
        ViewExtensions.setOnClick(binding.layoutFront, () -> {
            if (templateClickHandler != null) {
                templateClickHandler.invoke(item.getId(), item.getContent());
            }
            return Unit.INSTANCE;
        });
        ViewExtensions.setOnClick(binding.buttonMenuRename, () -> {
            if (renameClickHandler != null) {
                renameClickHandler.invoke(item.getName(), item.getId());
            }
            return Unit.INSTANCE;
        });
        ViewExtensions.setOnClick(binding.buttonMenuDelete, () -> {
            if (deleteClickHandler != null) {
                deleteClickHandler.invoke(item.getName(), item.getId());
            }
            return Unit.INSTANCE;
        });
    }

    public static final class TemplateHolder extends RecyclerView.ViewHolder {
        final ItemTemplateBinding binding;

        TemplateHolder(ItemTemplateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
