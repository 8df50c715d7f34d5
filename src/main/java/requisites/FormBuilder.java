/*
 * Turns component parameters and optional client data into an ordered list of form field models.
 * buildForm drives the whole process. It adds a global-error field unless the action is SHOW, and
 * merges the values of the document, bank and client requisite parameters into one
 * REQUIRE_REQUISITES block. It then builds one model per remaining parameter, a client-comment
 * text area and, when asked, an attachments field. Every model comes from buildField, using
 * entries from buildFieldEntries or buildSingleEntry that take their labels from client values,
 * their editability from the action, and their metadata from the first item with a matching name.
 */
package requisites;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.constructor.BankFieldModel;
import app.constructor.BankField;
import form.FormFieldListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.observable.BooleanObservable;
import app.observable.StringObservable;

import app.document.status.ClientInfo;

import app.util.StringUtils;

import kotlin.TuplesKt;

import constructor.presenter.RequisiteFields;
import constructor.presenter.RequisiteType;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.document.action.DocumentAction;

import document.DocFieldMeta;

import descriptor.FieldDescriptor;

import app.ui.params.ComponentParams;

public final class FormBuilder {

    /**
     * Parameters of these three types are not built one by one; buildForm merges their values into
     * the single REQUIRE_REQUISITES block.
     */
    private static final RequisiteType[] requisiteTypes = {RequisiteType.DOCUMENT_REQUISITES, RequisiteType.BANK_REQUISITES, RequisiteType.CLIENT_REQUISITES};
    /**
     * Shared instance; the constructor is private, so this is the only one.
     */
    public static final FormBuilder instance = new FormBuilder();
    public static final int maxFields = 8;

    private FormBuilder() {
    }

    /**
     * The attachments field is not required, has no values or listeners, and holds one entry keyed
     * ATTACHMENTS.
     */
    private BankFieldModel buildAttachments(DocumentAction action, List<DocFieldMeta> list) {
        String resolve = StringUtils.resolve(StringCompanionObject.INSTANCE);
        FieldDescriptor fieldDescriptor = new FieldDescriptor(RequisiteType.ATTACHMENTS, "ATTACHMENTS", resolve, MapsKt.emptyMap(), false);
        return buildField(fieldDescriptor, buildSingleEntry("ATTACHMENTS", resolve, action, list), MapsKt.emptyMap(), resolve, action, CollectionsKt.emptyList());
    }

    /**
     * Same shape as the attachments field, but typed GLOBAL_ERROR with the entry key GLOBAL.
     */
    private BankFieldModel buildGlobalError(DocumentAction action, List<DocFieldMeta> list) {
        String emptyText = StringUtils.resolve(StringCompanionObject.INSTANCE);
        FieldDescriptor fieldDescriptor = new FieldDescriptor(RequisiteType.GLOBAL_ERROR, "GLOBAL", emptyText, MapsKt.emptyMap(), false);
        return buildField(fieldDescriptor, buildSingleEntry("GLOBAL", emptyText, action, list), MapsKt.emptyMap(), emptyText, action, CollectionsKt.emptyList());
    }

    /**
     * Builds a one-entry map whose entry uses text as its label. The entry is editable unless the
     * action is SHOW, and it links to the first metadata item named key, or to null when none
     * matches.
     */
    private Map<String, BankField> buildSingleEntry(String key, String text, DocumentAction action, List<DocFieldMeta> list) {
        String value = StringUtils.resolve(StringCompanionObject.INSTANCE);
        StringObservable columnName = new StringObservable(text);
        StringObservable strValue = new StringObservable(value);
        boolean b = action != DocumentAction.SHOW;
        BooleanObservable enableField = new BooleanObservable(b);
        DocFieldMeta fieldMeta = (DocFieldMeta) list.stream().filter(t -> Intrinsics.areEqual(t.getName(), key)).findFirst().orElse(null);
        return MapsKt.mapOf(TuplesKt.to(key, createEntry(key, columnName, strValue, enableField, fieldMeta)));
    }

    /**
     * Makes one entry per map entry, keyed by the entry's value as a string rather than by its
     * key. Each label comes from the client's values under that name, or is empty text. For
     * example, {a=CITY, b=ZIP} with client values {CITY=Oslo} yields CITY labelled Oslo and ZIP
     * labelled empty. Two keys with the same value produce one name, so the later entry replaces
     * the earlier one.
     */
    private Map<String, BankField> buildEntries(Map<String, ?> map, ClientInfo clientInfo, DocumentAction action, List<DocFieldMeta> list) {
        // LinkedHashMap keeps the entries in the order in which the input map iterates them.
        Map hashMap = new LinkedHashMap();
        for (Map.Entry<String, ?> value : map.entrySet()) {
            String name = String.valueOf(value.getValue());
            Map<String, String> values;
            String columnName = (clientInfo == null || (values = clientInfo.getValues()) == null) ? null : values.get(name);
            StringObservable columnNameOb = new StringObservable(columnName == null ? "" : columnName);
            StringObservable strValue = new StringObservable(StringUtils.resolve(StringCompanionObject.INSTANCE));
            boolean b = action != DocumentAction.SHOW;
            BooleanObservable enableField = new BooleanObservable(b);
            // Meta is matched against the raw value, not its string form
            DocFieldMeta fieldMeta = (DocFieldMeta) list.stream().filter(t -> Intrinsics.areEqual(t.getName(), value.getValue())).findFirst().orElse(null);
            hashMap.put(name, createEntry(name, columnNameOb, strValue, enableField, fieldMeta));
        }
        return MapsKt.toMap(hashMap);
    }

