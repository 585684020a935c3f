/*
 * Runs the admin side of a roll call inside a dialog, in three stages: picking a countdown length,
 * watching the countdown while the roll call runs, and reviewing how many users answered, with the
 * unanswered users listed by name. showRollCallState clears the inner container and inflates one
 * of three layouts based on the status. setRollCallCountDown then updates only the countdown text
 * or the retry button of the layout already showing, without rebuilding it. The selected time
 * button lives in checkedIndex, which switchCheckedRollCallTime writes and rollCallTime turns into
 * seconds. The router listener, duration and result model must be set before the view is created,
 * because onViewCreated reads the status from the listener and shows nothing when the listener is
 * absent.
 */
package com.baijiayun.liveuibase.toolbox.rollcall

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.baijiayun.livecore.models.LPRoomRollCallResultModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseDialogFragment
import com.baijiayun.liveuibase.base.RouterListener
import com.baijiayun.liveuibase.utils.DisplayUtils
import com.baijiayun.liveuibase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.utils.drawable.DrawableBuilder
import com.baijiayun.liveuibase.widgets.common.StateTextView

class AdminRollCallDialogFragment : BaseDialogFragment() {

    /**
     * Read only by the first render in onViewCreated; later countdown values arrive through
     * setRollCallCountDown instead.
     */
    var duration: Int = 0
    private var routerListener: RouterListener? = null
    /**
     * These lazy values dereference context, so they must first be touched while the fragment is
     * attached; after that they are cached.
     */
    private val checkedTextColor by lazy {
        ThemeDataUtil.getColorFromThemeConfigByAttrId(context!!, R.attr.base_theme_dialog_positive_text_color)
    }
    private val unCheckedTextColor by lazy {
        ThemeDataUtil.getColorFromThemeConfigByAttrId(context!!, R.attr.base_theme_window_main_text_color)
    }
    /**
     * A filled, rounded background marks the selected time button, and the outline drawable below
     * marks the others.
     */
    private val checkedDrawable by lazy {
        DrawableBuilder()
                .cornerRadius(context!!.resources.getDimensionPixelSize(R.dimen.base_common_bg_radius))
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context!!, R.attr.base_theme_live_product_color)).build()
    }
    private val unCheckedDrawable by lazy {
        DrawableBuilder()
                .cornerRadius(context!!.resources.getDimensionPixelSize(R.dimen.base_common_bg_radius))
                .strokeColor(ContextCompat.getColor(context!!, R.color.base_divider_line)).strokeWidth(2).build()
    }
    /**
     * Resolved from the fragment's root view on first use, so it must not be touched before
     * onCreateView. The result layout has its own list with the same id, which is looked up from
     * that inflated child instead.
     */
    private val container: LinearLayout by lazy {
        view!!.findViewById<LinearLayout>(R.id.ll_user_container)
    }

    //记录当前点名选中的索引
    var checkedIndex = 0

    /**
     * Only the CoolDown and End stages read it; while it is null those stages leave the dialog
     * body empty.
     */
    var lpRoomRollCallResultModel: LPRoomRollCallResultModel? = null

    override fun getLayoutId(): Int {
        return R.layout.uibase_dialog_roll_call_admin
    }

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideTitleBar()
        // Closing is delegated to the listener rather than dismissing here.
        requireView().findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
            routerListener?.onDismissRollCall()
        }
        showRollCallState(routerListener?.rollCallStatus, duration)
    }

    fun setRouterListener(routerListener: RouterListener) {
        this.routerListener = routerListener
    }

    /**
     * Every call empties the container first, so a null status or a missing result leaves the body
     * blank.
     */
    fun showRollCallState(status: RollCallStatus?, duration: Int = 0) {
        container.removeAllViews()
        when (status ?: return) {
            RollCallStatus.None,
            RollCallStatus.Start -> {
                val view = View.inflate(container.context, R.layout.uibase_layout_roll_call_start, null)
                container.addView(view)
                setDefaultStyle(view)
                // Each button passes its fixed index, which matches the mapping in rollCallTime.
                view.findViewById<TextView>(R.id.tv_10s).setOnClickListener { clickRollCallTime(view, 0) }
                view.findViewById<TextView>(R.id.tv_20s).setOnClickListener { clickRollCallTime(view, 1) }
                view.findViewById<TextView>(R.id.tv_30s).setOnClickListener { clickRollCallTime(view, 2) }
                view.findViewById<TextView>(R.id.tv_60s).setOnClickListener { clickRollCallTime(view, 3) }
                // Sends the seconds of the current selection. The dialog does not change stage
                // itself; it waits for a later showRollCallState call.
                view.findViewById<StateTextView>(R.id.tv_confirm).setOnClickListener {
                    routerListener?.liveRoom?.toolBoxVM?.startRollCall(rollCallTime)
                }
            }
            RollCallStatus.Going -> {
                val view = View.inflate(container.context, R.layout.uibase_layout_roll_call_going, null)
                container.addView(view)
                val text = SpannableString(getString(R.string.live_roll_call_count_down_result, duration))
                //高亮开头的秒数（一位或两位数字）
                val targetIndex =  if (duration < 10) 1 else 2
                text.setSpan(ForegroundColorSpan(ContextCompat.getColor(container.context, R.color.base_warning_color)),
                        0, targetIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                view.findViewById<TextView>(R.id.tv_countdown_tip).text = text
            }
            RollCallStatus.CoolDown, RollCallStatus.End -> {
                if (lpRoomRollCallResultModel == null) return
                val view = View.inflate(container.context, R.layout.uibase_layout_roll_call_result, null)

                val answered = lpRoomRollCallResultModel?.ackList?.size ?: 0
                val notAnswered = lpRoomRollCallResultModel?.nackList?.size ?: 0

                view.findViewById<TextView>(R.id.tv_roll_call_ack_count).text =
                        getString(R.string.live_roll_call_result_answer_count, answered)
                view.findViewById<TextView>(R.id.tv_roll_call_nack_count).text =
                        getString(R.string.live_roll_call_result_not_answer_count, notAnswered)
                // For example, CoolDown with 5 seconds left shows a disabled button with that
                // count, while End or CoolDown at 0 shows an enabled retry button.
                if (status == RollCallStatus.CoolDown && duration != 0) {
                    view.findViewById<StateTextView>(R.id.tv_roll_call).text = getString(R.string.live_roll_call_again_count_down, duration)
                    view.findViewById<StateTextView>(R.id.tv_roll_call).isEnabled = false
                } else {
                    view.findViewById<StateTextView>(R.id.tv_roll_call).text = getString(R.string.live_roll_call_again)
                    view.findViewById<StateTextView>(R.id.tv_roll_call).isEnabled = true
                }
                // Retry records the Start status with the listener and rebuilds the picker locally
                // with the default duration of 0, keeping the previous time selection.
                view.findViewById<StateTextView>(R.id.tv_roll_call).setOnClickListener {
                    routerListener?.setRollCallStatus(RollCallStatus.Start)
                    showRollCallState(RollCallStatus.Start)
                }
                if (notAnswered != 0) {
                    //未签到用户列表展示
                    val containerHeight = if (DisplayUtils.isPad(container.context)) {
                        (DisplayUtils.getScreenHeightPixels(container.context) * 450.0 / 768.0).toInt()
                    } else {
                        DisplayUtils.getScreenHeightPixels(container.context) - DisplayUtils.dip2px(container.context, 100f)
                    }
                    val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, containerHeight)
                    container.addView(view, layoutParams)
                    // Adds one centred, themed TextView with 4dp vertical padding per unanswered
                    // user, inside the result layout's own list.
                    lpRoomRollCallResultModel!!.nackList.forEach {
                        val userNameView = TextView(container.context)
                        userNameView.text = it.name
                        userNameView.setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(container.context,
                                R.attr.base_theme_window_main_text_color))
                        userNameView.gravity = Gravity.CENTER
                        DisplayUtils.dip2px(container.context, 4f).let { padding ->
                            userNameView.setPadding(0, padding, 0, padding)
                        }
                        view.findViewById<LinearLayout>(R.id.ll_user_container).addView(userNameView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                    }
                } else {
                    //无未签到用户
                    container.addView(view)
                }
            }
        }
    }

    /**
     * Updates text in place on each tick. The isAdded check stops getString and the lazy container
     * from failing after detachment, and the safe calls make a tick do nothing when the matching
     * layout is not showing.
     */
    fun setRollCallCountDown(duration: Int, isRollCallStatusGoing: Boolean = true) {
        if (!isAdded) return
        if (isRollCallStatusGoing) {
            val text = SpannableString(getString(R.string.live_roll_call_count_down_result, duration))
            //高亮开头的秒数（一位或两位数字）
            val targetIndex =  if (duration < 10) 1 else 2
            text.setSpan(ForegroundColorSpan(ContextCompat.getColor(container.context, R.color.base_warning_color)),
                    0, targetIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            view?.findViewById<TextView>(R.id.tv_countdown_tip)?.text = text
        } else {
            // Reaching zero ends the cooldown, so retry becomes clickable again with its plain
            // label.
            if (duration == 0) {
                view?.findViewById<StateTextView>(R.id.tv_roll_call)?.isEnabled = true
                view?.findViewById<StateTextView>(R.id.tv_roll_call)?.text = getString(R.string.live_roll_call_again)
            } else {
                view?.findViewById<StateTextView>(R.id.tv_roll_call)?.isEnabled = false
                view?.findViewById<StateTextView>(R.id.tv_roll_call)?.text = getString(R.string.live_roll_call_again_count_down, duration)
            }
        }
    }

    private fun clickRollCallTime(container: View, index: Int) {
        // Clicking the already selected button is ignored; otherwise the old button is unstyled
        // before the new one is styled, and styling the new one updates checkedIndex.
        if (checkedIndex == index) return
        val preCheckIndex = checkedIndex
        switchCheckedRollCallTime(preCheckIndex, container, checked = false)
        switchCheckedRollCallTime(index, container)
    }

    /**
     * 恢复默认选中样式
     */
    private fun setDefaultStyle(container: View) {
        // Unstyles all four buttons, then re-selects checkedIndex, which also refreshes the time
        // label for a freshly inflated picker.
        switchCheckedRollCallTime(0, container, false)
        switchCheckedRollCallTime(1, container, false)
        switchCheckedRollCallTime(2, container, false)
        switchCheckedRollCallTime(3, container, false)
        switchCheckedRollCallTime(checkedIndex, container, true)
    }

    /**
     * 获取选中的点名时间
     */
    private val rollCallTime: Int
        get() {
            // Index 0 and any value outside 1 to 3 both give 10 seconds.
            return when (checkedIndex) {
                1 -> 20
                2 -> 30
                3 -> 60
                0 -> 10
                else -> 10
            }
        }

    private fun switchCheckedRollCallTime(index: Int, container: View, checked: Boolean = true) {
        // Unchecking never writes checkedIndex, so the order in clickRollCallTime keeps the
        // selection consistent.
        val textColor = if (checked) checkedTextColor else unCheckedTextColor
        val background = if (checked) checkedDrawable else unCheckedDrawable
        // An index outside 0 to 3 changes no button, but a checked call still stores it.
        when (index) {
            0 -> {
                container.findViewById<TextView>(R.id.tv_10s).setTextColor(textColor)
                container.findViewById<TextView>(R.id.tv_10s).background = background
            }
            1 -> {
                container.findViewById<TextView>(R.id.tv_20s).setTextColor(textColor)
                container.findViewById<TextView>(R.id.tv_20s).background = background
            }
            2 -> {
                container.findViewById<TextView>(R.id.tv_30s).setTextColor(textColor)
                container.findViewById<TextView>(R.id.tv_30s).background = background
            }
            3 -> {
                container.findViewById<TextView>(R.id.tv_60s).setTextColor(textColor)
                container.findViewById<TextView>(R.id.tv_60s).background = background
            }
        }
        // For example, checking index 2 sets checkedIndex to 2 and the label to the 30-second
        // text.
        if (checked) {
            checkedIndex = index
            container.findViewById<TextView>(R.id.tv_roll_call_time).text =
                    getString(R.string.live_roll_call_count_down_setting, rollCallTime)
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog cannot be dismissed by an outside touch or the back key, so the close icon is
        // its in-dialog way out.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // Gives the window a rounded background in the theme colour, using the same radius as the
        // time buttons.
        dialog?.window?.setBackgroundDrawable(
                DrawableBuilder()
                        .rectangle()
                        .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color))
                        .cornerRadius(resources.getDimensionPixelSize(R.dimen.base_common_bg_radius))
                        .build()
        )
    }


    /**
     * Opens without a window animation.
     */
    override fun hasWindowAnim(): Boolean {
        return false
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        super.setWindowParams(windowParams)
        // The width comes from a fixed dimension, and the height follows whichever stage layout is
        // currently showing.
        windowParams.width = resources.getDimensionPixelSize(R.dimen.base_live_roll_call_width)
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.CENTER
    }
}
