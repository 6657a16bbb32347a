// Stand-in for the old CameraX OutputFileResults (androidx.camera.view.video, not served in a version that still
// has it). The app only receives it in OnVideoSavedCallback and reads nothing from it.
package androidx.camera.view.video;

public class OutputFileResults {
}
