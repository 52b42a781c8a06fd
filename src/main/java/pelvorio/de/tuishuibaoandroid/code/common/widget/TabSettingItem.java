/*
 * Compound row view that inflates tab_setting_item into itself, binds its icon, text and bullet
 * views through ButterKnife, then fills them from the tabSettingItemStyleable attributes.
 * changeBulletStatus toggles the bullet afterwards.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pelvorio.de.tuishuibaoandroid.R;

public class TabSettingItem extends RelativeLayout {
    @BindView(R.id.icon)
    public ImageView iconView;
    @BindView(R.id.text)
    public TextView textView;
    @BindView(R.id.bullet)
    public ImageView bulletView;

    public TabSettingItem(Context context) {
        super(context);
        initViews(context, null);
    }

    public TabSettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public TabSettingItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TabSettingItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs);
    }


    private void initViews(Context context, AttributeSet attrs) {
        inflate(context, R.layout.tab_setting_item, this);
        // Binding must follow inflate, since the bound ids live in the inflated layout.
        ButterKnife.bind(this);

        TypedArray a = context.obtainStyledAttributes(attrs,
                pelvorio.de.tuishuibaoandroid.R.styleable.tabSettingItemStyleable);
        if (a != null) {
            // Indices follow the order of tabSettingItemStyleable: 2 text, 1 icon, 0 bullet flag,
            // which defaults to false so the bullet is hidden unless set.
            String text = a.getString(2);
            Drawable iconId = a.getDrawable(1);
            boolean hasBullet = a.getBoolean(0, false);

            iconView.setImageDrawable(iconId);
            textView.setText(text);
            changeBulletStatus(hasBullet);

            // The TypedArray is returned to the pool, so it must not be read after this.
            a.recycle();
        }
    }

    public void changeBulletStatus(boolean change) {
        if (change) {
            bulletView.setVisibility(VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a hidden bullet takes no room.
            bulletView.setVisibility(GONE);
        }
    }
}
