// SKELETON: to be written whole (issue 7).
package com.viterbi.common.baseUi;

import android.app.Activity;

public class UserPrivacyOrAgreementActivity extends Activity {
    public enum PRIVACY {privacy, agreement}
}
