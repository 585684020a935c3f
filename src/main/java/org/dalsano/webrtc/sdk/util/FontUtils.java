/*
 * Makes sure a bundled font asset exists as a file in the app's cache directory and returns its
 * absolute path. An existing file is reused without being copied again, and a failed copy from
 * assets returns null.
 */
package org.dalsano.webrtc.sdk.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class FontUtils {
    private static final String DEFAULT_FONT_NAME = "SourceHanSansCN-Regular.otf";
    public static String createDefaultFont(Context context){
        String cacheDir = context.getCacheDir().getAbsolutePath();
        String font_path = cacheDir + "/" + DEFAULT_FONT_NAME;
        File fontFile = new File(font_path);
        if(fontFile.exists()){
            return font_path;
        }
        try {
            AssetUtils.copyAssetData(fontFile.getAbsolutePath(),DEFAULT_FONT_NAME,context);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return font_path;
    }
}
