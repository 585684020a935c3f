package com.brareno.mvvm.widget.corner;

/**
 * Description: 圆角接口
 */
public interface CornerView {

  /**
   * set corner radius in pixels
   */
  void setCornerRadius(int cornerRadius);

  /**
   * set corner radius with res id
   */
  void setCornerRadiusRes(int radiusRes);

  /**
   * one by one set corner radius in pixels
   * @param cornerTL lt
   * @param cornerTR rt
   * @param cornerBL lb
   * @param cornerBR rb
   */
  void setCornerRadius(int cornerTL, int cornerTR, int cornerBL, int cornerBR);

  /**
   * one by one set corner radius with res id
   * @param cornerTL lt
   * @param cornerTR rt
   * @param cornerBL lb
   * @param cornerBR rb
   */
  void setCornerRadiusRes(int cornerTL, int cornerTR, int cornerBL, int cornerBR);

  /**
   * set shadow color with int
   * @param shadowColor color int value
   */
  void setShadowColor(int shadowColor);

  /**
   * set shadow color with res id
   * @param colorRes color res id
   */
  void setShadowColorRes(int colorRes);

  /**
   * set shadow size in pixels
   * @param shadowSize shadow size
   */
  void setShadowSize(int shadowSize);

  /**
   * set shadow size with res id
   * @param shadowSizeRes shadow size res id
   */
  void setShadowSizeRes(int shadowSizeRes);

  /**
   * set clip content
   * @param clipContent true is clip
   */
  void setClipContent(boolean clipContent);
}
