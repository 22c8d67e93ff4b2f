/*
 * Feedback screen where the header's right view acts as a submit button. A non-empty entry posts
 * two messages to mHandler: one shows a progress dialog at once, the other, 2000 ms later,
 * dismisses it, closes the screen and shows a success toast. The entered text is only tested for
 * emptiness and is not used further here, and an empty entry only triggers a prompt toast.
 */
package cn.ty.upstorewannianli.ui.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.ty.upstorewannianli.base.BaseActivity;

import cn.ty.upstorewannianli.R;

public class FankuiActivity extends BaseActivity implements View.OnClickListener {


    private LinearLayout back;
    private TextView title;
    private LinearLayout submit;
    private EditText editText;

    @Override
    public void initView() {
        editText = findViewById(R.id.content);
        submit = findViewById(R.id.right);
        submit.setVisibility(View.VISIBLE);
        title = findViewById(R.id.title);
        submit.setOnClickListener(this);
        title.setText("意见反馈");
        findViewById(R.id.left).setOnClickListener(this);
        // The dialog must exist before any message reaches mHandler; that holds because messages
        // are only sent from onClick, after initView has run.
        dialog = new ProgressDialog(this);

    }

    @Override
    public int getLayout() {
        return R.layout.activity_sujia;
    }


    @Override
    public void onClick(View v) {
        // The back view and the submit view both use this activity as their listener, so the two
        // are told apart by view id.
        int id = v.getId();
        if (id == R.id.left) {
            finish();
        } else if (id == R.id.right) {
            String input = editText.getText().toString();
            // toString never returns null here, so the empty test does the real work; text made
            // only of spaces still counts as input.
            if (input != null && !input.isEmpty()) {
                // Message 1 is queued right away and message 2 after 2000 ms, so the dialog stays
                // up for about two seconds before the success path runs.
                mHandler.sendEmptyMessage(1);
                mHandler.sendEmptyMessageDelayed(2, 2000);
            } else {
                Toast.makeText(this, "请输入您的反馈内容", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public ProgressDialog dialog;
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int type = msg.what;
            switch (type) {
                case 1:
                    dialog.setTitle("提交中...");
                    dialog.show();
                    break;
                case 2:
                    dialog.dismiss();
                    // The toast uses the activity as its context; finish only schedules closing,
                    // so the context is still usable on this line.
                    finish();
                    Toast.makeText(FankuiActivity.this, "反馈成功！", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
}
