package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

import unnamed.ReceiptProblemEvent;
import unnamed.RxBus;

/**
 * One message of the message center: its title, time and what it asks of the user (extras
 * "title", "type", "timestamp"). For a receipt problem the action button sends the user back to
 * the forms, as the message center does.
 */
public class MsgDetailActivity extends BaseCompatActivity {

    public String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_detail;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        ((TextView) findViewById(R.id.tv_msg_title)).setText(getIntent().getStringExtra("title"));
        long timestamp = getIntent().getLongExtra("timestamp", 0);
        if (timestamp > 0) {
            ((TextView) findViewById(R.id.tv_msg_time)).setText(
                    new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(timestamp)));
        }
        TextView content = findViewById(R.id.tv_msg_content);
        if ("receiptHasProblem".equals(type)) {
            content.setText(R.string.msg_receipt_has_problem);
        } else if ("passportHasProblem".equals(type)) {
            content.setText(R.string.msg_passport_has_problem);
        }
        findViewById(R.id.rw_action).setVisibility("receiptHasProblem".equals(type) ? View.VISIBLE : View.GONE);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.rw_action) {
            RxBus.getDefault().post(new ReceiptProblemEvent());
        }
        finish();
    }
}
