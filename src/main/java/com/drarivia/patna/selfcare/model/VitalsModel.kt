/*
 * Holds one vitals entry as JSON: oxygen level, pulse, temperature, bp and new symptoms, alongside
 * test type, reason, status and several dates, with keys matching the property names.
 */
package com.drarivia.patna.selfcare.model

import com.google.gson.annotations.SerializedName

/**
 * All fourteen fields are declared non-null Strings, so numeric readings travel as text.
 */
data class VitalsModel(
    @SerializedName("token") val token: String,
    @SerializedName("oxygenLevel") val oxygenLevel: String,
    @SerializedName("pulse") val pulse: String,
    @SerializedName("temperature") val temperature: String,
    @SerializedName("bp") val bp: String,
    @SerializedName("newSymptoms") val newSymptoms: String,
    @SerializedName("specify") val specify: String,
    @SerializedName("dateSample") val dateSample: String,
    @SerializedName("datePositive") val datePositive: String,
    @SerializedName("dateTimeVital") val dateTimeVital: String,
    @SerializedName("dateOfSymptom") val dateOfSymptom: String,
    @SerializedName("testType") val testType: String,
    @SerializedName("testReason") val testReason: String,
    @SerializedName("status") val status: String
)
