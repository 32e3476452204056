package com.facebook.ads;

public final class R
{
    private R() {}

    public static final class attr
    {
        public static final int adSize = 2130968610;
        public static final int adSizes = 2130968611;
        public static final int adUnitId = 2130968612;
        public static final int buttonSize = 2130968660;
        public static final int circleCrop = 2130968683;
        public static final int colorScheme = 2130968700;
        public static final int fastScrollEnabled = 2130968879;
        public static final int fastScrollHorizontalThumbDrawable = 2130968880;
        public static final int fastScrollHorizontalTrackDrawable = 2130968881;
        public static final int fastScrollVerticalThumbDrawable = 2130968882;
        public static final int fastScrollVerticalTrackDrawable = 2130968883;
        public static final int font = 2130968884;
        public static final int fontProviderAuthority = 2130968886;
        public static final int fontProviderCerts = 2130968887;
        public static final int fontProviderFetchStrategy = 2130968888;
        public static final int fontProviderFetchTimeout = 2130968889;
        public static final int fontProviderPackage = 2130968890;
        public static final int fontProviderQuery = 2130968891;
        public static final int fontStyle = 2130968892;
        public static final int fontWeight = 2130968893;
        public static final int imageAspectRatio = 2130968927;
        public static final int imageAspectRatioAdjust = 2130968928;
        public static final int layoutManager = 2130968942;
        public static final int reverseLayout = 2130969122;
        public static final int scopeUris = 2130969153;
        public static final int spanCount = 2130969189;
        public static final int stackFromEnd = 2130969216;
        private attr() {}

    }

    public static final class string
    {
        public static final int common_google_play_services_enable_button = 2131623978;
        public static final int common_google_play_services_enable_text = 2131623979;
        public static final int common_google_play_services_enable_title = 2131623980;
        public static final int common_google_play_services_install_button = 2131623981;
        public static final int common_google_play_services_install_text = 2131623982;
        public static final int common_google_play_services_install_title = 2131623983;
        public static final int common_google_play_services_notification_ticker = 2131623984;
        public static final int common_google_play_services_unknown_issue = 2131623985;
        public static final int common_google_play_services_unsupported_text = 2131623986;
        public static final int common_google_play_services_update_button = 2131623987;
        public static final int common_google_play_services_update_text = 2131623988;
        public static final int common_google_play_services_update_title = 2131623989;
        public static final int common_google_play_services_updating_text = 2131623990;
        public static final int common_google_play_services_wear_update_text = 2131623991;
        public static final int common_open_on_phone = 2131623992;
        public static final int common_signin_button_text = 2131623993;
        public static final int common_signin_button_text_long = 2131623994;
        public static final int s1 = 2131624972;
        public static final int s2 = 2131624973;
        public static final int s3 = 2131624974;
        public static final int s4 = 2131624975;
        public static final int s5 = 2131624976;
        public static final int s6 = 2131624977;
        public static final int status_bar_notification_info_overflow = 2131624982;
        private string() {}

    }

    public final static class layout {

        public static final int notification_action = 2131427428;
        public static final int notification_action_tombstone = 2131427429;
        public static final int notification_media_action = 2131427430;
        public static final int notification_media_cancel_action = 2131427431;
        public static final int notification_template_big_media = 2131427432;
        public static final int notification_template_big_media_custom = 2131427433;
        public static final int notification_template_big_media_narrow = 2131427434;
        public static final int notification_template_big_media_narrow_custom = 2131427435;
        public static final int notification_template_custom_big = 2131427436;
        public static final int notification_template_icon_group = 2131427437;
        public static final int notification_template_lines_media = 2131427438;
        public static final int notification_template_media = 2131427439;
        public static final int notification_template_media_custom = 2131427440;
        public static final int notification_template_part_chronometer = 2131427441;
        public static final int notification_template_part_time = 2131427442;

        private layout() {}
    }
    public static final class integer
    {
        public static final int cancel_button_image_alpha = 2131361796;
        public static final int google_play_services_version = 2131361799;
        public static final int status_bar_notification_info_maxnum = 2131361802;
        private integer() {}

    }

    public final static class id {

