/*
 * Fills a fragment-scoped RoomViewModel from a room passed in the arguments and from the logged-in
 * user, then sets up an invitation-info editing screen. initParam copies room and user fields into
 * the view model, turns subject and school-year ids into display labels, loads the user's avatar
 * and converts the user's stored uploads into LocalMedia for the first grid. initData builds three
 * four-column media grids (info, email, ding). Each grid keeps its list in its own view-model
 * field, and picking media replaces that field, refreshes the adapter and calls
 * viewModel.upload(). Tapping the avatar picks one cropped image, and each edit icon shows a text
 * row only when the row before it has text.
 */
package com.brareno.live.ui.room;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.baijiayun.live.ui.entity.RoomEntity;
import com.brareno.mvvm.pictureselector.config.PictureConfig;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentInitationInfoBinding;
import com.brareno.live.ui.room.adapter.GridImageAdapter;
import com.brareno.live.utils.GlideEngine;
import com.brareno.live.weight.decoration.FullyGridLayoutManager;
import com.brareno.live.weight.decoration.GridSpacingItemDecoration;
import com.brareno.mvvm.base.BaseFragment;
import com.brareno.mvvm.pictureselector.PictureSelector;
import com.brareno.mvvm.pictureselector.config.PictureMimeType;
import com.brareno.mvvm.pictureselector.entity.LocalMedia;
import com.brareno.mvvm.pictureselector.listener.OnResultCallbackListener;
import com.brareno.mvvm.pictureselector.tools.ScreenUtils;
import com.brareno.mvvm.user.NormalEntity;
import com.brareno.mvvm.user.UploadEntity;
import com.brareno.mvvm.user.UserManager;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

public class FragmentInitationInfo extends BaseFragment<FragmentInitationInfoBinding, RoomViewModel> {
    /**
     * Grid adapter backed by viewModel.infoMedia. It is the only grid given existing media when
     * the screen opens.
     */
    GridImageAdapter mGridImageAdapterOne;
    /**
     * Grid adapter backed by viewModel.mailMedia.
     */
    GridImageAdapter mGridImageAdapterEmail;
    /**
     * Grid adapter backed by viewModel.dingMedia.
     */
    GridImageAdapter mGridImageAdapterDing;

    @Override
    public RoomViewModel initViewModel() {
        // getActivity() is dereferenced here, so the fragment must be attached. Passing this to
        // ViewModelProvider scopes the view model to this fragment, not to the activity.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(RoomViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_initation_info;
    }

