/*
 * Runs a three-step profile form. The name must be filled before grade tags appear, and at least
 * one grade must be picked before subject icons replace them. With at least one subject chosen,
 * the comma-joined grade and subject keys are stored on the LoginViewModel and fillInfo is called.
 * Separately, a true startCounter event from the view model triggers a location permission
 * request. A successful fix preselects the matching province, city and district from
 * viewModel.areaList, while a denial or a failed fix opens a three-level picker. The picker lists,
 * selected names and indices are shared by the location listener, initLocData and cityPicker, and
 * gradeList and subjectList are shared with the inner adapters.
 */
package com.brareno.live.ui.login;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentLoginInfoBinding;
import com.brareno.live.entity.CityEntity;
import com.brareno.live.utils.KeyBoardUtils;
import com.brareno.live.weight.dialog.CustomPopup;
import com.brareno.mvvm.adapter.BaseQuickAdapter;
import com.brareno.mvvm.adapter.viewholder.BaseViewHolder;
import com.brareno.mvvm.base.BaseFragment;
import com.brareno.mvvm.user.NormalEntity;
import com.brareno.mvvm.widget.pickerview.builder.OptionsPickerBuilder;
import com.brareno.mvvm.widget.pickerview.listener.OnOptionsSelectListener;
import com.brareno.mvvm.widget.pickerview.view.OptionsPickerView;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public class FragmentLoginInfo extends BaseFragment<FragmentLoginInfoBinding, LoginViewModel> {
    /**
     * Keys of the chosen grades and subjects, kept as strings. The adapters add and remove entries
     * on tap, and the step checks treat an empty list as nothing chosen.
     */
    List<String> gradeList = new ArrayList<>();
    List<String> subjectList = new ArrayList<>();
    /**
     * Names of the chosen province, city and district. They start null, are filled from a location
     * fix or the picker, and initLocData compares the area tree's values against them with equals.
     */
    private String mProvinceSelect = null;
    private String mCitySelect = null;
    private String mAreaSelect = null;

    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    private ArrayList<CityEntity> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<CityEntity>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<CityEntity>>> options3Items = new ArrayList<>();

    /**
     * Positions of the matched province, city and district in the area tree, used as the picker's
     * initial selection. They stay 0 when nothing matches, which the picker's cancel handler
     * relies on.
     */
    int provinceIndex = 0;
    int cityIndex = 0;
    int areaIndex = 0;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_login_info;
    }

    @Override
    public LoginViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(LoginViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        binding.setClick(this);
        viewModel.initPublicData();
        // The location client is only configured here. It is started from the permission callback
        // in initViewObservable, and areaStr shows a please-wait placeholder until a result
        // arrives.
        locationClient = new AMapLocationClient(getActivity().getApplicationContext());
        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(locationListener);
        viewModel.areaStr.set("定位中请稍后......");
        binding.confirmOne.setOnClickListener(v -> onOneStep());
        binding.confirmTwo.setOnClickListener(v -> onTwoStep());
        binding.confirmThree.setOnClickListener(v -> onThreeStep());
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.startCounter.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Reads the LiveData's current value rather than the callback argument; only a
                // true value triggers the request for coarse and fine location.
                if (viewModel.uc.startCounter.getValue()) {
                    PermissionX.init(FragmentLoginInfo.this)
                            .permissions(
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                            )
                            .request(new RequestCallback() {
                                @Override
                                public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                    if (allGranted) {
                                        // Stopping before starting makes each grant begin a fresh
                                        // location run.
                                        locationClient.stopLocation();
                                        locationClient.startLocation();
                                    } else {
                                        // Without permission the area tree is built with no
                                        // selection, so all indices stay 0 and the picker opens on
                                        // the first province, city and district.
                                        binding.infoLocation.setText("定位失败");
                                        initLocData();
                                        cityPicker();
                                    }
                                }
                            });
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check lets repeated calls do nothing, since the reference is cleared after the
        // client is destroyed.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Error code 0 is the success case: the province, city and district names are recorded
            // and the client is stopped, so only the first callback of the continuous mode is
            // used. Any other code, or a null location, also stops the client and falls back to
            // the manual picker.
            if (null != location) {
                if (location.getErrorCode() == 0) {
                    mCitySelect = location.getCity();
                    mProvinceSelect = location.getProvince();
                    mAreaSelect = location.getDistrict();
                    locationClient.stopLocation();
                    initLocData();
                    binding.infoLocation.setText(location.getProvince() + location.getCity() + location.getDistrict());
                } else {
                    locationClient.stopLocation();
                    binding.infoLocation.setText("定位失败");
                    initLocData();
                    cityPicker();
                }
            } else {
                locationClient.stopLocation();
                initLocData();
                cityPicker();
                binding.infoLocation.setText("定位失败");
            }
        }
    };

    /**
     * Flattens viewModel.areaList into the picker's three parallel lists. options1Items holds the
     * provinces, options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(c) holds the districts of city c. While walking the tree, it
     * records the positions whose names equal the selected ones. For a matched district it also
     * sets areaId to that district's key and areaStr to the three names joined; e.g. a province at
     * 2, city at 1 and district at 3 give indices 2, 1, 3.
     */
    void initLocData() {
        ArrayList<CityEntity> mProvinces = viewModel.areaList.get();
        for (int i = 0; i < mProvinces.size(); i++) {
            ArrayList<CityEntity> cityList = new ArrayList<>();
            ArrayList<ArrayList<CityEntity>> province_AreaList = new ArrayList<>();
            // Compared as value.equals(selection), so null selections never match and the indices
            // keep their current values.
            if (mProvinces.get(i).getValue().equals(mProvinceSelect)) {
                provinceIndex = i;
            }
            for (int c = 0; c < mProvinces.get(i).getRelateSelectResult().size(); c++) {
                if (mProvinces.get(i).getValue().equals(mProvinceSelect)
                        && mProvinces.get(i).getRelateSelectResult().get(c).getValue().equals(mCitySelect)) {
                    cityIndex = c;
                }
                cityList.add(mProvinces.get(i).getRelateSelectResult().get(c));
                ArrayList<CityEntity> city_AreaList = new ArrayList<>();
                for (int j = 0; j < mProvinces.get(i).getRelateSelectResult().get(c).getRelateSelectResult().size(); j++) {
                    // A district counts only when its province and city also match, so the same
                    // district name under another city is not chosen.
                    if (mProvinces.get(i).getValue().equals(mProvinceSelect)
                            && mProvinces.get(i).getRelateSelectResult().get(c).getValue().equals(mCitySelect)
                            && mProvinces.get(i).getRelateSelectResult().get(c).getRelateSelectResult().get(j).getValue().equals(mAreaSelect)) {
                        viewModel.areaId.set(String.valueOf(mProvinces.get(i).getRelateSelectResult().get(c).getRelateSelectResult().get(j).getKey()));
                        String areaStr = mProvinces.get(i).getValue() + mProvinces.get(i).getRelateSelectResult().get(c).getValue()
                                + mProvinces.get(i).getRelateSelectResult().get(c).getRelateSelectResult().get(j).getValue();
                        viewModel.areaStr.set(areaStr);
                        areaIndex = j;
                    }
                    city_AreaList.add(mProvinces.get(i).getRelateSelectResult().get(c).getRelateSelectResult().get(j));
                }
                province_AreaList.add(city_AreaList);
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
        options1Items = mProvinces;
    }

    //选择省市区
    public void cityPicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mProvinceSelect = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                // Each level falls back to an empty string when its list is empty, so the joined
                // label never contains null; e.g. a province with no cities yields just the
                // province name.
                mCitySelect = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2).getPickerViewText() : "";
                mAreaSelect = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0
                        ? options3Items.get(options1).get(options2).get(options3).getPickerViewText() : "";
                // areaId changes only when a district exists at the chosen position; otherwise it
                // keeps its earlier value.
                if (options3Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0) {
                    viewModel.areaId.set(String.valueOf(options3Items.get(options1).get(options2).get(options3).getKey()));
                }
                String tx = mProvinceSelect + mCitySelect + mAreaSelect;
                binding.infoLocation.setText("" + tx);
            }
        }).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three indices still being 0 means nothing matched the location. Cancelling
                // then falls back to the first district of the first city of the first province.
                if (provinceIndex == 0 && cityIndex == 0 && areaIndex == 0) {
                    viewModel.areaId.set(String.valueOf(options3Items.get(0).get(0).get(0).getKey()));
                }
            }
        }).setDividerColor(Color.WHITE)
                .setCancelColor(Color.parseColor("#9ba0a7"))
                .setSubCalSize(14)
                .setSubmitColor(Color.parseColor("#e87975"))
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.parseColor("#5ec1e3"))
                .setContentTextSize(15)
                .setSelectOptions(provinceIndex, cityIndex, areaIndex)
                .build();
        // The three lists must already be filled, and every caller of cityPicker runs initLocData
        // just before it.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Step one: with a name entered, it hides the keyboard and the name field, switches the header
     * image and buttons, and shows the grade tags in a three-column grid built from
     * viewModel.gradeList.
     */
    void onOneStep() {
        if (TextUtils.isEmpty(viewModel.nameStr.get())) {
            warnPopup(new CustomPopup("请先填写姓名!", false));
        } else {
            KeyBoardUtils.hideSoftKeyboard(getActivity());
            binding.infoNameEt.setVisibility(View.GONE);
            binding.infoTagSubject.setVisibility(View.VISIBLE);
            binding.infoTitleImg.setImageResource(R.mipmap.icon_info_two);
            binding.confirmOne.setVisibility(View.GONE);
            binding.confirmTwo.setVisibility(View.VISIBLE);
            binding.infoTagSubject.setLayoutManager(new GridLayoutManager(getContext(), 3));
            binding.infoTagSubject.setAdapter(new GradeAdapter(viewModel.gradeList.get()));
        }
    }

    /**
     * Step two requires at least one grade in gradeList, then reuses the same RecyclerView with a
     * new three-column grid and the subject adapter.
     */
    void onTwoStep() {
        if (gradeList.size() == 0) {
            warnPopup(new CustomPopup("请先选择年级!", false));
        } else {
            binding.infoTagSubject.setVisibility(View.VISIBLE);
            binding.infoTitleImg.setImageResource(R.mipmap.icon_info_three);
            binding.confirmTwo.setVisibility(View.GONE);
            binding.confirmThree.setVisibility(View.VISIBLE);
            binding.infoTagSubject.setLayoutManager(new GridLayoutManager(getContext(), 3));
            binding.infoTagSubject.setAdapter(new SubjectAdapter(viewModel.subjectList.get()));
        }
    }

    void onThreeStep() {
        if (subjectList.size() == 0) {
            warnPopup(new CustomPopup("请先选择科目!", false));
        } else {
            // Keys are joined with commas in selection order, e.g. grades 3 and 5 become "3,5",
            // before fillInfo is called.
            String grades = String.join(",", gradeList);
            String subjects = String.join(",", subjectList);
            viewModel.gradeIds.set(grades);
            viewModel.subjectIds.set(subjects);
            viewModel.fillInfo();
        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // High-accuracy continuous mode at a 2-second interval with address lookup, so each result
        // carries the province, city and district names that initLocData matches against the area
        // tree.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(false);//不优先使用gps
        mOption.setHttpTimeOut(30000);//网络请求超时时间30秒
        mOption.setInterval(2000);//定位间隔2秒
        mOption.setNeedAddress(true);//返回逆地理地址信息
        mOption.setOnceLocation(false);//持续定位
        mOption.setOnceLocationLatest(false);//不等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//网络请求协议使用HTTP
        mOption.setSensorEnable(false);//不使用传感器
        mOption.setWifiScan(true); //开启wifi扫描
        mOption.setLocationCacheEnable(true); //使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//逆地理信息使用默认语言
        return mOption;
    }

    /**
     * Maps a subject name to its normal or selected icon; a name outside the nine cases returns
     * -1.
     */
    int resId(String key, boolean isSelect) {
        int resId = -1;
        switch (key) {
            case "语文":
                resId = isSelect ? R.mipmap.icon_subject_chinese_selected : R.mipmap.icon_subject_chinese;
                break;
            case "数学":
                resId = isSelect ? R.mipmap.icon_subject_math_selected : R.mipmap.icon_subject_math;
                break;
            case "英语":
                resId = isSelect ? R.mipmap.icon_subject_english_selected : R.mipmap.icon_subject_english;
                break;
            case "物理":
                resId = isSelect ? R.mipmap.icon_subject_physics_selected : R.mipmap.icon_subject_physics;
                break;
            case "化学":
                resId = isSelect ? R.mipmap.icon_subject_chemistry_selected : R.mipmap.icon_subject_chemistry;
                break;
            case "生物":
                resId = isSelect ? R.mipmap.icon_subject_biology_selected : R.mipmap.icon_subject_biology;
                break;
            case "政治":
                resId = isSelect ? R.mipmap.icon_subject_politics_selected : R.mipmap.icon_subject_politics;
                break;
            case "历史":
                resId = isSelect ? R.mipmap.icon_subject_history_selected : R.mipmap.icon_subject_history;
                break;
            case "地理":
                resId = isSelect ? R.mipmap.icon_subject_grography_selected : R.mipmap.icon_subject_grography;
                break;
        }
        return resId;
    }

    /**
     * Shows subject icons. Tapping flips the item's selected flag, hands the item back at its
     * position so resId can pick the other icon, and toggles the key in subjectList, so a second
     * tap undoes the first.
     */
    class SubjectAdapter extends BaseQuickAdapter<NormalEntity, BaseViewHolder> {

        public SubjectAdapter(List<NormalEntity> data) {
            super(R.layout.tag_image, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, NormalEntity itemData) {
            holder.setImageResource(R.id.tag_img, resId(itemData.getValue(), itemData.isSelected()))
                    .addClickListener(R.id.tag_img, v -> {
                        itemData.setSelected(!itemData.isSelected());
                        setData(holder.getAdapterPosition(), itemData);
                        if (subjectList.contains(String.valueOf(itemData.getKey()))) {
                            subjectList.remove(String.valueOf(itemData.getKey()));
                        } else {
                            subjectList.add(String.valueOf(itemData.getKey()));
                        }
                    });
        }
    }

    /**
     * Shows grade tags whose colours and backgrounds depend on whether the key is in gradeList,
     * not on the item's own selected flag.
     */
    class GradeAdapter extends BaseQuickAdapter<NormalEntity, BaseViewHolder> {

        public GradeAdapter(List<NormalEntity> data) {
            super(R.layout.tag_one, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, NormalEntity itemData) {
            holder.setText(R.id.item_tag, itemData.getValue())
                    .setTextColor(R.id.item_tag, Color.parseColor(gradeList.contains(String.valueOf(itemData.getKey())) ? "#ffffff" : "#d0d0d0"))
                    .setBackgroundResource(R.id.item_tag, gradeList.contains(String.valueOf(itemData.getKey())) ? R.drawable.shape_gradient_one : R.drawable.shape_oval_gray)
                    .addClickListener(R.id.item_tag, v -> {
                        // notifyDataSetChanged schedules a rebind of every row, which then reads
                        // gradeList as changed below.
                        notifyDataSetChanged();
                        // Role "2" keeps a single grade: the list is cleared and the tapped key
                        // added, so tapping the chosen grade again keeps it. Other roles toggle
                        // the key on and off.
                        if (viewModel.roleId.get().equals("2")) {//单选
                            gradeList.clear();
                            gradeList.add(String.valueOf(itemData.getKey()));
                        } else {//多选
                            if (gradeList.contains(String.valueOf(itemData.getKey()))) {
                                gradeList.remove(String.valueOf(itemData.getKey()));
                            } else {
                                gradeList.add(String.valueOf(itemData.getKey()));
                            }
                        }
                    });
        }
    }
}
