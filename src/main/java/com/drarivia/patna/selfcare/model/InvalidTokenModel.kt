/*
 * Holds the message text, read from a JSON key spelled with a capital M, Message.
 */
package com.drarivia.patna.selfcare.model

import com.google.gson.annotations.SerializedName

data class InvalidTokenModel(
    @SerializedName("Message")
    val message: String
)
