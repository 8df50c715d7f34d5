/*
 * Shows a notification's content and lets the user send a written report about it. newInstance
 * stores the ids, content and MIME type in the arguments. onViewCreated reads them back, renders
 * the content through MessageFormatter, and wires the toolbar to pop the back stack and the send
 * button to onSendClicked. That handler appends the typed message to the rendered content,
 * Base64-encodes it and hands it to the SignSubmitPresenter with the ids and a second encoding.
 * The presenter reports back through the NotificationView methods for progress and errors.
 */
package notification.menu;

import android.os.Bundle;
import android.text.Spanned;
import android.util.Base64;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import base.BaseBindingFragment;
import app.autostart.MessageFormatter;
import common.ProgressHelper;
import app.autostart.TextEncoder;
import com.melrinia.mobile.databinding.FragmentNotificationReportBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import app.network.BillingApiHolder;
import app.notification.presenter.SignSubmitPresenter;
import app.resources.Layouts;
import app.resources.ResourceIds2;
import app.payment.util.FragmentExtensions;
import app.payment.util.IconResolver;

public final class NotificationReportFragment extends BaseBindingFragment<FragmentNotificationReportBinding> implements NotificationView {
    public static final Companion Companion = new Companion(null);
    public static final int SPAN_COUNT = 8;

