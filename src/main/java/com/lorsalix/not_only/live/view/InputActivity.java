package com.lorsalix.not_only.live.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorsalix.not_only.R;
import com.lorsalix.not_only.base.BaseActivity;
import com.lorsalix.not_only.live.chatroom.input.InputConfig;

/**
 * Full-screen text input of the live room. The text typed is handed to the room through the
 * static proxy given to startActivityForResult; the screen then closes. It replies with request
 * code 20: "EXTRA_TEXT" the text left in the box and "EXTRA_MODE" (1 emoji, 2 actions, 0 none).
 * The room's InputConfig turns the emoji, action and audio buttons off; this screen has none.
 */
public class InputActivity extends BaseActivity {

    public static final int REQ_CODE = 20;
    public static final String EXTRA_TEXT = "EXTRA_TEXT";
    public static final String EXTRA_MODE = "EXTRA_MODE";

    private static InputActivityProxy mProxy;

    private EditText editText;
    private TextView sendButton;

    public static void startActivityForResult(Activity activity, String text, InputConfig config, InputActivityProxy proxy) {
        mProxy = proxy;
        Intent intent = new Intent(activity, InputActivity.class);
        intent.putExtra(EXTRA_TEXT, text);
        activity.startActivityForResult(intent, REQ_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_input);
        editText = findViewById(R.id.editTextMessage);
        sendButton = findViewById(R.id.buttonSendMessage);

        String text = getIntent().getStringExtra(EXTRA_TEXT);
        if (!TextUtils.isEmpty(text)) {
            editText.setText(text);
            editText.setSelection(text.length());
        }
        editText.requestFocus();

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editText.getText().toString();
                if (TextUtils.isEmpty(content.trim())) {
                    return;
                }
                if (mProxy != null) {
                    mProxy.onSendMessage(content);
                }
                editText.setText("");
                finish();
            }
        });
        // A tap outside the input box closes the screen, keeping the draft.
        findViewById(R.id.live_input_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void finish() {
        Intent data = new Intent();
        data.putExtra(EXTRA_TEXT, editText == null ? "" : editText.getText().toString());
        data.putExtra(EXTRA_MODE, 0);
        setResult(RESULT_OK, data);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            mProxy = null;
        }
    }

    public interface InputActivityProxy {
        void onSendMessage(String text);
    }
}
