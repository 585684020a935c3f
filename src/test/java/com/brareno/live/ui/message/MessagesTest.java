/*
 * Drives the message screens, with two test accounts taking turns through the real JMessage IM
 * client. Each exchange signs in one user, who sends or reads, then closes every screen and signs
 * in the other. signInWithIm waits until the IM session is that user's, so a send never goes out
 * as the previous one. Results come from the IM service and the backend later, so the tests poll:
 * sent waits for the service to confirm a text, and rowText, last and badge read the RecyclerView
 * rows and badges that the asserts compare.
 */
package com.brareno.live.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brareno.live.AppTest;
import com.brareno.live.ui.admin.FragmentAdmin;
import com.brareno.live.ui.main.MainActivity;
import com.brareno.live.ui.mine.integral.FragmentIntegral;
import com.brareno.live.ui.mine.message.ChatActivity;
import com.brareno.live.ui.mine.message.FragmentMessage;
import com.brareno.live.ui.mine.message.FragmentSignUp;
import com.brareno.live.ui.room.FragmentRoom;
import com.brareno.live.weight.musicbar.MusicSpectrumBar;
import com.brareno.mvvm.base.ContainerActivity;
import com.brareno.mvvm.user.UserEntity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

/**
 * Messages: system messages and conversations, enrolment notices, the chat with one
 * user, the push notification tap; then the rules they rest on.
 */
public class MessagesTest extends AppTest {

    /**
     * The IM user names of the two accounts: WANG is the one 13800000001 signs in as, and LI the
     * one for 13800000002, as the first test's exchange bears out.
     */
    private static final String WANG = "u13800000001";
    private static final String LI = "u13800000002";

    /** Signs in to the app and, as the app does after the profile loads, to IM. */
    private void signInWithIm(String phone, String password) {
        UserEntity user = signIn(phone, password);
        // The login callback is null, so success is seen only by polling getMyInfo below.
        JMessageClient.login(user.getImAccount(), user.getImPassword(), null);
        // Checking the user name as well as a non-null info guards against a session still held by
        // the previously signed-in user.
        assertTrue(host.waitUntil(() -> JMessageClient.getMyInfo() != null
                && user.getImAccount().equals(JMessageClient.getMyInfo().getUserName())));
    }

    private void openMessages() {
        host.start(new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("fragment", FragmentMessage.class.getCanonicalName()));
        // The class reminder row shows once the message list has rendered.
        assertTrue(shows("上课提醒"));
    }

    private void openChat(String userName) {
        host.start(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("userName", userName));
        assertTrue(host.waitUntil(() -> host.findOrNull("chat_input") != null));
    }

    /** Waits until TEXT is the chat's newest message and the IM service has it. */
    private void sent(String userName, String text) {
        assertTrue(host.waitUntil(() -> {
            Conversation chat = JMessageClient.getSingleConversation(userName);
            Message latest = chat == null ? null : chat.getLatestMessage();
            // send_success means the IM service accepted the message, not just that it was added
            // locally.
            return latest != null && latest.getStatus() == MessageStatus.send_success
                    && latest.getContent() instanceof TextContent
                    && text.equals(((TextContent) latest.getContent()).getText());
        }));
    }

    /** Types TEXT into the chat's field and presses the keyboard's send key. */
    private void say(String text) {
        host.type("chat_input", text);
        host.enter("chat_input");
    }

    private boolean shows(String text) {
        return host.waitUntil(() -> host.findOrNull(text) != null);
    }

    private RecyclerView list(String id) {
        return (RecyclerView) host.find(id);
    }

    /** The text of view ID in row ROW of list LIST. */
    private String rowText(String list, int row, int id) {
        // findViewHolderForAdapterPosition returns null for rows not laid out, so off-screen or
        // missing rows, and hidden views, give null rather than throwing.
        RecyclerView.ViewHolder holder = list(list).findViewHolderForAdapterPosition(row);
        View v = holder == null ? null : holder.itemView.findViewById(id);
        return v == null || !v.isShown() ? null : ((TextView) v).getText().toString();
    }

    /** The position of the last row of LIST (the rows the app put there, without a load-more footer). */
    private int last(String list) {
        RecyclerView v = list(list);
        // SwipeRecyclerView wraps the app's adapter with headers and footers; its origin adapter
        // counts only the app's rows, so 10 rows give 9.
        RecyclerView.Adapter<?> adapter = v instanceof com.yanzhenjie.recyclerview.SwipeRecyclerView
                ? ((com.yanzhenjie.recyclerview.SwipeRecyclerView) v).getOriginAdapter() : v.getAdapter();
        return adapter.getItemCount() - 1;
    }

