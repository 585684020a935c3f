/*
 * Backs the profile settings screen: its fields start from the cached user in UserManager, the
 * pickers and popups opened by the binding commands edit them, and saveSetting sends them through
 * MineRepository.saveSettings. Picked images are uploaded one file per request by upload(), which
 * calls itself until each LocalMedia in mediaList has an otherPath, then reruns saveSetting when
 * isSaveInfo says a save is waiting. initPublicData has to load the area, grade and subject lists
 * before selectCity, selectGrade and selectSubject have anything to show. The area reply also
 * builds the three picker levels and the saved selection indexes through initLocData. A successful
 * save replaces the cached user and finishes the current activity.
 */
package com.brareno.live.ui.mine;

import android.Manifest;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.brareno.live.data.MineRepository;
import com.brareno.live.entity.CityEntity;
import com.brareno.live.ui.login.FragmentPrivacy;
import com.brareno.live.ui.login.LoginActivity;
import com.brareno.live.ui.pwd.PwdAlterActivity;
import com.brareno.live.utils.GlideEngine;
import com.brareno.live.weight.dialog.CustomPopup;
import com.brareno.live.weight.dialog.MinePopup;
import com.brareno.mvvm.base.AppManager;
import com.brareno.mvvm.base.BaseViewModel;
import com.brareno.mvvm.binding.command.BindingAction;
import com.brareno.mvvm.binding.command.BindingCommand;
import com.brareno.mvvm.http.BaseResponse;
import com.brareno.mvvm.pictureselector.PictureSelector;
import com.brareno.mvvm.pictureselector.config.PictureMimeType;
import com.brareno.mvvm.pictureselector.entity.LocalMedia;
import com.brareno.mvvm.pictureselector.listener.OnResultCallbackListener;
import com.brareno.mvvm.user.NormalEntity;
import com.brareno.mvvm.user.UploadEntity;
import com.brareno.mvvm.user.UserManager;
import com.brareno.mvvm.utils.RxUtils;
import com.brareno.mvvm.widget.pickerview.builder.OptionsPickerBuilder;
import com.brareno.mvvm.widget.pickerview.builder.TimePickerBuilder;
import com.brareno.mvvm.widget.pickerview.listener.OnOptionsSelectListener;
import com.brareno.mvvm.widget.pickerview.listener.OnTimeSelectListener;
import com.brareno.mvvm.widget.pickerview.view.OptionsPickerView;
import com.brareno.mvvm.widget.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MineSetViewModel extends BaseViewModel<MineRepository> {

    //选择地址城市
    public ObservableField<String> areaId = new ObservableField<>();
    /**
     * Holds the full text built by joining the province, city and district values with nothing
     * between them; initLocData rebuilds the same joined text to find areaId and the picker
     * indexes again.
     */
    public ObservableField<String> area = new ObservableField<>(
            UserManager.getUser().getArea()
    );
    //性别
    public ObservableField<Boolean> sex = new ObservableField<>(
            Boolean.valueOf(UserManager.getUser().getSex())
    );
    //生日
    public ObservableField<String> birthday = new ObservableField<>(
            UserManager.getUser().getBirthday()
    );
    //名字
    public ObservableField<String> name = new ObservableField<>(
            UserManager.getUser().getName()
    );
    //头像
    public ObservableField<String> iconUrl = new ObservableField<>(
            UserManager.getUser().getIconUrl()
    );
    /**
     * Holds at most one avatar image, because alertHeader sets maxSelectNum to 1. Its entries and
     * those of introduceImage are copied into mediaList before uploading and before saving.
     */
    public ObservableField<List<LocalMedia>> headerImage = new ObservableField<>(new ArrayList<>());
    //教师介绍图片
    public ObservableField<List<LocalMedia>> introduceImage = new ObservableField<>(new ArrayList<>());
    //地址地址选择
    public ObservableField<ArrayList<CityEntity>> areaList = new ObservableField<>(new ArrayList<>());
    //年级集合
    public ObservableField<List<NormalEntity>> gradeList = new ObservableField<>(new ArrayList<>());
    //科目集合
    public ObservableField<List<NormalEntity>> subjectList = new ObservableField<>(new ArrayList<>());
    //年级
    public ObservableField<List<NormalEntity>> gradeSelectList = new ObservableField<>(
            UserManager.getUser().getGrades()
    );
    //科目
    public ObservableField<List<NormalEntity>> subjectSelectList = new ObservableField<>(
            UserManager.getUser().getSubjects()
    );
    //全部文件
    public ObservableField<List<LocalMedia>> mediaList = new ObservableField<>(new ArrayList<>());

    /**
     * Each introduceN takes the content of tag N of the cached user, or an empty string when the
     * user has fewer than N tags. getTags drops empty fields later, so clearing a field removes
     * that tag on save.
     */
    public ObservableField<String> introduce1 = new ObservableField<>(
            UserManager.getUser().getTags() != null
                    && UserManager.getUser().getTags().size() >= 1
                    ? UserManager.getUser().getTags().get(0).getContent()
                    : ""
    );

    public ObservableField<String> introduce2 = new ObservableField<>(
            UserManager.getUser().getTags() != null
                    && UserManager.getUser().getTags().size() >= 2
                    ? UserManager.getUser().getTags().get(1).getContent()
                    : ""
    );
    public ObservableField<String> introduce3 = new ObservableField<>(
            UserManager.getUser().getTags() != null
                    && UserManager.getUser().getTags().size() >= 3
                    ? UserManager.getUser().getTags().get(2).getContent()
                    : ""
    );

    public ObservableField<String> introduce4 = new ObservableField<>(
            UserManager.getUser().getTags() != null
                    && UserManager.getUser().getTags().size() >= 4
                    ? UserManager.getUser().getTags().get(3).getContent()
                    : ""
    );


    /**
     * Rebuilt by saveSetting from the four text fields. It then gets one entry per introduce
     * image, parsed from that image's otherPath, and is serialised to JSON for the request.
     */
    public ObservableField<List<UploadEntity>> userIntroduce = new ObservableField<>(new ArrayList<>());

    /**
     * Set by saveSetting once validation passes, and cleared when the save or an upload fails.
     * While it is true, the upload that finishes the last file reruns saveSetting, and an upload
     * failure closes the loading popup with the error message.
     */
    boolean isSaveInfo = false;

    public MineSetViewModel(Application application, MineRepository model) {
        super(application, model);
    }

    /**
     * Takes a raw ObservableField so the layout can pass any of the text fields. It stores an
     * empty string, so it only suits String fields.
     */
    public void clearTxt(ObservableField observableField) {
        observableField.set("");
    }

    /**
     * Starts a request only for the first media item with no otherPath, then stops. That request's
     * success callback stores the result and calls upload again, so files go up one at a time in
     * mediaList order. Example: a header and two introduce images, none uploaded yet, give three
     * requests in a row, each started from the previous reply. When nothing is left to upload, no
     * item matches and no request is made.
     */
    public void upload() {
        List<LocalMedia> orgList = new ArrayList<>();
        orgList.clear();
        // mediaList is rebuilt from headerImage and then introduceImage on every call, so index i
        // in orgList and index i in mediaList refer to the same item.
        mediaList.get().clear();
        mediaList.get().addAll(headerImage.get());
        mediaList.get().addAll(introduceImage.get());
        orgList.addAll(mediaList.get());
        for (int i = 0; i < orgList.size(); i++) {
            LocalMedia localMedia = orgList.get(i);
            // An empty otherPath marks a file that has not been uploaded yet.
            if (TextUtils.isEmpty(localMedia.getOtherPath())) {
                // The compressed file is the one sent, so the picker has to have compression on.
                // The MIME type comes from the picked media.
                RequestBody requestBody = RequestBody.create(
                        MediaType.parse(localMedia.getMimeType()),
                        new File(localMedia.getCompressPath()));
                MultipartBody.Part builderFormData = MultipartBody.Part.createFormData(
                        "file",
                        localMedia.getFileName(),
                        requestBody);
                // Copied into a local because the callback can only capture an effectively final
                // value, and the loop variable changes.
                int finalI = i;
                addSubscribe(model.upload(builderFormData)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe(response -> {
                            // A reply that is not OK ends the chain, and the remaining files stay
                            // without an otherPath.
                            if (!response.isOk()) {
                                uploadFailed(response.getMessage());
                                return;
                            }
                            // Stores the reply data's string form as otherPath. For introduce
                            // images, saveSetting later turns that text back into an UploadEntity
                            // with UploadEntity.jsonToEntity.
                            localMedia.setOtherPath(response.getData().toString());
                            mediaList.get().set(finalI, localMedia);
                            // The lists hold the same LocalMedia objects, so indexOf finds each
                            // one by equals and writes it back in place. Only the header
                            // image's own upload changes iconUrl.
                            for (LocalMedia media : mediaList.get()) {
                                if (introduceImage.get().contains(media)) {
                                    introduceImage.get().set(introduceImage.get().indexOf(media), media);
                                } else if (headerImage.get().contains(media)) {
                                    headerImage.get().set(headerImage.get().indexOf(media), media);
                                    if (media == localMedia) iconUrl.set(response.getData().getContent());
                                }
                            }
                            // Either goes on to the next pending file or, once each file has an
                            // otherPath and a save is waiting, reruns saveSetting, which now gets
                            // past its upload check and sends the settings.
                            if (!isFinishMedias(mediaList.get())) {
                                upload();
                            } else if (isSaveInfo) {
                                saveSetting.execute();
                            }
                        }, throwable -> uploadFailed("文件上传失败")));
                // Stops after one request has started; the recursive call in the callback handles
                // the remaining files.
                break;
            }
        }
    }

    /**
     * Reports only while a save is waiting, so a failed avatar upload started from alertHeader
     * alone shows nothing. Clearing isSaveInfo stops a later finished upload from starting a save.
     */
    private void uploadFailed(String message) {
        if (isSaveInfo) {
            isSaveInfo = false;
            loadingFinish(false, message, isSuccess -> {});
        }
    }

    /**
     * Wraps each non-empty field in an UploadEntity of type "text" and keeps the argument order;
     * empty or null fields are skipped, so gaps close up. Example: introduce1 "a", introduce2 ""
     * and introduce3 "b" give two entries, "a" then "b".
     */
    List<UploadEntity> getTags(ObservableField<String> ... strings) {
        List<UploadEntity> strings1 = new ArrayList<>();
        strings1.clear();
        for (ObservableField<String> observableField : strings) {
            if (!TextUtils.isEmpty(observableField.get())) {
                strings1.add(new UploadEntity("text", observableField.get()));
            }
        }
        return strings1;
    }

    /**
     * Joins the entities' keys with commas for the request, e.g. keys 3 and 7 give "3,7". A null
     * or empty list gives an empty string.
     */
    String splitStr(List<NormalEntity> strings) {
        if (strings == null || strings.isEmpty()) {
            return "";
        }
        List<String> objects = new ArrayList<>();
        objects.clear();
        for (NormalEntity entity : strings) {
            objects.add(entity.getKey());
        }
        return String.join(",", objects);
    }

    /**
     * Serialises the whole list with Gson; an empty list becomes "[]".
     */
    String listToStr(List<UploadEntity> strings) {
        Gson gson = new Gson();
        return gson.toJson(strings);
    }

    /**
     * Counts the items that still have no otherPath and returns true only when that count is zero.
     * An empty list counts as finished.
     */
    boolean isFinishMedias(List<LocalMedia> localMedias) {
        int index = 0;
        for (LocalMedia localMedia : localMedias) {
            if (TextUtils.isEmpty(localMedia.getOtherPath())) {
                index++;
            }
        }
        return index == 0;
    }

    <E> boolean isListEqual(List<E> list1, List<E> list2) {
        // The same reference, including two nulls, counts as equal.
        if (list1 == list2) {
            return true;
        }
        // A null list counts as equal to an empty one.
        if (list1 == null && list2 != null) {
            if (list2.size() == 0) {
                return true;
            }
        } else if (list2 == null && list1 != null) {
            if (list1.size() == 0) {
                return true;
            }
        }

        // Checks size and then membership only, so order is ignored. With duplicates, [a, a, b]
        // and [a, b, b] also compare equal.
        if (list1.size() != list2.size()) {
            return false;
        }
        return list1.containsAll(list2);
    }

    /**
     * How many times in all initPublicData runs again after a failed reply.
     */
    private static final int PUBLIC_DATA_RETRIES = 3;
    /**
     * Shared by all three callbacks and never reset, so a failure of any list uses up the same
     * budget. The post-increment check allows retries while the count is 0, 1 or 2.
     */
    private int publicDataRetries;

    /**
     * Starts three independent requests whose replies can arrive in any order; only the area reply
     * feeds initLocData.
     */
    public void initPublicData() {
        addSubscribe(model.areas()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ArrayList<CityEntity>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<CityEntity>> listBaseResponse) throws Exception {
                        // A failed response re-runs initPublicData, which requests areas, grades
                        // and subjects again, not only the failed list, up to
                        // PUBLIC_DATA_RETRIES times in all.
                        if (listBaseResponse.isOk()) {
                            areaList.set(listBaseResponse.getData());
                            // initLocData reads areaList, so it has to run after the set above.
                            initLocData();
                        } else if (publicDataRetries++ < PUBLIC_DATA_RETRIES) {
                            initPublicData();
                        }
                    }
                }));
        addSubscribe(model.grades()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ArrayList<NormalEntity>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<NormalEntity>> listBaseResponse) throws Exception {
                        if (listBaseResponse.isOk()) {
                            gradeList.set(listBaseResponse.getData());
                        } else if (publicDataRetries++ < PUBLIC_DATA_RETRIES) {
                            initPublicData();
                        }
                    }
                }));

        addSubscribe(model.subjects()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ArrayList<NormalEntity>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<NormalEntity>> listBaseResponse) throws Exception {
                        if (listBaseResponse.isOk()) {
                            subjectList.set(listBaseResponse.getData());
                        } else if (publicDataRetries++ < PUBLIC_DATA_RETRIES) {
                            initPublicData();
                        }
                    }
                }));
    }

    /**
     * Flattens the province, city and district tree into the three parallel lists that the options
     * picker takes: options2Items[i] holds the cities of province i, and options3Items[i][c] holds
     * the districts of city c. While it walks the tree, it rebuilds each joined province, city and
     * district text. Where that text matches the saved area, it stores the district's key in
     * areaId and the three indexes, so the picker opens on that place. Example: a match at
     * province 2, city 0, district 5 sets provinceIndex 2, cityIndex 0 and areaIndex 5.
     */
    void initLocData() {
        ArrayList<CityEntity> cityEntities = areaList.get();
        //设置省市区三级联动逻辑
        for (int i = 0; i < cityEntities.size(); i++) {
            ArrayList<CityEntity> cityList = new ArrayList<> ();//该省的城市列表（第二级）
            ArrayList<ArrayList<CityEntity>> province_AreaList = new ArrayList<> ();//该省的所有地区列表（第三极)

            for (int c = 0; c < cityEntities.get(i).getRelateSelectResult().size(); c++) {
                cityList.add(cityEntities.get(i).getRelateSelectResult().get(c));
                ArrayList<CityEntity> city_AreaList = new ArrayList<> ();//该城市的所有地区列表

                for (int j = 0; j < cityEntities.get(i).getRelateSelectResult().get(c).getRelateSelectResult().size(); j++) {
                    String pca = cityEntities.get(i).getValue()
                            + cityEntities.get(i).getRelateSelectResult().get(c).getValue()
                            + cityEntities.get(i).getRelateSelectResult().get(c).getRelateSelectResult().get(j).getValue();
                    if (pca.equals(UserManager.getUser().getArea())) {
                        areaId.set(String.valueOf(
                                cityEntities.get(i)
                                        .getRelateSelectResult().get(c)
                                        .getRelateSelectResult().get(j).getKey()
                        ));
                        provinceIndex = i;
                        cityIndex = c;
                        areaIndex = j;
                    }
                    city_AreaList.add(cityEntities.get(i).getRelateSelectResult().get(c).getRelateSelectResult().get(j));
                }

                province_AreaList.add(city_AreaList);
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }

        // The province level is the area list itself, not a copy.
        options1Items = cityEntities;
    }

    /**
     * Filled only by initLocData; selectCity will not open while options3Items is empty.
     */
    private ArrayList<CityEntity> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<CityEntity>> options2Items = new ArrayList<> ();
    private ArrayList<ArrayList<ArrayList<CityEntity>>> options3Items = new ArrayList<> ();

    /**
     * Start at 0, so the picker opens on the first entry when no saved area matched. initLocData
     * and each confirmed pick update them.
     */
    int provinceIndex = 0;
    int cityIndex = 0;
    int areaIndex = 0;

    //获取科目
    public BindingCommand selectSubject = new BindingCommand(new BindingAction() {
        // Marks each loaded subject whose value matches one already chosen, so the popup opens
        // with those checked. The flag is set on the objects inside subjectList itself, and temps
        // holds those same objects. The popup callback keeps only the entries still selected, in
        // list order.
        @Override
        public void call() {
            ArrayList<NormalEntity> temps = new ArrayList<> ();
            temps.clear();
            temps.addAll(subjectList.get());

            for (int i = 0; i < subjectList.get().size(); i++) {
                NormalEntity entity = subjectList.get().get(i);
                for (NormalEntity entity1 : subjectSelectList.get()) {
                    if (entity.getValue().equals(entity1.getValue())) {
                        entity.setSelected(true);
                        temps.set(i, entity);
                    }
                }
            }
            showPopup(new MinePopup(temps, normals -> {
                ArrayList<NormalEntity> temps1 = new ArrayList<> ();
                temps1.clear();
                for (NormalEntity normal : normals) {
                    if (normal.isSelected()) {
                        temps1.add(normal);
                    }
                }
                subjectSelectList.set(temps1);
            }));
        }
    });

    //获取年级
    public BindingCommand selectGrade = new BindingCommand(new BindingAction() {
        // Same flow as selectSubject, for grades. A null result from the popup leaves the
        // selection empty.
        @Override
        public void call() {
            ArrayList<NormalEntity> temps = new ArrayList<> ();
            temps.clear();
            temps.addAll(gradeList.get());

            for (int i = 0; i < gradeList.get().size(); i++) {
                NormalEntity entity = gradeList.get().get(i);
                for (NormalEntity entity1 : gradeSelectList.get()) {
                    if (entity.getValue().equals(entity1.getValue())) {
                        entity.setSelected(true);
                        temps.set(i, entity);
                    }
                }
            }
            showPopup(new MinePopup(temps, normals -> {
                ArrayList<NormalEntity> temps1 = new ArrayList<> ();
                temps1.clear();
                if (normals != null) {
                    for (NormalEntity normal : normals) {
                        if (normal.isSelected()) {
                            temps1.add(normal);
                        }
                    }
                }
                gradeSelectList.set(temps1);
            }));
        }
    });

    //选择生日
    public BindingCommand selectBirthday = new BindingCommand(new BindingAction() {
        // Opens the date picker on the stored birthday. It opens on today when birthday is empty
        // or does not parse as yyyy-MM-dd, and the end of the range is the current time.
        @Override
        public void call() {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            Calendar selectedDate = Calendar.getInstance();//系统当前时间
            if (!TextUtils.isEmpty(birthday.get())) {
                try {
                    Date parse = sdf.parse(birthday.get());
                    selectedDate.setTime(parse);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            Calendar startDate = Calendar.getInstance();    //设置起始日期
            startDate.set(1900, 1, 23);
            Calendar endDate = Calendar.getInstance();  //设置终止止日期
            TimePickerView pvTime = new TimePickerBuilder(AppManager.getAppManager().currentActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // The same formatter writes the pick back, so birthday stays in yyyy-MM-dd
                    // form for saveSettings.
                    birthday.set(sdf.format(date));
                }
            })
                    .setDate(selectedDate)
                    .setRangDate(startDate,endDate)
                    .setItemVisibleCount(3)
                    .setDividerColor(-1)
                    .setCancelColor(Color.parseColor("#9ba0a7"))
                    .setSubCalSize(14)
                    .setSubmitColor(Color.parseColor("#e87975"))
                    .setDividerColor(0x00000000)
                    .setTextColorCenter(Color.parseColor("#5ec1e3"))
                    .setContentTextSize(18)
                    .build();
            pvTime.show();
        }
    });

    //选择地址
    public BindingCommand selectCity = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Keeps the picker closed until initLocData has built the levels, for example while
            // the area request is still pending or after it failed.
            if (options3Items.isEmpty()) {
                warnPopup(new CustomPopup("数据异常，请稍后再试", false));
                return;
            }
            OptionsPickerView pvOptions = new OptionsPickerBuilder(AppManager.getAppManager().currentActivity(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String province = "";
                    String city = "";
                    String are = "";

                    // Each level is read only when its list has items. A province with no cities
                    // leaves city empty, and without districts areaId keeps its earlier value.
                    if (options1Items.size() > 0) {
                        province = options1Items.get(options1).getPickerViewText();
                    }

                    if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                        city = options2Items.get(options1).get(options2).getPickerViewText();
                    }

                    if (options2Items.size() > 0 && options3Items.get(options1).size() > 0 &&
                            options3Items.get(options1).get(options2).size() > 0) {
                        are = options3Items.get(options1).get(options2).get(options3).getPickerViewText();
                        areaId.set(String.valueOf(options3Items.get(options1).get(options2).get(options3).getKey()));
                    }

                    // Stores the plain joined text, the same form that initLocData compares, so
                    // the next screen load finds the same indexes.
                    String tx = province + city + are;
                    provinceIndex = options1;
                    cityIndex = options2;
                    areaIndex = options3;
                    area.set(tx);
                }
            }).addOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With all three indexes still 0, cancelling falls back to the key of the very
                    // first area.
                    if (provinceIndex == 0 && cityIndex == 0 && areaIndex == 0) {
                        areaId.set(String.valueOf(options3Items.get(0).get(0).get(0).getKey()));
                    }
                }
            })
                    .setDividerColor(-1)
                    .setCancelColor(Color.parseColor("#9ba0a7"))
                    .setSubCalSize(14)
                    .setSubmitColor(Color.parseColor("#e87975"))
                    .setDividerColor(0xFF000000)
                    .setTextColorCenter(Color.parseColor("#5ec1e3"))
                    .setContentTextSize(15)
                    .setSelectOptions(provinceIndex, cityIndex, areaIndex)
                    .build();
            pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
            pvOptions.show();
        }
    });

    /**
     * Requests storage and camera permission and opens the gallery for one cropped, compressed
     * image. A chosen image replaces headerImage and starts upload at once; the header's upload
     * reply sets iconUrl.
     */
    public BindingCommand alertHeader = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            PermissionX.init(AppManager.getAppManager().currentFragment()).permissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA)
                    .request((allGranted, grantedList, deniedList) -> {
                        if (!allGranted) {
                            warnPopup(new CustomPopup("请先同意相关权限", false));
                            return;
                        }
                    });
            PictureSelector.create(AppManager.getAppManager().currentActivity())
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionData(headerImage.get())
                    .maxSelectNum(1)
                    .isCompress(true)
                    .freeStyleCropEnabled(true)
                    .isEnableCrop(true)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // Replacing the list drops any earlier avatar, so upload sees only the
                            // new header plus the introduce images.
                            headerImage.set(result);
                            //上传
                            upload();
                        }

                        // Cancelling keeps the current avatar and starts no upload.
                        @Override
                        public void onCancel() {

                        }
                    });
        }
    });

    /**
     * Sets sex to true, which saveSetting sends as 1; sexWoman sets false, which is sent as 0.
     */
    public BindingCommand sexMan = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            sex.set(true);
        }
    });

    public BindingCommand sexWoman = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            sex.set(false);
        }
    });

    /**
     * Validates the input, then either waits for pending uploads or sends the settings. upload
     * also calls it again when the last file finishes, so each run rebuilds userIntroduce and
     * mediaList from scratch at the start instead of adding to earlier results.
     */
    public BindingCommand saveSetting = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            userIntroduce.set(
                    getTags(introduce1,
                        introduce2,
                        introduce3,
                        introduce4
                    )
            );

            mediaList.get().clear();
            mediaList.get().addAll(headerImage.get());
            mediaList.get().addAll(introduceImage.get());
            if (TextUtils.isEmpty(name.get())) {
                warnPopup(new CustomPopup("名字不能为空", false));
                return;
            }
            // Subjects and grades are required only for users who are not students; a name is
            // required for every user.
            if (subjectSelectList.get().isEmpty() && !UserManager.getUser().isStudent()) {
                warnPopup(new CustomPopup("科目不能为空", false));
                return;
            }
            if (gradeSelectList.get().isEmpty() && !UserManager.getUser().isStudent()) {
                warnPopup(new CustomPopup("年级不能为空", false));
                return;
            }

            // Set before the upload check so that upload's callback knows to resume the save.
            isSaveInfo = true;

            // With files still pending, it only shows the loading popup and returns; upload calls
            // saveSetting again once the last file is done.
            if (!isFinishMedias(mediaList.get())) {
                loadingPopup("文件上传中，请稍后....");
                return;
            } else {
                // Each introduce image's otherPath holds the upload reply as text. It is parsed
                // back into an UploadEntity and added after the text tags.
                for (LocalMedia localMedia : introduceImage.get()) {
                    userIntroduce.get().add(UploadEntity.jsonToEntity(localMedia.getOtherPath()));
                }
            }
            loadingPopup("数据保存中.....");
            // cache() replays the single result to any later subscriber instead of sending the
            // request again.
            addSubscribe(model.saveSettings(
                    areaId.get(),
                    birthday.get(),
                    splitStr(gradeSelectList.get()),
                    iconUrl.get(),
                    listToStr(userIntroduce.get()),
                    name.get(),
                    String.valueOf(sex.get() ? 1 : 0),
                    splitStr(subjectSelectList.get())
            ).cache().compose(RxUtils.schedulersTransformer())
            .subscribe(response -> {
                // Cleared before reporting, so a later upload reply does not start the save again.
                isSaveInfo = false;
                loadingFinish(response.isOk(), response.getMessage(),
                        isSuccess -> {
                    if (isSuccess) {
                        // The returned user replaces the cached one, so the fields start from the
                        // saved values the next time this screen opens.
                        UserManager.setUser(response.getData());
                        AppManager.getAppManager().finishActivity();
                    }
                });
            }, throwable -> {
                isSaveInfo = false;
                loadingFinish(false, "数据保存失败", isSuccess -> {});
            }));
        }
    });

    /**
     * Asks for confirmation and then calls loginOut. The cached user is cleared and the login
     * screen opened from the result callback.
     */
    public BindingCommand skipLogout = new BindingCommand(() -> showPopup(new CustomPopup("提 示",
            "老师，您确定退出登录吗？", "确 定", false, () -> {
                    addSubscribe(model.loginOut()
                            .compose(RxUtils.schedulersTransformer())
                            .subscribe(o -> {
                                UserManager.logout();
                                skip(LoginActivity.class);
                            }));
            })));

    /**
     * Users for whom isPwd is true go to FragmentPwd in the container. Others open
     * PwdAlterActivity with "forget" set to 0.
     */
    public BindingCommand skipAlertPassWord = new BindingCommand(() -> {
        if (UserManager.getUser().isPwd()) {
            skipContainer(FragmentPwd.class.getCanonicalName());
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("forget", 0);
            skip(PwdAlterActivity.class, bundle);
        }
    });

    //隐私设置
    public BindingCommand skipPrivacy = new BindingCommand(() -> {
        skipContainer(FragmentPrivacy.class.getCanonicalName());
    });

    /**
     * Joins the entity values for display, each followed by two spaces, so the text ends with a
     * trailing gap. An empty list gives an empty string, and a null list throws.
     */
    public String toStr(List<NormalEntity> entityList) {
        StringBuffer stringBuffer = new StringBuffer();
        for (NormalEntity subject : entityList) {
            stringBuffer.append(subject.getValue());
            stringBuffer.append("  ");
        }
        return stringBuffer.toString();
    }
}
