// Stand-in for the unserved com.stealthcopter.networktools library: probes x.y.z.1..254 of the local /24
// with InetAddress.isReachable. The local address comes from system property networktools.localAddress;
// only loopback addresses are accepted, anything else (or missing) falls back to 127.0.0.1.
package com.stealthcopter.networktools;

import com.stealthcopter.networktools.subnet.Device;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class SubnetDevices {
    private static final int TIMEOUT_MS = 500, THREADS = 10;
    private final byte[] base;

    public interface OnSubnetDeviceFound {
        void onDeviceFound(Device device);

        void onFinished(ArrayList<Device> devicesFound);
    }

    private SubnetDevices(byte[] base) { this.base = base; }

    public static SubnetDevices fromLocalAddress() {
        byte[] b = {127, 0, 0, 1};
        try {
            InetAddress a = InetAddress.getByName(System.getProperty("networktools.localAddress", "127.0.0.1"));
            if (a.isLoopbackAddress() && a.getAddress().length == 4) b = a.getAddress();
        } catch (Exception ignored) {
            // keep 127.0.0.1
        }
        return new SubnetDevices(b);
    }

    /** Starts the scan and returns at once; callbacks come from background threads. */
    public SubnetDevices findDevices(final OnSubnetDeviceFound listener) {
        final Device[] found = new Device[255];
        final ExecutorService pool = Executors.newFixedThreadPool(THREADS);
        for (int i = 1; i <= 254; i++) {
            final int n = i;
            pool.execute(() -> {
                try {
                    InetAddress a = InetAddress.getByAddress(new byte[]{base[0], base[1], base[2], (byte) n});
                    long t0 = System.nanoTime();
                    if (a.isReachable(TIMEOUT_MS)) {
                        Device d = new Device(a);
                        d.time = (System.nanoTime() - t0) / 1e6f;
                        synchronized (found) { found[n] = d; }
                        if (listener != null) listener.onDeviceFound(d);
                    }
                } catch (Exception ignored) {
                    // unreachable
                }
            });
        }
        pool.shutdown();
        new Thread(() -> {
            try {
                pool.awaitTermination(1, TimeUnit.HOURS);
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
            ArrayList<Device> list = new ArrayList<>();
            synchronized (found) { for (Device d : found) if (d != null) list.add(d); }
            if (listener != null) listener.onFinished(list);
        }, "SubnetDevices-finish").start();
        return this;
    }
}
