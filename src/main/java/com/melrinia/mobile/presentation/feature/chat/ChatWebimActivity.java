/*
 * Runs the chat screen and implements ChatView, so a presenter can push messages, operator
 * details, quote previews, typing, error and sync states into the views. The constructor builds
 * one composite list adapter from message, system, file and preview delegates, and their overlay
 * and message-action callbacks are wired back to the screen and the presenter. The presenter and
 * the permission helper are set in injectComponent, attached in onPostCreate and detached in
 * onDestroy. Button clicks and top-of-list paging reach the presenter through function references.
 * The scrollPending flag is set by markScrollPending and consumed by the adapter observer, which
 * jumps to the last item once.
 */
package com.melrinia.mobile.presentation.feature.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.delegates.CompositeListAdapter;
import app.base.BaseActivity;
import app.ui.binding.ConstraintBinding;
import app.ui.binding.DocumentListBinding;
import com.melrinia.mobile.databinding.TextQuoteBinding;
import app.chat.adapters.OperatorFileAdapter;
import app.chat.adapters.OperatorMessageDelegate;
import app.chat.adapters.OperatorPreviewAdapter;
import app.chat.adapters.SystemMessageDelegate;
import app.chat.adapters.VisitorFileAdapter;
import app.chat.adapters.VisitorMessageDelegate;
import app.chat.adapters.VisitorPreviewAdapter;
import di.AppComponent;
import app.payment.util.IconResolver;
import app.payment.util.ViewExtensions;
import app.chat.item.MessageAction;
import app.chat.item.MessageItem;
import app.model.identified.IdentifiedContent;
import app.paging.EndlessScrollListener;
import app.resources.ColorRes;
import app.resources.DimenRes;
import app.resources.Layouts;
import app.resources.ResourceIds2;
import app.util.StringUtils;
import io.reactivex.Observable;
import transformations.AvatarTransformation;
import chatview.ChatView;

import com.melrinia.mobile.presentation.feature.chat.image.FullscreenImageActivity;
import com.melrinia.mobile.presentation.feature.chat.mvp.ChatWebimPresenter;
import com.squareup.picasso.Picasso;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.webim.android.sdk.Message;

import java.util.List;
import com.tbruyelle.rxpermissions3.RxPermissions;

public final class ChatWebimActivity extends BaseActivity<DocumentListBinding> implements ChatView {

    /**
     * Exposes createIntent, so callers can start this screen without naming the class in an Intent
     * themselves.
     */
    public static final Companion companion = new Companion(null);
    public static final int STABLE;

    /**
     * Public and non-final so the component built in injectComponent can assign it. Read it
     * through getPresenter, which sends an unset field to Intrinsics.throwUninitializedPropertyAccessException instead of returning it
     * directly.
     */
    public ChatWebimPresenter presenter;
    /**
     * Set by the injection in injectComponent together with presenter. Read it through
     * getRxPermissions, which throws when it is unset instead of returning null.
     */
    public RxPermissions rxPermissions;

    /**
     * One-shot request to jump to the newest item. markScrollPending sets it, and
     * scrollToEndIfPending clears it only after it has actually scrolled.
     */
    private boolean scrollPending;

    /**
     * Created in the constructor because AndroidX requires result launchers to be registered
     * before the activity is started. Registering later, for example inside openFilePicker, would
     * fail.
     */
    private final androidx.activity.result.ActivityResultLauncher<Intent> attachLauncher;
    /**
     * Built once in the constructor and never replaced. setMessages swaps its items, and
     * onPostCreate attaches it to the recycler.
     */
    private final CompositeListAdapter adapter;

    static {
        STABLE = 8;
    }

    public ChatWebimActivity() {
        // Hands BaseActivity the function reference that produces the DocumentListBinding this
        // activity is typed on.
        super(ChatWebimActivity$BindingInflater.INSTANCE);

        // Every picker result, whatever its code, is routed to handleAttachResult with this
        // activity as the receiver.
        androidx.activity.result.ActivityResultLauncher launcher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
            result -> ChatWebimActivity.handleAttachResult(this, result)
        );

        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        attachLauncher = launcher;

