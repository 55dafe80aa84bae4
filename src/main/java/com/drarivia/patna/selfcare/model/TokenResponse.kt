/*
 * Reads an API token from the JSON key apiToken, plus a device ID.
 */
package com.drarivia.patna.selfcare.model

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("apiToken") val token: String,
    @SerializedName("deviceid") val deviceid: String
)
