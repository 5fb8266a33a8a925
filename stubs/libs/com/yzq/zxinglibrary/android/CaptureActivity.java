/*
 * Stand-in for zxinglibrary's com.yzq.zxinglibrary.android.CaptureActivity. There is no camera here: the screen
 * takes the code's text as typed (or pasted) input, and "确定" returns it as the scan result, RESULT_OK with the
 * String extra "codedContent". Must be registered in the app's manifest.
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        EditText content = new EditText(this);
        content.setHint("扫描内容");
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            String text = content.getText().toString();
            if (text.isEmpty()) {
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("codedContent", text));
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(confirm);
        setContentView(root);
    }
}
