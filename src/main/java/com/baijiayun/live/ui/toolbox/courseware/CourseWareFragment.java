/*
 * Shows a dialog listing the courseware for one grade, school year and subject, and binds the
 * chosen item to a live room. init reads the four ids from the arguments, wires the buttons and at
 * once calls getCourseware. getCourseware posts the three filter ids, swaps the list for a loading
 * view and fills the shared list when the reply arrives. Tapping an item's name calls
 * bindCourseware with that item's id and the room id, and a status code of "1" closes the dialog.
 * The other buttons copy the upload address, reload the list, or close the dialog without binding.
 */
package com.baijiayun.live.ui.toolbox.courseware;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.live.ui.R;
import com.baijiayun.live.ui.base.BaseDialogFragment;
import com.baijiayun.live.ui.entity.CourseEntity;
import com.brareno.mvvm.adapter.BaseQuickAdapter;
import com.brareno.mvvm.adapter.viewholder.BaseViewHolder;
import com.brareno.mvvm.utils.Constants;
import com.brareno.mvvm.utils.OkHttpUtils;
import com.brareno.mvvm.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CourseWareFragment extends BaseDialogFragment {
 CourseAdapter mCourseAdapter;
    /**
     * This same list object is what the adapter holds after every refresh.
     */
    List<CourseEntity> list =new ArrayList<>();
    String mRoomId;
    String gradeId;
    String schoolYearId;
    String subjectId;
    /**
     * Fragments need a public no-argument constructor so the system can recreate them. In that
     * case the ids come back from the saved arguments.
     */
    public CourseWareFragment() {
    }

    /**
     * The ids go into the arguments, so a dialog the system recreates asks for the same list.
     */
    public CourseWareFragment(String roomId, String gradeId, String schoolYearId, String subjectId) {
        Bundle arguments = new Bundle();
        arguments.putString("roomId", roomId);
        arguments.putString("gradeId", gradeId);
        arguments.putString("schoolYearId", schoolYearId);
        arguments.putString("subjectId", subjectId);
        setArguments(arguments);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course;
    }

    @Override
    protected void init(Bundle savedInstanceState, Bundle arguments) {
        mRoomId = arguments.getString("roomId");
        gradeId = arguments.getString("gradeId");
        schoolYearId = arguments.getString("schoolYearId");
        subjectId = arguments.getString("subjectId");
        title("")
                .hideBackground();
          mCourseAdapter = new CourseAdapter();
        RecyclerView recyclerView = contentView.findViewById(R.id.course_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mCourseAdapter);
        // The button's label is the upload address itself, so the user sees what gets copied.
        $.id(R.id.dialog_course_copy).text(Constants.coursewareUploadUrl);
        $.id(R.id.dialog_course_copy).clicked(v -> {
            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The address is copied as a URI rather than plain text, under an empty clip label.
            ClipData clipData = ClipData.newRawUri("", Uri.parse(Constants.coursewareUploadUrl));
            cm.setPrimaryClip(clipData);
            ToastUtils.showShort("地址复制成功，请打开浏览器粘贴访问");
        });
        $.id(R.id.dialog_course_refresh).clicked(v -> {
            getCourseware();
        });
        $.id(R.id.dialog_course_skip).clicked(v -> {
            // Unlike dismiss, dismissAllowingStateLoss does not throw if the host state is already
            // saved.
            dismissAllowingStateLoss();
        });
        getCourseware();
    }

    void bindCourseware(String courseId){
        // The request carries the courseware id and the room id that came from the arguments.
        String url = Constants.baseUrl()+Constants.coursewareBind;
        Map<String, String> map = new HashMap<>();
        map.put("coursewareId", courseId);
        map.put("roomId", mRoomId);
        OkHttpUtils.getInstance().doPost(url, map, new OkHttpUtils.Back() {
            @Override
            public void success(String t) {
                try {
                    JSONObject jo = new JSONObject(t);
                    // getString throws when statusCode is missing. The catch then only logs, so no
                    // toast is shown in that case.
                    if (jo.getString("statusCode").equals("1")) {
                        showToast("绑定课件成功");
                        // The dialog closes only on success. On failure it stays open so another
                        // item can be tried.
                        dismissAllowingStateLoss();
                    } else {
                        showToast("绑定课件失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Exception e) {
                showToast("绑定课件失败");
            }
        });
    }

    void getCourseware() {
        // The list is hidden while loading so old entries are not tapped during a refresh.
        $.id(R.id.course_recycler).gone();
        $.id(R.id.loading).visible();
        String url = Constants.baseUrl()+Constants.coursewareList;
        Map<String, String> map = new HashMap<>();
        map.put("gradeId", gradeId);
        map.put("schoolYearId", schoolYearId);
        map.put("subjectId", subjectId);
        OkHttpUtils.getInstance().doPost(url, map, new OkHttpUtils.Back() {
            @Override
            public void success(String t) {
                try {
                    // The views are switched back before parsing. If the reply lacks data, the
                    // previous entries stay visible, because the list is cleared only after data
                    // is read.
                    $.id(R.id.course_recycler).visible();
                    $.id(R.id.loading).gone();
                    JSONObject jo = new JSONObject(t);
                    String data = jo.getString("data");
                    // The adapter is always handed this same list object, so each refresh replaces
                    // its contents in place. A null or empty data field leaves it empty.
                    list.clear();
                    List<CourseEntity> courses = new Gson().fromJson(data, new TypeToken<List<CourseEntity>>() {
                    }.getType());
                    if (courses != null) {
                        list.addAll(courses);
                    }
                    // The adapter gets the very list it already holds, so the explicit notify is
                    // what redraws the rows.
                    mCourseAdapter.setNewInstance(list);
                    mCourseAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Exception e) {
                // The loading view goes away and the list shows whatever the last successful load
                // left in it.
                $.id(R.id.loading).gone();
                $.id(R.id.course_recycler).visible();
            }
        });
    }

    class CourseAdapter extends BaseQuickAdapter<CourseEntity, BaseViewHolder> {

        public CourseAdapter() {
            super(R.layout.adapter_courseware);
        }

        @Override
        protected void convert(BaseViewHolder holder, CourseEntity item) {
            // Each row binds with its own item's id, captured when the row is converted, so a
            // recycled row always uses its current item.
            holder.setText(R.id.item_course_tv, item.getName())
                    .addClickListener(R.id.item_course_tv,v -> {
                        bindCourseware(item.getId());
                    })   ;
        }
    }
}
