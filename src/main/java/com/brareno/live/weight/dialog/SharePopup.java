/*
 * Offers four share targets in a centered dialog. Each button builds a Umeng UMWeb from mUrl, with
 * the app name as title, the launcher icon as thumbnail and mContent as description, and sends it
 * through ShareAction from the current activity. The result comes back through the shareListener
 * field. The start callback closes the dialog at once. The close button reports onClose(false)
 * before dismissing. Every call to the listener is guarded against null.
 */
package com.brareno.live.weight.dialog;

import com.brareno.live.R;
import com.brareno.mvvm.base.AppManager;
import com.brareno.mvvm.utils.ToastUtils;
import com.brareno.mvvm.xpopup.core.CenterPopupView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class SharePopup extends CenterPopupView {
  private OnCloseListener mCloseListener;
  /**
   * This initialiser runs after the superclass constructor has set the context, so getContext()
   * can already resolve the app-name string.
   */
  private String mTitle = getContext().getString(R.string.app_name);
  private String mContent;
  private String mUrl;

  public SharePopup(String content, String url, OnCloseListener closeListener) {
    super(AppManager.getAppManager().currentActivity());
    mContent = content;
    mUrl = url;
    mCloseListener = closeListener;
  }

  /**
   * Leaves mCloseListener null, so close and a successful share only dismiss.
   */
  public SharePopup(String content, String url) {
    super(AppManager.getAppManager().currentActivity());
    mContent = content;
    mUrl = url;
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.dialog_share;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    findViewById(R.id.dialog_close).setOnClickListener(v -> {
      if (null != mCloseListener) {
        mCloseListener.onClose(false);
      }
      dismiss();
    });
    findViewById(R.id.dialog_wx).setOnClickListener(v -> {
      share(SHARE_MEDIA.WEIXIN);
    });
    findViewById(R.id.dialog_cricle).setOnClickListener(v -> {
      share(SHARE_MEDIA.WEIXIN_CIRCLE);
    });
    findViewById(R.id.dialog_qq).setOnClickListener(v -> {
      share(SHARE_MEDIA.QQ);
    });
    findViewById(R.id.dialog_zone).setOnClickListener(v -> {
      share(SHARE_MEDIA.QZONE);
    });
  }

  /**
   * Called with WEIXIN, WEIXIN_CIRCLE, QQ or QZONE from the four buttons; each tap builds a fresh
   * ShareAction, and all of them report to the same shareListener.
   */
  void share(SHARE_MEDIA media) {
    UMWeb web = new UMWeb(mUrl);
    web.setTitle(mTitle);
    web.setThumb(new UMImage(getContext(), R.mipmap.ic_launcher));
    web.setDescription(mContent);
    // Takes the current activity rather than the dialog's context, because ShareAction is built on
    // an Activity.
    new ShareAction(AppManager.getAppManager().currentActivity())
      .withMedia(web)
      .setPlatform(media)
      .setCallback(shareListener)
      .share();
  }

  /**
   * The listener gets onClose(true) once, from onResult. Error and cancel only toast and dismiss,
   * never calling it.
   */
  private UMShareListener shareListener = new UMShareListener() {
    /**
     * 分享开始的回调
     *
     * @param platform 平台类型
     */
    @Override
    public void onStart(SHARE_MEDIA platform) {
      // The popup closes as soon as sharing starts; the result is reported by onResult.
      dialog.dismiss();
    }

    /**
     * 分享成功的回调
     *
     * @param platform 平台类型
     */
    @Override
    public void onResult(SHARE_MEDIA platform) {
      if (null != mCloseListener) {
        mCloseListener.onClose(true);
      }
      dismiss();
    }

    /**
     * 分享失败的回调
     *
     * @param platform 平台类型
     * @param t        错误原因
     */
    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
      ToastUtils.showShort("分享失败，请重试");
      dismiss();
    }

    /**
     * 分享取消的回调
     *
     * @param platform 平台类型
     */
    @Override
    public void onCancel(SHARE_MEDIA platform) {
      ToastUtils.showShort("分享取消了");
      dismiss();
    }
  };


  public interface OnCloseListener {
    void onClose(boolean isShare);
  }
}
