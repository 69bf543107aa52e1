// Stand-in for the Umeng share SDK (com.umeng.socialize): no WeChat/QQ/Weibo client is installed here.
package com.umeng.socialize.bean;

/**
 * Only a few of the real SDK's platforms are listed.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, QQ, QZONE, SINA
}
