/*
 * Builds one settings row by inflating a fixed layout into this RelativeLayout, finding its title,
 * subtitle, divider and arrow views, and configuring them from XML attributes. Each constructor
 * calls the matching superclass constructor and then the shared initialization, so every view
 * field is set before any setter can run. Attribute values are read once, at construction. After
 * that, the public setters change the title and subtitle text, colour and size directly on the
 * stored views.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.ScreenUtils;

/**
 * describe: 设置选项item
 */
public class SetttingItem extends RelativeLayout {

    public View mLineView;
    public TextView mTitleView,mSubView;
    public int mWidth,mHeight;
    public int mMargin;
    public RelativeLayout mRootView;
    public ImageView mGoView;
    public boolean isMargin = true;
    public SetttingItem(Context context) {
        super(context);
        initViews(context,null);
    }

    public SetttingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context,attrs);
    }

    public SetttingItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context,attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SetttingItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs);
    }

    /**
     * Inflating with this as the root attaches the layout's children to this view, which is why
     * the findViewById calls that follow can find them.
     */
    private void initViews(Context context, AttributeSet attrs) {
        inflate(context, R.layout.setting_item_layout, this);
        mWidth = ScreenUtils.getScreenWidth(context);
        mHeight = getResources().getDimensionPixelSize(R.dimen.setting_item_height);
        mMargin = getResources().getDimensionPixelSize(R.dimen.setting_item_margin);
        /*公共资源*/
        mTitleView = (TextView) findViewById(R.id.setting_item_title);
        mLineView = (View) findViewById(R.id.setting_item_line);
        mRootView = (RelativeLayout) findViewById(R.id.setting_item_rootview);
        mSubView = (TextView) findViewById(R.id.setting_item_sub);
        mGoView = (ImageView) findViewById(R.id.setting_item_go);
        /*自定义资源*/
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.settingItemStyleable);
        if(ta != null){
            // Attributes are read by positional index into the settingItemStyleable array, so
            // these indices must match that declaration's order.
            String title = ta.getString(8);
            Drawable mTitleDrawable = ta.getDrawable(2);
            String sub = ta.getString(7);
            boolean isShowLine = ta.getBoolean(3, true);
            boolean isShowGo = ta.getBoolean(1, true);
            int titleDrawablePadding = (int)ta.getDimension(0,getResources().getDimension(R.dimen.setting_item_icon_padding));
            int titleDrawableMargin = (int)ta.getDimension(5,getResources().getDimension(R.dimen.setting_item_title_margin));
            // Every value is copied into a local before this call, because a TypedArray must not
            // be read after it is recycled.
            ta.recycle();

            if(!TextUtils.isEmpty(title)) {
                mTitleView.setText(title);
            }

            // An empty or missing subtitle leaves the subtitle view's visibility as the layout
            // defines it.
            if(!TextUtils.isEmpty(sub)){
                mSubView.setVisibility(View.VISIBLE);
                mSubView.setText(sub);
            }

            if(isShowGo) {
                mGoView.setVisibility(View.VISIBLE);
            }else{
                mGoView.setVisibility(View.GONE);
            }

            if(mTitleDrawable != null) {
                // setCompoundDrawables draws the drawable at its current bounds, so without this
                // call a freshly loaded drawable keeps empty bounds and does not appear.
                mTitleDrawable.setBounds(0, 0, mTitleDrawable.getIntrinsicWidth(),
                        mTitleDrawable.getIntrinsicHeight());
                mTitleView.setCompoundDrawables(mTitleDrawable, null, null, null);
                mTitleView.setCompoundDrawablePadding(titleDrawablePadding);
                /*设置距离左边距离*/
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // The params built just above replace whatever layout params the title had from
                // the inflated layout, keeping only this left margin and vertical centering.
                params.setMargins(titleDrawableMargin,0,0,0);
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                mTitleView.setLayoutParams(params);
            }

            if(isShowLine){
                mLineView.setVisibility(View.VISIBLE);
            }else{
                mLineView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Calling this always shows the subtitle, even if the XML left it hidden or the string is
     * empty.
     */
    public void setSubText(String str) {
        mSubView.setVisibility(View.VISIBLE);
        mSubView.setText(str);
    }

    /**
     * aid is a colour resource id resolved through getResources, not a packed colour value.
     */
    public void setSubTextColor(int aid) {
        mSubView.setTextColor(getResources().getColor(aid));
    }

    public void setTitleText(String str) {
        mTitleView.setText(str);
    }

    public void setTitleTextColor(int aid) {
        mTitleView.setTextColor(getResources().getColor(aid));
    }

    /**
     * setTextSize with a bare number treats it as scaled pixels, so a sizeins of 14 gives a 14sp
     * subtitle.
     */
    public void setSubText(SpannableString ss, int sizeins) {
        mSubView.setVisibility(View.VISIBLE);
        mSubView.setText(ss);
        mSubView.setTextSize(sizeins);
    }
}
