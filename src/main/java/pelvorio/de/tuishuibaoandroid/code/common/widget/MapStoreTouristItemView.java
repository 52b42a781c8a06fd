/*
 * Renders a store card for the tourist map view: name, address, a coupon marker, distance and tag
 * icons. ButterKnife fills the annotated fields during initViews. setStore fills the views and
 * keeps storeModel, which the bottom click and the nullView touch both read. setClickMarker must
 * be called before nullView is touched, because that touch hides the card and restores the
 * marker's icon chosen by the store's first tag.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pelvorio.de.tuishuibaoandroid.R;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.common.TagUtil;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.Tag;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

import unnamed.ListUtils;
import unnamed.AddressUtils;
import unnamed.TagAdapter;
import unnamed.ImageLoader;

public class MapStoreTouristItemView extends LinearLayout {

    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.location)
    public TextView location;
    @BindView(R.id.distance)
    public TextView distance;
    @BindView(R.id.flowlayout)
    public TagFlowLayout flowlayout;
    @BindView(R.id.nullView)
    public View nullView;
    @BindView(R.id.bottom)
    public RelativeLayout bottom;
    @BindView(R.id.disaccount)
    public TextView disaccount;
    public Marker marker;
    public LayoutInflater inflate;
    public StoreModel storeModel;

    public MapStoreTouristItemView(Context context) {
        super(context);
        initViews(context, null);
    }

    public MapStoreTouristItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, null);
    }

    public MapStoreTouristItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    public MapStoreTouristItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_map_store_tourist_item, this);
        // Must follow inflate, so the ids exist. It fills every @BindView field and throws if a
        // required view is missing or of the wrong type.
        ButterKnife.bind(this);
        // Cached so the tag adapter can inflate one image view per tag without looking up an
        // inflater each time.
        inflate = LayoutInflater.from(getContext());
        bottom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(getContext(), StoreDetailActivity.class);
                // Sends "where" = 1 alongside the store, which the ChooseNameList-style card in
                // MapStoreItemView does not send.
                intent1.putExtra("where", 1);
                intent1.putExtra("store", storeModel);
                getContext().startActivity(intent1);
            }
        });

        nullView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                MapStoreTouristItemView.this.setVisibility(GONE);

                // Uses the pin drawable for the first tag's name. It falls back to the blue marker
                // when there are no tags or when TagUtil returns null for that name. Both marker
                // and storeModel must already be set.
                if (ListUtils.isEmpty(storeModel.getTags()) || TagUtil.getInstance().getPinNorTagDrawable(storeModel.getTags().get(0).getTagName()) == null)
                    marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.store_marker_blue));
                else
                    marker.setIcon(BitmapDescriptorFactory.fromResource(TagUtil.getInstance().getPinNorTagDrawable(storeModel.getTags().get(0).getTagName())));

                return false;
            }
        });

    }

    public void setStore(StoreModel storeModel) {
        bindView(storeModel);
    }

    private void bindView(StoreModel storeModel) {
        this.storeModel = storeModel;
        title.setText(storeModel.getStoreName());
        location.setText(storeModel.getLocation().getAddress());


        // TextUtils.isEmpty treats null and "" alike, so only a non-empty coupon string shows
        // disaccount.
        if (!TextUtils.isEmpty(storeModel.getCoupons())) {
            disaccount.setVisibility(VISIBLE);
        } else {
            disaccount.setVisibility(GONE);
        }

        if (TextUtils.isEmpty(storeModel.getBackgroundImg())) {
            ImageLoadConfig.Builder builder = ImageLoadConfig.parseBuilder(ImageLoader.defConfig);
            builder.setPlaceHolderResId(R.drawable.store_placeholder);
            builder.setErrorResId(R.drawable.store_list_placeholder);
            ImageLoader.display(image, R.drawable.store_list_placeholder, builder.build(), null);
        } else {
            ImageLoadConfig.Builder builder = ImageLoadConfig.parseBuilder(ImageLoader.defConfig);
            builder.setPlaceHolderResId(R.drawable.store_image_placeholder);
            builder.setErrorResId(R.drawable.store_image_error);
            ImageLoader.display(image, storeModel.getBackgroundImg(), builder.build(), null);
        }


        // A distance of exactly 0 hides the label. Any other value is formatted by AddressUtils
        // and inserted into the distance_format string.
        if (storeModel.getDistance() == 0) {
            distance.setVisibility(GONE);
        } else {
            distance.setVisibility(VISIBLE);
            distance.setText(String.format(getContext().getResources().getString(R.string.distance_format), AddressUtils.formatDistance(getContext(), storeModel.getDistance())));
        }

        if (ListUtils.isEmpty(storeModel.getTags())) {
            flowlayout.setVisibility(GONE);
        } else {
            flowlayout.setVisibility(VISIBLE);
            // A new adapter is set on every bind, so the tags from a previously shown store are
            // replaced.
            flowlayout.setAdapter(new TagAdapter<Tag>(storeModel.getTags()) {
                @Override
                public View getView(FlowLayout parent, int position, Tag tag) {
                    // attachToRoot is false because the flow layout adds the returned view itself;
                    // the parent is passed only so layout params are resolved.
                    ImageView inflate = (ImageView) MapStoreTouristItemView.this.inflate.inflate(R.layout.item_tag_image, MapStoreTouristItemView.this.flowlayout, false);
                    inflate.setImageResource(TagUtil.getInstance().getTagNolDrawable(tag.getTagName()));
                    return inflate;
                }
            });
        }
    }

    public void setClickMarker(Marker marker) {
        this.marker = marker;
    }
}
