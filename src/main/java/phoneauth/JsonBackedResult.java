/*
 * Abstract parcelable result that renders itself as JSON and reports a provider id.
 */
package phoneauth;

import org.json.JSONObject;

public abstract class JsonBackedResult extends parcel.AbstractParcelable {

    public abstract JSONObject toJson();

    public abstract String getProviderIdValue();
}
