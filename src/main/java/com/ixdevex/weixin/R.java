package com.ixdevex.weixin;

public final class R {
    public static final class color {
        public static final int black=0x7f0d000c;
        public static final int blue=0x7f0d0011;
        public static final int darkgrey=0x7f0d004c;
        public static final int grey=0x7f0d0060;
        public static final int lightgrey=0x7f0d0066;
        public static final int lightransparent=0x7f0d0067;
        public static final int navpage=0x7f0d0085;
        public static final int semitransparent=0x7f0d0096;
        public static final int toasterro=0x7f0d00a0;
        public static final int transparent=0x7f0d00a4;
        public static final int white=0x7f0d00c3;
    }
    public static final class dimen {
        public static final int BasicTextSize=0x7f08001f;
        public static final int ChattingContentMinHeight=0x7f080020;
        public static final int ChattingTextSize=0x7f080021;
        public static final int ConversationItemHeight=0x7f080022;
        public static final int LargeAvatarSize=0x7f080023;
        public static final int LargeTextSize=0x7f080024;
        public static final int LargestTextSize=0x7f080025;
        public static final int PreferenceItemHeight=0x7f080026;
        public static final int SmallTextSize=0x7f080027;
        public static final int SmallerTextSize=0x7f080028;
        public static final int TitleTextSize=0x7f080029;
    }
    public static final class id {
        public static final int appay_btn=0x7f0e022a;
    }
    public static final class layout {
        public static final int pay=0x7f04008c;
        public static final int pay_result=0x7f04008d;
    }
    public static final class string {
        public static final int app_name=0x7f070041;
    }
    public static final class style {
        public static final int actTransparent=0x7f090182;
    }
}
