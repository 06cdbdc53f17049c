// Stand-in for the unserved com.tools.speedlib library: callbacks for speed-test progress and result.
package com.tools.speedlib.listener;

public interface SpeedListener {
    /** Progress sample, bytes per second (0 for a direction not measured yet). */
    void speeding(long downBps, long upBps);

    /** Final download and upload speed, bytes per second (0 for a failed direction). */
    void finishSpeed(long downBps, long upBps);
}
