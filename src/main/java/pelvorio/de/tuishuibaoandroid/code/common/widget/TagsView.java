/*
 * RelativeLayout that, from each of its four constructors, inflates into itself the tags_dialog
 * layout that TagsDialog.Builder also uses; unlike the builder, it binds no tags and sets no
 * button listeners.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import pelvorio.de.tuishuibaoandroid.R;

public class TagsView extends RelativeLayout {

    public TagsView(Context context) {
        super(context);

        initViews(context, null);
    }

    public TagsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context, attrs);
    }

    public TagsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TagsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initViews(context, attrs);
    }


    private void initViews(Context context, AttributeSet attrs) {
        inflate(context, R.layout.tags_dialog, this);

    }
}
