/*
 * Builds the app's dialogs from one shared instance: e-mail dialogs for operations, notifications
 * and documents, and confirmation, delete, progress, image, input, choice, alert, warning and
 * message dialogs. Each builder checks its required arguments, creates the dialog through that
 * dialog type's own factory, then attaches the caller's callbacks as actions on the returned
 * instance. The static helpers read an int bit mask and, for each set bit, swap an argument for
 * null, true or a shared no-op callback before calling the instance method. The Lambda classes
 * above supply those no-op callbacks plus two actions: closing an image dialog and delivering
 * stored notification ids.
 */
package ui.dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.widget.ImageView;

import app.account.types.EventType;
import aliasdialog.EditAliasDialog;
import app.dialog.SimpleDialogFragment;
import app.dialog.TextInputDialogFragment;
import app.dialog2.SingleButtonDialog;
import app.email.dialog.EmailDialogFragment;
import app.email.param.NotificationItem;
import app.email.param.OperationItem;
import eventfilter.ItemType;
import app.payment.util.ViewExtensions;
import app.payment.warning.PaymentWarningItemModel;
import app.payment.warning.dialog.WarningDialog;
import app.resources.Layouts;
import app.resources.ResourceIds;
import app.resources.ResourceIds2;

import java.util.Date;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

/**
 * Zero-argument action that closes the dialog it was built with; createImageDialog attaches it to
 * the image so a tap on the picture closes the dialog.
 */
final class DismissDialogAction extends Lambda implements Function0 {
            final Dialog dialog;

            DismissDialogAction(Dialog dialog) { super(0); this.dialog = dialog; }

            public final void dismissDialog() {
                this.dialog.dismiss();
            }

            /**
             * Function0.invoke must return an object, so the dismissal is followed by
             * Unit.INSTANCE as the Kotlin "no value" result.
             */
            @Override
            public Object invoke() {
                dismissDialog();
                return Unit.INSTANCE;
            }

        }

/**
 * Shared no-op that createInputDialog$default substitutes when bit 256 is set; it holds no state,
 * so one instance can serve any number of dialogs.
 */
final class EmptyCancelCallback extends Lambda implements Function0 {
            public static final EmptyCancelCallback INSTANCE = new EmptyCancelCallback();
            EmptyCancelCallback() { super(0); }

            public final void doNothing() {
            }

            @Override
            public Object invoke() {
                doNothing();
                return Unit.INSTANCE;
            }
        }

/**
 * No-op negative-button action that the static createChoiceDialog helper substitutes when bit 32
 * is set.
 */
final class EmptyNegativeCallback extends Lambda implements Function0 {
            public static final EmptyNegativeCallback INSTANCE = new EmptyNegativeCallback();
            EmptyNegativeCallback() { super(0); }

            public final void doNothing() {
            }

            @Override
            public Object invoke() {
                doNothing();
                return Unit.INSTANCE;
            }
        }

/**
 * No-op close action that the static createChoiceDialog helper substitutes when bit 64 is set.
 */
final class EmptyCloseCallback extends Lambda implements Function0 {
            public static final EmptyCloseCallback INSTANCE = new EmptyCloseCallback();
            EmptyCloseCallback() { super(0); }

            public final void doNothing() {
            }

            @Override
            public Object invoke() {
                doNothing();
                return Unit.INSTANCE;
            }
        }

/**
 * Confirmation action of the delete-notifications dialog; it keeps the dialog rather than the id
 * list, so the ids are read from the dialog's arguments at the moment the user confirms.
 */
final class DeleteNotificationsAction extends Lambda implements Function0 {
            final SimpleDialogFragment dialog;
            final Function2<Context, List<String>, Unit> deleteNotifications;
            final Context context;

            public final void invokeDeleteCallback() {
                // A dialog without arguments and arguments without the key both end in the empty
                // array below, so the callback always gets a list and never null; for example, no
                // stored ids gives deleteNotifications(context, []).
                BaseBundle arguments = dialog.getArguments();
                String[] array = arguments != null ? arguments.getStringArray("KEY_NOTIFICATIONS_ID") : null;
                if (array == null) {
                    array = new String[0];
                }
                // Passes the context captured at creation together with the ids in their stored
                // order.
                deleteNotifications.invoke(this.context, ArraysKt.toList(array));
            }

            @Override
            public Object invoke() {
                invokeDeleteCallback();
                return Unit.INSTANCE;
            }