    @Test
    public void systemMessagesAndConversationsOpenTheirScreens() {
        // The message is first sent from the other account so the teacher has a conversation with
        // it to list.
        signInWithIm("13800000002", "Assist002");
        openChat(WANG);
        say("王老师好");
        sent(WANG, "王老师好");
        host.closeAll();
        signInWithIm("13800000001", "Teacher001");
        openMessages();
        // find, unlike findOrNull, is used here so that each of the four system message rows must
        // be present.
        for (String type : new String[]{"学生通知", "教师通知", "报名通知", "积分通知"}) {
            host.find(type);
        }
        assertTrue(shows("李娜"));
        host.find("王老师好");
        host.click("李娜");
        assertTrue(host.waitUntil(() -> host.top() instanceof ChatActivity));
        assertTrue(shows("王老师好"));
    }

    @Test
    public void enrolmentNoticesPageOnWithLoadMore() {
        signIn("13800000001", "Teacher001");
        host.start(new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("fragment", FragmentSignUp.class.getCanonicalName()));
        // The first page holds 10 notices (last row 9); scrolling to the end loads 10 more, giving
        // 19.
        assertTrue(host.waitUntil(() -> host.findOrNull("sign_recycler") != null && last("sign_recycler") == 9));
        host.find("sign_info");
        host.scrollEnd("sign_recycler");
        assertTrue(host.waitUntil(() -> last("sign_recycler") == 19));
    }

    @Test
    public void chatLoadsEarlierMessagesAndSendsTextEmoticonAndPicture() throws Exception {
        signInWithIm("13800000002", "Assist002");
        openChat(WANG);
        // Sending 21 messages is one more than the chat loads at first, which the next part relies
        // on.
        for (int i = 1; i <= 21; i++) {
            say("第" + i + "条");
        }
        // Row 20 is the 21st message (rows 0 to 20), and its receipt shows unread once sent.
        assertTrue(host.waitUntil(() -> "未读".equals(rowText("chat_recycler", 20, com.brareno.live.R.id.receipt))));
        host.closeAll();

        signInWithIm("13800000001", "Teacher001");
        openChat(LI);
        assertEquals("李娜", ((TextView) host.find("title")).getText().toString());
        // Opening the chat loads the newest 20 messages (last row 19); pulling to refresh adds the
        // one earlier message, giving row 20.
        assertEquals(19, last("chat_recycler"));
        host.pull("chat_refresh");
        assertEquals(20, last("chat_recycler"));
        // Row 0 must be laid out for rowText to see it, hence the scroll and settle.
        list("chat_recycler").scrollToPosition(0);
        host.settle(100);
        assertEquals("第1条", rowText("chat_recycler", 0, com.brareno.live.R.id.content));

        host.type("chat_input", "好的");
        host.click("keyboard_emotion");
        host.clickAt("emotion_item", 14);
        // one more in front of it
        ((EditText) host.find("chat_input")).setSelection(0);
        host.clickAt("emotion_item", 0);
        host.enter("chat_input");
        // Row 21 is the new message after the 21 earlier ones; either receipt state shows it was
        // sent.
        assertTrue(host.waitUntil(() -> "已读".equals(rowText("chat_recycler", 21, com.brareno.live.R.id.receipt))
                || "未读".equals(rowText("chat_recycler", 21, com.brareno.live.R.id.receipt))));
        // Both emoticons are sent as their bracketed codes together with the typed text in one
        // message.
        assertEquals("[惊讶][微笑]好的", rowText("chat_recycler", 21, com.brareno.live.R.id.content));

        // The picture is put in the gallery first so the picker has an item to check at index 0.
        host.galleryAdd(false, "board.png");
        host.click("keyboard_media");
        assertTrue(shows("picture_tv_ok"));
        host.clickAt("tvCheck", 0);
        host.click("picture_tv_ok");
        // Confirming the picker returns to the chat, which gains row 22 for the picture.
        assertTrue(host.waitUntil(() -> host.top() instanceof ChatActivity && last("chat_recycler") == 22));
        assertTrue(host.waitUntil(() -> {
            RecyclerView.ViewHolder h = list("chat_recycler").findViewHolderForAdapterPosition(22);
            // The row's loading view turns GONE when the picture has finished sending.
            return h != null && h.itemView.findViewById(com.brareno.live.R.id.loading).getVisibility() == View.GONE;
        }));
        host.closeAll();

        // the other side gets both
        signInWithIm("13800000002", "Assist002");
        openChat(WANG);
        // The receiver's chat ends with the text at row 18 and the picture at row 19.
        assertEquals(19, last("chat_recycler"));
        assertTrue(rowText("chat_recycler", 18, com.brareno.live.R.id.content).contains("[微笑]"));
        assertTrue(host.waitUntil(() -> {
            RecyclerView.ViewHolder h = list("chat_recycler").findViewHolderForAdapterPosition(19);
            return h != null && h.itemView.findViewById(com.brareno.live.R.id.loading).getVisibility() == View.GONE;
        }));
    }