        // Delegates are added in a fixed order: operator message, visitor message, system message,
        // operator file, visitor file, visitor preview, then operator preview. Each addDelegate
        // returns the builder, which feeds the next call.
        CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();

        OperatorMessageDelegate operatorDelegate = new OperatorMessageDelegate();

        // Overlay toggle for operator messages. When true, it shows topDivider and freezes the
        // recycler. When false, it hides topDivider and lets layout resume. The other five
        // Blackout handlers below do exactly the same for their own delegates.
        final class BlackoutHandlerFirst extends Lambda implements Function1 {
            BlackoutHandlerFirst() {
                super(1);
            }

            public final void applyBlackout(boolean visible) {
                // The binding is fetched at call time rather than captured. The constructor runs
                // before the base class has a binding to return, so capturing it here would not
                // work.
                View blackout = ChatWebimActivity.getBinding(ChatWebimActivity.this).topDivider;
                Intrinsics.checkNotNullExpressionValue(blackout, "blackoutView");
                ViewExtensions.setVisible(blackout, visible);
                // RecyclerView.suppressLayout(true) blocks layout passes and scroll requests, so
                // the list cannot move under the overlay. The matching false call is the only
                // thing that re-enables it.
                ChatWebimActivity.getBinding(ChatWebimActivity.this).documentRecycler.suppressLayout(visible);
            }

            @Override
            public Object invoke(Object value) {
                this.applyBlackout(((Boolean) value).booleanValue());
                return Unit.INSTANCE;
            }
        }

        final BlackoutHandlerFirst blackoutFirst = new BlackoutHandlerFirst();
        operatorDelegate.setToggleListener(blackoutFirst);

        // Forwards a message action and the target message id to the presenter. getPresenter is
        // called on each invocation because the presenter is injected after this constructor has
        // finished.
        final class ActionHandlerFirst extends Lambda implements Function2 {
            ActionHandlerFirst() {
                super(2);
            }

            public final void dispatchAction(MessageAction actionType, Message.Id id) {
                Intrinsics.checkNotNullParameter(actionType, "actionType");
                Intrinsics.checkNotNullParameter(id, "id");
                ChatWebimActivity.this.getPresenter().onMessageAction(actionType, id);
            }

            @Override
            public Object invoke(Object first, Object second) {
                this.dispatchAction((MessageAction) first, (Message.Id) second);
                return Unit.INSTANCE;
            }
        }

        final ActionHandlerFirst actionFirst = new ActionHandlerFirst();
        operatorDelegate.setMessageAction(actionFirst);
        // Assigned but never read.
        Unit unit = Unit.INSTANCE;

        // The builder returned here is the one that receives every later delegate. Dropping a link
        // in this chain would leave that delegate out of the adapter.
        CompositeListAdapter.Builder builderWithOperator = builder.addDelegate(operatorDelegate);

        VisitorMessageDelegate visitorDelegate = new VisitorMessageDelegate();

        final class BlackoutHandlerSecond extends Lambda implements Function1 {
            BlackoutHandlerSecond() {
                super(1);
            }

            public final void applyBlackout(boolean visible) {
                View blackout = ChatWebimActivity.getBinding(ChatWebimActivity.this).topDivider;
                Intrinsics.checkNotNullExpressionValue(blackout, "blackoutView");
                ViewExtensions.setVisible(blackout, visible);
                ChatWebimActivity.getBinding(ChatWebimActivity.this).documentRecycler.suppressLayout(visible);
            }

            @Override
            public Object invoke(Object value) {
                this.applyBlackout(((Boolean) value).booleanValue());
                return Unit.INSTANCE;
            }
        }

        // Each delegate gets its own handler instance, even though all six Blackout handlers
        // behave the same.
        final BlackoutHandlerSecond blackoutSecond = new BlackoutHandlerSecond();
        visitorDelegate.setToggleListener(blackoutSecond);

        final class ActionHandlerSecond extends Lambda implements Function2 {
            ActionHandlerSecond() {
                super(2);
            }

            public final void dispatchAction(MessageAction actionType, Message.Id id) {
                Intrinsics.checkNotNullParameter(actionType, "actionType");
                Intrinsics.checkNotNullParameter(id, "id");
                ChatWebimActivity.this.getPresenter().onMessageAction(actionType, id);
            }

