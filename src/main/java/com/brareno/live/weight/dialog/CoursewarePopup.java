/*
 * Bottom sheet that loads a courseware list for one grade, school year and subject, lets the user
 * pick an entry, and shows a copyable upload address. onCreate builds the adapter and wires the
 * buttons, with the first getData call made before the listeners are set. Each load shows the
 * loading view, and only a successful response hides it, reveals the list and replaces the adapter
 * data. Picking an entry passes it to the OnCloseListener given at construction and dismisses the
 * popup.
 */
package com.brareno.live.weight.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.live.ui.entity.CourseEntity;
import com.brareno.live.R;
import com.brareno.live.app.Injection;
import com.brareno.mvvm.adapter.BaseQuickAdapter;
import com.brareno.mvvm.adapter.viewholder.BaseViewHolder;
import com.brareno.mvvm.http.BaseResponse;
import com.brareno.mvvm.utils.Constants;
import com.brareno.mvvm.utils.RxUtils;
import com.brareno.mvvm.utils.ToastUtils;
import com.brareno.mvvm.xpopup.core.BottomPopupView;
import com.brareno.mvvm.xpopup.util.XPopupUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class CoursewarePopup extends BottomPopupView {

    /**
     * The three ids go unchanged into every list request; the listener must be non-null because
     * item taps call it without a check.
     */
    public CoursewarePopup(Context context,
                           String gradeId,
                           String schoolYearId,
                           String subjectId,
                           OnCloseListener listener) {
        super(context);
        mGradeId = gradeId;
        mSchoolYearId = schoolYearId;
        mSubjectId = subjectId;
        mOnCloseListener = listener;
    }

    String mGradeId, mSchoolYearId, mSubjectId;

    CourseAdapter mCourseAdapter;
    OnCloseListener mOnCloseListener;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_courseware;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mCourseAdapter = new CourseAdapter();
        findViewById(R.id.loading).setVisibility(View.VISIBLE);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(mCourseAdapter);
        TextView textView = findViewById(R.id.dialog_course_copy);
        // The address shown here is the same one the copy button puts on the clipboard.
        textView.setText(Constants.coursewareUploadUrl);
        getData();
        findViewById(R.id.dialog_course_refresh).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the list while reloading means it stays hidden after an error or a non-OK
                // response, since only the success path makes it visible again.
                findViewById(R.id.loading).setVisibility(View.VISIBLE);
                findViewById(R.id.recyclerView).setVisibility(View.GONE);
                getData();
            }
        });
        findViewById(R.id.dialog_course_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        findViewById(R.id.dialog_course_copy).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) dialog.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Stored as a raw URI with an empty label, so pasting yields the address itself.
                ClipData mClipData = ClipData.newRawUri("", Uri.parse(Constants.coursewareUploadUrl));
                cm.setPrimaryClip(mClipData);
                ToastUtils.showShort("地址复制成功，请打开浏览器粘贴访问");
            }
        });
    }

    /**
     * A non-OK response and an error both leave the views untouched, so only OK responses change
     * what the sheet shows.
     */
    void getData() {
        Injection.provideRoomRepository()
                .coursewareList(mGradeId, mSchoolYearId, mSubjectId)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ArrayList<CourseEntity>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<CourseEntity>> resp) throws Exception {
                        if (resp.isOk()) {
                            ArrayList<CourseEntity> arrayList = new ArrayList<>();
                            arrayList.clear();
                            // Null data is treated as an empty list, so the adapter is emptied
                            // rather than left showing older entries.
                            if (null != resp.getData()) {
                                arrayList.addAll(resp.getData());
                            }
                            findViewById(R.id.loading).setVisibility(View.GONE);
                            findViewById(R.id.recyclerView).setVisibility(View.VISIBLE);
                            // Each load builds a new list, so entries from an earlier load are not
                            // carried over.
                            mCourseAdapter.setNewInstance(arrayList);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The loading view stays; the user can tap refresh to try again.
                    }
                });
    }


    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 90% of the window height; for example a 2000 px window gives 1800 px,
        // with the cast dropping any fraction.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .9f);
    }

    /**
     * Each row shows one course name; tapping it reports that course to mOnCloseListener first and
     * then closes the popup.
     */
    class CourseAdapter extends BaseQuickAdapter<CourseEntity, BaseViewHolder> {

        public CourseAdapter() {
            super(R.layout.adapter_courseware);
        }

        @Override
        protected void convert(BaseViewHolder holder, CourseEntity item) {
            holder.setText(R.id.item_course_tv, item.getName())
                    .addClickListener(R.id.item_course_tv, (OnClickListener) v -> {
                        mOnCloseListener.onClose(item);
                        dialog.dismiss();
                    });
        }
    }

    public interface OnCloseListener {
        void onClose(CourseEntity item);
    }
}
