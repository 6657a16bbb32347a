// Stand-in for the old CameraX OnVideoSavedCallback (androidx.camera.view.video, removed after camera-view 1.1 and
// not served in a version that still has it): the callbacks of a finished video recording.
package androidx.camera.view.video;

public interface OnVideoSavedCallback {
    void onVideoSaved(OutputFileResults outputFileResults);

    void onError(int videoCaptureError, String message, Throwable cause);
}
