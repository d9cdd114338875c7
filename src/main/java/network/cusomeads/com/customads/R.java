package network.cusomeads.com.customads;

public final class R {
    private R() {}

    public static final class anim {
        public static final int enter = 2130771980;
        public static final int exit = 2130771981;

        private anim() {}
    }

    public static final class attr {
        public static final int coordinatorLayoutStyle = 2130837625;
        public static final int font = 2130837644;
        public static final int fontProviderAuthority = 2130837646;
        public static final int fontProviderCerts = 2130837647;
        public static final int fontProviderFetchStrategy = 2130837648;
        public static final int fontProviderFetchTimeout = 2130837649;
        public static final int fontProviderPackage = 2130837650;
        public static final int fontProviderQuery = 2130837651;
        public static final int fontStyle = 2130837652;
        public static final int fontWeight = 2130837653;
        public static final int keylines = 2130837671;
        public static final int layout_anchor = 2130837674;
        public static final int layout_anchorGravity = 2130837675;
        public static final int layout_behavior = 2130837676;
        public static final int layout_dodgeInsetEdges = 2130837677;
        public static final int layout_insetEdge = 2130837678;
        public static final int layout_keyline = 2130837679;
        public static final int statusBarBackground = 2130837741;

        private attr() {}
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130903040;

        private bool() {}
    }

    public static final class color {
        public static final int notification_action_color_filter = 2130968680;
        public static final int notification_icon_bg_color = 2130968681;
        public static final int ripple_material_light = 2130968692;
        public static final int secondary_text_default_material_light = 2130968694;

        private color() {}
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131034211;
        public static final int compat_button_inset_vertical_material = 2131034212;
        public static final int compat_button_padding_horizontal_material = 2131034213;
        public static final int compat_button_padding_vertical_material = 2131034214;
        public static final int compat_control_corner_material = 2131034215;
        public static final int notification_action_icon_size = 2131034228;
        public static final int notification_action_text_size = 2131034229;
        public static final int notification_big_circle_margin = 2131034230;
        public static final int notification_content_margin_start = 2131034231;
        public static final int notification_large_icon_height = 2131034232;
        public static final int notification_large_icon_width = 2131034233;
        public static final int notification_main_column_padding_top = 2131034234;
        public static final int notification_media_narrow_margin = 2131034235;
        public static final int notification_right_icon_size = 2131034236;
        public static final int notification_right_side_padding_top = 2131034237;
        public static final int notification_small_icon_background_padding = 2131034238;
        public static final int notification_small_icon_size_as_large = 2131034239;
        public static final int notification_subtext_size = 2131034240;
        public static final int notification_top_pad = 2131034241;
        public static final int notification_top_pad_large_text = 2131034242;

        private dimen() {}
    }

    public static final class drawable {
        public static final int ad = 2131099731;
        public static final int ad_icn = 2131099732;
        public static final int closed_btn = 2131099734;
        public static final int closed_btn1 = 2131099735;
        public static final int closed_btn2 = 2131099736;
        public static final int closed_btn3 = 2131099737;
        public static final int closed_btn4 = 2131099738;
        public static final int closed_btn5 = 2131099739;
        public static final int closed_btn6 = 2131099740;
        public static final int gp_badge = 2131099790;
        public static final int notification_action_background = 2131099791;
        public static final int notification_bg = 2131099792;
        public static final int notification_bg_low = 2131099793;
        public static final int notification_bg_low_normal = 2131099794;
        public static final int notification_bg_low_pressed = 2131099795;
        public static final int notification_bg_normal = 2131099796;
        public static final int notification_bg_normal_pressed = 2131099797;
        public static final int notification_icon_background = 2131099798;
        public static final int notification_template_icon_bg = 2131099799;
        public static final int notification_template_icon_low_bg = 2131099800;
        public static final int notification_tile_bg = 2131099801;
        public static final int notify_panel_notification_icon_bg = 2131099802;
        public static final int playnow_btn = 2131099803;

        private drawable() {}
    }

    public static final class id {
        public static final int action_container = 2131165198;
        public static final int action_divider = 2131165200;
        public static final int action_image = 2131165201;
        public static final int action_text = 2131165207;
        public static final int actions = 2131165208;
        public static final int async = 2131165216;
        public static final int blocking = 2131165220;
        public static final int bottom = 2131165221;
        public static final int chronometer = 2131165236;
        public static final int container = 2131165251;
        public static final int end = 2131165261;
        public static final int forever = 2131165268;
        public static final int icon = 2131165271;
        public static final int icon_group = 2131165272;
        public static final int imageView = 2131165276;
        public static final int imageView5 = 2131165277;
        public static final int imageView6 = 2131165278;
        public static final int imageView7 = 2131165279;
        public static final int info = 2131165280;
        public static final int italic = 2131165282;
        public static final int left = 2131165285;
        public static final int line1 = 2131165287;
        public static final int line3 = 2131165288;
        public static final int none = 2131165298;
        public static final int normal = 2131165299;
        public static final int notification_background = 2131165300;
        public static final int notification_main_column = 2131165301;
        public static final int notification_main_column_container = 2131165302;
        public static final int progressBar = 2131165306;
        public static final int right = 2131165311;
        public static final int right_icon = 2131165312;
        public static final int right_side = 2131165313;
        public static final int start = 2131165340;
        public static final int tag_transition_group = 2131165345;
        public static final int text = 2131165346;
        public static final int text2 = 2131165347;
        public static final int time = 2131165350;
        public static final int title = 2131165351;
        public static final int top = 2131165354;

        private id() {}
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131230725;

        private integer() {}
    }

    public static final class layout {
        public static final int activity_ads = 2131296283;
        public static final int notification_action = 2131296293;
        public static final int notification_action_tombstone = 2131296294;
        public static final int notification_template_custom_big = 2131296301;
        public static final int notification_template_icon_group = 2131296302;
        public static final int notification_template_part_chronometer = 2131296306;
        public static final int notification_template_part_time = 2131296307;

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 2131427357;
        public static final int status_bar_notification_info_overflow = 2131427400;

        private string() {}
    }

    public static final class style {
        public static final int AlertDialogCustom = 2131492866;
        public static final int AppTheme = 2131492870;
        public static final int AppTheme_FullScreen = 2131492871;
        public static final int TextAppearance_Compat_Notification = 2131493102;
        public static final int TextAppearance_Compat_Notification_Info = 2131493103;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131493105;
        public static final int TextAppearance_Compat_Notification_Time = 2131493108;
        public static final int TextAppearance_Compat_Notification_Title = 2131493110;
        public static final int Widget_Compat_NotificationActionContainer = 2131493218;
        public static final int Widget_Compat_NotificationActionText = 2131493219;
        public static final int Widget_Support_CoordinatorLayout = 2131493220;

        private style() {}
    }

    public static final class styleable {
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] CoordinatorLayout = new int[] { 2130837671, 2130837741 };
        public static final int[] CoordinatorLayout_Layout = new int[] { 16842931, 2130837674, 2130837675, 2130837676, 2130837677, 2130837678, 2130837679 };
        public static final int[] FontFamily = new int[] { 2130837646, 2130837647, 2130837648, 2130837649, 2130837650, 2130837651 };
        public static final int[] FontFamilyFont = new int[] { 16844082, 16844083, 16844095, 2130837644, 2130837652, 2130837653 };

        private styleable() {}
    }
}
