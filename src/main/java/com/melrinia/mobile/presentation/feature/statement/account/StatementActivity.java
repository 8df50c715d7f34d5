/*
 * Runs the account statement screen: a paged list of operations, a period filter fragment, totals
 * for the chosen range, and menu actions that download or send the statement. The injected
 * presenter drives it, and its lifecycle is strict: injectComponent builds the graph for the
 * account id read from the launching intent, onCreate attaches this view, and onDestroy detaches
 * it. User input (status radio buttons, selected dates, menu items, list clicks) is forwarded to
 * the presenter. The presenter calls back through the view methods to fill the list, open dialogs,
 * share files and show totals.
 */
package com.melrinia.mobile.presentation.feature.statement.account;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.list.delegates.CompositeListAdapter;
import app.attachment.AttachmentView;
import app.base.BaseActivity;
import app.log.DateRange;
import di.AppComponent;
import io.reactivex.Observable;
import ui.dialogs.DialogFactory;
import document.DocumentFilter;
import app.documents.format.DocumentFormat;
import document.StatementSummary;
import app.payment.util.ActivityArgs;
import app.payment.util.FragmentManagerExtensions;
import app.payment.util.ViewExtensions;
import app.feed.ui.FeedHeaderItemDelegate;
import app.feed.ui.FeedLoadingItemDelegate;
import app.feed.ui.ProductEventAdapter;
import app.filetype.list.FileTypeItem;
import app.ui.format.AmountFormatter;
import app.ui.format.IntentHelper;
import app.model.identified.IdentifiedContent;
import paymenttype.PaymentTypeChooserDialog;
import app.paging.PagedListManager;
import periodfilter.PeriodFilterFragment;
import com.melrinia.mobile.R;
import app.filetype.FileTypeSheet;
import app.account.types.EventType;
import app.util.ActivityResultHelper;
import app.util.RecyclerViewUtils;
import wizard.WizardType;

import com.melrinia.mobile.databinding.ActivityStatementBinding;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import app.feed.ProductEventItemModel;
import com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailActivity;
import com.melrinia.mobile.presentation.feature.statement.account.mvp.StatementPresenter;

