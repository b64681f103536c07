package com.teldevia.NanYangLogistics;

/**
 * Every field here is a static final int with a literal initializer, so it is a compile-time
 * constant. Classes that read one embed the number itself, and changing a value only reaches them
 * when they are recompiled. Being constants, these fields are legal in case labels and annotation
 * values, where a non-final field would not be. Two of them with the same number cannot share one
 * switch, so each value here is distinct.
 */
public final class R2 {
    /**
     * Callers write R2.styleable.Name, so renaming this nested class or any field breaks every
     * such reference. The lowercase class name is part of that path.
     */
    public static final class styleable {
        /**
         * Numbers are not in declaration order. This entry is declared first but holds 3523, just
         * after the ActionBar_ block it precedes, which runs from 3494 to 3522. Never derive one
         * field from another by adding an offset based on where it sits in this file.
         */
        public static final int ActionBarLayout_android_layout_gravity = 3523;
        public static final int ActionBar_background = 3494;
        public static final int ActionBar_backgroundSplit = 3495;
        public static final int ActionBar_backgroundStacked = 3496;
        public static final int ActionBar_contentInsetEnd = 3497;
        public static final int ActionBar_contentInsetEndWithActions = 3498;
        public static final int ActionBar_contentInsetLeft = 3499;
        public static final int ActionBar_contentInsetRight = 3500;
        public static final int ActionBar_contentInsetStart = 3501;
        public static final int ActionBar_contentInsetStartWithNavigation = 3502;
        public static final int ActionBar_customNavigationLayout = 3503;
        public static final int ActionBar_displayOptions = 3504;
        public static final int ActionBar_divider = 3505;
        public static final int ActionBar_elevation = 3506;
        public static final int ActionBar_height = 3507;
        public static final int ActionBar_hideOnContentScroll = 3508;
        public static final int ActionBar_homeAsUpIndicator = 3509;
        public static final int ActionBar_homeLayout = 3510;
        public static final int ActionBar_icon = 3511;
        public static final int ActionBar_indeterminateProgressStyle = 3512;
        public static final int ActionBar_itemPadding = 3513;
        public static final int ActionBar_logo = 3514;
        public static final int ActionBar_navigationMode = 3515;
        public static final int ActionBar_popupTheme = 3516;
        public static final int ActionBar_progressBarPadding = 3517;
        public static final int ActionBar_progressBarStyle = 3518;
        public static final int ActionBar_subtitle = 3519;
        public static final int ActionBar_subtitleTextStyle = 3520;
        public static final int ActionBar_title = 3521;
        public static final int ActionBar_titleTextStyle = 3522;
        /**
         * This group holds only its single android_ entry, at 3524, right after ActionBarLayout's
         * 3523.
         */
        public static final int ActionMenuItemView_android_minWidth = 3524;
        public static final int ActionMode_background = 3525;
        public static final int ActionMode_backgroundSplit = 3526;
        public static final int ActionMode_closeItemLayout = 3527;
        public static final int ActionMode_height = 3528;
        public static final int ActionMode_subtitleTextStyle = 3529;
        public static final int ActionMode_titleTextStyle = 3530;
        /**
         * ActivityChooserView has two entries, 3531 and 3532. They follow ActionMode, which ends
         * at 3530.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3531;
        public static final int ActivityChooserView_initialActivityCount = 3532;
        /**
         * android_layout holds 3533, the lowest in this group. The AlertDialog entries then run in
         * name order up to singleChoiceItemLayout at 3540.
         */
        public static final int AlertDialog_android_layout = 3533;
        public static final int AlertDialog_buttonIconDimen = 3534;
        public static final int AlertDialog_buttonPanelSideLayout = 3535;
        public static final int AlertDialog_listItemLayout = 3536;
        public static final int AlertDialog_listLayout = 3537;
        public static final int AlertDialog_multiChoiceItemLayout = 3538;
        public static final int AlertDialog_showTitle = 3539;
        public static final int AlertDialog_singleChoiceItemLayout = 3540;
        /**
         * Within this group the values follow neither name order nor line order. For example
         * dither is 3541, visible 3542, variablePadding 3543 and constantSize 3544, then the two
         * fade durations are 3545 and 3546. Look each one up by name.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 3544;
        public static final int AnimatedStateListDrawableCompat_android_dither = 3541;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3545;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3546;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3543;
        public static final int AnimatedStateListDrawableCompat_android_visible = 3542;
        /**
         * Here id is 3547 and drawable 3548, the reverse of their line order. The Transition group
         * continues at 3549.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 3548;
        public static final int AnimatedStateListDrawableItem_android_id = 3547;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 3549;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 3551;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 3552;
        public static final int AnimatedStateListDrawableTransition_android_toId = 3550;
        /**
         * Related groups are numbered after the base group rather than by name. AppBarLayout runs
         * from 3553 to 3558, then AppBarLayoutStates from 3559 to 3562, then AppBarLayout_Layout
         * from 3563 to 3564, even though the Layout entries are declared first.
         */
        public static final int AppBarLayoutStates_state_collapsed = 3559;
        public static final int AppBarLayoutStates_state_collapsible = 3560;
        public static final int AppBarLayoutStates_state_liftable = 3561;
        public static final int AppBarLayoutStates_state_lifted = 3562;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 3563;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3564;
        /**
         * In every group shown, the android_ entries take the lowest numbers before the group's
         * own attributes. Here android_background is 3553, touchscreenBlocksFocus 3554 and
         * keyboardNavigationCluster 3555, and only then elevation takes 3556. A new android_ entry
         * in a group would therefore shift the numbers of the entries after it.
         */
        public static final int AppBarLayout_android_background = 3553;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 3555;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 3554;
        public static final int AppBarLayout_elevation = 3556;
        public static final int AppBarLayout_expanded = 3557;
        public static final int AppBarLayout_liftOnScroll = 3558;
        public static final int AppCompatImageView_android_src = 3565;
        public static final int AppCompatImageView_srcCompat = 3566;
        public static final int AppCompatImageView_tint = 3567;
        public static final int AppCompatImageView_tintMode = 3568;
        public static final int AppCompatSeekBar_android_thumb = 3569;
        public static final int AppCompatSeekBar_tickMark = 3570;
        public static final int AppCompatSeekBar_tickMarkTint = 3571;
        public static final int AppCompatSeekBar_tickMarkTintMode = 3572;
        public static final int AppCompatTextHelper_android_drawableBottom = 3575;
        public static final int AppCompatTextHelper_android_drawableEnd = 3579;
        public static final int AppCompatTextHelper_android_drawableLeft = 3576;
        public static final int AppCompatTextHelper_android_drawableRight = 3577;
        public static final int AppCompatTextHelper_android_drawableStart = 3578;
        public static final int AppCompatTextHelper_android_drawableTop = 3574;
        public static final int AppCompatTextHelper_android_textAppearance = 3573;
        public static final int AppCompatTextView_android_textAppearance = 3580;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 3581;
        public static final int AppCompatTextView_autoSizeMinTextSize = 3582;
        public static final int AppCompatTextView_autoSizePresetSizes = 3583;
        public static final int AppCompatTextView_autoSizeStepGranularity = 3584;
        public static final int AppCompatTextView_autoSizeTextType = 3585;
        public static final int AppCompatTextView_drawableBottomCompat = 3586;
        public static final int AppCompatTextView_drawableEndCompat = 3587;
        public static final int AppCompatTextView_drawableLeftCompat = 3588;
        public static final int AppCompatTextView_drawableRightCompat = 3589;
        public static final int AppCompatTextView_drawableStartCompat = 3590;
        public static final int AppCompatTextView_drawableTint = 3591;
        public static final int AppCompatTextView_drawableTintMode = 3592;
        public static final int AppCompatTextView_drawableTopCompat = 3593;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 3594;
        public static final int AppCompatTextView_fontFamily = 3595;
        public static final int AppCompatTextView_fontVariationSettings = 3596;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 3597;
        public static final int AppCompatTextView_lineHeight = 3598;
        public static final int AppCompatTextView_textAllCaps = 3599;
        public static final int AppCompatTextView_textLocale = 3600;
        /**
         * The two android_ window entries hold 3601 and 3602. The theme's own attributes then run
         * in name order from actionBarDivider at 3603 to windowNoTitle at 3725. That makes 125
         * consecutive values, one per field.
         */
        public static final int AppCompatTheme_android_windowIsFloating = 3601;
        public static final int AppCompatTheme_android_windowAnimationStyle = 3602;
        public static final int AppCompatTheme_actionBarDivider = 3603;
        public static final int AppCompatTheme_actionBarItemBackground = 3604;
        public static final int AppCompatTheme_actionBarPopupTheme = 3605;
        public static final int AppCompatTheme_actionBarSize = 3606;
        public static final int AppCompatTheme_actionBarSplitStyle = 3607;
        public static final int AppCompatTheme_actionBarStyle = 3608;
        public static final int AppCompatTheme_actionBarTabBarStyle = 3609;
        public static final int AppCompatTheme_actionBarTabStyle = 3610;
        public static final int AppCompatTheme_actionBarTabTextStyle = 3611;
        public static final int AppCompatTheme_actionBarTheme = 3612;
        public static final int AppCompatTheme_actionBarWidgetTheme = 3613;
        public static final int AppCompatTheme_actionButtonStyle = 3614;
        public static final int AppCompatTheme_actionDropDownStyle = 3615;
        public static final int AppCompatTheme_actionMenuTextAppearance = 3616;
        public static final int AppCompatTheme_actionMenuTextColor = 3617;
        public static final int AppCompatTheme_actionModeBackground = 3618;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 3619;
        public static final int AppCompatTheme_actionModeCloseDrawable = 3620;
        public static final int AppCompatTheme_actionModeCopyDrawable = 3621;
        public static final int AppCompatTheme_actionModeCutDrawable = 3622;
        public static final int AppCompatTheme_actionModeFindDrawable = 3623;
        public static final int AppCompatTheme_actionModePasteDrawable = 3624;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 3625;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 3626;
        public static final int AppCompatTheme_actionModeShareDrawable = 3627;
        public static final int AppCompatTheme_actionModeSplitBackground = 3628;
        public static final int AppCompatTheme_actionModeStyle = 3629;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 3630;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 3631;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 3632;
        public static final int AppCompatTheme_activityChooserViewStyle = 3633;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 3634;
        public static final int AppCompatTheme_alertDialogCenterButtons = 3635;
        public static final int AppCompatTheme_alertDialogStyle = 3636;
        public static final int AppCompatTheme_alertDialogTheme = 3637;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 3638;
        public static final int AppCompatTheme_borderlessButtonStyle = 3639;
        public static final int AppCompatTheme_buttonBarButtonStyle = 3640;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 3641;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 3642;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 3643;
        public static final int AppCompatTheme_buttonBarStyle = 3644;
        public static final int AppCompatTheme_buttonStyle = 3645;
        public static final int AppCompatTheme_buttonStyleSmall = 3646;
        public static final int AppCompatTheme_checkboxStyle = 3647;
        public static final int AppCompatTheme_checkedTextViewStyle = 3648;
        public static final int AppCompatTheme_colorAccent = 3649;
        public static final int AppCompatTheme_colorBackgroundFloating = 3650;
        public static final int AppCompatTheme_colorButtonNormal = 3651;
        public static final int AppCompatTheme_colorControlActivated = 3652;
        public static final int AppCompatTheme_colorControlHighlight = 3653;
        public static final int AppCompatTheme_colorControlNormal = 3654;
        public static final int AppCompatTheme_colorError = 3655;
        public static final int AppCompatTheme_colorPrimary = 3656;
        public static final int AppCompatTheme_colorPrimaryDark = 3657;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 3658;
        public static final int AppCompatTheme_controlBackground = 3659;
        public static final int AppCompatTheme_dialogCornerRadius = 3660;
        public static final int AppCompatTheme_dialogPreferredPadding = 3661;
        public static final int AppCompatTheme_dialogTheme = 3662;
        public static final int AppCompatTheme_dividerHorizontal = 3663;
        public static final int AppCompatTheme_dividerVertical = 3664;
        public static final int AppCompatTheme_dropDownListViewStyle = 3665;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 3666;
        public static final int AppCompatTheme_editTextBackground = 3667;
        public static final int AppCompatTheme_editTextColor = 3668;
        public static final int AppCompatTheme_editTextStyle = 3669;
        public static final int AppCompatTheme_homeAsUpIndicator = 3670;
        public static final int AppCompatTheme_imageButtonStyle = 3671;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 3672;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 3673;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 3674;
        public static final int AppCompatTheme_listDividerAlertDialog = 3675;
        public static final int AppCompatTheme_listMenuViewStyle = 3676;
        public static final int AppCompatTheme_listPopupWindowStyle = 3677;
        public static final int AppCompatTheme_listPreferredItemHeight = 3678;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 3679;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 3680;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 3681;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 3682;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 3683;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 3684;
        public static final int AppCompatTheme_panelBackground = 3685;
        public static final int AppCompatTheme_panelMenuListTheme = 3686;
        public static final int AppCompatTheme_panelMenuListWidth = 3687;
        public static final int AppCompatTheme_popupMenuStyle = 3688;
        public static final int AppCompatTheme_popupWindowStyle = 3689;
        public static final int AppCompatTheme_radioButtonStyle = 3690;
        public static final int AppCompatTheme_ratingBarStyle = 3691;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 3692;
        public static final int AppCompatTheme_ratingBarStyleSmall = 3693;
        public static final int AppCompatTheme_searchViewStyle = 3694;
        public static final int AppCompatTheme_seekBarStyle = 3695;
        public static final int AppCompatTheme_selectableItemBackground = 3696;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 3697;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 3698;
        public static final int AppCompatTheme_spinnerStyle = 3699;
        public static final int AppCompatTheme_switchStyle = 3700;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 3701;
        public static final int AppCompatTheme_textAppearanceListItem = 3702;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 3703;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 3704;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 3705;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 3706;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 3707;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 3708;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 3709;
        public static final int AppCompatTheme_textColorSearchUrl = 3710;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 3711;
        public static final int AppCompatTheme_toolbarStyle = 3712;
        public static final int AppCompatTheme_tooltipForegroundColor = 3713;
        public static final int AppCompatTheme_tooltipFrameBackground = 3714;
        public static final int AppCompatTheme_viewInflaterClass = 3715;
        public static final int AppCompatTheme_windowActionBar = 3716;
        public static final int AppCompatTheme_windowActionBarOverlay = 3717;
        public static final int AppCompatTheme_windowActionModeOverlay = 3718;
        public static final int AppCompatTheme_windowFixedHeightMajor = 3719;
        public static final int AppCompatTheme_windowFixedHeightMinor = 3720;
        public static final int AppCompatTheme_windowFixedWidthMajor = 3721;
        public static final int AppCompatTheme_windowFixedWidthMinor = 3722;
        public static final int AppCompatTheme_windowMinWidthMajor = 3723;
        public static final int AppCompatTheme_windowMinWidthMinor = 3724;
        public static final int AppCompatTheme_windowNoTitle = 3725;
        /**
         * The Banner entries run in name order from 3726 to 3738 with no android_ entries ahead of
         * them. delay_time is first at 3726 and title_textsize last at 3738.
         */
        public static final int Banner_delay_time = 3726;
        public static final int Banner_image_scale_type = 3727;
        public static final int Banner_indicator_drawable_selected = 3728;
        public static final int Banner_indicator_drawable_unselected = 3729;
        public static final int Banner_indicator_height = 3730;
        public static final int Banner_indicator_margin = 3731;
        public static final int Banner_indicator_width = 3732;
        public static final int Banner_is_auto_play = 3733;
        public static final int Banner_scroll_time = 3734;
        public static final int Banner_title_background = 3735;
        public static final int Banner_title_height = 3736;
        public static final int Banner_title_textcolor = 3737;
        public static final int Banner_title_textsize = 3738;
        /**
         * BottomAppBar runs from 3739 to 3744. BottomNavigationView follows at 3745 with its
         * elevation entry, which is separate from AppBarLayout_elevation at 3556 and
         * ActionBar_elevation at 3506. Entries with the same attribute name in different groups
         * get different numbers.
         */
        public static final int BottomAppBar_backgroundTint = 3739;
        public static final int BottomAppBar_fabAlignmentMode = 3740;
        public static final int BottomAppBar_fabCradleMargin = 3741;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3742;
        public static final int BottomAppBar_fabCradleVerticalOffset = 3743;
        public static final int BottomAppBar_hideOnScroll = 3744;
        public static final int BottomNavigationView_elevation = 3745;
        public static final int BottomNavigationView_itemBackground = 3746;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 3747;
        public static final int BottomNavigationView_itemIconSize = 3748;
        public static final int BottomNavigationView_itemIconTint = 3749;
        public static final int BottomNavigationView_itemTextAppearanceActive = 3750;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 3751;
        public static final int BottomNavigationView_itemTextColor = 3752;
        public static final int BottomNavigationView_labelVisibilityMode = 3753;
        public static final int BottomNavigationView_menu = 3754;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 3755;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 3756;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 3757;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 3758;
        /**
         * This group has a single entry at 3759. It sits between BottomSheetBehavior_Layout, which
         * ends at 3758, and CardView, which starts at 3760.
         */
        public static final int ButtonBarLayout_allowStacking = 3759;
        /**
         * minHeight is declared before minWidth but has the higher number, 3761 against 3760. This
         * follows the same rule as the other groups, where the android_ entries come first in
         * their own order, not alphabetically.
         */
        public static final int CardView_android_minHeight = 3761;
        public static final int CardView_android_minWidth = 3760;
        public static final int CardView_cardBackgroundColor = 3762;
        public static final int CardView_cardCornerRadius = 3763;
        public static final int CardView_cardElevation = 3764;
        public static final int CardView_cardMaxElevation = 3765;
        public static final int CardView_cardPreventCornerOverlap = 3766;
        public static final int CardView_cardUseCompatPadding = 3767;
        public static final int CardView_contentPadding = 3768;
        public static final int CardView_contentPaddingBottom = 3769;
        public static final int CardView_contentPaddingLeft = 3770;
        public static final int CardView_contentPaddingRight = 3771;
        public static final int CardView_contentPaddingTop = 3772;
        /**
         * The five android_ entries take 3773 to 3777 in this declared order, which is not
         * alphabetical. checkedIcon then starts the Chip attributes at 3778.
         */
        public static final int Chip_android_textAppearance = 3773;
        public static final int Chip_android_ellipsize = 3774;
        public static final int Chip_android_maxWidth = 3775;
        public static final int Chip_android_text = 3776;
        public static final int Chip_android_checkable = 3777;
        public static final int Chip_checkedIcon = 3778;
        public static final int Chip_checkedIconEnabled = 3779;
        public static final int Chip_checkedIconVisible = 3780;
        public static final int Chip_chipBackgroundColor = 3781;
        public static final int Chip_chipCornerRadius = 3782;
        public static final int Chip_chipEndPadding = 3783;
        public static final int Chip_chipIcon = 3784;
        public static final int Chip_chipIconEnabled = 3785;
        public static final int Chip_chipIconSize = 3786;
        public static final int Chip_chipIconTint = 3787;
        public static final int Chip_chipIconVisible = 3788;
        public static final int Chip_chipMinHeight = 3789;
        public static final int Chip_chipStartPadding = 3790;
        public static final int Chip_chipStrokeColor = 3791;
        public static final int Chip_chipStrokeWidth = 3792;
        public static final int Chip_closeIcon = 3793;
        public static final int Chip_closeIconEnabled = 3794;
        public static final int Chip_closeIconEndPadding = 3795;
        public static final int Chip_closeIconSize = 3796;
        public static final int Chip_closeIconStartPadding = 3797;
        public static final int Chip_closeIconTint = 3798;
        public static final int Chip_closeIconVisible = 3799;
        public static final int Chip_hideMotionSpec = 3800;
        public static final int Chip_iconEndPadding = 3801;
        public static final int Chip_iconStartPadding = 3802;
        public static final int Chip_rippleColor = 3803;
        public static final int Chip_showMotionSpec = 3804;
        public static final int Chip_textEndPadding = 3805;
        public static final int Chip_textStartPadding = 3806;
        /**
         * ChipGroup continues straight on from Chip, whose last entry textStartPadding is 3806.
         * Its singleLine and singleSelection are 3811 and 3812.
         */
        public static final int ChipGroup_checkedChip = 3807;
        public static final int ChipGroup_chipSpacing = 3808;
        public static final int ChipGroup_chipSpacingHorizontal = 3809;
        public static final int ChipGroup_chipSpacingVertical = 3810;
        public static final int ChipGroup_singleLine = 3811;
        public static final int ChipGroup_singleSelection = 3812;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 3813;
        /**
         * The Layout entries of this group sit at 3829 and 3830. That is well past
         * collapsedTitleGravity at 3813, so values inside one prefix are not always adjacent.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 3829;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 3830;
    }
}