    @Test
    public void emoticonPicturesShowWhereNumbersHaveOtherDigits() {
        signInWithIm("13800000001", "Teacher001");
        openChat(LI);
        Locale locale = Locale.getDefault();
        // Arabic for Egypt formats numbers with other digits; the old locale is restored in
        // finally so later tests are unaffected.
        Locale.setDefault(new Locale("ar", "EG"));
        try {
            host.click("keyboard_emotion");
            // A non-null bitmap shows the emoticon picture loaded under that locale.
            assertNotNull(((BitmapDrawable) ((ImageView) host.find("emotion_image")).getDrawable()).getBitmap());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void receivedVoiceMessageShowsItsLengthAndPlays() {
        signInWithIm("13800000001", "Teacher001");
        openMessages();
        host.click("陈静");
        assertTrue(host.waitUntil(() -> host.top() instanceof ChatActivity));
        // The voice row shows its length as 3', and its unread dot is visible before playing.
        assertTrue(shows("3'"));
        assertEquals(View.VISIBLE, voiceRow(com.brareno.live.R.id.unread).getVisibility());

        // the views named content: the screen's two frames, the text message, the voice's spectrum bar
        host.clickAt("content", 3);
        // A played share above 0 means playback has started.
        assertTrue(host.waitUntil(() -> played() > 0));
        // Three seconds match the message's length, so playback should be done after this wait.
        host.waitMs(3000);
        // Finished playback resets the bar to 0 and deselects the dot; the unread mark is gone
        // afterwards.
        assertTrue(host.waitUntil(() -> played() == 0 && !voiceRow(com.brareno.live.R.id.content_dot).isSelected()));
        assertEquals(View.GONE, voiceRow(com.brareno.live.R.id.unread).getVisibility());
    }

    /** View ID of the chat's last row, the voice message. */
    private View voiceRow(int id) {
        // The voice message is the chat's last row; if that row is not laid out, the holder is
        // null and this throws.
        return list("chat_recycler").findViewHolderForAdapterPosition(last("chat_recycler")).itemView.findViewById(id);
    }

    /** The share of the voice row's spectrum bar coloured as played, 0 to 1. */
    private float played() {
        try {
            // mPlayed is private to MusicSpectrumBar, so it is read by reflection; a missing field
            // fails the test as an AssertionError.
            java.lang.reflect.Field played = MusicSpectrumBar.class.getDeclaredField("mPlayed");
            played.setAccessible(true);
            return played.getFloat(voiceRow(com.brareno.live.R.id.content));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void pushTapOpensMessagesOverTheScreenOrThroughMain() {
        signInWithIm("13800000001", "Teacher001");
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // A push tap over MainActivity opens the messages in a ContainerActivity on top.
        host.pushTap("消息通知", "您有一条新消息");
        assertTrue(host.waitUntil(() -> host.top() instanceof ContainerActivity));
        assertTrue(onScreen(FragmentMessage.class));
        assertTrue(shows("上课提醒"));

        // the app has no screen: MainActivity opens on the mine tab and brings the messages up
        host.closeAll();
        host.pushTap("消息通知", "您有一条新消息");
        assertTrue(onScreen(FragmentMessage.class));
        assertTrue(shows("上课提醒"));
        // back from them the tabs stay
        host.back();
        // The half-second wait lets the back press finish before the top activity is checked.
        host.waitMs(500);
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void systemMessageRoutesByTypeAndClearsItsCount() {
        signInWithIm("13800000001", "Teacher001");
        openMessages();
        // The integral notice row opens the integral screen.
        host.click("积分通知");
        assertTrue(onScreen(FragmentIntegral.class));
        host.back();
        assertTrue(onScreen(FragmentMessage.class));
        // refreshed on return: the integral count is cleared, the enrolment one still shows
        assertTrue(host.waitUntil(() -> badge("积分通知") == null));
        // Opening the integral list clears only its own count; the enrolment row keeps its 1.
        assertEquals("1", badge("报名通知"));

        host.click("报名通知");
        assertTrue(onScreen(FragmentSignUp.class));
        host.back();

        // Student notices open MainActivity on the admin tab, and class reminders open it on the
        // room tab.
        host.click("学生通知");
        assertTrue(host.waitUntil(() -> host.top() instanceof MainActivity));
        assertTrue(onScreen(FragmentAdmin.class));

        openMessages();
        host.click("上课提醒");
        assertTrue(host.waitUntil(() -> host.top() instanceof MainActivity));
        assertTrue(onScreen(FragmentRoom.class));
    }

    /** The unread badge of the system message row titled TITLE, or null when hidden. */
    private String badge(String title) {
        View row = host.find(title);
        // The loop walks up from the title text to the row container item_view, which holds the
        // count badge.
        while (row.getId() != com.brareno.live.R.id.item_view) {
            row = (View) row.getParent();
        }
        TextView count = row.findViewById(com.brareno.live.R.id.item_message_count);
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : null;
    }

    @Test
    public void readReceiptsAndRecall() {
        signInWithIm("13800000001", "Teacher001");
        openChat(LI);
        say("明天的课改到下午");
        say("三点开始");
        // Row 1 is the second message sent, which is unread until the receiver opens the chat.
        assertTrue(host.waitUntil(() -> "未读".equals(rowText("chat_recycler", 1, com.brareno.live.R.id.receipt))));
        sent(LI, "三点开始");
        host.closeAll();

        // the receiver sees the messages, which marks them read
        signInWithIm("13800000002", "Assist002");
        openChat(WANG);
        assertTrue(shows("三点开始"));
        host.closeAll();

        signInWithIm("13800000001", "Teacher001");
        openChat(LI);
        // The receipt turns read after the receiver has opened the chat.
        assertTrue(host.waitUntil(() -> "已读".equals(rowText("chat_recycler", 1, com.brareno.live.R.id.receipt))));
        // a received message can't be recalled; one's own can
        host.longPress("三点开始");
        assertTrue(shows("确定撤回这条消息吗？"));
        host.click("dialog_confirm");
        assertTrue(shows("你撤回了一条消息"));
        // After the recall, the recalled text is gone from the sender's chat.
        assertFalse(host.findOrNull("三点开始") != null);
        host.closeAll();

        signInWithIm("13800000002", "Assist002");
        openMessages();
        // The conversation row shows the recall notice with the sender's name, and the same notice
        // shows in the chat; the earlier message stays.
        assertTrue(shows("王明撤回了一条消息"));
        host.click("王明");
        assertTrue(shows("王明撤回了一条消息"));
        host.find("明天的课改到下午");
    }

    @Test
    public void twoUsersExchangeMessagesWithUnreadCounts() {
        signInWithIm("13800000001", "Teacher001");
        openChat(LI);
        say("李老师在吗");
        say("有事找你");
        // Waiting on row 1's receipt confirms that both messages are in the chat before the
        // service check below.
        assertTrue(host.waitUntil(() -> "未读".equals(rowText("chat_recycler", 1, com.brareno.live.R.id.receipt))));
        sent(LI, "有事找你");
        host.closeAll();

        signInWithIm("13800000002", "Assist002");
        openMessages();
        assertTrue(shows("王明"));
        // Two unread messages give the badge 2.
        assertEquals("2", badge("王明"));
        host.find("有事找你");
        host.click("王明");
        assertTrue(shows("李老师在吗"));
        say("在的，请说");
        sent(WANG, "在的，请说");
        host.back();
        assertTrue(onScreen(FragmentMessage.class));
        // After replying and going back, the list shows the reply as the latest message and the
        // badge is cleared.
        assertTrue(host.waitUntil(() -> host.findOrNull("在的，请说") != null && badge("王明") == null));
        host.closeAll();

        signInWithIm("13800000001", "Teacher001");
        openMessages();
        assertTrue(shows("李娜"));
        // The teacher has one unread message, the single reply.
        assertEquals("1", badge("李娜"));
        host.find("在的，请说");
    }
}
