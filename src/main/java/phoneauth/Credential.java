/*
 * Abstract contract for a user record that is also parcelable and a ProfileInfo: subclasses expose
 * ids, email, tenant, tokens and provider data, and keep two pieces of mutable state, the
 * credential payload and the provider list, each with a paired setter and getter.
 */
package phoneauth;

import com.google.android.gms.internal.firebase_auth_api.g1_2;

import app.auth2.TypedHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class Credential extends parcel.AbstractParcelable implements ProfileInfo {

    public abstract core.Metadata getMetadata();

    public abstract String getProviderId();

    public abstract List<? extends ProfileInfo> getProviderData();

    public abstract authinternal.UserRecord getUserInfo();

    public abstract g1_2 getCredentialPayload();

    public abstract void setCredentialPayload(g1_2 payload);

    public abstract TypedHolder getUserMetadata();

    public abstract String getRefreshToken();

    public abstract String getEmail();

    public abstract String getTenantId();

    public abstract boolean isAnonymous();

    public abstract authinternal.UserRecord withProviderData(List providerData);

    public abstract String getUid();

    public abstract void setProviders(ArrayList providers);

    public abstract List getProviders();
}
