package app.api.service;

import com.drarivia.patna.selfcare.model.BaseRequest;
import com.drarivia.patna.selfcare.model.LoginModelRequest;
import com.drarivia.patna.selfcare.model.OTPModelRequest;
import com.drarivia.patna.selfcare.model.RegistrationSubmitModel;
import com.drarivia.patna.selfcare.model.ReportIssues;
import com.drarivia.patna.selfcare.model.ReportPositive;
import com.drarivia.patna.selfcare.model.VitalsModel;

import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * REST API access points
 */
public interface RestApi {

    /**
     * Each path is relative to ApiClient.baseUrl. Every endpoint posts its model as the request
     * body and returns the raw JsonElement response, so decoding into a result type is left to the caller.
     */
    @POST("requestOtp")
    Call<JsonElement> requestOtp(@Body OTPModelRequest dataRequest);

    @POST("isRegistered")
    Call<JsonElement> isRegistered(@Body BaseRequest dataRequest);

    @POST("submitRegistration")
    Call<JsonElement> submitRegistration(@Body RegistrationSubmitModel dataRequest);

    @POST("login")
    Call<JsonElement> login(@Body LoginModelRequest dataRequest);

    @POST("reportIssues")
    Call<JsonElement> reportIssues(@Body ReportIssues dataRequest);

    @POST("reportPositive")
    Call<JsonElement> reportPositive(@Body ReportPositive dataRequest);

    @POST("submitVitals")
    Call<JsonElement> submitVitals(@Body VitalsModel dataRequest);

}
