/*
 * Lets one object serve as many different single-method callbacks, with the int passed to the
 * constructor choosing which branch each method runs. Cursor results, Firebase components, JSON
 * report items, Context details and fixed Task results are produced by apply, create, parse,
 * extract and the two then methods. onCompleted reacts to a boolean outcome by enabling SDK
 * features such as auto logging, metrics, monitoring, the crash handler and crash-shield report
 * upload. The check, accept, then(Task), isEnabled and onAvailable methods ignore type and behave
 * the same for every instance.
 */
package app.provider;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.hardware.camera2.TotalCaptureResult;
import android.util.JsonReader;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import encoding.ReportEncoder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import app.dispatch.CapturePipeline;
import app.dispatch.DispatchAdapter;
import app.dispatch.DispatchTask;

import callbacks.CallbackRegistry;

import kotlin.jvm.internal.Intrinsics;
import common.ReportDirs;

import components.ComponentCreator;
import components.ComponentScope;

import crash.CrashHandler;

import crashreport.ThreadInfo;

import events.AutoLogger;
import events.AutoLoggerCallback;

import features.Checks;
import features.FeatureManager;
import features.SdkUtils;
import features.SettingsLoader;

import fetch.Throttle;

import flags.SdkFlags;

import function.Mapper;

import hooks.Hook;

import inject.DeferredValue;
import inject.ValueProvider;

import instruments.InstrumentReport;
import instruments.ReportCallback;
import instruments.ReportFileFilter;

import metrics.MetricsReporter;

import monitor.Monitor;

import org.json.JSONException;
import org.json.JSONObject;

import reportjson.ReportJson;

import safety.CrashGuard;

import sdk.ApiRequest;
import sdk.RequestBatch;
import sdk.RequestTask;
import sdk.SdkCore;
import sdk.UserSettings;

import store.EventStore;

import threads.ThreadChecks;

import transport.PayloadEncoding;

import usecase.AttachState;

import versions.VersionComponent;

/**
 * Implements many single-method callbacks at once; {@code type} selects which behaviour each call takes.
 */