    /**
     * Set in onViewCreated; getViewModel throws if it is read before that.
     */
    public SignSubmitPresenter viewModel;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Content and MIME type must be non-null. The two primitive ids are stored as given, under
         * the keys that onViewCreated reads.
         */
        public final NotificationReportFragment newInstance(long notificationsId, long senderId, String content, String mimeType) {
            Intrinsics.checkNotNullParameter(content, "content");
            Intrinsics.checkNotNullParameter(mimeType, "mimeType");
            NotificationReportFragment notificationReportFragment = new NotificationReportFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("KEY_NOTIFICATIONS_ID", notificationsId);
            bundle.putLong("KEY_SENDER_ID", senderId);
            bundle.putString("KEY_CONTENT", content);
            bundle.putString("KEY_MIME_TYPE", mimeType);
            notificationReportFragment.setArguments(bundle);
            return notificationReportFragment;
        }
    }

    @Override
    public int getLayoutId() {
        return Layouts.fragment_notification_report;
    }

    /**
     * Pairs with showProgress; both toggle the binding's progress bar through ProgressHelper, and
     * requireActivity throws if the fragment is detached.
     */
    @Override
    public void hideProgress() {
        ProgressHelper progressHelper = ProgressHelper.INSTANCE;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        ContentLoadingProgressBar progressBar = ((FragmentNotificationReportBinding) getBinding()).progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        progressHelper.setProgressVisible(activity, progressBar, false);
    }

    @Override
    public void showErrorAndClose() {
        // The isAdded guard keeps getString and the back-stack pop from running on a detached
        // fragment, where getString would throw.
        if (isAdded()) {
            String message = getString(ResourceIds2.close_message);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            FragmentExtensions.showToast$default(this, message, 0, 2, null);
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.popBackStack();
            }
        }
    }

    @Override
    public void showErrorMessage() {
        // Same guard as showErrorAndClose, but the screen stays open after the toast.
        if (isAdded()) {
            String message = getString(ResourceIds2.error_message);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            FragmentExtensions.showToast$default(this, message, 0, 2, null);
        }
    }

    @Override
    public void onStop() {
        // Hides the soft keyboard when the screen stops so it does not stay up afterwards.
        super.onStop();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            View view = getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
            IconResolver.hideKeyboard(activity, view);
        }
    }

    @Override
    public void showProgress() {
        ProgressHelper progressHelper = ProgressHelper.INSTANCE;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        ContentLoadingProgressBar progressBar = ((FragmentNotificationReportBinding) getBinding()).progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        progressHelper.setProgressVisible(activity, progressBar, true);
    }

    /**
     * Throws if viewModel was never set; the trailing return null is never reached because the
     * call before it always throws.
     */
    public final SignSubmitPresenter getViewModel() {
        SignSubmitPresenter signSubmitPresenter = this.viewModel;
        if (signSubmitPresenter != null) {
            return signSubmitPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        String mimeType;
        String contentValue;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // ViewModelProvider keeps the same presenter across recreation of this fragment, so
        // setView rebinds it to the current view each time.
        viewModel = new ViewModelProvider(this).get(SignSubmitPresenter.class);
        viewModel.setView(this);
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            mimeType = arguments != null ? arguments.getString("KEY_MIME_TYPE") : null;
        } else {
            mimeType = null;
        }
        MessageFormatter messageFormatter = MessageFormatter.INSTANCE;
        Bundle contentArguments = getArguments();
        // Missing arguments or content give an empty string, as a missing MIME type does just
        // below, so toSpanned never gets null.
        String content = (contentArguments == null || (contentValue = contentArguments.getString("KEY_CONTENT")) == null) ? "" : contentValue;
        if (mimeType == null) {
            mimeType = "";
        }
        final Spanned spanned = messageFormatter.toSpanned(content, mimeType);
        Bundle senderArguments = getArguments();
        // getLong yields 0 for an absent key, so these ids are null only when there are no
        // arguments at all.
        final Long senderId = senderArguments != null ? Long.valueOf(senderArguments.getLong("KEY_SENDER_ID")) : null;
        Bundle notificationArguments = getArguments();
        final Long notificationsId = notificationArguments != null ? Long.valueOf(notificationArguments.getLong("KEY_NOTIFICATIONS_ID")) : null;
        // The user id is read once here and captured by the send handler, so a later change to it
        // is not seen on send.
        final Long userId = BillingApiHolder.INSTANCE.getApi().getUserId().get();
        final FragmentNotificationReportBinding binding = getBinding();
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                NotificationReportFragment.onBackClicked(NotificationReportFragment.this, clickedView);
            }
        });
        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                NotificationReportFragment.onSendClicked(spanned, binding, NotificationReportFragment.this, senderId, notificationsId, userId, clickedView);
            }
        });
    }

    /**
     * Pops the top back-stack entry; does nothing when no fragment manager is attached.
     */
    private static final void onBackClicked(NotificationReportFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentManager fragmentManager = fragment.getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.popBackStack();
        }
    }

    private static final void onSendClicked(Spanned contentNotification, FragmentNotificationReportBinding binding, NotificationReportFragment fragment, Long senderId, Long notificationsId, Long userId, View view) {
        Intrinsics.checkNotNullParameter(contentNotification, "$contentNotification");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Concatenating a Spanned keeps only its text. For example, content "Hi" and input "bad"
        // give "Hi\nbad".
        String reportText = contentNotification + "\n" + ((Object) binding.messageInput.getText());
        byte[] bytes = reportText.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // Flag 10 is Base64.NO_WRAP (2) plus URL_SAFE (8): one line, with - and _ in place of +
        // and /.
        String encodedReport = Base64.encodeToString(bytes, 10);
        // The ids and the report text are joined and encoded as a second value for the request
        StringBuilder sb = new StringBuilder();
        // StringBuilder writes a null Long as the text null. For example, ids 5 and 7, text "x"
        // and a null user give "57xnull".
        sb.append(senderId);
        sb.append(notificationsId);
        sb.append(reportText);
        sb.append(userId);
        String signatureSource = sb.toString();
        // Null ids are sent as -1, in the order that the bank's rejection takes them: sender, notification, user.
        fragment.getViewModel().submitSignature(senderId != null ? senderId.longValue() : -1L, notificationsId != null ? notificationsId.longValue() : -1L, userId != null ? userId.longValue() : -1L, encodedReport, TextEncoder.INSTANCE.encodeBytes(signatureSource.getBytes(Charsets.UTF_8)));
    }
}
