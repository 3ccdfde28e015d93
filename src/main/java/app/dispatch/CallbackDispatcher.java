/*
 * Routes many unrelated callback interfaces through one small object. The constructor stores a
 * target and a kind code, and each interface method casts target to the type that its callback
 * needs. Methods a, j and then switch on kind, so an instance is only meaningful for the method
 * whose kind it was built with; a kind that a method does not list takes that method's default
 * branch. The work covered includes activity and permission results, picked-document handling,
 * input-method content commits, swipe-to-refresh gating, camera future completers, messaging
 * subscription checks and Play services task chaining.
 */
package app.dispatch;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.oblara.documentscanner.model.DocumentScannerErrorModel;
import com.oblara.documentscanner.ui.camerascreen.CameraScreenFragment;

import app.binding.RenneNorFragmentBinding;
import app.dialog.BaseFragment;
import app.fragment.FragmentKtxLaunchWithStateAtLeast;
import app.signature.camera.SignatureCameraPermissionCoroutine;
import app.signature.camera.RenneNorFragmentHolder;
import dossier.binding.BundleListFragmentBinding;
import fileutil.UriPathResolver;
import io.dorvodex.app.ui.documents.list.DocumentsListFragment;
import io.dorvodex.app.ui.documents.list.DocumentsListViewIntent;
import io.dorvodex.app.ui.documents.list.DocumentsListViewModel;
import io.dorvodex.app.ui.documents.viewer.DocumentViewerFragment;
import io.dorvodex.app.ui.documents.viewer.DocumentViewerViewIntent;
import io.dorvodex.app.ui.signature.scan.RenneNorFragment;
import io.dorvodex.core.ui.buro.model.MimeTypeModel;
import io.dorvodex.dossier.ui.bundle.list.BundleListFragment;
import io.dorvodex.objective.ui.upload.document.UploadDocumentFragment;
import io.dorvodex.objective.ui.upload.document.UploadDocumentViewIntent;
import io.dorvodex.objective.ui.upload.document.UploadDocumentViewModel;
import app.documents.upload.DocumentMimeTypeMapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CallbackDispatcher
        implements q0.b_2.c_2,
                n0.a_2,
                androidx.camera.core.h_2.j_2.b_2,
                androidx.camera.core.n_2.e_2,
                o.a_2,
                q1.f,
                u7.g_2.b_2,
                n4.l_2.a_2,
                androidx.activity.result.ActivityResultCallback,
                r9.b_2,
                Continuation,
                OnSuccessListener,
                SwipeRefreshLayout.e_2 {
    /**
     * Selects the branch in a, j and then; the other methods ignore it. The values used here are
     * 16 and 21 to 24 in a; 0, 1, 3, 4, 7, 8 and 9 in j; and 18 in then.
     */
    public final int kind;
    /**
     * The object each callback acts on. Its real type depends on which method is called and on
     * kind, and every method casts it without a type check.
     */
    public final Object target;

    /**
     * Stores the y.t_2 result into field e of the shared instance
     * androidx.camera.lifecycle.c_2.f_3, runs b0.f.a with the target Context, and returns that
     * same shared instance. Every call therefore overwrites e for all code holding f_3.
     */
    @Override
    public final Object apply_2(Object result) {
        Context context = (Context) target;
        y.t_2 cameraX = (y.t_2) result;
        androidx.camera.lifecycle.c_2 provider = androidx.camera.lifecycle.c_2.f_3;
        provider.e = cameraX;
        b0.f.a(context);
        return provider;
    }

    /**
     * Handles a single result according to kind. Kind 16 forwards an ActivityResult to a Kotlin
     * function, 21 and 24 react to a camera permission answer, and 22 and the default branch read
     * a picked document's name. Kind 23 reads a signature file returned by another activity. Any
     * kind that is not listed runs the default upload branch.
     */
    @Override
    public final void a(Object result) {
        int currentKind = kind;
        Object currentTarget = target;
        // Declared once and reused as the scan position in both the 22 branch and the default
        // branch; only one branch runs per call, so it always starts at 0.
        int index = 0;
        // Stays null in branch 23 until a filter intent is sent; that branch uses it to decide
        // whether to log a warning.
        Unit handled = null;
        switch (currentKind) {
            case 16:
                {
                    Function1 callback = (Function1) currentTarget;
                    androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                    callback.invoke(activityResult);
                    return;
                }
            case 21:
                {
                    CameraScreenFragment fragment = (CameraScreenFragment) currentTarget;
                    boolean granted = (Boolean) result;
                    if (granted) {
                        dd.b_2 camera = fragment.D;
                        camera.a();
                    } else {
                        DocumentScannerErrorModel model;
                        // This check returns true after an ordinary refusal and false once the
                        // user has chosen not to be asked again. True gives the retry-style
                        // message and false the go-to-settings one, and either error model goes to
                        // fragment.onError.
                        if (fragment.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                            DocumentScannerErrorModel.ErrorMessage errorMessage = DocumentScannerErrorModel.ErrorMessage.CAMERA_PERMISSION_REFUSED_WITHOUT_NEVER_ASK_AGAIN;
                            model = new DocumentScannerErrorModel(errorMessage, null);
                        } else {
                            DocumentScannerErrorModel.ErrorMessage errorMessage = DocumentScannerErrorModel.ErrorMessage.CAMERA_PERMISSION_REFUSED_GO_TO_SETTINGS;
                            model = new DocumentScannerErrorModel(errorMessage, null);
                        }
                        fragment.onError(model);
                    }
                    return;
                }
            case 22:
                {
                    DocumentsListFragment fragment = (DocumentsListFragment) currentTarget;
                    Uri uri = (Uri) result;
                    // A null Uri ends the call without sending anything to the view model.
                    if (uri != null) {
                        String type = fragment.requireContext().getContentResolver().getType(uri);
                        MimeTypeModel[] models = MimeTypeModel.values();
                        int length = models.length;
                        MimeTypeModel model;
                        // first mime type model whose media type matches the content type
                        while (true) {
                            if (index >= length) {
                                model = null;
                                break;
                            }
                            model = models[index];
                            if (Intrinsics.areEqual(model.getMediaType(), type)) {
                                break;
                            }
                            index++;
                        }
                        // Holds -1 when no model matched, and otherwise the switch-map entry for
                        // the model's ordinal. Only entries 1, 2 and 3 go on to read the name; any
                        // other matched entry returns silently, and -1 sends UnsupportedFileType.
                        // For example, if the resolver reports a type that no model has, the loop
                        // runs until index equals length, model is null, and the unsupported
                        // intent is sent.
                        int mimeTypeCase;
                        if (model == null) {
                            mimeTypeCase = -1;
                        } else {
                            mimeTypeCase = DocumentMimeTypeMapper.$SwitchMap$io$dorvodex$core$ui$buro$model$MimeTypeModel[model.ordinal()];
                        }
                        if (mimeTypeCase != -1) {
                            if (mimeTypeCase != 1 && mimeTypeCase != 2 && mimeTypeCase != 3) {
                                return;
                            }
                            // Every projection and selection argument is null, so the query
                            // returns all columns. A null cursor skips the name lookup and sends
                            // nothing.
                            Cursor cursor = fragment.requireContext().getContentResolver()
                                    .query(uri, null, null, null, null, null);
                            if (cursor != null) {
                                try {
                                    // Any exception while reading the row closes the cursor
                                    // through closeFinally with that error and is then rethrown.
                                    // On the normal path the cursor is closed with null after the
                                    // try.
                                    int nameIndex = cursor.getColumnIndex("_display_name");
                                    cursor.moveToFirst();
                                    DocumentsListViewModel viewModel = fragment.getViewModel();
                                    String contentUri = uri.toString();
                                    String name = cursor.getString(nameIndex);
                                    viewModel.handleIntent(new DocumentsListViewIntent.DocumentAction.EditContentAction(contentUri, name));
                                } catch (Throwable error) {
                                    try {
                                        throw error;
                                    } finally {
                                        CloseableKt.closeFinally(cursor, error);
                                    }
                                }
                                CloseableKt.closeFinally(cursor, null);
                            }
                            return;
                        }
                        fragment.getViewModel().handleIntent(DocumentsListViewIntent.DocumentAction.UnsupportedFileType.INSTANCE);
                        return;
                    }
                    return;
                }
            case 23:
                {
                    DocumentViewerFragment fragment = (DocumentViewerFragment) currentTarget;
                    androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                    // -1 is Activity.RESULT_OK; any other result code does nothing.
                    if (activityResult.a == -1) {
                        try {
                            // keeps the checked catch below legal
                            if (false) {
                                throw (FileNotFoundException) null;
                            }
                            Intent data = activityResult.b;
                            if (data != null) {
                                Uri dataUri = data.getData();
                                if (dataUri != null) {
                                    Context context = fragment.requireContext();
                                    // Turns the content Uri into a file path. A null path leaves
                                    // handled null; otherwise the path is rebuilt as a file Uri
                                    // before the FilterSignature intent is sent.
                                    String path = UriPathResolver.getPath(context, dataUri);
                                    if (path != null) {
                                        Uri fileUri = Uri.fromFile(new File(path));
                                        fragment.getViewModel().handleIntent(new DocumentViewerViewIntent.Signature.FilterSignature(fileUri));
                                        handled = Unit.INSTANCE;
                                    }
                                }
                            }
                            // Reached with handled still null when the data Intent, its Uri or the
                            // resolved path is missing; each of these gets a warning rather than
                            // an error.
                            if (handled == null) {
                                timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                                logger.tag("DocumentViewerFragment");
                                logger.w("Failed to get content uri");
                            }
                        } catch (FileNotFoundException e) {
                            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                            logger.tag("DocumentViewerFragment");
                            logger.e("Failed to get content uri", e);
                        }
                    }
                    return;
                }
            case 24:
                {
                    RenneNorFragment fragment = (RenneNorFragment) currentTarget;
                    Boolean granted = (Boolean) result;
                    boolean isGranted = granted;
                    RenneNorFragmentHolder holder = fragment.fragmentHolder;
                    if (isGranted) {
                        androidx.viewbinding.ViewBinding binding = holder.fragment.binding;
                        org.opencv.android.CameraBridgeViewBase cameraView = ((RenneNorFragmentBinding) binding).cameraView;
                        // The flag and the follow-up state check happen together under the view's lock.
                        cameraView.setCameraPermissionGranted();
                    } else {
                        // On refusal, the rationale flag and the fragment are passed to
                        // SignatureCameraPermissionCoroutine. That block is launched through
                        // FragmentKtxLaunchWithStateAtLeast with the RESUMED state, on the
                        // coroutine scope returned by vt.w_2.o(scanFragment).
                        boolean shouldShowRequestPermissionRationale = fragment.shouldShowRequestPermissionRationale("android.permission.CAMERA");
                        androidx.lifecycle.Lifecycle.State state = androidx.lifecycle.Lifecycle.State.RESUMED;
                        RenneNorFragment scanFragment = holder.fragment;
                        SignatureCameraPermissionCoroutine block = new SignatureCameraPermissionCoroutine(shouldShowRequestPermissionRationale, scanFragment, null);
                        EmptyCoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
                        BuildersKt.launch(vt.w_2.o(scanFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FragmentKtxLaunchWithStateAtLeast(scanFragment, state, coroutineContext, 1, block, null));
                    }
                    return;
                }
            default:
                {
                    // Follows the same flow as branch 22, but the switch map comes from
                    // UploadDocumentFragment and the intents are EditContentName and
                    // UnsupportedContentType on the upload view model.
                    UploadDocumentFragment fragment = (UploadDocumentFragment) currentTarget;
                    Uri uri = (Uri) result;
                    if (uri != null) {
                        String type = fragment.requireContext().getContentResolver().getType(uri);
                        MimeTypeModel[] models = MimeTypeModel.values();
                        int length = models.length;
                        MimeTypeModel model;
                        // first mime type model whose media type matches the content type
                        while (true) {
                            if (index >= length) {
                                model = null;
                                break;
                            }
                            model = models[index];
                            if (Intrinsics.areEqual(model.getMediaType(), type)) {
                                break;
                            }
                            index++;
                        }
                        int mimeTypeCase;
                        if (model == null) {
                            mimeTypeCase = -1;
                        } else {
                            mimeTypeCase = UploadDocumentFragment.MimeTypeSwitchMap.$SwitchMap$io$dorvodex$core$ui$buro$model$MimeTypeModel[model.ordinal()];
                        }
                        if (mimeTypeCase != -1) {
                            if (mimeTypeCase != 1 && mimeTypeCase != 2 && mimeTypeCase != 3) {
                                return;
                            }
                            Cursor cursor = fragment.requireContext().getContentResolver()
                                    .query(uri, null, null, null, null, null);
                            if (cursor != null) {
                                try {
                                    int nameIndex = cursor.getColumnIndex("_display_name");
                                    cursor.moveToFirst();
                                    UploadDocumentViewModel viewModel = fragment.uploadViewModel();
                                    String contentUri = uri.toString();
                                    String name = cursor.getString(nameIndex);
                                    viewModel.handleIntent(new UploadDocumentViewIntent.ContentIntent.EditContentName(contentUri, name));
                                } catch (Throwable error) {
                                    try {
                                        throw error;
                                    } finally {
                                        CloseableKt.closeFinally(cursor, error);
                                    }
                                }
                                CloseableKt.closeFinally(cursor, null);
                            }
                            return;
                        }
                        fragment.uploadViewModel().handleIntent(UploadDocumentViewIntent.ContentIntent.UnsupportedContentType.INSTANCE);
                        return;
                    }
                    return;
                }
        }
    }

    /**
     * Commits content from an input method to the target View and returns true only when n1.f0_2.i
     * returns null for the built payload. On API 25 and above, with flag bit 1 set, it first calls
     * contentInfo.a.b(). If that throws, the method logs and returns false without forwarding
     * anything.
     */
    public final boolean b(q1.i_2 contentInfo, int flags, Bundle opts) {
        View view = (View) target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean accepted = true;
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                contentInfo.a.b();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo info = (InputContentInfo) contentInfo.a.d();
            // The InputContentInfo is put into a copy of opts, or into a new Bundle when opts is
            // null, so the caller's Bundle is left unchanged.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        q1.i_2.c_2 contentInfoImpl;
        // The clip holds one item from contentInfo.a.a() together with its description. The
        // builder gets code 2, the link Uri from c() and the extras; the extras are used exactly
        // as passed when the API-25 branch was skipped.
        ClipData clip = new ClipData(contentInfo.a.getDescription(), new ClipData.Item((contentInfoImpl = contentInfo.a).a()));
        n1.c_2.a_2 builder = new n1.c_2.a_2(clip, 2);
        Uri linkUri = contentInfoImpl.c();
        n1.c_2.c_3 builderImpl = builder.a;
        builderImpl.a(linkUri);
        builderImpl.setExtras(opts);
        if (n1.f0_2.i(view, builderImpl.build()) == null) {
            return accepted;
        }
        return false;
    }

    /**
     * While holding the proxy's lock, records the handler in proxy.c only when proxy.b is an
     * r9.c_2, then passes the handler to proxy.b.c in every case. The type check and both calls
     * run inside one synchronized block on proxy.
     */
    @Override
    public final void c(r9.a_2 handler) {
        o9.a_2 proxy = (o9.a_2) target;
        synchronized (proxy) {
            if (proxy.b instanceof r9.c_2) {
                proxy.c.add(handler);
            }
            proxy.b.c(handler);
            return;
        }
    }

    /**
     * Returns false only when the app bar's W flag is set and the list cannot scroll further up,
     * that is, canScrollVertically(-1) is false. Examples: W set with the list at its top gives
     * false; W set with the list scrolled down gives true; W clear gives true whatever the scroll
     * position.
     */
    @Override
    public final boolean d(SwipeRefreshLayout layout) {
        BaseFragment fragment = (BundleListFragment) target;
        androidx.viewbinding.ViewBinding binding = fragment.binding;
        if (((BundleListFragmentBinding) binding).appBar.W) {
            androidx.viewbinding.ViewBinding currentBinding = fragment.binding;
            if (!((BundleListFragmentBinding) currentBinding).listView.canScrollVertically(-1)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The target is a file name. When enabled is true, it is parsed into a t4.a_2, and vt.w_2.F is
     * called with field a and the object's string form only if both b and c are non-null. Any
     * exception, including one from parsing, is swallowed, and false does nothing.
     */
    @Override
    public final void f(boolean enabled) {
        String fileName = (String) target;
        if (enabled) {
            try {
                t4.a_2 data = new t4.a_2(fileName);
                if ((data.b != null && data.c != null ? 1 : 0) != 0) {
                    vt.w_2.F(data.a, data.toString());
                }
            } catch (Exception ignored) {}
        }
    }

    /**
     * Hands a future's completer to the target and returns a label naming that future. Kinds 0, 1,
     * 3, 4, 7, 8 and 9 each pick a target type, and any other kind stores the completer in the k
     * field of an androidx.camera.view.e_2. Cases 4, 7 and 8 store it while holding the target's
     * own lock object.
     */
    @Override
    public final String j(q0.b_2.a_2 completer) {
        switch (kind) {
            case 0:
                {
                    c0_2.a_2 task = (c0_2.a_2) target;
                    k1_2 control = task.a.h;
                    // When control.b is false, the completer receives an exception with "Camera is
                    // not active." and no request is sent. In both outcomes task.b.b is set to
                    // true before the label is returned.
                    if (!control.b) {
                        completer.b(new v5.s_2("Camera is not active."));
                    } else {
                        // Builds one request that copies control.c, sets e, and sets
                        // CONTROL_AE_PRECAPTURE_TRIGGER to 1, the platform value for starting the
                        // auto-exposure precapture sequence. A j1_2 built around the completer is
                        // attached through builder.b, and the single request is submitted with
                        // control.a.q.
                        a0.f0_2.a_2 builder = new a0.f0_2.a_2();
                        builder.c = control.c;
                        builder.e = true;
                        r.a_2.a_3 options = new r.a_2.a_3();
                        options.e(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, 1);
                        builder.c(options.c());
                        builder.b(new j1_2(completer));
                        control.a.q(Collections.singletonList(builder.e()));
                    }
                    task.b.b = true;
                    return "AePreCapture";
                }
            case 1:
                ((c0_2.e_2) target).a = completer;
                return "waitFor3AResult";
            case 3:
                {
                    w.q_2 request = (w.q_2) target;
                    request.d = completer;
                    return "WaitForRepeatingRequestStart[" + request + "]";
                }
            case 4:
                {
                    y.w_2 pipeline = (y.w_2) target;
                    synchronized (pipeline.h) {
                        pipeline.k = completer;
                        return "CaptureProcessorPipeline-close";
                    }
                }
            case 7:
                {
                    a0.j0_2 surface = (a0.j0_2) target;
                    synchronized (surface.a) {
                        surface.d = completer;
                    }
                    return "DeferrableSurface-termination(" + surface + ")";
                }
            case 8:
                {
                    e0.l_2 processor = (e0.l_2) target;
                    synchronized (processor.b) {
                        processor.i = completer;
                        return "YuvToJpegProcessor-close";
                    }
                }
            case 9:
                ((j0.c_2) target).a = completer;
                return "SurfaceOutputImpl close future complete";
            default:
                ((androidx.camera.view.e_2) target).k.set(completer);
                return "textureViewImpl_waitForNextFrame";
        }
    }

    /**
     * Checks whether auto-init is enabled by calling autoInit.a() under the autoInit lock, then
     * using autoInit.c when it is set and this$0.a.j() otherwise. Only if that is true and
     * subscriber.h.a() is non-null does it read subscriber.g under the subscriber's lock. It calls
     * subscriber.f(0L) only when g was false.
     */
    @Override
    public final void onSuccess(Object result) {
        FirebaseMessaging messaging = (FirebaseMessaging) target;
        ta.d0_2 subscriber = (ta.d0_2) result;
        FirebaseMessaging.a_2 autoInit = messaging.g;
        boolean enabled;
        synchronized (autoInit) {
            autoInit.a();
            Boolean autoInitEnabled = autoInit.c;
            enabled = autoInitEnabled != null ? autoInitEnabled.booleanValue() : autoInit.this$0.a.j();
        }
        if (enabled && (subscriber.h.a() != null ? 1 : 0) != 0) {
            boolean syncScheduled;
            synchronized (subscriber) {
                syncScheduled = subscriber.g;
            }
            if (!syncScheduled) {
                subscriber.f(0L);
            }
        }
    }

    /**
     * Kind 18 counts down the latch whatever the task's outcome, so a waiting thread is released
     * on success and on failure alike. Any other kind copies the task into the
     * TaskCompletionSource: a successful task sets the result, a failed task with an exception
     * sets that exception, and a task with neither leaves the source unset.
     */
    @Override
    public final Object then(Task task) {
        int currentKind = kind;
        Object currentTarget = target;
        switch (currentKind) {
            case 18:
                {
                    CountDownLatch latch = (CountDownLatch) currentTarget;
                    latch.countDown();
                    return null;
                }
            default:
                {
                    TaskCompletionSource source = (TaskCompletionSource) currentTarget;
                    if (task.isSuccessful()) {
                        source.setResult(task.getResult());
                    } else if (task.getException() != null) {
                        source.setException(task.getException());
                    }
                    return null;
                }
        }
    }

    /**
     * Takes target first and kind second. Both fields are final, so an instance always dispatches
     * the same way.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
