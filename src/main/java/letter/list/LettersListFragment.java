/*
 * Shows a mail folder's letters in a RecyclerView and serves as the view that LettersListPresenter
 * drives through the overridden callbacks. On view creation the fragment binds itself to the
 * presenter and wires pull-to-refresh and the list; it detaches again in onDestroyView.
 * updateFolder builds the adapter, whose row actions reach the presenter through the handler
 * classes; showItems and the observer methods act only once that adapter exists. Opened letters
 * return a FilterParam through an activity-result launcher, and that value goes to the presenter's
 * handleAction. The folder comes from an ordinal argument set by newInstance and read during
 * injection.
 */
package letter.list;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.list.delegates.CompositeListAdapter;
import app.letters.LettersAdapter;
import app.productevents.ui.ProductEventsView;
import app.ui.binding.FragmentLettersListBinding;
import app.ui.adapter.InsertObserver;
import app.ui.format.IntentHelper;
import app.payment.util.FragmentManagerExtensions;
import app.payment.util.ViewExtensions;
import app.dialog.SimpleDialogFragment;
import app.filter.FilterParam;
import app.filter.LettersFilterParam;
import app.resources.ResourceIds2;
import folders.MailFolder;
import feature.search.view.SearchFragment;
import periodfilter.PeriodFilterFragment;

import com.melrinia.mobile.presentation.feature.letters.create.LetterCreateActivity;
import com.melrinia.mobile.presentation.feature.letters.info.LetterViewActivity;
import com.melrinia.mobile.presentation.feature.letters.list.LettersActivity;
import com.melrinia.mobile.presentation.feature.letters.list.screens.single_tab.mvp.LettersListPresenter;

import di.AppComponent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.identified.IdentifiedContent;
import app.list.letter.LetterItemDecorator;
import app.log.DateRange;
import app.paging.InsertRangeAdapter;
import app.api.ApiError;
import app.util.ActivityResultHelper;
import app.util.RecyclerViewUtils;
import kotlin.TuplesKt;
import kotlin.Unit;

import java.io.File;
import java.util.List;

public final class LettersListFragment extends BaseFragment<FragmentLettersListBinding> implements ProductEventsView, SearchFragment.QueryListener, PeriodFilterFragment.DatesListener {

    /**
     * Null until updateFolder runs. showItems, addInsertObserver and removeInsertObserver skip
     * their work while it is null.
     */
    private CompositeListAdapter adapter;
    /**
     * Registered once in the constructor. openLetter launches letter screens through it, so their
     * results reach onLetterActionResult.
     */
    private final ActivityResultLauncher<Intent> letterLauncher;
    /**
     * Public so PresenterInjector can assign it; read it through getPresenter.
     */
    public LettersListPresenter presenter;
    public static final Companion2 Companion = new Companion2(null);

