package lcmservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the LCM web service, on LCM_SERVER's port: answers /lcm and keeps what /feedback gets. */
public final class LcmService {
    public static final List<String> feedback = new CopyOnWriteArrayList<>();
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        URI uri = URI.create(System.getenv().getOrDefault("LCM_SERVER", "http://localhost:8080"));
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext("/lcm", exchange -> {
            Map<String, String> form = form(exchange);
            try {
                send(exchange, 200, answer(form.get("lcm_type"), form.get("lcm_numbers")).toString());
            } catch (IllegalArgumentException | JSONException e) {
                send(exchange, 400, e.getMessage());
            }
        });
        server.createContext("/feedback", exchange -> {
            feedback.add(form(exchange).get("feedback"));
            send(exchange, 200, "");
        });
        server.start();
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2) {
                form.put(parts[0], URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static List<Long> primeFactors(long number) {
        List<Long> factors = new ArrayList<>();
        for (long p = 2; number > 1; p++) {
            for (; number % p == 0; number /= p) {
                factors.add(p);
            }
        }
        return factors;
    }

    private static long gcd(long a, long b) {
        return b == 0 ? a : gcd(b, a % b);
    }

    private static JSONObject answer(String type, String text) throws JSONException {
        if (text == null || !text.matches("\\d+(,\\d+)+") || text.matches("(.*,)?0+(,.*)?")) {
            throw new IllegalArgumentException("Enter two or more whole numbers of 1 or more, separated by commas.");
        }
        long[] numbers = Arrays.stream(text.split(",")).mapToLong(Long::parseLong).toArray();
        JSONArray texts = new JSONArray(Arrays.asList(text.split(","))), factors = new JSONArray(), powers = new JSONArray();
        long lcm = 1;
        for (long number : numbers) {
            List<Long> primes = primeFactors(number);
            JSONArray power = new JSONArray();
            for (long p : new TreeSet<>(primes)) {
                int count = Collections.frequency(primes, p);
                power.put(count == 1 ? "" + p : p + "^" + count);
            }
            factors.put(new JSONArray(primes));
            powers.put(power);
            lcm = lcm / gcd(lcm, number) * number;
        }
        JSONArray lcmFactors = new JSONArray(primeFactors(lcm));
        JSONObject answer = new JSONObject().put("lcm", lcm);
        if ("prime_factorization_lcm".equals(type)) {
            return answer.put("numbers", texts).put("factors", factors).put("powers", powers).put("lcm_factors", lcmFactors);
        }
        if ("division_method".equals(type)) {
            // A number that the divisor doesn't divide carries down
            JSONArray steps = new JSONArray(), row = texts;
            for (int i = 0; i < lcmFactors.length(); i++) {
                long divisor = lcmFactors.getLong(i);
                JSONArray next = new JSONArray();
                for (int j = 0; j < row.length(); j++) {
                    long number = row.getLong(j);
                    next.put("" + (number % divisor == 0 ? number / divisor : number));
                }
                steps.put(new JSONArray().put("" + divisor).put(row));
                row = next;
            }
            return answer.put("steps", steps).put("remaining", row).put("divisors", lcmFactors);
        }
        JSONArray multiples = new JSONArray();
        for (long number : numbers) {
            if (lcm / number > 20) {
                return answer.put("multiples", new JSONArray().put("Too many multiples to list here."));
            }
            JSONArray list = new JSONArray();
            for (long multiple = number; multiple <= lcm; multiple += number) {
                list.put(multiple);
            }
            multiples.put(new JSONObject().put("number", "" + number).put("factors", list));
        }
        return answer.put("multiples", multiples);
    }
}
