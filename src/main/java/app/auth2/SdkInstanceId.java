/*
 * Component that supplies a per-install identifier kept in shared preferences. Its static spec
 * requires MlKitContext and Context and builds instances through ComponentFactory.contextFactory.
 */
package app.auth2;

import android.content.Context;

import java.util.UUID;

import components.ComponentSpec;
import components.DependencySpec;

public final class SdkInstanceId {
	public static final ComponentSpec<?> COMPONENT;
	public final Context context;

	static {
		ComponentSpec.Builder builder = ComponentSpec.builder(SdkInstanceId.class);
		builder.add(DependencySpec.required(MlKitContext.class));
		builder.add(DependencySpec.required(Context.class));
		builder.factory = ComponentFactory.contextFactory;
		COMPONENT = builder.build();
	}

	/**
	 * Synchronized so that two first callers cannot both miss the stored value and save different
	 * UUIDs. The first call saves a random UUID, and later calls return the stored one.
	 */
	public final synchronized String getInstanceId() {
		String string = this.context.getSharedPreferences("com.google.mlkit.internal", 0).getString("ml_sdk_instance_id", null);
		if (string != null) {
			return string;
		}
		String string2 = UUID.randomUUID().toString();
		this.context.getSharedPreferences("com.google.mlkit.internal", 0).edit().putString("ml_sdk_instance_id", string2).apply();
		return string2;
	}

	public SdkInstanceId(Context context) {
		this.context = context;
	}
}
