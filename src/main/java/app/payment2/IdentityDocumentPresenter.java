/*
 * Manages the identity document group: a type field keyed "IDCARD_TYPE" and six detail fields
 * (series, number, issue date, issuer, expiry date, birth place) whose visibility, values and view
 * styles follow the document type. bindViews hides every detail field, then either clears them for
 * deposits or loads the identity-type list and derives the type from the stored type name.
 * applyType, fillFromInfo and fillFromThesaurus set the type directly, and the two fill methods
 * reset every field first. validate requires a non-empty type after the base check.
 */
package app.payment2;

import android.content.Context;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import account.OwnerDetails;
import app.config.IdentityDocType;
import app.di.provider.DependencyProvider;
import app.account.types.OperationDirection;
import app.account.types.ThesaurusKey;
import app.ui.field.FieldModel;
import app.model.NodeSource;
import app.request.ThesaurusRequest;
import app.resources.ResourceIds2;
import app.rx.ext.SingleSchedulersKt;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import thesaurus.model.ThesaurusModel;
import app.thesaurus.mapper2.ThesaurusMapper;
import app.util.StringUtils;
import document.fields.DocumentFieldRules;
import document.fields.DocumentFieldType;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class IdentityDocumentPresenter extends PaymentFieldBase {


    public static final int SLOT_COUNT = 8;
    /**
     * Types whose number field is hidden when visibility is set from the loaded list; applyType
     * hides and clears the number for the same two types.
     */
    private static final IdentityDocType[] HIDDEN_TYPES = new IdentityDocType[]{
            IdentityDocType.TEMPORARY_IDENTITY_CARD_OF_RUSSIAN_FEDERATION,
            IdentityDocType.TEMPORARY_RESIDENCE_RF
    };
    private final Context context;
    private final NodeSource thesaurusRepository;
    /**
     * The six detail fields in a fixed order, captured once at construction; bindViews hides them
     * all and resetFields clears them all.
     */
    private final FieldModel[] fieldStates;

        public IdentityDocumentPresenter(DependencyProvider modelHolder, Context context, NodeSource thesaurusRepository) {
            super(modelHolder);
            // getModel is used right after super, so the base constructor must already have set up
            // the model.
            fieldStates = new FieldModel[]{
                getModel().getSeriesField(),
                getModel().getNumberField(),
                getModel().getIssueDateField(),
                getModel().getIssuerField(),
                getModel().getExpiryDateField(),
                getModel().getBirthPlaceField()
            };
            this.context = context;
            this.thesaurusRepository = thesaurusRepository;
        }
    @Override
    protected FieldModel getActiveField() {
        // The type field is looked up by its "IDCARD_TYPE" key on every call.
        return getModel().getField("IDCARD_TYPE");
    }

    @Override
    public boolean validate() {
        // The type check runs only when the base check passes; if the base fails, the type field's
        // error is left as it was.
        boolean isValid = super.validate();
        if (isValid) {
            // A non-empty type clears its error; an empty one gets the required-field error and
            // makes the result false.
            if (getModel().getField("IDCARD_TYPE").getValue().length() > 0) {
                getModel().getField("IDCARD_TYPE").setError(StringUtils.emptyString(StringCompanionObject.INSTANCE));
            } else {
                isValid = false;
                FieldModel fieldModel = getModel().getField("IDCARD_TYPE");
                String text = context.getString(ResourceIds2.error_field_required);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                fieldModel.setError(text);
            }
        }
        return isValid;
    }

    public final void bindViews(final HashMap<DocumentFieldType, EditFieldView> views) {
        Intrinsics.checkNotNullParameter(views, "views");
        // Every detail field starts hidden and becomes visible only once a type is resolved below.
        for (FieldModel fieldModel : fieldStates) {
            fieldModel.setVisible(false);
        }

        // For a deposit operation the fields are cleared and stay hidden, and no list is loaded.
        if (Intrinsics.areEqual(getModel().getOperationTypeField().getValue(), OperationDirection.DEPOSIT.getCode())) {
            resetFields();
        } else {
            final class ThesaurusHandler extends Lambda implements Function1 {
                ThesaurusHandler() {
                    super(1);
                }

                public final void invoke(List<? extends ThesaurusModel> thesaurus) {
                    Intrinsics.checkNotNullParameter(thesaurus, "thesaurus");
                    ThesaurusModel activeItem = null;
                    // Entries are matched by name against the type field's stored text; the first
                    // match wins, and with no match activeItem stays null.
                    for (Object obj : thesaurus) {
                        if (Intrinsics.areEqual(((ThesaurusModel) obj).getName(), getModel().getField("IDCARD_TYPE").getValue())) {
                            activeItem = (ThesaurusModel) obj;
                            break;
                        }
                    }

                    // When no type results, every detail field stays hidden and the views are not
                    // restyled.
                    IdentityDocType docType = toDocType(activeItem);
                    if (docType != null) {
                        // Issue date, issuer and expiry date are shown for every type, as in
                        // applyType.
                        getModel().getIssueDateField().setVisible(true);
                        getModel().getIssuerField().setVisible(true);
                        getModel().getExpiryDateField().setVisible(true);
                        // Unlike applyType, this path only sets visibility and leaves the values
                        // of hidden fields in place. For PASSPORT_RF, birth place and number show
                        // and series hides; for OTHER, series and number show and birth place
                        // hides.
                        getModel().getBirthPlaceField().setVisible(docType == IdentityDocType.PASSPORT_RF);
                        getModel().getNumberField().setVisible(!ArraysKt.contains(getHiddenTypes(), docType));
                        getModel().getSeriesField().setVisible(docType == IdentityDocType.OTHER);
                        applyStateToViews(docType, views);
                    }
                }

                @Override
                public Object invoke(Object o) {
                    invoke((List) o);
                    return Unit.INSTANCE;
                }
            }
            loadIdentityTypes(new ThesaurusHandler());
        }
    }

    /**
     * Requests the identity-type list by its thesaurus name, maps the response to models, runs the
     * chain through ioToMain and passes the list to consumer. The subscription is handed to
     * addSubscription.
     */
    private final void loadIdentityTypes(Function1<? super List<? extends ThesaurusModel>, Unit> consumer) {
        Single single = (Single) thesaurusRepository.getThesaurus().load(new ThesaurusRequest(ThesaurusKey.IDENTITY_TYPE.getThesaurusName()));
        Function1 mapper = new ThesaurusMapperFunction(new ThesaurusMapper(ThesaurusKey.IDENTITY_TYPE));

        Single mapped = single.map(o -> mapResponse(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        Single observeOnMain = SingleSchedulersKt.ioToMain(mapped);

        Function1 onSuccessCallback = new ThesaurusCallbackAdapter(consumer);
        Consumer onSuccess = o -> deliverResult(onSuccessCallback, o);
        final class LoadErrorHandler extends Lambda implements Function1 {
            LoadErrorHandler() {
                super(1);
            }

            /**
             * On failure the consumer is never called, so the detail fields keep the hidden state
             * set by bindViews.
             */
            public final void invoke(Throwable it) {
                String thesaurusKey = ThesaurusKey.IDENTITY_TYPE.getThesaurusName();
                // The message is built but not used.
                new StringBuilder().append("Ошибка загрузки справочника ").append(thesaurusKey);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new LoadErrorHandler();

        Disposable disposable = observeOnMain.subscribe(onSuccess, o -> deliverError(onError, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");

        addSubscription(disposable);
    }

    /**
     * Bridges a Kotlin function to the RxJava map step; the checks throw if the function or the
     * response is null.
     */
    private static final List mapResponse(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    /**
     * Bridge a Kotlin function to the RxJava success and error callbacks; each throws if the
     * function is null.
     */
    private static final void deliverResult(Function1 tmp0, Object o) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(o);
    }

    private static final void deliverError(Function1 tmp0, Object o) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(o);
    }

    /**
     * Shows issue date, issuer and expiry date for every type, then per type shows or hides
     * series, number and birth place, clearing the values of the ones it hides. MILITARY and
     * OFFICER also clear the number while keeping it visible. A type without a case keeps the
     * current visibility of those three fields. The views are then restyled from the type's rules.
     */
    public final void applyType(IdentityDocType type, HashMap<DocumentFieldType, EditFieldView> views) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(views, "views");
        getModel().getIssueDateField().setVisible(true);
        getModel().getIssuerField().setVisible(true);
        getModel().getExpiryDateField().setVisible(true);

        switch (type) {
            case OTHER:
                getModel().getNumberField().setVisible(true);
                getModel().getBirthPlaceField().setVisible(false);
                getModel().getBirthPlaceField().setValue(StringUtils.emptyString(StringCompanionObject.INSTANCE));
                getModel().getSeriesField().setVisible(true);
                break;
            case PASSPORT_RF:
                getModel().getBirthPlaceField().setVisible(true);
                getModel().getNumberField().setVisible(true);
                getModel().getSeriesField().setValue(StringUtils.emptyString(StringCompanionObject.INSTANCE));
                getModel().getSeriesField().setVisible(false);
                break;
            case MILITARY:
                getModel().getBirthPlaceField().setVisible(false);
                getModel().getBirthPlaceField().setValue(StringUtils.emptyString(StringCompanionObject.INSTANCE));
                getModel().getNumberField().setVisible(true);
                getModel().getNumberField().setValue(StringUtils.emptyString(StringCompanionObject.INSTANCE));
                getModel().getSeriesField().setValue(StringUtils.emptyString(StringCompanionObject.INSTANCE));
                getModel().getSeriesField().setVisible(false);
                break;
            case FOREIGN_PASSPORT:
                getModel().getBirthPlaceField().setVisible(false);
                getModel().getBirthPlaceField().setValue(StringUtils.emptyString(StringCompanionObject.INSTANCE));
                getModel().getNumberField().setVisible(true);
                getModel().getSeriesField().setValue(StringUtils.emptyString(StringCompanionObject.INSTANCE));
                getModel().getSeriesField().setVisible(false);
                break;
            case FOREIGN_PASSPORT_RF:
                getModel().getBirthPlaceField().setVisible(false);
                getModel().getBirthPlaceField().setValue(StringUtils.emptyString(StringCompanionObject.INSTANCE));
                getModel().getNumberField().setVisible(true);
                getModel().getSeriesField().setValue(StringUtils.emptyString(StringCompanionObject.INSTANCE));
                getModel().getSeriesField().setVisible(false);
                break;
            case REFUGEE:
                getModel().getBirthPlaceField().setVisible(false);
                getModel().getBirthPlaceField().setValue(StringUtils.emptyString(StringCompanionObject.INSTANCE));
                getModel().getNumberField().setVisible(true);
                getModel().getSeriesField().setValue(StringUtils.emptyString(StringCompanionObject.INSTANCE));
                getModel().getSeriesField().setVisible(false);
                break;
            case REFUGEE_STATEMENT:
                getModel().getBirthPlaceField().setVisible(false);
                getModel().getBirthPlaceField().setValue(StringUtils.emptyString(StringCompanionObject.INSTANCE));
                getModel().getNumberField().setVisible(true);
                getModel().getSeriesField().setValue(StringUtils.emptyString(StringCompanionObject.INSTANCE));
                getModel().getSeriesField().setVisible(false);
                break;
            case RESIDENCE:
                getModel().getBirthPlaceField().setVisible(false);
                getModel().getBirthPlaceField().setValue(StringUtils.emptyString(StringCompanionObject.INSTANCE));
                getModel().getNumberField().setVisible(true);
                getModel().getSeriesField().setValue(StringUtils.emptyString(StringCompanionObject.INSTANCE));
                getModel().getSeriesField().setVisible(false);
                break;
            // Both temporary types hide and clear number, series and birth place, matching
            // HIDDEN_TYPES.
            case TEMPORARY_IDENTITY_CARD_OF_RUSSIAN_FEDERATION:
            case TEMPORARY_RESIDENCE_RF:
                getModel().getBirthPlaceField().setVisible(false);
                getModel().getBirthPlaceField().setValue(StringUtils.emptyString(StringCompanionObject.INSTANCE));
                getModel().getNumberField().setVisible(false);
                getModel().getNumberField().setValue(StringUtils.emptyString(StringCompanionObject.INSTANCE));
                getModel().getSeriesField().setValue(StringUtils.emptyString(StringCompanionObject.INSTANCE));
                getModel().getSeriesField().setVisible(false);
                break;
            case OFFICER:
                getModel().getBirthPlaceField().setVisible(false);
                getModel().getBirthPlaceField().setValue(StringUtils.emptyString(StringCompanionObject.INSTANCE));
                getModel().getNumberField().setVisible(true);
                getModel().getNumberField().setValue(StringUtils.emptyString(StringCompanionObject.INSTANCE));
                getModel().getSeriesField().setValue(StringUtils.emptyString(StringCompanionObject.INSTANCE));
                getModel().getSeriesField().setVisible(false);
                break;
        }
        applyStateToViews(type, views);
    }

    /**
     * Clears value and error of the type field and of all six detail fields; visibility is not
     * changed.
     */
    public final void resetFields() {
        getActiveField().setValue(StringUtils.emptyString(StringCompanionObject.INSTANCE));
        getActiveField().setError(StringUtils.emptyString(StringCompanionObject.INSTANCE));
        for (FieldModel fieldModel : fieldStates) {
            fieldModel.setValue(StringUtils.emptyString(StringCompanionObject.INSTANCE));
            fieldModel.setError(StringUtils.emptyString(StringCompanionObject.INSTANCE));
        }
    }

    /**
     * resetFields runs first so nothing from a previous type survives, and applyType runs before
     * the values are written because it clears the fields it hides. For MILITARY it empties the
     * number, which would wipe the number from info if the order were swapped. Every info value is
     * then written, including into fields the type keeps hidden.
     */
    public final void fillFromInfo(OwnerDetails info, HashMap<DocumentFieldType, EditFieldView> views) {
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(views, "views");
        resetFields();
        applyType(info.getDocument().getType(), views);
        getModel().getField("IDCARD_TYPE").setValue(info.getDocument().getDescription());
        getModel().getSeriesField().setValue(info.getSeries());
        getModel().getNumberField().setValue(info.getNumber());
        getModel().getIssueDateField().setValue(info.getIssueDate());
        getModel().getIssuerField().setValue(info.getIssuer());
        getModel().getExpiryDateField().setValue(info.getExpiryDate());
        getModel().getBirthPlaceField().setValue(info.getBirthPlace());
    }

    /**
     * Sets the type field to the entry's name and applies the type when its id resolves; otherwise
     * the fields are cleared but their visibility is unchanged.
     */
    public final void fillFromThesaurus(ThesaurusModel idCardThesaurus, HashMap<DocumentFieldType, EditFieldView> views) {
        Intrinsics.checkNotNullParameter(idCardThesaurus, "idCardThesaurus");
        Intrinsics.checkNotNullParameter(views, "views");
        resetFields();
        getModel().getField("IDCARD_TYPE").setValue(idCardThesaurus.getName());
        IdentityDocType type = toDocType(idCardThesaurus);
        if (type != null) {
            applyType(type, views);
        }
    }

    /**
     * Walks every DocumentFieldType and restyles a view only when both the type's rules and the
     * views map have an entry for it; an entry missing on either side is skipped.
     */
    private final void applyStateToViews(IdentityDocType type, HashMap<DocumentFieldType, EditFieldView> views) {
        Map<DocumentFieldType, DocumentFieldRules.FieldParam> rules = DocumentFieldRules.INSTANCE.getRulesFor(type);
        for (DocumentFieldType fieldType : DocumentFieldType.values()) {
            DocumentFieldRules.FieldParam fieldParams = rules.get(fieldType);
            if (fieldParams != null) {
                EditFieldView editFieldView = views.get(fieldType);
                if (editFieldView != null) {
                    editFieldView.applyStyle(fieldParams);
                }
            }
        }
    }

    /**
     * A null model or a null id becomes an empty string before fromId, so fromId never receives
     * null; callers handle a null result.
     */
    private final IdentityDocType toDocType(ThesaurusModel thesaurusModel) {
        IdentityDocType.Companion companion = IdentityDocType.Companion;
        String id = thesaurusModel != null ? thesaurusModel.getId() : null;
        if (id == null) id = "";
        return companion.fromId(id);
    }

    public static final Companion Companion = new Companion(null);
    public static final IdentityDocType[] getHiddenTypes() {
        return HIDDEN_TYPES;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
