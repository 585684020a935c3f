/*
 * Drives a teacher's sales, order statistics, student points and over-limit screens through a
 * Host, checking texts, list sizes, chart entry counts, clipboard contents and toasts. Each test
 * signs in, opens a fragment inside ContainerActivity by class name, and waits with host.waitUntil
 * before asserting, because the data arrives after the screen opens. The static helpers open and
 * rows are also called from SalesRulesTest in the same package, so changing their signatures
 * affects both classes. The fixed counts and texts asserted are tied to the account that signs in.
 */
package com.brareno.live.ui.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brareno.live.AppTest;
import com.brareno.live.app.Injection;
import com.brareno.live.driver.Host;
import com.brareno.live.ui.main.MainActivity;
import com.brareno.live.ui.mine.integral.FragmentIntegral;
import com.brareno.live.ui.mine.order.FragmentSell;
import com.brareno.mvvm.base.ContainerActivity;
import com.brareno.mvvm.widget.charting.charts.BarChart;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** Sales, order statistics, student points and the over-limit info. */
public class SalesJobsTest extends AppTest {

    /**
     * Is true only when the top activity is a ContainerActivity holding a fragment with this
     * simple class name. Comparing names lets tests check fragments whose classes aren't imported
     * here, such as FragmentClass and FragmentIntegralStudent.
     */
    static boolean shows(Host host, String fragment) {
        return host.top() instanceof ContainerActivity
                && ((ContainerActivity) host.top()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getClass().getSimpleName().equals(fragment));
    }

    /**
     * Builds the same intent that WalletTest builds by hand: the fragment's canonical class name,
     * with null as the third argument.
     */
    static void open(Host host, Class<?> fragment) {
        host.start(ContainerActivity.intent(RuntimeEnvironment.getApplication(), fragment.getCanonicalName(), null));
    }

