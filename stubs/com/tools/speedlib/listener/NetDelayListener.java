// Stand-in for the unserved com.tools.speedlib library: callback for the measured network delay.
package com.tools.speedlib.listener;

public interface NetDelayListener {
    /** Round-trip delay in milliseconds as a number string, e.g. "0.42". */
    void result(String delayed);
}
