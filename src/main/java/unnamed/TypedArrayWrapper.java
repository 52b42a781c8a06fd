/*
 * Wraps a TypedArray read from a Context's styled attributes. When an attribute points at a
 * resource, colour, drawable and font values are resolved through AppCompat helpers; otherwise the
 * plain TypedArray is used. One of the static obtain methods creates the wrapper, callers read
 * values by attribute index, and recycle is called once at the end, after which no getter may be
 * used. Most getters pass straight through to the TypedArray with the same default.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

public class TypedArrayWrapper {

    public final TypedArray typedArray;

    public final Context context;

    /**
     * Scratch value for font loading; it is created on the first getFont call that finds a
     * resource and reused afterwards.
     */
    public TypedValue typedValue;

    public TypedArrayWrapper(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    /**
     * The three factories differ only in which obtainStyledAttributes overload they use: attribute
     * set alone, attribute set with a default style attribute and style resource, or a style
     * resource id.
     */
    public static TypedArrayWrapper obtain(Context context, AttributeSet attributeSet, int[] attrs) {
        return new TypedArrayWrapper(context, context.obtainStyledAttributes(attributeSet, attrs));
    }

    public static TypedArrayWrapper obtainWithDefStyle(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new TypedArrayWrapper(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes));

    }

    public static TypedArrayWrapper obtainWithStyle(Context context, int resId, int[] attrs) {
        return new TypedArrayWrapper(context, context.obtainStyledAttributes(resId, attrs));
    }

    public boolean getBoolean(int index, boolean defValue) {
        return typedArray.getBoolean(index, defValue);
    }

    /**
     * Prefers an AppCompat-resolved list when the attribute names a resource. A literal colour
     * such as #FF0000 has resource id 0 and takes the TypedArray path, as does a resource for
     * which AppCompat returns null.
     */
    public ColorStateList getColorStateList(int index) {
        ColorStateList colorStateListIfKnown;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (!(resourceId == 0 || (colorStateListIfKnown = AppCompatResources.getColorStateList(context, resourceId)) == null)) {
                return colorStateListIfKnown;
            }
        }
        return typedArray.getColorStateList(index);
    }

    public int getDimensionPixelSize(int index, int defValue) {
        return typedArray.getDimensionPixelSize(index, defValue);
    }

    /**
     * Unlike getColorStateList, a non-zero resource id returns AppCompat's result directly, even
     * if it is null, without falling back to the TypedArray.
     */
    public Drawable getDrawable(int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return AppCompatResources.getDrawable(context, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    public int getResourceId(int index, int defValue) {
        return typedArray.getResourceId(index, defValue);
    }

    public String getString(int index) {
        return typedArray.getString(index);
    }

    public int getDimensionPixelOffset(int index, int defValue) {
        return typedArray.getDimensionPixelOffset(index, defValue);
    }

    public int getColor(int index, int defValue) {
        return typedArray.getColor(index, defValue);
    }

    public float getDimension(int index, float defValue) {
        return typedArray.getDimension(index, defValue);
    }

    public int getLayoutDimension(int index, int defValue) {
        return typedArray.getLayoutDimension(index, defValue);
    }

    public boolean hasValue(int index) {
        return typedArray.hasValue(index);
    }

    public float getFloat(int index, float defValue) {
        return typedArray.getFloat(index, defValue);
    }

    /**
     * Returns null for an absent attribute or a value with resource id 0; otherwise it asks the
     * shared DrawableManager, passing true as the last argument, and that result may also be null.
     */
    public Drawable getDrawableIfKnown(int index) {
        if (!typedArray.hasValue(index)) {
            return null;
        }
        int resourceId = typedArray.getResourceId(index, 0);
        if (resourceId != 0) {
            return DrawableManager.getInstance().getDrawableIfKnown(context, resourceId,true);
        }
        return null;
    }

    public int getInt(int index, int defValue) {
        return typedArray.getInt(index, defValue);
    }

    public int getInteger(int index, int defValue) {
        return typedArray.getInteger(index, defValue);
    }

    public CharSequence getText(int index) {
        return typedArray.getText(index);
    }

    public CharSequence[] getTextArray(int index) {
        return typedArray.getTextArray(index);
    }

    /**
     * Returns the TypedArray to the framework; the wrapper must not be read after this call.
     */
    public void recycle() {
        typedArray.recycle();
    }

    /**
     * A zero resource id, whether the attribute is absent or holds a literal value, yields null
     * without creating the TypedValue. Otherwise loading is delegated with the style and callback,
     * and the same TypedValue is handed to every load.
     */
    public Typeface getFont(int index, int style, FontLoader.FontLoaderCallback callback) {
        if (typedArray.getResourceId(index, 0) == 0) {
            return null;
        }
        if (typedValue == null) {
            typedValue = new TypedValue();
        }
        return FontLoader.loadFont(context,
                typedArray.getResourceId(index, 0), typedValue, style, callback);
    }
}
