// Stand-in speed-test server for the unserved com.tools.speedlib library (loopback only):
// GET /download?bytes=N streams N bytes, POST /upload discards the body, HEAD/GET /ping answers 200.
package com.tools.speedlib.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SpeedTestServer {
    private static final long MAX_BYTES = 64L * 1024 * 1024;
    private final HttpServer server;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);

    private SpeedTestServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/download", SpeedTestServer::download);
        server.createContext("/upload", SpeedTestServer::upload);
        server.createContext("/ping", ex -> { ex.sendResponseHeaders(200, -1); ex.close(); });
        server.setExecutor(pool);
        server.start();
    }

    public static SpeedTestServer start(int port) throws IOException { return new SpeedTestServer(port); }

    public int getPort() { return server.getAddress().getPort(); }

    public void stop() { server.stop(0); pool.shutdownNow(); }

    private static void download(HttpExchange ex) throws IOException {
        long n = 0;
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) for (String p : q.split("&"))
            if (p.startsWith("bytes=")) try { n = Long.parseLong(p.substring(6)); } catch (NumberFormatException ignored) { }
        n = Math.max(0, Math.min(n, MAX_BYTES));
        ex.sendResponseHeaders(200, n == 0 ? -1 : n);
        try (OutputStream out = ex.getResponseBody()) {
            byte[] buf = new byte[64 * 1024];
            for (long left = n; left > 0; left -= buf.length) out.write(buf, 0, (int) Math.min(buf.length, left));
        }
    }

    private static void upload(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            byte[] buf = new byte[64 * 1024];
            while (in.read(buf) >= 0) { /* discard */ }
        }
        ex.sendResponseHeaders(200, -1);
        ex.close();
    }

    public static void main(String[] args) throws Exception {
        SpeedTestServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18089);
        System.out.println("SpeedTestServer listening on 127.0.0.1:" + s.getPort());
        Thread.currentThread().join();
    }
}
