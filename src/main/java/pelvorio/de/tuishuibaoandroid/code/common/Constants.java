package pelvorio.de.tuishuibaoandroid.code.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import pelvorio.de.tuishuibaoandroid.R;

/**
 * Keys, limits and the enums that the server's JSON and the screens share.
 */
public class Constants {

    public static final String NAME = "name";
    public static final String ADDRESS = "address";
    public static final String CALCULATOR_TIPS = "calculator_tips";

    public static final long ONE_DAY = 24 * 60 * 60 * 1000L;
    public static final long LAST_UPLOAD_LOCATION_TIME = 30 * 60 * 1000L;

    /** Level names by user ranking, and the staged amount at which each level starts. */
    public static final String[] lvlName = {"青铜会员", "白银会员", "黄金会员", "铂金会员", "钻石会员"};
    public static final double[] lvlSum = {0, 1000, 5000, 20000, 50000};

    /** The four progress steps of a form: reached steps are green, the rest gray. */
    public static final int[] greenStepImages = {R.drawable.step_green_1, R.drawable.step_green_2,
            R.drawable.step_green_3, R.drawable.step_green_4};
    public static final int[] grayStepImages = {R.drawable.step_gray_1, R.drawable.step_gray_2,
            R.drawable.step_gray_3, R.drawable.step_gray_4};

    public static class WebView {
        public static final String URL = "url";
        public static final String TITLE = "title";
    }

    public enum FormState {active, raw, blocked, handling, complete}

    public enum FormStatusV2 {
        rawVerifying, rawApproved, blockedReUpload, blockedViewDetails, handling, complete, spaceItem
    }

    public enum RefundType {normal_refund, all_refund}

    public enum Country {Germany}

    public enum ImageStatus {notViewed, approved, disapproved}

    public enum Payment {wechat, unionPay, unionPayRealTime, SEPA, PayPal, alipay}

    public enum TagType {service, category}

    public enum NameListStatus {valid, invalid}

    public enum ThirdParty {weibo, wechat}

    public enum CommissionStatus implements Parcelable {
        normal, conflict;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name());
        }

        public static final Creator<CommissionStatus> CREATOR = new Creator<CommissionStatus>() {
            @Override
            public CommissionStatus createFromParcel(Parcel in) {
                return CommissionStatus.valueOf(in.readString());
            }

            @Override
            public CommissionStatus[] newArray(int size) {
                return new CommissionStatus[size];
            }
        };
    }

    /** The last progress step (0 to 3) that a form in each state has reached. */
    public static Map<FormState, Integer> FormStatusMapping() {
        Map<FormState, Integer> map = new HashMap<>();
        map.put(FormState.active, 0);
        map.put(FormState.raw, 1);
        map.put(FormState.blocked, 1);
        map.put(FormState.handling, 2);
        map.put(FormState.complete, 3);
        return map;
    }

    /** The badge of a form row: what happens next to a form in each state. */
    public static Map<FormState, String> NextStepBadgeMapping() {
        Map<FormState, String> map = new HashMap<>();
        map.put(FormState.active, "待上传");
        map.put(FormState.raw, "审核中");
        map.put(FormState.blocked, "待补充");
        map.put(FormState.handling, "退税中");
        map.put(FormState.complete, "已完成");
        return map;
    }
}
