// Stand-in for Aliyun's recording screen: returns at once with result_type 4002 (recorded) and
// output_path = the file named by the system property shop.recorder.output; cancelled when unset.
package com.aliyun.apsaravideo.recorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

public class RecorderActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = System.getProperty("shop.recorder.output");
        if (TextUtils.isEmpty(path)) setResult(RESULT_CANCELED);
        else setResult(RESULT_OK, new Intent().putExtra("result_type", 4002).putExtra("output_path", path));
        finish();
    }
}
