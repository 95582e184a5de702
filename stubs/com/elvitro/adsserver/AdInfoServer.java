package com.elvitro.adsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the ad library's ad-info server: a small HTTP server on 127.0.0.1 that holds the ad
 * info of one app. It answers MosNet's POST with that ad info (JSON) when the x-app-id and
 * x-secret-key headers match the app's, and with 403 otherwise.
 */
public class AdInfoServer {
    private final HttpServer server;

    /**
     * Starts on the given port (0 picks a free one).
     */
    public AdInfoServer(final String appId, final String secretKey, final String adInfoJson, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                exchange.getRequestBody().readAllBytes();
                boolean allowed = "POST".equals(exchange.getRequestMethod())
                        && appId.equals(exchange.getRequestHeaders().getFirst("x-app-id"))
                        && secretKey.equals(exchange.getRequestHeaders().getFirst("x-secret-key"));
                byte[] body = (allowed ? adInfoJson : "forbidden").getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(allowed ? 200 : 403, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
    }

    /** The address to give MosNet through the elvitro.ads.url system property. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v2/";
    }

    public void stop() {
        server.stop(0);
    }
}
