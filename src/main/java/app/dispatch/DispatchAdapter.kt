/*
 * DispatchAdapter implements several callback interfaces at once, and the integer `kind` fixed at
 * construction picks what each shared method does. `apply` turns an untyped input into a result
 * according to `kind`: it checks a camera result, reads a database, or encodes a report or message
 * to bytes. `parse` reads one JSON object into a report-file record, a build-id record or a full
 * report. `setEnabled` reacts to a feature being switched on by requesting feature loads, setting
 * a flag, posting a job, sending a settings request or starting ANR detection. The remaining
 * methods are stateless lookups: capture readiness, an enum's serialized name, an entry's flag and
 * the device type.
 */
package app.dispatch

import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.util.Base64
import android.util.JsonReader
import anr.AnrDetector
import anr.AnrReporter
import arch.Mapper
import bridge.BridgeCallbacks
import bridge.BridgeSettings
import cameracore.AttachState
import codec.Codecs
import crashjson.ReportParser
import crashreport.BuildIdInfo
import crashreport.Report
import crashreport.ReportFile
import com.google.gson.annotations.SerializedName as JsonFieldName
import errors.ErrorText
import eventstore.EventStore
import handlers.Handlers
import hooks.Hooks
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.StringWriter
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import modeling.ModelManager
import org.json.JSONException
import payload.Message
import platform.DeviceInfoSource
import reporttransform.ReportTransform
import safety.CrashGuard
import sdk.ApiRequest
import sdk.HttpVerb
import sdk.LogBehavior
import sdk.SdkCore
import sdk.UserSettings
import sdkinternal.AppSettings
import sdkinternal.FeatureRequest
import sdkinternal.Features
import sdkinternal.SdkLogger
import tasks.Jobs
import transportapi.Transformer

