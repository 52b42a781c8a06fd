/*
 * Collects one person entry as last name, first name and passport number. It returns the entry to
 * the caller as "Last First,passport" under "person_info" with RESULT_OK. When started with
 * "old_data", it switches to an edit title and prefills the fields by splitting that text. Back
 * finishes with no result intent.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;

public class AddRollByWriteActivity extends BaseCompatActivity {

    @BindView(R.id.et_passport_last_name) public EditText lastnameView;
    @BindView(R.id.et_passport_first_name) public EditText firstnameView;
    @BindView(R.id.et_passport_number) public EditText passportView;
    @BindView(R.id.title_bar) public TitleBar titleBar;
    /**
     * Null or empty for a new entry; otherwise the entry being edited, in the same comma form.
     */
    public String oldData;

    @Override public int getLayoutId() {
        return R.layout.activity_add_roll_by_write;
    }

    @Override public void initContentView(Bundle savedInstanceState) {
        oldData = getIntent().getStringExtra("old_data");

        if (!TextUtils.isEmpty(oldData)) {
            titleBar.setTitle(getResources().getString(R.string.label_edit_item));
            // The text before the first comma is the name. Its first space-separated word is the
            // last name and the rest, trimmed, is the first name. For example "AB CD EF,X1" gives
            // last "AB", first "CD EF" and passport "X1".
            String nameSegment = oldData.split(",")[0];
            String lastName = nameSegment.split(" ")[0];
            String firstName = nameSegment.substring(lastName.length(), nameSegment.length()).trim();
            String passport = oldData.split(",")[1];
            lastnameView.setText(lastName);
            firstnameView.setText(firstName);
            passportView.setText(passport);
        }
    }

    @OnClick({ R.id.btn_back, R.id.tv_confirm }) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_confirm:
                submitPerson();
                break;
        }
    }

    /**
     * The emptiness check runs on the trimmed names and the raw passport. Trimming applies only to
     * the names, not the passport.
     */
    public final void submitPerson() {
        String firstName, lastName, passport;
        firstName = firstnameView.getText().toString().trim();
        lastName = lastnameView.getText().toString().trim();
        passport = passportView.getText().toString();

        // Any empty field shows a hint and keeps the screen open.
        if (TextUtils.isEmpty(lastName) || TextUtils.isEmpty(firstName) || TextUtils.isEmpty(passport)) {
            showToast(R.string.label_input_empty_hint);
        } else {
            firstName = firstName.trim();
            lastName = lastName.trim();
            Intent intent = new Intent();
            StringBuilder builder = new StringBuilder();
            // This order and separator match what AddRollActivity splits on, with the passport
            // after the single comma.
            builder.append(lastName).append(" ").append(firstName).append(",").append(passport);
            intent.putExtra("person_info", builder.toString());
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
