/*
 * Shows the event feed of one product in a RecyclerView with pull-to-refresh, an empty state and
 * search, category and period filters, acting as the view for ProductEventsFeedPresenter.
 * injectComponent reads the product from the fragment arguments and injects the presenter,
 * onViewCreated attaches the view and installs the lazily built adapter, and onDestroyView
 * detaches it. Row taps and row menu actions are forwarded to the presenter, which calls back into
 * the view methods here to replace the list, toggle loading or empty state, show dialogs, or open
 * the screen for an event, draft or copy. Screens started through activityResultLauncher refresh
 * the feed when they finish with RESULT_OK; screens started with plain startActivity do not.
 */
package feed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.document.action.DocumentAction;
import app.list.delegates.CompositeListAdapter;
import app.base.BaseFragment;
import app.filter2.EventFilterType;
import app.filter.category.CategoryFragment;
import com.melrinia.mobile.databinding.FragmentProductEventsFeedBinding;
import app.log.DateRange;
import app.feed.ui.AbsAmountEventRenderer;
import app.feed.ui.ChargeEventRenderer;
import app.feed.ui.ConfirmedEventRenderer;
import app.feed.ui.ConstructorEventDelegate;
import app.feed.ui.CreditEventDelegate;
import app.feed.ui.CurrencyEventRenderer;
import app.feed.ui.DebitEventDelegate;
import app.feed.ui.FeedHeaderItemDelegate;
import app.feed.ui.FeedLoadingItemDelegate;
import app.feed.ui.HiddenEventDelegate;
import app.feed.ui.NeutralEventDelegate;
import app.feed.ui.NeutralEventRenderer;
import app.feed.ui.PaymentFeedItemAdapter;
import app.feed.ui.PendingEventRenderer;
import app.feed.ui.PlainEventRenderer;
import app.feed.ui.ProductEventAdapter;
import app.feed.ui.RefundEventRenderer;
import app.feed.ui.RubEventDelegate;
import app.feed.ui.SignedEventDelegate;
import app.feed.ui.StatusEventRenderer;
import app.feed.ui.UnsignedEventDelegate;
import di.AppComponent;
import ui.dialogs.DialogFactory;
import app.document.status.DeliveryDocTypes;
import app.document.status.DocumentStatus;
import app.account.types.EventType;
import app.payment.util.FragmentManagerExtensions;
import app.payment.util.ViewExtensions;
import eventfilter.EventsFilter;
import app.ui.format.IntentHelper;
import app.model.identified.IdentifiedContent;
import folders.MailFolder;
import app.feed.ProductEventItemModel;
import com.melrinia.mobile.presentation.feature.products.events.mvp.ProductEventsView;
import app.paging.PagedListManager;
import paymenttype.PaymentTypeChooserDialog;
import periodfilter.PeriodFilterFragment;
import app.product.ProductSummary;
import com.melrinia.mobile.R;
import payment.recall.dialog.ReturnPaymentDialog;
import feature.search.view.SearchFragment;
import app.dialog.SimpleDialogFragment;
import app.util.RecyclerViewUtils;
import app.util.TagUtils;
import wizard.WizardType;

import com.melrinia.mobile.presentation.feature.construction.session.edit.ConstructorDocumentEditActivity;
import com.melrinia.mobile.presentation.feature.construction.session.view.ConstructorDocumentViewActivity;
import com.melrinia.mobile.presentation.feature.letters.create.LetterCreateActivity;
import com.melrinia.mobile.presentation.feature.letters.info.LetterViewActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.CreditTrancheActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.CreditRepaymentActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.products.events.mvp.ProductEventsFeedPresenter;
import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailActivity;
import com.melrinia.mobile.presentation.feature.sbp.payment_link.info.SbpB2BPaymentLinkViewActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The three listener interfaces receive callbacks from the child filter fragments that setFilter
 * places in the layout, and each callback only forwards its value to the presenter.
 */
