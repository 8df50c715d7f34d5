/*
 * Full-screen image screen for a notification. The image URL and transition name come from intent
 * extras, and the enter transition is held back until Picasso finishes or fails loading into the
 * image view. The toolbar menu sends share and save requests to the ImageSharer view model with
 * the current drawable. Delete opens a confirmation dialog, then passes the notification id to the
 * view model and closes the screen. A touch listener on the root lets the image follow a vertical
 * drag, and the screen closes when the touch ends or is cancelled.
 */
package app.notification.ui;

import kotlin.collections.CollectionsKt;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import app.autostart.StatusBarStyler;
import app.dialog.SimpleDialogFragment;
import app.notification.presenter.ImageSharer;
import app.payment.util.ActivityArgs;
import app.ui.binding.ActivityNotificationBinding;
import base.BaseBindingActivity;
import image.ImageUrlResolver;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.resources.DrawableRes;
import app.resources.Defaults;
import app.resources.Layouts;
import app.resources.ResourceIds;
import ui.dialogs.DialogFactory;

import java.util.List;

public final class NotificationVskActivity2 extends BaseBindingActivity<app.ui.binding.ActivityNotificationBinding> {

    public static final Companion Companion = new Companion(null);

    public static final int STABILITY = 8;

    public ImageSharer viewModel;

    /**
     * Read from the intent once, on first access. It defaults to 0 when the extra is missing.
     */
    private final Lazy senderIdLazy = LazyKt.lazy(new Function0<Long>() {
        @Override
        public final Long invoke() {
            return NotificationVskActivity2.this.getIntent().getLongExtra("KEY_SENDER_ID", 0L);
        }
    });

    /**
     * Notification id used by the delete path. It is read lazily from the intent and is 0 when the
     * extra is absent.
     */
    private final Lazy notificationIdLazy = LazyKt.lazy(new Function0<Long>() {
        @Override
        public final Long invoke() {
            return NotificationVskActivity2.this.getIntent().getLongExtra("KEY_NOTIFICATIONS_ID", 0L);
        }
    });

