// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth): the user always agrees, no carrier.
package com.mobile.auth.gatewayauth;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

/** The look of the sign-in page: kept as given (no page is drawn here). */
public class AuthUIConfig {
    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public Object get(String name) {
        return values.get(name);
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder setLogBtnToastHidden(boolean value) {
            values.put("LogBtnToastHidden", value);
            return this;
        }

        public Builder setAuthPageActIn(String a, String b) {
            values.put("AuthPageActIn", new String[]{a, b});
            return this;
        }

        public Builder setAuthPageActOut(String a, String b) {
            values.put("AuthPageActOut", new String[]{a, b});
            return this;
        }

        public Builder setDialogBottom(boolean value) {
            values.put("DialogBottom", value);
            return this;
        }

        public Builder setTapAuthPageMaskClosePage(boolean value) {
            values.put("TapAuthPageMaskClosePage", value);
            return this;
        }

        public Builder setDialogHeight(int value) {
            values.put("DialogHeight", value);
            return this;
        }

        public Builder setStatusBarColor(int value) {
            values.put("StatusBarColor", value);
            return this;
        }

        public Builder setBottomNavColor(int value) {
            values.put("BottomNavColor", value);
            return this;
        }

        public Builder setLightColor(boolean value) {
            values.put("LightColor", value);
            return this;
        }

        public Builder setPageBackgroundDrawable(Drawable value) {
            values.put("PageBackgroundDrawable", value);
            return this;
        }

        public Builder setScreenOrientation(int value) {
            values.put("ScreenOrientation", value);
            return this;
        }

        public Builder setNavText(String value) {
            values.put("NavText", value);
            return this;
        }

        public Builder setNavColor(int value) {
            values.put("NavColor", value);
            return this;
        }

        public Builder setNavTextSizeDp(int value) {
            values.put("NavTextSizeDp", value);
            return this;
        }

        public Builder setNavTextColor(int value) {
            values.put("NavTextColor", value);
            return this;
        }

        public Builder setNavTypeface(Typeface value) {
            values.put("NavTypeface", value);
            return this;
        }

        public Builder setNavReturnImgPath(String value) {
            values.put("NavReturnImgPath", value);
            return this;
        }

        public Builder setNavReturnScaleType(ImageView.ScaleType value) {
            values.put("NavReturnScaleType", value);
            return this;
        }

        public Builder setNavReturnImgWidth(int value) {
            values.put("NavReturnImgWidth", value);
            return this;
        }

        public Builder setNavReturnImgHeight(int value) {
            values.put("NavReturnImgHeight", value);
            return this;
        }

        public Builder setLogoHidden(boolean value) {
            values.put("LogoHidden", value);
            return this;
        }

        public Builder setSloganText(String value) {
            values.put("SloganText", value);
            return this;
        }

        public Builder setSloganTextSizeDp(int value) {
            values.put("SloganTextSizeDp", value);
            return this;
        }

        public Builder setSloganTextColor(int value) {
            values.put("SloganTextColor", value);
            return this;
        }

        public Builder setSloganOffsetY(int value) {
            values.put("SloganOffsetY", value);
            return this;
        }

        public Builder setSloganHidden(boolean value) {
            values.put("SloganHidden", value);
            return this;
        }

        public Builder setNumberTextSpace(float value) {
            values.put("NumberTextSpace", value);
            return this;
        }

        public Builder setNumberSizeDp(int value) {
            values.put("NumberSizeDp", value);
            return this;
        }

        public Builder setNumberColor(int value) {
            values.put("NumberColor", value);
            return this;
        }

        public Builder setNumberLayoutGravity(int value) {
            values.put("NumberLayoutGravity", value);
            return this;
        }

        public Builder setNumberTypeface(Typeface value) {
            values.put("NumberTypeface", value);
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            values.put("NumFieldOffsetY", value);
            return this;
        }

        public Builder setPrivacyTextSizeDp(int value) {
            values.put("PrivacyTextSizeDp", value);
            return this;
        }

        public Builder setCheckBoxWidth(int value) {
            values.put("CheckBoxWidth", value);
            return this;
        }

        public Builder setCheckBoxHeight(int value) {
            values.put("CheckBoxHeight", value);
            return this;
        }

        public Builder setVendorPrivacyPrefix(String value) {
            values.put("VendorPrivacyPrefix", value);
            return this;
        }

        public Builder setVendorPrivacySuffix(String value) {
            values.put("VendorPrivacySuffix", value);
            return this;
        }

        public Builder setPrivacyOffsetX(int value) {
            values.put("PrivacyOffsetX", value);
            return this;
        }

        public Builder setPrivacyOffsetY(int value) {
            values.put("PrivacyOffsetY", value);
            return this;
        }

        public Builder setProtocolGravity(int value) {
            values.put("ProtocolGravity", value);
            return this;
        }

        public Builder setPrivacyMargin(int value) {
            values.put("PrivacyMargin", value);
            return this;
        }

        public Builder setCheckedImgPath(String value) {
            values.put("CheckedImgPath", value);
            return this;
        }

        public Builder setUncheckedImgPath(String value) {
            values.put("UncheckedImgPath", value);
            return this;
        }

        public Builder setPrivacyConectTexts(String[] value) {
            values.put("PrivacyConectTexts", value);
            return this;
        }

        public Builder setAppPrivacyOne(String a, String b) {
            values.put("AppPrivacyOne", new String[]{a, b});
            return this;
        }

        public Builder setAppPrivacyTwo(String a, String b) {
            values.put("AppPrivacyTwo", new String[]{a, b});
            return this;
        }

        public Builder setAppPrivacyColor(int a, int b) {
            values.put("AppPrivacyColor", new int[]{a, b});
            return this;
        }

        public Builder setProtocolAction(String value) {
            values.put("ProtocolAction", value);
            return this;
        }

        public Builder setLogBtnTextSizeDp(int value) {
            values.put("LogBtnTextSizeDp", value);
            return this;
        }

        public Builder setLogBtnText(String value) {
            values.put("LogBtnText", value);
            return this;
        }

        public Builder setLogBtnTextColor(int value) {
            values.put("LogBtnTextColor", value);
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            values.put("LogBtnHeight", value);
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int value) {
            values.put("LogBtnMarginLeftAndRight", value);
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            values.put("LogBtnOffsetY", value);
            return this;
        }

        public Builder setLogBtnBackgroundPath(String value) {
            values.put("LogBtnBackgroundPath", value);
            return this;
        }

        public Builder setSwitchAccHidden(boolean value) {
            values.put("SwitchAccHidden", value);
            return this;
        }

        public Builder setPrivacyAlertIsNeedShow(boolean value) {
            values.put("PrivacyAlertIsNeedShow", value);
            return this;
        }

        public Builder setPrivacyAlertMaskIsNeedShow(boolean value) {
            values.put("PrivacyAlertMaskIsNeedShow", value);
            return this;
        }

        public Builder setPrivacyAlertIsNeedAutoLogin(boolean value) {
            values.put("PrivacyAlertIsNeedAutoLogin", value);
            return this;
        }

        public Builder setTapPrivacyAlertMaskCloseAlert(boolean value) {
            values.put("TapPrivacyAlertMaskCloseAlert", value);
            return this;
        }

        public Builder setPrivacyAlertWidth(int value) {
            values.put("PrivacyAlertWidth", value);
            return this;
        }

        public Builder setPrivacyAlertHeight(int value) {
            values.put("PrivacyAlertHeight", value);
            return this;
        }

        public Builder setPrivacyAlertAlignment(int value) {
            values.put("PrivacyAlertAlignment", value);
            return this;
        }

        public Builder setPrivacyAlertBackgroundColor(int value) {
            values.put("PrivacyAlertBackgroundColor", value);
            return this;
        }

        public Builder setPrivacyAlertCornerRadiusArray(int[] value) {
            values.put("PrivacyAlertCornerRadiusArray", value);
            return this;
        }

        public Builder setPrivacyAlertTitleContent(String value) {
            values.put("PrivacyAlertTitleContent", value);
            return this;
        }

        public Builder setPrivacyAlertTitleAlignment(int value) {
            values.put("PrivacyAlertTitleAlignment", value);
            return this;
        }

        public Builder setPrivacyAlertTitleTextSize(int value) {
            values.put("PrivacyAlertTitleTextSize", value);
            return this;
        }

        public Builder setPrivacyAlertTitleColor(int value) {
            values.put("PrivacyAlertTitleColor", value);
            return this;
        }

        public Builder setPrivacyAlertTitleTypeface(Typeface value) {
            values.put("PrivacyAlertTitleTypeface", value);
            return this;
        }

        public Builder setPrivacyAlertCloseBtnShow(boolean value) {
            values.put("PrivacyAlertCloseBtnShow", value);
            return this;
        }

        public Builder setPrivacyAlertContentAlignment(int value) {
            values.put("PrivacyAlertContentAlignment", value);
            return this;
        }

        public Builder setPrivacyAlertContentTextSize(int value) {
            values.put("PrivacyAlertContentTextSize", value);
            return this;
        }

        public Builder setPrivacyAlertContentBaseColor(int value) {
            values.put("PrivacyAlertContentBaseColor", value);
            return this;
        }

        public Builder setPrivacyAlertContentColor(int value) {
            values.put("PrivacyAlertContentColor", value);
            return this;
        }

        public Builder setPrivacyAlertContentTypeface(Typeface value) {
            values.put("PrivacyAlertContentTypeface", value);
            return this;
        }

        public Builder setPrivacyAlertContentHorizontalMargin(int value) {
            values.put("PrivacyAlertContentHorizontalMargin", value);
            return this;
        }

        public Builder setPrivacyAlertBtnContent(String value) {
            values.put("PrivacyAlertBtnContent", value);
            return this;
        }

        public Builder setPrivacyAlertBtnTextSize(int value) {
            values.put("PrivacyAlertBtnTextSize", value);
            return this;
        }

        public Builder setPrivacyAlertBtnTextColor(int value) {
            values.put("PrivacyAlertBtnTextColor", value);
            return this;
        }

        public Builder setPrivacyAlertBtnWidth(int value) {
            values.put("PrivacyAlertBtnWidth", value);
            return this;
        }

        public Builder setPrivacyAlertBtnHeigth(int value) {
            values.put("PrivacyAlertBtnHeigth", value);
            return this;
        }

        public Builder setPrivacyAlertBtnBackgroundImgPath(String value) {
            values.put("PrivacyAlertBtnBackgroundImgPath", value);
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(values));
        }
    }
}
