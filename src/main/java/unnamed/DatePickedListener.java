/*
 * Writes a picked date into the shared Calendar. It then stores the millis and the formatted text
 * as the start or end time on PhotoRollActivity, and shows the text in the matching field.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.text.format.DateFormat;
import android.widget.DatePicker;

import java.util.Calendar;

import pelvorio.de.tuishuibaoandroid.code.activity.PhotoRollActivity;

/**
 * A date picked on the photo-roll screen: the start or end of the list's validity, shown as
 * yyyy.MM.dd and kept in millis.
 */
public class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    public final PhotoRollActivity activity;
    /**
     * The same Calendar is updated in place, so it keeps the last picked day after the dialog
     * closes.
     */
    public final Calendar calendar;
    public final boolean isStart;

    public DatePickedListener(PhotoRollActivity activity, Calendar calendar, boolean isStart) {
        this.activity = activity;
        this.calendar = calendar;
        this.isStart = isStart;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker's month is zero-based, like Calendar's, so it passes straight through. The
        // hour, minute and second keep their earlier values, and those are included in the stored
        // millis.
        calendar.set(year, month, dayOfMonth);
        String date = DateFormat.format(DateUtils.dotDateFormat, calendar).toString();
        if (isStart) {
            // The millis are stored before the text, and the field then shows the string that
            // setStartDate returns.
            PhotoRollActivity.setStartTime(activity, calendar.getTimeInMillis());
            activity.fromView.setText(PhotoRollActivity.setStartDate(activity, date));
        } else {
            PhotoRollActivity.setEndTime(activity, calendar.getTimeInMillis());
            activity.toView.setText(PhotoRollActivity.setEndDate(activity, date));
        }
    }
}
