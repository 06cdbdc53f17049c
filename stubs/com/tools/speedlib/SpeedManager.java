// Stand-in for the unserved com.tools.speedlib library: times a TCP round trip, then downloads and
// uploads samples over HTTP. Host: system property speedlib.host (else pindCmd), port speedlib.port (18089).
package com.tools.speedlib;

import com.tools.speedlib.listener.NetDelayListener;
import com.tools.speedlib.listener.SpeedListener;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.util.Locale;

public class SpeedManager {
    private static final int SAMPLE_BYTES = 256 * 1024;
    private final NetDelayListener delayListener;
    private final SpeedListener speedListener;
    private final String host;
    private final int port, count, timeout;

    private SpeedManager(Builder b) {
        delayListener = b.delayListener;
        speedListener = b.speedListener;
        host = System.getProperty("speedlib.host", b.pingCmd);
        port = Integer.getInteger("speedlib.port", 18089);
        count = Math.max(1, b.count);
        timeout = Math.max(1, b.timeout);
    }

    /** Runs delay, download and upload phases; blocks until done. finishSpeed is always called once. */
    public void startSpeed() {
        long down = 0, up = 0;
        try {
            float delay = measureDelay();
            if (delayListener != null) delayListener.result(String.format(Locale.US, "%.2f", delay));
            down = phase(true, 0);
            up = phase(false, down);
        } catch (Exception ignored) {
            // a failed direction stays 0
        } finally {
            if (speedListener != null) speedListener.finishSpeed(down, up);
        }
    }

    private float measureDelay() {
        long t0 = System.nanoTime();
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress(host, port), timeout);
            return (System.nanoTime() - t0) / 1e6f;
        } catch (Exception e) {
            return 0f;
        }
    }

    /** Runs up to count samples within timeout ms; returns average bytes per second (0 on failure). */
    private long phase(boolean download, long downBps) {
        long deadline = System.currentTimeMillis() + timeout, bytes = 0, nanos = 0;
        byte[] buf = new byte[64 * 1024];
        for (int i = 0; i < count; i++) {
            int left = (int) (deadline - System.currentTimeMillis());
            if (left <= 0) break;
            HttpURLConnection c = null;
            long t0 = System.nanoTime(), n = 0;
            try {
                c = (HttpURLConnection) new URL("http://" + host + ":" + port
                        + (download ? "/download?bytes=" + SAMPLE_BYTES : "/upload")).openConnection();
                c.setConnectTimeout(left);
                c.setReadTimeout(left);
                c.setUseCaches(false);
                if (download) {
                    try (InputStream in = c.getInputStream()) {
                        for (int r; (r = in.read(buf)) > 0 && System.currentTimeMillis() < deadline; ) n += r;
                    }
                } else {
                    c.setDoOutput(true);
                    c.setRequestMethod("POST");
                    c.setFixedLengthStreamingMode(SAMPLE_BYTES);
                    try (OutputStream out = c.getOutputStream()) {
                        for (int w; n < SAMPLE_BYTES; n += w) out.write(buf, 0, w = (int) Math.min(buf.length, SAMPLE_BYTES - n));
                    }
                    if (c.getResponseCode() != 200) break;
                }
            } catch (Exception e) {
                break;
            } finally {
                if (c != null) c.disconnect();
            }
            bytes += n;
            nanos += System.nanoTime() - t0;
            long bps = nanos > 0 ? bytes * 1_000_000_000L / nanos : 0;
            if (speedListener != null) speedListener.speeding(download ? bps : downBps, download ? 0 : bps);
        }
        return nanos > 0 ? bytes * 1_000_000_000L / nanos : 0;
    }

    public static class Builder {
        private NetDelayListener delayListener;
        private SpeedListener speedListener;
        private String pingCmd = "127.0.0.1";
        private int count = 8, timeout = 5000;

        public Builder setNetDelayListener(NetDelayListener l) { delayListener = l; return this; }
        public Builder setSpeedListener(SpeedListener l) { speedListener = l; return this; }
        public Builder setPindCmd(String host) { pingCmd = host; return this; }
        public Builder setSpeedCount(int n) { count = n; return this; }
        public Builder setSpeedTimeOut(int ms) { timeout = ms; return this; }
        public SpeedManager builder() { return new SpeedManager(this); }
    }
}
