package tv.superawesome.sdk.publisher;

public final class R {

    public static final class drawable {
        public static final int appwall = 2131165285;
        public static final int background = 2131165286;
        public static final int bgrheader = 2131165287;
        public static final int delete = 2131165361;
        public static final int gamewallcell_imgbg = 2131165363;
        public static final int sa_close = 2131165662;
        public static final int sa_crono_bg = 2131165663;
        public static final int sa_header = 2131165664;
        public static final int sa_mark = 2131165665;
        public static final int watermark_67x25 = 2131165667;
    }

    public static final class layout {
        public static final int activity_sa_gamewall = 2131427355;
        public static final int activity_sa_interstitial = 2131427356;
        public static final int activity_sa_video = 2131427357;
        public static final int cell_sa_gamewall_big = 2131427377;
        public static final int cell_sa_gamewall_small = 2131427378;
        public static final int view_sa_banner = 2131427427;
    }

    public static final class id {
        public static final int GameWallAppIcon = 2131230720;
        public static final int GameWallAppName = 2131230721;
        public static final int GameWallGrid = 2131230722;
        public static final int content_holder = 2131230807;
        public static final int gamewall_close = 2131230843;
        public static final int interstitial_banner = 2131230900;
        public static final int interstitial_close = 2131230901;
        public static final int padlock_button = 2131230991;
        public static final int sa_banner_ad = 2131231022;
        public static final int sa_videoplayer_id = 2131231023;
        public static final int video_close = 2131231093;
        public static final int web_view = 2131231098;
    }
}
