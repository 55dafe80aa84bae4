/*
 * Holds an employee's job, contract, manager and contact details together with a token; no
 * property carries a serialization annotation.
 */
package com.drarivia.patna.selfcare.model

data class Data(
    val employeeDesignation: String,
    val employeeId: String,
    val employeeJoiningDate: String,
    val employeeName: String,
    val gender: String,
    val lastDateOfContract: String,
    val managerDesignation: String,
    val managerName: String,
    val mobile: String,
    val token: String
)
