/*
 * Multipurpose handler that takes its role from kind and keeps one payload in value. Each
 * interface method casts value to the type it needs, so an instance works only through the methods
 * that match the payload it was built with. Roles include writing ASN.1 identifiers, lengths and
 * contents to an OutputStream, deriving a shared secret from an encapsulated key, and turning
 * analytics events into breadcrumbs. Others are backing off token refreshes after network
 * failures, loading flag overrides from a local file, encoding UPC-A barcodes and adding an App
 * Check token to a URI.
 */
package app.auth2;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;

import androidx.appcompat.widget.n_2;

import com.google.android.gms.internal.firebase_auth_api.ab_2;
import com.google.android.gms.internal.firebase_auth_api.cb_2;
import com.google.android.gms.internal.firebase_auth_api.di_2;
import com.google.android.gms.internal.firebase_auth_api.ei_2;
import com.google.android.gms.internal.firebase_auth_api.fi_2;
import com.google.android.gms.internal.firebase_auth_api.gi_2;
import com.google.android.gms.internal.firebase_auth_api.tc_2;
import com.google.android.gms.internal.firebase_auth_api.z0_2;
import com.google.android.gms.internal.firebase_auth_api.za_2;
import com.google.android.gms.internal.measurement.a5_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.internal.measurement.y4_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.internal.GenericIdpActivity;

import asn1.DefiniteLengthWriter;
import asn1.DerWriter;
import asn1.Encodable;
import asn1.Primitive;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

import authinternal.IdpHelper;
import authinternal.TokenRefresher;

import org.json.JSONException;
import org.json.JSONObject;

import runnables.CallbackHolder;

import support.EcdhMath;
import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsEventListener;
import appcheck.TokenResult;
import barcode.BarcodeEncoder;
import barcode.CodeFormat;
import barcodematrix.BitGrid;
import barcodewriters.Ean13Encoder;
import breadcrumbs.BreadcrumbProvider;
import breadcrumbs.BreadcrumbSink;
import byteutil.ByteArrays;
import clientapi.RemoteService;
import clientapi.ServiceClient;
import clientapi.TaskCallback;
import collection.SmallArrayMap;
import crashlog.CrashLogger;
import deadlines.DefaultDeadlinesRepository;
import errors.NetworkException;
import logging.TagLogger;
import notifications.NotificationRepository;
import pool.TimedPool;
import app.remote.ResultProvider;
import repositories.DeadlinesRepository;
import scheduling.TaskScheduler;

