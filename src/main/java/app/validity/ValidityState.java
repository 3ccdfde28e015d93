package app.validity;

import com.google.gson.annotations.SerializedName;

/**
 * Each constant carries the string passed to SerializedName, so renaming a constant keeps that string unless
 * the annotation changes too.
 */
public enum ValidityState {

  @SerializedName("valid")
  VALID,
  @SerializedName("expired")
  EXPIRED,
  @SerializedName("expiring")
  EXPIRING
}
