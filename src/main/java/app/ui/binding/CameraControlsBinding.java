/*
 * Holds typed references to the capture button, flash toggle and camera preview of the camera
 * controls layout, found once when the binding is built. inflate creates the layout without
 * attaching it, adds it to the parent only on request, and passes the root to bind. bind checks
 * each required child in turn and fails with the name of the first ID it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.camera.view.PreviewView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.Layouts;
import app.resources.ResourceIds;

public final class CameraControlsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageButton captureButton;

    @NonNull
    public final ToggleButton flashToggle;

    @NonNull
    public final PreviewView previewView;

    private CameraControlsBinding(@NonNull final FrameLayout rootView,
            @NonNull final AppCompatImageButton captureButton,
            @NonNull final ToggleButton flashToggle, @NonNull final PreviewView previewView) {
        this.rootView = rootView;
        this.captureButton = captureButton;
        this.flashToggle = flashToggle;
        this.previewView = previewView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraControlsBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraControlsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing false lets parent supply layout parameters without attaching, so the inflated
        // root itself goes to bind; the explicit addView then attaches it. parent must be non-null
        // when attachToParent is true, or addView is called on null.
        final View root = inflater.inflate(Layouts.cameraControls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraControlsBinding bind(@NonNull final View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so on a break id holds the ID that was
        // not found. For example, a layout without the flash toggle stops at the second check, and
        // the exception names cameraFlashToggle's resource.
        missingId: {
            id = ResourceIds.cameraCaptureButton;
            final AppCompatImageButton captureButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (captureButton == null) {
                break missingId;
            }

            id = ResourceIds.cameraFlashToggle;
            final ToggleButton flashToggle = (ToggleButton) ViewBindings.findChildViewById(rootView, id);
            if (flashToggle == null) {
                break missingId;
            }

            id = ResourceIds.cameraPreview;
            final PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            // Reached only when all three views were found. The root must be a FrameLayout, or the
            // cast throws ClassCastException.
            return new CameraControlsBinding((FrameLayout) rootView, captureButton, flashToggle,
                    previewView);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
