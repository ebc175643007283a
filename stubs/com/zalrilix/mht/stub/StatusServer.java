package com.zalrilix.mht.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the game's status server, on 127.0.0.1: every request gets the answer it was
 * started with.
 */
public class StatusServer {

    /** The answer that MainActivity.reqVersionTask reads: trial_ver inside the JSON string "d". */
    public static String versionAnswer(int trialVer) {
        return "{\"d\":\"{\\\"trial_ver\\\":" + trialVer + "}\"}";
    }

    public static HttpServer start(String answer) throws IOException {
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** The STATUS_URL that points at server: it ends in the parameter that takes the channel. */
    public static String statusUrl(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/version?qudao=";
    }
}
