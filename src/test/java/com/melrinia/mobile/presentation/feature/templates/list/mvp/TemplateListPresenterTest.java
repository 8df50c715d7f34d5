package com.melrinia.mobile.presentation.feature.templates.list.mvp;

import static org.junit.Assert.assertEquals;
import android.app.Application;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import io.reactivex.Completable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.account.types.EventType;
import app.api.ApiError;
import app.data.api.RefundRepository;
import app.documents.access.DocumentAction;
import app.items.view.ItemListView;
import app.model.identified.IdentifiedContent;
import app.paging.PagedListManager;
import di.RxSchedulers;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import templateitems.TemplateItem;
import wizard.WizardType;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The templates list: the client's payment templates are listed once the payment right is known, and a tapped
 * template opens the wizard with its content; without the right to save payments it opens as a document.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TemplateListPresenterTest {
    private final FakeView view = new FakeView();
    private final Map<String, String> template = Map.of("DOC_ID", "t1", "CLIENT_COMMENTS", "Rent", "RCPT_NAME", "Landlord", "AMOUNT", "1000.00");
    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Test
    public void templatesAreListedAndOneStartsAPayment() {
        TemplateListPresenter presenter = new TemplateListPresenter(repository(true), false);
        presenter.attachView(view);
        assertEquals(1, view.items.size());
        assertEquals("t1", ((TemplateItem) view.items.get(0)).getId());
        presenter.createFromTemplate("t1", template);
        assertEquals("details TO_RECIPIENT Landlord", view.opened);
    }

    @Test
    public void withoutThePaymentRightTheTemplateOpensAsADocument() {
        TemplateListPresenter presenter = new TemplateListPresenter(repository(false), false);
        presenter.attachView(view);
        presenter.createFromTemplate("t1", template);
        assertEquals("document " + EventType.External.INSTANCE + " t1", view.opened);
    }

    private RefundRepository repository(boolean canPay) {
        return new RefundRepository() {
            @Override public boolean isAvailable() { return true; }
            @Override public Completable cancelRefund(String id) { throw new AssertionError("not asked"); }
            @Override public Completable requestRefund(String id, String name) { throw new AssertionError("not asked"); }
            @Override
            public Single<Boolean> hasPermission(String key, DocumentAction documentAction) {
                return Single.just(canPay && "payment".equals(key) && documentAction == DocumentAction.SAVE);
            }
            @Override
            public Single<List<Map<String, String>>> getRefunds(String id, int offset, int limit) {
                return Single.just(List.of(template));
            }
            @Override
            public Single<List<WizardType>> searchRefunds(Map<String, String> fields) {
                return Single.just(List.of(WizardType.TO_RECIPIENT));
            }
        };
    }

    private static final class FakeView implements ItemListView {
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
        List<? extends IdentifiedContent> items = new ArrayList<>();
        String opened;

        @NonNull @Override public Lifecycle getLifecycle() { return lifecycle; }
        @Override public void submitItems(PagedListManager<IdentifiedContent> pager) { }
        @Override public void clearItems() { }
        @Override public void showEmptyState() { }
        @Override public void setEmptyVisible(boolean visible) { }
        @Override public void setRefreshing(boolean refreshing) { }
        @Override public void showConfirmDialog(String message, Function0<Unit> onConfirm) { }
        @Override public void showSelectionDialog(List<? extends WizardType> types, Function1<? super WizardType, Unit> onSelect) { }
        @Override public void showFilter(ApiError error) { }
        @Override public void showItemEdit(WizardType type, String value, boolean flag) { }
        @Override public void showInputDialog(String title, Function1<? super String, Unit> onInput) { }
        @Override public void setTitle(int titleResId) { }
        @Override public void showItems(List<? extends IdentifiedContent> items) { this.items = items; }
        @Override
        public void showItemDetails(WizardType type, HashMap<String, String> params, boolean flag) {
            opened = "details " + type + " " + params.get("RCPT_NAME");
        }
        @Override
        public void showDocumentError(EventType type, String message) {
            opened = "document " + type + " " + message;
        }
    }
}
