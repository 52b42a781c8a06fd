/*
 * Base activity for the app's screens. On create it registers with AppManager and asks the
 * application component to inject it; on destroy it hands itself back to AppManager before the
 * framework teardown. It hides the soft keyboard when a touch lands outside the focused EditText.
 * It keeps one lazily built progress dialog that showLoading and hideLoading drive on the UI
 * thread, and it wraps intent building, activity starts and toasts.
 */
package pelvorio.de.tuishuibaoandroid.code.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import pelvorio.de.tuishuibaoandroid.code.common.AppManager;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomizedProgressDialog;

import unnamed.ToastUtils;
import unnamed.ActivityHolder;
import unnamed.AppModule;

@SuppressLint("NewApi")
public class BaseActivity extends RxAppCompatActivity {

    /**
     * Stays null until the first showLoading, then is reused; hideLoading checks for null.
     */
    public ProgressDialog progressDialog;

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS hides the keyboard unless it was opened with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Determine if you need to hide the soft input
     */
    private boolean isShouldHideKeyboard(View view, MotionEvent motionEvent) {
        // Only a focused EditText can trigger hiding; a null focus or any other view returns
        // false, and that stops dispatchTouchEvent from using a null view.
        if (view != null && (view instanceof EditText)) {
            int location[] = {0,0};
            view.getLocationInWindow(location);
            int x = location[0];
            int y = location[1];
            int bottom = y + view.getHeight();
            int right = x + view.getWidth();
            // True when the touch falls outside the view's rectangle, with an edge counting as
            // outside. Example: a view at (100,200) sized 300x50 spans x 100..400 and y 200..250,
            // so a touch at (150,260) lies below the bottom and returns true.
            return !(motionEvent.getX() > x) || !(motionEvent.getX() < right)
                    || !(motionEvent.getY() > y) || !(motionEvent.getY() < bottom);
        }
        return false;
    }

    /**
     * Hides the soft keyboard when touching outside the focused EditText
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Checked only on ACTION_DOWN, so moves and lifts never re-run the test.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocusView = this.getCurrentFocus();
            if (isShouldHideKeyboard(currentFocusView, event)) {
                hideKeyboard(currentFocusView.getWindowToken());
            }
        }
        // The event is always passed on, so hiding the keyboard does not consume the tap and the
        // touched view still receives it.
        return super.dispatchTouchEvent(event);
    }

    public ActivityHolder getActivityModule() {
        return new ActivityHolder(this);
    }

    public AppModule getApplicationComponent() {
        // Assumes the Application object is a BaseApplication; any other type throws
        // ClassCastException here.
        return ((BaseApplication) getApplication()).getApplicationComponent();
    }

    public View getContentView() {
        // The first child of the android.R.id.content frame is the root of the layout given to
        // setContentView; it is null before any layout is set.
        FrameLayout content = (FrameLayout) ((ViewGroup)getWindow().getDecorView()).findViewById(android.R.id.content);
        return content.getChildAt(0);
    }

    /**
     * Local jump
     */
    public Intent getLocalIntent(Class<? extends Context> pClass, Bundle bundle) {
        Intent intent = new Intent(BaseActivity.this, pClass);
        // A null bundle leaves the intent without extras.
        if (bundle != null)
            intent.putExtras(bundle);
        return intent;
    }

    public void hideLoading() {
        // runOnUiThread lets background callers use this and runs at once when already on the UI
        // thread.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This guard makes a call before any showLoading, or a repeated call, do nothing.
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        // Registration comes first, so AppManager tracks the activity even if injection throws.
        getApplicationComponent().inject(this);
    }

    @Override
    public void onDestroy() {
        AppManager.getAppManager().finishActivity(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void showLoading(final String msg) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Later calls reuse the same dialog and only replace its message.
                if (progressDialog == null)
                    progressDialog = CustomizedProgressDialog.createInstance(BaseActivity.this);
                progressDialog.setMessage(msg);
                progressDialog.show();
            }
        });
    }

    public void showLongMessage(String s) {
        ToastUtils.showLong(this, s);
    }

    public void showMessage(Object object) {
        // Appending "" turns any object into its toString text and a null into "null".
        Toast.makeText(this, object + "", Toast.LENGTH_SHORT).show();
    }

    public void showToast(String text) {
        ToastUtils.show(this, text);
    }

    public void startActivity(Class<? extends Activity> pCls) {
        startActivity(getLocalIntent(pCls, null));
    }

    public void startActivityForResult(Class<? extends Activity> activity,
                                       int requestCode, Bundle bundle) {
        startActivityForResult(getLocalIntent(activity, bundle), requestCode);
    }

    public void showLoading() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog == null)
                    progressDialog = CustomizedProgressDialog.createInstance(BaseActivity.this);
                // Clears any message left from an earlier showLoading(msg) call.
                progressDialog.setMessage("");
                progressDialog.show();
            }
        });
    }

    public void showToast(int textId) {
        ToastUtils.showLong(this, textId);
    }

    public void startActivity(Class<? extends Activity> pCls, Bundle bundle) {
        startActivity(getLocalIntent(pCls, bundle));
    }

}
