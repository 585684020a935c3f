/*
 * Checks the rules under the sales and points screens. The statistic bar charts must match the
 * repository's StatisticMd in entries, labels and axis maximum, and also in the pixel heights they
 * actually draw. Paged lists must append rows without repeats, and the points-limit dialog must
 * check its end date and maximum before saving. NATIVE graphics mode makes chart.draw produce real
 * pixels, which barHeight scans one column at a time. checkChart compares one chart with one
 * details list and is called once for each chart, each time with that chart's bar colour.
 */
package com.brareno.live.ui.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.TextView;

import com.brareno.live.AppTest;
import com.brareno.live.app.Injection;
import com.brareno.live.entity.ClassSell;
import com.brareno.live.entity.PointLimit;
import com.brareno.live.entity.StatisticMd;
import com.brareno.live.entity.StatisticMdDetail;
import com.brareno.live.entity.StudentIntegral;
import com.brareno.live.ui.mine.integral.FragmentIntegral;
import com.brareno.live.ui.mine.order.FragmentSell;
import com.brareno.live.ui.mine.statistic.FragmentStatisticOrder;
import com.brareno.mvvm.adapter.BaseQuickAdapter;
import com.brareno.mvvm.widget.charting.charts.BarChart;
import com.brareno.mvvm.widget.charting.data.BarEntry;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The rules the sales and points screens rest on: chart data, page continuation, the points limit's checks. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the charts are drawn for real
public class SalesRulesTest extends AppTest {

    /** Height in pixels of the bar standing on the x axis at pixel column X. */
    private static int barHeight(Bitmap bitmap, int x, int bottom, int color) {
        // The x axis line is drawn over the bars' feet: start above it.
        int y = bottom - 4;
        // If the pixel just above the axis line isn't the bar colour, no bar stands there, as
        // happens with an amount of 0.
        if (bitmap.getPixel(x, y) != color) {
            return 0;
        }
        // h starts at 4 to count the pixels skipped under the axis line.
        int h = 4;
        // Counts upward while the colour holds, and y >= 0 stops the count at the bitmap's top.
        // The start pixel is counted again, so 17 coloured pixels from bottom-4 up to bottom-20
        // give 21.
        while (y >= 0 && bitmap.getPixel(x, y) == color) {
            h++;
            y--;
        }
        return h;
    }

    /**
     * Checks one chart against its details: the entry count, each y value and the x and bar
     * labels, then the axis top and the label at 0, and finally each drawn bar's height.
     */
    private void checkChart(BarChart chart, List<StatisticMdDetail> details, String colour) {
        // Only the first data set is read, and its entries must follow the order of details.
        List<BarEntry> entries = chart.getData().getDataSets().get(0).getEntries();
        assertEquals(details.size(), entries.size());
        float max = 0;
        for (int i = 0; i < details.size(); i++) {
            // Amounts are strings and are parsed as floats; the running maximum feeds the axis
            // rule below.
            float amount = Float.parseFloat(details.get(i).getAmount());
            max = Math.max(max, amount);
            assertEquals(amount, entries.get(i).getY(), 0.001f);
            // The x label at index i must be the detail's xValue, and the bar label is its order
            // count followed by the orders suffix.
            assertEquals(details.get(i).getxValue(), chart.getXAxis().getValueFormatter().getAxisLabel(i, chart.getXAxis()));
            assertEquals(details.get(i).getOrders() + "订单",
                    chart.getData().getDataSets().get(0).getValueFormatter().getBarLabel(entries.get(i)));
        }
        // Axis headroom: below 1 -> 1, below 10 -> 10, else +10.
        float top = max < 1f ? 1f : max < 10f ? 10f : max + 10f;
        // For example, a maximum of 0.5 gives 1, 7 gives 10, and 120 gives 130. mAxisMaximum is
        // read directly as a field.
        assertEquals(top, chart.getAxisLeft().mAxisMaximum, 0.001f);
        // Zero on the left axis is labelled with the currency suffix.
        assertEquals("0元", chart.getAxisLeft().getValueFormatter().getAxisLabel(0f, chart.getAxisLeft()));

        // The drawn bars: each one as tall as its amount on that axis.
        Bitmap bitmap = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        // The bars sit inside the viewport's content rectangle, so their positions and heights are
        // measured from it.
        float left = chart.getViewPortHandler().contentLeft();
        float width = chart.getViewPortHandler().contentWidth();
        int bottom = (int) chart.getViewPortHandler().contentBottom();
        float height = chart.getViewPortHandler().contentHeight();
        int color = Color.parseColor(colour);
        for (int i = 0; i < details.size(); i++) {
            // Each bar is sampled at the centre of its equal slot. With 7 bars and a content width
            // of 700 starting at 50, bar 0 is read at x = 50 + 0.5 / 7 * 700 = 100.
            int x = (int) (left + (i + 0.5f) / details.size() * width);
            // The amount is scaled by the axis top. An amount of 5 with a top of 10 on 400 px of
            // content should be 200 px tall.
            float expected = Float.parseFloat(details.get(i).getAmount()) / top * height;
            // The measured height may differ from the expected one by up to 2 px.
            assertEquals("bar " + i, expected, barHeight(bitmap, x, bottom, color), 2f);
        }
    }