            DeleteNotificationsAction(SimpleDialogFragment dialog,
                    Function2<? super Context, ? super List<String>, Unit> deleteNotifications,
                    Context context) {
                super(0);
                this.dialog = dialog;
                // The callback arrives with the wildcard types the factory method declares and is
                // narrowed here, so invoke can be called with a Context and a List<String>.
                this.deleteNotifications = (Function2<Context, List<String>, Unit>) deleteNotifications;
                this.context = context;
            }

        }

/**
 * No-op cancel action that createAlertDialog$default substitutes when bit 32 is set.
 */
final class EmptyWarningCallback extends Lambda implements Function0 {
            public static final EmptyWarningCallback INSTANCE = new EmptyWarningCallback();
            EmptyWarningCallback() { super(0); }

            public final void doNothing() {
            }

            @Override
            public Object invoke() {
                doNothing();
                return Unit.INSTANCE;
            }
        }

/**
 * No-op confirm action for message dialogs, substituted by createMessageDialog$default when bit 4
 * is set.
 */
final class EmptySendCallback extends Lambda implements Function0 {
            public static final EmptySendCallback INSTANCE = new EmptySendCallback();
            EmptySendCallback() { super(0); }

            public final void doNothing() {
            }

            @Override
            public Object invoke() {
                doNothing();
                return Unit.INSTANCE;
            }
        }

/**
 * Holds no state of its own; everything lives in the dialogs it returns, so the single INSTANCE
 * can be shared across screens.
 */
public final class DialogFactory {
    public static final DialogFactory INSTANCE = new DialogFactory();

    /**
     * Private, so INSTANCE stays the only object; the static helpers take that instance as their
     * first argument.
     */
    private DialogFactory() {
    }

    /**
     * Chooses the e-mail dialog by event type. Operations get an item with description and date,
     * notifications get an item with the id, and every other type gets a document dialog keyed by
     * its doc type. An operation or notification without a description returns null, so callers
     * must handle a missing dialog.
     */
    public final EmailDialogFragment buildTypedItem(final String id,
                                                    String description,
                                                    EventType itemType,
                                                    final Date eventDate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(eventDate, "eventDate");
        EmailDialogFragment it;
        // Membership uses the types' equality, so both operation singletons take this path; for
        // example, EventType.SbpOperation.INSTANCE with description "x" yields OperationItem(id,
        // "x", eventDate).
        if (SetsKt.setOf(new EventType[] {EventType.Operation.INSTANCE, EventType.SbpOperation.INSTANCE })
                .contains(itemType)) {
            if (description != null) {
                it = EmailDialogFragment.factory.create(
                        new OperationItem(id, description, eventDate)
                );
            } else {
                it = null;
            }
        } else if (Intrinsics.areEqual(itemType, EventType.Notification.INSTANCE)) {
            // A notification dialog is built only when a description is present, and the item it
            // opens carries just the id.
            if (description != null) {
                it = EmailDialogFragment.factory.create(
                        new NotificationItem(id)
                );
            } else {
                it = null;
            }
        } else {
            // Any type that is neither an operation nor a notification lands here, with no
            // description check.
            it = buildDocItem(id, itemType.getDocType());
        }

        return it;
    }

    /**
     * Document e-mail dialog identified only by id and doc type, both required and passed as
     * given.
     */
    public final EmailDialogFragment buildDocItem(final String id, final String docType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(docType, "docType");
        return EmailDialogFragment.factory.create(id, docType);
    }