    /**
     * Chooses the entries for a descriptor by its type. List-like types keep only the keys that
     * RequisiteFields lists for that type, then build one entry per kept value. Single-value types
     * get one entry named after the descriptor and labelled from the client's values. Every other
     * type gets no entries.
     */
    private Map<String, BankField> buildFieldEntries(FieldDescriptor descriptor, Map<String, ?> map, ClientInfo clientInfo, DocumentAction action, List<DocFieldMeta> list) {
        switch (descriptor.getType()) {
            case COMBO: {
                Map filtered = new LinkedHashMap();
                for (Map.Entry<String, ?> value : map.entrySet()) {
                    // Keys missing from the type's field list are dropped before any entries are
                    // built.
                    if (RequisiteFields.Companion.fieldsFor(descriptor.getType()).contains(value.getKey())) {
                        filtered.put(value.getKey(), value.getValue());
                    }
                }
                return buildEntries(filtered, clientInfo, action, list);
            }
            case STATIC_TEXT:
            case INPUT:
            case TEXTAREA:
            case DATE:
            case PHONE_NUMBER:
            case CHECKBOX: {
                // The client info and its values may both be null; in either case the label falls
                // back to empty text.
                Map<String, String> values = clientInfo == null ? null : clientInfo.getValues();
                String value = (values == null) ? null : values.get(descriptor.getName());
                return buildSingleEntry(descriptor.getName(), value == null ? "" : value, action, list);
            }

            case REQUIRE_REQUISITES:
            case CLIENT_ACCOUNT:
            case RADIO:
            case BANK_ACCOUNT_REQUISITES_RU:
            case BANK_ACCOUNT_REQUISITES_SWIFT:
            case BANK_REQUISITES_SWIFT: {
                Map<String, Object> filtered = new LinkedHashMap<>();
                for (Map.Entry<String, ?> input : map.entrySet()) {
                    if (RequisiteFields.Companion.fieldsFor(descriptor.getType()).contains(input.getKey())) {
                        filtered.put(input.getKey(), input.getValue());
                    }
                }
                return buildEntries(filtered, clientInfo, action, list);
            }
            // Types not listed above produce an empty map, so their model has no entries.
            default: {
                return MapsKt.emptyMap();
            }
        }
    }

    /**
     * Wraps the entries and values in a model that starts visible. A RADIO field in SHOW mode is
     * shown as a TEXTAREA named by its textFieldName value. If that value is missing,
     * String.valueOf produces the text null as the name.
     */
    private BankFieldModel buildField(FieldDescriptor descriptor, Map<String, BankField> fields, Map<String, ?> values, String label, DocumentAction action, List<FormFieldListener> listeners) {
        BankFieldModel model;
        if (descriptor.getType() == RequisiteType.RADIO && action == DocumentAction.SHOW) {
            String textFieldName = String.valueOf(values.get("textFieldName"));
            RequisiteType textAreaType = RequisiteType.TEXTAREA;
            BooleanObservable visible = new BooleanObservable(true);
            model = new BankFieldModel(visible, fields, values, label, descriptor.isRequired(), textFieldName, textAreaType, listeners);
        } else {
            String fieldName = descriptor.getName();
            RequisiteType fieldType = descriptor.getType();
            BooleanObservable visible = new BooleanObservable(true);
            model = new BankFieldModel(visible, fields, values, label, descriptor.isRequired(), fieldName, fieldType, listeners);
        }
        return model;
    }

    private BankField createEntry(String name, StringObservable label, StringObservable value, BooleanObservable editable, DocFieldMeta fieldMeta) {
        return new BankField(name, label, value, editable, fieldMeta);
    }

    /**
     * Builds the merged requisites block. The whole merged map is passed as the values, while the
     * entries come only from the keys that RequisiteFields lists for REQUIRE_REQUISITES.
     */
    private BankFieldModel buildRequireRequisites(Map<String, ?> map, ClientInfo clientInfo, DocumentAction action, List<DocFieldMeta> list) {
        String emptyText = StringUtils.resolve(StringCompanionObject.INSTANCE);
        FieldDescriptor fieldDescriptor = new FieldDescriptor(RequisiteType.REQUIRE_REQUISITES, "REQUIRE_REQUISITES", emptyText, MapsKt.emptyMap(), false);
        return buildField(fieldDescriptor, buildFieldEntries(fieldDescriptor, map, clientInfo, action, list), map, emptyText, action, CollectionsKt.emptyList());
    }