    /** The two charts are made from StatisticMd's my and other lists. */
    @Test
    public void chartsAreDrawnFromTheStatisticData() {
        signIn("13800000001", "Teacher001");
        SalesJobsTest.open(host, FragmentStatisticOrder.class);
        BarChart my = (BarChart) host.find("statistics_my");
        BarChart other = (BarChart) host.find("statistics_other");
        assertTrue(host.waitUntil(() -> my.getData() != null && other.getData() != null));
        // The repository is asked directly, with empty range strings and type 1, blocking for the
        // first result; the charts on screen must match this data.
        StatisticMd data = Injection.provideMineRepository().statisticByMd("", "", 1).blockingFirst().getData();

        // Each chart is checked against its own list and its own bar colour.
        checkChart(my, data.getMy(), "#fe908e");
        checkChart(other, data.getOther(), "#d696e8");
    }

    /** Lists continue after their last row: the sales by lastId, the students by page number. */
    @Test
    public void listsContinueAfterTheLastRow() {
        signIn("13800000001", "Teacher001");
        SalesJobsTest.open(host, FragmentSell.class);
        // The first page holds 10 classes.
        assertTrue(host.waitUntil(() -> SalesJobsTest.rows(host, "sell_recycler") == 10));
        // Scrolling to the end loads the rest, for 16 classes in all.
        host.scrollEnd("sell_recycler");
        assertTrue(host.waitUntil(() -> SalesJobsTest.rows(host, "sell_recycler") == 16));
        @SuppressWarnings("unchecked")
        List<ClassSell> sells = ((BaseQuickAdapter<ClassSell, ?>) ((SwipeRecyclerView) host.find("sell_recycler")).getOriginAdapter()).getData();
        Set<String> ids = new HashSet<>();
        for (ClassSell sell : sells) {
            ids.add(sell.getClassId());
        }
        // A class loaded twice would leave fewer than 16 ids in the set.
        assertEquals("no class twice", 16, ids.size());
        assertEquals("课程总数：16", ((TextView) host.find("sell_count")).getText().toString());

        // Opening the points screen starts a new ContainerActivity on top of the sales one.
        SalesJobsTest.open(host, FragmentIntegral.class);
        // The students page in the same way, from 10 rows to 13.
        assertTrue(host.waitUntil(() -> SalesJobsTest.rows(host, "integral_recycler") == 10));
        host.scrollEnd("integral_recycler");
        assertTrue(host.waitUntil(() -> SalesJobsTest.rows(host, "integral_recycler") == 13));
        @SuppressWarnings("unchecked")
        List<StudentIntegral> students = ((BaseQuickAdapter<StudentIntegral, ?>) ((SwipeRecyclerView) host.find("integral_recycler")).getOriginAdapter()).getData();
        // The set is reused for the student ids, so it has to be cleared first.
        ids.clear();
        for (StudentIntegral student : students) {
            ids.add(student.getStudentId());
        }
        assertEquals("no student twice", 13, ids.size());
    }

    /** A points limit needs an end date and a maximum; the server's refusal keeps the popup. */
    @Test
    public void pointsLimitWithoutEndOrMaximumShowsItsMessage() {
        signIn("13800000020", "Teacher020");
        SalesJobsTest.open(host, FragmentIntegral.class);
        host.click("integral_setting");
        assertNotNull(host.find("dialog_integral_num"));

        // Confirming with nothing filled in is refused for the end date first.
        host.click("dialog_confirm");
        assertEquals("积分限制结束时间不能为空", ShadowToast.getTextOfLatestToast());
        LocalDate end = LocalDate.now().plusDays(30);
        host.click("dialog_integral_end");
        host.pickTime(end.toString(), null);
        // With an end date picked, the empty maximum is the next refusal.
        host.click("dialog_confirm");
        assertEquals("积分限制不能为空", ShadowToast.getTextOfLatestToast());

        // 0 gets past the empty check, but its refusal comes back later, hence the wait, and the
        // popup stays open.
        host.type("dialog_integral_num", "0");
        host.click("dialog_confirm");
        assertTrue(host.waitUntil(() -> "积分限制必须为正整数".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertNotNull("still open", host.findOrNull("dialog_integral_num"));

        // A positive maximum is accepted, and the dialog closes.
        host.type("dialog_integral_num", "300");
        host.click("dialog_confirm");
        assertTrue(host.waitUntil(() -> host.findOrNull("dialog_integral_num") == null));
        // The saved limit is read back through the repository, blocking for the first result.
        PointLimit saved = Injection.provideMineRepository().pointLimitGet().blockingFirst().getData();
        assertEquals("300", saved.getMaxPoints());
    }
}
