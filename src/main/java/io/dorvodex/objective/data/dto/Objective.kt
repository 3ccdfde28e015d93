/*
 * Gson model of one objective: a required uuid and status, optional display fields, a deep-link
 * button, a PelviRia context and an optional flag. Type and Status map wire strings to enum
 * constants through their SerializedName values.
 */
package io.dorvodex.objective.data.dto

import androidx.annotation.Keep
import io.dorvodex.core.data.dto.common.DeepLinkButton
import io.dorvodex.objective.data.dto.context.PelviRia
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class Objective(
    @JsonFieldName("uuid")
    val uuid: String,

    @JsonFieldName("type")
    val type: Type? = null,

    @JsonFieldName("name")
    val name: String? = null,

    @JsonFieldName("image")
    val image: String? = null,

    @JsonFieldName("icon")
    val icon: String? = null,
    @JsonFieldName("description")
    val description: String? = null,

    @JsonFieldName("button")
    val button: DeepLinkButton? = null,

    @JsonFieldName("context")
    val context: PelviRia = PelviRia(),

    @JsonFieldName("optional")
    val optional: Boolean = false,

    @JsonFieldName("status")
    val status: Status,

    ) {
    /**
     * Each constant is matched by its annotated name, so "burn-coupon" becomes BURN_COUPON. A
     * string that matches none gives null, which the nullable type field holds.
     */
    @Keep
    enum class Type {

        @JsonFieldName("anagram")
        ANAGRAM,

        @JsonFieldName("burn-coupon")
        BURN_COUPON,

        @JsonFieldName("checkin")
        CHECK_IN,

        @JsonFieldName("invite-friend")
        INVITE_FRIEND,

        @JsonFieldName("point-threshold")
        POINT_THRESHOLD,

        @JsonFieldName("scan-receipt")
        SCAN_RECEIPT,

        @JsonFieldName("survey")
        SURVEY,

        @JsonFieldName("validate-email")
        VALIDATE_EMAIL,

        @JsonFieldName("info")
        INFO,

        @JsonFieldName("promocode")
        PROMOCODE,

        @JsonFieldName("store-data")
        STORE_DATA,

        @JsonFieldName("upload-document")
        UPLOAD_DOCUMENT,

        @JsonFieldName("store-address")
        STORE_ADDRESS
    }

    /**
     * Statuses match the lowercase wire names, for example "verifying" maps to VERIFYING. A
     * constant can be renamed without changing its wire name as long as its annotation stays the
     * same.
     */
    @Keep
    enum class Status {

        @JsonFieldName("active")
        ACTIVE,

        @JsonFieldName("verifying")
        VERIFYING,

        @JsonFieldName("inactive")
        INACTIVE
    }
}
