package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class style {
        private style() {
        }

        public static final int TextAppearance_Compat_Notification_Info = 0x7f110134;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f110136;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f110139;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f11013b;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f1101e4;
        public static final int Widget_Compat_NotificationActionText = 0x7f1101e5;
        public static final int TextAppearance_Compat_Notification = 0x7f110133;
    }

    public static final class string {
        private string() {
        }

        public static final int status_bar_notification_info_overflow = 0x7f1001c9;
    }

    public static final class layout {
        private layout() {
        }

        public static final int notification_action_tombstone = 0x7f0b00b5;
        public static final int notification_template_custom_big = 0x7f0b00bc;
        public static final int notification_template_icon_group = 0x7f0b00bd;
        public static final int notification_template_part_time = 0x7f0b00c2;
        public static final int notification_template_part_chronometer = 0x7f0b00c1;
        public static final int notification_action = 0x7f0b00b4;
    }

    public static final class integer {
        private integer() {
        }

        public static final int status_bar_notification_info_maxnum = 0x7f09000f;
    }

    public static final class id {
        private id() {
        }

        public static final int italic = 0x7f080164;
        public static final int text = 0x7f0802a9;
        public static final int icon_group = 0x7f080150;
        public static final int action_container = 0x7f080012;
        public static final int title = 0x7f0802b8;
        public static final int forever = 0x7f080135;
        public static final int notification_main_column_container = 0x7f0801f9;
        public static final int right_icon = 0x7f080243;
        public static final int icon = 0x7f08014f;
        public static final int right_side = 0x7f080244;
        public static final int notification_main_column = 0x7f0801f8;
        public static final int notification_background = 0x7f0801f7;
        public static final int chronometer = 0x7f0800c5;
        public static final int line3 = 0x7f0801af;
        public static final int line1 = 0x7f0801ae;
        public static final int text2 = 0x7f0802aa;
        public static final int time = 0x7f0802b6;
        public static final int action_divider = 0x7f080014;
        public static final int blocking = 0x7f08009b;
        public static final int normal = 0x7f0801f6;
        public static final int dataBinding;
        public static final int async = 0x7f080077;
        public static final int info = 0x7f080160;
        public static final int actions = 0x7f08001c;
        public static final int action_image = 0x7f080015;
        public static final int action_text = 0x7f08001b;

        static {
            dataBinding = 0x7f0800e0;
        }
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int notification_action_background = 0x7f07015f;
        public static final int notification_bg = 0x7f070160;
        public static final int notification_bg_low = 0x7f070161;
        public static final int notification_icon_background = 0x7f070166;
        public static final int notification_bg_normal_pressed = 0x7f070165;
        public static final int notification_bg_low_pressed = 0x7f070163;
        public static final int notification_tile_bg = 0x7f070169;
        public static final int notify_panel_notification_icon_bg = 0x7f07016a;
        public static final int notification_bg_low_normal = 0x7f070162;
        public static final int notification_template_icon_bg = 0x7f070167;
        public static final int notification_template_icon_low_bg = 0x7f070168;
        public static final int notification_bg_normal = 0x7f070164;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int compat_button_inset_horizontal_material = 0x7f060120;
        public static final int compat_button_inset_vertical_material = 0x7f060121;
        public static final int compat_button_padding_horizontal_material = 0x7f060122;
        public static final int compat_button_padding_vertical_material = 0x7f060123;
        public static final int compat_control_corner_material = 0x7f060124;
        public static final int notification_right_side_padding_top = 0x7f0601ce;
        public static final int notification_big_circle_margin = 0x7f0601c7;
        public static final int notification_large_icon_height = 0x7f0601c9;
        public static final int notification_content_margin_start = 0x7f0601c8;
        public static final int notification_main_column_padding_top = 0x7f0601cb;
        public static final int notification_small_icon_background_padding = 0x7f0601cf;
        public static final int notification_right_icon_size = 0x7f0601cd;
        public static final int notification_media_narrow_margin = 0x7f0601cc;
        public static final int notification_small_icon_size_as_large = 0x7f0601d0;
        public static final int notification_action_text_size = 0x7f0601c6;
        public static final int notification_top_pad_large_text = 0x7f0601d3;
        public static final int notification_large_icon_width = 0x7f0601ca;
        public static final int notification_action_icon_size = 0x7f0601c5;
        public static final int notification_subtext_size = 0x7f0601d1;
        public static final int notification_top_pad = 0x7f0601d2;
    }

    public static final class color {
        private color() {
        }

        public static final int ripple_material_light = 0x7f050180;
        public static final int secondary_text_default_material_light = 0x7f050183;
        public static final int notification_action_color_filter = 0x7f050157;
        public static final int notification_icon_bg_color = 0x7f050158;
    }

    public static final class bool {
        private bool() {
        }

        public static final int abc_action_bar_embed_tabs = 0x7f040000;
    }

    public static final class attr {
        private attr() {
        }

        public static final int fontWeight = 0x7f03012b;

        public static final int fontProviderFetchTimeout = 0x7f030126;


        public static final int fontProviderCerts = 0x7f030124;

        public static final int font = 0x7f030121;


        public static final int fontStyle = 0x7f030129;

        public static final int fontProviderPackage = 0x7f030127;

        public static final int fontProviderQuery = 0x7f030128;

        public static final int fontProviderAuthority = 0x7f030123;


        public static final int fontProviderFetchStrategy = 0x7f030125;

    }

    public static final class styleable {
        private styleable() {
        }

        public static final int FontFamily[] = {
                0x7f030123, 0x7f030124, 0x7f030125, 0x7f030126,
                0x7f030127, 0x7f030128,};

        public static final int FontFamilyFont_android_fontVariationSettings = 0x00000004;

        public static final int FontFamilyFont_ttcIndex = 0x00000009;

        public static final int FontFamilyFont_fontStyle = 0x00000006;

        public static final int FontFamilyFont_android_fontWeight = 0x00000001;
        public static final int FontFamilyFont_font = 0x00000005;

        public static final int FontFamilyFont_android_ttcIndex = 0x00000003;

        public static final int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static final int FontFamilyFont_fontWeight = 0x00000008;

        public static final int FontFamilyFont_android_font = 0x00000000;

        public static final int FontFamilyFont_android_fontStyle = 0x00000002;

        public static final int FontFamilyFont[] = {
                android.R.attr.font, android.R.attr.fontWeight, android.R.attr
                .fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings,
                0x7f030121, 0x7f030129, 0x7f03012a,
                0x7f03012b, 0x7f030355,};

        public static final int FontFamily_fontProviderAuthority = 0;

        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;

        public static final int FontFamily_fontProviderPackage = 4;

        public static final int FontFamily_fontProviderQuery = 5;
    }
}
