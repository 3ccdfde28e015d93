/*
 * Wraps one object of varying type in target, with kind recording which constructor built it. Only
 * removeOverlayDrawable and toString read kind. The other methods cast target straight to the type
 * they need, so each works only on holders built by the matching constructor. The token paths run
 * from handleTokenResponse into requestAccessToken, or from resolveToken, and send requests
 * through a g0_2 target. The callbacks a and zza forward results to an e_2 target, and then
 * appends an App Check fragment to a Uri. The remaining methods read a cached JSON settings file,
 * copy a record's bindings, remove overlay drawables or pick an event logger by level and flags.
 */
package app.auth2;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.ViewOverlay;

import androidx.appcompat.widget.n_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.eb_2;
import com.google.android.gms.internal.firebase_auth_api.ed_2;
import com.google.android.gms.internal.firebase_auth_api.f0_2;
import com.google.android.gms.internal.firebase_auth_api.g0_2;
import com.google.android.gms.internal.firebase_auth_api.g1_2;
import com.google.android.gms.internal.firebase_auth_api.hd_2;
import com.google.android.gms.internal.firebase_auth_api.k7_2;
import com.google.android.gms.internal.firebase_auth_api.kd_2;
import com.google.android.gms.internal.firebase_auth_api.ne_2;
import com.google.android.gms.internal.firebase_auth_api.ni_2;
import com.google.android.gms.internal.firebase_auth_api.p_2;
import com.google.android.gms.internal.firebase_auth_api.q1_2;
import com.google.android.gms.internal.firebase_auth_api.uc_2;
import com.google.android.gms.internal.firebase_auth_api.vd_2;
import com.google.android.gms.internal.firebase_auth_api.vi_2;
import com.google.android.gms.internal.firebase_auth_api.w1_2;
import com.google.android.gms.internal.firebase_auth_api.z0_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.internal.RecaptchaActivity;

import java.io.File;
import java.io.FileInputStream;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.appcheck.AppCheckResult;
import app.crypto.BoringCrypto;
import app.di.ViewModelFactory;
import app.dossier.source.DossierDataSource;
import app.gatekeeper.CallWrapper;
import app.image.loader.Preconditions;
import app.io.Streams;
import app.logging.AppLoggers;
import app.logging.EventLogger;
import app.logging.LoggerHolder;
import app.logging.LoggerSet;
import app.request.TokenRequest;
import kotlin.jvm.internal.Intrinsics;
import app.service.ServiceContract;
import app.service.ServiceRegistry;
import app.storage.StorageInfo;
import app.util.Checks;
import notifications.data.NotificationsRemoteSource;
import phoneauth.HeaderBinding;
import phoneauth.OAuthCredential;
import phoneauth.ViewDataBindingBase;
import phoneauth.internal.ErrorMapper;
import phoneauth.internal.ProviderData;
import phoneauth.internal.RecaptchaState;
import phoneauth.internal.UserRecord;

import org.json.JSONObject;

public final class TypedHolder implements ed_2, f0_2, com.google.android.gms.internal.firebase_auth_api.a_2, Continuation {

    /**
     * Its runtime type depends on the constructor used. A method called on a holder with the wrong
     * target type fails with ClassCastException.
     */
    public final Object target;
    // Selects how target is interpreted by the methods below.
    public final int kind;

    /**
     * Initial capacity is (int)(37 / 0.75 + 1) = (int) 50.33 = 50, so 37 entries fit under the
     * default 0.75 load factor (50 × 0.75 = 37.5) without rehashing. LinkedHashMap keeps
     * putEntry's insertion order, and re-putting an existing key replaces its value without moving
     * it.
     */
    public TypedHolder() {
        kind = 21;
        this.target = new LinkedHashMap((int) (37 / 0.75F + 1.0F));
    }

    public TypedHolder(ViewGroup viewGroup) {
        this.kind = 3;
        this.target = viewGroup.getOverlay();
    }

    /**
     * The int is never read; it only separates this kind-16 overload from the kind-3 one, and both
     * store the same ViewGroupOverlay.
     */
    public TypedHolder(ViewGroup viewGroup, int i) {
        this.kind = 16;
        this.target = viewGroup.getOverlay();
    }

    /**
     * Stores what ni_2.a returns for the bytes under kind 8; getArrayLength later casts target to
     * ni_2.
     */
    public static TypedHolder fromBytes(byte[] bytes) {
        return new TypedHolder(ni_2.a(bytes), 8);
    }

