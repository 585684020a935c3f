/*
 * Downloads a file for a class and shows it in the document reader view, with a share button for
 * its link. initData reads "className" and "xlsurl" from the arguments and requests storage
 * permissions. It then downloads the encoded URL through OkHttpUtils. On success, the local path
 * goes to the reader, with RegexUtils.isImage on the raw URL choosing image mode. On failure, a
 * warning popup is shown.
 */
package com.brareno.live.ui.room;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentExcelShowBinding;
import com.brareno.live.weight.dialog.CustomPopup;
import com.brareno.live.weight.dialog.SharePopup;
import com.brareno.mvvm.base.BaseFragment;
import com.brareno.mvvm.utils.KLog;
import com.brareno.mvvm.utils.OkHttpUtils;
import com.brareno.mvvm.utils.RegexUtils;
import com.permissionx.guolindev.PermissionX;

public class FragmentExcelShow extends BaseFragment<FragmentExcelShowBinding, RoomViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_excel_show;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RoomViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(RoomViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The arguments bundle must be present, or getString throws.
        String className = getArguments().getString("className");
        String url = getArguments().getString("xlsurl");
        PermissionX.init(this)
                .permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .request((allGranted, grantedList, deniedList) -> {
                    if (!allGranted) {
                        return;
                    }
                });
        KLog.e("=======encodeUrl=======" + encodeUrl(url));
        // The URL is encoded before download so characters such as spaces become valid in the
        // request. The logged string is the same value passed here.
        OkHttpUtils.getInstance().downloadFile(encodeUrl(url), new OkHttpUtils.Back() {
            @Override
            public void success(String filePath) {
                KLog.e("=========================success================" + filePath);
                // Image mode is decided from the original, unencoded URL.
                binding.documentReaderView.show(filePath, RegexUtils.isImage(url));
            }

            @Override
            public void failed(Exception e) {
                warnPopup(new CustomPopup("加载失败",false));
            }
        });

        binding.share.setOnClickListener(v -> {
            // The share popup receives the unencoded URL and a title built from the class name.
            showPopup(new SharePopup(className+"的课堂统计数据",url));
        });
    }

    /**
     * url 转码
     */
    public static String encodeUrl(String url) {
        // Uri.encode percent-encodes everything except letters, digits, Android's default
        // unreserved marks and the listed characters. Scheme separators, slashes, query marks and
        // existing %XX escapes survive, while "a b.xls" becomes "a%20b.xls".
        return Uri.encode(url, "-![.:/,%?&=]");
    }
}
