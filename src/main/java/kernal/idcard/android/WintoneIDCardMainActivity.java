/*
 * Activity whose only work on creation is to inflate activity_wintone_idcard_main as its content
 * view.
 */
package kernal.idcard.android;

import android.app.Activity;
import android.os.Bundle;

public class WintoneIDCardMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wintone_idcard_main);
    }


}
