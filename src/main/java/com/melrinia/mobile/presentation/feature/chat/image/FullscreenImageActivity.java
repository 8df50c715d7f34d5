/*
 * Shows one chat image full screen, with its name as the title and a download action in the menu.
 * Callers build the launch intent with Companion.createIntent, and injectComponent reads the url
 * and name back out of it to build the injection component. In onCreate the presenter is bound,
 * which calls back into showImage and showTitle. Picasso loads the image into ivPicture, and only
 * a successful load reveals the picture and enables the gesture that hides the system bars. The
 * download menu item goes to the presenter, which may call requestStoragePermission and later
 * showSystemBars.
 */
package com.melrinia.mobile.presentation.feature.chat.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.base.BaseActivity;

import com.melrinia.mobile.presentation.feature.chat.image.mvp.FullscreenImagePresenter;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import com.melrinia.mobile.databinding.ActivityImageFullscreenBinding;

import di.AppComponent;

import com.tbruyelle.rxpermissions3.RxPermissions;

import fullscreen.FullscreenImageView;


import io.reactivex.Observable;
import kotlin.Unit;

import app.resources.DrawableRes;
import app.resources.ResourceIds;
import app.resources.ResourceIds2;

import touch.GestureTouchListener;

import app.payment.util.ViewExtensions;

public final class FullscreenImageActivity extends BaseActivity<ActivityImageFullscreenBinding> implements FullscreenImageView {
    /**
     * Static holder that gives Java callers the createIntent factory without an instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Extra keys are written by createIntent and read by injectComponent, so both sides must use
     * these same constants.
     */
    private static final String EXTRA_IMAGE_NAME = "EXTRA_IMAGE_NAME";
    private static final String EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL";

    /**
     * Set by injection rather than in the constructor, so it is null until inject(this) has run
     * and must be set before onCreate calls bindView.
     */
    public FullscreenImagePresenter presenter;

    public FullscreenImageActivity() {
        super(ActivityImageFullscreenBinding::inflate);
    }

    @Override
    public void injectComponent(AppComponent component) {
        // Both extras are required, and a missing one throws IllegalStateException. The url is
        // checked first, so if both are absent the url message is the one thrown.
        String url = getIntent().getStringExtra(EXTRA_IMAGE_URL);
        if (url == null) {
            throw new IllegalStateException("Не передан url изображения".toString());
        } else {
            String fileName = getIntent().getStringExtra(EXTRA_IMAGE_NAME);
            if (fileName == null) {
                throw new IllegalStateException("Не передано имя файла".toString());
            } else {
                // The chat attachment builder receives the name and url read above before it
                // injects this activity.
                component.chatAttachmentComponentBuilder().fileName(fileName).fileUrl(url).build().inject(this);
            }
        }
    }

    @Override
    public Observable<Boolean> requestStoragePermission() {
        // RxPermissions asks for write access at runtime, and the observable emits true if the
        // permission is granted and false if it is denied.
        Observable<Boolean> request = new RxPermissions(this).request("android.permission.WRITE_EXTERNAL_STORAGE");
        return request;
    }

    public final FullscreenImagePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showImage(String url) {
        // The load runs asynchronously, and the progress bar stays until one of the two callbacks
        // below fires.
        Picasso.get().load(url).into(getBinding().ivPicture, new Callback() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public void onSuccess() {
                ActivityImageFullscreenBinding binding = getBinding();
                ImageView ivPicture = binding.ivPicture;
                // The picture becomes visible only after its bitmap has arrived, and the spinner
                // is hidden at the same moment.
                ViewExtensions.setVisible(ivPicture, true);
                ProgressBar progress = binding.progress;
                ViewExtensions.setVisible(progress, false);
                // The gesture listener is attached only on success, so touches on an image that
                // failed or is still loading never hide the bars. The lambda returns Unit.INSTANCE
                // because the listener takes a Kotlin function.
                binding.ivPicture.setOnTouchListener(new GestureTouchListener(() -> {
                    hideSystemBars();
                    return Unit.INSTANCE;
                }));
            }

            @Override
            public void onError(Exception e) {
                ActivityImageFullscreenBinding binding = getBinding();
                ProgressBar progress = binding.progress;
                // On failure only the spinner is hidden and the picture's visibility is left
                // unchanged, then an error is shown from a string resource.
                ViewExtensions.setVisible(progress, false);
                FullscreenImageActivity.this.showErrorResource(ResourceIds2.error_image_loading);
            }
        });
    }

    @Override
    public void showTitle(String title) {
        setTitle(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(getBinding().toolbar);
        // getSupportActionBar can return null, so the up arrow is enabled only when an action bar
        // exists.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Bound last, so the toolbar is already the action bar when the presenter's showTitle
        // calls setTitle.
        getPresenter().bindView(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(DrawableRes.menu_fullscreen_image, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the pending load stops Picasso from invoking the callback and touching views
        // after the activity is gone. The presenter is then detached so its later work finds no
        // view.
        Picasso.get().cancelRequest(getBinding().ivPicture);
        super.onDestroy();
        getPresenter().detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the download item is handled here, and every other item falls through to the
        // default handling.
        if (item.getItemId() == ResourceIds.action_download) {
            getPresenter().downloadImage();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showSystemBars() {
        // Undoes hideSystemBars: the content fits inside the system bars again and the bars are
        // shown. The presenter calls this after a save.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).show(WindowInsetsCompat.Type.systemBars());
    }

    private void hideSystemBars() {
        // The window is laid out edge to edge before the bars are hidden, so the picture can use
        // the full screen.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        controller.hide(WindowInsetsCompat.Type.systemBars());
        // 2: bars come back temporarily on swipe
        controller.setSystemBarsBehavior(2);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Both extras that injectComponent requires are written here, and passing null for either
         * makes that method throw.
         */
        public final Intent createIntent(Context ctx, String url, String name) {
            Intent intent = new Intent(ctx, FullscreenImageActivity.class);
            intent.putExtra(EXTRA_IMAGE_URL, url);
            intent.putExtra(EXTRA_IMAGE_NAME, name);
            return intent;
        }
    }
}
