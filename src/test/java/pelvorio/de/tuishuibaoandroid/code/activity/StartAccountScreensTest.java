package pelvorio.de.tuishuibaoandroid.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dalbelia.idcard.android.AuthService;
import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.TestBackend;
import unnamed.AuthInfo;
import unnamed.EventCallback;
import unnamed.LoginEvent;
import unnamed.RxBus;

/** The calling-code picker, and the passport scanner's licence check (which stays in force). */
@RunWith(RobolectricTestRunner.class)
public class StartAccountScreensTest {

    @Test
    public void pickingACountryHandsItsCallingCodeToTheScreenBelow() {
        final List<String> picked = new ArrayList<>();
        RxBus.getInstance().register(LoginEvent.class);
        RxBus.getInstance().subscribe(new EventCallback<LoginEvent>() {
            @Override
            public void onEvent(LoginEvent event) {
                picked.add(event.getNationality().getPhone());
            }
        });
        NationalityActivity screen = Robolectric.buildActivity(NationalityActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestBackend.idle();

        assertEquals("+49", picked.get(picked.size() - 1));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theLicenceCheckOfThePassportScannerRefuses() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        AuthService service = Robolectric.buildService(AuthService.class).create().get();
        AuthInfo request = new AuthInfo();
        request.packageNames = RuntimeEnvironment.getApplication().getPackageName();

        assertNotEquals(0, service.binder.authorize(request));
    }
}
