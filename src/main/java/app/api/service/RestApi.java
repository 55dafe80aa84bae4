package app.api.service;

import com.drarivia.patna.selfcare.model.BaseRequest;
import com.drarivia.patna.selfcare.model.LoginModelRequest;
import com.drarivia.patna.selfcare.model.OTPModelRequest;
import com.drarivia.patna.selfcare.model.RegistrationSubmitModel;
import com.drarivia.patna.selfcare.model.ReportIssues;
import com.drarivia.patna.selfcare.model.ReportPositive;
import com.drarivia.patna.selfcare.model.VitalsModel;

import h.c.d.o_2;

import p.Call;
import p.l0.Body;
import p.l0.l_2;

/**
 * REST API access points
 */
public interface RestApi {

    /**
     * Each path is relative to ApiClient.baseUrl. Every endpoint posts its model as the request
     * body and returns the raw o_2 response, so decoding into a result type is left to the caller.
     */
    @l_2("requestOtp")
    Call<o_2> requestOtp(@Body OTPModelRequest dataRequest);

    @l_2("isRegistered")
    Call<o_2> isRegistered(@Body BaseRequest dataRequest);

    @l_2("submitRegistration")
    Call<o_2> submitRegistration(@Body RegistrationSubmitModel dataRequest);

    @l_2("login")
    Call<o_2> login(@Body LoginModelRequest dataRequest);

    @l_2("reportIssues")
    Call<o_2> reportIssues(@Body ReportIssues dataRequest);

    @l_2("reportPositive")
    Call<o_2> reportPositive(@Body ReportPositive dataRequest);

    @l_2("submitVitals")
    Call<o_2> submitVitals(@Body VitalsModel dataRequest);

}