    public static void handleTokenResponse(TypedHolder holder, w1_2 response,
            com.google.android.gms.internal.firebase_auth_api.e_2 listener, f0_2 callback) {
        // A set response.a wins over response.I: when both are present the status is 17012, not
        // the mapped I.
        if (response.a || !TextUtils.isEmpty(response.I)) {
            // Report the failure together with the credential instead of continuing.
            OAuthCredential credential = response.a();
            String identifier = response.e;
            String detail = response.K;
            Status status = response.a ? new Status(17012, null) : ErrorMapper.toStatus(response.I);
            kd_2 failureResult = new kd_2(1, status, credential, detail, identifier);
            try {
                // A RemoteException while delivering the failure is logged through listener.b and
                // not rethrown. The method still returns without requesting a token.
                listener.a.f(failureResult);
            } catch (RemoteException e) {
                listener.b.b("RemoteException when sending failure result with credential", e, new Object[0]);
            }
            return;
        }
        // The token is built from response fields c and b, d boxed into a Long, and the type
        // "Bearer". The holder must wrap a g0_2, since requestAccessToken sends through it.
        holder.requestAccessToken(new g1_2(response.c, response.b, Long.valueOf(response.d), "Bearer"),
                response.D, response.C, response.E, response.a(), listener, callback);
    }

    // --- write onto the shared map (slot target) ---
    public final void putEntry(String key, ViewModelFactory.SwitchingProvider provider) {
        ((Map) target).put(key, provider);
    }

    /**
     * The response must be a q1_2, and its a field is passed to the e_2 held in target.
     */
    @Override
    public final void a(p_2 response) {
        q1_2 res = (q1_2) response;
        ((com.google.android.gms.internal.firebase_auth_api.e_2) target).a(res.a);
    }

    /**
     * Maps the error string to a Status with ErrorMapper and reports it through the target's c
     * method rather than a.
     */
    @Override
    public final void zza(String str) {
        Status st = ErrorMapper.toStatus(str);
        ((com.google.android.gms.internal.firebase_auth_api.e_2) target).c(st);
    }

    // Adds the App Check token as the URI fragment when it could be fetched.
    @Override
    public final Object then(Task task) {
        // Target must be a Uri. Because Uri is immutable, the builder works on a copy and the
        // stored Uri stays unchanged.
        Uri uri = (Uri) this.target;
        RecaptchaState recaptchaState = RecaptchaActivity.c;
        Uri.Builder appendQueryParameter = uri.buildUpon();
        if (task.isSuccessful()) {
            AppCheckResult appCheckResult = (AppCheckResult) task.getResult();
            // An App Check error only adds a warning; the fragment is still set from getToken(),
            // which the warning calls a placeholder.
            if (appCheckResult.getError() != null) {
                Log.w("RecaptchaActivity", "Error getting App Check token; using placeholder token instead. Error: ".concat(String.valueOf(appCheckResult.getError())));
            }
            appendQueryParameter.fragment("fac=".concat(String.valueOf(appCheckResult.getToken())));
        } else {
            // When the task fails, no fragment is added and the URI is rebuilt exactly as stored.
            Log.e("RecaptchaActivity", "Unexpected error getting App Check token: ".concat(String.valueOf(task.getException().getMessage())));
        }
        return appendQueryParameter.build();
    }

    // Returns an iterator over the wrapped pattern's matches in the input.
    @Override
    public final Iterator b(n_2 substring, CharSequence input) {
        // Target must be an ne_2; the cast through uc_2 fails for anything else. The matcher runs
        // on input, and substring and input go with it into the returned vi_2.
        ne_2 matchPlain = (ne_2) (uc_2) this.target;
        vd_2 re2 = new vd_2(matchPlain.a.matcher(input));
        vi_2 p = new vi_2(substring, input, re2);
        return p;
    }

    /**
     * Returns the parsed JSON, or null when the file is missing, unreadable or not valid JSON.
     * Exceptions from reading or parsing are logged, not thrown. Target is the File set by the
     * StorageInfo constructor.
     */
    public final JSONObject readCachedSettings() {
        Preconditions logger = Preconditions.DEFAULT;
        logger.debug("Checking for cached settings...", null);

        JSONObject jSONObject = null;
        FileInputStream inputStream = null;
        try {
            try {
                File file = (File) this.target;
                if (file.exists()) {
                    inputStream = new FileInputStream(file);
                    String string = Streams.readStream(inputStream);
                    jSONObject = new JSONObject(string);
                } else {
                    logger.warn("Settings file does not exist.");
                }
            } catch (Exception e) {
                logger.error("Failed to fetch cached settings", e);
            }
            return jSONObject;
        } finally {
            Streams.closeSilently(inputStream, "Error while closing settings cache file.");
        }
    }

