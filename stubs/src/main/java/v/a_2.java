// Stand-in: v.a_2 is CameraX's camera coordinator interface (androidx.camera.core.concurrent.CameraCoordinator
// of an earlier CameraX) under shortened names, with the members camera/compat/CameraConcurrencyCoordinator
// implements: a is getCameraOperatingMode, b addListener, c getPairedConcurrentCameraId and d
// setCameraOperatingMode; a_3 is its ConcurrentCameraModeListener (a is onCameraOperatingModeUpdated).
package v;

public interface a_2 {

    int a();

    void b(a_3 listener);

    String c(String cameraId);

    void d(int state);

    interface a_3 {
        void a(int previousState, int currentState);
    }
}
