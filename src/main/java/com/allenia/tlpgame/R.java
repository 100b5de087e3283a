package com.allenia.tlpgame;

public final class R {
    public static final class id {
        public static final int close_button=0x7f080051;
        public static final int media_player_layout=0x7f0800d3;
        public static final int video_display=0x7f080176;
        public static final int text1 = 0x7f08015c;
        public static final int text2 = 0x7f08015d;
        public static final int text3 = 0x7f08015e;
        public static final int text4 = 0x7f08015f;
    }
    public static final class layout {
        public static final int info_overlay = 0x7f0b003a;
        public static final int media_player_layout=0x7f0b003b;
    }
    public static final class style {
        public static final int CornerInfoTextViewStyle = 0x7f0e00a2;
    }
}