    /**
     * Copies the view bindings, then the header bindings, of the record's provider data into a new
     * list, or returns an empty list when provider data is null. Changing the returned list does
     * not alter the record's own collections.
     */
    public final ArrayList collectItems() {
        ArrayList arrayList;
        ProviderData providerData = ((UserRecord) this.target).providerData;
        if (providerData != null) {
            arrayList = new ArrayList();
            for (ViewDataBindingBase viewDataBindingBase : providerData.viewBindings) {
                arrayList.add(viewDataBindingBase);
            }
            for (HeaderBinding headerBinding : providerData.headerBindings) {
                arrayList.add(headerBinding);
            }
        } else {
            arrayList = new ArrayList();
        }
        return arrayList;
    }

    /**
     * Both ViewGroup constructors store a ViewGroupOverlay, which is a ViewOverlay, so either cast
     * works for kinds 3 and 16. Any other kind reaches the default branch and needs a ViewOverlay
     * target.
     */
    public final void removeOverlayDrawable(Drawable drawable) {
        switch (this.kind) {
            case 3:
                ((ViewGroupOverlay) this.target).remove(drawable);
                break;
            default:
                ((ViewOverlay) this.target).remove(drawable);
                break;
        }
    }

    /**
     * The int is not read; it only selects this overload, which looks up ServiceContract in
     * ServiceRegistry at construction.
     */
    public TypedHolder(int i) {
        this.kind = 2;
        this.target = (ServiceContract) ServiceRegistry.lookup(ServiceContract.class);
    }

    /**
     * Accepts any object with a caller-chosen kind. Nothing checks that they agree, so the pairing
     * decides which methods will work.
     */
    public TypedHolder(Object obj, int kind) {
        this.target = obj;
        this.kind = kind;
    }

    /**
     * A null source throws from the Kotlin check, naming "objectiveRepository", before anything is
     * stored.
     */
    public TypedHolder(NotificationsRemoteSource notificationsDataSource) {
        this.kind = 23;
        Intrinsics.checkNotNullParameter(notificationsDataSource, "objectiveRepository");
        this.target = notificationsDataSource;
    }

    /**
     * A null source throws, naming "appStateRepository", before target is assigned.
     */
    public TypedHolder(DossierDataSource dossierDataSource) {
        this.kind = 22;
        Intrinsics.checkNotNullParameter(dossierDataSource, "appStateRepository");
        this.target = dossierDataSource;
    }

    public TypedHolder(com.google.android.gms.internal.firebase_auth_api.r_2 notificationListener) {
        this.kind = 11;
        this.target = notificationListener;
    }

    public TypedHolder(k7_2 failureListener) {
        this.kind = 5;
        this.target = failureListener;
    }

    /**
     * If BoringCrypto.isCompatible(2) is false the constructor throws, so a kind-6 holder exists
     * only after that check passes.
     */
    public TypedHolder(hd_2 macKey) throws GeneralSecurityException {
        this.kind = 6;
        if (!BoringCrypto.isCompatible(2)) {
            throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
        }
        this.target = macKey;
    }

    public TypedHolder(UserRecord userRecord) {
        this.kind = 18;
        Checks.checkNotNull(userRecord);
        this.target = userRecord;
    }

    /**
     * Only builds the path "com.crashlytics.settings.json" under storageInfo.directory. The file
     * is neither created nor opened until readCachedSettings runs.
     */
    public TypedHolder(StorageInfo storageInfo) {
        this.kind = 20;
        this.target = new File(storageInfo.directory, "com.crashlytics.settings.json");
    }

    /**
     * Rejects an empty string, then parses it with g1_2.v. The callback is answered either at once
     * or through the g0_2 target, wrapped in CallWrapper(5, ...).
     */
    public void resolveToken(String str, f0_2 callback) {
        Checks.checkNotEmpty(str);
        g1_2 token = g1_2.v(str);
        // When y() is true the parsed token goes straight to the callback and no request is sent;
        // otherwise only its a field goes into the TokenRequest.
        if (token.y()) {
            callback.a(token);
            return;
        }
        TokenRequest tokenRequest = new TokenRequest(token.a);
        ((g0_2) this.target).c(tokenRequest, new CallWrapper(5, callback));
    }

