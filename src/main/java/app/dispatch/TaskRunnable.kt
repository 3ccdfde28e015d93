/*
 * TaskRunnable holds four untyped arguments and a `kind`, and `run` casts them according to
 * `kind`. Kind 0 logs a use-case update, stores the new settings in the camera's attach state and
 * then refreshes the session. Kind 1 forwards a completed capture to the wrapped callback. Every
 * other kind predicts an app event for a clicked view, stores the prediction under a path id and
 * records it unless it is "other".
 */
package app.dispatch

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import cameracore.SessionSettings
import cameracore.UseCaseSettings
import capture.CaptureCallbacks
import java.util.Locale
import modeling.ModelManager
import org.json.JSONObject
import safety.CrashGuard
import sdk.SdkCore
import sdkinternal.AppInfo
import suggest.FeatureExtractor
import suggest.PredictionStore
import suggest.SuggestionHandler

class TaskRunnable(val p1: Any?, val p2: Any?, val p3: Any?, val p4: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The casts happen inside `run`, so a wrong argument type throws
                // ClassCastException on whichever thread executes the task.
                val camera = p1 as CameraController
                val useCaseName = p2 as String?
                val sessionSettings = p3 as SessionSettings?
                val useCaseSettings = p4 as UseCaseSettings?
                camera.log("Use case $useCaseName UPDATED", null)
                camera.attachState.updateUseCase(useCaseName, sessionSettings, useCaseSettings)
                camera.refreshSession()
            }
            1 -> (p1 as CaptureCallbacks.Forwarder).callback.onCaptureCompleted(p2 as CameraCaptureSession,  p3 as CaptureRequest, p4 as TotalCaptureResult)
            else -> {
                val viewData = p1 as JSONObject
                val buttonText = p2 as String
                val handler = p3 as SuggestionHandler
                val pathId = p4 as String
                if (!CrashGuard.isDisabled(SuggestionHandler::class.java)) {
                    try {
                        try {
                            // A null app name makes `!!` throw, and the inner catch swallows it,
                            // so no prediction is made. The name is lowercased with the default
                            // locale before feature extraction.
                            val appName = AppInfo.appName(SdkCore.applicationContext())!!
                                .lowercase(Locale.getDefault())
                            val features = FeatureExtractor.extractFeatures(appName, viewData)
                            val text = FeatureExtractor.buildText(buttonText, handler.screenName, appName)
                            // Without extracted features the model is never called and nothing is
                            // stored.
                            if (features != null) {
                                val predictions = ModelManager.predict(
                                    ModelManager.Task.MTML_APP_EVENT_PREDICTION, arrayOf(features),
                                    arrayOf(text)
                                )
                                if (predictions != null) {
                                    // Exactly one feature row and one text are passed, so only the
                                    // first prediction is read.
                                    val prediction = predictions[0]
                                    // Every prediction is saved for the path, including "other",
                                    // but only other labels are recorded together with the button
                                    // text and features.
                                    PredictionStore.save(pathId, prediction)
                                    if (prediction != "other") {
                                        SuggestionHandler.recordPrediction(prediction, buttonText, features)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (e: Throwable) {
                        // Exceptions are swallowed silently by the inner catch; only other
                        // Throwables reach CrashGuard, which can then disable this handler for
                        // later runs.
                        CrashGuard.report(SuggestionHandler::class.java, e)
                    }
                }
            }
        }
    }
}
