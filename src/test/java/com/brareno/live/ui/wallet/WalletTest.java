/*
 * Exercises a teacher's wallet: the balance, the flow list grouped by month with fee rows, paging
 * to the end, binding WeChat, setting the wallet password through an SMS code, and withdrawing
 * with its checks. Most tests start from openWallet, which signs in, starts the wallet fragment in
 * a ContainerActivity and waits for the first rows. topFragment, see and text read from whatever
 * activity is on top. Several tests change the account's state on the server, such as the balance,
 * the WeChat id or the password, and then assert both the screen and UserManager's cached user.
 */
package com.brareno.live.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brareno.live.AppTest;
import com.brareno.live.R;
import com.brareno.live.entity.WalletEntity;
import com.brareno.live.ui.main.MainActivity;
import com.brareno.live.ui.mine.wallet.FragmentPayPhone;
import com.brareno.live.ui.mine.wallet.FragmentPayPwd;
import com.brareno.live.ui.mine.wallet.FragmentWallet;
import com.brareno.live.ui.mine.wallet.FragmentWithDraw;
import com.brareno.live.ui.mine.wallet.adapter.StickyAdapter;
import com.brareno.live.driver.Host;
import com.brareno.mvvm.adapter.sticky.StickyHeaderLayout;
import com.brareno.mvvm.base.ContainerActivity;
import com.brareno.mvvm.user.UserManager;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The accounts are chosen for their states. User 1 has WeChat bound and a wallet password, user 20
 * has neither, user 3 has a password but no WeChat, user 4 has WeChat but no password, and user 5
 * has already withdrawn this week.
 */
public class WalletTest extends AppTest {

    /** Signs in and opens the wallet as the mine tab does; returns its list once loaded. */
    private SwipeRecyclerView openWallet(String phone, String password) {
        signIn(phone, password);
        host.start(ContainerActivity.intent(RuntimeEnvironment.getApplication(),
                FragmentWallet.class.getCanonicalName(), null));
        SwipeRecyclerView list = (SwipeRecyclerView) host.find("wallet_recycler");
        // Returning only once rows exist lets callers read view holders straight away.
        assertTrue(host.waitUntil(() -> list.getAdapter().getItemCount() > 0));
        return list;
    }

    /**
     * Gives the class of the top activity's first fragment, or null when it holds none. The cast
     * needs the top activity to be a FragmentActivity.
     */
    private Class<?> topFragment() {
        java.util.List<Fragment> fragments = ((FragmentActivity) host.top()).getSupportFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(0).getClass();
    }