    public final EmailDialogFragment buildDocumentItem(
            final String id,
            String description,
            ItemType itemType,
            Date eventDate
    ) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(eventDate, "eventDate");
        // Nested ternary: the outer test picks operation or document, and the inner one returns
        // null for an operation with no description; for example, ItemType.OPERATION with a null
        // description returns null and builds nothing.
        return SetsKt.setOf(new ItemType[]{ItemType.OPERATION, ItemType.SBP_OPERATION })
                .contains(itemType)
                ? description != null ?
                EmailDialogFragment.factory.create(new OperationItem(id, description, eventDate)) : null
                : buildDocItem(id, itemType.toDocType());
    }

    /**
     * Save-confirmation dialog whose positive button runs onSave; the title is optional, and the
     * message and button labels come from string resources.
     */
    public final SimpleDialogFragment createConfirmDialog(Context ctx, String str, Function0<Unit> onSave) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        SimpleDialogFragment.Factory factory = SimpleDialogFragment.FACTORY;
        // A null title falls back to the default save title resource, so the dialog always has a
        // heading.
        if (str == null) {
            str = ctx.getString(ResourceIds2.save_dialog_default_title);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        }
        String string = ctx.getString(ResourceIds2.save_dialog_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The three booleans, the trailing 16 and the null are handed unchanged to
        // SimpleDialogFragment's createDefault, which gives them their meaning; createInfoDialog
        // passes the same values.
        SimpleDialogFragment createDefault = SimpleDialogFragment.Factory.createDefault(factory,
                str,
                string,
                ctx.getString(ResourceIds2.save_dialog_positive_button),
                ctx.getString(ResourceIds2.save_dialog_negative_button),
                false,
                true,
                false,
                16,
                null);
        // Set after creation, so the action belongs to this returned instance only.
        createDefault.setOkAction(onSave);
        return createDefault;
    }

    /**
     * Same as createConfirmDialog but with the info message and no fallback: title is not
     * null-checked and reaches createDefault as given.
     */
    public final SimpleDialogFragment createInfoDialog(Context ctx, String title, Function0<Unit> onSave) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        SimpleDialogFragment.Factory factory = SimpleDialogFragment.FACTORY;
        String string = ctx.getString(ResourceIds2.save_dialog_info_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        SimpleDialogFragment createDefault = SimpleDialogFragment.Factory.createDefault(factory,
                title, string,
                ctx.getString(ResourceIds2.save_dialog_positive_button),
                ctx.getString(ResourceIds2.save_dialog_negative_button),
                false,
                true,
                false,
                16,
                null);
        createDefault.setOkAction(onSave);
        return createDefault;
    }

    /**
     * Asks before deleting the given notifications; the ids travel in the dialog's arguments and
     * reach deleteNotifications only when the user confirms.
     */
    public final SimpleDialogFragment createDeleteNotificationsDialog(Context ctx, List<String> notificationsIds, Function2<? super Context, ? super List<String>, Unit> deleteNotifications) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(notificationsIds, "notificationsIds");
        Intrinsics.checkNotNullParameter(deleteNotifications, "deleteNotifications");
        SimpleDialogFragment.Factory factory = SimpleDialogFragment.FACTORY;
        String title = ctx.getString(ResourceIds2.delete_notifications_title);
        // An empty id list switches to the empty-case message, but the dialog is still built, and
        // its confirm action then delivers an empty list.
        String message = ctx.getString(!notificationsIds.isEmpty() ? ResourceIds2.delete_notifications_message : ResourceIds2.delete_notifications_empty_message);
        Intrinsics.checkNotNull(message);
        SimpleDialogFragment createDefault = SimpleDialogFragment.Factory.createDefault(factory,
                title,
                message,
                ctx.getString(ResourceIds2.delete_notifications_positive_button),
                ctx.getString(ResourceIds2.delete_notifications_negative_button),
                false, false, false, 16, null);
        // If the created dialog has no arguments bundle, the ids are not stored and
        // DeleteNotificationsAction later falls back to an empty list.
        BaseBundle arguments = createDefault.getArguments();
        if (arguments != null) {
            // Stored under the same key that DeleteNotificationsAction reads; changing the key in
            // only one of the two places drops the ids.
            arguments.putStringArray("KEY_NOTIFICATIONS_ID", notificationsIds.toArray(new String[0]));
        }
        // The action gets the dialog itself so it can read the stored ids back at click time.
        createDefault.setOkAction(new DeleteNotificationsAction(createDefault, deleteNotifications, ctx));
        return createDefault;
    }

    /**
     * Static helper: when bit 2 of defaults is set, the message is replaced with null; for
     * example, defaults 2 gives a dialog with no message and defaults 0 keeps it.
     */
    public static ProgressDialog createProgressDialog(DialogFactory dialogFactory,
                                                            Context context,
                                                            String message,
                                                            int defaults,
                                                            Object flagsAndDefaults) {
        return dialogFactory.createProgressDialog(
                context,
                    (defaults & 2) != 0 ? null : message
        );
    }

    /**
     * Blocking, indeterminate spinner that neither back press nor a tap outside can cancel, so the
     * caller must dismiss it itself.
     */
    public final ProgressDialog createProgressDialog(Context context, String message) {
        Intrinsics.checkNotNullParameter(context, "context");
        ProgressDialog dialog = new ProgressDialog(context);
        // message may be null, which leaves the dialog without text.
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setIndeterminate(true);
        return dialog;
    }

    /**
     * Plain Dialog that shows the bitmap in the image layout; tapping the image closes it.
     */
    public final Dialog createImageDialog(Context context, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Dialog dialog2 = new Dialog(context);
        dialog2.setContentView(Layouts.image_dialog);
        // If the layout has no view with this id, both steps below are skipped and the dialog is
        // still returned, blank and without tap-to-close.
        ImageView imageView = (ImageView) dialog2.findViewById(ResourceIds.image_dialog_image);
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
        if (imageView != null) {
            ViewExtensions.setOnClickAction(imageView, new DismissDialogAction(dialog2));
        }
        return dialog2;
    }

    /**
     * Static helper for createInputDialog where each set bit replaces one argument. Bits 4 and 8
     * clear the two titles, 0x20 and 0x40 force singleLine and showAlphabetKeyboard to true, 0x80
     * clears maxLength and 256 installs a no-op cancel. For example, flags 0x24 gives a null title
     * and a single-line field, with everything else as passed.
     */
    public static EditAliasDialog createInputDialog$default(DialogFactory dialogFactory,
                                                           String hint,
                                                           String alias,
                                                           String title,
                                                           String titleTop,
                                                           Function1 okCallback,
                                                           boolean singleLine,
                                                           boolean showAlphabetKeyboard,
                                                           Integer maxLength,
                                                           Function0 cancelCallback,
                                                           int flags,
                                                           Object defaults) {

        // hint, alias and okCallback are never replaced, so they must be supplied whatever the
        // flags.
        return dialogFactory.createInputDialog(
                hint,
                alias, (flags & 4) != 0 ? (String) null : title,
                (flags & 0x08) != 0 ? (String) null : titleTop,
                okCallback, (flags & 0x20) != 0 ? true : singleLine,
                (flags & 0x40) != 0 ? true : showAlphabetKeyboard,
                (flags & 0x80) != 0 ? null: maxLength,
                (flags & 256) != 0 ? EmptyCancelCallback.INSTANCE : cancelCallback
        );
    }

    /**
     * Builds the alias-editing dialog; str2 and str3 receive the title and top title from the
     * static helper.
     */
    public final EditAliasDialog createInputDialog(String hint,
                                                   String alias,
                                                   String str2,
                                                   String str3,
                                                   Function1<? super String, Unit> okCallback,
                                                   boolean isOneLine,
                                                   boolean isTextMode,
                                                   Integer maxLength,
                                                   Function0<Unit> cancelCallback) {
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(okCallback, "okCallback");
        Intrinsics.checkNotNullParameter(cancelCallback, "cancelCallback");

        // The mode flags and maxLength come before the two titles here; keep this order, because
        // several neighbouring arguments share a type and a swap would still compile.
        EditAliasDialog create = EditAliasDialog.Companion.create(
                hint,
                alias,
                isOneLine,
                isTextMode,
                maxLength,
                str2, str3);
        // Both callbacks are attached after creation and belong to this instance; okCallback is a
        // one-argument String callback.
        create.setOnConfirm(okCallback);
        create.setOnCancel(cancelCallback);
        return create;
    }

    /**
     * Static helper for createChoiceDialog: bit 32 replaces the negative action and bit 64 the
     * close action with no-ops; for example, flags 96 replaces both, leaving okCallback as the
     * only action with an effect.
     */
    public static SimpleDialogFragment createChoiceDialog(DialogFactory dialogFactory,
                                                                 String title,
                                                                 String message,
                                                                 String buttonPositiveText,
                                                                 String buttonNegativeText,
                                                                 Function0 okCallback,
                                                                 Function0 cancelCallback,
                                                                 Function0 closeCallback,
                                                                 int flags,
                                                                 Object defaults) {

        // Title, message, labels and okCallback are never substituted, so they must be non-null
        // here or the instance method's checks fail.
        return dialogFactory.createChoiceDialog(
                title, message, buttonPositiveText, buttonNegativeText,
                okCallback, (flags & 32) != 0 ?
                        EmptyNegativeCallback.INSTANCE : cancelCallback,
                (flags & 64) != 0 ? EmptyCloseCallback.INSTANCE : closeCallback);
    }

    /**
     * Two-button dialog with three separate actions for the positive button, the negative button
     * and close; all seven arguments are required.
     */
    public final SimpleDialogFragment createChoiceDialog(String title,
                                                         String message,
                                                         String buttonPositiveText,
                                                         String buttonNegativeText,
                                                         Function0<Unit> okCallback,
                                                         Function0<Unit> cancelCallback,
                                                         Function0<Unit> closeCallback) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(buttonPositiveText, "buttonPositiveText");
        Intrinsics.checkNotNullParameter(buttonNegativeText, "buttonNegativeText");
        Intrinsics.checkNotNullParameter(okCallback, "okCallback");
        Intrinsics.checkNotNullParameter(cancelCallback, "cancelCallback");
        Intrinsics.checkNotNullParameter(closeCallback, "closeCallback");
        // Passes 112 where the save dialogs pass 16; the value is forwarded unchanged to
        // createDefault.
        SimpleDialogFragment createDefault = SimpleDialogFragment.Factory.createDefault(SimpleDialogFragment.FACTORY,
                title,
                message,
                buttonPositiveText, buttonNegativeText,
                false,
                false, false, 112, null);
        // All three actions are set on the returned instance after creation.
        createDefault.setOkAction(okCallback);
        createDefault.setCancelAction(cancelCallback);
        createDefault.setCloseAction(closeCallback);
        return createDefault;
    }

    /**
     * Static helper for createAlertDialog: bit 1 clears the header, bits 4 and 8 clear the button
     * labels and bit 32 installs a no-op cancel. For example, flags 13 keeps the message and
     * callbacks, with header and both labels null.
     */
    public static TextInputDialogFragment createAlertDialog$default(DialogFactory dialogFactory,
                                                                   String header,
                                                                   String str2,
                                                                   String positiveButtonText,
                                                                   String negativeButtonText,
                                                                   Function1 okCallback,
                                                                   Function0 cancelCallback,
                                                                   int flags,
                                                                   Object o) {

        // str2 always passes through, because createAlertDialog requires the message.
        return dialogFactory.createAlertDialog(
                (flags & 1) != 0  ? null : header,
                str2, (flags & 4) != 0 ? null : positiveButtonText,
                (flags & 8) != 0 ? null : negativeButtonText,
                okCallback, (flags & 32) != 0 ? EmptyWarningCallback.INSTANCE : cancelCallback
        );
    }

    /**
     * Text-input dialog in which only the message and both callbacks are required; the title and
     * button labels may be null and go to the factory as given.
     */
    public final TextInputDialogFragment createAlertDialog(String dialogTitle,
                                                           String message,
                                                           String positiveButtonText,
                                                           String negativeButtonText,
                                                           Function1<? super String, Unit> okCallback,
                                                           Function0<Unit> cancelCallback) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(okCallback, "okCallback");
        Intrinsics.checkNotNullParameter(cancelCallback, "cancelCallback");

        // Titles and labels are fixed at creation, and the callbacks are attached afterwards.
        TextInputDialogFragment create = TextInputDialogFragment.FACTORY.create(
                dialogTitle, message,
                positiveButtonText,
                negativeButtonText
        );

        // okCallback becomes the submit action, which takes a String, and cancelCallback becomes
        // the cancel action.
        create.setSubmitAction(okCallback);
        create.setCancelAction(cancelCallback);
        return create;
    }

    /**
     * The send callback is attached after creation, so a dialog built only through
     * WarningDialog.Companion.create, or restored by a recreated host, has none and closes at once.
     */
    public final WarningDialog createWarningDialog(List<PaymentWarningItemModel> warningList, Function0<Unit> sendCallback) {
        // Both arguments are checked before WarningDialog is created, so a null fails before any
        // dialog exists.
        Intrinsics.checkNotNullParameter(warningList, "warningList");
        Intrinsics.checkNotNullParameter(sendCallback, "sendCallback");
        WarningDialog create = WarningDialog.Companion.create(warningList);
        create.setSendCallback(sendCallback);
        return create;
    }

    /**
     * Static helper for createMessageDialog: bit 4 replaces the callback with a no-op so callers
     * may omit it, while title and message pass through unchanged.
     */
    public static SingleButtonDialog createMessageDialog$default(DialogFactory dialogFactory,
                                                                String title,
                                                                String message,
                                                                Function0 cancelCallback,
                                                                int flags,
                                                                Object o) {

        if ((flags & 4) != 0) {
            cancelCallback = EmptySendCallback.INSTANCE;
        }
        return dialogFactory.createMessageDialog(title, message, cancelCallback);
    }

    /**
     * Single-button dialog; the callback named cancelCallback is bound as its confirm action.
     */
    public final SingleButtonDialog createMessageDialog(String title, String message, Function0<Unit> cancelCallback) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(cancelCallback, "cancelCallback");

        // The dialog is created from title and message only, and the callback is held by the
        // returned instance.
        SingleButtonDialog create = SingleButtonDialog.Companion.newInstance(title, message);
        create.setOnConfirm(cancelCallback);
        return create;
    }
}
