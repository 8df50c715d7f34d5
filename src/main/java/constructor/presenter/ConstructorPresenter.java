package constructor.presenter;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.construction.model.ConstructorThesaurusCallParam;
import com.melrinia.mobile.presentation.feature.construction.views.base.root.ConstructorRootView;

import app.account.types.FileStatus;
import app.account.types.ThesaurusKey;
import app.constructor.BankField;
import app.constructor.BankFieldModel;
import app.constructor.ConstructorDocumentData;
import app.documents.api.DocumentStorageApi;

import attachment.FileAttachment;
import attachment.model.AttachmentModel;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Draws a constructed document's form and holds what the client enters: a label and an input for each value of each
 * shown component (the component's required flag, the value's own editable flag), a "choose the bank" button for the
 * SWIFT requisites, the files (the document's and the ones picked here), and the errors by content key. The content
 * goes back by content key, the client's comment (CLIENT_COMMENT) apart; new files are sent once the document is
 * saved.
 */
public final class ConstructorPresenter {
    public static final String CLIENT_COMMENT = "CLIENT_COMMENT";
    private static final String GLOBAL = "GLOBAL";

    private final DocumentStorageApi storage;
    private final String docType;
    private final List<BankFieldModel> components = new ArrayList<>();
    private final Map<String, EditText> inputs = new LinkedHashMap<>();
    /** The inputs that show the bank's errors (setErrors): the required marks that validate puts stay, so the form's load timer does not wipe them. */
    private final List<EditText> errorInputs = new ArrayList<>();
    private final List<FileAttachment> newFiles = new ArrayList<>();
    private final List<String> fileNames = new ArrayList<>();
    private Function1<? super ConstructorThesaurusCallParam, Unit> onUpdate = param -> Unit.INSTANCE;
    private TextView filesView;
    private TextView globalErrorView;
    private boolean readOnly;
    private boolean editable = true;

    public ConstructorPresenter(DocumentStorageApi storage, String docType) {
        this.storage = storage;
        this.docType = docType;
    }

    /** renderDocument with Kotlin's default argument: bit 8 of mask draws the form editable. */
    public static void render$default(ConstructorPresenter presenter, Context context, ConstructorDocumentData data,
                                      ConstructorRootView root, boolean readOnly, int mask, Object marker) {
        presenter.renderDocument(context, data, root, (mask & 8) == 0 && readOnly);
    }

    public final void renderDocument(Context context, ConstructorDocumentData data, ConstructorRootView root, boolean readOnly) {
        this.readOnly = readOnly;
        components.clear();
        inputs.clear();
        fileNames.clear();
        filesView = null;
        globalErrorView = null;
        LinearLayout layout = root.getBinding().rootLayout;
        layout.removeAllViews();
        for (BankFieldModel model : data.getFields()) {
            components.add(model);
            if (!Boolean.TRUE.equals(model.getVisible().getValue())) {
                continue;
            }
            RequisiteType type = model.getType();
            if (type == RequisiteType.GLOBAL_ERROR) {
                globalErrorView = new TextView(context);
                globalErrorView.setVisibility(View.GONE);
                layout.addView(globalErrorView);
            } else if (type == RequisiteType.ATTACHMENTS) {
                renderFiles(context, data, layout);
            } else {
                renderComponent(context, model, layout);
            }
        }
        setDocumentEditable(editable);
    }

    private void renderComponent(Context context, BankFieldModel model, LinearLayout layout) {
        if (model.getLabel() != null && model.getLabel().length() > 0) {
            TextView label = new TextView(context);
            label.setText(model.getLabel());
            layout.addView(label);
        }
        for (BankField field : model.getFields().values()) {
            EditText input = new EditText(context);
            input.setHint(field.getLabel().getValue());
            input.setText(field.getObservable().getValue());
            input.setTag(field);
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    field.getObservable().setValue(s.toString());
                }
            });
            inputs.put(field.getName(), input);
            layout.addView(input);
        }
        ThesaurusKey thesaurus = model.getType() == RequisiteType.BANK_ACCOUNT_REQUISITES_RU ? ThesaurusKey.RUSSIAN_SWIFT
                : model.getType() == RequisiteType.BANK_ACCOUNT_REQUISITES_SWIFT || model.getType() == RequisiteType.BANK_REQUISITES_SWIFT
                ? ThesaurusKey.SWIFT : null;
        if (thesaurus != null && !readOnly) {
            Button choose = new Button(context);
            choose.setText(R.string.constructor_choose_bank);
            choose.setOnClickListener(v -> onUpdate.invoke(
                    new ConstructorThesaurusCallParam(thesaurus, model.getName(), model.getType().getValue())));
            layout.addView(choose);
        }
    }

    private void renderFiles(Context context, ConstructorDocumentData data, LinearLayout layout) {
        List<AttachmentModel> attachments = data.getAttachments();
        if (attachments != null) {
            for (AttachmentModel attachment : attachments) {
                fileNames.add(attachment.getFileName());
            }
        }
        for (FileAttachment file : newFiles) {
            fileNames.add(file.getName());
        }
        filesView = new TextView(context);
        layout.addView(filesView);
        showFiles();
    }

    private void showFiles() {
        if (filesView != null) {
            filesView.setText(fileNames.isEmpty() ? filesView.getContext().getString(R.string.constructor_no_files)
                    : String.join("\n", fileNames));
        }
    }

    /** Marks each empty input of a required component; true when none is empty. */
    public final boolean validate(Context context) {
        boolean valid = true;
        for (BankFieldModel model : components) {
            if (!model.isRequired() || !Boolean.TRUE.equals(model.getVisible().getValue())) {
                continue;
            }
            for (BankField field : model.getFields().values()) {
                EditText input = inputs.get(field.getName());
                if (input != null && field.getObservable().getValue().trim().isEmpty()) {
                    input.setError(context.getString(R.string.constructor_required_field));
                    valid = false;
                }
            }
        }
        return valid;
    }

    /** Hands the content (by content key, the comment apart) and the client's comment to callback. */
    public final void prepareData(Function2<? super Map<String, ? extends Object>, ? super String, Unit> callback) {
        Map<String, Object> content = new LinkedHashMap<>();
        String comment = "";
        for (BankFieldModel model : components) {
            for (BankField field : model.getFields().values()) {
                if (CLIENT_COMMENT.equals(field.getName())) {
                    comment = field.getObservable().getValue();
                } else {
                    content.put(field.getName(), field.getObservable().getValue());
                }
            }
        }
        callback.invoke(content, comment);
    }

    /** The errors by content key; keys that no input shows go to the form's general error. */
    public final void setErrors(Map<String, String> errors) {
        StringBuilder global = new StringBuilder();
        for (EditText input : errorInputs) {
            input.setError(null);
        }
        errorInputs.clear();
        for (Map.Entry<String, String> error : errors.entrySet()) {
            EditText input = inputs.get(error.getKey());
            if (input != null) {
                input.setError(error.getValue());
                errorInputs.add(input);
            } else {
                if (global.length() > 0) {
                    global.append('\n');
                }
                global.append(error.getValue());
            }
        }
        if (globalErrorView != null) {
            globalErrorView.setText(global);
            globalErrorView.setVisibility(global.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    public final void setDocumentEditable(boolean editable) {
        this.editable = editable;
        for (EditText input : inputs.values()) {
            BankField field = (BankField) input.getTag();
            input.setEnabled(editable && !readOnly && !Boolean.FALSE.equals(field.getEditable().getValue()));
        }
    }

    /** Whether anything has been entered or picked. */
    public final boolean isFilled() {
        if (!newFiles.isEmpty()) {
            return true;
        }
        for (BankFieldModel model : components) {
            for (BankField field : model.getFields().values()) {
                if (!field.getObservable().getValue().isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Where a requisites component asks for a bank from a thesaurus. */
    public final void setOnUpdate(Function1<? super ConstructorThesaurusCallParam, Unit> onUpdate) {
        this.onUpdate = onUpdate;
    }

    /**
     * Puts value into the content field that the component's value key names (a chosen bank's name, code ...).
     */
    public final void updateComponent(RequisiteType type, String componentName, String key, String value) {
        for (BankFieldModel model : components) {
            if (!componentName.equals(model.getName())) {
                continue;
            }
            Object fieldName = model.getValues().get(key);
            BankField field = fieldName != null ? model.getFields().get(fieldName.toString()) : null;
            if (field != null) {
                field.getObservable().setValue(value);
                EditText input = inputs.get(field.getName());
                if (input != null) {
                    input.setText(value);
                }
            }
        }
    }

    /** The files that the picker returned (one or several). */
    public final void handleUris(Intent data) {
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                addFile(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            addFile(data.getData());
        }
        showFiles();
    }

    private void addFile(Uri uri) {
        Context context = filesView != null ? filesView.getContext() : null;
        if (context == null) {
            return;
        }
        String name = uri.getLastPathSegment();
        long size = 0;
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (nameIndex >= 0 && cursor.getString(nameIndex) != null) {
                    name = cursor.getString(nameIndex);
                }
                if (sizeIndex >= 0) {
                    size = cursor.getLong(sizeIndex);
                }
            }
        }
        String mime = context.getContentResolver().getType(uri);
        newFiles.add(new FileAttachment(0L, name, size, mime, FileStatus.CREATED, mime, uri));
        fileNames.add(name);
    }

    /** Sends the files picked here to the saved document. */
    public final Completable getAttachmentFile(long docId) {
        return newFiles.isEmpty() ? Completable.complete() : storage.attachDocuments(docType, docId, new ArrayList<>(newFiles));
    }

    /** Files are only added on this form, so nothing is taken off the saved document. */
    public final Completable getPreviewFile(long docId) {
        return Completable.complete();
    }
}
