/*
 * Shows order statistics as two bar charts, one for the user's own figures and one for other
 * figures. initData asks the StatisticViewModel to fetch, and the view model signals through
 * uc.dataChange. The observer then redraws both charts from the shared statisticOrder field.
 * setBarData styles a chart, turns the amounts into bars with order-count labels and sets the axis
 * ceiling and horizontal zoom from the number of entries.
 */
package com.brareno.live.ui.mine.statistic;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentStatisticOrderBinding;
import com.brareno.live.entity.StatisticMdDetail;
import com.brareno.mvvm.base.BaseFragment;
import com.brareno.mvvm.widget.charting.charts.BarChart;
import com.brareno.mvvm.widget.charting.components.AxisBase;
import com.brareno.mvvm.widget.charting.components.Legend;
import com.brareno.mvvm.widget.charting.components.XAxis;
import com.brareno.mvvm.widget.charting.components.YAxis;
import com.brareno.mvvm.widget.charting.data.BarData;
import com.brareno.mvvm.widget.charting.data.BarDataSet;
import com.brareno.mvvm.widget.charting.data.BarEntry;
import com.brareno.mvvm.widget.charting.formatter.ValueFormatter;
import com.brareno.mvvm.widget.charting.interfaces.datasets.IBarDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class FragmentStatisticOrder extends BaseFragment<FragmentStatisticOrderBinding, StatisticViewModel> {

    @Override
    public StatisticViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(StatisticViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_statistic_order;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Starts the first fetch with the view model's default type and an empty date range.
        viewModel.statisticOrder();
    }

    @Override
    public void initViewObservable() {
        // Only a true value triggers a redraw. Both charts read the same statisticOrder snapshot,
        // so they always reflect the same response.
        viewModel.uc.dataChange.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                setBarData(binding.statisticsMy);
                setBarData(binding.statisticsOther);
            }

        });
    }

    /**
     * Builds one chart from either the "other" or the "my" list of the current statistic result.
     * Which list is used depends on whether the passed chart is the statisticsOther view. The work
     * is posted to the UI thread.
     */
    void setBarData(BarChart barChart) {
        getActivity().runOnUiThread(() -> {

            // Reference comparison against the binding view picks the data list and the purple or
            // pink colour scheme.
            boolean isOther = barChart == binding.statisticsOther;

            ArrayList<StatisticMdDetail> details = new ArrayList<>();
            details.clear();
            if (isOther) {
                // Assumes statisticOrder has already been set. This is guaranteed when the call
                // comes from the dataChange observer, since the view model sets the data before
                // signalling.
                details.addAll(viewModel.statisticOrder.get().getOther());
            } else {
                details.addAll(viewModel.statisticOrder.get().getMy());
            }

            barChart.getAxisLeft().setDrawGridLines(true);

            Legend l = barChart.getLegend();
            l.setEnabled(false);
            barChart.getDescription().setEnabled(false);
            barChart.setPinchZoom(false);
            barChart.setDrawBarShadow(false);
            barChart.setDrawGridBackground(false);
            barChart.setScaleEnabled(false);
            barChart.setDoubleTapToZoomEnabled(false);
            barChart.setHighlightPerDragEnabled(false);
            barChart.setHighlightPerTapEnabled(false);
            barChart.setDragEnabled(true);
            XAxis xAxis = barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(10f);
            xAxis.setGranularity(1f);
            xAxis.setTextColor(Color.parseColor(isOther ? "#d696e8" : "#fe908e"));
            xAxis.setDrawAxisLine(true);
            xAxis.setDrawGridLines(false);
            // Bar i is placed at x = i, so the label at axis value 2.0 is the xValue of the third
            // detail. Out-of-range or null entries get an empty label.
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    int index = (int) value;
                    if (index >= 0 && index < details.size())
                        return details.get(index) != null ? details.get(index).getxValue() : "";
                    return "";
                }
            });

            YAxis rightAxis = barChart.getAxisRight();
            rightAxis.setEnabled(false);
            YAxis leftAxis = barChart.getAxisLeft();
            leftAxis.setTextSize(10f);
            leftAxis.setTextColor(Color.parseColor("#a5a5a5"));
            leftAxis.setDrawAxisLine(false);
            leftAxis.setDrawZeroLine(false);
            leftAxis.setGridColor(Color.parseColor("#a5a5a5"));
            leftAxis.setDrawGridLines(true);
            leftAxis.enableGridDashedLine(10f, 5f, 0f);
            leftAxis.setLabelCount(10);
            // The axis is pinned to start at zero. The maximum is set below only when there is
            // data.
            leftAxis.setAxisMinimum(0);

            ArrayList<BarEntry> barItem = new ArrayList<>();
            barItem.clear();
            // Each detail becomes one bar at its list index, and the largest amount is tracked to
            // size the axis.
            if (!details.isEmpty()) {
                float maxData = Float.valueOf(details.get(0).getAmount());
                for (int i = 0; i < details.size(); i++) {
                    Float multi = Float.valueOf(details.get(i).getAmount());
                    barItem.add(new BarEntry(i, multi));
                    if (maxData < Float.valueOf(details.get(i).getAmount())) {
                        maxData = Float.valueOf(details.get(i).getAmount());
                    }
                }
                // Headroom rule: a maximum of 0.5 becomes 1, a maximum of 7 becomes 10, and a
                // maximum of 42 becomes 52. This keeps the tallest bar and its value label below
                // the top edge.
                if (maxData < 1f) {
                    maxData = 1f;
                } else if (maxData >= 1f && maxData < 10f) {
                    maxData = 10f;
                } else {
                    maxData += 10f;
                }
                leftAxis.setAxisMaximum(maxData);
            }

            leftAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    // Zero gets a currency-suffixed label. Other ticks are shown with one decimal
                    // place, so 12.5 becomes "12.5" and 3 becomes "3.0".
                    if (value == 0f) {
                        return "0元";
                    } else {
                        return new DecimalFormat("##0.0").format(value);
                    }
                }
            });
            // One unnamed data set is used. The legend is disabled above, so the missing label is
            // never shown.
            BarDataSet set = new BarDataSet(barItem, null);
            set.setDrawValues(true);
            set.setColor(Color.parseColor(isOther ? "#d696e8" : "#fe908e"));
            ArrayList<IBarDataSet> dataSet = new ArrayList<>();
            dataSet.clear();
            dataSet.add(set);
            BarData data = new BarData(dataSet);
            barChart.setData(data);

            // The text above each bar is the order count of the matching detail plus a fixed
            // suffix, looked up by the bar's x index.
            barChart.getData().setValueFormatter(new ValueFormatter() {
                @Override
                public String getBarLabel(BarEntry barEntry) {
                    int index = (int) barEntry.getX();
                    if (index >= 0 && index < details.size()) {
                        return details.get(index) != null ? details.get((int) (barEntry.getX())).getOrders() + "订单" : "";
                    }
                    return "";
                }
            });

            barChart.getData().setBarWidth(0.5f);
            barChart.getData().setValueTextSize(11f);
            barChart.getData().setValueTextColor(Color.parseColor(isOther ? "#d696e8" : "#fe908e"));
            // Zoom grows with the entry count. Ten entries give 1.4 and five give 0.7. With more
            // than about seven bars the chart is wider than the screen and has to be dragged.
            float scaleX = (float) (details.size() * 0.14);
            // Resetting the viewport first keeps repeated redraws from compounding the zoom from
            // earlier calls.
            barChart.fitScreen();
            barChart.getViewPortHandler().getMatrixTouch().postScale(scaleX, 1.0f);
            // With five or fewer bars all of them fit, so touch, and with it dragging, is turned
            // off.
            barChart.setTouchEnabled(details.size() <= 5 ? false : true);
        });
    }


}