    private void see(String text) {
        // Waits for the text to appear, and the failure message names the text.
        assertTrue("shows " + text, host.waitUntil(() -> host.findOrNull(text) != null));
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** Opens the withdrawal screen of user 1 (WeChat bound, wallet password 123456). */
    private void openWithdraw() {
        openWallet("13800000001", "Teacher001");
        host.click("提现");
        // The withdraw button on the wallet leads to FragmentWithDraw.
        assertTrue(host.waitUntil(() -> topFragment() == FragmentWithDraw.class));
        // the withdrawable amount has come: 1758.70 less the income of the last 7 days
        TextView withdrawable = (TextView) ((android.view.ViewGroup) host.find("price_tips")).getChildAt(1);
        // ¥0.00 shows until the amount arrives, so any other text means it has loaded.
        assertTrue(host.waitUntil(() -> !withdrawable.getText().toString().equals("¥0.00")));
    }

    @Test
    public void walletShowsBalanceAndFlowByMonthWithFeeRows() {
        SwipeRecyclerView list = openWallet("13800000001", "Teacher001");

        // The balance shown is 1758.70.
        assertNotNull(host.find("1758.70"));
        // newest first: an enrolment, then its 1% fee as a row of its own
        RecyclerView.ViewHolder income = list.findViewHolderForAdapterPosition(1);
        RecyclerView.ViewHolder fee = list.findViewHolderForAdapterPosition(2);
        // The income row shows +99.00, and the fee row below it shows -0.99, which is 1% of 99.00.
        assertEquals("有学生报名课程", ((TextView) income.itemView.findViewById(R.id.item_sticky_title)).getText().toString());
        assertEquals("+99.00", ((TextView) income.itemView.findViewById(R.id.item_sticky_money_two)).getText().toString());
        assertEquals("系统扣除手续费", ((TextView) fee.itemView.findViewById(R.id.item_sticky_title)).getText().toString());
        assertEquals("-0.99", ((TextView) fee.itemView.findViewById(R.id.item_sticky_money_one)).getText().toString());
        // Position 0 is the month header: a four-digit year and a two-digit month with their unit
        // characters.
        assertTrue(((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_sticky_header)).getText().toString().matches("\\d{4}年\\d{2}月"));

        // The fee explanation states the 1% rate.
        host.click("手续费说明");
        see("手续费为每笔订单的1%\n包含流量费及空间费");
    }

    @Test
    public void scrollingToTheEndLoadsTheOlderRows() {
        SwipeRecyclerView list = openWallet("13800000001", "Teacher001");
        // The row count of the first page is kept so the next load can be detected.
        int newest = list.getAdapter().getItemCount();
        host.scrollEnd("wallet_recycler");
        assertTrue(host.waitUntil(() -> list.getAdapter().getItemCount() > newest));

        // the third page holds the last 2 of the 22 rows: the list then says there is no more
        int twoPages = list.getAdapter().getItemCount();
        // The second scroll adds the third page.
        host.scrollEnd("wallet_recycler");
        assertTrue(host.waitUntil(() -> list.getAdapter().getItemCount() > twoPages));
        // Scrolling once more shows the library's no-more text.
        host.scrollEnd("wallet_recycler");
        see(RuntimeEnvironment.getApplication().getString(com.yanzhenjie.recyclerview.x.R.string.x_recycler_more_not));
    }

    @Test
    public void bindingWeChatSendsTheAuthCodeToTheServer() {
        // User 20 has no WeChat bound, so withdrawing asks to bind it first.
        openWallet("13800000020", "Teacher020");
        host.click("提现");
        see("老师，您还未绑定微信喔！");
        host.click("去绑定");

        // The host approves the WeChat request and returns the auth code; the app must store that
        // code as the user's open id.
        String code = host.wechatApprove();

        see("绑定微信成功！");
        assertEquals(code, UserManager.getUser().getWxOpenId());
        // the server has it too: withdrawing now asks for the wallet password instead
        host.settle(1300);
        host.click("提现");
        // The prompt is now about the missing password, which shows the binding reached the
        // server.
        see("老师，您还未设置提现密码喔！");
    }

    @Test
    public void settingTheWalletPasswordBySms() {
        openWallet("13800000020", "Teacher020");
        // The subtitle opens the phone step with the signed-in phone filled in.
        host.click("subtitle");
        assertEquals(FragmentPayPhone.class, topFragment());
        assertEquals("13800000020", text("phone_edit"));

        // code_tips requests an SMS code, and the backend's record of it is polled until it
        // appears.
        host.click("code_tips");
        assertTrue(host.waitUntil(() -> Host.backend().smsCode("13800000020") != null));
        host.type("code_edit", Host.backend().smsCode("13800000020"));
        host.click("next_button");
        assertTrue(host.waitUntil(() -> topFragment() == FragmentPayPwd.class));
        // The same six digits go into both password fields.
        host.type("pwd_password", "246810");
        host.type("pwd_password_two", "246810");
        host.click("confirm_one");
        see("设置密码成功");
        // Lets the screen return to the wallet after the success message.
        host.settle(2100);

        assertEquals(FragmentWallet.class, topFragment());
        assertTrue(UserManager.getUser().isWalletPwd());
    }

    @Test
    public void theCodeCountdownRunsOnWhileTheNextScreenIsOpen() {
        openWallet("13800000020", "Teacher020");
        host.click("subtitle");
        host.click("code_tips");
        assertTrue(host.waitUntil(() -> Host.backend().smsCode("13800000020") != null));
        host.type("code_edit", Host.backend().smsCode("13800000020"));
        host.click("next_button");
        assertTrue(host.waitUntil(() -> topFragment() == FragmentPayPwd.class));
        // Going back from the password screen returns to the phone screen while its countdown is
        // still running.
        host.click("iv_back");
        assertEquals(FragmentPayPhone.class, topFragment());
        // After 61 seconds the code button must be enabled again, so the countdown kept running
        // while FragmentPayPwd was on top.
        host.waitMs(61000);
        assertTrue("a new code can be asked for", host.find("code_tips").isEnabled());
    }

    @Test
    public void withdrawingLowersTheBalance() {
        openWithdraw();
        // The confirm step shows the amount of 100 before asking for the password.
        host.type("price_edit", "100");
        host.click("确认提现");
        see("100");
        // No confirm click follows, because typing the full six digits is what sends the password.
        host.type("dialog_pay_pwd", "123456");
        see("提现成功，预计1-3个工作日到账");
        host.settle(2100);

        // 1758.70 less 100 leaves 1658.70, both in the cached user and on the wallet screen.
        assertEquals("1658.70", UserManager.getUser().getBalance());
        assertEquals(FragmentWallet.class, topFragment());
        see("1658.70");
    }

    @Test
    public void withdrawalChecksRunInOrder() {
        // WeChat first, even with a wallet password (user 3)
        openWallet("13800000003", "Custom003");
        host.click("提现");
        see("老师，您还未绑定微信喔！");
        // Closes every screen before the next user signs in.
        host.closeAll();
        // then the wallet password (user 4: WeChat bound, none set) leads to the SMS check
        openWallet("13800000004", "Teacher004");
        host.click("提现");
        see("老师，您还未设置提现密码喔！");
        // Going to set the password leads to the SMS phone step first.
        host.click("去设置");
        assertEquals(FragmentPayPhone.class, topFragment());
        host.closeAll();
        // then the weekly cycle (user 5 withdrew this week), from the mine tab's wallet
        signIn("13800000005", "Teacher005");
        // This time the wallet is reached from the main activity's Mine tab instead of a direct
        // intent.
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.click("我的");
        host.click("mine_wallet");
        assertTrue(host.waitUntil(() -> topFragment() == FragmentWallet.class));
        host.click("提现");
        see("本周已有提现记录，请下周再提现噢~");
        // The weekly refusal keeps the wallet on top.
        assertEquals(FragmentWallet.class, topFragment());
    }

    @Test
    public void wrongAmountsAndPasswordsAreRefused() {
        openWithdraw();
        // An empty amount is refused as zero.
        host.click("确认提现");
        see("提现金额不能为0元");
        // 0.5 is below the 1-yuan minimum.
        host.type("price_edit", "0.5");
        host.click("确认提现");
        see("提现金额必须大于1元！");
        host.click("我知道了");
        // 6000 is capped without a confirm click: the field is rewritten to 5000.00 and the limit
        // notice shows.
        host.type("price_edit", "6000");
        see("单笔单日限额为5000元！");
        assertEquals("5000.00", text("price_edit"));
        host.click("我知道了");
        // 5000 is more than the withdrawable amount, which is 1758.70 less the last 7 days'
        // income.
        host.click("确认提现");
        see("提现金额不能大于可提现余额");

        host.type("price_edit", "100");
        host.click("确认提现");
        // A three-digit password is not sent, so after 300 ms the dialog is still open.
        host.type("dialog_pay_pwd", "123");
        host.waitMs(300);
        assertNotNull("a short password is not sent", host.findOrNull("dialog_pay_pwd"));
        // A wrong six-digit password is refused, and the balance stays at 1758.70.
        host.type("dialog_pay_pwd", "111111");
        see("提现密码错误");
        assertEquals("1758.70", UserManager.getUser().getBalance());
    }

    @Test
    public void passwordsMustMatchAndBeSixDigits() {
        signIn("13800000020", "Teacher020");
        // The password screen is opened directly, without the SMS step.
        host.start(ContainerActivity.intent(RuntimeEnvironment.getApplication(),
                FragmentPayPwd.class.getCanonicalName(), null));
        host.type("pwd_password", "246810");
        // Six digits that don't match are refused.
        host.type("pwd_password_two", "246811");
        host.click("confirm_one");
        see("请确定两次输入是否密码一致!!!");
        // Matching entries of only five digits are refused for their length.
        host.type("pwd_password", "12345");
        host.type("pwd_password_two", "12345");
        host.click("confirm_one");
        see("密码由6位数字组成!!!");
    }

    @Test
    public void monthHeadersStickAtTheirGroupsPositions() {
        SwipeRecyclerView list = openWallet("13800000001", "Teacher001");
        StickyAdapter adapter = (StickyAdapter) list.getOriginAdapter();
        // The server's page first, so that it doesn't replace the rows set here.
        assertTrue(host.waitUntil(() -> adapter.getGroupCount() > 0));
        ArrayList<WalletEntity> rows = new ArrayList<>();
        // The months are out of order, and March comes back at every i with i % 4 equal to 0 or 2.
        String[] months = {"2025年03月", "2025年02月", "2025年03月", "2025年01月"};
        for (int i = 0; i < 12; i++) {
            WalletEntity e = new WalletEntity();
            e.setYm(months[i % 4]);
            // Rows 0, 3, 6 and 9 get type 0 and the others type 1; each type 1 row is an income
            // that brings its own fee row.
            e.setType(i % 3 == 0 ? 0 : 1);
            e.setMoney("10.00");
            e.setDeduct("-0.10");
            rows.add(e);
        }
        // The rows are grouped with FragmentWallet's own groupList, so the adapter gets the same
        // structure the screen builds.
        adapter.setNewData(FragmentWallet.groupList(rows));
        host.settle(100);

        // March gathers rows 0, 2, 4, 6, 8, 10 (4 incomes bring 4 fee rows): header + 10 children
        assertEquals(3, adapter.getGroupCount());
        assertEquals(10, adapter.getChildrenCount(0));
        assertEquals(0, adapter.getPositionForGroupHeader(0));
        // Group 1's header comes after March's header and its 10 children, at 11. February holds
        // rows 1, 5 and 9, two of them incomes, so its 5 children fill positions 12 to 16.
        assertEquals(11, adapter.getPositionForGroupHeader(1));
        StickyHeaderLayout sticky = (StickyHeaderLayout) host.find("wallet_sticky");
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(13, 0);
        host.settle(100);
        // The stuck header is read from child 1 of the sticky layout.
        TextView stuck = sticky.getChildAt(1).findViewById(R.id.item_sticky_header);
        assertEquals("2025年02月", stuck.getText().toString());
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        host.settle(100);
        // At position 0 the list's own header row is at the top, so the stuck copy is GONE.
        assertEquals("nothing sticks at the top", android.view.View.GONE, sticky.getChildAt(1).getVisibility());
    }
}
