/*
 * Maps a JSON reply whose Data, Message and status keys are all plain strings.
 */
package com.drarivia.patna.selfcare.model

import com.google.gson.annotations.SerializedName

data class RegistrationSubmitResponseModel (
    @SerializedName("Data") val Data:String,
    @SerializedName("Message") val Message:String,
    @SerializedName("status") val status:String
)
