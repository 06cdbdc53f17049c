// Stand-in for the maker's base library screen (com.viterbi.common), which no registry serves:
// shows the privacy policy's or the user agreement's title with the company and app names.
package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    public enum PRIVACY {privacy, agreement}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        TextView text = new TextView(this);
        text.setText((PRIVACY.privacy.name().equals(intent.getStringExtra("type")) ? "隐私政策" : "用户协议")
                + "\n" + intent.getStringExtra("replayCompanyName") + "\n" + intent.getStringExtra("replayAppName"));
        setContentView(text);
    }
}