    /**
     * Routes the close button through the back dispatcher, so it behaves exactly like the system
     * back action.
     */
    private static final void closeOnClick(NotificationVskActivity2 NotificationVskActivity2, View view) {
        Intrinsics.checkNotNullParameter(NotificationVskActivity2, "this$0");

        NotificationVskActivity2.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException if called before onCreate assigns
     * viewModel. The return null after the throw is never reached.
     */
    public final app.notification.presenter.ImageSharer getViewModel() {
        app.notification.presenter.ImageSharer imageSharer = this.viewModel;
        if (imageSharer != null) {
            return imageSharer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ViewModelProvider keeps the same ImageSharer instance for this activity across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(ImageSharer.class);

        // Holds the shared-element enter transition until the image is ready. Both Picasso
        // callbacks below resume it, so a failed load does not leave the screen waiting.
        supportPostponeEnterTransition();

        String str = ActivityArgs.getString(this, "KEY_IMAGE_URL");
        // The transition name must match the source view's name for the shared-element animation
        // to connect.
        String str2 = getIntent().getStringExtra("KEY_TRANSITION_NAME");

        ((ActivityNotificationBinding) getBinding()).image.setTransitionName(str2);
        // noFade keeps Picasso from fading the image in on top of the transition animation.
        Picasso.get().load(ImageUrlResolver.INSTANCE.resolve(str)).noFade()
                .into(((ActivityNotificationBinding) getBinding()).image, new Callback() {
                    @Override
                    public void onError(Exception exc) {
                        NotificationVskActivity2.this.supportStartPostponedEnterTransition();
                    }

                    @Override
                    public void onSuccess() {
                        NotificationVskActivity2.this.supportStartPostponedEnterTransition();
                    }
                });

        ((ActivityNotificationBinding) getBinding()).closeButton.setOnClickListener(view -> closeOnClick(this, view));

        StatusBarStyler statusBarStyler = StatusBarStyler.INSTANCE;
        statusBarStyler.applyWindowStyle(this, statusBarStyler.makeLayerDrawable(this, androidx.core.content.ContextCompat.getColor(this, Defaults.statusBar)));
        // The toolbar becomes the action bar, so the menu callbacks below are tied to it.
        setSupportActionBar(((ActivityNotificationBinding) getBinding()).toolbar);

        // Dragging the image vertically follows the finger; releasing closes the screen
        getBinding().getRoot().setOnTouchListener(new SwipeDismissListener(((ActivityNotificationBinding) getBinding()).image));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu into the toolbar, then hides share, save and delete in the given menu.
        // findItem returns null when an id is absent, which is why each lookup is checked.
        Intrinsics.checkNotNullParameter(menu, "menu");

        ((ActivityNotificationBinding) getBinding()).toolbar.inflateMenu(DrawableRes.notificationImageMenu);
        MenuItem findItem = menu.findItem(ResourceIds.actionShare);

        if (findItem != null) {
            findItem.setVisible(false);
        }

        MenuItem findItem2 = menu.findItem(ResourceIds.actionSave);
        if (findItem2 != null) {
            findItem2.setVisible(false);
        }

        MenuItem findItem3 = menu.findItem(ResourceIds.actionDelete);
        if (findItem3 != null) {
            findItem3.setVisible(false);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");

        // Share and save both pass the image view's current drawable. checkNotNullExpressionValue
        // throws if the view has no drawable at that moment.
        int itemId = menuItem.getItemId();
        if (itemId == ResourceIds.actionShare) {
            app.notification.presenter.ImageSharer viewModel = getViewModel();
            Drawable drawable = ((ActivityNotificationBinding) getBinding()).image.getDrawable();

            Intrinsics.checkNotNullExpressionValue(drawable, "getDrawable(...)");

            ContentResolver contentResolver = getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
            viewModel.shareImage(this, drawable, contentResolver);
        } else if (itemId == ResourceIds.actionSave) {
            app.notification.presenter.ImageSharer viewModel2 = getViewModel();
            Drawable drawable2 = ((ActivityNotificationBinding) getBinding()).image.getDrawable();
            Intrinsics.checkNotNullExpressionValue(drawable2, "getDrawable(...)");
            ContentResolver contentResolver2 = getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver2, "getContentResolver(...)");
            viewModel2.saveToGallery(this, drawable2, contentResolver2);
        } else if (itemId == ResourceIds.actionDelete) {

            // Adapts the dialog's confirmation to a Kotlin Function2. super(2) declares the arity,
            // and both arguments are ignored.
            final class DeleteConfirmation extends Lambda<Unit> implements Function2<Context, List<String>, Unit> {

                DeleteConfirmation() {
                    super(2);
                }

                public final void onConfirmed(Context context, List<String> list) {
                    Intrinsics.checkNotNullParameter(context, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(list, "<anonymous parameter 1>");

                    NotificationVskActivity2.this.removeNotification(NotificationVskActivity2.this.getNotificationId());
                }

                @Override
                public Unit invoke(Context p0, List<String> p1) {
                    onConfirmed(p0, p1);
                    return Unit.INSTANCE;
                }
            }

            // The dialog receives a one-element list holding the id as text. For example, id 42
            // becomes ["42"].
            SimpleDialogFragment dialog = DialogFactory.INSTANCE.createDeleteNotificationsDialog(this, CollectionsKt.arrayListOf(new String[]{String.valueOf(NotificationVskActivity2.this.getNotificationId())}), new DeleteConfirmation());
            dialog.show(getSupportFragmentManager(), dialog.getTag());
        }
        // Every branch falls through to super, so the return value is always super's result.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public int getLayoutId() {
        return Layouts.activityNotificationImage;
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending load on the image view before the activity goes away, so Picasso's
        // callback does not run on a destroyed screen.
        Picasso.get().cancelRequest(((ActivityNotificationBinding) getBinding()).image);
        super.onDestroy();
    }

    public final long getNotificationId() {
        // The lazy value is a boxed Long, so it is read as a Number and then unboxed.
        return ((Number) notificationIdLazy.getValue()).longValue();
    }

    /**
     * Hands the id to the view model's init and then closes the screen through the back
     * dispatcher.
     */
    public final void removeNotification(long notificationId) {
        getViewModel().init(notificationId);

        getOnBackPressedDispatcher().onBackPressed();
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Touch handler attached to the root view that moves swipeView vertically while a drag that
     * began on it continues.
     */
    public final class SwipeDismissListener implements View.OnTouchListener {

        private final View swipeView;
        /**
         * Y of the last down event, which is the reference point for the drag offset.
         */
        private float downY;
        /**
         * True only when the down event landed inside swipeView's hit rectangle. Only then do move
         * events shift the view.
         */
        private boolean swiping;

        public SwipeDismissListener(View swipeView) {
            Intrinsics.checkNotNullParameter(swipeView, "swipeView");

            this.swipeView = swipeView;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            Intrinsics.checkNotNullParameter(v, "v");
            Intrinsics.checkNotNullParameter(event, "event");
            switch (event.getAction()) {
                // ACTION_DOWN. downY is recorded even when the touch misses the image, and
                // returning true claims the gesture so later move and up events arrive here.
                case 0:
                    Rect rect = new Rect();
                    swipeView.getHitRect(rect);
                    if (rect.contains((int) event.getX(), (int) event.getY())) {
                        swiping = true;
                    }
                    downY = event.getY();
                    return true;
                // ACTION_UP and ACTION_CANCEL. A cancelled touch also closes the screen, and the
                // flag is cleared first.
                case 1:
                case 3:
                    swiping = false;
                    NotificationVskActivity2.this.getOnBackPressedDispatcher().onBackPressed();
                    return true;
                // ACTION_MOVE. The offset is the current y minus downY. For example, a down at 300
                // and a move to 420 shift the image 120 pixels down, and an upward drag gives a
                // negative offset.
                case 2:
                    if (swiping) {
                        swipeView.setTranslationY(event.getY() - downY);
                    }
                    return true;
                // Any other action is left unconsumed.
                default:
                    return false;
            }
        }
    }
}
