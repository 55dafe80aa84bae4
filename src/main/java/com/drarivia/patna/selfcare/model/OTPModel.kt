/*
 * Response holding Data, Message and status strings; each SerializedName fixes its JSON key to the
 * capitalized property name.
 */
package com.drarivia.patna.selfcare.model

import com.google.gson.annotations.SerializedName

data class OTPModel(
    @SerializedName("Data")
    val Data: String,
    @SerializedName("Message")
    val Message: String,
    @SerializedName("status")
    val status: String
)
