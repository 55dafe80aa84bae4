/*
 * Request body that holds only an email, which Gson writes under the JSON key email.
 */
package com.drarivia.patna.selfcare.model

import com.google.gson.annotations.SerializedName

data class OTPModelRequest (
    @SerializedName("email")
    val email: String
)