    /**
     * Both null checks run before any object is built or sent. The handler receives str2 before
     * str, so from handleTokenResponse response.C comes ahead of response.D.
     */
    public void requestAccessToken(g1_2 token, String str, String str2, Boolean bool, OAuthCredential oAuthCredential, com.google.android.gms.internal.firebase_auth_api.e_2 listener, f0_2 callback) {
        Checks.checkNotNull(callback);
        Checks.checkNotNull(listener);
        z0_2 request = new z0_2(token.b, 0);
        eb_2 responseHandler = new eb_2(listener, callback, token, oAuthCredential, bool, str2, str);
        ((g0_2) this.target).d(request, responseHandler);
    }

    /**
     * For kind 24 the target must be a String, shown in angle brackets: "abc" gives "<abc>". Every
     * other kind uses Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 24:
                return "<" + ((String) this.target) + ">";
            default:
                return super.toString();
        }
    }

    /**
     * Target must be an ni_2, and the length of its a array is returned.
     */
    public int getArrayLength() {
        return ((ni_2) this.target).a.length;
    }

    public void logEvent(int level, String logStr, List args, boolean useSecond, boolean useFirst) {
        EventLogger logLogger;
        // With levelIndex = level - 1, level 1 picks zeroLogger, 2 the one group, 4 threeLogger
        // and 5 the four group. Level 3, or any other value, picks defaultLogger.
        int levelIndex = level - 1;
        if (levelIndex != 0) {
            if (levelIndex != 1) {
                if (levelIndex != 3) {
                    if (levelIndex != 4) {
                        LoggerSet loggerSet = ((LoggerHolder) this.target).loggers.loggerSet;
                        // Every branch calls ensureInitialized on the set before reading a logger
                        // from it.
                        AppLoggers.ensureInitialized(loggerSet);
                        logLogger = loggerSet.defaultLogger;
                    } else {
                        AppLoggers loggers = ((LoggerHolder) this.target).loggers;
                        // useSecond takes precedence over useFirst. For example, level 5 with
                        // useSecond false and useFirst true picks fourFirst, and with both false
                        // it picks fourThird.
                        if (useSecond) {
                            LoggerSet loggerSet = loggers.loggerSet;
                            AppLoggers.ensureInitialized(loggerSet);
                            logLogger = loggerSet.fourSecond;
                        } else if (!useFirst) {
                            LoggerSet loggerSet = loggers.loggerSet;
                            AppLoggers.ensureInitialized(loggerSet);
                            logLogger = loggerSet.fourThird;
                        } else {
                            LoggerSet loggerSet = loggers.loggerSet;
                            AppLoggers.ensureInitialized(loggerSet);
                            logLogger = loggerSet.fourFirst;
                        }
                    }
                } else {
                    LoggerSet loggerSet = ((LoggerHolder) this.target).loggers.loggerSet;
                    AppLoggers.ensureInitialized(loggerSet);
                    logLogger = loggerSet.threeLogger;
                }
            } else {
                AppLoggers loggers2 = ((LoggerHolder) this.target).loggers;
                if (useSecond) {
                    LoggerSet loggerSet = loggers2.loggerSet;
                    AppLoggers.ensureInitialized(loggerSet);
                    logLogger = loggerSet.oneSecond;
                }
                else if (!useFirst) {
                    LoggerSet loggerSet = loggers2.loggerSet;
                    AppLoggers.ensureInitialized(loggerSet);
                    logLogger = loggerSet.oneThird;
                }
                else {
                    LoggerSet loggerSet = loggers2.loggerSet;
                    AppLoggers.ensureInitialized(loggerSet);
                    logLogger = loggerSet.oneFirst;
                }
            }
        }
        else {
            LoggerSet loggerSet = ((LoggerHolder) this.target).loggers.loggerSet;
            AppLoggers.ensureInitialized(loggerSet);
            logLogger = loggerSet.zeroLogger;
        }

        // Arguments are forwarded only when there are one to three of them. An empty list or more
        // than three logs just logStr and drops the arguments. With three arguments the message is
        // passed first instead of last.
        switch (args.size()) {
            case 1:
                logLogger.logWithOne(args.get(0),logStr);
                break;
            case 2:
                logLogger.logWithTwo(args.get(0), args.get(1), logStr);
                break;
            case 3:
                logLogger.logWithThree(logStr, args.get(0), args.get(1), args.get(2));
                break;
            default:
                logLogger.logMessage(logStr);
        }
    }
}
