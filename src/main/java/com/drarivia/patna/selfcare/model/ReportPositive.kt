/*
 * Bundles a positive test report for Gson, with token, email and case ID plus test type, reasons
 * and dates.
 */
package com.drarivia.patna.selfcare.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null String, so dates keep the caller's text format.
 */
data class ReportPositive(
    @SerializedName("token") val token: String,
    @SerializedName("email") val email: String,
    @SerializedName("case_id") val case_id: String,
    @SerializedName("dateSample") val dateSample: String,
    @SerializedName("datePositiveReport") val datePositiveReport: String,
    @SerializedName("testType") val testType: String,
    @SerializedName("testReason") val testReason: String,
    @SerializedName("testReasonOther") val testReasonOther: String,
    @SerializedName("dateSymptom") val dateSymptom: String
)
