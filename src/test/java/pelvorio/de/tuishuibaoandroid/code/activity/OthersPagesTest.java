/*
 * Opens the app's smaller pages one by one under Robolectric, without starting a backend, and
 * checks their text, the intents they start, saved preferences and that their close buttons finish
 * them. The class's own click performs the click and then calls TestBackend.idle, so posted work
 * has run before assertions; text reads a TextView's current text. Each page that needs input gets
 * it beforehand, through intent extras, a saved user or its own earlier save, and then is built
 * fresh with setup.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.TestBackend;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import unnamed.PrefsHelper;
import unnamed.UserPreferences;

/** Other pages: about, tax policy, form question, message detail, guide withdraw guide, express booking, member card, store tags, help/intro/VIP, video, receipt images. */
@RunWith(RobolectricTestRunner.class)
public class OthersPagesTest {

    /**
     * Idles after the click, so a finish, a started intent or a toast posted by the handler has
     * happened before the caller asserts.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        TestBackend.idle();
    }

    /**
     * Casts the found view to TextView; a view of another type would throw ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void guideWithdrawGuideShowsItsStepsAndBackCloses() {
        GuideWithdrawActivity activity = Robolectric.buildActivity(GuideWithdrawActivity.class).setup().get();
        // Only a key word is checked, so the wording around it may change without breaking the
        // test.
        assertTrue(text(activity, R.id.guide_withdraw_text).contains("提现"));
        click(activity, R.id.iv_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void expressBookingDialsTheHotlineOnceCallingIsAllowed() {
        // CALL_PHONE is granted before the screen is built; the click is then expected to start an
        // ACTION_CALL intent with a tel: URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        BookExpressActivity activity = Robolectric.buildActivity(BookExpressActivity.class).setup().get();
        click(activity, R.id.btn_express_call);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:95338", call.getDataString());
    }

    @Test
    public void memberCardShowsNameLevelAndGroupedNumber() {
        // The member card reads the saved user, so the user is stored before the activity is
        // built.
        UserModel user = new UserModel();
        user.setUserId(1);
        user.setApiKey("tourist-api-key");
        user.setChineseLastname("王");
        user.setChinesename("小明");
        user.setRanking(2);
        UserPreferences.saveUser(RuntimeEnvironment.getApplication(), user);

        QRcodeActivity activity = Robolectric.buildActivity(QRcodeActivity.class).setup().get();

        // Last name and given name are joined with no space, ranking 2 yields the rank label
        // asserted, and the number is shown in groups of three digits separated by spaces.
        assertEquals("王小明", text(activity, R.id.tv_user_profile));
        assertEquals("黄金会员", text(activity, R.id.tv_user_rank));
        assertEquals("131 905 000 912", text(activity, R.id.tv_parsed_user_id));
    }

    @Test
    public void chosenStoreTagsAreSavedAndShownAgain() {
        StoreTagsActivity activity = Robolectric.buildActivity(StoreTagsActivity.class).setup().get();
        // Jewelry is ticked and then unticked, so only foods and watches remain. The save stores
        // their labels joined by commas under tagsSelected and closes the page.
        click(activity, R.id.cb_jewelry);
        click(activity, R.id.cb_foods);
        click(activity, R.id.cb_jewelry);
        click(activity, R.id.cb_watches);
        click(activity, R.id.tv_save_tags);
        assertTrue(activity.isFinishing());
        String saved = PrefsHelper.getString(RuntimeEnvironment.getApplication(), "myPref", "tagsSelected", "");
        assertEquals("食品,名表", saved);

        // A new instance restores the check boxes from the saved preference: the two saved tags
        // are checked and jewelry is not.
        StoreTagsActivity again = Robolectric.buildActivity(StoreTagsActivity.class).setup().get();
        assertTrue(again.foodsCheckBox.isChecked() && again.watchesCheckBox.isChecked());
        assertTrue(!again.jewelryCheckBox.isChecked());
    }

    @Test
    public void helpIntroAndVipPagesShowTheirTextAndClose() {
        // Each of the three pages is checked the same way: a key word in its text, then its close
        // or back button finishes it.
        TaxHelpActivity help = Robolectric.buildActivity(TaxHelpActivity.class).setup().get();
        assertTrue(text(help, R.id.tax_help_text).contains("退税单"));
        click(help, R.id.close_view);
        assertTrue(help.isFinishing());

        TxIntroActivity intro = Robolectric.buildActivity(TxIntroActivity.class).setup().get();
        assertTrue(text(intro, R.id.tx_intro_text).contains("增值税"));
        click(intro, R.id.back);
        assertTrue(intro.isFinishing());

        VipIntroActivity vip = Robolectric.buildActivity(VipIntroActivity.class).setup().get();
        assertTrue(text(vip, R.id.vip_intro_text).contains("钻石会员"));
        click(vip, R.id.back);
        assertTrue(vip.isFinishing());
    }

    @Test
    public void videoPlaysTheGuideThatShipsWithTheApp() {
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class).setup().get();
        // The video URI ends with the raw resource id of the bundled guide, and playback has
        // already started when the page opens.
        assertTrue(shadowOf(activity.videoView).getVideoURIString().endsWith("/" + R.raw.tax_refund_guide));
        assertTrue(activity.videoView.isPlaying());
        click(activity, R.id.back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void receiptDetailPagesThroughTheFormsReceiptImages() {
        // Two image URLs in the extra give a pager with two pages; the checks look only at the
        // pager, not at whether the images loaded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FormDetailReceiptActivity.class)
                .putExtra("receiptImageStringArray", new String[] {"http://127.0.0.1:9/r1.jpg", "http://127.0.0.1:9/r2.jpg"});
        FormDetailReceiptActivity activity = Robolectric.buildActivity(FormDetailReceiptActivity.class, intent).setup().get();
        assertEquals(2, activity.receiptViewPager.getAdapter().getCount());
        // Moving to page 1 and idling lets the pager settle on it before a receipt image view is
        // looked up inside the pager.
        activity.receiptViewPager.setCurrentItem(1);
        TestBackend.idle();
        assertEquals(1, activity.receiptViewPager.getCurrentItem());
        assertTrue(activity.receiptViewPager.findViewById(R.id.iv_receipt_image) != null);
        click(activity, R.id.back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndOpensItsTwoWebPages() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("版本 2.4.0", text(about, R.id.v_version_name));

        // The privacy link opens WebViewActivity with a url extra. Building that activity from the
        // same intent loads the url in its WebView and sets the page title.
        click(about, R.id.tv_privacy_policy);
        Intent privacy = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("https://www.vendor-app.example/application/privacypolicy", privacy.getStringExtra("url"));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, privacy).setup().get();
        assertEquals("https://www.vendor-app.example/application/privacypolicy", shadowOf(page.webView).getLastLoadedUrl());
        assertEquals("隐私政策", text(page, R.id.title));

        // The second link passes both a url and a title extra.
        click(about, R.id.tv_use_protocol);
        Intent guide = shadowOf(about).getNextStartedActivity();
        assertEquals("https://www.guide-site.example/guideAV.html", guide.getStringExtra("url"));
        assertEquals("如何获得退税", guide.getStringExtra("title"));

        click(about, R.id.btn_back);
        assertTrue(about.isFinishing());
    }

    @Test
    public void aQuestionAboutAFormGoesToTheChatStandIn() {
        PostFormQuestionActivity activity = Robolectric.buildActivity(PostFormQuestionActivity.class).setup().get();
        // The chat entry only shows the toast that online service is unavailable; the close button
        // then finishes the page.
        click(activity, R.id.start_chat_view);
        assertEquals("在线客服暂不可用", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.close_view);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aReceiptMessageShowsWhatToDoAndSendsTheUserToTheForms() {
        java.util.List<Object> events = new java.util.ArrayList<>();
        // The event type is registered on the shared RxBus instance, and a subscriber then
        // collects each delivered event in the list.
        unnamed.RxBus.getInstance().register(unnamed.ReceiptProblemEvent.class);
        unnamed.RxBus.getInstance().subscribe(new unnamed.EventCallback<unnamed.ReceiptProblemEvent>() {
            public void onEvent(unnamed.ReceiptProblemEvent event) { events.add(event); }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MsgDetailActivity.class)
                .putExtra("title", "小票需要重新上传").putExtra("type", "receiptHasProblem");
        MsgDetailActivity activity = Robolectric.buildActivity(MsgDetailActivity.class, intent).setup().get();
        assertEquals("小票需要重新上传", text(activity, R.id.tv_msg_title));
        assertTrue(text(activity, R.id.tv_msg_content).contains("重新上传"));

        // The action button posts exactly one ReceiptProblemEvent and closes the page.
        click(activity, R.id.rw_action);
        assertEquals(1, events.size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void taxPolicyOpensTheNoticeAndAgreeGoesToTheChat() {
        TaxPolicyActivity activity = Robolectric.buildActivity(TaxPolicyActivity.class).setup().get();
        // The policy text must contain the figure 50.01.
        assertTrue(text(activity, R.id.tax_policy_text).contains("50.01"));

        // The subtitle opens the notice page, while agree shows the same chat-unavailable toast.
        click(activity, R.id.right_sub_title);
        assertEquals(TaxNoticeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(activity, R.id.tv_policy_agree);
        assertEquals("在线客服暂不可用", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.close_view);
        assertTrue(activity.isFinishing());
    }
}
