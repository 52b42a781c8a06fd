/*
 * Binds MapStoreTouristItemView's annotated fields to the views in its layout and clears them
 * again on unbind. Each lookup is by id and is required, so binding fails at once if a view is
 * absent or has another type. unbind may run only once: it nulls target first, so a second call
 * finds it null and throws.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import com.zhy.view.flowlayout.TagFlowLayout;

public class MapStoreTouristItemView_ViewBinding implements Unbinder {
    public MapStoreTouristItemView target;

    public MapStoreTouristItemView_ViewBinding(MapStoreTouristItemView target) {
        // Uses the target itself as the view to search, since the card's layout is inflated into
        // it.
        this(target, target);
    }

    public MapStoreTouristItemView_ViewBinding(MapStoreTouristItemView target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field in its message, if the id is missing or
        // the view cannot be cast to the given class.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
        target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
        target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
        // No type is given, so nullView is bound as a plain View.
        target.nullView = Utils.findRequiredView(source, R.id.nullView, "field 'nullView'");
        target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
        target.disaccount = Utils.findRequiredViewAsType(source, R.id.disaccount, "field 'disaccount'", TextView.class);
    }

    @Override
    public void unbind() {
        MapStoreTouristItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a repeated unbind call hits the check above
        // rather than nulling fields twice.
        this.target = null;

        target.image = null;
        target.title = null;
        target.location = null;
        target.distance = null;
        target.flowlayout = null;
        target.nullView = null;
        target.bottom = null;
        target.disaccount = null;
    }
}
