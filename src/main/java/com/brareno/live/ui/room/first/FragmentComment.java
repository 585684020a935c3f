/*
 * Shows the comments of one class. It reads classId and className from the arguments and posts
 * classId to the class comments endpoint. The JSON reply's data object fills the comment list plus
 * the comment count, like count and average-star headers. Empty data, a JSON parse error or a
 * request failure each fall back to the zero state.
 */
package com.brareno.live.ui.room.first;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.baijiayun.videoplayer.ui.playback.comment.CommentEntity;
import com.baijiayun.videoplayer.ui.playback.comment.CommentResponse;
import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentCommentBinding;
import com.brareno.mvvm.adapter.BaseQuickAdapter;
import com.brareno.mvvm.adapter.viewholder.BaseViewHolder;
import com.brareno.mvvm.base.BaseFragment;
import com.brareno.mvvm.pictureselector.tools.DateUtils;
import com.brareno.mvvm.utils.CommonUtils;
import com.brareno.mvvm.utils.Constants;
import com.brareno.mvvm.utils.OkHttpUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentComment extends BaseFragment<FragmentCommentBinding, FirstViewModel> {

    CommentAdapter mCommentAdapter;
    String mClassId = "";
    String mClassName = "";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_comment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public FirstViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(FirstViewModel.class);
    }

    @Override
    public void initParam() {
        // Expects arguments carrying both keys, as the row-body handler in RoomAdapter passes
        // them. Without arguments, getArguments() returns null and this line throws.
        mClassId = getArguments().getString("classId");
        mClassName = getArguments().getString("className");
    }

    @Override
    public void initData() {
        // The adapter and its empty view are set up before getData, so the request callbacks
        // always have a list to fill.
        mCommentAdapter = new CommentAdapter();
        binding.title.setText(mClassName);
        binding.commentRecycler.setAdapter(mCommentAdapter);
        // This layout appears whenever the list has no items, including after showZeroState.
        mCommentAdapter.setEmptyView(R.layout.empty_view_playback);
        getData();
    }

    void getData() {
        String url = Constants.baseUrl() + Constants.classComments;
        Map<String, String> map = new HashMap<>();
        map.put("classId", mClassId);
        Gson gson = new Gson();
        OkHttpUtils.getInstance().doPost(url, map, new OkHttpUtils.Back() {
            @Override
            public void success(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // optString gives an empty string when "data" is absent, which sends the reply
                    // to the zero state below.
                    String response = CommonUtils.nonNullString(jsonObject.optString("data"));

                    if (!TextUtils.isEmpty(response)) {
                        CommentResponse commentResponse = gson.fromJson(response, CommentResponse.class);
                        // Replaces the whole list with the parsed comments; the three header views
                        // are filled from the same response.
                        mCommentAdapter.setNewInstance(commentResponse.getClassCommentLikeds());
                        binding.commentCount.setText(commentResponse.getCommentCount());
                        binding.commentLikeCount.setText(commentResponse.getLikedCount());
                        binding.commentRating.setRating(commentResponse.getAvgStar());
                    } else {
                        showZeroState();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    showZeroState();
                }
            }

            @Override
            public void failed(Exception e) {
                showZeroState();
            }
        });
    }

    /**
     * Resets the list to empty and all three headers to zero. It is used for empty data, JSON
     * errors and request failure alike.
     */
    private void showZeroState() {
        mCommentAdapter.setNewInstance(new ArrayList<>());
        binding.commentCount.setText("0");
        binding.commentLikeCount.setText("0");
        binding.commentRating.setRating(0);
    }

    /**
     * Binds each comment row with the avatar, star rating, user name, text, and creation time
     * formatted as year-month-day.
     */
    class CommentAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {

        public CommentAdapter() {
            super(R.layout.adapter_comment);
        }

        @Override
        protected void convert(BaseViewHolder holder, CommentEntity item) {
            holder.setHeadImage(R.id.comment_header, item.getUserIconUrl())
                    .setRating(R.id.comment_rating, item.getStar())
                    .setText(R.id.comment_title, item.getUserName())
                    .setText(R.id.comment_content, item.getContent())
                    .setText(R.id.comment_time, DateUtils.formatToYMD(item.getCommentCreateAt()));
        }
    }
}
