/*
 * Dialog that wraps whatever content it is given inside a bottom-sheet layout. Every
 * setContentView overload routes through createContentView, which inflates the sheet container,
 * attaches a BottomSheetBehavior carrying the stored callback and cancelable flag, and installs
 * outside-tap, accessibility and touch listeners. The cancelable and outside-touch flags live in
 * fields so they can be set before the behavior exists. The outside-touch default is read lazily
 * from the theme.
 */
package unnamed;

import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.R$id;
import com.google.android.material.R$layout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetDialogBase extends BaseDialog {
    /**
     * Null until createContentView runs, which is why onStart and setCancelable check it first.
     */
    public BottomSheetBehavior<FrameLayout> behavior;
    public boolean cancelable;
    public boolean canceledOnTouchOutside;
    /**
     * Tells whether canceledOnTouchOutside holds a real value yet; until then
     * getCanceledOnTouchOutside reads it from the theme.
     */
    public boolean canceledOnTouchOutsideSet;
    public BottomSheetBehavior.a bottomSheetCallback;
    public final View createContentView(int layoutResId, View view, ViewGroup.LayoutParams params) {
        FrameLayout container = (FrameLayout) View.inflate(getContext(), R$layout.design_bottom_sheet_dialog, null);
        CoordinatorLayout coordinator = container.findViewById(R$id.coordinator);
        // A layout id is inflated only when no view was passed. Inflating against the coordinator
        // with attach false gives the view layout params from that parent without adding it there,
        // since it goes into the sheet below.
        if (layoutResId != 0 && view == null) {
            view = getLayoutInflater().inflate(layoutResId, coordinator, false);
        }
        FrameLayout mBottomSheet = coordinator.findViewById(R$id.design_bottom_sheet);
        behavior = BottomSheetBehavior.b(mBottomSheet);
        behavior.a(bottomSheetCallback);
        behavior.b(cancelable);
        // Without explicit params the view keeps its own layout params, or the sheet's defaults if
        // it has none.
        if (params == null) {
            mBottomSheet.addView(view);
        } else {
            mBottomSheet.addView(view, params);
        }
        coordinator.findViewById(R$id.touch_outside).setOnClickListener(new TouchOutsideClickListener(this));
        ViewCompat.setAccessibilityDelegate(mBottomSheet, new AccessibilityDelegateAdapter(this));
        mBottomSheet.setOnTouchListener(new BottomSheetTouchListener(this));
        return container;
    }
    public boolean getCanceledOnTouchOutside() {
        if (!canceledOnTouchOutsideSet) {
            // Reads windowCloseOnTouchOutside from the current theme, defaulting to true when the
            // attribute is absent, and caches the answer so the TypedArray is built only once.
            TypedArray a =
                    getContext().obtainStyledAttributes(new int[] {android.R.attr.windowCloseOnTouchOutside});
            canceledOnTouchOutside = a.getBoolean(0, true);
            a.recycle();
            canceledOnTouchOutsideSet = true;
        }
        return canceledOnTouchOutside;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // On API 21 and up, dropping translucent status and drawing the system bar backgrounds
            // lets the window paint the status bar area itself.
            if (Build.VERSION.SDK_INT >= 21) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            // A full-screen window lets the coordinator span the screen so the sheet can sit at
            // its bottom edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // A sheet still hidden when the dialog starts again would stay invisible, so it is put
        // back to collapsed.
        if (behavior != null && behavior.d() == BottomSheetBehavior.STATE_HIDDEN) {
            behavior.c(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }
    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // Only an actual change is pushed to the behavior; before createContentView the value is
        // just stored and applied when the behavior is built.
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable;
            if (behavior != null) {
                behavior.b(cancelable);
            }
        }
    }
    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Outside taps can only cancel a cancelable dialog, so enabling them also turns the
        // cancelable field on.
        if (cancel && !cancelable) {
            cancelable = true;
        }
        canceledOnTouchOutside = cancel;
        // Marks the value as explicitly set, so the theme lookup is skipped from now on.
        canceledOnTouchOutsideSet = true;
    }
    @Override
    public void setContentView(int layoutResId) {
        // Each overload builds the sheet around its argument and hands the finished container to
        // the base dialog.
        super.setContentView(createContentView(layoutResId, null, null));
    }
    @Override
    public void setContentView(View view) {
        super.setContentView(createContentView(0, view, null));
    }
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(createContentView(0, view, params));
    }
    protected BottomSheetDialogBase() {
        super(null, 0);
    }
}
