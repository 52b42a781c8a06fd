package pelvorio.de.tuishuibaoandroid.code.moudle.ocr;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.kernal.lisence.Common;
import com.kernal.lisence.ProcedureAuthOperate;

import pelvorio.de.tuishuibaoandroid.R;

/**
 * The passport scanner. It runs only with a licence for the recogniser (extra "devcode"); the
 * licence check refuses, so the screen says so and closes, and the guide enters tourists by hand.
 */
public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int auth = new ProcedureAuthOperate(this).getDalbeliaAuth("passport", getIntent().getStringExtra("devcode"),
                "", "", "", "", "", getPackageName());
        if (auth == Common.REFUSED) {
            Toast.makeText(this, R.string.label_scan_not_licensed, Toast.LENGTH_LONG).show();
            finish();
        }
    }
}
