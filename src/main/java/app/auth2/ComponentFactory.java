/*
 * Factory with two shared instances. As a component creator it builds an SdkInstanceId from the
 * lookup's Context, and as a value supplier it returns jb_2.b.zza().zze().
 */
package app.auth2;

import android.content.Context;

import com.google.android.gms.internal.measurement.jb_2;

import java.util.List;

import components.ComponentCreator;
import components.ComponentLookup;

import flags.FlagList;
import flags.ValueSupplier;

public final class ComponentFactory implements ComponentCreator, ValueSupplier {
	public static final ComponentFactory contextFactory = new ComponentFactory();
	public static final ComponentFactory serviceFactory = new ComponentFactory();

	@Override
	public final Object provideValue() {
		List list = FlagList.ENTRIES;
		return jb_2.b.zza().zze();
	}

	@Override
	public final Object create(ComponentLookup lookup) {
		// A Context must be registered in the lookup; SdkInstanceId's spec declares it required.
		return new SdkInstanceId((Context) lookup.get(Context.class));
	}
}
