package io.dorvodex.scanner.ui.camera;

/** For Kotlin callers: Kotlin can't tell ResultIntent.Empty from the Empty that app.dialog.ViewIntent declares. */
final class CameraIntents {
    static CameraViewIntent emptyResult() {
        return CameraViewIntent.ResultIntent.Empty.instance;
    }
}