    @Override
    public int initVariableId() {
        // Id of the layout's binding variable named viewModel.
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // With no arguments nothing is copied and every view-model field keeps its default. When
        // arguments exist, a "room" Parcelable is needed, because roomEntity is used straight
        // away.
        if (getArguments() != null) {
            RoomEntity roomEntity = getArguments().getParcelable("room");
            viewModel.room.set(roomEntity);
            viewModel.classId.set(roomEntity.getId());
            viewModel.className.set(roomEntity.getNameStr());
            // The user name, avatar URL and consult phone come from the current user, not from the
            // room.
            viewModel.userName.set(UserManager.getUser().getName());
            viewModel.gradeId.set(roomEntity.getGradeId());
            viewModel.schoolYearId.set(roomEntity.getSchoolYearId());
            viewModel.shareTeacherUrl.set(roomEntity.getTemplateUrl());
            // subjectId first holds the raw id, and the loop below may replace it with a label.
            viewModel.subjectId.set(roomEntity.getSubjectId());
            viewModel.points.set(roomEntity.getPointsStr());
            viewModel.price.set(roomEntity.getPriceStr());
            viewModel.timeStr.set(roomEntity.getTimeStr());
            viewModel.classNum.set(roomEntity.getMaxPersonStr());
            viewModel.templateId.set(roomEntity.getTemplateId());
            viewModel.iconUrl.set(UserManager.getUser().getIconUrl());
            viewModel.consultPhone.set(UserManager.getUser().getClassConsultPhone());
            // Replaces the raw subject id with the label of the subject whose key matches. If
            // several keys match, the last one wins; if none match, the raw id stays.
            for (NormalEntity subject : UserManager.getUser().getSubjects()) {
                if (subject.getKey().equals(roomEntity.getSubjectId())) {
                    viewModel.subjectId.set(subject.getValue());
                }
            }
            // Searches every grade's related school years for the room's school-year id and shows
            // "<grade value> <year value>". For example, grade value "G1" with year value "S2"
            // gives "G1 S2". With no match, gradeId keeps the raw grade id set above.
            for (NormalEntity grade : UserManager.getUser().getGrades()) {
                for (NormalEntity entity : grade.getRelateSelectResult()) {
                    if (entity.getKey().equals(roomEntity.getSchoolYearId())) {
                        viewModel.gradeId.set(grade.getValue() + " " + entity.getValue());
                    }
                }
            }
            // Loads the avatar centre-cropped, with the default head image as placeholder.
            // DiskCacheStrategy.ALL caches both the source and the transformed image.
            Glide.with(binding.invitionHeader)
                    .load(viewModel.iconUrl.get())
                    .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.icon_head_default).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(binding.invitionHeader);
            // Each stored upload becomes a LocalMedia whose path and real path are the upload
            // content, and whose otherPath carries the whole upload record as JSON. The same list
            // object is set on every pass, so after the loop it holds every entry. If there are no
            // uploads, infoMedia is not touched.
            List<LocalMedia> mediaList = new ArrayList<>();
            for (UploadEntity media : UserManager.getUser().getMedias()) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(media.getContent());
                localMedia.setRealPath(media.getContent());
                localMedia.setOtherPath(UploadEntity.entityToJson(media));
                localMedia.setMimeType(media.getType());
                mediaList.add(localMedia);
                viewModel.infoMedia.set(mediaList);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Requests external-storage read and write permission when the screen's data is set up.
        // The pickers below are created whatever the answer is.
        PermissionX.init(this)
                .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                    }
                });
        // The add tile opens a multi-select gallery of images and videos, capped at 4 items, with
        // the current infoMedia list preselected.
        mGridImageAdapterOne = new GridImageAdapter(getActivity(), new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PictureSelector.create(FragmentInitationInfo.this)
                        .openGallery(PictureMimeType.ofAll())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isWithVideoImage(true)
                        .isCompress(true)
                        .maxVideoSelectNum(4)
                        .isPreviewImage(true)
                        .isPreviewVideo(true)
                        .selectionData(viewModel.infoMedia.get())
                        .maxSelectNum(4)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // The picker result replaces the whole list. The adapter is then
                                // pointed at it and redrawn before viewModel.upload() runs.
                                viewModel.infoMedia.set(result);
                                mGridImageAdapterOne.setList(viewModel.infoMedia.get());
                                mGridImageAdapterOne.notifyDataSetChanged();
                                viewModel.upload();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }

            @Override
            public void onDelete(int position) {
                // Removes the item in place from the list held by the view model, then hands that
                // list back to the adapter. position is the adapter index of the tapped tile.
                viewModel.infoMedia.get().remove(position);
                mGridImageAdapterOne.setList(viewModel.infoMedia.get());
                mGridImageAdapterOne.notifyDataSetChanged();
            }
        });
        // Gives the adapter a limit of 4, the same as the picker's maxSelectNum.
        mGridImageAdapterOne.setSelectMax(4);
        // Tapping a tile previews it. A video plays from its real path; anything else opens the
        // image preview at that position over the whole list, with download turned off. The size
        // check skips the preview when the list is empty.
        mGridImageAdapterOne.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mGridImageAdapterOne.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String mimeType = media.getMimeType();
                if (PictureMimeType.getMimeType(mimeType) == PictureConfig.TYPE_VIDEO) {
                    PictureSelector.create(FragmentInitationInfo.this)
                            .themeStyle(R.style.picture_default_style)
                            .externalPictureVideo(media.getRealPath());
                } else {
                    PictureSelector.create(FragmentInitationInfo.this)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectList);
                }
            }
        });

        // Same picker flow as the first grid, but it reads and replaces viewModel.mailMedia.
        mGridImageAdapterEmail = new GridImageAdapter(getActivity(), new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PictureSelector.create(FragmentInitationInfo.this)
                        .openGallery(PictureMimeType.ofAll())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionData(viewModel.mailMedia.get())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isWithVideoImage(true)
                        .isPreviewImage(true)
                        .isCompress(true)
                        .isPreviewVideo(true)
                        .maxVideoSelectNum(4)
                        .maxSelectNum(4)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                viewModel.mailMedia.set(result);
                                mGridImageAdapterEmail.setList(viewModel.mailMedia.get());
                                mGridImageAdapterEmail.notifyDataSetChanged();
                                viewModel.upload();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }

            @Override
            public void onDelete(int position) {
                viewModel.mailMedia.get().remove(position);
                mGridImageAdapterEmail.setList(viewModel.mailMedia.get());
                mGridImageAdapterEmail.notifyDataSetChanged();
            }
        });
        mGridImageAdapterEmail.setSelectMax(4);
        // Same preview behaviour as the first grid, over the email adapter's data.
        mGridImageAdapterEmail.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mGridImageAdapterEmail.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String mimeType = media.getMimeType();
                if (PictureMimeType.getMimeType(mimeType) == PictureConfig.TYPE_VIDEO) {
                    PictureSelector.create(FragmentInitationInfo.this)
                            .themeStyle(R.style.picture_default_style)
                            .externalPictureVideo(media.getRealPath());
                } else {
                    PictureSelector.create(FragmentInitationInfo.this)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectList);
                }
            }
        });

        // Same picker flow as the first grid, but it reads and replaces viewModel.dingMedia.
        mGridImageAdapterDing = new GridImageAdapter(getActivity(), new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PictureSelector.create(FragmentInitationInfo.this)
                        .openGallery(PictureMimeType.ofAll())
                        .selectionData(viewModel.dingMedia.get())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isWithVideoImage(true)
                        .isPreviewImage(true)
                        .isCompress(true)
                        .isPreviewVideo(true)
                        .maxSelectNum(4)
                        .maxVideoSelectNum(4)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                viewModel.dingMedia.set(result);
                                mGridImageAdapterDing.setList(viewModel.dingMedia.get());
                                mGridImageAdapterDing.notifyDataSetChanged();
                                viewModel.upload();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }

            @Override
            public void onDelete(int position) {
                viewModel.dingMedia.get().remove(position);
                mGridImageAdapterDing.setList(viewModel.dingMedia.get());
                mGridImageAdapterDing.notifyDataSetChanged();
            }
        });
        mGridImageAdapterDing.setSelectMax(4);
        // Same preview behaviour as the first grid, over the ding adapter's data.
        mGridImageAdapterDing.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mGridImageAdapterDing.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String mimeType = media.getMimeType();
                if (PictureMimeType.getMimeType(mimeType) == PictureConfig.TYPE_VIDEO) {
                    PictureSelector.create(FragmentInitationInfo.this)
                            .themeStyle(R.style.picture_default_style)
                            .externalPictureVideo(media.getRealPath());
                } else {
                    PictureSelector.create(FragmentInitationInfo.this)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectList);
                }
            }
        });

        // Each list gets its own four-column layout manager and its own decoration.
        FullyGridLayoutManager infoManager = new FullyGridLayoutManager(getActivity(), 4);
        FullyGridLayoutManager dingManager = new FullyGridLayoutManager(getActivity(), 4);
        FullyGridLayoutManager emailManager = new FullyGridLayoutManager(getActivity(), 4);
        int spanCount = 4;
        // The 8 dp gap is converted to pixels for the current display before it is passed to each
        // decoration.
        float spacing = 8.0F; // dp
        boolean includeEdge = false;
        GridSpacingItemDecoration infoDecoration = new GridSpacingItemDecoration(spanCount, ScreenUtils.dip2px(getActivity(), spacing), includeEdge);
        GridSpacingItemDecoration emailDecoration = new GridSpacingItemDecoration(spanCount, ScreenUtils.dip2px(getActivity(), spacing), includeEdge);
        GridSpacingItemDecoration dingDecoration = new GridSpacingItemDecoration(spanCount, ScreenUtils.dip2px(getActivity(), spacing), includeEdge);
        binding.invitationRecyclerOne.setLayoutManager(infoManager);
        binding.invitationRecyclerDing.setLayoutManager(dingManager);
        binding.invitationRecyclerEmail.setLayoutManager(emailManager);
        binding.invitationRecyclerOne.addItemDecoration(infoDecoration);
        binding.invitationRecyclerDing.addItemDecoration(dingDecoration);
        binding.invitationRecyclerEmail.addItemDecoration(emailDecoration);
        binding.invitationRecyclerOne.setAdapter(mGridImageAdapterOne);
        binding.invitationRecyclerDing.setAdapter(mGridImageAdapterDing);
        binding.invitationRecyclerEmail.setAdapter(mGridImageAdapterEmail);
        // Only the first grid is given initial data here. The email and ding grids fill once their
        // picker returns a result.
        mGridImageAdapterOne.setList(viewModel.infoMedia.get());
        mGridImageAdapterOne.notifyDataSetChanged();

        // The avatar picker allows a single image with free-style cropping. The result is stored
        // in headerMedia and uploaded, and the first item's path is shown in the avatar view. An
        // empty result leaves the current image in place.
        binding.invitionHeader.setOnClickListener(v -> {
            PictureSelector.create(FragmentInitationInfo.this)
                    .openGallery(PictureMimeType.ofImage())
                    .isCompress(true)
                    .isEnableCrop(true)
                    .freeStyleCropEnabled(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionData(viewModel.headerMedia.get())
                    .maxSelectNum(1)
                    .isCompress(false)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            viewModel.headerMedia.set(result);
                            viewModel.upload();
                            if (!result.isEmpty()) {
                                Glide.with(binding.invitionHeader)
                                        .load(result.get(0).getPath())
                                        .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.icon_head_default).diskCacheStrategy(DiskCacheStrategy.ALL))
                                        .into(binding.invitionHeader);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        });

        // Each edit icon shows the next text row only when the row before it has text. For
        // example, info1 "a" with info2 and info3 empty shows row 2 and hides rows 3 and 4. Row 4
        // uses the inverted test, but it gives the same result.
        binding.invitationEditIcon2.setOnClickListener(v -> {
            binding.invitationInfo2.setVisibility(TextUtils.isEmpty(viewModel.info1.get()) ? View.GONE : View.VISIBLE);
            binding.invitationInfo3.setVisibility(TextUtils.isEmpty(viewModel.info2.get()) ? View.GONE : View.VISIBLE);
            binding.invitationInfo4.setVisibility(!TextUtils.isEmpty(viewModel.info3.get()) ? View.VISIBLE : View.GONE);
        });

        binding.invitationEditIcon3.setOnClickListener(v -> {
            binding.invitationDing2.setVisibility(TextUtils.isEmpty(viewModel.ding1.get()) ? View.GONE : View.VISIBLE);
            binding.invitationDing3.setVisibility(TextUtils.isEmpty(viewModel.ding2.get()) ? View.GONE : View.VISIBLE);
            binding.invitationDing4.setVisibility(!TextUtils.isEmpty(viewModel.ding3.get()) ? View.VISIBLE : View.GONE);
        });

        binding.invitationEditIcon4.setOnClickListener(v -> {
            binding.invitationEmail2.setVisibility(TextUtils.isEmpty(viewModel.email1.get()) ? View.GONE : View.VISIBLE);
            binding.invitationEmail3.setVisibility(TextUtils.isEmpty(viewModel.email2.get()) ? View.GONE : View.VISIBLE);
            binding.invitationEmail4.setVisibility(!TextUtils.isEmpty(viewModel.email3.get()) ? View.VISIBLE : View.GONE);
        });
        // Applies the info rows' visibility once at start-up. The ding and email rows update only
        // when their icons are tapped.
        binding.invitationEditIcon2.performClick();
    }
}
