/*
 * Static JNI wrapper for an enhanced SRTP key module. It initializes and tears down the native
 * feature, loads a software or hardware key, changes the user PIN, and registers one observer for
 * enhancement results. Native results come back as QsapError values built from two integers. The
 * initialize, query, register and uninitialize calls check NativeLibrary.isLoaded first, while the
 * key and PIN calls go straight to native code. The key loaders also pass the resolved path of a
 * helper shared library.
 */
package org.dalsano.webrtc.sdk.util;

import android.content.Context;
import android.text.TextUtils;

import dalvik.system.PathClassLoader;

import org.dalsano.webrtc.ContextUtils;
import org.dalsano.webrtc.NativeLibrary;

public class VloudEnhanceSrtp {

    public static boolean initializeEnhance(){
        if( !NativeLibrary.isLoaded() ){
            return false;
        }
        return nativeInitializeEnhanced();
    }
    public static QsapError  LoadSoftKey( String pcUserKeyPath, String pcOwnerKey, String pPin){
        // The last argument is the full path of the SoftKeySDK library, or null if there is no
        // application context or the library cannot be found.
        return nativeLoadSoftKey( pcUserKeyPath, pcOwnerKey, pPin,
                findNativeLibraryPath(ContextUtils.getApplicationContext(),"SoftKeySDK"));
    }
    public static QsapError LoadHardKey( int dwDevNum, String pDrvName, String pPin){
        return nativeLoadHardKey( dwDevNum, pDrvName, pPin,
                findNativeLibraryPath(ContextUtils.getApplicationContext(),"GDBapi"));
    }
    public static QsapError  ChangeUserPin( String pOldPin, String pNewPin){
        return nativeChangeUserPin( pOldPin, pNewPin);
    }
    public static boolean isInitializeEnhanced(){
        if( !NativeLibrary.isLoaded() ){
            return false;
        }
        return nativeIsInitializeEnhanced();
    }

    public static void registerEnhance( QsapObserver mObserver){
        if( !NativeLibrary.isLoaded() ){
            return;
        }
        nativeRegisterObserver(mObserver);
    }

    public static void unRegisterEnhance( ){
        if( !NativeLibrary.isLoaded() ){
            return;
        }
        nativeUnRegisterObserver();
    }

    public static boolean unInitializeEnhance(){
        if( !NativeLibrary.isLoaded() ){
            // With no native library loaded there is nothing to tear down, so this reports
            // success.
            return true;
        }
        return nativeUnInitializeEnhanced();
    }

    private static native QsapError nativeLoadSoftKey( String pcUserKeyPath, String pcOwnerKey, String pPin, String libdir);
    private static native QsapError nativeLoadHardKey( int dwDevNum, String pDrvName, String pPin, String libdir);
    private static native QsapError nativeChangeUserPin( String pOldPin, String pNewPin);
    private static native void nativeRegisterObserver( QsapObserver obs);
    private static native void nativeUnRegisterObserver();
    private static native boolean nativeInitializeEnhanced();
    private static native boolean nativeUnInitializeEnhanced();
    private static native boolean nativeIsInitializeEnhanced();


    public static class QsapError {
        public ErrorType errorType;
        public int errorValue;

        /**
         * Maps the native type by ordinal, for example 0 gives kQsapNoError and 8 gives
         * kQsapNoImplement; the enum order must follow the native codes, and an index outside the
         * range throws.
         */
        static QsapError fromNativeQsapError(int type,int value){
            QsapError qsapError = new QsapError();
            qsapError.errorType = ErrorType.values()[type];
            qsapError.errorValue = value;
            return qsapError;
        }

        @Override
        public String toString() {
            return "QsapError{" +
                    "errorType=" + errorType +
                    ", errorValue=" + errorValue +
                    '}';
        }
    }

    public enum ErrorType{
        kQsapNoError,
        kQsapLoadSoftError,
        kQsapSetDrvDllNameError,
        kQsapInitQuantumKeyDevicesError,
        kQsapInitQuantumKeyDevicesPinError,
        kQsapChangeUserPinError,
        kQsapApplyQuantumEnhancedKeyError,
        kQsapGetQuantumEnhancedKeyError,
        kQsapNoImplement
    }

    public interface QsapObserver{
        /**
         * @param error 为kQsapNoError时表示正常，为其他码表示失败
         */
        void onEnhanced( QsapError error);
    }

    private static String findNativeLibraryPath(Context context, String name) {
        if (context == null) {
            return null;
        }
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // The cast throws ClassCastException if the app's class loader is not a PathClassLoader.
        PathClassLoader classLoader = (PathClassLoader) context.getClassLoader();
        // findLibrary maps the name to lib<name>.so and returns its absolute path in the app's
        // native library directories, or null when it is not there.
        return classLoader.findLibrary(name);
    }


}
