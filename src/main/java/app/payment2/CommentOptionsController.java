/*
 * Turns a single client property into a dropdown of preset comments on the comment field.
 * bindCommentOptions reads the property, and when it is non-empty setupCommentOptions splits and
 * trims it, fills an adapter with the items and attaches a DropdownAction whose selection listener
 * writes the chosen item into the model's comment field.
 */
package app.payment2;

import android.content.Context;

import app.config.SystemProperties;
import app.di.provider.DependencyProvider;
import app.ui.field.FieldModel;
import app.resources.Layouts;
import adapter.SimpleArrayAdapter;
import app.ui.inputaction.DropdownAction;
import app.ui.inputaction.TextInputAction;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CommentOptionsController extends PaymentFieldBase {

    private final SystemProperties clientProperties;

    public CommentOptionsController(DependencyProvider modelHolder, SystemProperties clientProperties) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.clientProperties = clientProperties;
    }

    // The options come as a single "|"-separated property value
    private final void setupCommentOptions(EditFieldView view, String options) {
        // A limit of 0 means no limit on the number of parts, e.g. "Rent | Utilities" becomes
        // "Rent " and " Utilities", which the loop trims to "Rent" and "Utilities".
        List<String> parts = StringsKt.split(options, new String[]{"|"}, false, 0);
        ArrayList<String> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String str : parts) {
            items.add(StringsKt.trim(str).toString());
        }
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        SimpleArrayAdapter textAdapter = new SimpleArrayAdapter(context, Layouts.dropdownItem);
        textAdapter.addAll(items);
        DropdownAction dropdownAction = new DropdownAction(true);
        dropdownAction.setAdapter(textAdapter);
        // The listener gets the same list that fills the adapter, so a selected position indexes
        // the matching text.
        dropdownAction.setOnItemSelected(new CommentOptionSelectListener(items, this, view));
        view.addActions(new TextInputAction[]{dropdownAction});
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getCommentField();
    }

    public final void bindCommentOptions(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        String property = this.clientProperties.getProperty("DOCUMENTS.PAYMENT.CLIENT_COMMENTS.OPTIONS");
        // An empty property leaves the field as plain text with no dropdown attached.
        if (property.length() <= 0) {
            return;
        }
        setupCommentOptions(view, property);
    }
}
