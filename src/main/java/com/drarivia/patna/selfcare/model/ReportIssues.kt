/*
 * Gson request body for an issue report, made of a token, a category and details.
 */
package com.drarivia.patna.selfcare.model

import com.google.gson.annotations.SerializedName

data class ReportIssues(
    @SerializedName("token") val token: String,
    @SerializedName("category") val category: String,
    @SerializedName("detail") val detail: String
)
