// Stand-in for the unserved com.stealthcopter.networktools library: one device found on the subnet.
package com.stealthcopter.networktools.subnet;

import java.net.InetAddress;

public class Device {
    public String ip;
    public String hostname;
    public String mac;
    public float time = 0;

    public Device(InetAddress ip) {
        this.ip = ip.getHostAddress();
        this.hostname = this.ip; // no reverse DNS lookup: keeps scans quick
    }

    @Override
    public String toString() {
        return "Device{ip='" + ip + "', hostname='" + hostname + "', mac='" + mac + "', time=" + time + "}";
    }
}