    /**
     * Returns exactly one CLIENT_COMMENT text area. In SHOW and EDIT its entry label is the
     * client's comment, or empty text when the comment or the client info is null; other actions
     * use the resolved text instead.
     */
    private List<BankFieldModel> buildComments(ClientInfo clientInfo, DocumentAction action, List<DocFieldMeta> metaData) {
        List<BankFieldModel> result;
        switch (action) {
            case SHOW:
            case EDIT: {
                result = new ArrayList<>();
                String comment = clientInfo == null ? null : clientInfo.getClientComment();
                if (comment == null) {
                    comment = "";
                }
                result.add(buildTextArea("CLIENT_COMMENT", comment, action, metaData));
                break;
            }

            default: {
                result = CollectionsKt.listOf(buildTextArea("CLIENT_COMMENT", StringUtils.resolve(StringCompanionObject.INSTANCE), action, metaData));
                break;
            }
        }
        return result;
    }

    /**
     * Builds a non-required TEXTAREA model whose single entry is named name and uses labelStr as
     * its entry label; the field label is the resolved text.
     */
    private BankFieldModel buildTextArea(String name, String labelStr, DocumentAction action, List<DocFieldMeta> list) {
        String resolve = StringUtils.resolve(StringCompanionObject.INSTANCE);
        FieldDescriptor fieldDescriptor = new FieldDescriptor(RequisiteType.TEXTAREA, name, resolve, MapsKt.emptyMap(), false);
        BankFieldModel model = buildField(fieldDescriptor, buildSingleEntry(name, labelStr, action, list), MapsKt.emptyMap(), resolve, action, CollectionsKt.emptyList());
        return model;
    }

    /**
     * Requires non-null params, action and meta; clientInfo may be null. The result order is:
     * global error unless SHOW, then the requisites block, then the other params in input order,
     * then the comment, then attachments if requested.
     */
    public final List<BankFieldModel> buildForm(List<ComponentParams.ComponentParam> componentParams, ClientInfo clientInfo, boolean attachments, DocumentAction action, List<DocFieldMeta> meta) {
        Intrinsics.checkNotNullParameter(componentParams, "componentParams");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(meta, "meta");
        List<BankFieldModel> fields = new ArrayList<>();
        // Добавляем общую ошибку перед всеми полями
        if (action != DocumentAction.SHOW) {
            fields.add(buildGlobalError(action, meta));
        }
        // Insertion order is kept, and a later requisite param overwrites an earlier one's value
        // for the same key. With no requisite params, the block is still added but has no entries.
        Map<String, Object> requireRequisitesValueMap = new LinkedHashMap<>();
        Iterator<ComponentParams.ComponentParam> iterator = componentParams.iterator();
        while (iterator.hasNext()) {
            ComponentParams.ComponentParam next = iterator.next();
            RequisiteType requisiteType = RequisiteType.Companion.fromValue(next.getType());
            if (ArraysKt.contains(requisiteTypes, requisiteType)) {
                // For NEW, only bank requisites are merged; every other action merges all three
                // types. For example, NEW with document {a=x} and bank {b=y} merges just {b=y},
                // while EDIT merges {a=x, b=y}.
                if (action != DocumentAction.NEW || requisiteType == RequisiteType.BANK_REQUISITES) {
                    Map<String, String> values = next.getValues();
                    requireRequisitesValueMap.putAll(values);
                }
            }
        }
        // Добавляем реквизиты сразу после глобальной ошибки
        fields.add(buildRequireRequisites(requireRequisitesValueMap, clientInfo, action, meta));
        // Затем добавляем остальные поля в правильном порядке
        Iterator<ComponentParams.ComponentParam> iterator1 = componentParams.iterator();
        // A second pass over the same list builds every non-requisite param in its original order,
        // each with its own label, required flag and listeners.
        while (iterator1.hasNext()) {
            ComponentParams.ComponentParam paramName = iterator1.next();
            if (!ArraysKt.contains(requisiteTypes, RequisiteType.Companion.fromValue(paramName.getType()))) {
                Map<String, String> values = paramName.getValues();
                FieldDescriptor fieldDescriptor = new FieldDescriptor(RequisiteType.Companion.fromValue(paramName.getType()), paramName.getName(), paramName.getLabel(), paramName.getValues(), paramName.isRequired());
                // instance is the same object as this, since the private constructor allows only
                // one instance.
                BankFieldModel field = instance.buildField(fieldDescriptor, instance.buildFieldEntries(fieldDescriptor, values, clientInfo, action, meta), values, paramName.getLabel(), action, paramName.getListeners());
                fields.add(field);
            }
        }
        // Комменты
        fields.addAll(buildComments(clientInfo, action, meta));
        if (attachments) {
            fields.add(buildAttachments(action, meta));
        }
        // Returns a copy, so later changes to fields do not reach callers.
        return CollectionsKt.toList(fields);
    }
}
