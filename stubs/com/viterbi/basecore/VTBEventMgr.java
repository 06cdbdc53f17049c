// Stand-in for the maker's ad and statistics service (com.viterbi.basecore), which is not rebuilt:
// it shows no ads and counts nothing; statEventCommon lets the action go on at once, and the
// personalised-content flag is kept in the app's preferences.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class VTBEventMgr {
    private static final VTBEventMgr instance = new VTBEventMgr();
    private static final String PREFS = "vtb_event";
    private static final String PERSONAL_TYPE = "personal_type";

    public interface EventCallback {
        void eventFinish();
    }

    public static VTBEventMgr getInstance() {
        return instance;
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventBanner(Activity activity, View container) {
    }

    public void statEventTab(Activity activity, String tab) {
    }

    public void statEventActivity(Activity activity) {
    }

    public void statEventFirst(Activity activity) {
    }

    public boolean statEventPersonalType(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(PERSONAL_TYPE, true);
    }

    public void statEventPersonalType(Context context, boolean personal) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(PERSONAL_TYPE, personal).apply();
    }
}