            @Override
            public Object invoke(Object first, Object second) {
                this.dispatchAction((MessageAction) first, (Message.Id) second);
                return Unit.INSTANCE;
            }
        }

        final ActionHandlerSecond actionSecond = new ActionHandlerSecond();
        visitorDelegate.setMessageAction(actionSecond);

        CompositeListAdapter.Builder builderWithVisitor = builderWithOperator.addDelegate(visitorDelegate);
        // System messages get no overlay or action handlers, so they cannot toggle the overlay or
        // raise presenter actions.
        CompositeListAdapter.Builder builderWithSystem = builderWithVisitor.addDelegate(new SystemMessageDelegate());

        OperatorFileAdapter operatorFileAdapter = new OperatorFileAdapter();

        final class BlackoutHandlerThird extends Lambda implements Function1 {
            BlackoutHandlerThird() {
                super(1);
            }

            public final void applyBlackout(boolean visible) {
                View blackout = ChatWebimActivity.getBinding(ChatWebimActivity.this).topDivider;
                Intrinsics.checkNotNullExpressionValue(blackout, "blackoutView");
                ViewExtensions.setVisible(blackout, visible);
                ChatWebimActivity.getBinding(ChatWebimActivity.this).documentRecycler.suppressLayout(visible);
            }

            @Override
            public Object invoke(Object value) {
                this.applyBlackout(((Boolean) value).booleanValue());
                return Unit.INSTANCE;
            }
        }

        final BlackoutHandlerThird blackoutThird = new BlackoutHandlerThird();
        // File and preview adapters take the same handlers through setVisibilityListener and
        // setActionListener, while the message delegates use setToggleListener and
        // setMessageAction.
        operatorFileAdapter.setVisibilityListener(blackoutThird);

        final class ActionHandlerThird extends Lambda implements Function2 {
            ActionHandlerThird() {
                super(2);
            }

            public final void dispatchAction(MessageAction actionType, Message.Id id) {
                Intrinsics.checkNotNullParameter(actionType, "actionType");
                Intrinsics.checkNotNullParameter(id, "id");
                ChatWebimActivity.this.getPresenter().onMessageAction(actionType, id);
            }

            @Override
            public Object invoke(Object first, Object second) {
                this.dispatchAction((MessageAction) first, (Message.Id) second);
                return Unit.INSTANCE;
            }
        }

        final ActionHandlerThird actionThird = new ActionHandlerThird();
        operatorFileAdapter.setActionListener(actionThird);

        CompositeListAdapter.Builder builderWithOperatorFile = builderWithSystem.addDelegate(operatorFileAdapter);

        VisitorFileAdapter visitorFileAdapter = new VisitorFileAdapter();

        final class BlackoutHandlerFourth extends Lambda implements Function1 {
            BlackoutHandlerFourth() {
                super(1);
            }

            public final void applyBlackout(boolean visible) {
                View blackout = ChatWebimActivity.getBinding(ChatWebimActivity.this).topDivider;
                Intrinsics.checkNotNullExpressionValue(blackout, "blackoutView");
                ViewExtensions.setVisible(blackout, visible);
                ChatWebimActivity.getBinding(ChatWebimActivity.this).documentRecycler.suppressLayout(visible);
            }

            @Override
            public Object invoke(Object value) {
                this.applyBlackout(((Boolean) value).booleanValue());
                return Unit.INSTANCE;
            }
        }

        final BlackoutHandlerFourth blackoutFourth = new BlackoutHandlerFourth();
        visitorFileAdapter.setVisibilityListener(blackoutFourth);

        final class ActionHandlerFourth extends Lambda implements Function2 {
            ActionHandlerFourth() {
                super(2);
            }

            public final void dispatchAction(MessageAction actionType, Message.Id id) {
                Intrinsics.checkNotNullParameter(actionType, "actionType");
                Intrinsics.checkNotNullParameter(id, "id");
                ChatWebimActivity.this.getPresenter().onMessageAction(actionType, id);
            }

            @Override
            public Object invoke(Object first, Object second) {
                this.dispatchAction((MessageAction) first, (Message.Id) second);
                return Unit.INSTANCE;
            }
        }

        final ActionHandlerFourth actionFourth = new ActionHandlerFourth();
        visitorFileAdapter.setActionListener(actionFourth);

