/*
 * Holds one past accident record, with its date, description and severity kept as plain strings
 * and mapped to JSON keys through Gson annotations.
 */
package com.drarivia.patna.selfcare.model

import com.google.gson.annotations.SerializedName

data class AccidentHistory(
    @SerializedName("accidentDate")
    val accidentDate: String,
    @SerializedName("accidentDescription")
    val accidentDescription: String,
    @SerializedName("severity")
    val severity: String
)
