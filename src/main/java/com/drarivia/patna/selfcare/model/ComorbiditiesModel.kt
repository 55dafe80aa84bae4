/*
 * Holds one comorbidity detail string; the property is nullable, so an absent or null value is
 * allowed.
 */
package com.drarivia.patna.selfcare.model

import com.google.gson.annotations.SerializedName

data class ComorbiditiesModel (

    @SerializedName("comorbidityDetail")
    val comorbidityDetail: String?
)
