/*
 * Login request that carries the email, engagementType and otp values as non-null strings.
 */
package com.drarivia.patna.selfcare.model

data class LoginModelRequest (
    val email:String,
    val engagementType:String,
    val otp: String
)
