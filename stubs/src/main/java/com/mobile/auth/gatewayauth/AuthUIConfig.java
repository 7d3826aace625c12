// Stand-in for the Aliyun one-key login SDK (com.mobile.auth.gatewayauth), which no registry
// serves: the look of the auth page. The page never shows here, so it is not read.
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {

    /**
     * Every setter here drops its argument and returns the same builder, and create() returns an
     * AuthUIConfig holding none of those values, unlike the Aliyun SDK, where they set the texts,
     * colours, images and offsets of the login page.
     */
    public static class Builder {

        public Builder setAppPrivacyOne(String name, String url) { return this; }

        public Builder setAppPrivacyTwo(String name, String url) { return this; }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) { return this; }

        public Builder setPrivacyBefore(String text) { return this; }

        public Builder setPrivacyEnd(String text) { return this; }

        public Builder setProtocolGravity(int gravity) { return this; }

        public Builder setPrivacyOffsetY(int offsetY) { return this; }

        public Builder setCheckboxHidden(boolean hidden) { return this; }

        public Builder setLogBtnToastHidden(boolean hidden) { return this; }

        public Builder setSwitchAccHidden(boolean hidden) { return this; }

        public Builder setLogBtnText(String text) { return this; }

        public Builder setLogBtnTextSize(int size) { return this; }

        public Builder setLogBtnOffsetY(int offsetY) { return this; }

        public Builder setLogBtnBackgroundPath(String path) { return this; }

        public Builder setLightColor(boolean lightColor) { return this; }

        public Builder setNavText(String text) { return this; }

        public Builder setNavTextColor(int color) { return this; }

        public Builder setNavColor(int color) { return this; }

        public Builder setNavReturnImgPath(String path) { return this; }

        public Builder setWebNavColor(int color) { return this; }

        public Builder setWebNavTextColor(int color) { return this; }

        public Builder setWebSupportedJavascript(boolean supported) { return this; }

        public Builder setVendorPrivacyPrefix(String prefix) { return this; }

        public Builder setVendorPrivacySuffix(String suffix) { return this; }

        public Builder setPageBackgroundPath(String path) { return this; }

        public Builder setLogoImgPath(String path) { return this; }

        public Builder setLogoWidth(int width) { return this; }

        public Builder setLogoHeight(int height) { return this; }

        public Builder setLogoOffsetY(int offsetY) { return this; }

        public Builder setSloganTextSize(int size) { return this; }

        public Builder setSloganOffsetY(int offsetY) { return this; }

        public Builder setNumberSize(int size) { return this; }

        public Builder setNumFieldOffsetY(int offsetY) { return this; }

        public Builder setDialogWidth(int width) { return this; }

        public Builder setDialogHeight(int height) { return this; }

        public Builder setScreenOrientation(int orientation) { return this; }

        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
