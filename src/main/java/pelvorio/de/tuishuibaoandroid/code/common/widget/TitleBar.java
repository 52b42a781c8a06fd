/*
 * Configurable header bar: initViews inflates title_bar_layout, reads a title, left and right
 * subtitles, three icons and a search text from title_bar_style attributes, and makes the matching
 * views visible only when a value is given. The public fields expose the child views to callers.
 * The setters afterwards change texts, icons, click listeners and two badge views, one of which,
 * mBulletView, keeps a running count in its own text.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.R;

public class TitleBar extends RelativeLayout {
    public TextView mTitle;
    public TextView mLeftSubTitle;
    public ImageView mLeftImageView;
    public RelativeLayout mLeftLayout;
    public TextView mLeftBulletView;

    public TextView mRightSubTitle;
    public ImageView mRightImageView;
    public RelativeLayout mRightLayout;

    public ImageView mRightImageView2;
    public TextView mBulletView;
    public TextView mSearchView;

    public TitleBar(Context context) {
        super(context);

        initViews(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context, attrs);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initViews(context, attrs);
    }


    private void initViews(Context context, AttributeSet attrs) {
        inflate(context, R.layout.title_bar_layout, this);
        TypedArray a = context.obtainStyledAttributes(attrs,
                pelvorio.de.tuishuibaoandroid.R.styleable.title_bar_style);
        // Attribute indices follow title_bar_style: 0 left icon, 1 left subtitle, 2 right icon, 3
        // second right icon, 4 right subtitle, 5 search text, 6 title.
        String titleText = a.getString(6);//获取文本内容
        String leftSubTitle = a.getString(1);
        String rightSubTitle = a.getString(4);
        Drawable leftIcon = a.getDrawable(0);
        Drawable rightIcon = a.getDrawable(2);
        Drawable rightIcon2 = a.getDrawable(3);
        String searchText = a.getString(5);
        mTitle = (TextView) findViewById(R.id.title);
        mLeftSubTitle = (TextView) findViewById(R.id.tf_change_city);
        mLeftImageView = (ImageView) findViewById(R.id.close_view);
        mRightSubTitle = (TextView) findViewById(R.id.right_sub_title);

        mRightLayout = (RelativeLayout) findViewById(R.id.message_center);
        mRightImageView = (ImageView) findViewById(R.id.right_icon);
        mLeftLayout = (RelativeLayout) findViewById(R.id.left_layout);
        mLeftBulletView = (TextView) findViewById(R.id.left_bullet);

        mRightImageView2 = (ImageView)findViewById(R.id.right_image2);

        mSearchView = (TextView) findViewById(R.id.ll_search);

        // The search view is the only element hidden explicitly; the others keep their layout
        // visibility unless an attribute turns them on.
        if (TextUtils.isEmpty(searchText)) {
            mSearchView.setVisibility(GONE);
        } else {
            mSearchView.setVisibility(VISIBLE);
            mSearchView.setText(searchText);
        }


        if (!TextUtils.isEmpty(titleText) && mTitle != null) {
            mTitle.setText(titleText);
        }
        if (!TextUtils.isEmpty(leftSubTitle)) {
            mLeftSubTitle.setVisibility(VISIBLE);
            mLeftSubTitle.setText(leftSubTitle);
        }
        if (leftIcon != null) {
            mLeftLayout.setVisibility(VISIBLE);
            mLeftImageView.setVisibility(VISIBLE);

            mLeftImageView.setImageDrawable(leftIcon);
        }

        if (!TextUtils.isEmpty(rightSubTitle)) {
            mRightSubTitle.setVisibility(VISIBLE);
            mRightSubTitle.setText(rightSubTitle);
        }

        if (rightIcon != null) {
            mRightLayout.setVisibility(VISIBLE);
            mRightImageView.setVisibility(VISIBLE);

            mRightImageView.setImageDrawable(rightIcon);
        }

        // 添加第二个右上角图标
        if (rightIcon2!=null){
            mRightLayout.setVisibility(VISIBLE);
            mRightImageView2.setVisibility(VISIBLE);
            mRightImageView2.setImageDrawable(rightIcon2);
        }
        mBulletView = (TextView) findViewById(R.id.bullet);

        // The TypedArray goes back to the pool; every attribute value was read above.
        a.recycle();
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setLeftBullet(boolean change) {
        if (!change) {
            mLeftBulletView.setVisibility(GONE);
        } else {
            mLeftBulletView.setVisibility(VISIBLE);
        }
    }

    /**
     * The badge text doubles as the counter: with change true, num is added to the number already
     * shown, e.g. "3" plus 2 gives "5", and empty text counts as 0; num 0 only shows the badge.
     * change false hides it and clears the text, so the next count starts from 0. The text must
     * hold an integer or be empty, else parseInt throws.
     */
    public void setBullet(int num, boolean change) {
        if (!change) {
            mBulletView.setVisibility(GONE);
            mBulletView.setText(null);
        } else {
            if (num == 0) {
                mBulletView.setVisibility(VISIBLE);
                return;
            }
            String countStr = mBulletView.getText().toString();
            int count = 0;
            if (!TextUtils.isEmpty(countStr)) {
                count = Integer.parseInt(countStr);
            }
            count += num;

            mBulletView.setText(String.valueOf(count));
            mBulletView.setVisibility(VISIBLE);
        }
    }

    /**
     * resId -1 removes any icon and returns; otherwise the icon goes after the text at its own
     * size, shifted 5px down, with 10px padding. This version also forces the left subtitle
     * visible.
     */
    public void setLeftSubTextwithIcon(String lebalText, int resId) {
        mLeftSubTitle.setText(lebalText);
        mLeftSubTitle.setVisibility(VISIBLE);
        if (-1 == resId) {
            mLeftSubTitle.setCompoundDrawables(null, null, null, null);
            return;
        }
        Drawable icon = this.getResources().getDrawable(resId);
        icon.setBounds(0, 5, icon.getMinimumWidth(), icon.getMinimumHeight() + 5);
        mLeftSubTitle.setCompoundDrawables(null, null, icon, null);
        mLeftSubTitle.setCompoundDrawablePadding(10);

    }

    /**
     * Unlike the left version this leaves visibility alone, so the right subtitle shows only if
     * the layout or the attribute at index 4 already made it visible.
     */
    public void setRightSubTextwithIcon(String lebalText, int resId) {
        mRightSubTitle.setText(lebalText);
        if (-1 == resId) {
            mRightSubTitle.setCompoundDrawables(null, null, null, null);
            return;
        }
        Drawable icon = this.getResources().getDrawable(resId);
        icon.setBounds(0, 5, icon.getMinimumWidth(), icon.getMinimumHeight() + 5);
        mRightSubTitle.setCompoundDrawables(null, null, icon, null);
        mRightSubTitle.setCompoundDrawablePadding(10);

    }

    public void setRightSubTextClickListener(OnClickListener listener) {
        mRightSubTitle.setOnClickListener(listener);
    }
    public void setLeftSubTextClickListener(OnClickListener listener) {
        mLeftSubTitle.setOnClickListener(listener);
    }

    /**
     * Attached to the icon view itself, not to mLeftLayout around it.
     */
    public void setLeftIconClickListener(OnClickListener listener) {
        mLeftImageView.setOnClickListener(listener);
    }

    /**
     * Goes on mRightImageView only; neither mRightLayout nor mRightImageView2 receives it.
     */
    public void setRightIconClickListener(OnClickListener listener) {
        mRightImageView.setOnClickListener(listener);
    }
}