    /**
     * Passes the binding inflater to BaseFragment and registers the result launcher here, because
     * the AndroidX result API requires registration before the fragment is created.
     */
    public LettersListFragment() {
        super(InflaterFunction.INSTANCE);
        ActivityResultLauncher<Intent> launcher;
        launcher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> onLetterActionResult(this, result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.letterLauncher = launcher;
    }

    /**
     * Acts only on RESULT_OK (-1) with data; a cancelled result or one without data is ignored. An
     * OK result whose data lacks a FilterParam under RESULT_KEY_LETTER_ACTION throws
     * IllegalStateException instead of passing null on.
     */
    private static final void onLetterActionResult(LettersListFragment lettersListFragment, ActivityResult result) {
        Object parcelableExtra;
        FilterParam filterParam;
        Intrinsics.checkNotNullParameter(lettersListFragment, "this$0");
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null) {
                // The class-typed getParcelableExtra exists only from API 33. Older versions read
                // the untyped extra and keep it only if it is a FilterParam, so a value of another
                // type counts as missing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    parcelableExtra = data.getParcelableExtra("RESULT_KEY_LETTER_ACTION", FilterParam.class);
                } else {
                    Parcelable parcelableExtra2;
                    parcelableExtra2 = data.getParcelableExtra("RESULT_KEY_LETTER_ACTION");
                    parcelableExtra = (parcelableExtra2 instanceof FilterParam) ? parcelableExtra2 : null;
                }

                if (parcelableExtra != null) {
                    filterParam = (FilterParam) parcelableExtra;
                } else {
                    throw new IllegalStateException(("Не передан обязательный аргумент " + "RESULT_KEY_LETTER_ACTION").toString());
                }
                lettersListFragment.getPresenter().handleAction(filterParam);
            }
        }
    }

    @Override
    public void showItems(List<? extends IdentifiedContent> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        // The adapter exists only after updateFolder; the presenter shows its items again once it is made.
        CompositeListAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.setItems(list);
        }
    }

    /**
     * Forwards the date range chosen in the period filter child to the presenter's date filter.
     */
    @Override
    public void onDatesSelected(DateRange dateRange) {
        Intrinsics.checkNotNullParameter(dateRange, "dates");
        getPresenter().setDateFilter(dateRange);
    }

    /**
     * Binds this fragment to the presenter, makes pull-to-refresh call the presenter's
     * refreshFilter, and gives the list a vertical linear layout before RecyclerViewUtils.setup.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        getPresenter().bindView(this);
        FragmentLettersListBinding binding = getBinding();
        final LettersListPresenter presenter = getPresenter();
        binding.refreshLayout.setOnRefreshListener(() -> presenter.refreshFilter());
        binding.rvLetters.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView recyclerView = binding.rvLetters;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvLetters");
        RecyclerViewUtils.setup(recyclerView);
    }

    /**
     * Jumps to the first row without animation.
     */
    @Override
    public void scrollToTop() {
        ((FragmentLettersListBinding) getBinding()).rvLetters.scrollToPosition(0);
    }

    /**
     * Clears all scroll listeners first, so repeated calls leave exactly one InsertRangeAdapter.
     * That listener wraps ScrollToBottomHandler, which reaches the presenter's onScrollToBottom.
     */
    @Override
    public void setupListHandlers() {
        ((FragmentLettersListBinding) getBinding()).rvLetters.clearOnScrollListeners();
        ((FragmentLettersListBinding) getBinding()).rvLetters.addOnScrollListener(new InsertRangeAdapter(new ScrollToBottomHandler(getPresenter())));
    }

    /**
     * Unregisters from the current adapter only. An observer registered on an adapter that
     * updateFolder has since replaced stays on that old adapter.
     */
    @Override
    public void removeInsertObserver(InsertObserver insertObserver) {
        Intrinsics.checkNotNullParameter(insertObserver, "onRangeInsertObserver");
        RecyclerView.Adapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.unregisterAdapterDataObserver(insertObserver);
        }
    }

    /**
     * Detaches the presenter after the base class tears down the view, pairing the bindView call
     * in onViewCreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().detachView();
    }

    /**
     * Shows the error confirmation through the host activity when it is a LettersActivity, and
     * through BaseFragment's own version otherwise; exactly one of the two runs.
     */
    @Override
    public void showConfirmation(ApiError apiError, kotlin.jvm.functions.Function0<Unit> action) {
        LettersActivity lettersActivity;
        Intrinsics.checkNotNullParameter(apiError, "exception");
        Intrinsics.checkNotNullParameter(action, "cancelActionListener");
        FragmentActivity activity = requireActivity();
        if (activity instanceof LettersActivity) {
            lettersActivity = (LettersActivity) activity;
        } else {
            lettersActivity = null;
        }
        if (lettersActivity == null) {
            super.showConfirmation(apiError, action);
            Unit unit = Unit.INSTANCE;
        }
        if (lettersActivity != null) {
            lettersActivity.showConfirmation(apiError, action);
        }
    }

    /**
     * Asks before deleting with a dialog titled and worded from deleteLetterTitle and
     * deleteLetterMessage. The callback runs as the dialog's OK action, and the dialog is shown on
     * the parent fragment manager under this fragment's tag.
     */
    @Override
    public void showConfirmDialog(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "callBack");
        SimpleDialogFragment dialog = SimpleDialogFragment.Factory.newInstance(SimpleDialogFragment.FACTORY, getString(ResourceIds2.deleteLetterTitle), null, getString(ResourceIds2.deleteLetterMessage), null, false, false, false, 122, null);
        dialog.setOkAction(action);
        dialog.show(getParentFragmentManager(), ActivityResultHelper.tagOf(this));
    }

    /**
     * Finishes the whole host activity, not just this fragment.
     */
    @Override
    public void close() {
        requireActivity().finish();
    }

    /**
     * Replaces two child containers in separate committed transactions: fragmentSecond gets a new
     * SearchFragment, and fragmentFirst gets a PeriodFilterFragment built from the given filter.
     * Each call swaps both children for new instances.
     */
    @Override
    public void setFilter(final LettersFilterParam lettersFilterParam) {
        Intrinsics.checkNotNullParameter(lettersFilterParam, "filter");
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        final class ReplaceListFragmentAction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
                ReplaceListFragmentAction() {
                    super(1);
                }

                @Override
                public final FragmentTransaction invoke(FragmentTransaction transaction) {
                    Intrinsics.checkNotNullParameter(transaction, "$this$inTransaction");
                    FragmentTransaction replaced = transaction.replace(((FragmentLettersListBinding) LettersListFragment.this.getBinding()).fragmentSecond.getId(), SearchFragment.Companion.newInstance$default(SearchFragment.Companion, null, 1, null));
                    Intrinsics.checkNotNullExpressionValue(replaced, "replace(...)");
                    return replaced;
                }
            }
        FragmentManagerExtensions.commitTransaction(fragmentManager, new ReplaceListFragmentAction());

        FragmentManager fragmentManager2 = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager2, "getChildFragmentManager(...)");
        final class ReplaceDetailFragmentAction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
            ReplaceDetailFragmentAction() {
                super(1);
            }

            @Override
            public final FragmentTransaction invoke(FragmentTransaction transaction) {
                Intrinsics.checkNotNullParameter(transaction, "$this$inTransaction");
                // The filter is captured from the enclosing method, which is why that parameter is
                // final.
                FragmentTransaction replaced = transaction.replace(((FragmentLettersListBinding) LettersListFragment.this.getBinding()).fragmentFirst.getId(), PeriodFilterFragment.Factory.newInstance(lettersFilterParam));
                Intrinsics.checkNotNullExpressionValue(replaced, "replace(...)");
                return replaced;
            }
        }
        FragmentManagerExtensions.commitTransaction(fragmentManager2, new ReplaceDetailFragmentAction());
    }

    /**
     * Opens the create screen with a copy intent for the letter id, passed on as a string.
     */
    @Override
    public void createLetter(int id) {
        LetterCreateActivity.Companion companion = LetterCreateActivity.Companion;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        startActivity(companion.createCopyIntent(context, String.valueOf(id)));
    }

    /**
     * Opens the create screen with a reply intent for the letter id, also passed on as a string.
     */
    @Override
    public void createLetterFromTemplate(int id) {
        LetterCreateActivity.Companion companion = LetterCreateActivity.Companion;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        startActivity(companion.createReplyIntent(context, String.valueOf(id)));
    }

    /**
     * Opens the create screen in edit mode for an existing letter id.
     */
    @Override
    public void editLetter(String letterId) {
        Intrinsics.checkNotNullParameter(letterId, "letterId");
        LetterCreateActivity.Companion companion = LetterCreateActivity.Companion;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        startActivity(companion.createEditIntent(context, letterId));
    }

    /**
     * Hands the file to IntentHelper's PDF sharing with this fragment's context.
     */
    @Override
    public void shareFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        IntentHelper intentHelper = IntentHelper.instance;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        intentHelper.sharePdf(file, context);
    }

    /**
     * Launches the letter view for this letter and folder through letterLauncher, not
     * startActivity, so its result comes back to onLetterActionResult.
     */
    @Override
    public void openLetter(String str, MailFolder mailFolder) {
        Intrinsics.checkNotNullParameter(str, "letterId");
        Intrinsics.checkNotNullParameter(mailFolder, "tabName");

        ActivityResultLauncher<Intent> launcher = LettersListFragment.this.letterLauncher;

        LetterViewActivity.Companion companion = LetterViewActivity.Companion;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        launcher.launch(companion.createIntent(context, str, mailFolder));
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        ((FragmentLettersListBinding) getBinding()).refreshLayout.setRefreshing(refreshing);
    }

    /**
     * Builds a new composite adapter on every call, combining a LettersAdapter set up with the
     * folder and the edit and reply flags with a LetterItemDecorator. The new adapter starts
     * without earlier items and observers, which stay on the replaced adapter.
     */
    @Override
    public void updateFolder(MailFolder mailFolder, boolean allowEdit, boolean allowReply) {
        Intrinsics.checkNotNullParameter(mailFolder, "letterTabs");
        CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();
        LettersAdapter lettersAdapter = new LettersAdapter(mailFolder, allowEdit, allowReply);
        // Each handler holds the presenter as its receiver and forwards the clicked
        // LetterItemModel to the matching presenter method; the star click goes to
        // onLetterMarkClicked.
        lettersAdapter.setOnItemClick(new LetterClickedHandler(getPresenter()));
        lettersAdapter.setOnCopyClick(new LetterCopyHandler(getPresenter()));
        lettersAdapter.setOnDeleteClick(new LetterDeleteHandler(getPresenter()));
        lettersAdapter.setOnStarClick(new LetterMarkHandler(getPresenter()));
        lettersAdapter.setOnPrintClick(new LetterPrintHandler(getPresenter()));
        lettersAdapter.setOnReplyClick(new LetterReplyHandler(getPresenter()));
        Unit unit = Unit.INSTANCE;
        this.adapter = builder.addDelegate(lettersAdapter).addDelegate(new LetterItemDecorator()).build();
        ((FragmentLettersListBinding) getBinding()).rvLetters.setAdapter(this.adapter);
    }

    /**
     * Restores the folder from the ordinal stored by newInstance, then builds the letters list
     * component with it and injects this fragment. requireArguments throws when there are no
     * arguments at all, and a bundle without the key reads as 0, the first MailFolder constant.
     */
    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        MailFolder tab = MailFolder.values()[requireArguments().getInt("EXTRA_KEY_LETTERS_TAB")];
        appComponent.lettersListComponentBuilder().tab(tab).build().inject(this);
    }

    /**
     * The presenter is set by PresenterInjector during injection. Calling this earlier reaches
     * Intrinsics.throwUninitializedPropertyAccessException instead of returning a presenter.
     */
    public final LettersListPresenter getPresenter() {
        LettersListPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Forwards each query change from the search child to the presenter.
     */
    @Override
    public void onQueryChanged(String str) {
        Intrinsics.checkNotNullParameter(str, "query");
        getPresenter().setSearchQuery(str);
    }

    @Override
    public void scrollToPosition(int position) {
        ((FragmentLettersListBinding) getBinding()).rvLetters.scrollToPosition(position);
    }

    /**
     * Shows either the list or the empty message, never both.
     */
    @Override
    public void showEmptyState(boolean empty) {
        RecyclerView recyclerView = ((FragmentLettersListBinding) getBinding()).rvLetters;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvLetters");
        ViewExtensions.setVisible(recyclerView, !empty);
        RelativeLayout relativeLayout = ((FragmentLettersListBinding) getBinding()).rlEmptyMessage;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "rlEmptyMessage");
        ViewExtensions.setVisible(relativeLayout, empty);
    }

    /**
     * Registers only on the current adapter and does nothing before updateFolder has made one.
     */
    @Override
    public void addInsertObserver(InsertObserver insertObserver) {
        Intrinsics.checkNotNullParameter(insertObserver, "onRangeInsertObserver");
        RecyclerView.Adapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.registerAdapterDataObserver(insertObserver);
        }
    }

    /**
     * Factory holder exposed as the static Companion field.
     */
    public static final class Companion2 {
        private Companion2() {
        }

        /**
         * The DefaultConstructorMarker argument is ignored. This constructor only makes the private one reachable.
         */
        public Companion2(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the folder by ordinal, and injectComponent maps it back through
         * MailFolder.values().
         */
        public final LettersListFragment newInstance(MailFolder tab) {
            Intrinsics.checkNotNullParameter(tab, "tab");
            LettersListFragment lettersListFragment = new LettersListFragment();
            lettersListFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_LETTERS_TAB", Integer.valueOf(tab.ordinal()))));
            return lettersListFragment;
        }
    }
}
