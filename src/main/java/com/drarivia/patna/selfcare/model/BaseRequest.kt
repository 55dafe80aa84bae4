/*
 * Request body that carries only a token, which Gson writes under the JSON key token.
 */
package com.drarivia.patna.selfcare.model

import com.google.gson.annotations.SerializedName

data class BaseRequest(
    @SerializedName("token")
    val token: String
)
