/*
 * Holds one past operation record, with its date and detail kept as strings and mapped to JSON
 * keys through Gson annotations.
 */
package com.drarivia.patna.selfcare.model

import com.google.gson.annotations.SerializedName

data class OperationHistory(
    @SerializedName("operationDate")
    val operationDate: String,
    @SerializedName("operationDetail")
    val operationDetail: String
)
