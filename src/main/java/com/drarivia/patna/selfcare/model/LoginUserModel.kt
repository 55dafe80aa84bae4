/*
 * Login response that pairs Message and status with the employee Data, which may be null.
 */
package com.drarivia.patna.selfcare.model

data class LoginUserModel(
    val Data: Data?,
    val Message: String,
    val status: String
)
