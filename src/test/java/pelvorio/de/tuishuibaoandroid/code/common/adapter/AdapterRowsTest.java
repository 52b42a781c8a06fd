package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.MessageModel;

@RunWith(RobolectricTestRunner.class)
public class AdapterRowsTest {

    @Test
    public void messageRowsShowTitleTimeAndMarkProblems() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        List<MessageModel> messages = new Gson().fromJson(
                "[{\"title\":\"Welcome\",\"type\":\"normal\",\"timestamp\":\"2020-01-02T03:04:05Z\"},"
                        + "{\"title\":\"Receipt unreadable\",\"type\":\"receiptHasProblem\"}]",
                new TypeToken<List<MessageModel>>() { }.getType());

        MessageCenterAdapter adapter = new MessageCenterAdapter(list);
        list.setAdapter(adapter);
        adapter.setData(messages);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals("Welcome", ((TextView) first.findViewById(R.id.msg_title)).getText().toString());
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(messages.get(0).getTimestamp()), ((TextView) first.findViewById(R.id.msg_time)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.chevron_icon).getVisibility());
        assertEquals("Receipt unreadable", ((TextView) second.findViewById(R.id.msg_title)).getText().toString());
        assertEquals("", ((TextView) second.findViewById(R.id.msg_time)).getText().toString());
        assertEquals(View.VISIBLE, second.findViewById(R.id.chevron_icon).getVisibility());
        assertEquals(activity.getResources().getColor(R.color.message_problem),
                ((TextView) second.findViewById(R.id.msg_title)).getCurrentTextColor());
    }
}