    static int rows(Host host, String list) {
        RecyclerView.Adapter<?> adapter = ((SwipeRecyclerView) host.find(list)).getOriginAdapter();
        // A list whose adapter isn't set yet counts as 0 rows, so a waitUntil on rows can poll
        // before the first load without throwing.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The text of the view with id ID in row ROW (from 0) of the list with id LIST. */
    static String rowText(Host host, String list, int row, String id) {
        // findViewHolderForAdapterPosition gives null for a row that isn't laid out, so ROW must
        // be on screen. The id is then looked up by its name through the package resources.
        View item = ((RecyclerView) host.find(list)).findViewHolderForAdapterPosition(row).itemView;
        int viewId = item.getResources().getIdentifier(id, "id", item.getContext().getPackageName());
        return ((android.widget.TextView) item.findViewById(viewId)).getText().toString();
    }

    /** Clicks the list row that shows this text, as a person taps the row. */
    private void clickRow(String text) {
        View v = host.find(text);
        // Walks up from the view that shows the text to its first clickable ancestor, where the
        // row's click is handled; the loop relies on such an ancestor existing.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Gives the click's navigation a moment before the caller's next wait.
        host.settle(100);
    }

    /** The classes sold, searched; a class's orders; a buyer's address copied. */
    @Test
    public void soldClassShowsItsOrdersAndCopiesAnAddress() {
        signIn("13800000001", "Teacher001");
        open(host, FragmentSell.class);
        // The count label is read only once the rows have come in.
        assertTrue(host.waitUntil(() -> host.findOrNull("高一数学·不等式") != null));
        // The teacher has 16 classes in total, the same figure that SalesRulesTest's paging test
        // reaches after scrolling.
        assertEquals("课程总数：16", ((android.widget.TextView) host.find("sell_count")).getText().toString());

        // Opening the search view, typing and pressing enter submits the query; both the list and
        // the count label narrow to the one matching class.
        host.click("search_button");
        host.type("search_src_text", "不等式");
        host.enter("search_src_text");
        assertTrue(host.waitUntil(() -> rows(host, "sell_recycler") == 1));
        assertEquals("课程总数：1", ((android.widget.TextView) host.find("sell_count")).getText().toString());
        clickRow("高一数学·不等式");
        // The class's order screen must be on top and show an order total of 2, one order for each
        // of the two buyers checked below.
        assertTrue(host.waitUntil(() -> shows(host, "FragmentClass") && host.findOrNull("订单总数：2") != null));
        assertNotNull(host.find("吴昊"));
        assertNotNull(host.find("刘洋"));

        // Taps the address view in the first order row. The copied text and the success toast are
        // both checked.
        host.clickAt("address", 0);
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("北京市海淀区中关村大街3号", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("地址复制成功", ShadowToast.getTextOfLatestToast());
    }

    /** The sales screen's subtitle opens the two charts; the type tabs reload them. */
    @Test
    public void salesSubtitleOpensChartsForEachType() {
        signIn("13800000001", "Teacher001");
        open(host, FragmentSell.class);
        // The sales screen's subtitle leads to the order statistics screen with its two bar
        // charts.
        host.click("subtitle");
        assertTrue(host.waitUntil(() -> shows(host, "FragmentStatisticOrder")));
        BarChart my = (BarChart) host.find("statistics_my");
        BarChart other = (BarChart) host.find("statistics_other");
        // Both charts get their data after the screen opens, so getData is waited on instead of
        // read at once.
        assertTrue(host.waitUntil(() -> my.getData() != null && other.getData() != null));
        assertEquals("last 7 days", 7, my.getData().getDataSets().get(0).getEntryCount());
        assertEquals(7, other.getData().getDataSets().get(0).getEntryCount());
        // The fixed types have no begin-date picker on screen.
        assertNull("no date range for the fixed types", host.findOrNull("statistic_begin"));

        // The month tab reloads both charts, this time with 6 entries each.
        host.click("statistic_tab_month");
        assertTrue(host.waitUntil(() -> my.getData().getDataSets().get(0).getEntryCount() == 6));
        assertEquals(6, other.getData().getDataSets().get(0).getEntryCount());

        // Custom: the charts wait for both ends of the range.
        host.click("statistic_tab_custom");
        // On the custom tab the chart view is off screen until both dates are picked.
        assertNull(host.findOrNull("statistics_my"));
        // Dates are taken relative to today, so the range stays valid whenever the test runs.
        LocalDate today = LocalDate.now();
        host.click("statistic_begin");
        host.pickTime(today.minusMonths(2).toString(), null);
        host.click("statistic_end");
        host.pickTime(today.toString(), null);
        // The variable still refers to the view found before, so this wait passes only when that
        // same view shows again and holds 3 entries for the two-month range.
        assertTrue(host.waitUntil(() -> host.findOrNull("statistics_my") != null
                && my.getData().getDataSets().get(0).getEntryCount() == 3));
    }

    /** Students ranked by points, searched; a row opens that student's exchanges. */
    @Test
    public void studentPointsOpenAStudentsExchanges() throws Exception {
        signIn("13800000001", "Teacher001");
        open(host, FragmentIntegral.class);
        assertTrue(host.waitUntil(() -> host.findOrNull("吴昊") != null));
        // There are 13 students, and the rows come sorted by points from high to low, with 600
        // first and 520 second.
        assertEquals("学生人数：13", ((android.widget.TextView) host.find("integral_count")).getText().toString());
        assertEquals("600", rowText(host, "integral_recycler", 0, "item_integral_points"));
        assertEquals("520", rowText(host, "integral_recycler", 1, "item_integral_points"));

        host.click("search_button");
        // A query with no match empties the list to 0 rows.
        host.type("search_src_text", "无此人");
        host.enter("search_src_text");
        assertTrue(host.waitUntil(() -> rows(host, "integral_recycler") == 0));
        // the search box stays, to change the query
        host.type("search_src_text", "刘洋");
        host.enter("search_src_text");
        // The second query keeps one row, and the student who was first before is gone.
        assertTrue(host.waitUntil(() -> rows(host, "integral_recycler") == 1 && host.findOrNull("吴昊") == null));
        assertNotNull(host.find("刘洋"));

        // item_view in row 0 opens that student's exchange history.
        host.clickAt("item_view", 0);
        assertTrue(host.waitUntil(() -> shows(host, "FragmentIntegralStudent") && host.findOrNull("item_exchange_title") != null));
        assertTrue(((android.widget.TextView) host.find("item_exchange_time")).getText().toString().startsWith("兑换时间："));
        // The exchange row count is kept so it can be compared after the refused refresh.
        int exchanges = rows(host, "integral_recycler");

        // meanwhile the student is unbound: the refused refresh keeps the rows on screen
        String student = ((ContainerActivity) host.top()).getSupportFragmentManager().getFragments().get(0)
                .getArguments().getString("studentId");
        // Removes the student through the admin repository directly, outside the UI, and blocks
        // for the result.
        assertTrue(Injection.provideAdminRepository().studentDel(student).blockingFirst().isOk());
        // Pulling the swipe layout starts a refresh, and the row count must stay what it was.
        host.pull("integral_swipe");
        assertEquals(exchanges, rows(host, "integral_recycler"));
    }

    /** The points release history with the total released. */
    @Test
    public void releaseHistoryShowsTheTotalAndEachClass() {
        signIn("13800000001", "Teacher001");
        open(host, FragmentIntegral.class);
        host.click("integral_history");
        // The history screen shows the released total, 610, with a tab before the unit.
        assertTrue(host.waitUntil(() -> shows(host, "FragmentIntegralHistory") && host.findOrNull("已发布：610\t积分") != null));
        assertEquals(5, rows(host, "integral_recycler"));
        assertNotNull(host.find("高一数学·期中复习"));
    }

    /** The points limit is read, and a new end date and maximum are saved. */
    @Test
    public void pointsLimitIsReadAndSet() {
        signIn("13800000001", "Teacher001");
        open(host, FragmentIntegral.class);
        host.click("integral_setting");
        // The settings dialog opens with the current maximum of 500.
        assertTrue(host.waitUntil(() -> host.findOrNull("dialog_integral_num") != null
                && ((android.widget.TextView) host.find("dialog_integral_num")).getText().toString().equals("500")));

        // An end date 40 days ahead stays after today whenever the test runs.
        LocalDate end = LocalDate.now().plusDays(40);
        host.click("dialog_integral_end");
        host.pickTime(end.toString(), null);
        host.type("dialog_integral_num", "800");
        host.click("dialog_confirm");
        // When the dialog closes, the save has completed.
        assertTrue(host.waitUntil(() -> host.findOrNull("dialog_integral_num") == null));

        host.click("integral_setting");
        // Reopening the dialog shows the saved maximum.
        assertTrue(host.waitUntil(() -> host.findOrNull("800") != null));
        // The saved end date shows with dots where the ISO date has dashes, so yyyy-MM-dd is shown
        // as yyyy.MM.dd.
        assertEquals(end.toString().replace('-', '.'), ((android.widget.TextView) host.find("dialog_integral_end")).getText().toString());
    }

    /** A lecturer over the student limit sees the item in Mine, and its popup copies the address. */
    @Test
    public void overLimitItemShowsTheUpgradeInfo() {
        // A second teacher account, one with no classes that is over the student limit.
        signIn("13800000004", "Teacher004");
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Without classes the lecturer is first sent to create one.
        assertTrue(host.waitUntil(() -> shows(host, "FragmentFirstRoom")));
        // Going back leaves the create-room screen and returns to the main tabs.
        host.back();
        // Switches to the Mine tab by its label.
        host.click("我的");
        assertTrue(host.waitUntil(() -> host.findOrNull("mine_over_limit") != null));
        // The item opens a popup, and its confirm button copies the address.
        host.click("mine_over_limit");
        host.click("confirm");
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip item is read with getUri rather than getText, because the address is copied as
        // a URI.
        assertEquals("http://www.baidu.com", cm.getPrimaryClip().getItemAt(0).getUri().toString());
        assertEquals("地址复制成功，请打开浏览器粘贴访问", ShadowToast.getTextOfLatestToast());
    }
}
