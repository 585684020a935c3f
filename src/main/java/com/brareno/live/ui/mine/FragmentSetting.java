/*
 * Edits the user's profile: subjects, up to four introduction images or videos, and up to four
 * introduction text fields. initParam fills the view model from the stored user, and initData then
 * builds the media grid from that list. Picker results replace the list and trigger an upload. The
 * adapter, the picker and the delete handler all work on viewModel.introduceImage, and the adapter
 * is refreshed after each change.
 */
package com.brareno.live.ui.mine;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentSettingBinding;
import com.brareno.live.ui.room.adapter.GridImageAdapter;
import com.brareno.live.utils.GlideEngine;
import com.brareno.live.weight.decoration.FullyGridLayoutManager;
import com.brareno.live.weight.decoration.GridSpacingItemDecoration;
import com.brareno.live.weight.dialog.CustomPopup;
import com.brareno.mvvm.base.BaseFragment;
import com.brareno.mvvm.pictureselector.PictureSelector;
import com.brareno.mvvm.pictureselector.config.PictureConfig;
import com.brareno.mvvm.pictureselector.config.PictureMimeType;
import com.brareno.mvvm.pictureselector.entity.LocalMedia;
import com.brareno.mvvm.pictureselector.listener.OnResultCallbackListener;
import com.brareno.mvvm.pictureselector.tools.ScreenUtils;
import com.brareno.mvvm.user.UploadEntity;
import com.brareno.mvvm.user.UserManager;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

public class FragmentSetting extends BaseFragment<FragmentSettingBinding, MineSetViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_setting;
    }

    @Override
    public MineSetViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MineSetViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Subjects are copied from the stored user before the view is set up.
        viewModel.subjectSelectList.set(UserManager.getUser().getSubjects());
        List<LocalMedia> mediaList = new ArrayList<>();
        // Each stored upload becomes a LocalMedia whose path and real path are both the uploaded
        // content.
        for (UploadEntity media : UserManager.getUser().getMedias()) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(media.getContent());
            localMedia.setRealPath(media.getContent());
            // The other path carries the upload entity as JSON, so each item counts as uploaded
            // and keeps its record alongside the path.
            localMedia.setOtherPath(UploadEntity.entityToJson(media));
            localMedia.setMimeType(media.getType());
            mediaList.add(localMedia);
            // This is set inside the loop, so with no stored media the view model keeps whatever
            // list it already had.
            viewModel.introduceImage.set(mediaList);
        }
    }

    /**
     * Created in initData; the callbacks below refer to it to redraw the grid.
     */
    GridImageAdapter mImageAdapter;

    @Override
    public void initData() {
        viewModel.initPublicData();
        mImageAdapter = new GridImageAdapter(getActivity(), new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // A denial of any of the three permissions shows a warning popup.
                PermissionX.init(getActivity())
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE
                                , Manifest.permission.CAMERA
                                , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request((allGranted, grantedList, deniedList) -> {
                            if (!allGranted) {
                                warnPopup(new CustomPopup("请先同意相关权限", false));
                            }
                        });
                // selection mode 2: multiple
                PictureSelector.create(FragmentSetting.this)
                        .openGallery(PictureMimeType.ofAll())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isWithVideoImage(true)
                        .isCompress(true)
                        .maxVideoSelectNum(4)
                        .isPreviewImage(true)
                        .isPreviewVideo(true)
                        .selectionData(viewModel.introduceImage.get())
                        .maxSelectNum(4)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // The result replaces the stored list outright; the grid is then
                                // redrawn and the new list uploaded.
                                viewModel.introduceImage.set(result);
                                mImageAdapter.setList(viewModel.introduceImage.get());
                                mImageAdapter.notifyDataSetChanged();
                                viewModel.upload();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }

            @Override
            public void onDelete(int position) {
                // Removes from the shared list in place by position; unlike a new selection, a
                // deletion does not call upload.
                viewModel.introduceImage.get().remove(position);
                mImageAdapter.setList(viewModel.introduceImage.get());
                mImageAdapter.notifyDataSetChanged();
            }
        });
        // Matches the picker's limit of four items.
        mImageAdapter.setSelectMax(4);
        mImageAdapter.setOnItemClickListener((v, position) -> {
            // The guard skips an empty list; otherwise the tapped position is taken as valid.
            List<LocalMedia> selectList = mImageAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String mimeType = media.getMimeType();
                // type 2: video
                if (PictureMimeType.getMimeType(mimeType) == PictureConfig.TYPE_VIDEO) {
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .externalPictureVideo(media.getRealPath());
                } else {
                    PictureSelector.create(this).themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectList);
                }
            }
        });
        // Four columns, with 8 dp spacing converted to pixels for this screen.
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(getActivity(), 4);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(4, ScreenUtils.dip2px(getActivity(), 8), false);
        binding.settingRecycler.setLayoutManager(fullyGridLayoutManager);
        binding.settingRecycler.addItemDecoration(decoration);
        binding.settingRecycler.setAdapter(mImageAdapter);
        // Shows the media already loaded by initParam.
        mImageAdapter.setList(viewModel.introduceImage.get());
        mImageAdapter.notifyDataSetChanged();
        // Each press shows a further introduction field only if the one before it has text. With
        // introduce1 filled and introduce2 empty, field 2 is visible while fields 3 and 4 are
        // hidden. Focus requests run in order, so the last visible field ends up focused.
        binding.settingTipsAdd.setOnClickListener(v -> {
            binding.settingIntroduce2.setVisibility(TextUtils.isEmpty(viewModel.introduce1.get())?View.GONE:View.VISIBLE);
            binding.settingIntroduce3.setVisibility(TextUtils.isEmpty(viewModel.introduce2.get())?View.GONE:View.VISIBLE);
            binding.settingIntroduce4.setVisibility(TextUtils.isEmpty(viewModel.introduce3.get())?View.GONE:View.VISIBLE);
            if(binding.settingIntroduce2.getVisibility()==View.VISIBLE
                    ){
                binding.introduceEdit2.setFocusable(true);
                binding.introduceEdit2.setFocusableInTouchMode(true);
                binding.introduceEdit2.requestFocus();
            }
            if(binding.settingIntroduce3.getVisibility()==View.VISIBLE
                    ){
                binding.introduceEdit3.setFocusable(true);
                binding.introduceEdit3.setFocusableInTouchMode(true);
                binding.introduceEdit3.requestFocus();
            }

            if(binding.settingIntroduce4.getVisibility()==View.VISIBLE
                    ){
                binding.introduceEdit4.setFocusable(true);
                binding.introduceEdit4.setFocusableInTouchMode(true);
                binding.introduceEdit4.requestFocus();
            }
        });
        // Clicking once during setup applies the same visibility rule to the values already in the
        // view model, so fields that hold text appear.
        binding.settingTipsAdd.performClick();
    }
}
