/*
 * Holds a whole registration form as one flat object that Gson serializes to JSON. Each key is
 * pinned by @SerializedName to the same spelling as its property, so renaming a Kotlin property
 * leaves the JSON key unchanged. Dates, age, height and weight are kept as strings. Yes/no answers
 * are Booleans, kid and pregnancy-month counts are Ints, and bmi is a Double. The class has no
 * logic of its own: callers build it in one constructor call and may reassign the var properties
 * before it is sent.
 */
package com.drarivia.patna.selfcare.model

import com.google.gson.annotations.SerializedName

/**
 * Every String parameter is non-null, so an unanswered field must still be given some non-null
 * value. The three history lists are the only nullable properties, and with Gson's default
 * settings a null list is left out of the serialized JSON rather than written as null. As a data
 * class, its equals, hashCode, copy and toString cover all properties. This means copy can change
 * a few answers and keep the rest, and toString prints personal details such as email, mobile
 * number and emergency contact.
 */
data class RegistrationSubmitModel(
    @SerializedName("token")
    val token:String,
    @SerializedName("engagementType")
    val engagementType:String,
    @SerializedName("engagementTypeOther")
    val engagementTypeOther:String,
    @SerializedName("employeeID")
    val employeeID:String,
    @SerializedName("email")
    val email:String,
    @SerializedName("name")
    val name:String,
    @SerializedName("mobileNo")
    val mobileNo:String,
    @SerializedName("gender")
    val gender:String,
    @SerializedName("age")
    val age:String,
    @SerializedName("placeOfPosting")
    val placeOfPosting:String,
    @SerializedName("dateOfJoining")
    val dateOfJoining:String,
    @SerializedName("lastEmploymentDate")
    val lastEmploymentDate:String,
    @SerializedName("designation")
    val designation:String,
    @SerializedName("lineManager")
    val lineManager:String,
    @SerializedName("lineManagerJobTitle")
    val lineManagerJobTitle:String,
    @SerializedName("workLocationDistrictName")
    val workLocationDistrictName:String,
    @SerializedName("workLocationBlockName")
    val workLocationBlockName:String,
    @SerializedName("emergencyContactName")
    val emergencyContactName:String,
    @SerializedName("emergencyContactNo")
    val emergencyContactNo:String,
    @SerializedName("emergencyAddress")
    val emergencyAddress:String,
    @SerializedName("emergencyContactRelationship")
    val emergencyContactRelationship:String,
    @SerializedName("relationshipOther")
    val relationshipOther:String,
    @SerializedName("isTestedCovid19")
    val isTestedCovid19:Boolean,
    @SerializedName("caseID")
    val caseID:String,
    @SerializedName("covid19TestDate")
    val covid19TestDate:String,
    @SerializedName("isCovid19TestPositive")
    val isCovid19TestPositive:Boolean,
    @SerializedName("isRecoveredFromCovid19")
    val isRecoveredFromCovid19:Boolean,
    @SerializedName("recoveryDate")
    val recoveryDate:String,
    @SerializedName("address")
    var address:String,
    @SerializedName("isSeparateToiletAvailable")
    var isSeparateToiletAvailable: Boolean,
    @SerializedName("isSeparateRoomAvailable")
    var isSeparateRoomAvailable: Boolean,
    @SerializedName("homeQuarantineDetail")
    var homeQuarantineDetail: String,
    @SerializedName("totalMembersInFamily")
    var totalMembersInFamily: String,
    @SerializedName("bloodGroup")
    var bloodGroup: String,
    @SerializedName("bloodGroupOthers")
    val bloodGroupOthers: String,
    @SerializedName("heightFeet")
    var heightFeet:String,
    @SerializedName("heightInch")
    var heightInch:String,
    @SerializedName("weight")
    var weight:String,
    @SerializedName("lastDateOfWtMeasurnment")
    var lastDateOfWtMeasurnment:String,
    @SerializedName("bmi")
    var bmi:Double,
    @SerializedName("bmiCategory")
    var bmiCategory:String,
    @SerializedName("totalNoOfKids")
    var totalNoOfKids:Int,
    @SerializedName("numberOfMonthPregnant")
    var numberOfMonthPregnant:Int,
    @SerializedName("isCurrentlyPregnant")
    var isCurrentlyPregnant:Boolean,
    @SerializedName("expectedDeliveryDate")
    var expectedDeliveryDate:String,
    @SerializedName("operationHistoryList")
    var operationHistoryList:MutableList<OperationHistory>?,
    @SerializedName("accidentHistoryList")
    var accidentHistoryList:MutableList<AccidentHistory>?,
    @SerializedName("comorbiditiesList")
    var comorbiditiesList:MutableList<ComorbiditiesModel>?
)
