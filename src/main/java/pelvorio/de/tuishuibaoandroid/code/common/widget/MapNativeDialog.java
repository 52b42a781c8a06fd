/*
 * Shows a dialog for picking a map app to navigate from loc_now to loc_end. The constructor runs
 * three steps in order: initApps fills apps, setMsgDialog builds the view from apps, and
 * observeTransformedCoordinateEvent hooks the dialog into RxBus. If apps is non-empty, a grid of
 * app buttons is shown; otherwise a text-and-buttons layout is shown. Clicking the button tagged
 * "com.autonavi.minimap" posts a PositionTransformEvent for loc_end. A LocationEvent that later
 * arrives on the bus is routed to MapUtil.navigateAmap, using the context held in static fields
 * that all instances share.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.R;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

import pelvorio.de.tuishuibaoandroid.data.Model.Location;

import unnamed.EventCallback;
import unnamed.RxBus;
import unnamed.PositionTransformEvent;
import unnamed.LocationEvent;
import unnamed.MapUtil;
import unnamed.AppInfo;

public class MapNativeDialog extends Dialog {

    public TextView title;
    public TextView positiveButton;
    public TextView negativeButton;
    public EditText editText;

    /**
     * Holds at most five entries after initApps, and may be null if MapUtil returns null.
     */
    public List<AppInfo> apps;
    public LinearLayout lay_apps;
    public Context context;
    public String msg = "选择您需要打开的应用";
    public String msg_default = "您的手机中没有安装地图导航工具，我们将打开浏览器进行web导航，我们任建议您下载百度或高德地图进行导航";

    public String positiveStr = "继续导航";
    public String negativeStr = "取消";
    public Location loc_now;
    public Location loc_end;

    /**
     * Static, set once and never reset, so the bus subscription is made only for the first dialog
     * created in the process.
     */
    private static boolean locationSubscribed;
    /**
     * Holds the context of the most recently constructed dialog; the reference is weak, so the
     * shared callback does not keep that context alive.
     */
    private static WeakReference<Context> navigationContext;

    public MapNativeDialog(Context context, Location loc_now, Location loc_end) {
        super(context, R.style.MapNativeDialog);
        this.context = context;
        this.loc_now = loc_now;
        this.loc_end = loc_end;
        initApps();
        setMsgDialog();
        observeTransformedCoordinateEvent();
    }

    /**
     * Keeps only the first five apps: seven installed apps leave indexes 0 to 4, and subList
     * returns a view of the returned list. A null or empty result makes setMsgDialog pick the
     * no-app layout.
     */
    private void initApps() {
        apps = MapUtil.getInstalledMapApps(context);
        if (apps != null && apps.size() > 5) {//太多了
            apps = apps.subList(0, 5);
        }

    }

    private void observeTransformedCoordinateEvent() {

        // Assigned before the early return, so every new dialog points the existing shared
        // callback at its own context, even after the subscription already exists.
        navigationContext = new WeakReference<>(context);
        if (locationSubscribed) {
            return;
        }
        locationSubscribed = true;
        RxBus bus = RxBus.getInstance();
        // navigateAmap is reached only through a LocationEvent arriving on the bus, never directly
        // from a click. One shared subscription serves the most recently created dialog.
        bus.register(LocationEvent.class);
        bus.subscribe(newLocationCallback());

    }

    /**
     * Static, so the callback holds no dialog instance. It reads navigationContext only when an
     * event arrives and drops the event if that context has been collected.
     */
    private static EventCallback<LocationEvent> newLocationCallback() {
        return new EventCallback<LocationEvent>() {
            @Override
            public void onEvent(LocationEvent event) {
                Context ctx = navigationContext == null ? null : navigationContext.get();
                if (ctx != null) {
                    MapUtil.navigateAmap(ctx, event.getLocation());
                }
            }
        };
    }

    /**
     * Latitude and longitude are sent as strings built by concatenation, so 39.9 becomes "39.9".
     * No navigation starts here; it continues only when a LocationEvent reaches the callback
     * above.
     */
    private void postCoordinateTransform(Location loc) {

        PositionTransformEvent event = new PositionTransformEvent();
        event.setLatitude(loc.getLatitude() + "");
        event.setLongitude(loc.getLongitude() + "");
        RxBus.getInstance().post((event));
    }


    /**
     * These three overrides discard their arguments, so outside callers cannot replace the
     * content; setMsgDialog sets it through super.setContentView.
     */
    @Override
    public void setContentView(int layoutResID) {
    }

    @Override
    public void setContentView(View view) {

    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {

    }

    /**
     * Chooses the layout from apps. Only the app-grid branch builds app buttons, and only the
     * no-app branch wires positiveButton.
     */
    private void setMsgDialog() {

        View view;
        if (apps != null && apps.size() != 0) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_map_apps, null);

            title = view.findViewById(R.id.title);
            negativeButton = view.findViewById(R.id.negativeButton);

            if (title != null)
                title.setText(msg);
            if (negativeButton != null)
                negativeButton.setText(negativeStr);
            if (negativeButton != null)
                negativeButton.setOnClickListener(deflistener);

            // Buffers the TextViews of the row being built until the row is flushed into lay_apps.
            List<TextView> lines = new LinkedList<>();
            lay_apps = view.findViewById(R.id.lay_apps);
            lay_apps.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < apps.size(); i++) {

                final AppInfo info = apps.get(i);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(15, 0, 15, 0);
                params.gravity = Gravity.CENTER;
                TextView tv = new TextView(context);
                tv.setCompoundDrawablesWithIntrinsicBounds(null, info.getIcon(), null, null);
                tv.setText(info.getName());
                tv.setLayoutParams(params);
                tv.setGravity(Gravity.CENTER_HORIZONTAL);
                tv.setSingleLine(true);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setMaxEms(6);
                // The package name stored as the tag is what applistener switches on to pick a
                // navigation path.
                tv.setTag(info.getPackageName());
                tv.setOnClickListener(applistener);
                lines.add(tv);

                // three apps per row
                if (lines.size() == 3 || i == apps.size() - 1) {
                    // A row is flushed when it holds three views or the last app is reached. With
                    // five apps, rows are flushed at i = 2 (three views) and i = 4 (two views).
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 30, 0, 0);
                    params.gravity = Gravity.CENTER;
                    LinearLayout horizontal = new LinearLayout(context);
                    horizontal.setOrientation(LinearLayout.HORIZONTAL);
                    horizontal.setGravity(Gravity.CENTER_HORIZONTAL);
                    horizontal.setLayoutParams(params);

                    for (TextView textView : lines) {
                        horizontal.addView(textView);
                    }

                    lay_apps.addView(horizontal);
                    // Cleared so the next row starts empty; otherwise views already added to one
                    // row would be added again.
                    lines.clear();
                }
            }

        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_map_no_app, null);

            title = view.findViewById(R.id.title);
            positiveButton = view.findViewById(R.id.positiveButton);
            negativeButton = view.findViewById(R.id.negativeButton);

            if (title != null)
                title.setText(msg_default);
            if (positiveButton != null)
                positiveButton.setText(positiveStr);
            if (negativeButton != null)
                negativeButton.setText(negativeStr);
            if (positiveButton != null)
                positiveButton.setOnClickListener(weblistener);
            if (negativeButton != null)
                negativeButton.setOnClickListener(deflistener);
        }

        // Calls the superclass directly because this class's own setContentView overrides do
        // nothing.
        super.setContentView(view);
    }

    public View getEditText() {
        return editText;
    }


    /**
     * Replaces deflistener on negativeButton, so that button dismisses only if the new listener
     * does. negativeButton must have been found in the inflated layout.
     */
    public void setOnNegativeListener(android.view.View.OnClickListener listener) {
        negativeButton.setOnClickListener(listener);
    }

    /**
     * Field initializers run after super() but before the constructor body, so this listener and
     * applistener are already assigned when setMsgDialog attaches them.
     */
    public View.OnClickListener deflistener = new android.view.View.OnClickListener() {

        @Override
        public void onClick(View v) {

            dismiss();
        }
    };


    /**
     * 使用本地App导航按钮点击事件监听
     */
    public View.OnClickListener applistener = new android.view.View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String tag = (String) v.getTag();
            // The two known package tags take different routes. The first only posts loc_end for
            // transformation and waits for the bus reply, while the second navigates at once with
            // both locations. Any other tag just dismisses.
            switch (tag) {
                case "com.autonavi.minimap":
                    postCoordinateTransform(loc_end);
                    break;
                case "com.baidu.BaiduMap":
                    MapUtil.navigateBaidu(context, loc_now, loc_end);
                    break;
                default:
                    break;
            }

            // Runs for every tag, so the dialog closes even while the bus path is still pending.
            dismiss();
        }
    };

    public View.OnClickListener weblistener = new android.view.View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    /**
     * After showing, sets the window width to 85% of the screen width, truncated: a 1080 px screen
     * gives (int) 918.0 = 918.
     */
    @Override
    public void show() {
        super.show();
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();//获取window的属性
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getContext().getSystemService(getContext().WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        attributes.width = (int) (width * 0.85);
        window.setAttributes(attributes);
    }

}
