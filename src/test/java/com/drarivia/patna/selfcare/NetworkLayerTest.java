/*
 * Starts a JDK HttpServer on loopback and points the selfcare.baseUrl system property at it, so
 * APIPresenter and ApiClient send real HTTP to the test. The handler records each request's
 * method, path, devicetype and Content-Type headers and body in requests. It answers with
 * answerCode and answerBody, which the tests change between calls. Result turns the presenter's
 * callbacks into one string that the test thread awaits. The tests cover a successful fetch, the
 * response-code listener, how non-200 answers map to onError, and a device with no network.
 */
package com.drarivia.patna.selfcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.test.core.app.ApplicationProvider;

import com.drarivia.patna.selfcare.model.LoginModelRequest;
import com.drarivia.patna.selfcare.model.OTPModelRequest;
import com.drarivia.patna.selfcare.net_utils.APIPresenter;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.api.client.ApiClient;
import app.api.service.ApiCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** APIPresenter -> ApiClient -> RestApi posts JSON with the device header and reports results. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class NetworkLayerTest {
    @Rule
    public final AppHost host = new AppHost();
    /**
     * Created fresh in setUp and stopped in tearDown, so every test gets its own port and an empty
     * request log.
     */
    private HttpServer recorder;
    /**
     * The handler adds to this list on the server's thread while the asserts read it on the test
     * thread, hence a concurrent list.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * The handler reads these two fields on every request, so a test can change the answer between
     * calls; the defaults are a 200 with a success body.
     */
    private int answerCode = 200;
    private String answerBody = "{\"Data\":\"\",\"Message\":\"OTP sent\",\"status\":\"success\"}";

    /** The callback the screens implement: records what the presenter reports. */
    static final class Result implements ApiCallback {
        /**
         * The count of one lets the first callback release await.
         */
        final CountDownLatch done = new CountDownLatch(1);
        String outcome;

        @Override
        public void onError(int code, String message, String requester) {
            outcome = "error " + code + " " + message + " " + requester;
            done.countDown();
        }

        /**
         * Seen from Java, a Kotlin suspend function takes a Continuation and returns Object;
         * returning Unit.INSTANCE completes it without suspending.
         */
        @Override
        public Object fetch(JsonElement response, String requester, Continuation<? super Unit> continuation) {
            outcome = "fetch " + response + " " + requester;
            done.countDown();
            return Unit.INSTANCE;
        }

        /**
         * Fails the test if no callback arrives within 10 seconds; outcome is set before
         * countDown, so the latch makes it visible here.
         */
        String await() throws InterruptedException {
            assertTrue(done.await(10, TimeUnit.SECONDS));
            return outcome;
        }
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and backlog 0 asks for the default queue
        // length.
        recorder = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The single context "/" catches every path, so any endpoint the client calls is recorded.
        recorder.createContext("/", exchange -> {
            // The body is read in full before the answer is sent.
            byte[] body = exchange.getRequestBody().readAllBytes();
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath()
                    + " devicetype=" + exchange.getRequestHeaders().getFirst("devicetype")
                    + " type=" + exchange.getRequestHeaders().getFirst("Content-Type")
                    + " " + new String(body, StandardCharsets.UTF_8));
            byte[] answer = answerBody.getBytes(StandardCharsets.UTF_8);
            // Sends the status and the exact body length, then writes the body and closes the
            // stream, which ends the exchange.
            exchange.sendResponseHeaders(answerCode, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        recorder.start();
        // The chosen port and the /api/selfcare/ prefix go into the base URL; this is why the
        // recorded path for requestOtp reads /api/selfcare/requestOtp.
        System.setProperty("selfcare.baseUrl", "http://127.0.0.1:" + recorder.getAddress().getPort() + "/api/selfcare/");
    }

    @After
    public void tearDown() {
        recorder.stop(0);
    }

    /**
     * Builds a presenter with the application context, a fresh Result, the request object and the
     * API name, calls hitAPI, and blocks until a callback reports.
     */
    private String post(Object request, String apiType) throws InterruptedException {
        Result result = new Result();
        new APIPresenter(ApplicationProvider.getApplicationContext(), result, request, apiType).hitAPI();
        return result.await();
    }

    @Test
    public void aRequestIsPostedAsJsonWithTheDeviceHeaderAndItsAnswerFetched() throws Exception {
        // The API name appears twice: as the final path segment and as the requester passed back
        // to fetch.
        assertEquals("fetch {\"Data\":\"\",\"Message\":\"OTP sent\",\"status\":\"success\"} requestOtp",
                post(new OTPModelRequest("a@b.example"), "requestOtp"));
        // The whole exchange must match one string: POST, the device header set to android, a JSON
        // content type with UTF-8, and the request serialised to a single email field.
        assertEquals(List.of("POST /api/selfcare/requestOtp devicetype=android type=application/json; charset=UTF-8 {\"email\":\"a@b.example\"}"),
                requests);
    }

    @Test
    public void theResponseCodeListenerHearsEachStatus() throws Exception {
        List<Integer> codes = new CopyOnWriteArrayList<>();
        ApiClient client = new ApiClient();
        // The listener is set before createApi, and execute() runs each call synchronously, so
        // both codes are recorded before the assert.
        client.listener = codes::add;
        client.createApi(ApiClient.RequestType.LOCAL).requestOtp(new OTPModelRequest("a@b.example")).execute();
        // Switching to 401 for the second call shows the listener hears non-200 statuses too, in
        // call order.
        answerCode = 401;
        client.createApi(ApiClient.RequestType.LOCAL).requestOtp(new OTPModelRequest("a@b.example")).execute();
        assertEquals(List.of(200, 401), codes);
    }

    @Test
    public void aNon200AnswerGivesOnErrorWithItsMessageOrError() throws Exception {
        // A 401 with a JSON Message passes that message to onError along with the code and the
        // requester.
        answerCode = 401;
        answerBody = "{\"Message\":\"Invalid OTP\"}";
        assertEquals("error 401 Invalid OTP login", post(new LoginModelRequest("a@b.example", "CARE Pay-roll", "123456"), "login"));
        // A 500 with a body that is not JSON falls back to the word Error.
        answerCode = 500;
        answerBody = "<html>down</html>";
        assertEquals("error 500 Error login", post(new LoginModelRequest("a@b.example", "CARE Pay-roll", "123456"), "login"));
        // A 201 also goes to onError with Error even though its JSON has a Message, so not every
        // non-200 code takes its message from the body.
        answerCode = 201;
        answerBody = "{\"Message\":\"Created\"}";
        assertEquals("error 201 Error login", post(new LoginModelRequest("a@b.example", "CARE Pay-roll", "123456"), "login"));
    }

    @Test
    public void withoutANetworkTheListenerGetsMinus100AndNothingIsSent() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Empty capabilities on the active network make the presenter treat the device as offline.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        assertEquals("error -100 Internet Connection Not available requestOtp", post(new OTPModelRequest("a@b.example"), "requestOtp"));
        // The -100 answer comes without any request reaching the server.
        assertTrue(requests.isEmpty());
    }
}
