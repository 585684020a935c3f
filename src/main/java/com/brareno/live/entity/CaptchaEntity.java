package com.brareno.live.entity;

import com.brareno.mvvm.utils.CommonUtils;

import java.io.Serializable;

/**
 * Image captcha (auth/captcha) or the result of an SMS check (auth/setPasswordVerify). Both may
 * carry the server's current RSA public key, which the caller caches for the password fields.
 */
public class CaptchaEntity implements Serializable {

    /** 验证码令牌，登录时作为 verifyToken 回传 */
    private String token;
    /** 验证码图片，Base64 编码的 PNG（无 data: 前缀） */
    private String img;
    /** RSA 公钥，X.509 DER 的 Base64 */
    private String publicKey;
    /** 短信校验通过后的安全码，设置密码时作为 safeCode 回传 */
    private String code;

    public String getToken() {
        return CommonUtils.nonNullString(token);
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Never null, so Base64.decode gets an empty string rather than null when no image came.
     */
    public String getImg() {
        return CommonUtils.nonNullString(img);
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPublicKey() {
        return CommonUtils.nonNullString(publicKey);
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getCode() {
        return CommonUtils.nonNullString(code);
    }

    public void setCode(String code) {
        this.code = code;
    }
}
