/*
 * Field for choosing a card block reason. bind starts loading the reasons and attaches error
 * display to the reason code field. Loading waits for the locale from
 * appLocaleInteractor.getToken, then fetches the block-reason thesaurus through the cacheable data
 * source and maps it with a ReasonListMapper for that locale. The list goes to ReasonListHandler,
 * and validate only checks that a reason code is set.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.account.ResultStatus;
import app.data.api.TokenRepository;
import app.datasource.ThesaurusBundle;
import app.ui.field.FieldModel;
import app.locale.AppLocale;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import mapper2.ReasonListMapper;
import app.di.provider.DependencyProvider;
import app.request.ThesaurusRequest;
import app.resources.ResourceIds2;
import app.rx.ext.SingleSchedulersKt;
import app.account.types.ThesaurusKey;
import app.payment.util.EditFieldViewBindingsKt;

import java.util.List;
import kotlin.jvm.internal.Lambda;
import io.reactivex.functions.Consumer;

public final class CardBlockReasonForm extends PaymentFieldBase {
    private final ThesaurusBundle thesaurusRepository;
    private final TokenRepository appLocaleInteractor;

    public CardBlockReasonForm(
            final ThesaurusBundle thesaurusRepository,
            final TokenRepository appLocaleInteractor,
            final DependencyProvider modelHolder
    ) { super(modelHolder);
        this.thesaurusRepository = thesaurusRepository;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    private final void loadBlockReasons(
            final EditFieldView view
    ) {
        // Built once outside the loader, so every locale emission reuses the same thesaurus
        // request.
        final ThesaurusRequest request = new ThesaurusRequest(ThesaurusKey.CORP_CARD_BLOCK_REASON.getThesaurusName());

        // getToken yields the AppLocale that flatMap passes to ReasonsLoader.
        Single localeSingle = appLocaleInteractor.getToken();
        // Loads the block reasons thesaurus for the current locale
        final class ReasonsLoader extends Lambda<SingleSource<? extends List<? extends ResultStatus>>>
                implements Function1<AppLocale, SingleSource<? extends List<? extends ResultStatus>>> {
            ReasonsLoader() {
                super(1);
            }

            private static final List mapResponse(final Function1 function, final Object value) {
                return (List) function.invoke(value);
            }

            @Override
            public final SingleSource<? extends List<ResultStatus>> invoke(AppLocale appLocale) {
                // A new ReasonListMapper is built for each emitted locale, so reason texts follow
                // that locale.
                Single thesaurus = (Single) thesaurusRepository.getCacheableThesaurusDs().load(request);
                Function1 mapping = new ThesaurusMapping(new ReasonListMapper(appLocale));
                return thesaurus.map(o -> mapResponse(mapping, o));
            }
        }
        Function1 localeHandler = new ReasonsLoader();
        // flatMap starts the thesaurus load only after the locale arrives; a failure in either
        // step ends at the ignoring error handler.
        Single reasons = localeSingle.flatMap(o -> invokeFlatMap(localeHandler, o));
        Single scheduled = SingleSchedulersKt.ioToMain(reasons);
        // The handler keeps this form so that picks write into this form's model.
        Function1 listHandler = new ReasonListHandler(view, this);
        Consumer onSuccess = o -> acceptList(listHandler, o);
        // Loading errors are ignored
        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            public final void handle(Throwable error) {}

            @Override
            public Object invoke(Object o) {
                handle((Throwable) o);
                return kotlin.Unit.INSTANCE;
            }
        }
        Function1 errorHandler = new ErrorHandler();
        Disposable disposable = scheduled.subscribe(onSuccess, o -> acceptError(errorHandler, o));
        // Passed to addSubscription, with the subscriptions of the other fields.
        addSubscription(disposable);
    }

    private static final void acceptList(final Function1 function, final Object value) {
        function.invoke(value);
    }

    /**
     * Lets a Function1 serve as the flatMap step; the cast assumes it returns a SingleSource, as
     * ReasonsLoader does.
     */
    private static final SingleSource invokeFlatMap(final Function1 function, final Object value) {
        return (SingleSource) function.invoke(value);
    }

    private static final void acceptError(final Function1 function, final Object value) {
        function.invoke(value);
    }

    private final void bindView(final EditFieldView view) {
        // getActiveField is the reason code field, so that field's errors show on this view.
        EditFieldViewBindingsKt.bindError(view, getActiveField());
    }

    @Override
    protected FieldModel getActiveField() {
        return this.getModel().getReasonCodeField();
    }

    @Override
    public boolean validate() {
        boolean valid;
        // The value must be non-null here. Length zero means no reason has been picked: "" sets
        // the required error and returns false. Unlike the other forms, super.validate is never
        // called, so this is the only check.
        if (this.getActiveField().getValue().length() == 0) {
            FieldModel field = this.getActiveField();
            // The string comes from the application instance because this form holds no Context.
            String error = com.melrinia.mobile.App.instance().getString(ResourceIds2.errorRequired);
            field.setError(error);
            valid = false;
        } else {
            valid = true;
        }

        return valid;
    }

    public final void bind(
            final EditFieldView view
    ) {
        // Each bind issues a fresh thesaurus load before binding errors.
        loadBlockReasons(view);
        bindView(view);
    }
}