        public static final int action0 = 2131296275;
        public static final int action_container = 2131296283;
        public static final int action_divider = 2131296285;
        public static final int action_image = 2131296286;
        public static final int action_text = 2131296293;
        public static final int actions = 2131296294;
        public static final int adjust_height = 2131296299;
        public static final int adjust_width = 2131296300;
        public static final int async = 2131296311;
        public static final int auto = 2131296314;
        public static final int blocking = 2131296324;
        public static final int cancel_action = 2131296367;
        public static final int center = 2131296372;
        public static final int chronometer = 2131296385;
        public static final int dark = 2131296400;
        public static final int email = 2131296419;
        public static final int end_padder = 2131296421;
        public static final int forever = 2131296434;
        public static final int icon = 2131296446;
        public static final int icon_group = 2131296447;
        public static final int icon_only = 2131296448;
        public static final int info = 2131296467;
        public static final int italic = 2131296470;
        public static final int item_touch_helper_previous_elevation = 2131296471;
        public static final int light = 2131296495;
        public static final int line1 = 2131296498;
        public static final int line3 = 2131296499;
        public static final int match_parent = 2131296528;
        public static final int media_actions = 2131296532;
        public static final int none = 2131296547;
        public static final int normal = 2131296548;
        public static final int notification_background = 2131296549;
        public static final int notification_main_column = 2131296550;
        public static final int notification_main_column_container = 2131296551;
        public static final int progressBar = 2131296570;
        public static final int radio = 2131296589;
        public static final int right_icon = 2131296600;
        public static final int right_side = 2131296601;
        public static final int standard = 2131296651;
        public static final int status_bar_latest_event_content = 2131296653;
        public static final int text = 2131296663;
        public static final int text1 = 2131296664;
        public static final int text2 = 2131296665;
        public static final int time = 2131296680;
        public static final int title = 2131296682;
        public static final int wide = 2131296730;
        public static final int wrap_content = 2131296735;

        private id() {}

    }

    public static final class drawable
    {
        public static final int common_full_open_on_phone = 2131230894;
        public static final int common_google_signin_btn_icon_dark = 2131230895;
        public static final int common_google_signin_btn_icon_dark_focused = 2131230896;
        public static final int common_google_signin_btn_icon_dark_normal = 2131230897;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131230898;
        public static final int common_google_signin_btn_icon_disabled = 2131230899;
        public static final int common_google_signin_btn_icon_light = 2131230900;
        public static final int common_google_signin_btn_icon_light_focused = 2131230901;
        public static final int common_google_signin_btn_icon_light_normal = 2131230902;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131230903;
        public static final int common_google_signin_btn_text_dark = 2131230904;
        public static final int common_google_signin_btn_text_dark_focused = 2131230905;
        public static final int common_google_signin_btn_text_dark_normal = 2131230906;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131230907;
        public static final int common_google_signin_btn_text_disabled = 2131230908;
        public static final int common_google_signin_btn_text_light = 2131230909;
        public static final int common_google_signin_btn_text_light_focused = 2131230910;
        public static final int common_google_signin_btn_text_light_normal = 2131230911;
        public static final int common_google_signin_btn_text_light_normal_background = 2131230912;
        public static final int googleg_disabled_color_18 = 2131230940;
        public static final int googleg_standard_color_18 = 2131230941;
        public static final int notification_action_background = 2131231038;
        public static final int notification_bg = 2131231039;
        public static final int notification_bg_low = 2131231040;
        public static final int notification_bg_low_normal = 2131231041;
        public static final int notification_bg_low_pressed = 2131231042;
        public static final int notification_bg_normal = 2131231043;
        public static final int notification_bg_normal_pressed = 2131231044;
        public static final int notification_icon_background = 2131231045;
        public static final int notification_template_icon_bg = 2131231046;
        public static final int notification_template_icon_low_bg = 2131231047;
        public static final int notification_tile_bg = 2131231048;
        public static final int notify_panel_notification_icon_bg = 2131231049;
        private drawable() {}

    }

