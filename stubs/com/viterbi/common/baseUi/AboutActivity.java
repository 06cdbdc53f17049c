// SKELETON: to be written whole (issue 7).
package com.viterbi.common.baseUi;

import android.app.Activity;

public class AboutActivity extends Activity {
}
