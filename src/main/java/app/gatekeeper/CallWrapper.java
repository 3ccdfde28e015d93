/*
 * CallWrapper packs many unrelated callbacks and helpers into one class, and the int field kind
 * records which role an instance plays. Each method casts the single shared target to the type
 * that role needs, so an instance works only with the methods that match the object it was built
 * with. Other calls fail with ClassCastException. The constructors pair a kind with its target:
 * some tie one target type to a fixed kind, and two accept any object with any kind. Most methods
 * then forward to the target, complete a TaskCompletionSource, or read and write data through it.
 */
package app.gatekeeper;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.internal.k_2;
import com.google.android.gms.internal.firebase_auth_api.ah_2;
import com.google.android.gms.internal.firebase_auth_api.ed_2;
import com.google.android.gms.internal.firebase_auth_api.f0_2;
import com.google.android.gms.internal.firebase_auth_api.g1_2;
import com.google.android.gms.internal.firebase_auth_api.p_2;
import com.google.android.gms.internal.firebase_auth_api.v2_2;
import com.google.android.gms.internal.firebase_auth_api.w2_2;
import com.google.android.gms.internal.firebase_auth_api.wc_2;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import auth.AuthUserSession;
import chat.ChatRepository;
import errors.ErrorMapper;
import objectives.ObjectivesRepository;
import repository.Repository;
import buro.document.Checkable;
import session.UserSession;
import signature.SignatureRepository;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;


import androidx.core.util.Pair;

import l9.g0_2;
import l9.v_2;


import org.json.JSONObject;

import v6.e3_2;
import v6.u6_2;

import kotlin.jvm.internal.Intrinsics;

import x5.s_2;


public final class CallWrapper implements k_2, ed_2, f0_2, OnTokenCanceledListener, e3_2, Continuation, OnFailureListener, q9.a_2 {
    /** Selects which of the behaviours below this instance provides. */
    public final int kind;
    /**
     * Set once by a constructor and never reassigned. Its runtime type must match what the invoked
     * method casts it to.
     */
    public final Object target;

    /**
     * Kind 20 gets a ByteArrayOutputStream, which writeMessage can use because it casts target to
     * OutputStream. Every other kind gets an empty ConcurrentHashMap.
     */
    public CallWrapper(int kind) {
        this.kind = kind;
        if (kind != 20) {
            target = new ConcurrentHashMap();
        } else {
            target = new ByteArrayOutputStream();
        }
    }

    /**
     * The cast to T is erased, so any Throwable, including checked exceptions, is rethrown without
     * being declared. The declared return type lets callers write throw sneakyThrow(x) so the
     * compiler treats that branch as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Kinds 14 to 17 are matched explicitly. Kind 18 and every other value fall through to the
     * SignatureRepository cast, so only instances whose target is a SignatureRepository should
     * reach the default branch.
     */
    public final Object execute(kotlin.coroutines.Continuation continuation) throws Throwable {
        switch (kind) {
            case 14: {
                Pair pair = (Pair) target;
                ErrorMapper errorMapper = (ErrorMapper) pair.second;
                boolean active;
                try {
                    active = ((Checkable) pair.first).isActive();
                } catch (Throwable e) {
                    throw (Throwable) errorMapper.map(e);
                }
                return active;
            }
            case 15:
                return ((ChatRepository) target).load(continuation);
            case 16:
                return ((Repository) target).load(continuation);
            case 17:
                return ((ObjectivesRepository) target).load(continuation);
            default:
                return ((SignatureRepository) target).load(continuation);
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception e) {
        String format;
        g0_2 instance = g0_2.b;
        format = String.format("Failed to get reCAPTCHA token with error [%s]- calling backend without app verification", e.getMessage());
        Log.e("g0", format);
        ((TaskCompletionSource) target).setResult(new l9.f0_2(null, null));
    }

    @Override // com.google.android.gms.common.api.internal.k_2
    public final void e(com.google.android.gms.common.api.a_2.e_2 client, Object taskSource) {
        try {
            Parcelable request = (s_2) target;
            x5.b_2 gmsClient = (z5.d_2) client;
            TaskCompletionSource source = (TaskCompletionSource) taskSource;
            com.google.android.gms.common.api.a_2 api = z5.c_2.i;
            j6.a_2 service = (z5.a_2) gmsClient.x();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.b);
            int flag = j6.c_2.a;
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                // One-way transaction: no reply parcel is read.
                service.a.transact(1, parcel, null, 1);
            } finally {
                // Recycling in finally returns the parcel to the pool even when transact throws.
                parcel.recycle();
            }
            source.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // v6.e3_2
    public final void d(String name, int code, Throwable error, byte[] data, Map map) {
        ((u6_2) target).l(name, code, error, data, map);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        String token;
        v_2 call = (v_2) target;
        if (!task.isSuccessful()) {
            Throwable exception = task.getException();
            x5.p_2.h(exception);
            Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + exception.getMessage() + "\n\n Failing open with a fake token.");
            token = "NO_RECAPTCHA";
        } else {
            token = (String) task.getResult();
        }
        return call.a(token);
    }

    @Override // com.google.android.gms.tasks.OnTokenCanceledListener
    public final void onCanceled() {
        // A RemoteException from cancel is swallowed so the cancellation callback itself never
        // throws it.
        try {
            ((x5.k_2) target).cancel();
        } catch (RemoteException ignored) {
        }
    }

