/*
 * Runs once per process before any activity or service starts. Paper and Utils are initialised
 * first so that code elsewhere can use them at once; only then is the channel meta-data copied
 * into the static field.
 */
package com.lordenia.vsix.common;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

import io.paperdb.Paper;

/**
 * Sets up Paper and utilcodex, and reads the distribution channel from the manifest's
 * viterbi_app_channel meta-data.
 */
public class App extends Application {
    /**
     * Stays empty when the meta-data bundle is missing, when it has no such key, or when the
     * package lookup fails.
     */
    public static String viterbi_app_channel = "";

    @Override
    public void onCreate() {
        super.onCreate();
        Paper.init(this);
        Utils.init(this);
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                viterbi_app_channel = info.metaData.getString("viterbi_app_channel", "");
            }
        } catch (PackageManager.NameNotFoundException e) {
            viterbi_app_channel = "";
        }
    }
}
