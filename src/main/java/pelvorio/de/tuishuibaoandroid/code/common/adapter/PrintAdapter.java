/*
 * Binds a list of users to rows that each show a name, an avatar and an editable print count, and
 * reports all counts to a callback as one comma-separated string. The constructor seeds the
 * position-keyed map with the same count for every user; the minus and plus buttons and typing in
 * the field all update that map. Button clicks call setText, so they also pass through the field's
 * text watcher, which is where range correction and the callback report happen. getView also
 * reports the whole list each time a row is bound.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.callback.setCountListCallback;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

import unnamed.ImageLoader;

public class PrintAdapter extends BaseAdapter {

    public List<UserModel> userList;

    public Activity activity;
    public View view;
    /**
     * Starting count given to every position; later edits change the map, not this field.
     */
    public int overallNum;
    /**
     * Last joined string of counts in position order, rebuilt on each bind and on each text
     * change.
     */
    public String countList;


    public setCountListCallback setCountListCallback;     //回调

    // key是位置 value是张数
    public HashMap<Integer, Integer> amount = new LinkedHashMap<>();


    public PrintAdapter(int overallNum, List<UserModel> userList, Activity activity, setCountListCallback callback) {
        this.userList = userList;
        this.activity = activity;
        this.overallNum = overallNum;
        this.setCountListCallback = callback;

        // Keys 0..size-1 are inserted in order and the LinkedHashMap keeps that order, so the
        // joined string lines up with the list; e.g. 3 users and overallNum 2 give {0:2, 1:2,
        // 2:2}.
        for (int i = 0; i < userList.size(); i++) {
            amount.put(i, overallNum);
        }
    }

    @Override
    public int getCount() {
        return userList.size();
    }

    @Override
    public Object getItem(int position) {
        return userList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A fresh row is inflated on every call, so convertView is not reused and no listener from
        // an older row is carried over; the shared view field ends up pointing at the last row
        // bound.
        view = convertView;
        LayoutInflater inflater = (LayoutInflater) parent.getContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = (RelativeLayout) inflater.inflate(R.layout.item_print, parent, false);
        final EditText detailNumberTextView = (EditText) view.findViewById(R.id.detail_number);

        TextView id = (TextView) view.findViewById(R.id.user_id);
        // Each bind starts the field at the stored count for this position.
        detailNumberTextView.setText(String.valueOf(amount.get(position)));
        // The placeholder name is shown only when both parts are null; otherwise the two parts are
        // joined with no separator.
        if (userList.get(position).getChineseLastname() == null && userList.get(position).getChinesename() == null) {
            id.setText("无名");
        } else {
            id.setText(userList.get(position).getChineseLastname() + userList.get(position).getChinesename());
        }
        ImageView pic = (ImageView) view.findViewById(R.id.user_pic);
        // When the URL is null or empty, no avatar is loaded and the layout's own image stays.
        if (userList.get(position).getProfileURL() != null && !userList.get(position).getProfileURL().equalsIgnoreCase("")) {
            String url = userList.get(position).getProfileURL();
            ImageLoadConfig.Builder builder = ImageLoadConfig.builder(ImageLoader.context);
            builder.setPlaceHolderResId(R.drawable.member_avatar_placeholder);
            builder.setCropCircle(true);
            ImageLoader.load(pic, url, builder.build(), null);
        }
        final ImageView jian = (ImageView) view.findViewById(R.id.count_minus);
        final ImageView jia = (ImageView) view.findViewById(R.id.count_plus);

        jian.setOnClickListener(new View.OnClickListener() {
            // Looked up when the listener is built, while view still holds this row, so it is the
            // same field bound above.
            final EditText detailNumberTextView = (EditText) view.findViewById(R.id.detail_number);

            public void onClick(View v) {
                // Minus stops at 1: a count of 1 fails the >= 2 check and stays as it is.
                if (amount.get(position) >= 2) {
                    amount.put(position, amount.get(position) - 1);
                    detailNumberTextView.setText(String.valueOf(amount.get(position)));
                }
            }
        });

        jia.setOnClickListener(new View.OnClickListener() {
            final EditText detailNumberTextView = (EditText) view.findViewById(R.id.detail_number);

            public void onClick(View v) {
                // Plus has no bound here, but setText fires the text watcher, which caps the
                // stored value; e.g. at 100 this stores 101, the watcher resets the text to 100
                // and stores 100.
                amount.put(position, amount.get(position) + 1);
                detailNumberTextView.setText(String.valueOf(amount.get(position)));
            }
        });

        // Each count is prefixed with a comma and the first character is then dropped; e.g. counts
        // 2, 1, 3 build ",2,1,3" and give "2,1,3".
        StringBuffer stringBuffer = new StringBuffer();

        Iterator iterator = amount.entrySet().iterator();

        while (iterator.hasNext()) {
            stringBuffer.append("," + ((Map.Entry) iterator.next()).getValue());

        }

        countList = stringBuffer.toString().substring(1);

        Log.i("initcount", countList);
        // Reported on every bind, so the caller has the full list even before any edit.
        setCountListCallback.setCountList(countList);

        // Added after the initial setText above, so seeding the field does not run this watcher.
        detailNumberTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && !s.equals("")) {
                    // 无法解析时按1张，超出范围时修正
                    int num = 1;
                    // An empty field or non-numeric text fails to parse and is stored as 1, while
                    // the field itself keeps what was typed.
                    try {
                        num = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                    }
                    // Negative input is reset to 1 and input above 100 to 100; each setText
                    // re-enters this watcher, which then parses the corrected text, and
                    // setSelection puts the cursor after the one or three digits.
                    if (num < 0) {
                        detailNumberTextView.setText("1");
                        detailNumberTextView.setSelection(1);
                        num = 1;
                    } else if (num > 100) {
                        detailNumberTextView.setText("100");
                        detailNumberTextView.setSelection(3);
                        num = 100;
                    }

                    // Stores the count, then rebuilds and reports the full list the same way as in
                    // getView.
                    amount.put(position, num);

                    StringBuffer stringBuffer = new StringBuffer();

                    Iterator iterator = amount.entrySet().iterator();

                    while (iterator.hasNext()) {
                        stringBuffer.append("," + ((Map.Entry) iterator.next()).getValue());

                    }

                    countList = stringBuffer.toString().substring(1);

                    Log.i("countList", countList);
                    setCountListCallback.setCountList(countList);
                }

            }
        });

        return view;
    }
}