    public static final class dimen
    {
        public static final int compat_button_inset_horizontal_material = 2131165265;
        public static final int compat_button_inset_vertical_material = 2131165266;
        public static final int compat_button_padding_horizontal_material = 2131165267;
        public static final int compat_button_padding_vertical_material = 2131165268;
        public static final int compat_control_corner_material = 2131165269;
        public static final int fastscroll_default_thickness = 2131165311;
        public static final int fastscroll_margin = 2131165312;
        public static final int fastscroll_minimum_range = 2131165313;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165321;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165322;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165323;
        public static final int notification_action_icon_size = 2131165324;
        public static final int notification_action_text_size = 2131165325;
        public static final int notification_big_circle_margin = 2131165326;
        public static final int notification_content_margin_start = 2131165327;
        public static final int notification_large_icon_height = 2131165328;
        public static final int notification_large_icon_width = 2131165329;
        public static final int notification_main_column_padding_top = 2131165330;
        public static final int notification_media_narrow_margin = 2131165331;
        public static final int notification_right_icon_size = 2131165332;
        public static final int notification_right_side_padding_top = 2131165333;
        public static final int notification_small_icon_background_padding = 2131165334;
        public static final int notification_small_icon_size_as_large = 2131165335;
        public static final int notification_subtext_size = 2131165336;
        public static final int notification_top_pad = 2131165337;
        public static final int notification_top_pad_large_text = 2131165338;
        private dimen() {}

    }

    public final static class color {

        public static final int common_google_signin_btn_text_dark = 2131099697;
        public static final int common_google_signin_btn_text_dark_default = 2131099698;
        public static final int common_google_signin_btn_text_dark_disabled = 2131099699;
        public static final int common_google_signin_btn_text_dark_focused = 2131099700;
        public static final int common_google_signin_btn_text_dark_pressed = 2131099701;
        public static final int common_google_signin_btn_text_light = 2131099702;
        public static final int common_google_signin_btn_text_light_default = 2131099703;
        public static final int common_google_signin_btn_text_light_disabled = 2131099704;
        public static final int common_google_signin_btn_text_light_focused = 2131099705;
        public static final int common_google_signin_btn_text_light_pressed = 2131099706;
        public static final int common_google_signin_btn_tint = 2131099707;
        public static final int notification_action_color_filter = 2131099757;
        public static final int notification_icon_bg_color = 2131099758;
        public static final int notification_material_background_media_default_color = 2131099759;
        public static final int primary_text_default_material_dark = 2131099764;
        public static final int ripple_material_light = 2131099769;
        public static final int secondary_text_default_material_dark = 2131099772;
        public static final int secondary_text_default_material_light = 2131099773;

        private color() {}
    }

    public final static class bool {

        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {}
    }


    public static final class style
    {
        public static final int TextAppearance_Compat_Notification = 2131689791;
        public static final int TextAppearance_Compat_Notification_Info = 2131689792;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131689793;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131689794;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131689795;
        public static final int TextAppearance_Compat_Notification_Media = 2131689796;
        public static final int TextAppearance_Compat_Notification_Time = 2131689797;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131689798;
        public static final int TextAppearance_Compat_Notification_Title = 2131689799;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131689800;

        public static final int Theme_IAPTheme = 2131689838;

        public static final int Widget_Compat_NotificationActionContainer = 2131689918;
        public static final int Widget_Compat_NotificationActionText = 2131689919;
        private style() {}

    }


    public static final class styleable
    {
        public static final int[] AdsAttrs = {
                2130968610, 2130968611, 2130968612
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] FontFamily = {
                2130968886, 2130968887, 2130968888, 2130968889, 2130968890,
                2130968891
        };
        public static final int[] FontFamilyFont = {
                16844082, 16844083, 16844095, 2130968884, 2130968892,
                2130968893
        };
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_font = 0;
        public static final int[] LoadingImageView = {
                2130968683, 2130968927, 2130968928
        };
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int[] RecyclerView = {
                16842948, 16842993, 2130968879, 2130968880, 2130968881,
                2130968882, 2130968883, 2130968942, 2130969122, 2130969189,
                2130969216
        };
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_fastScrollEnabled = 2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        public static final int RecyclerView_layoutManager = 7;
        public static final int RecyclerView_reverseLayout = 8;
        public static final int RecyclerView_spanCount = 9;
        public static final int RecyclerView_stackFromEnd = 10;
        public static final int[] SignInButton = {
                2130968660, 2130968700, 2130969153
        };
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;

        private styleable() {}

    }

}