import com.tbruyelle.rxpermissions3.RxPermissions;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import java.io.File;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class StatementActivity extends BaseActivity<ActivityStatementBinding> implements AttachmentView, PeriodFilterFragment.DatesListener {
    /**
     * Single shared factory created in the static block; the private IntentFactory constructor
     * means the launching intent can only be built through it.
     */
    public static final StatementActivity.IntentFactory intentFactory;
    @Inject
    public StatementPresenter presenter;
    @Inject
    public RxPermissions rxPermissions;
    /**
     * The initializer reads the presenter field, so it must first be read after injection;
     * onCreate reads it after attachView has already used the presenter.
     */
    private final Lazy operationsAdapterLazy;

    /**
     * The Lazy is untyped, so its value is cast back to the composite adapter on every access.
     */
    private final CompositeListAdapter getOperationsAdapter() {
        return (CompositeListAdapter) this.operationsAdapterLazy.getValue();
    }

    /**
     * The toolbar must be installed as the support action bar before the up arrow and title are
     * set, or both would go to a different bar.
     */
    private final void setupToolbar() {
        this.setSupportActionBar(this.getBinding().toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        this.setTitle(R.string.statement_title);
    }

    /**
     * The raw view id of the checked radio button is passed on, not a position, so the presenter
     * must recognise the layout's button ids.
     */
    private static final void onStatusChecked(StatementActivity activity, RadioGroup group, int checkedId) {
        activity.getPresenter().setStatus(checkedId);
    }

    @Override
    public void showDocumentInfo(String docId, String docNumber, EventType type, Date docDate) {
        // The factory may return null, and in that case no dialog is shown.
        DialogFragment dialogFragment = DialogFactory.INSTANCE.buildTypedItem(docId, docNumber, type, docDate);
        if (dialogFragment != null) {
            dialogFragment.show(this.getSupportFragmentManager(), ActivityResultHelper.tag(dialogFragment));
        }

    }

    @Override
    public void showItem(ProductEventItemModel item) {
        this.startActivity(OperationDetailActivity.Companion.newIntent(item.getId(), item.getAccountId(), item.getEventType(), item.getDate(), ActivityArgs.contextOf(this)));
    }

    @Override
    public void showAccountSelection(DocumentFilter filter) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // Replace, not add, so repeated calls swap the single filter fragment in the container
        // instead of stacking copies.
        FragmentManagerExtensions.commitTransaction(fragmentManager, transaction -> {
            FragmentTransaction replaced = transaction.replace(this.getBinding().fragmentContainer.getId(), PeriodFilterFragment.Factory.newInstance(filter));
            return replaced;
        });
    }

    @Override
    public void showAccountDetails(DocumentFilter filter) {
        // Linear scan for the first attached PeriodFilterFragment; found ends as null when none is
        // attached, for example before showAccountSelection has committed one, and then the update
        // is skipped.
        List<Fragment> fragments = this.getSupportFragmentManager().getFragments();
        Object found;
        Iterator<Fragment> iterator = fragments.iterator();

        while (true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                if (!(element instanceof PeriodFilterFragment)) {
                    continue;
                }

                found = element;
                break;
            }

            found = null;
            break;
        }

        PeriodFilterFragment periodFilter = (PeriodFilterFragment) found;
        if (periodFilter != null) {
            // The position of the current period in the filter's period list; indexOf gives -1
            // when the period is absent, and that value is passed on unchanged.
            periodFilter.selectPeriod(filter.getPeriods().indexOf(filter.getPeriod()));
            periodFilter.showDetails(filter.getTitle(this), filter.getPeriod(), filter.getDateRange());
        }

    }

    @Override
    public void openUri(Uri uri) {
        IntentHelper.instance.shareUri(this, uri);
    }

    @Override
    public void showPayment(String documentId, WizardType wizardType, String documentNumber, HashMap<String, String> content, boolean isDebit) {
        // Mask 24 leaves the two null arguments to their defaults
        this.startActivity(WizardActivity.Companion.createIntentWithContent$default(WizardActivity.Companion, ActivityArgs.contextOf(this), wizardType, content, null, null, isDebit, 24, null));
    }

    @Override
    public void injectComponent(AppComponent component) {
        // The id comes from the "ACCOUNT_ID" extra written by IntentFactory; a missing intent,
        // missing extras or a null value all fall through to the "0" account below. Both paths
        // build the component the same way, with a new RxPermissions bound to this activity.
        Intent intent = this.getIntent();
        String accountId;
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                accountId = extras.getString("ACCOUNT_ID");
                if (accountId != null) {
                    component.statementComponent().accountId(accountId).module(new RxPermissions(this)).build().inject(this);
                    return;
                }
            }
        }

        accountId = "0";
        component.statementComponent().accountId(accountId).module(new RxPermissions(this)).build().inject(this);
    }

    @Override
    public void showDocuments(List<? extends IdentifiedContent> items) {
        this.getOperationsAdapter().setItems(items);
    }

    @Override
    public void openFile(File file) {
        IntentHelper.instance.sharePdf(file, this);
    }

    @Override
    public void setProgressVisible(boolean empty) {
        // Takes an empty-list flag: true hides the list and shows the empty image and text, false
        // does the reverse, so exactly one of the two states is visible.
        RecyclerView operationsView = this.getBinding().rvOperations;
        ViewExtensions.setVisible(operationsView, !empty);
        ImageView emptyImage = this.getBinding().ivEmptyList;
        ViewExtensions.setVisible(emptyImage, empty);
        TextView emptyText = this.getBinding().tvEmptyList;
        ViewExtensions.setVisible(emptyText, empty);
    }

    // Requests the storage permissions needed to save statement files
    @Override
    public Observable<Boolean> observeLoading() {
        // RxPermissions emits true only when both permissions are granted, so one denial yields
        // false.
        Observable<Boolean> permissionResult = this.getRxPermissions().request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        return permissionResult;
    }

    @Override
    public void showSelectionDialog(List<FileTypeItem> availableFileTypes, Function1<? super DocumentFormat, Unit> callback) {
        FileTypeSheet sheet = new FileTypeSheet(availableFileTypes);
        // The chosen format is handed to the callback before the sheet dismisses itself, so the
        // callback runs while the sheet is still showing.
        sheet.setOnFileSelected(fileType -> {
            callback.invoke(fileType);
            sheet.dismiss();
            return Unit.INSTANCE;
        });
        sheet.show(this.getSupportFragmentManager(), ActivityResultHelper.tag(sheet));
    }

    @Override
    public void showOptions(List<? extends WizardType> paymentTypes, Function1<? super WizardType, Unit> onPaymentChoose) {
        DialogFragment dialog = PaymentTypeChooserDialog.Companion.newInstance(paymentTypes, type -> {
            onPaymentChoose.invoke(type);
            return Unit.INSTANCE;
        });
        dialog.show(this.getSupportFragmentManager(), ActivityResultHelper.tag(dialog));
    }

    @Override
    public void showPagedItems(PagedListManager<IdentifiedContent> pagingLoadUtils) {
        RecyclerView operationsView = this.getBinding().rvOperations;
        // The pager works on the same RecyclerView that onCreate gave the composite adapter, and
        // it loads further pages into it.
        pagingLoadUtils.attachTo(operationsView);
    }

    public final StatementPresenter getPresenter() {
        return this.presenter;
    }

    public final RxPermissions getRxPermissions() {
        return this.rxPermissions;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching first lets the presenter call back into this view during the setup steps
        // below.
        this.getPresenter().attachView(this);
        this.setupToolbar();
        this.getBinding().rvOperations.setAdapter(this.getOperationsAdapter());
        RecyclerView operationsView = this.getBinding().rvOperations;
        RecyclerViewUtils.setup(operationsView);
        // The default "all" button is checked before the listener is registered, so this initial
        // selection does not call setStatus.
        this.getBinding().rbAll.setChecked(true);
        this.getBinding().rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                StatementActivity.onStatusChecked(StatementActivity.this, radioGroup, checkedId);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_statement, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After detaching, presenter results can no longer reach this destroyed view.
        this.getPresenter().detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Both send and download open a format chooser. Any other item goes to the superclass and
        // returns its answer; handled items return true.
        if (itemId == R.id.action_send) {
            this.getPresenter().showFormatChooserForSend();
        } else {
            if (itemId != R.id.action_download) {
                return super.onOptionsItemSelected(item);
            }
            this.getPresenter().showFormatChooser();
        }

        return true;
    }

    @Override
    public void showResult(StatementSummary.Totals model) {
        ActivityStatementBinding binding = this.getBinding();
        // BigDecimal equality counts scale, so zero is tested both as 0 and as 0.00. A debit of
        // 12.50 gets "-", while 0 or 0.00 gets no sign; a zero such as 0.000 matches neither and
        // still gets "-".
        String debitPrefix = !Intrinsics.areEqual(model.getDebit(), BigDecimal.ZERO) && !Intrinsics.areEqual(model.getDebit(), BigDecimal.ZERO.setScale(2)) ? "-" : "";
        // Same rule as the debit line, with "+" shown for any non-zero credit.
        String creditPrefix = !Intrinsics.areEqual(model.getCredit(), BigDecimal.ZERO) && !Intrinsics.areEqual(model.getCredit(), BigDecimal.ZERO.setScale(2)) ? "+" : "";
        TextView startBalanceView = binding.tvStartBalance;
        AmountFormatter formatter = AmountFormatter.INSTANCE;
        // Mask 56 leaves both numbers and the prefix to their defaults, mask 24 only the numbers
        startBalanceView.setText(AmountFormatter.formatColored$default(formatter, ActivityArgs.contextOf(this), model.getStartBalance(), model.getCurrency(), 0, 0, null, 56, null));
        // Debit and credit pass their computed sign, while the two balance lines leave the prefix
        // to the formatter's default.
        binding.tvDebit.setText(AmountFormatter.formatColored$default(formatter, ActivityArgs.contextOf(this), model.getDebit(), model.getCurrency(), 0, 0, debitPrefix, 24, null));
        binding.tvCredit.setText(AmountFormatter.formatColored$default(formatter, ActivityArgs.contextOf(this), model.getCredit(), model.getCurrency(), 0, 0, creditPrefix, 24, null));
        binding.tvEndBalance.setText(AmountFormatter.formatColored$default(formatter, ActivityArgs.contextOf(this), model.getEndBalance(), model.getCurrency(), 0, 0, null, 56, null));
    }

    @Override
    public void onDatesSelected(DateRange dates) {
        this.getPresenter().setDates(dates);
    }

    static {
        // Created once when the class loads, so every caller shares this factory.
        intentFactory = new IntentFactory();
    }

    public StatementActivity() {
        // The binding inflater goes to the base class, which inflates the layout and exposes it
        // through getBinding.
        super(ActivityStatementBinding::inflate);
        this.operationsAdapterLazy = LazyKt.lazy(() -> {
            // Delegates are registered in the order header, operation rows, loading footer; the
            // composite adapter picks among them for each item.
            CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder().addDelegate(new FeedHeaderItemDelegate());
            final ProductEventAdapter adapter = new ProductEventAdapter();
            // The presenter is read once when the adapter is first built, and the row click
            // handlers below keep that reference.
            final StatementPresenter presenter = StatementActivity.this.getPresenter();
            // Each row action goes to a different presenter method: tap opens the item, reply
            // opens the operation, print downloads it, and restore opens the payment wizard.
            adapter.setOnItemClick(it -> {
                presenter.openItem(it);
                return Unit.INSTANCE;
            });
            adapter.setOnReplyClick(it -> {
                presenter.openOperation(it);
                return Unit.INSTANCE;
            });
            adapter.setOnPrintClick(it -> {
                presenter.downloadOperation(it);
                return Unit.INSTANCE;
            });
            adapter.setOnRestoreClick(it -> {
                presenter.openWizard(it);
                return Unit.INSTANCE;
            });
            CompositeListAdapter operationsAdapter = builder.addDelegate(adapter).addDelegate(new FeedLoadingItemDelegate()).build();
            return operationsAdapter;
        });
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        /**
         * The value is stored under "ACCOUNT_ID", the key injectComponent reads; a null accountId
         * is read back as null there and the screen uses account "0".
         */
        public final Intent newInstance(Context context, String accountId) {
            Intent intent = new Intent(context, StatementActivity.class);
            intent.putExtra("ACCOUNT_ID", accountId);
            return intent;
        }
    }
}
