/*
 * Renders a card for one store picked on the map and routes its three clickable areas. setStore
 * must come before clicks, because it supplies the name, address, badges, the enabled state of
 * send, the background image, and the storeModel and loc_end that the clicks use. nav opens a
 * MapNativeDialog from the current location to loc_end. send and top start different activities,
 * each with storeModel as the "store" extra. Touching nullView resets the marker set by
 * setClickMarker to the blue icon and hides the card.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.R;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;

import pelvorio.de.tuishuibaoandroid.code.activity.ChooseNameListActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;
import pelvorio.de.tuishuibaoandroid.data.Model.Location;

import unnamed.AddressUtils;
import unnamed.ImageLoader;

public class MapStoreItemView extends LinearLayout implements View.OnClickListener {

    public ImageView bg;
    public TextView title;
    public TextView location;
    public TextView sy;
    public TextView point;
    public TextView nav;
    public TextView send;
    public TextView roll;
    public RelativeLayout top;
    public View nullView;
    public Marker marker;
    /**
     * Starts as an empty Location and is replaced on every setStore call.
     */
    public Location loc_end = new Location();
    public StoreModel storeModel;

    public MapStoreItemView(Context context) {
        super(context);
        initViews(context, null);
    }

    public MapStoreItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, null);
    }

    public MapStoreItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    public MapStoreItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        // Passing this as the root attaches the layout's children to this LinearLayout, so the
        // returned view is this and findViewById searches those children.
        View inflate = inflate(context, R.layout.view_map_store_item, this);
        bg = (ImageView) inflate.findViewById(R.id.image);
        title = (TextView) inflate.findViewById(R.id.title);
        location = (TextView) inflate.findViewById(R.id.location);
        sy = (TextView) inflate.findViewById(R.id.sy);
        point = (TextView) inflate.findViewById(R.id.points);
        nav = (TextView) inflate.findViewById(R.id.nav);
        send = (TextView) inflate.findViewById(R.id.send);
        nullView = (View) inflate.findViewById(R.id.null_view);
        roll = (TextView) inflate.findViewById(R.id.reward);
        top = (RelativeLayout) inflate.findViewById(R.id.top);
        nav.setOnClickListener(this);
        send.setOnClickListener(this);
        top.setOnClickListener(this);

        // Dereferences marker, so setClickMarker must have been called before the first touch.
        // Returning false leaves the touch unconsumed, so other handlers still receive it.
        nullView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                //还原到初始状态
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.store_marker_blue));
                MapStoreItemView.this.setVisibility(GONE);
                return false;
            }
        });

    }

    @Override
    public void onClick(View v) {

        // Dispatches on the ids of the three views that initViews registers with this listener.
        switch (v.getId()) {

            case R.id.nav:
                // A new dialog is built on each click, which also points MapNativeDialog's shared
                // bus callback at this context.
                MapNativeDialog mapDialog = new MapNativeDialog(getContext(), AddressUtils.getCurrentLocation(getContext()), loc_end);
                mapDialog.show();
                break;
            case R.id.send:
                Intent intent = new Intent(getContext(), ChooseNameListActivity.class);
                intent.putExtra("store", storeModel);
                getContext().startActivity(intent);
                break;
            case R.id.top:
                Intent intent1 = new Intent(getContext(), StoreDetailActivity.class);
                intent1.putExtra("store", storeModel);
                getContext().startActivity(intent1);
                break;
        }

    }

    public void setClickMarker(Marker marker) {
        this.marker = marker;
    }

    /**
     * send and the sy and point badges are hidden or disabled for stores that are neither
     * recommended nor commission stores. roll is hidden unless the commission rate is positive.
     */
    public void setStore(StoreModel storeModel, Location loc_end) {
        this.loc_end = loc_end;
        this.storeModel = storeModel;
        title.setText(storeModel.getStoreName());
        location.setText(storeModel.getLocation().getAddress());
        // Hidden first and made visible again only in branches where the commission rate is above
        // zero, so a card reused for another store never keeps a stale reward label.
        roll.setVisibility(GONE);

        // Example: a store that is both recommended and a commission store, with a rate of 0,
        // shows sy and point but keeps send disabled and roll hidden.
        if (storeModel.isRecommended() && storeModel.isCommissionStore()) {//有佣金有积分
            sy.setVisibility(VISIBLE);
            point.setVisibility(VISIBLE);
            if (storeModel.getCommissionRate() > 0) {//有佣金
                send.setEnabled(true);
                roll.setVisibility(VISIBLE);
            } else {
                send.setEnabled(false);
            }

        } else if (storeModel.isRecommended()) {//仅有积分，没有佣金
            sy.setVisibility(GONE);
            point.setVisibility(VISIBLE);
            send.setEnabled(false);
        } else if (storeModel.isCommissionStore()) {//有佣金无积分
            sy.setVisibility(VISIBLE);
            point.setVisibility(GONE);
            if (storeModel.getCommissionRate() > 0) {//有佣金
                send.setEnabled(true);
                roll.setVisibility(VISIBLE);
            } else {
                send.setEnabled(false);
            }
        } else {
            sy.setVisibility(GONE);
            point.setVisibility(GONE);
            send.setEnabled(false);
        }

        // A null or empty image name loads the local placeholder resource. Otherwise the URL is
        // loaded, with its own placeholder and error drawables.
        if (storeModel.getBackgroundImg() == null || storeModel.getBackgroundImg().equalsIgnoreCase("")) {
            ImageLoadConfig.Builder builder = ImageLoadConfig.parseBuilder(ImageLoader.defConfig);
            builder.setPlaceHolderResId(R.drawable.store_placeholder);
            builder.setErrorResId(R.drawable.store_list_placeholder);
            ImageLoader.display(bg, R.drawable.store_list_placeholder, builder.build(), null);
        } else {
            ImageLoadConfig.Builder builder = ImageLoadConfig.parseBuilder(ImageLoader.defConfig);
            builder.setPlaceHolderResId(R.drawable.store_image_placeholder);
            builder.setErrorResId(R.drawable.store_image_error);
            ImageLoader.display(bg, storeModel.getBackgroundImg(), builder.build(), null);
        }


    }
}
