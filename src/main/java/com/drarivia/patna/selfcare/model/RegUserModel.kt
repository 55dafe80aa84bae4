/*
 * Wraps a nullable registration payload with a message and status string.
 */
package com.drarivia.patna.selfcare.model

data class RegUserModel (
    val Data:RegistrationSubmitModel?,
    val Message:String,
    val status:String
)
