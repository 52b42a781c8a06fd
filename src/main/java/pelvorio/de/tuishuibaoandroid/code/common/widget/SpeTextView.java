/*
 * TextView whose every constructor applies a typeface loaded from the app asset
 * fonts/americantypewriter.ttf, so text set in layouts or code uses that font.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class SpeTextView extends TextView {
    public SpeTextView(Context context) {
        super(context);
        initTypeFace();
    }

    private void initTypeFace(){
        // A new Typeface is built from the asset for each instance.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),"fonts/"+"americantypewriter.ttf");
        setTypeface(typeface);
    }

    public SpeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypeFace();
    }

    public SpeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypeFace();
    }

    public SpeTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initTypeFace();
    }
}
