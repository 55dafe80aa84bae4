package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the SelfCare backend, which can't be had here: a small HTTP server on 127.0.0.1 that
 * serves the app's POST endpoints under api/selfcare/ with JSON shaped by the app's models, and
 * keeps its state in memory. OTPs are printed to standard output in place of the e-mail.
 *
 * Run: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=standin.SelfCareStandInServer
 * (port from -Dstandin.port, default 8080; employee records from stubs/employees.json).
 */
public final class SelfCareStandInServer {
    public static final String BASE_PATH = "/api/selfcare/";
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer server;
    private final JsonObject employees;
    private final Map<String, String> otpByEmail = new ConcurrentHashMap<>();
    private final Map<String, String> emailByToken = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> registrationByEmail = new ConcurrentHashMap<>();
    /** Bodies of reportIssues, reportPositive and submitVitals, by endpoint name. */
    public final Map<String, List<JsonObject>> received = new ConcurrentHashMap<>();

    public SelfCareStandInServer(int port, Path employeeFile) throws IOException {
        employees = Files.exists(employeeFile)
                ? GSON.fromJson(new String(Files.readAllBytes(employeeFile), StandardCharsets.UTF_8), JsonObject.class)
                : new JsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(BASE_PATH, this::handle);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(System.getProperty("standin.port", "8080"));
        SelfCareStandInServer standIn = new SelfCareStandInServer(port, Paths.get("stubs", "employees.json")).start();
        System.out.println("SelfCare stand-in server at " + standIn.baseUrl());
    }

    public SelfCareStandInServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE_PATH;
    }

    /** The OTP last sent to this e-mail, as a user reads it from the mail; null when none is pending. */
    public String otpFor(String email) {
        return otpByEmail.get(email.toLowerCase());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, answer("", "Only POST is served", "error"));
                return;
            }
            JsonObject body;
            try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                body = GSON.fromJson(reader, JsonObject.class);
            }
            if (body == null) {
                body = new JsonObject();
            }
            String endpoint = exchange.getRequestURI().getPath().substring(BASE_PATH.length());
            switch (endpoint) {
                case "requestOtp": requestOtp(exchange, body); break;
                case "login": login(exchange, body); break;
                case "isRegistered": isRegistered(exchange, body); break;
                case "submitRegistration": submitRegistration(exchange, body); break;
                case "reportIssues":
                case "reportPositive":
                case "submitVitals": store(exchange, endpoint, body); break;
                default: reply(exchange, 404, answer("", "Unknown endpoint " + endpoint, "error"));
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, answer("", "Bad request: " + e.getMessage(), "error"));
        }
    }

    private void requestOtp(HttpExchange exchange, JsonObject body) throws IOException {
        String email = text(body, "email").toLowerCase();
        if (email.isEmpty()) {
            reply(exchange, 400, answer("", "E-mail is required", "error"));
            return;
        }
        String otp = String.format("%06d", RANDOM.nextInt(1_000_000));
        otpByEmail.put(email, otp);
        System.out.println("OTP for " + email + ": " + otp);
        reply(exchange, 200, answer("", "OTP sent to " + email, "success"));
    }

    private void login(HttpExchange exchange, JsonObject body) throws IOException {
        String email = text(body, "email").toLowerCase();
        String otp = text(body, "otp");
        if (otp.isEmpty() || !otp.equals(otpByEmail.get(email))) {
            reply(exchange, 401, answer("", "Invalid OTP", "error"));
            return;
        }
        otpByEmail.remove(email);
        String token = UUID.randomUUID().toString();
        emailByToken.put(token, email);
        JsonObject data = new JsonObject();
        JsonObject record = employees.has(email) ? employees.getAsJsonObject(email) : new JsonObject();
        for (String field : new String[]{"employeeDesignation", "employeeId", "employeeJoiningDate", "employeeName",
                "gender", "lastDateOfContract", "managerDesignation", "managerName", "mobile"}) {
            data.addProperty(field, text(record, field));
        }
        data.addProperty("token", token);
        reply(exchange, 200, answer(data, "Login successful", "success"));
    }

    private void isRegistered(HttpExchange exchange, JsonObject body) throws IOException {
        String email = emailOf(exchange, body);
        if (email == null) {
            return;
        }
        JsonObject registration = registrationByEmail.get(email);
        if (registration == null) {
            reply(exchange, 200, answer("", "Employee not registered", "success"));
        } else {
            reply(exchange, 200, answer(registration, "Employee registered", "success"));
        }
    }

    private void submitRegistration(HttpExchange exchange, JsonObject body) throws IOException {
        String email = emailOf(exchange, body);
        if (email == null) {
            return;
        }
        if (registrationByEmail.putIfAbsent(email, body) != null) {
            reply(exchange, 409, answer("", "Employee Already Registered", "error"));
            return;
        }
        reply(exchange, 200, answer("", "Employee registered", "success"));
    }

    private void store(HttpExchange exchange, String endpoint, JsonObject body) throws IOException {
        if (emailOf(exchange, body) == null) {
            return;
        }
        received.computeIfAbsent(endpoint, k -> new ArrayList<>()).add(body);
        reply(exchange, 200, answer("", "Saved", "success"));
    }

    /** The e-mail behind the body's token, or null after answering 401 for an unknown token. */
    private String emailOf(HttpExchange exchange, JsonObject body) throws IOException {
        String email = emailByToken.get(text(body, "token"));
        if (email == null) {
            reply(exchange, 401, answer("", "Invalid token", "error"));
        }
        return email;
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject answer(Object data, String message, String status) {
        JsonObject answer = new JsonObject();
        answer.add("Data", GSON.toJsonTree(data));
        answer.addProperty("Message", message);
        answer.addProperty("status", status);
        return answer;
    }

    private static void reply(HttpExchange exchange, int code, JsonObject answer) throws IOException {
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