public final class MultiTaskAdapter implements ComponentCreator, Mapper, CapturePipeline.ResultWaiter.Condition,
        AttachState.Filter, CallbackRegistry.Callback, FeatureManager.Callback, EventStore.CursorFunction,
        Hook.Handler, VersionComponent.Extractor, DeferredValue.Handler, ReportJson.ObjectParser, Continuation,
        SuccessContinuation {
    /**
     * Branch selector fixed at construction; any value not named in a switch falls through to that
     * switch's default branch.
     */
    public final int type;

    /**
     * Same for every type: defers to CapturePipeline.checkResult with the flag set to true.
     */
    @Override
    public boolean check(TotalCaptureResult result) {
        int mode = CapturePipeline.Settings.mode;
        return CapturePipeline.checkResult(result, true);
    }

    @Override
    public Object apply(Object object) {
        // Type 0 returns TRUE whatever the input, and type 2 returns null. Types 10 and 11 and the
        // default read a Cursor, so for those the argument must be one, or the cast throws
        // ClassCastException.
        switch (type) {
            case 0:
                return Boolean.TRUE;
            case 2:
                return null;
            case 10:
                {
                    Cursor cursor = (Cursor) object;
                    PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;
                    // Advances one row and reads column 0 as a long, so on a fresh cursor this is
                    // the first row's first column; a cursor with no further rows yields null
                    // instead.
                    return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
                }
            case 11:
                {
                    Cursor cursor2 = (Cursor) object;
                    PayloadEncoding encoding2 = EventStore.DEFAULT_ENCODING;
                    // getCount does not move the cursor, so this only reports whether the result
                    // has at least one row.
                    return cursor2.getCount() > 0;
                }
            default:
                // Default advances the cursor and reports whether a row was there, so repeated
                // calls walk the result until it returns false.
                return Boolean.valueOf(((Cursor) object).moveToNext());
        }
    }

    @Override
    public Object create(ComponentScope component) {
        // Type 0 delegates to AbtRegistrar.a with the scope; every other type ignores the scope
        // and returns ExecutorsRegistrar.b.get().
        switch (type) {
            case 0:
                return AbtRegistrar.a(component);
            default:
                return ExecutorsRegistrar.b.get();
        }
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        // Type 18 reads one item and type 19 builds a ThreadInfo inline; any other type reads an
        // entry.
        switch (type) {
            case 18:
                return ReportJson.readItem(jsonReader);
            case 19:
                {
                    ReportEncoder encoder = ReportJson.ENCODER;
                    ThreadInfo.Builder builder = new ThreadInfo.Builder();
                    // The reader must be at the start of an object. Keys may come in any order,
                    // unknown keys are skipped, and endObject leaves the reader after the closing
                    // brace for the caller.
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String nextName = jsonReader.nextName();
                        nextName.getClass();
                        switch (nextName) {
                            case "frames":
                                // Each element of the frames array is read by a DispatchAdapter
                                // built with 17.
                                builder.frames = ReportJson.readArray(jsonReader, new DispatchAdapter(17));
                                break;
                            case "name":
                                {
                                    String nextString = jsonReader.nextString();
                                    // A null name is rejected with the message "Null name" instead
                                    // of being stored in the builder.
                                    if (nextString == null) {
                                        throw new NullPointerException("Null name");
                                    }
                                    builder.name = nextString;
                                    break;
                                }
                            case "importance":
                                // nextInt throws NumberFormatException when the value is not an
                                // integer, which ends parsing of the whole object.
                                builder.importance = jsonReader.nextInt();
                                break;
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }
                    jsonReader.endObject();
                    return builder.build();
                }
            default:
                return ReportJson.readEntry(jsonReader);
        }
    }

    @Override
    public String extract(Context context) {
        // Type 15 returns the target SDK version; any other type reports the installing package.
        switch (type) {
            case 15:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // For example, a targetSdkVersion of 33 gives "33"; missing application info gives
                // the empty string.
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            default:
                // getInstallerPackageName returns null when no installer is recorded, and that
                // case returns "" without calling FirebaseCommonRegistrar.a.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName != null) {
                    return FirebaseCommonRegistrar.a(installerPackageName);
                }
                return "";
        }
    }

    @Override
    public void onCompleted(boolean z) {
        // z is the result being reported. Each branch changes SDK state only when z is true, so a
        // false result leaves everything as it was.
        switch (type) {
            case 5:
                {
                    SdkCore sdk = SdkCore.INSTANCE;
                    if (z) {
                        int state = AutoLogger.state;
                        // Work is skipped for a class CrashGuard has blocked, and any Throwable is
                        // reported to CrashGuard for that class instead of reaching the caller;
                        // cases 7 and 8 follow the same pattern.
                        if (!CrashGuard.isBlocked(AutoLogger.class)) {
                            try {
                                AutoLoggerCallback callback = new AutoLoggerCallback();
                                // The callback joins the pending list before load() runs, so it is
                                // already registered when loading starts.
                                SettingsLoader.pendingCallbacks.add(callback);
                                SettingsLoader.load();
                            } catch (Throwable th) {
                                CrashGuard.report(AutoLogger.class, th);
                            }
                        }
                    }
                    return;
                }
            case 6:
                if (z) {
                    // A false result never clears this flag, so once set on this path it stays
                    // true.
                    SdkCore.monitoringEnabled = true;
                } else {
                    SdkCore sdk = SdkCore.INSTANCE;
                }
                return;
            case 7:
                if (z) {
                    MetricsReporter reporter = MetricsReporter.INSTANCE;
                    if (!CrashGuard.isBlocked(MetricsReporter.class)) {
                        try {
                            // Ordinary exceptions from scheduling are only logged under the
                            // metrics tag; Errors escape the inner catch and reach CrashGuard
                            // through the outer one.
                            try {
                                SdkCore.getExecutor().execute(new DispatchTask(3));
                            } catch (Exception e) {
                                SdkUtils utils = SdkUtils.INSTANCE;
                                SdkUtils.logError(MetricsReporter.TAG, e);
                            }
                        } catch (Throwable th2) {
                            CrashGuard.report(MetricsReporter.class, th2);
                        }
                    }
                }
                return;
            case 8:
                if (z) {
                    Monitor monitor = Monitor.INSTANCE;
                    if (!CrashGuard.isBlocked(Monitor.class)) {
                        try {
                            // The enabled flag is raised before start() is called, so it is
                            // already true while start runs.
                            Monitor.enabled = true;
                            Monitor.INSTANCE.start();
                        } catch (Throwable th3) {
                            CrashGuard.report(Monitor.class, th3);
                        }
                    }
                }
                return;
            default:
                if (z) {
                    // Holding CrashHandler.LOCK makes the check of CrashHandler.instance and the
                    // install one step, so two callers cannot both install a handler.
                    synchronized (CrashHandler.LOCK) {
                        SdkCore sdk = SdkCore.INSTANCE;
                        if (UserSettings.isEnabled()) {
                            CrashHandler.Companion.sendPendingReports();
                        }
                        // A second enable call only logs a warning and keeps the handler already
                        // installed.
                        if (CrashHandler.instance != null) {
                            Log.w("r4.b", "Already enabled!");
                        } else {
                            // The current default handler is read before replacement and given to
                            // the new CrashHandler.
                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            CrashHandler handler = new CrashHandler(defaultUncaughtExceptionHandler);
                            CrashHandler.instance = handler;
                            Thread.setDefaultUncaughtExceptionHandler(handler);
                        }
                    }
                    FeatureManager manager = FeatureManager.INSTANCE;
                    // With CrashShield on, pending instrument reports are uploaded when user
                    // settings allow it and the SDK is not restricted, and CrashGuard is switched
                    // on in either case.
                    if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                        SdkFlags.crashShieldEnabled = true;
                        if (UserSettings.isEnabled() && !SdkUtils.isRestricted()) {
                            File file = ReportDirs.getInstrumentDir();
                            File[] listFiles;
                            // A missing directory or a failed listing is treated as an empty list,
                            // so the loop does nothing and no request is built.
                            if (file == null || (listFiles = file.listFiles(new ReportFileFilter(0))) == null) {
                                listFiles = new File[0];
                            }
                            ArrayList arrayList = new ArrayList();
                            for (File file2 : listFiles) {
                                Intrinsics.checkNotNullParameter(file2, "file");
                                InstrumentReport report = new InstrumentReport(file2);
                                if (report.isValid()) {
                                    // Each valid report becomes a POST whose body has the single
                                    // key crash_shield. For app id "123" the path is
                                    // "123/instruments". A report whose JSON cannot be built is
                                    // left out of the batch.
                                    JSONObject jSONObject = new JSONObject();
                                    try {
                                        jSONObject.put("crash_shield", report.toString());
                                        String tag = ApiRequest.TAG;
                                        String path = String.format("%s/instruments",
                                                Arrays.copyOf(new Object[]{SdkCore.getAppId()}, 1));
                                        Intrinsics.checkNotNullExpressionValue(path, "java.lang.String.format(format, *args)");
                                        arrayList.add(ApiRequest.Companion.newPost(null, path, jSONObject, new ReportCallback(report, 0)));
                                    } catch (JSONException unused) {
                                    }
                                }
                            }
                            // A batch is sent only when at least one request was built. It is
                            // validated, then started on the SDK executor, so onCompleted returns
                            // without waiting for the upload.
                            if (!arrayList.isEmpty()) {
                                RequestBatch batch = new RequestBatch(arrayList);
                                String tag = ApiRequest.TAG;
                                Checks.validateBatch(batch);
                                new RequestTask(batch).executeOnExecutor(SdkCore.getExecutor(), new Void[0]);
                            }
                        }
                        // Set after the upload is started, and whether or not any reports were
                        // sent.
                        CrashGuard.enabled = true;
                    }
                    FeatureManager threadCheckManager = FeatureManager.INSTANCE;
                    if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                        int level = ThreadChecks.level;
                    }
                }
                return;
        }
    }

    /**
     * Same for every type: keeps an entry only when it is both active and attached.
     */
    @Override
    public boolean accept(AttachState.Entry entry) {
        return entry.active && entry.attached;
    }

    @Override
    public Task then(Object obj) {
        // Both branches return an already-completed Task with a null result, whatever obj is.
        switch (type) {
            case 22:
                return Tasks.forResult(null);
            default:
                return Tasks.forResult(null);
        }
    }

    @Override
    public Object then(Task task) {
        Object lock = Throttle.LOCK;
        return 403;
    }

    /**
     * Always false, whatever the type.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    public MultiTaskAdapter(int type) {
        this.type = type;
    }

    /**
     * No action; the provider is ignored.
     */
    @Override
    public void onAvailable(ValueProvider provider) {
    }
}