        CompositeListAdapter.Builder builderWithVisitorFile = builderWithOperatorFile.addDelegate(visitorFileAdapter);

        VisitorPreviewAdapter visitorPreviewAdapter = new VisitorPreviewAdapter();

        final class BlackoutHandlerFifth extends Lambda implements Function1 {
            BlackoutHandlerFifth() {
                super(1);
            }

            public final void applyBlackout(boolean visible) {
                View blackout = ChatWebimActivity.getBinding(ChatWebimActivity.this).topDivider;
                Intrinsics.checkNotNullExpressionValue(blackout, "blackoutView");
                ViewExtensions.setVisible(blackout, visible);
                ChatWebimActivity.getBinding(ChatWebimActivity.this).documentRecycler.suppressLayout(visible);
            }

            @Override
            public Object invoke(Object value) {
                this.applyBlackout(((Boolean) value).booleanValue());
                return Unit.INSTANCE;
            }
        }

        final BlackoutHandlerFifth blackoutFifth = new BlackoutHandlerFifth();
        visitorPreviewAdapter.setVisibilityListener(blackoutFifth);

        final class ActionHandlerFifth extends Lambda implements Function2 {
            ActionHandlerFifth() {
                super(2);
            }

            public final void dispatchAction(MessageAction actionType, Message.Id id) {
                Intrinsics.checkNotNullParameter(actionType, "actionType");
                Intrinsics.checkNotNullParameter(id, "id");
                ChatWebimActivity.this.getPresenter().onMessageAction(actionType, id);
            }

            @Override
            public Object invoke(Object first, Object second) {
                this.dispatchAction((MessageAction) first, (Message.Id) second);
                return Unit.INSTANCE;
            }
        }

        final ActionHandlerFifth actionFifth = new ActionHandlerFifth();
        visitorPreviewAdapter.setActionListener(actionFifth);

        CompositeListAdapter.Builder builderWithVisitorPreview = builderWithVisitorFile.addDelegate(visitorPreviewAdapter);

        OperatorPreviewAdapter operatorPreviewAdapter = new OperatorPreviewAdapter();

        final class BlackoutHandlerSixth extends Lambda implements Function1 {
            BlackoutHandlerSixth() {
                super(1);
            }

            public final void applyBlackout(boolean visible) {
                View blackout = ChatWebimActivity.getBinding(ChatWebimActivity.this).topDivider;
                Intrinsics.checkNotNullExpressionValue(blackout, "blackoutView");
                ViewExtensions.setVisible(blackout, visible);
                ChatWebimActivity.getBinding(ChatWebimActivity.this).documentRecycler.suppressLayout(visible);
            }

            @Override
            public Object invoke(Object value) {
                this.applyBlackout(((Boolean) value).booleanValue());
                return Unit.INSTANCE;
            }
        }

        final BlackoutHandlerSixth blackoutSixth = new BlackoutHandlerSixth();
        operatorPreviewAdapter.setVisibilityListener(blackoutSixth);

        final class ActionHandlerSixth extends Lambda implements Function2 {
            ActionHandlerSixth() {
                super(2);
            }

            public final void dispatchAction(MessageAction actionType, Message.Id id) {
                Intrinsics.checkNotNullParameter(actionType, "actionType");
                Intrinsics.checkNotNullParameter(id, "id");
                ChatWebimActivity.this.getPresenter().onMessageAction(actionType, id);
            }

            @Override
            public Object invoke(Object first, Object second) {
                this.dispatchAction((MessageAction) first, (Message.Id) second);
                return Unit.INSTANCE;
            }
        }

        final ActionHandlerSixth actionSixth = new ActionHandlerSixth();
        operatorPreviewAdapter.setActionListener(actionSixth);
        // The operator preview adapter is the last delegate added, and build produces the single
        // adapter stored in the adapter field.
        CompositeListAdapter builtAdapter = builderWithVisitorPreview.addDelegate(operatorPreviewAdapter).build();

