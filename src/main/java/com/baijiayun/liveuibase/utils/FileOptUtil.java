/*
 * Decides by file-name suffix whether a path belongs to one of three supported sets: animated PPT,
 * static documents and images, or previewable documents. All three delegate to
 * `checkPathContainsSuffix`.
 */
package com.baijiayun.liveuibase.utils;

import android.text.TextUtils;

/**
 * 文件格式/是否支持的判定
 *
 */
public class FileOptUtil {
    /**
     * 是否是支持的动画文件格式，支持所有PPT
     */
    public static boolean checkAnimFilePathValid(String pathOrName) {
        return checkPathContainsSuffix(pathOrName, new String[]{"ppt","pptx"});
    }
    public static boolean checkStaticFilePathValid(String pathOrName) {
        return checkPathContainsSuffix(pathOrName, new String[]{"ppt","doc","pptx","pdf", "docx", "png", "jpg", "jpeg", "webp", "bmp", "zip", "bjon"});
    }
    public static boolean checkPreviewFileValid(String pathOrName){
        return checkPathContainsSuffix(pathOrName, new String[]{"ppt","pptx","doc","docx","pdf"});
    }



    /**
     * Returns false for null, empty or dot-less input. Otherwise it checks each listed suffix in
     * turn with case-sensitive `endsWith`. For example, "deck.pptx" matches "pptx", but
     * "deck.PPTX" matches nothing.
     */
    private static boolean checkPathContainsSuffix(String pathOrName, String[] canPlayTypes) {
        if (!TextUtils.isEmpty(pathOrName) && pathOrName.contains(".")) {
            for (String type : canPlayTypes) {
                if (pathOrName.endsWith(type)) {
                    return true;
                }
            }
        }
        return false;
    }


}
