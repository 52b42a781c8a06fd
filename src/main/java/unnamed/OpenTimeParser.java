package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a store's opening time, e.g. "Mo-Sa 10:00-20:00" (also inside the list form
 * [{"day":"Mo-Sa","time":"10:00-20:00"}]), into the parts StoreDetailActivity formats: first and
 * last weekday, opening and closing hour, opening and closing minute, and a trailing text. Without
 * a weekday range the week is Mon–Sun; a text without a time range is kept whole as the trailing
 * text.
 */
public class OpenTimeParser {

    public static final Pattern WEEK = Pattern.compile("([A-Za-z\\u4e00-\\u9fa5]+)\\s*-\\s*([A-Za-z\\u4e00-\\u9fa5]+)");
    public static final Pattern TIME = Pattern.compile("(\\d{1,2}):(\\d{2})\\s*-\\s*(\\d{1,2}):(\\d{2})");

    public static OpenTimeInfo parse(String openTime) {
        OpenTimeInfo info = new OpenTimeInfo();
        Matcher week = WEEK.matcher(openTime);
        if (week.find()) {
            info.weekStart = week.group(1);
            info.weekEnd = week.group(2);
        }
        Matcher time = TIME.matcher(openTime);
        if (time.find()) {
            info.dayStart = time.group(1);
            info.hourStart = time.group(2);
            info.dayEnd = time.group(3);
            info.hourEnd = time.group(4);
        } else {
            info.minuteText = " " + openTime.trim();
        }
        return info;
    }

    public static class OpenTimeInfo {
        public String weekStart = "Mon";
        public String weekEnd = "Sun";
        public String dayStart = "00";
        public String dayEnd = "00";
        public String hourStart = "00";
        public String hourEnd = "00";
        public String minuteText = "";

        public String getWeekStart() {
            return weekStart;
        }

        public String getWeekEnd() {
            return weekEnd;
        }

        public String getDayStart() {
            return dayStart;
        }

        public String getDayEnd() {
            return dayEnd;
        }

        public String getHourStart() {
            return hourStart;
        }

        public String getHourEnd() {
            return hourEnd;
        }

        public String getMinuteText() {
            return minuteText;
        }
    }
}
