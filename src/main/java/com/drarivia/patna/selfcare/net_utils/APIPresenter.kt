/*
 * Sends one network request and routes its outcome to a listener. The constructor stores a
 * context, listener, request object and type string; hitAPI then checks connectivity, maps the
 * type string to one ApiClient endpoint, enqueues the call, and reports through the listener's
 * fetch on a 200 response or onError otherwise. A type string outside the seven handled ones
 * leaves the call null, so nothing is sent and the listener hears nothing. The class also
 * implements ApiCallback itself, but those overrides only log.
 */
package com.drarivia.patna.selfcare.net_utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import com.drarivia.patna.selfcare.model.BaseRequest
import com.drarivia.patna.selfcare.model.LoginModelRequest
import com.drarivia.patna.selfcare.model.OTPModelRequest
import com.drarivia.patna.selfcare.model.RegistrationSubmitModel
import com.drarivia.patna.selfcare.model.RegistrationSubmitResponseModel
import com.drarivia.patna.selfcare.model.ReportIssues
import com.drarivia.patna.selfcare.model.ReportPositive
import com.drarivia.patna.selfcare.model.VitalsModel
import app.api.client.ApiClient
import app.api.service.ApiCallback
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class APIPresenter(context: Context?, listener: ApiCallback?, requestObject: Any?, apiType: String) : ApiCallback {

    var context: Context? = null
    var listener: ApiCallback? = null
    var request: Any? = null
    var apitype:String

    init {
        this.context = context
        this.listener = listener
        this.apitype = apiType
        this.request=requestObject
    }

    fun hitAPI() {
        //Check For Internet availability
        fun Context.isNetworkAvailable(): Boolean {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cm.activeNetwork?.let { network ->
                    cm.getNetworkCapabilities(network)?.run {
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    }
                } ?: false
            } else {
                cm.activeNetworkInfo?.run {
                    when (type) {
                        ConnectivityManager.TYPE_MOBILE,
                        ConnectivityManager.TYPE_WIFI,
                        ConnectivityManager.TYPE_ETHERNET -> true
                        else -> false
                    }
                } ?: false
            }
        }
        val baseURLType=ApiClient.RequestType.LOCAL
        // With a null context the connectivity check is skipped and the request still goes out.
        context?.let {
            if (!it.isNetworkAvailable()) {
                // -100 keeps the offline case apart from HTTP codes, and the return stops hitAPI
                // before any call is built.
                listener?.onError(-100,"Internet Connection Not available",apitype)
                return
            }
        }
        var call:Call<JsonElement>?= null
        // Matching ignores case, so "LOGIN" selects login; request must be the model type cast in
        // the chosen branch, or a ClassCastException is thrown here on the caller's thread.
        when {
            apitype.equals("requestOtp",true)->{
                call=ApiClient().createApi(baseURLType).requestOtp(request as OTPModelRequest)
            }
            apitype.equals("submitRegistration",true)->{
                call=ApiClient().createApi(baseURLType).submitRegistration(request as RegistrationSubmitModel)
            }
            apitype.equals("submitVitals",true)->{
                call=ApiClient().createApi(baseURLType).submitVitals(request as VitalsModel)
            }
            apitype.equals("isRegistered",true)->{
                call=ApiClient().createApi(baseURLType).isRegistered(request as BaseRequest)
            }
            apitype.equals("login",true)->{
                call=ApiClient().createApi(baseURLType).login(request as LoginModelRequest)
            }
            apitype.equals("reportIssues",true)->{
                call=ApiClient().createApi(baseURLType).reportIssues(request as ReportIssues)
            }
            apitype.equals("reportPositive",true)->{
                call=ApiClient().createApi(baseURLType).reportPositive(request as ReportPositive)
            }
        }
        // enqueue is itself asynchronous, so this launch only moves the enqueue step off the
        // caller's thread; hitAPI returns immediately.
        GlobalScope.launch(Dispatchers.Default) {
            call?.enqueue(object : Callback<JsonElement> {
                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    // Any transport failure, with no HTTP response at all, is reported as code 400
                    // whatever the cause.
                    listener?.onError(400, "Error in fetching data", apitype)
                    Log.e("Failure", apitype)
                }

                override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                    // Only exactly 200 counts as success; a 204, for example, takes the error
                    // branch, where errorBody() is null, the !! throws, and the inner catch yields
                    // the message "Error".
                    if (response.isSuccessful&&response.code()==200) {
                        // fetch is a suspend function, so it needs this coroutine to be called
                        // from the callback.
                        GlobalScope.launch {
                            val body: JsonElement? = response.body()
                            // A null body becomes an empty JsonObject, so listeners always receive
                            // a non-null element.
                            if (body == null) {
                                listener?.fetch(JsonObject(), apitype)
                            }else{
                                listener?.fetch(body, apitype)
                            }
                        }
                    } else {
                        try {
                            listener?.let {
                                it.onError(response.code(),try {
                                    // The error body is parsed as RegistrationSubmitResponseModel
                                    // and its Message field is used; any parse failure falls back
                                    // to "Error".
                                    Gson().fromJson(response.errorBody()!!.charStream(),
                                        RegistrationSubmitResponseModel::class.java).Message
                                } catch (t: Exception) {
                                    "Error"
                                },apitype)
                            }
                        } catch (e: Exception) {
                            // This outer catch handles exceptions thrown by the listener's own
                            // onError, which is then called again with a generic message.
                            listener?.onError(response.code(), "Error in fetching data", apitype)
                            e.printStackTrace()
                        }
                    }
                }
            })
        }
    }

    /**
     * This instance's own callbacks ignore their arguments and only write a log line.
     */
    override fun onError(errorCode: Int, errorMsg: String, apiType: String) {
        Log.e("Morgan", "Success")
    }

    suspend override fun fetch(response: JsonElement, apiType: String) {
        Log.e("Morgan", "Success")
    }

}