public class TaggedHandler implements com.google.android.gms.common.api.internal.k_2, za_2, ei_2,
		com.google.android.gms.internal.firebase_auth_api.a_2, a5_2, OnFailureListener, Continuation,
		AnalyticsEventListener, BreadcrumbProvider, BarcodeEncoder {
	public int kind;
	/**
	 * The payload's type depends on the constructor, for example a map, set, pool, encoder,
	 * repository, Field, Context, Uri, OutputStream or CallbackHolder. A method reached with the
	 * wrong payload throws ClassCastException.
	 */
	public Object value;

	public TaggedHandler(int i) {
		this.kind = i;
		// Kind 13 leaves value null. Kind 15 gets an Ean13Encoder, 19 a TimedPool in minutes, 20 a
		// LinkedHashSet, and any other kind a HashMap.
		if (i != 13) {
			if (i != 15) {
				if (i != 19) {
					if (i != 20) {
						this.value = new HashMap();
					} else {
						this.value = new LinkedHashSet();
					}
				} else {
					this.value = new TimedPool(TaskScheduler.DEFAULT, TimeUnit.MINUTES);
				}
			} else {
				this.value = new Ean13Encoder(0);
			}
		}
	}

	/**
	 * Derives a shared secret from an encapsulated key and the recipient key pair.
	 * computeSharedSecret combines a copy of the private key with the encapsulated key. Value's c
	 * call takes that output, prefixed by cb_2.o, the suite id and label eae_prk. Its b call then
	 * returns macLength bytes, using cb_2.c built from label shared_secret, the context
	 * (encapsulated key followed by public key) and the suite id cb_2.m plus cb_2.b.
	 */
	@Override
	public final byte[] a(byte[] encapsulatedKey, ab_2 keyPair) throws GeneralSecurityException {
		byte[] privateKey = keyPair.zza().a;
		byte[] privateKeyCopy = new byte[privateKey.length];
		System.arraycopy(privateKey, 0, privateKeyCopy, 0, privateKey.length);
		byte[] dhSecret = EcdhMath.computeSharedSecret(privateKeyCopy, encapsulatedKey);
		byte[] publicKey = keyPair.zzb().a;
		byte[] publicKeyCopy = new byte[publicKey.length];
		System.arraycopy(publicKey, 0, publicKeyCopy, 0, publicKey.length);
		byte[] kemContext = ByteArrays.concat(encapsulatedKey, publicKeyCopy);
		byte[] kemId = cb_2.b;
		byte[] suiteId = ByteArrays.concat(cb_2.m, kemId);
		z0_2 hkdf = (z0_2) this.value;
		// The output length equals the MAC length of the algorithm named by value.a, so a 32-byte
		// MAC gives a 32-byte secret.
		int macLength = Mac.getInstance(hkdf.a).getMacLength();
		byte[] sharedSecret = hkdf.b(macLength, hkdf.c(ByteArrays.concat(cb_2.o, suiteId, "eae_prk".getBytes(tc_2.a), dhSecret), null), cb_2.c("shared_secret", kemContext, suiteId, macLength));
		return sharedSecret;
	}

	@Override
	public final void registerBreadcrumbSink(BreadcrumbSink breadcrumbSink) {
		this.value = breadcrumbSink;
		CrashLogger.DEFAULT.debug("Registered Firebase Analytics event receiver for breadcrumbs", null);
	}

	/**
	 * Records each event as the prefix $A$: followed by the JSON of its name and parameters. While
	 * value is null the event is dropped, and a JSON failure logs a warning and records nothing.
	 */
	@Override
	public final void onAnalyticsEvent(Bundle bundle, String name) {
		BreadcrumbSink breadcrumbSink = (BreadcrumbSink) this.value;
		if (breadcrumbSink != null) {
			try {
				breadcrumbSink.record("$A$:".concat(bundleToJson(bundle, name)));
			} catch (JSONException e) {
				CrashLogger.DEFAULT.warn("Unable to serialize Firebase Analytics event to breadcrumb.", null);
			}
		}
	}

	/**
	 * Kind 16 fetches deadlines from the repository. Every other kind treats value as a
	 * ResultProvider and invokes it with the continuation.
	 */
	public final Object dispatch(kotlin.coroutines.Continuation continuation) throws Throwable {
		switch (this.kind) {
			case 16:
				return ((DefaultDeadlinesRepository) ((DeadlinesRepository) this.value)).getDeadlines(continuation);
			default:
				return ((ResultProvider) this.value).invoke(continuation);
		}
	}

	/**
	 * Only a NetworkException reschedules; any other exception is ignored. Value must be a
	 * CallbackHolder whose target is the TokenRefresher.
	 */
	@Override
	public final void onFailure(Exception exc) {
		if (exc instanceof NetworkException) {
			TagLogger logger = TokenRefresher.LOGGER;
			logger.debug("Failure to refresh token; scheduling refresh after failure");
			CallbackHolder holder = (CallbackHolder) this.value;
			TokenRefresher refresher = (TokenRefresher) holder.target;
			// Doubles the retry delay up to 960 seconds; unexpected values restart at 30 seconds.
			long nextDelay = ((long) ((int) refresher.retryDelaySeconds)) != 30 ? ((long) ((int) refresher.retryDelaySeconds)) != 60 ? ((long) ((int) refresher.retryDelaySeconds)) != 120 ? ((long) ((int) refresher.retryDelaySeconds)) != 240 ? ((long) ((int) refresher.retryDelaySeconds)) != 480 ? ((long) ((int) refresher.retryDelaySeconds)) != 960 ? 30L : 960L : refresher.retryDelaySeconds + refresher.retryDelaySeconds : refresher.retryDelaySeconds + refresher.retryDelaySeconds : refresher.retryDelaySeconds + refresher.retryDelaySeconds : refresher.retryDelaySeconds + refresher.retryDelaySeconds : refresher.retryDelaySeconds + refresher.retryDelaySeconds;
			refresher.retryDelaySeconds = nextDelay;
			// Example: a delay of 120 becomes 240, the next refresh time is now plus 240000 ms,
			// and the refresh task is posted 240 s ahead. At 960 the delay stays 960.
			refresher.nextRefreshTimeMillis = System.currentTimeMillis() + (refresher.retryDelaySeconds * 1000);
			logger.debug("Scheduling refresh for " + refresher.nextRefreshTimeMillis);
			refresher.handler.postDelayed(refresher.refreshTask, refresher.retryDelaySeconds * 1000);
		}
	}

	@Override
	public final String toString() {
		switch (this.kind) {
			case 14:
				return ((Field) this.value).toString();
			default:
				return super.toString();
		}
	}

	// Loads phenotype flag overrides from a local file, only on eng/userdebug builds signed with dev or test keys.
	@Override
	public final Object zza() {
		w4_2 overrideFile;
		w4_2 hermeticOverride;
		Context context = (Context) this.value;
		Object ignored = t4_2.f;
		// Only eng or userdebug builds whose tags contain dev-keys or test-keys read the file;
		// every other build caches v4_2.a.
		boolean isDebugBuild = (Build.TYPE.equals("eng") || Build.TYPE.equals("userdebug"))
				&& (Build.TAGS.contains("dev-keys") || Build.TAGS.contains("test-keys"));
		// The result is cached in i4_2.a under the class lock, so the file is parsed at most once
		// while that field stays set.
		synchronized (i4_2.class) {
			if (i4_2.a == null) {
				if (isDebugBuild) {
					Context storageContext = context.isDeviceProtectedStorage() ? context : context.createDeviceProtectedStorageContext();
					// Disk reads and writes are allowed on this thread while the directory and
					// file are opened. The old policy is restored on both the success and the
					// failure path.
					StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
					try {
						StrictMode.allowThreadDiskWrites();
						try {
							File file = new File(storageContext.getDir("phenotype_hermetic", 0), "overrides.txt");
							// A missing file gives v4_2.a, and so does a RuntimeException from
							// getDir, which is logged.
							overrideFile = file.exists() ? new y4_2(file) : v4_2.a;
						} catch (RuntimeException e) {
							Log.e("HermeticFileOverrides", "no data dir", e);
							overrideFile = v4_2.a;
						}
						if (overrideFile.b()) {
							File overridesFile = (File) overrideFile.a();
							try {
								BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(overridesFile)));
								f4_2 parsedOverrides;
								try {
									SmallArrayMap overrides = new SmallArrayMap();
									HashMap decodedValues = new HashMap();
									while (true) {
										String line = reader.readLine();
										if (line == null) {
											break;
										}
										// Each line is package, flag and value separated by
										// spaces; the limit of 3 keeps later spaces in the value.
										// Example: "pkg a%20b c d" gives package pkg, flag "a b"
										// and value "c d".
										String[] parts = line.split(" ", 3);
										if (parts.length != 3) {
											String invalidLine = String.valueOf(line);
											Log.e("HermeticFileOverrides", "Invalid: ".concat(invalidLine));
										} else {
											String packageName = new String(parts[0]);
											String flagName = Uri.decode(new String(parts[1]));
											// Decoded values are cached by their raw text, so
											// repeated values are decoded once. A decoded value of
											// 1024 characters or more is cached only when
											// Uri.decode returned the same String object.
											String flagValue = (String) decodedValues.get(parts[2]);
											if (flagValue == null) {
												String rawValue = new String(parts[2]);
												flagValue = Uri.decode(rawValue);
												if (flagValue.length() < 1024 || flagValue == rawValue) {
													decodedValues.put(rawValue, flagValue);
												}
											}
											// Flags are grouped per package. A repeated package
											// and flag pair keeps the last value read, and package
											// names are not decoded.
											if (!overrides.containsKey(packageName)) {
												overrides.put(packageName, new SmallArrayMap());
											}
											((SmallArrayMap) overrides.getOrDefault(packageName, null)).put(flagName, flagValue);
										}
									}
									parsedOverrides = new f4_2(overrides);
									String fileName = String.valueOf(overridesFile.toString());
									String appPackage = String.valueOf(storageContext.getPackageName());
									Log.w("HermeticFileOverrides", "Parsed ".concat(fileName).concat(" for Android package ").concat(appPackage));
								} catch (Throwable error) {
									// On any parse failure the reader is closed, and a close error
									// is attached to the original error through addSuppressed,
									// called reflectively. The original error is then rethrown.
									try {
										reader.close();
									} catch (Throwable closeError) {
										try {
											Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(error, closeError);
										} catch (Exception ignoredException) {
										}
									}
									throw error;
								}
								reader.close();
								hermeticOverride = new y4_2(parsedOverrides);
							} catch (IOException e2) {
								// I/O errors surface as RuntimeException. i4_2.a stays unset in
								// that case, so a later call tries again.
								throw new RuntimeException(e2);
							}
						} else {
							hermeticOverride = v4_2.a;
						}
						StrictMode.setThreadPolicy(oldPolicy);
						i4_2.a = hermeticOverride;
					} catch (Throwable failure) {
						StrictMode.setThreadPolicy(oldPolicy);
						throw failure;
					}
				} else {
					i4_2.a = v4_2.a;
				}
			}
		}
		return i4_2.a;
	}

	public TaggedHandler(gi_2 engineFactory) {
		this.kind = 8;
		this.value = engineFactory;
	}

	public TaggedHandler(DefaultDeadlinesRepository defaultDeadlinesRepository) {
		this.kind = 16;
		this.value = defaultDeadlinesRepository;
	}

	public TaggedHandler(Object value, int kind) {
		this.kind = kind;
		this.value = value;
	}

	/**
	 * field.getClass() throws NullPointerException for a null field before it is stored.
	 */
	public TaggedHandler(Field field) {
		this.kind = 14;
		field.getClass();
		this.value = field;
	}

	/**
	 * The delegated constructor already sets kind 19; this one builds the pool with the given unit
	 * instead of minutes.
	 */
	public TaggedHandler(TimeUnit timeUnit) {
		this(new TimedPool(TaskScheduler.DEFAULT, timeUnit));
		this.kind = 19;
		Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
	}

	public TaggedHandler(ResultProvider resultProvider) {
		this.kind = 17;
		Intrinsics.checkNotNullParameter(resultProvider, "serviceRepository");
		this.value = resultProvider;
	}

	public TaggedHandler(TimedPool timedPool) {
		this.kind = 19;
		this.value = timedPool;
	}

	public TaggedHandler(NotificationRepository notificationRepository) {
		this.kind = 18;
		Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
		this.value = notificationRepository;
	}

	// Tries the preferred security providers first, then falls back to the default one.
	@Override
	public final Object zza(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
		String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
		fi_2 ignoredMode = fi_2.b;
		ArrayList providers = new ArrayList();
		for (int i = 0; i < 2; i++) {
			Provider provider = Security.getProvider(providerNames[i]);
			if (provider != null) {
				providers.add(provider);
			}
		}
		for (Provider provider : (ArrayList<Provider>) providers) {
			// An exception from one provider is swallowed and the next one is tried. Only the
			// final call with a null provider can throw to the caller.
			try {
				return ((gi_2) this.value).b(str, provider);
			} catch (Exception ignoredException) {
			}
		}
		return ((gi_2) this.value).b(str, null);
	}

	// Number of bytes a DER length field takes: one in short form, otherwise one plus the value bytes.
	public static int unsignedIntSize(int i) {
		if (i < 128) {
			return 1;
		}
		// Example: 200 needs one value byte, so the size is 2; 70000 needs three value bytes and
		// gives 4.
		int size = 2;
		while (true) {
			i >>>= 8;
			if (i == 0) {
				return size;
			}
			size++;
		}
	}

	/**
	 * Total size of a field: one tag byte when includeTag is true, then the length field, then i
	 * content bytes. For 200 content bytes with a tag this is 1 + 2 + 200 = 203, the same count
	 * writeBytesField writes.
	 */
	public static int computeTaggedSize(int i, boolean includeTag) {
		return (true != includeTag ? 0 : 1) + unsignedIntSize(i) + i;
	}

	/**
	 * Builds an object holding name and a parameters object with every bundle entry copied as is.
	 * JSONObject.put throws JSONException, for example on a non-finite number.
	 */
	public static String bundleToJson(Bundle bundle, String name) throws JSONException {
		JSONObject event = new JSONObject();
		JSONObject parameters = new JSONObject();
		for (String key : bundle.keySet()) {
			parameters.put(key, bundle.get(key));
		}
		event.put("name", name);
		event.put("parameters", parameters);
		return event.toString();
	}

	@Override
	public final Iterator b(n_2 source, CharSequence charSequence) {
		return new di_2(this, source, charSequence);
	}

	/**
	 * Wraps the TaskCompletionSource in a TaskCallback and passes it to the client service's
	 * execute. Client must be a ServiceClient.
	 */
	@Override
	public final void e(com.google.android.gms.common.api.a_2.e_2 client, Object taskSource) {
		((RemoteService) ((ServiceClient) client).getService()).execute(new TaskCallback((TaskCompletionSource) taskSource));
	}

	public DerWriter createOutputWriter() {
		return new DerWriter((OutputStream) this.value);
	}

	/**
	 * Only UPC-A is accepted: a leading 0 turns the code into EAN-13 for the wrapped Ean13Encoder,
	 * so 036000291452 becomes 0036000291452. Any other format throws IllegalArgumentException, and
	 * value must be an Ean13Encoder, as kind 15 provides.
	 */
	@Override
	public final BitGrid encode(String str, CodeFormat format, EnumMap enumMap) {
		if (format == CodeFormat.UPC_A) {
			String contents = String.valueOf(str);
			return ((Ean13Encoder) this.value).encode(contents.length() != 0 ? "0".concat(contents) : new String("0"), CodeFormat.EAN_13, enumMap);
		}
		String formatName = String.valueOf(format);
		throw new IllegalArgumentException(formatName.length() != 0 ? "Can only encode UPC-A, but got ".concat(formatName) : new String("Can only encode UPC-A, but got "));
	}

	public DefiniteLengthWriter newStreamWriter() {
		return new DefiniteLengthWriter((OutputStream) this.value);
	}

	public final void writeByte(int i) throws IOException {
		((OutputStream) this.value).write(i);
	}

	public final void writeBytes(byte[] bytes, int offset, int length) throws IOException {
		((OutputStream) this.value).write(bytes, offset, length);
	}

	// Writes a DER length: short form below 128, otherwise a count byte followed by the value bytes.
	public final void writeVarint(int i) throws IOException {
		if (i < 128) {
			writeByte(i);
			return;
		}
		// Bytes fill the buffer from the end, most significant first. For example, 300 writes 0x82
		// 0x01 0x2C: a count of 2 with the high bit set, then the two value bytes. Five slots hold
		// at most four value bytes plus the count byte.
		byte[] buffer = new byte[5];
		int pos = 5;
		do {
			pos--;
			buffer[pos] = (byte) i;
			i >>>= 8;
		} while (i != 0);
		int count = 5 - pos;
		int start = pos - 1;
		buffer[start] = (byte) (count | 128);
		writeBytes(buffer, start, count + 1);
	}

	public void writeMessages(Encodable[] encodables) throws IOException {
		for (Encodable encodable : encodables) {
			encodable.toPrimitive().encode(this, true);
		}
	}

	public final void writeBytesField(int tag, boolean withTag, byte[] bytes) throws IOException {
		writeTagIf(tag, withTag);
		writeVarint(bytes.length);
		writeBytes(bytes, 0, bytes.length);
	}

	/**
	 * Writes 0x80, the indefinite-length form, then the contents, then two zero bytes as
	 * end-of-contents, so the contents' length is never computed.
	 */
	public final void writeGroup(boolean withTag, int tag, Encodable[] encodables) throws IOException {
		writeTagIf(tag, withTag);
		writeByte(128);
		writeMessages(encodables);
		writeByte(0);
		writeByte(0);
	}

	// Writes identifier octets; tag numbers from 31 up use the high-tag-number form in base 128.
	public final void writeTag(int flags, int tagNumber) throws IOException {
		if (tagNumber < 31) {
			writeByte(flags | tagNumber);
			return;
		}
		// Example: tag 200 with flags f writes f|0x1F, 0x81, 0x48. These are seven-bit groups,
		// most significant first, with the high bit set on all but the last.
		byte[] buffer = new byte[6];
		int pos = 5;
		buffer[5] = (byte) (tagNumber & 0x7f);
		while (tagNumber > 127) {
			tagNumber >>>= 7;
			pos--;
			buffer[pos] = (byte) (tagNumber & 0x7f | 0x80);
		}
		int start = pos - 1;
		buffer[start] = (byte) (flags | 0x1f);
		writeBytes(buffer, start, 6 - start);
	}

	public final void writeTagIf(int tag, boolean withTag) throws IOException {
		if (withTag) {
			writeByte(tag);
		}
	}

	/**
	 * Value must be a Uri. A successful task sets the fragment fac= plus the token, even when the
	 * result reports an error, which is only logged. A failed task is logged and the URI comes
	 * back unchanged.
	 */
	@Override
	public final Object then(Task task) {
		Uri uri = (Uri) this.value;
		IdpHelper idpHelper = GenericIdpActivity.c;
		Uri.Builder builder = uri.buildUpon();
		if (task.isSuccessful()) {
			TokenResult result = (TokenResult) task.getResult();
			if (result.getError() != null) {
				String error = String.valueOf(result.getError());
				Log.w("GenericIdpActivity", error.length() != 0 ? "Error getting App Check token; using placeholder token instead. Error: ".concat(error) : new String("Error getting App Check token; using placeholder token instead. Error: "));
			}
			builder.fragment("fac=".concat(String.valueOf(result.getToken())));
		} else {
			String message = String.valueOf(task.getException().getMessage());
			Log.e("GenericIdpActivity", message.length() != 0 ? "Unexpected error getting App Check token: ".concat(message) : new String("Unexpected error getting App Check token: "));
		}
		return builder.build();
	}

	public void writeNestedMessages(Primitive[] primitives) throws IOException {
		for (Primitive primitive : primitives) {
			primitive.encode(this, true);
		}
	}

	/**
	 * Returns cb_2.b only when value's a() bytes equal cb_2.f; otherwise it throws
	 * GeneralSecurityException.
	 */
	@Override
	public final byte[] zzb() throws GeneralSecurityException {
		if (Arrays.equals(((z0_2) this.value).a(), cb_2.f)) {
			return cb_2.b;
		}
		throw new GeneralSecurityException("Could not determine HPKE KEM ID");
	}
}