public final class ProductEventsFeedFragment extends BaseFragment<FragmentProductEventsFeedBinding> implements ProductEventsView, SearchFragment.QueryListener, CategoryFragment.CategoryListener, PeriodFilterFragment.DatesListener {

    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * Holds the composite adapter, built on first access by AdapterFactory; it must not be read
     * before the presenter is injected, because the factory calls getPresenter.
     */
    private final Lazy adapterLazy;
    /**
     * Registered in the constructor because the Activity Result API requires registration before
     * the fragment is created; every launch through it ends in handleActivityResult.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Set by the injector inside injectComponent; getPresenter throws while it is still null.
     */
    public ProductEventsFeedPresenter presenter;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * The product is stored under the key "PRODUCT", the same key injectComponent reads; a
         * fragment created without this factory has no arguments and fails in injectComponent.
         */
        public final ProductEventsFeedFragment newInstance(ProductSummary product) {
            Intrinsics.checkNotNullParameter(product, "product");
            ProductEventsFeedFragment feedFragment = new ProductEventsFeedFragment();
            feedFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("PRODUCT", product)));
            return feedFragment;
        }

    }

    static {
        $stable = 8;
    }

    /**
     * Only the binding inflater, the lazy adapter and the result launcher are set up here; the
     * presenter does not exist yet, so nothing in this constructor may touch it.
     */
    public ProductEventsFeedFragment() {
        super(FragmentProductEventsFeedBinding::inflate);

        // Builds the feed adapter with every item delegate on first access.
        final class AdapterFactory extends Lambda<CompositeListAdapter> implements Function0<CompositeListAdapter> {
            AdapterFactory() {
                super(0);
            }

            @Override
            public final CompositeListAdapter invoke() {
                // Delegates are added to the builder in the order written here, and every row
                // delegate except the header, the loading item and ProductEventAdapter is wired
                // through bindItemCallbacks before it is added.
                CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();

                // The charge and currency renderers receive the categories, the filter subject and
                // the current product; most other delegates receive only the filter subject, so
                // this builder reads these values from the presenter when the adapter is first
                // accessed.
                ChargeEventRenderer chargeEventRenderer = new ChargeEventRenderer(ProductEventsFeedFragment.this.getPresenter().getCategories(), ProductEventsFeedFragment.this.getPresenter().getFilterSubject(), ProductEventsFeedFragment.this.getPresenter().getCurrentProduct());
                ProductEventsFeedFragment.access$bindItemCallbacks(ProductEventsFeedFragment.this, chargeEventRenderer);
                CompositeListAdapter.Builder adaptersManager = builder.addDelegate(chargeEventRenderer);

                CurrencyEventRenderer currencyEventRenderer = new CurrencyEventRenderer(ProductEventsFeedFragment.this.getPresenter().getCategories(), ProductEventsFeedFragment.this.getPresenter().getFilterSubject(), ProductEventsFeedFragment.this.getPresenter().getCurrentProduct());
                ProductEventsFeedFragment.access$bindItemCallbacks(ProductEventsFeedFragment.this, currencyEventRenderer);
                adaptersManager = adaptersManager.addDelegate(currencyEventRenderer);

                RubEventDelegate rubEventDelegate = new RubEventDelegate(ProductEventsFeedFragment.this.getPresenter().getFilterSubject());
                ProductEventsFeedFragment.access$bindItemCallbacks(ProductEventsFeedFragment.this, rubEventDelegate);
                adaptersManager = adaptersManager.addDelegate(rubEventDelegate);

                DebitEventDelegate debitEventDelegate = new DebitEventDelegate(ProductEventsFeedFragment.this.getPresenter().getFilterSubject());
                ProductEventsFeedFragment.access$bindItemCallbacks(ProductEventsFeedFragment.this, debitEventDelegate);
                adaptersManager = adaptersManager.addDelegate(debitEventDelegate);

                CreditEventDelegate creditEventDelegate = new CreditEventDelegate(ProductEventsFeedFragment.this.getPresenter().getFilterSubject());
                ProductEventsFeedFragment.access$bindItemCallbacks(ProductEventsFeedFragment.this, creditEventDelegate);
                adaptersManager = adaptersManager.addDelegate(creditEventDelegate);

                PlainEventRenderer plainEventRenderer = new PlainEventRenderer(ProductEventsFeedFragment.this.getPresenter().getFilterSubject());
                ProductEventsFeedFragment.access$bindItemCallbacks(ProductEventsFeedFragment.this, plainEventRenderer);
                adaptersManager = adaptersManager.addDelegate(plainEventRenderer);

                ConfirmedEventRenderer confirmedEventRenderer = new ConfirmedEventRenderer(ProductEventsFeedFragment.this.getPresenter().getFilterSubject());
                ProductEventsFeedFragment.access$bindItemCallbacks(ProductEventsFeedFragment.this, confirmedEventRenderer);
                adaptersManager = adaptersManager.addDelegate(confirmedEventRenderer);

                RefundEventRenderer refundEventRenderer = new RefundEventRenderer(ProductEventsFeedFragment.this.getPresenter().getFilterSubject());
                ProductEventsFeedFragment.access$bindItemCallbacks(ProductEventsFeedFragment.this, refundEventRenderer);
                adaptersManager = adaptersManager.addDelegate(refundEventRenderer);

                // NeutralEventDelegate is built without arguments, unlike its neighbours, but it
                // still gets the same menu and click callbacks.
                NeutralEventDelegate neutralEventDelegate = new NeutralEventDelegate();
                ProductEventsFeedFragment.access$bindItemCallbacks(ProductEventsFeedFragment.this, neutralEventDelegate);
                adaptersManager = adaptersManager.addDelegate(neutralEventDelegate);

                SignedEventDelegate signedEventDelegate = new SignedEventDelegate(ProductEventsFeedFragment.this.getPresenter().getFilterSubject());
                ProductEventsFeedFragment.access$bindItemCallbacks(ProductEventsFeedFragment.this, signedEventDelegate);
                adaptersManager = adaptersManager.addDelegate(signedEventDelegate);

                ConstructorEventDelegate constructorEventDelegate = new ConstructorEventDelegate(ProductEventsFeedFragment.this.getPresenter().getFilterSubject());
                ProductEventsFeedFragment.access$bindItemCallbacks(ProductEventsFeedFragment.this, constructorEventDelegate);
                adaptersManager = adaptersManager.addDelegate(constructorEventDelegate);

                HiddenEventDelegate hiddenEventDelegate = new HiddenEventDelegate(ProductEventsFeedFragment.this.getPresenter().getFilterSubject());
                ProductEventsFeedFragment.access$bindItemCallbacks(ProductEventsFeedFragment.this, hiddenEventDelegate);
                // The header delegate is added without bindItemCallbacks, so header rows have no
                // click or menu handling.
                adaptersManager = adaptersManager.addDelegate(hiddenEventDelegate).addDelegate(new FeedHeaderItemDelegate());

                // ProductEventAdapter does not go through bindItemCallbacks; it gets its own four
                // click lambdas that call the presenter's item, reply, print and restore handlers
                // directly.
                ProductEventAdapter productEventAdapter = new ProductEventAdapter();
                ProductEventsFeedFragment fragment = ProductEventsFeedFragment.this;
                // Each lambda captures the presenter instance that exists when the adapter is
                // built, not the current value of the field.
                ProductEventsFeedPresenter itemClickPresenter = fragment.getPresenter();
                productEventAdapter.setOnItemClick(event -> {
                    itemClickPresenter.onAdapterItemClick(event);
                    return Unit.INSTANCE;
                });
                ProductEventsFeedPresenter replyPresenter = fragment.getPresenter();
                productEventAdapter.setOnReplyClick(event -> {
                    replyPresenter.onReplyClick(event);
                    return Unit.INSTANCE;
                });
                ProductEventsFeedPresenter printPresenter = fragment.getPresenter();
                productEventAdapter.setOnPrintClick(event -> {
                    printPresenter.onOperationPrintClick(event);
                    return Unit.INSTANCE;
                });
                ProductEventsFeedPresenter restorePresenter = fragment.getPresenter();
                productEventAdapter.setOnRestoreClick(event -> {
                    restorePresenter.onRestoreClick(event);
                    return Unit.INSTANCE;
                });
                adaptersManager = adaptersManager.addDelegate(productEventAdapter);

                PendingEventRenderer pendingEventRenderer = new PendingEventRenderer();
                ProductEventsFeedFragment.access$bindItemCallbacks(ProductEventsFeedFragment.this, pendingEventRenderer);
                adaptersManager = adaptersManager.addDelegate(pendingEventRenderer);

                AbsAmountEventRenderer absAmountEventRenderer = new AbsAmountEventRenderer();
                ProductEventsFeedFragment.access$bindItemCallbacks(ProductEventsFeedFragment.this, absAmountEventRenderer);
                adaptersManager = adaptersManager.addDelegate(absAmountEventRenderer);

                // Takes the categories and filter subject like the charge renderer, but a fixed
                // false where that renderer takes the current product.
                NeutralEventRenderer neutralEventRenderer = new NeutralEventRenderer(ProductEventsFeedFragment.this.getPresenter().getCategories(), ProductEventsFeedFragment.this.getPresenter().getFilterSubject(), false);
                ProductEventsFeedFragment.access$bindItemCallbacks(ProductEventsFeedFragment.this, neutralEventRenderer);
                adaptersManager = adaptersManager.addDelegate(neutralEventRenderer);

                UnsignedEventDelegate unsignedEventDelegate = new UnsignedEventDelegate(ProductEventsFeedFragment.this.getPresenter().getFilterSubject());
                ProductEventsFeedFragment.access$bindItemCallbacks(ProductEventsFeedFragment.this, unsignedEventDelegate);
                adaptersManager = adaptersManager.addDelegate(unsignedEventDelegate);

                StatusEventRenderer statusEventRenderer = new StatusEventRenderer();
                ProductEventsFeedFragment.access$bindItemCallbacks(ProductEventsFeedFragment.this, statusEventRenderer);
                // The loading item delegate is added last, after the status renderer, and build()
                // produces the adapter that getAdapter returns.
                return adaptersManager.addDelegate(statusEventRenderer).addDelegate(new FeedLoadingItemDelegate()).build();
            }
        }

        adapterLazy = LazyKt.lazy(new AdapterFactory());
        ProductEventsFeedFragment fragment = this;
        // The callback receives this fragment explicitly so the static handler can reach the
        // presenter.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> handleActivityResult(fragment, result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.activityResultLauncher = launcher;
    }

    /**
     * Asks the presenter to reload, then hides the swipe spinner at once; any further loading
     * indicator comes only when the presenter calls setLoading.
     */
    private static final void refreshFeed(ProductEventsFeedFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().refresh();
        this$0.getBinding().swipeRefresh.setRefreshing(false);
    }

    /**
     * A result code of -1 is Activity.RESULT_OK; any other result, including a cancelled screen,
     * leaves the feed as it is.
     */
    private static final void handleActivityResult(ProductEventsFeedFragment this$0, ActivityResult result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (result.getResultCode() == -1) {
            this$0.getPresenter().refresh();
        }
    }

    /**
     * Static bridge so the local transaction classes in setFilter can reach the view binding.
     */
    public static final FragmentProductEventsFeedBinding access$getBinding(ProductEventsFeedFragment $this) {
        return $this.getBinding();
    }

    /**
     * Static bridge so AdapterFactory can wire each delegate it creates.
     */
    public static final void access$bindItemCallbacks(ProductEventsFeedFragment $this, PaymentFeedItemAdapter adapter) {
        $this.bindItemCallbacks(adapter);
    }

    /**
     * The first call runs AdapterFactory; the later calls return the same adapter instance.
     */
    private final CompositeListAdapter getAdapter() {
        return (CompositeListAdapter) this.adapterLazy.getValue();
    }

    /**
     * Installs a menu listener and an item click listener on one delegate; the menu methods look
     * up the presenter on every call, while the item click lambda keeps the presenter read at bind
     * time.
     */
    private final void bindItemCallbacks(PaymentFeedItemAdapter adapter) {
        adapter.setActionListener(new PaymentFeedItemAdapter.MenuActionListener() {

            @Override
            public void onDeleteClick(ProductEventItemModel item) {
                Intrinsics.checkNotNullParameter(item, "item");
                // A payment link's row deletes the link; a document's row asks first and deletes the document (onDocumentClick).
                if (Intrinsics.areEqual(item.getType(), EventType.SbpPaymentLink.INSTANCE)) {
                    ProductEventsFeedFragment.this.getPresenter().onDeleteClick(item);
                } else {
                    ProductEventsFeedFragment.this.getPresenter().onDocumentClick(item);
                }
            }

            @Override
            public void onReturnClick(ProductEventItemModel item) {
                Intrinsics.checkNotNullParameter(item, "item");
                ProductEventsFeedFragment.this.getPresenter().onReturnClick(item);
            }

            @Override
            public void onPrintClick(ProductEventItemModel item) {
                // Passes only the id and type, not the whole item, so the presenter decides which
                // document to fetch from those two values.
                Intrinsics.checkNotNullParameter(item, "item");
                ProductEventsFeedFragment.this.getPresenter().downloadOperation(item.getId(), item.getType());
            }

            @Override
            public void onCopyClick(ProductEventItemModel item) {
                // The copy action is forwarded to onItemEdit.
                Intrinsics.checkNotNullParameter(item, "item");
                ProductEventsFeedFragment.this.getPresenter().onItemEdit(item);
            }

            @Override
            public void onReplyClick(ProductEventItemModel item) {
                Intrinsics.checkNotNullParameter(item, "item");
                ProductEventsFeedFragment.this.getPresenter().onReplyClick(item);
            }

        });
        // The same item click target is used by ProductEventAdapter, so plain row taps from every
        // delegate reach onAdapterItemClick.
        ProductEventsFeedPresenter itemClickPresenter = getPresenter();
        adapter.setItemClickListener(item -> {
            itemClickPresenter.onAdapterItemClick(item);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showDocumentDialog(String docId, String docType, EventType type, Date docDate) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(docDate, "docDate");
        DialogFragment dialog = DialogFactory.INSTANCE.buildTypedItem(docId, docType, type, docDate);
        if (dialog != null) {
            dialog.show(this.getParentFragmentManager(), TagUtils.tagOf(dialog));
        }
    }

    @Override
    public void onEventItemClick(ProductEventItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        EventType type = item.getType();
        boolean isOperation = Intrinsics.areEqual(type, EventType.Operation.INSTANCE);
        boolean z = true;
        Intent intent;
        // The condition is true for every type except Operation, CardOperation, HoldOperation and
        // AcquiringOperation; those four skip all of the branches and reach the operation detail
        // screen at the end.
        if (((isOperation ? true : Intrinsics.areEqual(type, EventType.CardOperation.INSTANCE)) ? true
                : Intrinsics.areEqual(type, EventType.HoldOperation.INSTANCE)) ? false
                : !Intrinsics.areEqual(type, EventType.AcquiringOperation.INSTANCE)) {
            // A Payment that is an editable draft goes to the presenter's editDraft; a Payment in
            // any other state falls through to the document viewer started through the result
            // launcher.
            if (Intrinsics.areEqual(type, EventType.Payment.INSTANCE)) {
                if (Intrinsics.areEqual(item.getStatus(), DocumentStatus.Draft.INSTANCE) && item.isEditable()) {
                    this.getPresenter().editDraft(item);
                    return;
                }
            } else if (!Intrinsics.areEqual(type, EventType.CurrencyPayment.INSTANCE)) {
                // True for every type except CreditTranche and CreditRepayment, which skip this
                // block and fall through to the document viewer started through the result
                // launcher.
                if (Intrinsics.areEqual(type, EventType.CreditTranche.INSTANCE) ? false
                        : !Intrinsics.areEqual(type, EventType.CreditRepayment.INSTANCE)) {
                    DocumentViewActivity.Companion documentViewFactory;
                    String id;
                    EventType eventType;
                    Context context;
                    // The six listed types (the online conversion among them) and DebitOrder open the document viewer; any other type
                    // takes the else branch.
                    if ((((((Intrinsics.areEqual(type, EventType.Statement.INSTANCE) ? true : Intrinsics.areEqual(type, EventType.SalaryRegistry.INSTANCE)) ? true
                            : Intrinsics.areEqual(type, EventType.CurrencyPurchase.INSTANCE)) ? true : Intrinsics.areEqual(type, EventType.CurrencySale.INSTANCE)) ? true
                            : Intrinsics.areEqual(type, EventType.CurrencyConvertOnline.INSTANCE)) ? true : Intrinsics.areEqual(type, EventType.CurrencyControl.INSTANCE))
                            ? z : Intrinsics.areEqual(type, EventType.DebitOrder.INSTANCE)) {
                        documentViewFactory = DocumentViewActivity.Companion;
                        id = item.getId();
                        eventType = item.getType();
                        // This branch uses the activity as context while the other document viewer
                        // branches use requireContext; both throw if the fragment is not attached.
                        context = this.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
                    } else {
                        // A CashRequest joins this path via the code after the nested block; every
                        // other type that is not a CashRequest either matches one of the three
                        // checks below or returns without opening anything.
                        if (!(type instanceof EventType.CashRequest)) {
                            if (type instanceof EventType.Constructor) {
                                ConstructorDocumentViewActivity.Launcher constructorViewFactory = ConstructorDocumentViewActivity.launcher;
                                Context constructorContext = this.requireContext();
                                Intrinsics.checkNotNullExpressionValue(constructorContext, "requireContext(...)");
                                // Constructor documents open by their constructor code plus id,
                                // through startActivity, so returning from them does not refresh
                                // the feed.
                                intent = constructorViewFactory.newIntent(constructorContext, item.getConstructorCode(), item.getId());
                                this.startActivity(intent);
                                return;
                            }
                            if (type instanceof EventType.Letter) {
                                DocumentStatus status = item.getStatus();
                                DocumentStatus.Draft draft = DocumentStatus.Draft.INSTANCE;
                                if (Intrinsics.areEqual(status, draft) && item.isEditable()) {
                                    LetterCreateActivity.Companion letterCreateFactory = LetterCreateActivity.Companion;
                                    Context letterContext = this.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(letterContext, "requireContext(...)");
                                    this.startActivity(letterCreateFactory.createEditIntent(letterContext, item.getId()));
                                    return;
                                }
                                // Example: a draft letter that is not editable opens in DRAFTS; a
                                // sent letter with isIncoming true opens in INBOX, with isIncoming
                                // false in OUTBOX.
                                MailFolder folder = Intrinsics.areEqual(item.getStatus(), draft) ? MailFolder.DRAFTS
                                        : item.isIncoming() ? MailFolder.INBOX : MailFolder.OUTBOX;
                                ActivityResultLauncher<Intent> letterLauncher = this.activityResultLauncher;
                                LetterViewActivity.Companion letterViewFactory = LetterViewActivity.Companion;
                                Context letterViewContext = this.requireContext();
                                Intrinsics.checkNotNullExpressionValue(letterViewContext, "requireContext(...)");
                                // Letters are the only case in this nested block that uses the
                                // result launcher, so a letter screen that returns RESULT_OK
                                // refreshes the feed.
                                letterLauncher.launch(letterViewFactory.createIntent(letterViewContext, item.getId(), folder));
                                return;
                            }
                            if (Intrinsics.areEqual(type, EventType.SbpPaymentLink.INSTANCE)) {
                                SbpB2BPaymentLinkViewActivity.Companion paymentLinkFactory = SbpB2BPaymentLinkViewActivity.Companion;
                                Context paymentLinkContext = this.requireContext();
                                Intrinsics.checkNotNullExpressionValue(paymentLinkContext, "requireContext(...)");
                                intent = paymentLinkFactory.createIntent(paymentLinkContext, item.getId());
                                this.startActivity(intent);
                                return;
                            }
                            // Types that reach here without a match are ignored on tap.
                            return;
                        }
                        if (Intrinsics.areEqual(item.getStatus(), DocumentStatus.Draft.INSTANCE) && item.isEditable()) {
                            // An editable cash request draft reopens in the wizard as CASH_REQUEST
                            // with document type "cash_request", leaving content and fromScan to
                            // the default parameters.
                            ProductEventsView.openDocumentWithType$default(this, item.getId(), WizardType.CASH_REQUEST, "cash_request", null, false, 24, null);
                            return;
                        }
                        documentViewFactory = DocumentViewActivity.Companion;
                        id = item.getId();
                        eventType = item.getType();
                        context = this.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    }
                    // Reached by the seven listed document types and by cash requests that are not
                    // editable drafts; these viewers start without the result launcher.
                    intent = documentViewFactory.createIntent(id, eventType, context, false);
                    this.startActivity(intent);
                    return;
                }
            } else if (Intrinsics.areEqual(item.getStatus(), DocumentStatus.Draft.INSTANCE) && item.isEditable()) {
                this.getPresenter().editDraft(item);
                return;
            }
            // Shared end of the Payment, CurrencyPayment, CreditTranche and CreditRepayment paths;
            // the viewer returns through the result launcher, so RESULT_OK triggers a refresh.
            ActivityResultLauncher<Intent> launcher = this.activityResultLauncher;
            DocumentViewActivity.Companion viewFactory = DocumentViewActivity.Companion;
            String docId = item.getId();
            EventType docType = item.getType();
            Context viewContext = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(viewContext, "requireContext(...)");
            launcher.launch(viewFactory.createIntent(docId, docType, viewContext, false));
            return;
        }
        // Operations open by item id plus their account's id, with the type and date.
        OperationDetailActivity.Companion factory = OperationDetailActivity.Companion;
        String uid = item.getId();
        String accountId = item.getAccountId();
        EventType operationType = item.getType();
        Date date = item.getDate();
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        intent = factory.newIntent(uid, accountId, operationType, date, context);
        this.startActivity(intent);
    }

    @Override
    public void setLoading(boolean loading) {
        // The presenter's loading flag drives only the swipe refresh spinner.
        this.setRefreshing(loading);
    }

    @Override
    public void openDocumentFragment(String docId) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        // The returned document id opens in ReturnPaymentDialog, shown on the parent fragment
        // manager.
        DialogFragment dialog = ReturnPaymentDialog.Companion.newInstance(docId);
        dialog.show(this.getParentFragmentManager(), TagUtils.tagOf(dialog));
    }

    @Override
    public void openReplyLetter(String replyLetterId) {
        Intrinsics.checkNotNullParameter(replyLetterId, "replyLetterId");
        LetterCreateActivity.Companion letterCreateFactory = LetterCreateActivity.Companion;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The new letter screen starts with startActivity, so sending the reply does not refresh
        // this feed.
        this.startActivity(letterCreateFactory.createReplyIntent(context, replyLetterId));
    }

    @Override
    public void showConfirmDialog(Function0<Unit> confirmCallBack) {
        Intrinsics.checkNotNullParameter(confirmCallBack, "confirmCallBack");
        // A single confirm button with no cancel text is passed; the callback runs only from the
        // OK action.
        SimpleDialogFragment dialog = SimpleDialogFragment.Factory.newInstance$default(SimpleDialogFragment.FACTORY, this.getString(R.string.confirm_action_title), null, this.getString(R.string.confirm), null, false, false, false, 122, null);
        dialog.setOkAction(confirmCallBack);
        dialog.show(this.getParentFragmentManager(), TagUtils.tagOf(dialog));
    }

    @Override
    public void openDocumentWithType(String docId, WizardType wizardType, String docType, HashMap<String, String> content, boolean fromScan) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        Intent intent;
        if (wizardType == null) {
            // Each hashCode check is confirmed with equals on the literal before an editor starts,
            // so a string with a matching hash but different text starts nothing here.
            int hashCode = docType.hashCode();
            Intent intent1;
            if (hashCode != -1785965668) {
                if (hashCode != -1106172890) {
                    if (hashCode == 1872822863 && docType.equals("credit_tranche")) {
                        CreditTrancheActivity.IntentFactory trancheFactory = CreditTrancheActivity.Companion;
                        FragmentActivity activity = this.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        intent1 = trancheFactory.newEditIntent(docId, activity);
                        this.startActivity(intent1);
                    }
                } else if (docType.equals("letter")) {
                    LetterCreateActivity.Companion letterCreateFactory = LetterCreateActivity.Companion;
                    Context context = this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    intent1 = letterCreateFactory.createEditIntent(context, docId);
                    this.startActivity(intent1);
                }
            } else if (docType.equals("credit_advanced_repayment")) {
                CreditRepaymentActivity.IntentFactory repaymentFactory = CreditRepaymentActivity.Companion;
                FragmentActivity activity = this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                intent1 = repaymentFactory.newEditIntent(docId, activity);
                this.startActivity(intent1);
            }
            // Example: "credit_tranche" has already started its editor and does not start with
            // "constr_", so the method returns here; a "constr_..." type matches none of the three
            // literals and continues to the constructor editor; any other type without a wizard
            // type opens nothing.
            if (!StringsKt.startsWith(docType, "constr_", false)) {
                return;
            }
            ConstructorDocumentEditActivity.Launcher launcher = ConstructorDocumentEditActivity.launcher;
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // The type string is converted by DeliveryDocTypes.fromValue and the editor is opened
            // in EDIT mode.
            intent = launcher.newIntent(context, DeliveryDocTypes.INSTANCE.fromValue(docType), docId, DocumentAction.EDIT);
        } else {
            WizardActivity.WizardIntentFactory intentFactory = WizardActivity.Companion;
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // The false argument here matches the false passed in openDocumentCopy's wizard
            // branch.
            intent = intentFactory.createEditDocumentIntent(context, wizardType, docId, false, docType, content, fromScan);
        }
        this.startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching after super.onDestroyView keeps the presenter tied to the view for exactly the
        // lifetime set up in onViewCreated.
        this.getPresenter().detachView();
    }

    @Override
    public void confirmDeleteItem(ProductEventItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Unlike showConfirmDialog, this dialog has both a confirm and a cancel button, and it is
        // shown on the activity's fragment manager rather than the parent fragment manager.
        SimpleDialogFragment dialog = SimpleDialogFragment.Factory.newInstance$default(SimpleDialogFragment.FACTORY, this.getString(R.string.delete_item_title), null, this.getString(R.string.confirm), this.getString(R.string.cancel), false, false, false, 114, null);

        // Captures the item from the enclosing call, so the presenter deletes exactly the row the
        // dialog was opened for, only when OK is pressed.
        final class DeleteAction extends Lambda<Unit> implements Function0<Unit> {
            DeleteAction() {
                super(0);
            }

            public final void delete() {
                ProductEventsFeedFragment.this.getPresenter().deleteItem(item);
            }

            @Override
            public Unit invoke() {
                delete();
                return Unit.INSTANCE;
            }

        }

        dialog.setOkAction(new DeleteAction());
        dialog.show(this.requireActivity().getSupportFragmentManager(), TagUtils.tagOf(dialog));
    }

    @Override
    public void openDocumentCopy(String docId, WizardType wizardType, String docType, HashMap<String, String> content, boolean fromScan) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intent intent;
        // Same dispatch as openDocumentWithType, but tranche, letter and repayment use their
        // create or copy intents and constructor documents open with COPY instead of EDIT.
        if (wizardType == null && docId != null && docType != null) {
            int hashCode = docType.hashCode();
            Intent intent1;
            if (hashCode != -1785965668) {
                if (hashCode != -1106172890) {
                    if (hashCode == 1872822863 && docType.equals("credit_tranche")) {
                        CreditTrancheActivity.IntentFactory trancheFactory = CreditTrancheActivity.Companion;
                        FragmentActivity activity = this.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        intent1 = trancheFactory.newCreateIntent(docId, activity);
                        this.startActivity(intent1);
                    }
                } else if (docType.equals("letter")) {
                    LetterCreateActivity.Companion letterCreateFactory = LetterCreateActivity.Companion;
                    Context context = this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    intent1 = letterCreateFactory.createCopyIntent(context, docId);
                    this.startActivity(intent1);
                }
            } else if (docType.equals("credit_advanced_repayment")) {
                CreditRepaymentActivity.IntentFactory repaymentFactory = CreditRepaymentActivity.Companion;
                FragmentActivity activity = this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                intent1 = repaymentFactory.createIntent(docId, activity);
                this.startActivity(intent1);
            }
            // As in openDocumentWithType, the three named types return here after starting their
            // screen, and only "constr_" types go on.
            if (!StringsKt.startsWith(docType, "constr_", false)) {
                return;
            }
            ConstructorDocumentEditActivity.Launcher launcher = ConstructorDocumentEditActivity.launcher;
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            intent = launcher.newIntent(context, DeliveryDocTypes.INSTANCE.fromValue(docType), docId, DocumentAction.COPY);
        } else if (wizardType != null && docId != null && docType != null) {
            WizardActivity.WizardIntentFactory factory = WizardActivity.Companion;
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            intent = factory.createNewDocumentIntent(context, wizardType, docId, false, docType, content, fromScan);
        } else {
            // Reached when docId or docType is null; without a wizard type nothing opens.
            if (wizardType == null) {
                return;
            }
            WizardActivity.WizardIntentFactory factory = WizardActivity.Companion;
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // With a wizard type but no source document, the wizard starts a blank creation from
            // content and fromScan alone.
            intent = WizardActivity.Companion.newCreateIntent$default(factory, context, wizardType, content, null, null, fromScan, 24, null);
        }
        this.startActivity(intent);
    }

    @Override
    public void onQueryChanged(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Search text from the child SearchFragment goes to the presenter unchanged.
        this.getPresenter().onQueryChanged(query);
    }

    @Override
    public void submitItems(List<? extends IdentifiedContent> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Replaces the adapter's list; if the view has not yet been created this also builds the
        // adapter.
        this.getAdapter().setItems(items);
    }

    @Override
    public void showEmptyState(boolean show) {
        // The list and the empty placeholder are shown exclusively: show true hides rvEvents and
        // shows the image and text, false does the opposite.
        RecyclerView rvEvents = this.getBinding().rvEvents;
        Intrinsics.checkNotNullExpressionValue(rvEvents, "rvEvents");
        ViewExtensions.setVisible(rvEvents, !show);
        ImageView ivEmpty = this.getBinding().ivEmptyList;
        Intrinsics.checkNotNullExpressionValue(ivEmpty, "ivEmptyList");
        ViewExtensions.setVisible(ivEmpty, show);
        TextView tvEmptyList = this.getBinding().tvEmptyList;
        Intrinsics.checkNotNullExpressionValue(tvEmptyList, "tvEmptyList");
        ViewExtensions.setVisible(tvEmptyList, show);
    }

    @Override
    public void openFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        IntentHelper helper = IntentHelper.instance;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The file is handed to IntentHelper.sharePdf with the fragment's context.
        helper.sharePdf(file, context);
    }

    /**
     * Used by setLoading and writes straight to the swipe layout, so it needs a created view.
     */
    public void setRefreshing(boolean refreshing) {
        this.getBinding().swipeRefresh.setRefreshing(refreshing);
    }

    @Override
    public void setFilter(EventsFilter filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        FragmentManager manager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "getChildFragmentManager(...)");

        final class SearchTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
            SearchTransaction() {
                super(1);
            }

            @Override
            public final FragmentTransaction invoke(FragmentTransaction $this$inTransaction) {
                Intrinsics.checkNotNullParameter($this$inTransaction, "$this$inTransaction");
                // A default SearchFragment with no initial query replaces whatever is in the
                // search container.
                FragmentTransaction transaction = $this$inTransaction.replace(ProductEventsFeedFragment.access$getBinding(ProductEventsFeedFragment.this).layoutFilters.searchContainer.getId(), SearchFragment.Companion.newInstance$default(SearchFragment.Companion, null, 1, null));
                Intrinsics.checkNotNullExpressionValue(transaction, "replace(...)");
                return transaction;
            }

        }

        FragmentManagerExtensions.commitTransaction(manager, new SearchTransaction());
        FragmentManager categoryManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(categoryManager, "getChildFragmentManager(...)");

        final class CategoryTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
            CategoryTransaction() {
                super(1);
            }

            @Override
            public final FragmentTransaction invoke(FragmentTransaction $this$inTransaction) {
                Intrinsics.checkNotNullParameter($this$inTransaction, "$this$inTransaction");
                // The category picker is built from the type of EventsFilter.empty(), not from the
                // passed filter, so it starts from the empty filter's type on every call.
                FragmentTransaction transaction = $this$inTransaction.replace(ProductEventsFeedFragment.access$getBinding(ProductEventsFeedFragment.this).layoutFilters.categoryContainer.getId(),
                        CategoryFragment.Companion.newInstance(new EventFilterType(EventsFilter.Companion.empty().getType())));
                Intrinsics.checkNotNullExpressionValue(transaction, "replace(...)");
                return transaction;
            }

        }

        FragmentManagerExtensions.commitTransaction(categoryManager, new CategoryTransaction());
        FragmentManager periodManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(periodManager, "getChildFragmentManager(...)");

        final class PeriodFilterTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
            PeriodFilterTransaction() {
                super(1);
            }

            @Override
            public final FragmentTransaction invoke(FragmentTransaction $this$inTransaction) {
                Intrinsics.checkNotNullParameter($this$inTransaction, "$this$inTransaction");
                // The period picker gets the passed filter, so its initial dates follow the
                // presenter's current filter.
                FragmentTransaction transaction = $this$inTransaction.replace(ProductEventsFeedFragment.access$getBinding(ProductEventsFeedFragment.this).layoutFilters.periodContainer.getId(), PeriodFilterFragment.Factory.newInstance(filter));
                Intrinsics.checkNotNullExpressionValue(transaction, "replace(...)");
                return transaction;
            }

        }

        FragmentManagerExtensions.commitTransaction(periodManager, new PeriodFilterTransaction());
    }

    @Override
    public void showPaymentTypes(List<? extends WizardType> paymentTypes, Function1<? super WizardType, Unit> onPaymentChoose) {
        Intrinsics.checkNotNullParameter(paymentTypes, "paymentTypes");
        Intrinsics.checkNotNullParameter(onPaymentChoose, "onPaymentChoose");
        // The chosen type is passed to onPaymentChoose.
        DialogFragment dialog = PaymentTypeChooserDialog.Companion.newInstance(paymentTypes, paymentType -> {
            onPaymentChoose.invoke(paymentType);
            return Unit.INSTANCE;
        });
        dialog.show(this.getParentFragmentManager(), TagUtils.tagOf(dialog));
    }

    @Override
    public void attachPaging(PagedListManager<IdentifiedContent> pagingLoadUtils) {
        Intrinsics.checkNotNullParameter(pagingLoadUtils, "pagingLoadUtils");
        RecyclerView rvEvents = this.getBinding().rvEvents;
        Intrinsics.checkNotNullExpressionValue(rvEvents, "rvEvents");
        // The paging manager is given the same RecyclerView the adapter is set on in
        // onViewCreated.
        pagingLoadUtils.attachTo(rvEvents);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before the adapter is set, so any view calls the presenter makes on
        // attach already see this fragment, and the adapter factory finds an injected presenter.
        this.getPresenter().attachView(this);
        this.getBinding().rvEvents.setAdapter(this.getAdapter());
        RecyclerView rvEvents = this.getBinding().rvEvents;
        Intrinsics.checkNotNullExpressionValue(rvEvents, "rvEvents");
        RecyclerViewUtils.setup(rvEvents);
        ProductEventsFeedFragment fragment = this;
        // Swipe gestures go through refreshFeed, which reloads via the presenter.
        this.getBinding().swipeRefresh.setOnRefreshListener(() -> refreshFeed(fragment));
    }

    @Override
    public void onCategorySelected(Parcelable category) {
        Intrinsics.checkNotNullParameter(category, "category");
        // Any Parcelable that is not an EventFilterType is ignored.
        if (category instanceof EventFilterType) {
            this.getPresenter().onCategorySelected((EventFilterType) category);
        }
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            Intrinsics.checkNotNull(bundle);
            Parcelable parcelable;
            // From API 33 the typed getParcelable is used; older versions read the value untyped
            // and drop it if it is not a ProductSummary.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelable = bundle.getParcelable("PRODUCT", ProductSummary.class);
            } else {
                Parcelable stored = bundle.getParcelable("PRODUCT");
                parcelable = (ProductSummary) (!(stored instanceof ProductSummary) ? null : stored);
            }
            if (parcelable != null) {
                ProductSummary product = (ProductSummary) parcelable;
                // The product becomes part of the feed subcomponent, so the presenter it injects
                // is bound to this one product.
                component.productEventsFeedComponentBuilder().product(product).build().inject(this);
                return;
            }
        }
        // Thrown when there are no arguments or no ProductSummary under "PRODUCT".
        throw new IllegalStateException("Не передан обязательный параметр с ключом PRODUCT");
    }

    /**
     * Throws UninitializedPropertyAccessException until injection has set the field; the return
     * null after it is never reached.
     */
    public final ProductEventsFeedPresenter getPresenter() {
        ProductEventsFeedPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void onDatesSelected(DateRange dates) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        // Dates chosen in the child PeriodFilterFragment go straight to the presenter.
        this.getPresenter().onDatesSelected(dates);
    }

}
