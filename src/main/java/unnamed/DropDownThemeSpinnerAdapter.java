package unnamed;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

/**
 * Extended {@link SpinnerAdapter} that is aware of {@link Resources.Theme}.
 */
public interface DropDownThemeSpinnerAdapter extends SpinnerAdapter {

	/**
	 * Sets the drop-down view theme.
	 *
	 * @param theme the theme
	 */
	public void setDropDownViewTheme(Resources.Theme theme);

	/**
	 * Gets the drop-down view theme.
	 *
	 * @return The theme
	 */
	public Resources.Theme getDropDownViewTheme();
}
