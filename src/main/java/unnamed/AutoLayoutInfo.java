/*
 * Collects scaling attributes for a view, chosen by bit flags, and applies them together.
 * buildFromView reads the current layout params, padding, size limits and text size. It wraps each
 * chosen value with baseHeight into a HeightLayoutParams entry, and applyTo later runs the entries
 * against a view in the order they were added.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AutoLayoutInfo {


    /**
     * Entries keep insertion order and may repeat; applyTo runs every one of them.
     */
    public List<HeightLayoutParams> attributes = new ArrayList<>();

    public void addAttribute(HeightLayoutParams heightLayoutParams) {
        attributes.add(heightLayoutParams);
    }

    @Override
    public String toString() {
        return "AutoLayoutInfo{" +
                "autoAttrs=" + attributes +
                '}';
    }

    /**
     * 为view应用所有属性
     */
    public void applyTo(View view) {
        for (HeightLayoutParams attribute : attributes) {
            attribute.apply(view);
        }
    }


    /**
     * 按needFlags中的标志位从view读取需要适配的属性
     */
    public static AutoLayoutInfo buildFromView(View view, int needFlags, int baseHeight) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view with no layout params gives null, not an empty info, so callers must check the
        // result.
        if (params == null) {
            return null;
        }
        AutoLayoutInfo info = new AutoLayoutInfo();
        // Width and height are taken only when positive, which skips zero and the negative
        // MATCH_PARENT and WRAP_CONTENT markers. With needFlags 3, width 200 and height 100, two
        // entries are added.
        if ((needFlags & 1) != 0
                && params.width > 0) {

            info.addAttribute(WidthScaler.create(params.width, baseHeight));
        }
        if ((needFlags & 2) != 0
                && params.height > 0) {
            info.addAttribute(FixedHeightHelper.create(params.height, baseHeight));

        }
        // Margin flags have no effect when the params carry no margins.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            // 0x10 adds all four margins, while 0x20 to 0x100 each add one side. The flags can be
            // combined, so 0x10 together with 0x20 adds the left margin twice. Margins are taken
            // even when they are zero.
            if ((needFlags & 0x10) != 0) {
                ViewGroup.MarginLayoutParams mp = ((ViewGroup.MarginLayoutParams) params);
                info.addAttribute(LeftIndentDecoration.create(mp.leftMargin, baseHeight));
                info.addAttribute(TopMarginScaler.create(mp.topMargin, baseHeight));
                info.addAttribute(RightMarginScaler.create(mp.rightMargin, baseHeight));
                info.addAttribute(BottomMarginScaler.create(mp.bottomMargin, baseHeight));
            }
            if ((needFlags & 0x20) != 0) {
                info.addAttribute(LeftIndentDecoration.create((((ViewGroup.MarginLayoutParams) params).leftMargin), baseHeight));
            }
            if ((needFlags & 0x40) != 0) {
                info.addAttribute(TopMarginScaler.create(((ViewGroup.MarginLayoutParams) params).topMargin, baseHeight));
            }
            if ((needFlags & 0x80) != 0) {
                info.addAttribute(RightMarginScaler.create(((ViewGroup.MarginLayoutParams) params).rightMargin, baseHeight));
            }
            if ((needFlags & 0x100) != 0) {
                info.addAttribute(BottomMarginScaler.create(((ViewGroup.MarginLayoutParams) params).bottomMargin, baseHeight));
            }
        }

        // Padding uses the same scheme: 8 adds all four sides and 0x200 to 0x1000 add one side
        // each. The values come from the view itself, not from the params.
        if ((needFlags & 8) != 0) {
            info.addAttribute(PaddingLeftScaler.create(view.getPaddingLeft(), baseHeight));
            info.addAttribute(PaddingTopScaler.create(view.getPaddingTop(), baseHeight));
            info.addAttribute(PaddingRightScaler.create(view.getPaddingRight(), baseHeight));
            info.addAttribute(PaddingBottomScaler.create(view.getPaddingBottom(), baseHeight));
        }
        if ((needFlags & 0x200) != 0) {
            info.addAttribute(PaddingLeftScaler.create(view.getPaddingLeft(), baseHeight));
        }
        if ((needFlags & 0x400) != 0) {
            info.addAttribute(PaddingTopScaler.create(view.getPaddingTop(), baseHeight));
        }
        if ((needFlags & 0x800) != 0) {
            info.addAttribute(PaddingRightScaler.create(view.getPaddingRight(), baseHeight));
        }
        if ((needFlags & 0x1000) != 0) {
            info.addAttribute(PaddingBottomScaler.create(view.getPaddingBottom(), baseHeight));
        }

        // Size limits for flags 0x2000 to 0x10000 are read from the view through each scaler's
        // getValue.
        if ((needFlags & 0x2000) != 0) {
            info.addAttribute(MaxWidthScaler.create(MaxWidthScaler.getValue(view), baseHeight));
        }
        if ((needFlags & 0x4000) != 0) {
            info.addAttribute(MinWidthScaler.create(MinWidthScaler.getValue(view), baseHeight));
        }
        if ((needFlags & 0x8000) != 0) {
            info.addAttribute(MaxHeightScaler.create(MaxHeightScaler.getValue(view), baseHeight));
        }
        if ((needFlags & 0x10000) != 0) {
            info.addAttribute(MinHeightScaler.create(MinHeightScaler.getValue(view), baseHeight));
        }
        if ((view instanceof TextView)) {
            if ((needFlags & 4) != 0) {
                // getTextSize returns pixels as a float, and the cast drops the fraction, so 14.7
                // becomes 14. Flag 4 does nothing on views that are not TextViews.
                int textSize = (int) ((TextView) view).getTextSize();
                info.addAttribute(TextSizeStyle.create(textSize, baseHeight));
            }
        }

        return info;
    }

}