    public CallWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Same effect as the (int, Object) constructor; only the argument order differs.
     */
    public CallWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 15 matches the ChatRepository case in execute.
     */
    public CallWrapper(ChatRepository chatRepository) {
        this.kind = 15;
        Intrinsics.checkNotNullParameter(chatRepository, "chatRepository");
        this.target = chatRepository;
    }

    @Override // com.google.android.gms.internal.firebase_auth_api.f0_2
    public final void zza(String message) {
        ((f0_2) this.target).zza(message);
    }

    @Override
    public final void a(p_2 message) {
        g1_2 response = (g1_2) message;
        ((f0_2) this.target).a(response);
    }

    /**
     * The key is stored only when a5.a_2.B(1) returns true. Otherwise construction fails with a
     * GeneralSecurityException.
     */
    public CallWrapper(wc_2 key) throws GeneralSecurityException {
        this.kind = 3;
        if (a5.a_2.B(1)) {
            this.target = key;
        } else {
            throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
        }
    }

    /**
     * The buffer size is the message size capped at 4096; for example, a 10000-byte message gets
     * 4096 and a 100-byte message gets 100. H runs only when f is positive. The target stream is
     * closed in finally even if writing fails, so one instance can write only once.
     */
    public final void writeMessage(ah_2 message) throws IOException {
        try {
            OutputStream stream = (OutputStream) target;
            int size = message.zzs();
            Logger logger = w2_2.b;
            int bufferSize = size > 4096 ? 4096 : size;
            v2_2 output = new v2_2(stream, bufferSize);
            message.i(output);
            if (output.f > 0) {
                output.H();
            }
        } finally {
            ((OutputStream) target).close();
        }
    }

    /**
     * A settings_version of 3 selects the V3 transform. Any other number logs an error and uses
     * the default transform. A missing or non-integer version surfaces as a rethrown
     * JSONException, and target must be a CurrentTimeProvider.
     */
    public final com.google.firebase.crashlytics.internal.settings.Settings parseSettings(JSONObject json) {
        try {
            int version = json.getInt("settings_version");
            com.google.firebase.crashlytics.internal.settings.SettingsJsonTransform transform;
            if (version != 3) {
                com.google.firebase.crashlytics.internal.Logger.getLogger().e("Could not determine SettingsJsonTransform for settings version " + version
                        + ". Using default settings values.", null);
                transform = new com.google.firebase.crashlytics.internal.settings.DefaultSettingsJsonTransform();
            } else {
                transform = new com.google.firebase.crashlytics.internal.settings.SettingsV3JsonTransform();
            }
            return transform.buildFromJson((com.google.firebase.crashlytics.internal.common.CurrentTimeProvider) target, json);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A null cursor or zero rows yields an immutable empty map. Up to 256 rows go into an
     * ArrayMap; more go into a HashMap sized to the row count with load factor 1.0, so it never
     * resizes while filling. Column 0 is the key and column 1 the value, and a repeated key keeps
     * the later row's value.
     */
    public final Object queryValues() {
        d4_2 source = (d4_2) target;
        Cursor cursor = source.a.query(source.b, d4_2.i, null, null, null);
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            Map map;
            if (count <= 256) {
                map = new androidx.collection.ArrayMap<>(count);
            } else {
                map = new HashMap<>(count, 1.0F);
            }
            while (cursor.moveToNext()) {
                map.put(cursor.getString(0), cursor.getString(1));
            }
            return map;
        } finally {
            // Closing in finally releases the cursor on the empty path and when reading throws.
            cursor.close();
        }
    }

    @Override
    public final void i(Bundle params) {
        ((com.google.firebase.analytics.connector.AnalyticsConnector) target).logEvent("clx", "_ae", params);
    }

    /**
     * target must be a non-null AuthUserSession. The number comes from the current Firebase user,
     * and an exception while reading it is logged at debug level and treated as absent. A missing
     * number throws IllegalStateException, so this never returns null.
     */
    public final String getPhoneNumber() {
        String phoneNumber;
        AuthUserSession session = (AuthUserSession) (UserSession) target;
        Objects.requireNonNull(session);
        try {
            com.google.firebase.auth.FirebaseUser user = com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser();
            if (user != null) {
                phoneNumber = user.getPhoneNumber();
            } else {
                phoneNumber = null;
            }
        } catch (Exception e) {
            timber.log.Timber.d(e);
            phoneNumber = null;
        }
        if (phoneNumber != null) {
            return phoneNumber;
        }
        throw new IllegalStateException("Phone is not available. Probably session is closed");
    }

    public CallWrapper(SignatureRepository signatureRepository) {
        this.kind = 18;
        Intrinsics.checkNotNullParameter(signatureRepository, "signatureRepository");
        this.target = signatureRepository;
    }

    public CallWrapper(AuthUserSession session) {
        this.kind = 13;
        this.target = session;
    }

    /**
     * For execute, first must be a Checkable and second an ErrorMapper.
     */
    public CallWrapper(Pair pair) {
        this.kind = 14;
        this.target = pair;
    }

    public CallWrapper(Repository repository) {
        this.kind = 16;
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.target = repository;
    }

    /**
     * Kind 17 matches the ObjectivesRepository case in execute.
     */
    public CallWrapper(ObjectivesRepository objectivesRepository) {
        this.kind = 17;
        Intrinsics.checkNotNullParameter(objectivesRepository, "buroObjectivesRepository");
        this.target = objectivesRepository;
    }
}
