/*
 * Plain holder of four strings, each null until its setter runs; nothing is parsed or checked
 * here, so whoever fills it decides the units and the formats.
 */
package com.lordenia.vsix.entitys;

/**
 * One speed-test run: delay, download and upload texts, and when it finished.
 */
public class WifiEntity {
    /**
     * The bare delay number as text: HistoryActivity adds the "延迟:" label and the "ms" unit around
     * it.
     */
    private String ms;
    private String downloadSpeed;
    private String uploadSpeed;
    private String time;

    public String getMs() {
        return ms;
    }

    public void setMs(String ms) {
        this.ms = ms;
    }

    public String getDownloadSpeed() {
        return downloadSpeed;
    }

    public void setDownloadSpeed(String downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public String getUploadSpeed() {
        return uploadSpeed;
    }

    public void setUploadSpeed(String uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
