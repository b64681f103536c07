package com.teldevia.NanYangLogistics;

// Nested resource-ID classes attr, array and anim, which map resource names to their integer IDs.
public final class R2 {
    /**
     * Every field in R2 is a static final int set from a literal, so it is a compile-time
     * constant. The compiler copies the number into each class that uses it, and those classes
     * must be rebuilt if a value here changes. Being constant also lets these fields serve as
     * switch case labels and annotation arguments.
     */
    public static final class anim {
        /**
         * Numbers in anim rise by one, from 1 to 49, following the names in ASCII order. A new
         * name needs a number that no other field in anim, array or attr already holds, so that
         * each number leads back to exactly one name.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int animation_down_up_in_animation = 13;
        public static final int animation_down_up_out_animation = 14;
        public static final int animation_left_right_in_animation = 15;
        public static final int animation_left_right_out_animation = 16;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 17;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 18;
        public static final int btn_checkbox_to_checked_icon_null_animation = 19;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 20;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 21;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 22;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 23;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 24;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 25;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 26;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 27;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 28;
        public static final int decelerate_cubic = 29;
        public static final int design_bottom_sheet_slide_in = 30;
        public static final int design_bottom_sheet_slide_out = 31;
        public static final int design_snackbar_in = 32;
        public static final int design_snackbar_out = 33;
        public static final int in = 34;
        public static final int move_left_in_activity = 35;
        public static final int move_left_out_activity = 36;
        public static final int move_right_in_activity = 37;
        public static final int move_right_out_activity = 38;
        public static final int out = 39;
        public static final int pickerview_dialog_scale_in = 40;
        public static final int pickerview_dialog_scale_out = 41;
        public static final int pickerview_slide_in_bottom = 42;
        public static final int pickerview_slide_out_bottom = 43;
        public static final int pophidden_anim = 44;
        public static final int popshow_anim = 45;
        public static final int popup_enter = 46;
        public static final int popup_exit = 47;
        public static final int quit_fullscreen = 48;
        public static final int start_fullscreen = 49;
    }
    /**
     * array continues the count where anim stops, covering 50 to 54. No number here repeats one
     * from anim, so the same integer never stands for both an animation and an array.
     */
    public static final class array {
        public static final int car_type = 50;
        public static final int fa_huo_address = 51;
        public static final int permissions = 52;
        public static final int shou_huo_address = 53;
        public static final int zhengzhao = 54;
    }
    /**
     * attr starts at 798 and rises by one per name through 863, still in ASCII order of name. For
     * example, titleTextStyle (811) precedes title_background (812) because 'T' sorts before '_'.
     * This range stays clear of the anim and array numbers.
     */
    public static final class attr {
        public static final int tickMarkTintMode = 798;
        public static final int tint = 799;
        public static final int tintMode = 800;
        public static final int title = 801;
        public static final int titleEnabled = 802;
        public static final int titleMargin = 803;
        public static final int titleMarginBottom = 804;
        public static final int titleMarginEnd = 805;
        public static final int titleMarginStart = 806;
        public static final int titleMarginTop = 807;
        public static final int titleMargins = 808;
        public static final int titleTextAppearance = 809;
        public static final int titleTextColor = 810;
        public static final int titleTextStyle = 811;
        public static final int title_background = 812;
        public static final int title_height = 813;
        public static final int title_textcolor = 814;
        public static final int title_textsize = 815;
        public static final int toolbarId = 816;
        public static final int toolbarNavigationButtonStyle = 817;
        public static final int toolbarStyle = 818;
        public static final int tooltipForegroundColor = 819;
        public static final int tooltipFrameBackground = 820;
        public static final int tooltipText = 821;
        public static final int touchAnchorId = 822;
        public static final int touchAnchorSide = 823;
        public static final int touchRegionId = 824;
        public static final int touchable = 825;
        public static final int track = 826;
        public static final int trackTint = 827;
        public static final int trackTintMode = 828;
        public static final int transitionDisable = 829;
        public static final int transitionEasing = 830;
        public static final int transitionFlags = 831;
        public static final int transitionPathRotate = 832;
        public static final int triggerId = 833;
        public static final int triggerReceiver = 834;
        public static final int triggerSlack = 835;
        public static final int ttcIndex = 836;
        public static final int useCompatPadding = 837;
        public static final int viewInflaterClass = 838;
        public static final int visibilityMode = 839;
        public static final int voiceIcon = 840;
        public static final int warmth = 841;
        public static final int waveDecay = 842;
        public static final int waveOffset = 843;
        public static final int wavePeriod = 844;
        public static final int waveShape = 845;
        public static final int waveVariesBy = 846;
        public static final int wheelview_dividerColor = 847;
        public static final int wheelview_dividerWidth = 848;
        public static final int wheelview_gravity = 849;
        public static final int wheelview_lineSpacingMultiplier = 850;
        public static final int wheelview_textColorCenter = 851;
        public static final int wheelview_textColorOut = 852;
        public static final int wheelview_textSize = 853;
        public static final int windowActionBar = 854;
        public static final int windowActionBarOverlay = 855;
        public static final int windowActionModeOverlay = 856;
        public static final int windowFixedHeightMajor = 857;
        public static final int windowFixedHeightMinor = 858;
        public static final int windowFixedWidthMajor = 859;
        public static final int windowFixedWidthMinor = 860;
        public static final int windowMinWidthMajor = 861;
        public static final int windowMinWidthMinor = 862;
        public static final int windowNoTitle = 863;
    }
}