// One class serves several callback interfaces; kind selects the behaviour.
class DispatchAdapter(val kind: Int) : CapturePipeline.ResultWaiter.Checker, Mapper, AttachState.Filter,
    Features.Callback, EventStore.Step, ReportParser.Reader, ReportTransform.ObjectReader, Transformer, DeviceInfoSource {
    /**
     * Kinds without their own branch fall to the `Message` encoder, so passing any other input
     * type there throws ClassCastException.
     */
    override fun apply(n: Any?): Any? {
        return when (kind) {
            // Kind 1 only performs the cast and returns false for every capture result, null
            // included.
            1 -> {
                n as TotalCaptureResult?
                false
            }

            3 -> {
                n as List<*>?
                null
            }

            // Kind 11 expects an open database; the join lists each transport context that has at
            // least one event, once thanks to `distinct`, and `EventStore.readCursor` with
            // `Handlers(13)` turns the rows into a list.
            11 -> EventStore.readCursor(
                (n as SQLiteDatabase).rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>()
                ), Handlers(13)
            ) as List<*>?

            12 -> {
                // Only the first column of the first row is read as a long; an empty cursor yields
                // 0L, so a missing row and a stored zero return the same value.
                val cursor = n as Cursor
                if (cursor.moveToNext()) {
                    cursor.getLong(0)
                } else {
                    0L
                }
            }

            18 -> {
                val report = n as Report?
                val stringWriter = StringWriter()
                // If encoding throws IOException it is swallowed, and whatever text was written
                // before the failure is still returned, possibly an empty array.
                try {
                    ReportTransform.encoder.encode(report, stringWriter)
                } catch (e: IOException) {
                }
                stringWriter.toString().toByteArray(Charset.forName("UTF-8"))
            }

            else -> {
                val message = n as Message
                val stream = ByteArrayOutputStream()
                try {
                    // As with reports, an IOException here is ignored, and the bytes already
                    // written are returned as the result.
                    Codecs.binaryEncoder.encode(message, stream)
                } catch (e: IOException) {
                }
                stream.toByteArray()
            }
        }
    }

    override fun isSupported(result: TotalCaptureResult): Boolean {
        // The readiness check is delegated with a fixed `false` second argument.
        return CapturePipeline.isReady(result, false)
    }

    override fun getValue(constantMetadataID: Any?): Any? {
        // Reflection looks up the enum constant's public field by its name and reads its
        // serialized-name annotation. For example, a constant annotated with "a" maps to "a",
        // while an unannotated one falls back to `toString()`.
        constantMetadataID as Enum<*>
        val jsonFieldName = (constantMetadataID.javaClass.getField(constantMetadataID.name)
            .getAnnotation(JsonFieldName::class.java) as JsonFieldName?)
        if (jsonFieldName != null) {
            val value = jsonFieldName.value
            if (value != null) {
                return value
            }
        }
        return constantMetadataID.toString()
    }

    override fun parse(reader: JsonReader): Any? {
        // Kind 15 builds a ReportFile and kind 16 a BuildIdInfo; every other kind parses a whole
        // report.
        return when (kind) {
            15 -> {
                val builder = ReportFile.Builder()
                reader.beginObject()
                while (reader.hasNext()) {
                    // Unknown keys are skipped so that extra fields do not fail the parse.
                    // "contents" arrives as Base64 text and is decoded to bytes, and malformed
                    // Base64 makes decode throw IllegalArgumentException.
                    when (reader.nextName()) {
                        "filename" -> builder.filename =
                            reader.nextString() ?: throw NullPointerException("Null filename")

                        "contents" -> builder.contents = Base64.decode(reader.nextString(), Base64.NO_WRAP)
                            ?: throw NullPointerException("Null contents")

                        else -> reader.skipValue()
                    }
                }
                // `endObject` is only valid once every name in the object has been consumed, which
                // the loop guarantees.
                reader.endObject()
                builder.build()
            }

            16 -> {
                val builder = BuildIdInfo.Builder()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "libraryName" -> builder.libraryName =
                            reader.nextString() ?: throw NullPointerException("Null libraryName")

                        "arch" -> builder.arch = reader.nextString() ?: throw NullPointerException("Null arch")
                        "buildId" -> builder.buildId =
                            reader.nextString() ?: throw NullPointerException("Null buildId")

                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                builder.build()
            }

            else -> ReportTransform.parseReport(reader)
        }
    }

    override fun setEnabled(n: Boolean) {
        when (kind) {
            // Kind 5 acts only when both the flag and logging are on. It requests three features,
            // each with its own callback; the ANR callback is `DispatchAdapter(10)`, which lands
            // in the final branch below.
            5 -> if (n && UserSettings.isLoggingEnabled()) {
                AppSettings.loadAsync(FeatureRequest(Hooks(9), Features.Feature.CrashReport))
                AppSettings.loadAsync(FeatureRequest(Handlers(8), Features.Feature.ErrorReport))
                AppSettings.loadAsync(FeatureRequest(DispatchAdapter(10), Features.Feature.AnrReport))
            }

            6 -> if (n) {
                // The flag is only ever set to true here; a `false` call leaves it unchanged.
                SdkCore.featureActive = true
            }

            8 -> if (n) {
                // Unless CrashGuard has disabled ModelManager, `Jobs(2)` is posted to the SDK
                // executor. Exceptions from `execute` are ignored, while any other Throwable is
                // reported against ModelManager.
                if (!CrashGuard.isDisabled(ModelManager::class.java)) {
                    try {
                        val job = Jobs(2)
                        try {
                            SdkCore.executor().execute(job)
                        } catch (e: Exception) {
                        }
                    } catch (e: Throwable) {
                        CrashGuard.report(ModelManager::class.java, e)
                    }
                }
            }

            9 -> if (n) {
                val tag = BridgeSettings.TAG
                val behavior = LogBehavior.APP_EVENTS
                try {
                    val callbacks = BridgeCallbacks(0)
                    // The settings path is built with the app id as its leading segment, followed
                    // by the fixed endpoint name.
                    val request = ApiRequest(
                        null, SdkCore.appId() + "/cloudbridge_settings", null, HttpVerb.GET,
                        callbacks, 32
                    )
                    SdkLogger.log(
                        behavior, tag as String, " \n\nCreating Graph Request: \n=============\n%s\n\n ", request
                    )
                    request.send()
                } catch (e: JSONException) {
                    // A JSONException from building or sending the request is logged through
                    // `ErrorText.describe` instead of being rethrown.
                    SdkLogger.log(
                        behavior, tag as String, " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                        ErrorText.describe(e)
                    )
                }
            }

            else -> if (n) {
                // The class lock together with `getAndSet(true)` makes startup run at most once
                // per process, even under concurrent calls. If a later step throws, the flag stays
                // set, so there is no retry.
                synchronized(AnrReporter::class.java) {
                    if (!CrashGuard.isDisabled(AnrReporter::class.java)) {
                        try {
                            if (!AnrReporter.started.getAndSet(true)) {
                                if (UserSettings.isLoggingEnabled()) {
                                    // Pending ANR reports are sent only while logging is enabled,
                                    // but detection is scheduled either way.
                                    AnrReporter.sendPending()
                                }
                                if (!CrashGuard.isDisabled(AnrDetector::class.java)) {
                                    try {
                                        // The check task runs immediately and then every 500 ms. A
                                        // failure here is reported under AnrDetector, so
                                        // AnrReporter itself is not flagged.
                                        AnrDetector.scheduler.scheduleAtFixedRate(
                                            AnrDetector.checkTask, 0L, 500L, TimeUnit.MILLISECONDS
                                        )
                                    } catch (e: Throwable) {
                                        CrashGuard.report(AnrDetector::class.java, e)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            CrashGuard.report(AnrReporter::class.java, e)
                        }
                    }
                }
            }
        }
    }


    override fun hasFlag(b: AttachState.Entry): Boolean {
        return b.flag
    }
    override fun getDeviceType(ctx: Context): String {

        // Checks run in a fixed order and the first match wins. A device reporting both television
        // and watch features yields "tv", and the embedded check only runs on API 26 (O) or later.
        val sdk = Build.VERSION.SDK_INT

        if (ctx.packageManager.hasSystemFeature("android.hardware.type.television")) {
            return "tv"
        } else if (ctx.packageManager.hasSystemFeature("android.hardware.type.watch")) {
            return "watch"
        } else if (ctx.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
            return "auto"
        } else if (sdk >= Build.VERSION_CODES.O && ctx.packageManager.hasSystemFeature(
                PackageManager.FEATURE_EMBEDDED)) {
            return "embedded"
        } else {
            // Phones, tablets and any other device that matches none of the checks get an empty
            // string.
            return ""
        }
    }
}
