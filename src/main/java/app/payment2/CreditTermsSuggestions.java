/*
 * Loads the credit-terms-changes thesaurus through the cacheable data source, maps it to code-name
 * items and hands them to CreditTermsBinder for the attached field's dropdown. attach starts a
 * load and remembers the view weakly. selectFirst later picks the first option through that
 * reference, but only once the dropdown has an adapter. Every subscription goes into one composite
 * owned by this object.
 */
package app.payment2;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import app.datasource.ThesaurusBundle;
import app.ui.inputaction.DropdownAction;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import mapper2.IdNameListMapper;
import org.jetbrains.annotations.NotNull;
import app.request.ThesaurusRequest;
import app.rx.ext.SingleSchedulersKt;
import app.account.types.ThesaurusKey;

import java.lang.ref.WeakReference;
import java.util.List;
import io.reactivex.functions.Consumer;

/**
 * Responsible for loading credit terms suggestions
 */
public final class CreditTermsSuggestions {
    private final ThesaurusBundle repository;
    private final CompositeDisposable disposables;
    /**
     * Weak, so this object does not keep a detached view alive; it starts empty, so selectFirst
     * before attach does nothing.
     */
    private WeakReference<EditFieldView> fieldRef;

    public CreditTermsSuggestions(@NotNull ThesaurusBundle thesaurusRepository) {
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        this.repository = thesaurusRepository;
        this.disposables = new CompositeDisposable();
        this.fieldRef = new WeakReference<>(null);
    }

    /**
     * Each call adds a new subscription to disposables; earlier ones stay in the composite and run
     * to their end.
     */
    private final void loadSuggestions(final EditFieldView view) {
        Single thesaurus = (Single) repository.getCacheableThesaurusDs()
                .get(new ThesaurusRequest(ThesaurusKey.CREDIT_TERMS_CHANGES.getThesaurusName()));
        Function1 mapFn = new CreditTermsMapFunction(IdNameListMapper.INSTANCE);
        Single map = thesaurus.map(o -> (List) mapFn.invoke(o));

        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        Single oftoMain = SingleSchedulersKt.ioToMain(
                map);

        Function1 updateViewFn = new CreditTermsBinder(view);
        Consumer onSuccess = o -> updateViewFn.invoke(o);

        // Failures are ignored: the dropdown keeps its previous adapter, or none.
        Function1 errorHandler = new Function1() {

            public final void onError(Throwable error) {
            }

            @Override
            public Object invoke(Object o) {
                onError((Throwable) o);
                return Unit.INSTANCE;
            }
        };
        Disposable subscription = oftoMain.subscribe(onSuccess, o -> errorHandler.invoke(o));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        DisposableKt.addTo(subscription, disposables);
    }

    public final void attach(@NotNull EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.loadSuggestions(view);
        // Stored after the load starts; the load reaches the view through CreditTermsBinder, not
        // through this reference.
        this.fieldRef = new WeakReference<>(view);
    }

    public final void selectFirst() {
        DropdownAction dropdownAction;
        EditFieldView view = (EditFieldView) this.fieldRef.get();
        if (view != null && (dropdownAction = (DropdownAction) view.findAction(
                Reflection.getOrCreateKotlinClass(DropdownAction.class))) != null) {
            // Without an adapter, as before the first load binds, there is nothing to select.
            if (dropdownAction.getAdapter() == null) {
                return;
            }
            dropdownAction.refreshEditText(0);
        }
    }
}