        // Scroll to the newest item once items are added or removed while a scroll is pending
        builtAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Only range inserts and removals are overridden. Item changes and moves keep the
                // observer's default no-op, so they never consume a pending scroll.
                ChatWebimActivity.onAdapterChanged(ChatWebimActivity.this);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                ChatWebimActivity.onAdapterChanged(ChatWebimActivity.this);
            }
        });
        this.adapter = builtAdapter;
    }

    public final ChatWebimPresenter getPresenter() {
        ChatWebimPresenter chatWebimPresenter = this.presenter;
        if (chatWebimPresenter != null) {
            return chatWebimPresenter;
        }
        // throwUninitializedPropertyAccessException always throws, so the return below it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Behaves like getPresenter: it returns the injected helper, or throws when rxPermissions is
     * still unset.
     */
    public final RxPermissions getRxPermissions() {
        RxPermissions rxPermissions = this.rxPermissions;
        if (rxPermissions != null) {
            return rxPermissions;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rxPermissions");
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getPresenter is called below, so presenter must already be set when super.onCreate
        // returns, or the call throws.
        super.onCreate(savedInstanceState);
        setSupportActionBar(getBinding().toolbar);
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        DocumentListBinding binding = getBinding();
        // In this binding, sortButton serves as the send button, backButton as the attach button
        // and filterButton as the save button. The checked labels record those roles.
        ImageButton sendButton = binding.sortButton;
        Intrinsics.checkNotNullExpressionValue(sendButton, "ibSendMessage");
        // Each reference binds the presenter object that exists at this moment. A presenter
        // assigned later would not receive these clicks.
        ViewExtensions.setOnClick(sendButton, new ChatWebimActivity$SendButtonRef(getPresenter()));
        ImageButton attachButton = binding.backButton;
        Intrinsics.checkNotNullExpressionValue(attachButton, "ibChooseAttachment");
        ViewExtensions.setOnClick(attachButton, new ChatWebimActivity$AttachButtonRef(getPresenter()));
        ImageButton saveButton = binding.filterButton;
        Intrinsics.checkNotNullExpressionValue(saveButton, "ibSaveMessage");
        ViewExtensions.setOnClick(saveButton, new ChatWebimActivity$SaveButtonRef(getPresenter()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached only after the base class has finished its own destruction.
        getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The adapter already exists from construction, so anything the presenter pushes during
        // attachView lands in it and appears once the adapter is set on the recycler just below.
        getPresenter().attachView(this);
        getBinding().documentRecycler.setAdapter(this.adapter);
        RecyclerView recycler = getBinding().documentRecycler;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end anchors content to the bottom. A short chat sits next to the
        // input, and new items grow upward from there.
        layoutManager.setStackFromEnd(true);
        recycler.setLayoutManager(layoutManager);
    }

    /**
     * Only the data intent is checked. A result that carries no intent, as when the picker returns
     * nothing, never reaches the presenter.
     */
    private static final void handleAttachResult(ChatWebimActivity activity, androidx.activity.result.ActivityResult result) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent payload = result.getData();
        if (payload != null) {
            activity.getPresenter().handleSelectedFiles(payload);
        }
    }

    /**
     * Static accessor that the inner handler classes use to reach the activity's binding.
     */
    public static final DocumentListBinding getBinding(ChatWebimActivity activity) {
        return activity.getBinding();
    }

    public static final void onAdapterChanged(ChatWebimActivity activity) {
        activity.scrollToEndIfPending();
    }

    /**
     * Jumps to the last adapter position. getLastIndex is size minus one, so with 5 items it
     * scrolls to position 4. If a removal empties the list, the index becomes -1.
     */
    private final void scrollToEndIfPending() {
        if (this.scrollPending) {
            RecyclerView recycler = getBinding().documentRecycler;
            List<IdentifiedContent> items = this.adapter.getItems();
            Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
            recycler.scrollToPosition(CollectionsKt.getLastIndex(items));
            // Clearing the flag makes the jump one-shot. Later inserts keep the current position
            // until markScrollPending is called again.
            this.scrollPending = false;
        }
    }

    /**
     * Exactly one of the two buttons is visible. Passing true shows save and hides send; passing
     * false shows send and hides save.
     */
    private final void setSendButtonsVisible(boolean show) {
        DocumentListBinding binding = getBinding();
        ImageButton sendButton = binding.sortButton;
        Intrinsics.checkNotNullExpressionValue(sendButton, "ibSendMessage");
        ViewExtensions.setVisible(sendButton, !show);
        ImageButton saveButton = binding.filterButton;
        Intrinsics.checkNotNullExpressionValue(saveButton, "ibSaveMessage");
        ViewExtensions.setVisible(saveButton, show);
    }

    /**
     * Passing true hides the attach button, and passing false shows it.
     */
    private final void setAttachButtonVisible(boolean show) {
        ImageButton attachButton = getBinding().backButton;
        Intrinsics.checkNotNullExpressionValue(attachButton, "ibChooseAttachment");
        ViewExtensions.setVisible(attachButton, !show);
    }

    private static final void onTextQuoteCancelClicked(ChatWebimActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The text quote's cancel button ends editing through cancelEditing.
        activity.getPresenter().cancelEditing();
    }

    private static final void onFileQuoteCancelClicked(ChatWebimActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The file quote's cancel button calls cancelQuoting instead.
        activity.getPresenter().cancelQuoting();
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns an explicit intent for this activity with no extras. The screen takes all of its
         * data from the presenter, not from the intent.
         */
        public final Intent createIntent(Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return new Intent(ctx, ChatWebimActivity.class);
        }
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Builds a component around a new RxPermissions tied to this activity, then injects into
        // this instance. This is where the public presenter and rxPermissions fields are set.
        component.chatNavigatorBuilder().module(new RxPermissions(this)).build().inject(this);
    }

    @Override
    public void markScrollPending() {
        // The next range insert or removal in the adapter will scroll to the newest item.
        this.scrollPending = true;
    }

    @Override
    public void clearList() {
        // Only the recycler's scroll listeners are removed here. The adapter's items stay as they
        // are.
        getBinding().documentRecycler.clearOnScrollListeners();
    }

    @Override
    public void addScrollListener() {
        // EndlessScrollListener gets the presenter's onScrollToTop as its callback, which the
        // listener presumably calls when the top is reached. Each call adds another listener, so
        // calling this twice without clearList in between registers two.
        getBinding().documentRecycler.addOnScrollListener(new EndlessScrollListener(new ChatWebimActivity$ScrollToTopRef(getPresenter())));
    }

    @Override
    public String getMessageText() {
        // StringUtils.trim is applied to the input text before it is returned to the presenter.
        return StringUtils.trim(getBinding().searchInput.getText().toString());
    }

    @Override
    public void openFilePicker() {
        // Asks for any MIME type, only openable and only local content. The chosen data arrives
        // through the launcher registered in the constructor and ends in handleAttachResult.
        androidx.activity.result.ActivityResultLauncher<Intent> launcher = this.attachLauncher;
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("*/*");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.putExtra("android.intent.extra.LOCAL_ONLY", true);
        launcher.launch(intent);
    }

    @Override
    public void setMessages(List<? extends MessageItem> messages) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        // Replaces the adapter's items as a whole. If the change is reported as an insert or
        // removal, a pending scroll fires in the observer.
        this.adapter.setItems(messages);
    }

    @Override
    public void clearInput() {
        EditText input = getBinding().searchInput;
        // The text is cleared before the keyboard is hidden, so the field is already empty when it
        // loses focus.
        input.getText().clear();
        Intrinsics.checkNotNull(input);
        IconResolver.hideKeyboard(this, input);
    }

    @Override
    public void setOperatorInfo(String name, String avatarUrl) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        // An empty name counts as no operator. For example, with name "" the avatar and status
        // views are hidden, and the name field shows the unknown-operator string with the
        // placeholder image.
        boolean hasOperator = name.length() > 0;
        DocumentListBinding binding = getBinding();
        ImageView avatarView = binding.iconSecond;
        Intrinsics.checkNotNullExpressionValue(avatarView, "ivOperatorAvatar");
        ViewExtensions.setVisible(avatarView, hasOperator);
        TextView statusView = binding.countText;
        Intrinsics.checkNotNullExpressionValue(statusView, "tvOperatorStatus");
        ViewExtensions.setVisible(statusView, hasOperator);
        if (hasOperator) {
            binding.statusText.setText(name);
            // Picasso loads the avatar through AvatarTransformation and shows the placeholder
            // color both while loading and if the load fails.
            Picasso.get()
                .load(avatarUrl)
                .transform(new AvatarTransformation())
                .placeholder(ColorRes.PLACEHOLDER)
                .error(ColorRes.PLACEHOLDER)
                .into(binding.iconSecond);
        } else {
            binding.statusText.setText(ResourceIds2.UNKNOWN_OPERATOR);
            binding.iconSecond.setImageResource(ColorRes.PLACEHOLDER);
        }
    }

    @Override
    public void showFatalError(int messageRes) {
        // The error view is only ever made visible here. Nothing in this class hides it again.
        TextView errorView = getBinding().subtitleText;
        Intrinsics.checkNotNullExpressionValue(errorView, "tvFatalError");
        ViewExtensions.setVisible(errorView, true);
        getBinding().subtitleText.setText(messageRes);
    }

    @Override
    public void setNetworkErrorVisible(boolean visible) {
        ConstraintLayout networkError = getBinding().constraintTop;
        Intrinsics.checkNotNullExpressionValue(networkError, "clNetworkError");
        ViewExtensions.setVisible(networkError, visible);
    }

    @Override
    public void showTextQuote(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // clearQuote has to run first. It resets the buttons to send-visible, and the next line
        // then switches to save-visible. In the opposite order, save would end up hidden.
        clearQuote();
        setSendButtonsVisible(true);
        FrameLayout quoteContainer = getBinding().loadingContainer;
        Intrinsics.checkNotNullExpressionValue(quoteContainer, "quoteContainer");
        ViewExtensions.setVisible(quoteContainer, true);
        LayoutInflater inflater = LayoutInflater.from(this);
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        // Inflating with attachToParent true places the quote layout inside loadingContainer. That
        // is why clearQuote must empty the container before each new quote.
        TextQuoteBinding quoteBinding = (TextQuoteBinding) androidx.databinding.DataBindingUtil.inflate(inflater, Layouts.ITEM_QUOTE_TEXT, getBinding().loadingContainer, true);
        quoteBinding.quoteText.setText(text);
        quoteBinding.cancelButton.setOnClickListener(view -> ChatWebimActivity.onTextQuoteCancelClicked(this, view));
        EditText textInput = getBinding().searchInput;
        // The input is prefilled with the quoted text and the cursor is placed after it. For
        // "hello", setSelection(5) puts the cursor at the end.
        textInput.setText(text);
        textInput.setSelection(text.length());
        Intrinsics.checkNotNull(textInput);
        ViewExtensions.focusWithKeyboard(textInput);
    }

    @Override
    public void onHistoryLoaded(List<? extends MessageItem> history) {
        Intrinsics.checkNotNullParameter(history, "history");
        // History loaded by the view is passed straight back to the presenter's prependHistory,
        // which decides how to merge it.
        getPresenter().prependHistory(history);
    }

    @Override
    public void showFileQuote(String text, String senderName, String imageUrl, boolean needLoadImage) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(senderName, "senderName");
        clearQuote();
        // A file quote hides the attach button. Unlike a text quote, it leaves send visible and
        // save hidden.
        setAttachButtonVisible(true);
        FrameLayout quoteContainer = getBinding().loadingContainer;
        Intrinsics.checkNotNullExpressionValue(quoteContainer, "quoteContainer");
        ViewExtensions.setVisible(quoteContainer, true);
        LayoutInflater inflater = LayoutInflater.from(this);
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        ConstraintBinding quoteBinding = (ConstraintBinding) androidx.databinding.DataBindingUtil.inflate(inflater, Layouts.ITEM_QUOTE_FILE, getBinding().loadingContainer, true);
        quoteBinding.quoteText.setText(text);
        quoteBinding.senderName.setText(senderName);
        AppCompatImageView fileIcon = quoteBinding.fileIcon;
        Intrinsics.checkNotNullExpressionValue(fileIcon, "ivFileIcon");
        // The icon is shown only when an image URL is given. When needLoadImage is true, it is
        // hidden again and replaced by the progress bar until the Picasso callback runs.
        ViewExtensions.setVisible(fileIcon, imageUrl != null);
        if (needLoadImage) {
            // resize(width, 0) tells Picasso to scale to the icon width and keep the aspect ratio
            // for the height.
            int iconSize = (int) getResources().getDimension(DimenRes.ICON_SIZE);
            AppCompatImageView fileIcon2 = quoteBinding.fileIcon;
            Intrinsics.checkNotNullExpressionValue(fileIcon2, "ivFileIcon");
            ViewExtensions.setVisible(fileIcon2, false);
            ProgressBar imageProgress = quoteBinding.imageProgress;
            Intrinsics.checkNotNullExpressionValue(imageProgress, "imageProgress");
            ViewExtensions.setVisible(imageProgress, true);
            Picasso.get()
                .load(imageUrl)
                .resize(iconSize, 0)
                .error(ColorRes.FILE_PLACEHOLDER)
                .into(quoteBinding.fileIcon, new ChatWebimActivity$ImageLoadCallback(quoteBinding));
        }
        quoteBinding.cancelButton.setOnClickListener(view -> ChatWebimActivity.onFileQuoteCancelClicked(this, view));
        EditText inputField = getBinding().searchInput;
        Intrinsics.checkNotNullExpressionValue(inputField, "etMessage");
        ViewExtensions.focusWithKeyboard(inputField);
    }

    @Override
    public Observable<Boolean> requestStoragePermission() {
        // RxPermissions emits a single Boolean for both storage permissions, which is true only
        // when both are granted.
        Observable<Boolean> request = getRxPermissions().request(
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
        );
        Intrinsics.checkNotNullExpressionValue(request, "request(...)");
        return request;
    }

    @Override
    public void setTypingIndicator(boolean isTyping) {
        ImageView indicator = getBinding().iconThird;
        Intrinsics.checkNotNullExpressionValue(indicator, "ivTypingIndicator");
        ViewExtensions.setVisible(indicator, isTyping);
        // The status text follows the typing flag: ONLINE while typing and OFFLINE otherwise. The
        // indicator image is toggled with it.
        getBinding().countText.setText(getString(isTyping ? ResourceIds2.ONLINE : ResourceIds2.OFFLINE));
    }

    @Override
    public void openImage(String fileUrl, String fileName) {
        Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // Opens the fullscreen viewer, passing the file's URL and name in the intent built by the
        // viewer's own companion.
        startActivity(FullscreenImageActivity.Companion.createIntent(this, fileUrl, fileName));
    }

    @Override
    public void removeMessage(MessageItem newStateMessage) {
        Intrinsics.checkNotNullParameter(newStateMessage, "newStateMessage");
        // The view does not change the list itself. It hands the message back to the presenter,
        // which owns how removal is applied.
        getPresenter().removeMessage(newStateMessage);
    }

    @Override
    public void setSyncVisible(boolean visible) {
        // Shows or hides the sync panel without touching the rest of the layout.
        ConstraintLayout syncState = getBinding().constraintBottom;
        Intrinsics.checkNotNullExpressionValue(syncState, "clSync");
        ViewExtensions.setVisible(syncState, visible);
    }

    @Override
    public void replaceMessage(MessageItem targetMessage) {
        Intrinsics.checkNotNullParameter(targetMessage, "targetMessage");
        // Like removeMessage, this delegates to the presenter rather than editing the adapter
        // directly.
        getPresenter().replaceMessage(targetMessage);
    }

    @Override
    public void addMessage(MessageItem newMessage) {
        Intrinsics.checkNotNullParameter(newMessage, "newMessage");
        // New messages also go through the presenter, via handleIncomingUpdate, rather than
        // straight into the adapter.
        getPresenter().handleIncomingUpdate(newMessage);
    }

    @Override
    public void clearQuote() {
        DocumentListBinding binding = getBinding();
        FrameLayout quoteContainer = binding.loadingContainer;
        Intrinsics.checkNotNullExpressionValue(quoteContainer, "quoteContainer");
        ViewExtensions.setVisible(quoteContainer, false);
        // removeAllViews discards the previous quote's inflated layout, so the next showTextQuote
        // or showFileQuote starts with an empty container.
        binding.loadingContainer.removeAllViews();
        // After this call, send is visible, save is hidden and attach is visible, which is the
        // state with no quote.
        setSendButtonsVisible(false);
        setAttachButtonVisible(false);
    }
}
