/*
 * Gives named int constants, grouped into the nested classes styleable, style, anim, array and
 * attr, that other code reads as R2.group.NAME to get a fixed number for a named resource entry.
 * Nothing here runs: every member is a static final int with a literal initialiser, so each is a
 * compile-time constant that javac copies into any class that uses it. A changed value therefore
 * reaches a caller only when that caller is recompiled too. The same suffix appears under several
 * prefixes and groups with different numbers, so a lookup must use the full qualified name.
 * Listing order often follows names rather than values.
 */
package com.teldevia.NanYangLogistics;

/**
 * Only nests the five constant groups and declares no fields or methods of its own, so every
 * access goes through a nested class name such as R2.anim or R2.style. Because the members are
 * constant expressions, callers can use them in switch case labels and annotation element values,
 * which a plain static field would not allow. Being final, R2 cannot be extended. The nested
 * classes are independent number spaces in name only: a suffix under styleable and the same suffix
 * under attr carry unrelated values.
 */
public final class R2 {
    /**
     * Groups entries named Group_attribute, where the text before the first underscore, or a
     * longer prefix such as AppBarLayout_Layout, picks the group and the rest names the attribute.
     * An android_ infix, as in AppCompatImageView_android_src, keeps the platform-namespace
     * attribute apart from a same-named local one. FontFamilyFont_android_fontWeight and
     * FontFamilyFont_fontWeight are two separate entries with different numbers. The shown values
     * run from 3494 up to 4851, written partly in decimal and partly in hexadecimal. That is only
     * notation: 0xf40 and 3904 are the same int.
     */
    public static final class styleable {
        /**
         * Listed ahead of every ActionBar_ entry although its value, 3523, comes right after
         * ActionBar_titleTextStyle at 3522. In character codes 'L' sorts before '_', so
         * ActionBarLayout precedes ActionBar_ by name. A maintainer must not read a neighbouring
         * value from a line's position; each constant holds its own literal.
         */
        public static final int ActionBarLayout_android_layout_gravity = 3523;
        /**
         * The ActionBar_ run is contiguous, 3494 through 3522, one step per line for 29 names, and
         * here name order and value order agree. Inserting or renaming a line shifts no other
         * value, because each line carries its own literal. Adding a constant does mean choosing a
         * number not already used by any entry the callers compare against.
         */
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
         * ActionMenuItemView takes the single value 3524, and the ActionMode_ group follows at
         * 3525 to 3530. ActionMode_background (3525) and ActionBar_background (3494) share a
         * suffix but differ by 31, so code that reads one group's entries cannot substitute the
         * other's constant.
         */
        public static final int ActionMenuItemView_android_minWidth = 3524;
        public static final int ActionMode_background = 3525;
        public static final int ActionMode_backgroundSplit = 3526;
        public static final int ActionMode_closeItemLayout = 3527;
        public static final int ActionMode_height = 3528;
        public static final int ActionMode_subtitleTextStyle = 3529;
        public static final int ActionMode_titleTextStyle = 3530;
        /**
         * ActivityChooserView uses 3531 and 3532, and the AlertDialog_ group follows at 3533 to
         * 3540. Its android_layout entry holds the group's lowest number, 3533, and also sorts
         * first by name, so the two orders agree for this group.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3531;
        public static final int ActivityChooserView_initialActivityCount = 3532;
        public static final int AlertDialog_android_layout = 3533;
        public static final int AlertDialog_buttonIconDimen = 3534;
        public static final int AlertDialog_buttonPanelSideLayout = 3535;
        public static final int AlertDialog_listItemLayout = 3536;
        public static final int AlertDialog_listLayout = 3537;
        public static final int AlertDialog_multiChoiceItemLayout = 3538;
        public static final int AlertDialog_showTitle = 3539;
        public static final int AlertDialog_singleChoiceItemLayout = 3540;
        /**
         * Listing here is by name but values are not: dither 3541, visible 3542, variablePadding
         * 3543, constantSize 3544, enterFadeDuration 3545, exitFadeDuration 3546. The first line
         * shown, constantSize, is therefore the fourth value of the group. Anyone who needs the
         * group's lowest or highest number must scan all six lines, not read the first or last.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 3544;
        public static final int AnimatedStateListDrawableCompat_android_dither = 3541;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3545;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3546;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3543;
        public static final int AnimatedStateListDrawableCompat_android_visible = 3542;
        /**
         * Two-entry group whose value order is the reverse of its listing: android_id is 3547 and
         * android_drawable is 3548. Code that assumes alphabetical names map to rising numbers
         * would get this pair backwards.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 3548;
        public static final int AnimatedStateListDrawableItem_android_id = 3547;
        /**
         * The transition group spans 3549 to 3552 in the order drawable, toId, fromId, reversible,
         * while the listing puts fromId before toId. So toId (3550) is one below fromId (3551),
         * even though fromId appears first in the file.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 3549;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 3551;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 3552;
        public static final int AnimatedStateListDrawableTransition_android_toId = 3550;
        /**
         * AppBarLayoutStates (3559 to 3562) and AppBarLayout_Layout (3563, 3564) are listed before
         * the plain AppBarLayout_ entries, which hold the lowest numbers, 3553 to 3558. By
         * character code 'S' and 'L' sort before '_' and 'a', which explains the listing; the
         * values instead place the base group first.
         */
        public static final int AppBarLayoutStates_state_collapsed = 3559;
        public static final int AppBarLayoutStates_state_collapsible = 3560;
        public static final int AppBarLayoutStates_state_liftable = 3561;
        public static final int AppBarLayoutStates_state_lifted = 3562;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 3563;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3564;
        /**
         * Within these three android_ entries the values follow neither name order nor line order
         * fully: background is 3553, touchscreenBlocksFocus 3554 and keyboardNavigationCluster
         * 3555. Only the background entry sits where both orders agree.
         */
        public static final int AppBarLayout_android_background = 3553;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 3555;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 3554;
        /**
         * AppBarLayout_elevation is 3556, ActionBar_elevation is 3506 and
         * BottomNavigationView_elevation is 3745. Three groups, one suffix, three numbers: the
         * suffix alone never identifies an entry.
         */
        public static final int AppBarLayout_elevation = 3556;
        public static final int AppBarLayout_expanded = 3557;
        public static final int AppBarLayout_liftOnScroll = 3558;
        /**
         * AppCompatImageView takes 3565 to 3568 and AppCompatSeekBar follows at 3569 to 3572, each
         * group with its android_ entry first. AppCompatImageView_tint (3567) and attr.tint (799)
         * share a name but live in different nested classes with unrelated numbers.
         */
        public static final int AppCompatImageView_android_src = 3565;
        public static final int AppCompatImageView_srcCompat = 3566;
        public static final int AppCompatImageView_tint = 3567;
        public static final int AppCompatImageView_tintMode = 3568;
        public static final int AppCompatSeekBar_android_thumb = 3569;
        public static final int AppCompatSeekBar_tickMark = 3570;
        public static final int AppCompatSeekBar_tickMarkTint = 3571;
        public static final int AppCompatSeekBar_tickMarkTintMode = 3572;
        /**
         * The helper's values run textAppearance 3573, then drawableTop 3574, Bottom 3575, Left
         * 3576, Right 3577, Start 3578, End 3579. The listing is alphabetical, so drawableBottom
         * appears first but is the second drawable value. Treat each line independently rather
         * than assuming position.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 3575;
        public static final int AppCompatTextHelper_android_drawableEnd = 3579;
        public static final int AppCompatTextHelper_android_drawableLeft = 3576;
        public static final int AppCompatTextHelper_android_drawableRight = 3577;
        public static final int AppCompatTextHelper_android_drawableStart = 3578;
        public static final int AppCompatTextHelper_android_drawableTop = 3574;
        public static final int AppCompatTextHelper_android_textAppearance = 3573;
        /**
         * AppCompatTextView covers 3580 to 3600, 21 names in step with their values. Its
         * android_textAppearance (3580) is distinct from
         * AppCompatTextHelper_android_textAppearance (3573), so which group a caller reads decides
         * which constant applies.
         */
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
         * AppCompatTheme spans 3601 to 3725, 125 names, one number per line. Its first two lines
         * follow value rather than name: windowIsFloating is 3601 and windowAnimationStyle 3602,
         * although 'A' sorts before 'I'. From there on the lines run in name order.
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
        /**
         * AppCompatTheme_homeAsUpIndicator is 3670 while ActionBar_homeAsUpIndicator is 3509, a
         * gap of 161. Two styleable groups may each declare the same attribute name, and each gets
         * its own number.
         */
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
        /**
         * AppCompatTheme_viewInflaterClass is 3715 while attr.viewInflaterClass is 838. The
         * styleable and attr classes keep separate entries, so passing an attr constant where a
         * styleable one is expected compiles fine, since both are plain int, but yields a
         * different number.
         */
        public static final int AppCompatTheme_viewInflaterClass = 3715;
        /**
         * The seven AppCompatTheme_window entries from windowActionBar (3716) to windowNoTitle
         * (3725) each sit 2862 above the same-named attr entry, for example 3716 minus 854 and
         * 3725 minus 863. That offset is only arithmetic on the literals; nothing in the code
         * links the two.
         */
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
         * Banner_ runs 3726 to 3738, 13 names. Its names keep underscores inside the attribute
         * part, such as delay_time and title_textsize, so the group prefix ends at the first
         * underscore. Banner_title_background is 3735, while attr.title_background is 812.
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
         * BottomAppBar takes 3739 to 3744 and BottomNavigationView 3745 to 3754.
         * BottomAppBar_backgroundTint (3739) is one of several backgroundTint constants, alongside
         * ViewBackgroundHelper_backgroundTint (4840), each with its own value.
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
        /**
         * The BottomSheetBehavior_Layout group uses 3755 to 3758 and ButtonBarLayout_allowStacking
         * takes 3759. The _Layout suffix here is part of the group name, not a separate class.
         */
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 3755;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 3756;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 3757;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 3758;
        public static final int ButtonBarLayout_allowStacking = 3759;
        /**
         * CardView lists android_minHeight (3761) before android_minWidth (3760), so these two
         * lines run against value order. The remaining CardView names, 3762 to 3772, are in step
         * with their values.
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
         * The Chip_ android_ entries follow value rather than name: textAppearance 3773, ellipsize
         * 3774, maxWidth 3775, text 3776, checkable 3777. After them the local Chip_ attributes
         * run alphabetically from checkedIcon (3778) to textStartPadding (3806). The two halves
         * use different ordering rules, so adding a line here needs an explicit value check.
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
        /**
         * Chip_rippleColor is 3803, FloatingActionButton_rippleColor is 0x1074 (4212) and
         * MaterialButton_rippleColor is 0x1155 (4437). The hex forms convert as 4096 plus 116, and
         * 4096 plus 341.
         */
        public static final int Chip_rippleColor = 3803;
        public static final int Chip_showMotionSpec = 3804;
        public static final int Chip_textEndPadding = 3805;
        public static final int Chip_textStartPadding = 3806;
        /**
         * ChipGroup (3807 to 3812) comes after the Chip_ block here, although by character code
         * 'G' sorts before '_' and ActionBarLayout was placed ahead of ActionBar_ by that rule.
         * The listing rule therefore varies between groups, and values, not positions, are what
         * callers depend on.
         */
        public static final int ChipGroup_checkedChip = 3807;
        public static final int ChipGroup_chipSpacing = 3808;
        public static final int ChipGroup_chipSpacingHorizontal = 3809;
        public static final int ChipGroup_chipSpacingVertical = 3810;
        public static final int ChipGroup_singleLine = 3811;
        public static final int ChipGroup_singleSelection = 3812;
        /**
         * CollapsingToolbarLayout_collapsedTitleGravity is 3813, and its _Layout entries are 3829
         * and 3830. The two _Layout lines are still members of styleable and sit in the same
         * number space as the lines around them.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 3813;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 3829;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 3830;
    /**
     * From here to MaterialComponentsTheme the entries use hex literals and a shallower indent,
     * yet they remain members of styleable, whose closing brace comes after the pickerview
     * entries. As a worked value, 0xf40 is 15 times 256 plus 4 times 16, which gives 3904. The
     * Constraint_ run goes from 0xf40 to 0xf6b (3947), 44 names at one step per line.
     */
    public static final int Constraint_layout_constraintGuide_begin=0xf40;

    public static final int Constraint_layout_constraintGuide_end=0xf41;

    public static final int Constraint_layout_constraintGuide_percent=0xf42;

    public static final int Constraint_layout_constraintHeight_default=0xf43;

    public static final int Constraint_layout_constraintHeight_max=0xf44;

    public static final int Constraint_layout_constraintHeight_min=0xf45;

    public static final int Constraint_layout_constraintHeight_percent=0xf46;

    public static final int Constraint_layout_constraintHorizontal_bias=0xf47;

    public static final int Constraint_layout_constraintHorizontal_chainStyle=0xf48;

    public static final int Constraint_layout_constraintHorizontal_weight=0xf49;

    public static final int Constraint_layout_constraintLeft_creator=0xf4a;

    /**
     * Constraint_layout_constraintLeft_toLeftOf is 0xf4b (3915), while
     * Layout_layout_constraintLeft_toLeftOf is 0x111b (4379). The Constraint_layout_ and
     * Layout_layout_ families repeat many suffixes at different values, so choose by the full
     * prefix.
     */
    public static final int Constraint_layout_constraintLeft_toLeftOf=0xf4b;

    public static final int Constraint_layout_constraintLeft_toRightOf=0xf4c;

    public static final int Constraint_layout_constraintRight_creator=0xf4d;

    public static final int Constraint_layout_constraintRight_toLeftOf=0xf4e;

    public static final int Constraint_layout_constraintRight_toRightOf=0xf4f;

    public static final int Constraint_layout_constraintStart_toEndOf=0xf50;

    public static final int Constraint_layout_constraintStart_toStartOf=0xf51;

    public static final int Constraint_layout_constraintTag=0xf52;

    public static final int Constraint_layout_constraintTop_creator=0xf53;

    public static final int Constraint_layout_constraintTop_toBottomOf=0xf54;

    public static final int Constraint_layout_constraintTop_toTopOf=0xf55;

    public static final int Constraint_layout_constraintVertical_bias=0xf56;

    public static final int Constraint_layout_constraintVertical_chainStyle=0xf57;

    public static final int Constraint_layout_constraintVertical_weight=0xf58;

    public static final int Constraint_layout_constraintWidth_default=0xf59;

    public static final int Constraint_layout_constraintWidth_max=0xf5a;

    public static final int Constraint_layout_constraintWidth_min=0xf5b;

    public static final int Constraint_layout_constraintWidth_percent=0xf5c;

    /**
     * The two editor_absolute entries are 0xf5d (3933) and 0xf5e (3934). The matching
     * Layout_layout_editor_absoluteX and Y are 0x112c (4396) and 0x112d (4397).
     */
    public static final int Constraint_layout_editor_absoluteX=0xf5d;

    public static final int Constraint_layout_editor_absoluteY=0xf5e;

    public static final int Constraint_layout_goneMarginBottom=0xf5f;

    public static final int Constraint_layout_goneMarginEnd=0xf60;

    public static final int Constraint_layout_goneMarginLeft=0xf61;

    public static final int Constraint_layout_goneMarginRight=0xf62;

    public static final int Constraint_layout_goneMarginStart=0xf63;

    public static final int Constraint_layout_goneMarginTop=0xf64;

    /**
     * Constraint_motionProgress is 0xf65 (3941). The same suffix appears as
     * KeyAttribute_motionProgress 0x10b2 (4274), KeyCycle_motionProgress 0x10c2 (4290) and
     * KeyTimeCycle_motionProgress 0x10e2 (4322). Callers handling several of these groups must
     * compare against the right one.
     */
    public static final int Constraint_motionProgress=0xf65;

    public static final int Constraint_motionStagger=0xf66;

    public static final int Constraint_pathMotionArc=0xf67;

    /**
     * The last Constraint_ entries, pivotAnchor through visibilityMode, take 0xf68 to 0xf6b (3944
     * to 3947). Constraint_visibilityMode (3947) and attr.visibilityMode (839) are separate
     * constants.
     */
    public static final int Constraint_pivotAnchor=0xf68;

    public static final int Constraint_transitionEasing=0xf69;

    public static final int Constraint_transitionPathRotate=0xf6a;

    public static final int Constraint_visibilityMode=0xf6b;

    /**
     * The CoordinatorLayout_Layout entries, 0x103b to 0x1041 (4155 to 4161), are listed before
     * CoordinatorLayout_keylines at 0x1039 (4153) and statusBarBackground at 0x103a (4154). The
     * name sort puts 'L' before 'k' and 's', while the values put the base group first, as with
     * AppBarLayout.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity=0x103b;

    public static final int CoordinatorLayout_Layout_layout_anchor=0x103c;

    public static final int CoordinatorLayout_Layout_layout_anchorGravity=0x103d;

    public static final int CoordinatorLayout_Layout_layout_behavior=0x103e;

    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges=0x103f;

    public static final int CoordinatorLayout_Layout_layout_insetEdge=0x1040;

    public static final int CoordinatorLayout_Layout_layout_keyline=0x1041;

    public static final int CoordinatorLayout_keylines=0x1039;

    public static final int CoordinatorLayout_statusBarBackground=0x103a;

    /**
     * CustomAttribute spans 0x1042 to 0x104a (4162 to 4170), nine names in step with their values.
     * These follow directly on the CoordinatorLayout values.
     */
    public static final int CustomAttribute_attributeName=0x1042;

    public static final int CustomAttribute_customBoolean=0x1043;

    public static final int CustomAttribute_customColorDrawableValue=0x1044;

    public static final int CustomAttribute_customColorValue=0x1045;

    public static final int CustomAttribute_customDimension=0x1046;

    public static final int CustomAttribute_customFloatValue=0x1047;

    public static final int CustomAttribute_customIntegerValue=0x1048;

    public static final int CustomAttribute_customPixelDimension=0x1049;

    public static final int CustomAttribute_customStringValue=0x104a;

    /**
     * DesignTheme uses 0x104b and 0x104c (4171, 4172). MaterialComponentsTheme repeats both
     * suffixes at 0x115a and 0x115b (4442, 4443), so the two theme groups do not share constants.
     */
    public static final int DesignTheme_bottomSheetDialogTheme=0x104b;

    public static final int DesignTheme_bottomSheetStyle=0x104c;

    /**
     * DrawerArrowToggle covers 0x104d to 0x1054 (4173 to 4180), eight names whose alphabetical
     * order matches their values.
     */
    public static final int DrawerArrowToggle_arrowHeadLength=0x104d;

    public static final int DrawerArrowToggle_arrowShaftLength=0x104e;

    public static final int DrawerArrowToggle_barLength=0x104f;

    public static final int DrawerArrowToggle_color=0x1050;

    public static final int DrawerArrowToggle_drawableSize=0x1051;

    public static final int DrawerArrowToggle_gapBetweenBars=0x1052;

    public static final int DrawerArrowToggle_spinBars=0x1053;

    public static final int DrawerArrowToggle_thickness=0x1054;

    /**
     * The FlexboxLayout_Layout entries, 0x1060 to 0x1069 (4192 to 4201), appear before the base
     * FlexboxLayout_ entries at 0x1055 to 0x105f (4181 to 4191).
     * FlexboxLayout_Layout_layout_maxHeight is 0x1064 (4196), while Layout_maxHeight is 0x1134
     * (4404).
     */
    public static final int FlexboxLayout_Layout_layout_alignSelf=0x1060;

    public static final int FlexboxLayout_Layout_layout_flexBasisPercent=0x1061;

    public static final int FlexboxLayout_Layout_layout_flexGrow=0x1062;

    public static final int FlexboxLayout_Layout_layout_flexShrink=0x1063;

    public static final int FlexboxLayout_Layout_layout_maxHeight=0x1064;

    public static final int FlexboxLayout_Layout_layout_maxWidth=0x1065;

    public static final int FlexboxLayout_Layout_layout_minHeight=0x1066;

    public static final int FlexboxLayout_Layout_layout_minWidth=0x1067;

    public static final int FlexboxLayout_Layout_layout_order=0x1068;

    public static final int FlexboxLayout_Layout_layout_wrapBefore=0x1069;

    /**
     * FlexboxLayout_alignContent, 0x1055 or 4096 plus 85 (4181), is the lowest value of the
     * Flexbox family even though ten Flexbox lines precede it. The base run ends at
     * showDividerVertical, 0x105f (4191).
     */
    public static final int FlexboxLayout_alignContent=0x1055;

    public static final int FlexboxLayout_alignItems=0x1056;

    public static final int FlexboxLayout_dividerDrawable=0x1057;

    public static final int FlexboxLayout_dividerDrawableHorizontal=0x1058;

    public static final int FlexboxLayout_dividerDrawableVertical=0x1059;

    public static final int FlexboxLayout_flexDirection=0x105a;

    public static final int FlexboxLayout_flexWrap=0x105b;

    public static final int FlexboxLayout_justifyContent=0x105c;

    public static final int FlexboxLayout_showDivider=0x105d;

    public static final int FlexboxLayout_showDividerHorizontal=0x105e;

    public static final int FlexboxLayout_showDividerVertical=0x105f;

    /**
     * This single Behavior_Layout entry is 0x1077 (4215), the highest of the FloatingActionButton
     * family, yet it is listed first. The base entries follow at 0x106a to 0x1076 (4202 to 4214).
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide=0x1077;

    /**
     * FloatingActionButton_backgroundTint is 0x106a (4202) and backgroundTintMode is 0x106b
     * (4203). MaterialButton uses 0x114c and 0x114d for the same pair of suffixes.
     */
    public static final int FloatingActionButton_backgroundTint=0x106a;

    public static final int FloatingActionButton_backgroundTintMode=0x106b;

    public static final int FloatingActionButton_borderWidth=0x106c;

    public static final int FloatingActionButton_elevation=0x106d;

    public static final int FloatingActionButton_fabCustomSize=0x106e;

    public static final int FloatingActionButton_fabSize=0x106f;

    public static final int FloatingActionButton_hideMotionSpec=0x1070;

    public static final int FloatingActionButton_hoveredFocusedTranslationZ=0x1071;

    public static final int FloatingActionButton_maxImageSize=0x1072;

    public static final int FloatingActionButton_pressedTranslationZ=0x1073;

    public static final int FloatingActionButton_rippleColor=0x1074;

    public static final int FloatingActionButton_showMotionSpec=0x1075;

    public static final int FloatingActionButton_useCompatPadding=0x1076;

    /**
     * FlowLayout holds two entries, 0x1078 (4216) and 0x1079 (4217). The name itemSpacing is
     * unrelated to ChipGroup_chipSpacing (3808) by value.
     */
    public static final int FlowLayout_itemSpacing=0x1078;

    public static final int FlowLayout_lineSpacing=0x1079;

    /**
     * The FontFamilyFont android_ entries follow value, not name: font 0x1080, fontWeight 0x1081,
     * fontStyle 0x1082, ttcIndex 0x1083, fontVariationSettings 0x1084. The local counterparts
     * follow at 0x1085 to 0x1089 (4229 to 4233). Each android_ and local pair, such as ttcIndex
     * 0x1083 against 0x1089, is two distinct constants, and attr.ttcIndex (836) is a third.
     */
    public static final int FontFamilyFont_android_font=0x1080;

    public static final int FontFamilyFont_android_fontStyle=0x1082;

    public static final int FontFamilyFont_android_fontVariationSettings=0x1084;

    public static final int FontFamilyFont_android_fontWeight=0x1081;

    public static final int FontFamilyFont_android_ttcIndex=0x1083;

    public static final int FontFamilyFont_font=0x1085;

    public static final int FontFamilyFont_fontStyle=0x1086;

    public static final int FontFamilyFont_fontVariationSettings=0x1087;

    public static final int FontFamilyFont_fontWeight=0x1088;

    public static final int FontFamilyFont_ttcIndex=0x1089;

    /**
     * FontFamily covers 0x107a to 0x107f (4218 to 4223) and is listed after FontFamilyFont, whose
     * values are higher, at 4224 to 4233.
     */
    public static final int FontFamily_fontProviderAuthority=0x107a;

    public static final int FontFamily_fontProviderCerts=0x107b;

    public static final int FontFamily_fontProviderFetchStrategy=0x107c;

    public static final int FontFamily_fontProviderFetchTimeout=0x107d;

    public static final int FontFamily_fontProviderPackage=0x107e;

    public static final int FontFamily_fontProviderQuery=0x107f;

    /**
     * The ForegroundLinearLayout entries use 0x108a to 0x108c (4234 to 4236), and the two android_
     * names come first both by name and by value.
     */
    public static final int ForegroundLinearLayout_android_foreground=0x108a;

    public static final int ForegroundLinearLayout_android_foregroundGravity=0x108b;

    public static final int ForegroundLinearLayout_foregroundInsidePadding=0x108c;

    /**
     * GradientColorItem uses 0x1099 (4249) and 0x109a (4250) but is listed before GradientColor,
     * whose values are lower, at 4237 to 4248.
     */
    public static final int GradientColorItem_android_color=0x1099;

    public static final int GradientColorItem_android_offset=0x109a;

    /**
     * The GradientColor values run startColor 0x108d, endColor 0x108e, type 0x108f, centerX
     * 0x1090, centerY 0x1091, gradientRadius 0x1092, tileMode 0x1093, centerColor 0x1094, then
     * startX, startY, endX and endY from 0x1095 to 0x1098. The listing is alphabetical, so nearly
     * every line is out of value order.
     */
    public static final int GradientColor_android_centerColor=0x1094;

    public static final int GradientColor_android_centerX=0x1090;

    public static final int GradientColor_android_centerY=0x1091;

    public static final int GradientColor_android_endColor=0x108e;

    public static final int GradientColor_android_endX=0x1097;

    public static final int GradientColor_android_endY=0x1098;

    public static final int GradientColor_android_gradientRadius=0x1092;

    public static final int GradientColor_android_startColor=0x108d;

    public static final int GradientColor_android_startX=0x1095;

    public static final int GradientColor_android_startY=0x1096;

    public static final int GradientColor_android_tileMode=0x1093;

    public static final int GradientColor_android_type=0x108f;

    /**
     * ImageFilterView spans 0x109b to 0x10a3 (4251 to 4259). Its warmth entry is 4259 while
     * attr.warmth is 841.
     */
    public static final int ImageFilterView_altSrc=0x109b;

    public static final int ImageFilterView_brightness=0x109c;

    public static final int ImageFilterView_contrast=0x109d;

    public static final int ImageFilterView_crossfade=0x109e;

    public static final int ImageFilterView_overlay=0x109f;

    public static final int ImageFilterView_round=0x10a0;

    public static final int ImageFilterView_roundPercent=0x10a1;

    public static final int ImageFilterView_saturation=0x10a2;

    public static final int ImageFilterView_warmth=0x10a3;

    /**
     * KeyAttribute spans 0x10a4 to 0x10b5 (4260 to 4277). Its android_ values run alpha,
     * transformPivotX, transformPivotY, translationX, translationY, scaleX, scaleY, rotation,
     * rotationX, rotationY, translationZ, elevation. The listing is alphabetical, so elevation,
     * 0x10af, appears second but is the last android_ value.
     */
    public static final int KeyAttribute_android_alpha=0x10a4;

    public static final int KeyAttribute_android_elevation=0x10af;

    public static final int KeyAttribute_android_rotation=0x10ab;

    public static final int KeyAttribute_android_rotationX=0x10ac;

    public static final int KeyAttribute_android_rotationY=0x10ad;

    public static final int KeyAttribute_android_scaleX=0x10a9;

    public static final int KeyAttribute_android_scaleY=0x10aa;

    public static final int KeyAttribute_android_transformPivotX=0x10a5;

    public static final int KeyAttribute_android_transformPivotY=0x10a6;

    public static final int KeyAttribute_android_translationX=0x10a7;

    public static final int KeyAttribute_android_translationY=0x10a8;

    public static final int KeyAttribute_android_translationZ=0x10ae;

    public static final int KeyAttribute_curveFit=0x10b0;

    public static final int KeyAttribute_framePosition=0x10b1;

    public static final int KeyAttribute_motionProgress=0x10b2;

    public static final int KeyAttribute_motionTarget=0x10b3;

    public static final int KeyAttribute_transitionEasing=0x10b4;

    public static final int KeyAttribute_transitionPathRotate=0x10b5;

    /**
     * KeyCycle spans 0x10b6 to 0x10c9 (4278 to 4297). Its android_alpha (4278) differs from
     * KeyAttribute_android_alpha (4260) and KeyTimeCycle_android_alpha (4310), and the same holds
     * for each shared transform suffix.
     */
    public static final int KeyCycle_android_alpha=0x10b6;

    public static final int KeyCycle_android_elevation=0x10bf;

    public static final int KeyCycle_android_rotation=0x10bb;

    public static final int KeyCycle_android_rotationX=0x10bc;

    public static final int KeyCycle_android_rotationY=0x10bd;

    public static final int KeyCycle_android_scaleX=0x10b9;

    public static final int KeyCycle_android_scaleY=0x10ba;

    public static final int KeyCycle_android_translationX=0x10b7;

    public static final int KeyCycle_android_translationY=0x10b8;

    public static final int KeyCycle_android_translationZ=0x10be;

    public static final int KeyCycle_curveFit=0x10c0;

    public static final int KeyCycle_framePosition=0x10c1;

    public static final int KeyCycle_motionProgress=0x10c2;

    public static final int KeyCycle_motionTarget=0x10c3;

    public static final int KeyCycle_transitionEasing=0x10c4;

    public static final int KeyCycle_transitionPathRotate=0x10c5;

    /**
     * KeyCycle_waveOffset is 0x10c6 (4294), KeyTimeCycle_waveOffset is 0x10e7 (4327) and
     * attr.waveOffset is 843. Likewise wavePeriod and waveShape each exist three times with
     * different numbers.
     */
    public static final int KeyCycle_waveOffset=0x10c6;

    public static final int KeyCycle_wavePeriod=0x10c7;

    public static final int KeyCycle_waveShape=0x10c8;

    public static final int KeyCycle_waveVariesBy=0x10c9;

    /**
     * KeyPosition covers 0x10ca to 0x10d5 (4298 to 4309), twelve names in matching name and value
     * order. Its pathMotionArc is 0x10cf (4303), against Constraint_pathMotionArc 0xf67 (3943).
     */
    public static final int KeyPosition_curveFit=0x10ca;

    public static final int KeyPosition_drawPath=0x10cb;

    public static final int KeyPosition_framePosition=0x10cc;

    public static final int KeyPosition_keyPositionType=0x10cd;

    public static final int KeyPosition_motionTarget=0x10ce;

    public static final int KeyPosition_pathMotionArc=0x10cf;

    public static final int KeyPosition_percentHeight=0x10d0;

    public static final int KeyPosition_percentWidth=0x10d1;

    public static final int KeyPosition_percentX=0x10d2;

    public static final int KeyPosition_percentY=0x10d3;

    public static final int KeyPosition_sizePercent=0x10d4;

    public static final int KeyPosition_transitionEasing=0x10d5;

    /**
     * KeyTimeCycle spans 0x10d6 to 0x10e9 (4310 to 4329). Of the two cycle groups, only this one
     * holds waveDecay (0x10e6) and only KeyCycle holds waveVariesBy (0x10c9), so their suffix sets
     * are not identical.
     */
    public static final int KeyTimeCycle_android_alpha=0x10d6;

    public static final int KeyTimeCycle_android_elevation=0x10df;

    public static final int KeyTimeCycle_android_rotation=0x10db;

    public static final int KeyTimeCycle_android_rotationX=0x10dc;

    public static final int KeyTimeCycle_android_rotationY=0x10dd;

    public static final int KeyTimeCycle_android_scaleX=0x10d9;

    public static final int KeyTimeCycle_android_scaleY=0x10da;

    public static final int KeyTimeCycle_android_translationX=0x10d7;

    public static final int KeyTimeCycle_android_translationY=0x10d8;

    public static final int KeyTimeCycle_android_translationZ=0x10de;

    public static final int KeyTimeCycle_curveFit=0x10e0;

    public static final int KeyTimeCycle_framePosition=0x10e1;

    public static final int KeyTimeCycle_motionProgress=0x10e2;

    public static final int KeyTimeCycle_motionTarget=0x10e3;

    public static final int KeyTimeCycle_transitionEasing=0x10e4;

    public static final int KeyTimeCycle_transitionPathRotate=0x10e5;

    public static final int KeyTimeCycle_waveDecay=0x10e6;

    public static final int KeyTimeCycle_waveOffset=0x10e7;

    public static final int KeyTimeCycle_wavePeriod=0x10e8;

    public static final int KeyTimeCycle_waveShape=0x10e9;

    /**
     * KeyTrigger covers 0x10ea to 0x10f3 (4330 to 4339). Its triggerId, triggerReceiver and
     * triggerSlack (4337 to 4339) sit far from attr.triggerId through triggerSlack (833 to 835).
     */
    public static final int KeyTrigger_framePosition=0x10ea;

    public static final int KeyTrigger_motionTarget=0x10eb;

    public static final int KeyTrigger_motion_postLayoutCollision=0x10ec;

    public static final int KeyTrigger_motion_triggerOnCollision=0x10ed;

    public static final int KeyTrigger_onCross=0x10ee;

    public static final int KeyTrigger_onNegativeCross=0x10ef;

    public static final int KeyTrigger_onPositiveCross=0x10f0;

    public static final int KeyTrigger_triggerId=0x10f1;

    public static final int KeyTrigger_triggerReceiver=0x10f2;

    public static final int KeyTrigger_triggerSlack=0x10f3;

    /**
     * Layout_ spans 0x10f4 to 0x1137 (4340 to 4407), 68 names. Its android_ values run orientation
     * 4340, width 4341, height 4342, marginLeft 4343, marginTop 4344, marginRight 4345,
     * marginBottom 4346, marginStart 4347, marginEnd 4348, while the listing sorts them by name.
     */
    public static final int Layout_android_layout_height=0x10f6;

    public static final int Layout_android_layout_marginBottom=0x10fa;

    public static final int Layout_android_layout_marginEnd=0x10fc;

    public static final int Layout_android_layout_marginLeft=0x10f7;

    public static final int Layout_android_layout_marginRight=0x10f9;

    public static final int Layout_android_layout_marginStart=0x10fb;

    public static final int Layout_android_layout_marginTop=0x10f8;

    public static final int Layout_android_layout_width=0x10f5;

    public static final int Layout_android_orientation=0x10f4;

    /**
     * From barrierAllowsGoneWidgets at 0x10fd (4349) the local Layout_ entries follow name order
     * one step at a time, up to minWidth at 0x1137 (4407).
     */
    public static final int Layout_barrierAllowsGoneWidgets=0x10fd;

    public static final int Layout_barrierDirection=0x10fe;

    public static final int Layout_barrierMargin=0x10ff;

    public static final int Layout_chainUseRtl=0x1100;

    public static final int Layout_constraint_referenced_ids=0x1101;

    public static final int Layout_constraint_referenced_tags=0x1102;

    public static final int Layout_layout_constrainedHeight=0x1103;

    public static final int Layout_layout_constrainedWidth=0x1104;

    public static final int Layout_layout_constraintBaseline_creator=0x1105;

    public static final int Layout_layout_constraintBaseline_toBaselineOf=0x1106;

    public static final int Layout_layout_constraintBottom_creator=0x1107;

    public static final int Layout_layout_constraintBottom_toBottomOf=0x1108;

    public static final int Layout_layout_constraintBottom_toTopOf=0x1109;

    public static final int Layout_layout_constraintCircle=0x110a;

    public static final int Layout_layout_constraintCircleAngle=0x110b;

    public static final int Layout_layout_constraintCircleRadius=0x110c;

    public static final int Layout_layout_constraintDimensionRatio=0x110d;

    public static final int Layout_layout_constraintEnd_toEndOf=0x110e;

    public static final int Layout_layout_constraintEnd_toStartOf=0x110f;

    /**
     * Layout_layout_constraintGuide_begin is 0x1110 (4368), 464 above
     * Constraint_layout_constraintGuide_begin at 3904. The same gap holds for guide_end and
     * guide_percent, 0x1111 against 0xf41 and 0x1112 against 0xf42, but code must not compute one
     * from the other.
     */
    public static final int Layout_layout_constraintGuide_begin=0x1110;

    public static final int Layout_layout_constraintGuide_end=0x1111;

    public static final int Layout_layout_constraintGuide_percent=0x1112;

    public static final int Layout_layout_constraintHeight_default=0x1113;

    public static final int Layout_layout_constraintHeight_max=0x1114;

    public static final int Layout_layout_constraintHeight_min=0x1115;

    public static final int Layout_layout_constraintHeight_percent=0x1116;

    public static final int Layout_layout_constraintHorizontal_bias=0x1117;

    public static final int Layout_layout_constraintHorizontal_chainStyle=0x1118;

    public static final int Layout_layout_constraintHorizontal_weight=0x1119;

    public static final int Layout_layout_constraintLeft_creator=0x111a;

    public static final int Layout_layout_constraintLeft_toLeftOf=0x111b;

    public static final int Layout_layout_constraintLeft_toRightOf=0x111c;

    public static final int Layout_layout_constraintRight_creator=0x111d;

    public static final int Layout_layout_constraintRight_toLeftOf=0x111e;

    public static final int Layout_layout_constraintRight_toRightOf=0x111f;

    public static final int Layout_layout_constraintStart_toEndOf=0x1120;

    public static final int Layout_layout_constraintStart_toStartOf=0x1121;

    public static final int Layout_layout_constraintTop_creator=0x1122;

    public static final int Layout_layout_constraintTop_toBottomOf=0x1123;

    public static final int Layout_layout_constraintTop_toTopOf=0x1124;

    public static final int Layout_layout_constraintVertical_bias=0x1125;

    public static final int Layout_layout_constraintVertical_chainStyle=0x1126;

    public static final int Layout_layout_constraintVertical_weight=0x1127;

    public static final int Layout_layout_constraintWidth_default=0x1128;

    public static final int Layout_layout_constraintWidth_max=0x1129;

    public static final int Layout_layout_constraintWidth_min=0x112a;

    public static final int Layout_layout_constraintWidth_percent=0x112b;

    public static final int Layout_layout_editor_absoluteX=0x112c;

    public static final int Layout_layout_editor_absoluteY=0x112d;

    public static final int Layout_layout_goneMarginBottom=0x112e;

    public static final int Layout_layout_goneMarginEnd=0x112f;

    public static final int Layout_layout_goneMarginLeft=0x1130;

    public static final int Layout_layout_goneMarginRight=0x1131;

    public static final int Layout_layout_goneMarginStart=0x1132;

    public static final int Layout_layout_goneMarginTop=0x1133;

    /**
     * The four unprefixed Layout_ size entries, maxHeight, maxWidth, minHeight and minWidth, take
     * 0x1134 to 0x1137 (4404 to 4407). They are separate from Layout_layout_constraintHeight_max
     * at 0x1114 (4372) and its kin.
     */
    public static final int Layout_maxHeight=0x1134;

    public static final int Layout_maxWidth=0x1135;

    public static final int Layout_minHeight=0x1136;

    public static final int Layout_minWidth=0x1137;

    /**
     * The LinearLayoutCompat_Layout entries use 0x1141 to 0x1144 (4417 to 4420) in the value order
     * gravity, width, height, weight. They are listed before the base group, whose values are
     * lower.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity=0x1141;

    public static final int LinearLayoutCompat_Layout_android_layout_height=0x1143;

    public static final int LinearLayoutCompat_Layout_android_layout_weight=0x1144;

    public static final int LinearLayoutCompat_Layout_android_layout_width=0x1142;

    /**
     * The base LinearLayoutCompat values start with android_gravity 0x1138 (4408), then
     * orientation, baselineAligned, baselineAlignedChildIndex and weightSum up to 0x113c. The
     * local names divider through showDividers take 0x113d to 0x1140 (4413 to 4416).
     */
    public static final int LinearLayoutCompat_android_baselineAligned=0x113a;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex=0x113b;

    public static final int LinearLayoutCompat_android_gravity=0x1138;

    public static final int LinearLayoutCompat_android_orientation=0x1139;

    public static final int LinearLayoutCompat_android_weightSum=0x113c;

    public static final int LinearLayoutCompat_divider=0x113d;

    public static final int LinearLayoutCompat_dividerPadding=0x113e;

    public static final int LinearLayoutCompat_measureWithLargestChild=0x113f;

    public static final int LinearLayoutCompat_showDividers=0x1140;

    /**
     * ListPopupWindow holds two offsets, 0x1145 (4421) and 0x1146 (4422), horizontal before
     * vertical in both orders.
     */
    public static final int ListPopupWindow_android_dropDownHorizontalOffset=0x1145;

    public static final int ListPopupWindow_android_dropDownVerticalOffset=0x1146;

    /**
     * This single entry, 0x1147 (4423), is the only constant of its group; its name is used as it
     * stands.
     */
    public static final int MDRootLayout_md_reduce_padding_no_title_no_buttons=0x1147;

    /**
     * MaterialButton spans 0x1148 to 0x1157 (4424 to 4439), 16 names. Its android_inset values run
     * Left 0x1148, Right 0x1149, Top 0x114a, Bottom 0x114b, while the listing places Bottom first
     * by name.
     */
    public static final int MaterialButton_android_insetBottom=0x114b;

    public static final int MaterialButton_android_insetLeft=0x1148;

    public static final int MaterialButton_android_insetRight=0x1149;

    public static final int MaterialButton_android_insetTop=0x114a;

    public static final int MaterialButton_backgroundTint=0x114c;

    public static final int MaterialButton_backgroundTintMode=0x114d;

    public static final int MaterialButton_cornerRadius=0x114e;

    public static final int MaterialButton_icon=0x114f;

    public static final int MaterialButton_iconGravity=0x1150;

    public static final int MaterialButton_iconPadding=0x1151;

    public static final int MaterialButton_iconSize=0x1152;

    public static final int MaterialButton_iconTint=0x1153;

    public static final int MaterialButton_iconTintMode=0x1154;

    public static final int MaterialButton_rippleColor=0x1155;

    /**
     * MaterialButton_strokeColor is 0x1156 (4438) and MaterialCardView_strokeColor is 0x1158
     * (4440). The strokeWidth pair, 0x1157 and 0x1159, follows the same pattern, so the button and
     * card groups never share a constant.
     */
    public static final int MaterialButton_strokeColor=0x1156;

    public static final int MaterialButton_strokeWidth=0x1157;

    public static final int MaterialCardView_strokeColor=0x1158;

    public static final int MaterialCardView_strokeWidth=0x1159;

    /**
     * These two lines, 0x115a (4442) and 0x115b (4443), are the last hex literals. From the next
     * entries on, values are written in decimal again.
     */
    public static final int MaterialComponentsTheme_bottomSheetDialogTheme=0x115a;

    public static final int MaterialComponentsTheme_bottomSheetStyle=0x115b;
    	
        /**
         * The Toolbar_ entries resume decimal literals and the deeper indent, running 4783 to 4806
         * for 24 names with names and values in step. Toolbar_contentInsetLeft (4784) and
         * ActionBar_contentInsetLeft (3499) are separate constants with the same suffix.
         */
        public static final int Toolbar_contentInsetEndWithActions = 4783;
        public static final int Toolbar_contentInsetLeft = 4784;
        public static final int Toolbar_contentInsetRight = 4785;
        public static final int Toolbar_contentInsetStart = 4786;
        public static final int Toolbar_contentInsetStartWithNavigation = 4787;
        public static final int Toolbar_logo = 4788;
        public static final int Toolbar_logoDescription = 4789;
        public static final int Toolbar_maxButtonHeight = 4790;
        public static final int Toolbar_menu = 4791;
        public static final int Toolbar_navigationContentDescription = 4792;
        public static final int Toolbar_navigationIcon = 4793;
        public static final int Toolbar_popupTheme = 4794;
        public static final int Toolbar_subtitle = 4795;
        public static final int Toolbar_subtitleTextAppearance = 4796;
        public static final int Toolbar_subtitleTextColor = 4797;
        /**
         * Toolbar_title is 4798, ActionBar_title is 3521 and attr.title is 801. Three nested or
         * prefixed places hold the same word with three numbers.
         */
        public static final int Toolbar_title = 4798;
        public static final int Toolbar_titleMargin = 4799;
        public static final int Toolbar_titleMarginBottom = 4800;
        public static final int Toolbar_titleMarginEnd = 4801;
        public static final int Toolbar_titleMarginStart = 4802;
        public static final int Toolbar_titleMarginTop = 4803;
        public static final int Toolbar_titleMargins = 4804;
        public static final int Toolbar_titleTextAppearance = 4805;
        public static final int Toolbar_titleTextColor = 4806;
        
        /**
         * Transform spans 4807 to 4817, in the value order transformPivotX, transformPivotY,
         * translationX, translationY, scaleX, scaleY, rotation, rotationX, rotationY,
         * translationZ, elevation. This is the same relative order as the KeyAttribute android_
         * values after alpha, even though the listing here is by name.
         */
        public static final int Transform_android_elevation = 4817;
        public static final int Transform_android_rotation = 4813;
        public static final int Transform_android_rotationX = 4814;
        public static final int Transform_android_rotationY = 4815;
        public static final int Transform_android_scaleX = 4811;
        public static final int Transform_android_scaleY = 4812;
        public static final int Transform_android_transformPivotX = 4807;
        public static final int Transform_android_transformPivotY = 4808;
        public static final int Transform_android_translationX = 4809;
        public static final int Transform_android_translationY = 4810;
        public static final int Transform_android_translationZ = 4816;
        /**
         * Transition covers 4818 to 4828 with names in value order. Transition_pathMotionArc
         * (4825) is distinct from Constraint_pathMotionArc (3943) and KeyPosition_pathMotionArc
         * (4303).
         */
        public static final int Transition_android_id = 4818;
        public static final int Transition_autoTransition = 4819;
        public static final int Transition_constraintSetEnd = 4820;
        public static final int Transition_constraintSetStart = 4821;
        public static final int Transition_duration = 4822;
        public static final int Transition_layoutDuringTransition = 4823;
        public static final int Transition_motionInterpolator = 4824;
        public static final int Transition_pathMotionArc = 4825;
        public static final int Transition_staggered = 4826;
        /**
         * Transition_transitionDisable is 4827 and Transition_transitionFlags is 4828, while
         * attr.transitionDisable is 829 and attr.transitionFlags is 831. The attr pair is not
         * adjacent, because attr.transitionEasing at 830 sits between them.
         */
        public static final int Transition_transitionDisable = 4827;
        public static final int Transition_transitionFlags = 4828;
        /**
         * Variant takes 4829 to 4833; its four region_ entries alternate height and width limits
         * in name order.
         */
        public static final int Variant_constraints = 4829;
        public static final int Variant_region_heightLessThan = 4830;
        public static final int Variant_region_heightMoreThan = 4831;
        public static final int Variant_region_widthLessThan = 4832;
        public static final int Variant_region_widthMoreThan = 4833;
        
        /**
         * The View_ values follow line order, not name order: android_theme 4834,
         * android_focusable 4835, paddingEnd 4836, paddingStart 4837, theme 4838.
         * View_android_theme (4834) and View_theme (4838) are separate entries.
         */
        public static final int View_android_theme = 4834;
        public static final int View_android_focusable = 4835;
        public static final int View_paddingEnd = 4836;
        public static final int View_paddingStart = 4837;
        public static final int View_theme = 4838;
        
        /**
         * ViewBackgroundHelper uses 4839 to 4841. Its backgroundTint (4840) is one of several
         * same-named constants, alongside BottomAppBar at 3739, FloatingActionButton at 4202 and
         * MaterialButton at 4428.
         */
        public static final int ViewBackgroundHelper_android_background = 4839;
        public static final int ViewBackgroundHelper_backgroundTint = 4840;
        public static final int ViewBackgroundHelper_backgroundTintMode = 4841;
        
        /**
         * ViewStubCompat values run android_id 4842, android_layout 4843, android_inflatedId 4844,
         * while the name sort lists inflatedId before layout. So the middle line holds the highest
         * value.
         */
        public static final int ViewStubCompat_android_id = 4842;
        public static final int ViewStubCompat_android_inflatedId = 4844;
        public static final int ViewStubCompat_android_layout = 4843;
        
        /**
         * The pickerview_wheelview entries take 4845 to 4851, the highest values in styleable, and
         * are the only lowercase-prefixed group there. Each sits 3998 above its attr.wheelview_
         * namesake, for example 4845 minus 847, which holds for all seven pairs by arithmetic on
         * the literals alone.
         */
        public static final int pickerview_wheelview_dividerColor = 4845;
        public static final int pickerview_wheelview_dividerWidth = 4846;
        public static final int pickerview_wheelview_gravity = 4847;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 4848;
        public static final int pickerview_wheelview_textColorCenter = 4849;
        public static final int pickerview_wheelview_textColorOut = 4850;
        public static final int pickerview_wheelview_textSize = 4851;
    }
	
    /**
	 * Style
	 */
	public static final class style {
		
		/**
		 * The style values run from 2948 here to 3457 at the group's end, entirely below the 3494
		 * where styleable starts and above anim, array and attr. Several naming families, such as
		 * Base_, Platform_ and Theme_, are grouped by blank lines or indent changes, which has no
		 * effect on the values.
		 */
		public static final int AlertDialog_AppCompat = 2948;
		public static final int AlertDialog_AppCompat_Light = 2949;
		public static final int Animation_AppCompat_Dialog = 2950;
		public static final int Animation_AppCompat_DropDownUp = 2951;
		public static final int Animation_AppCompat_Tooltip = 2952;
		public static final int Animation_Design_BottomSheetDialog = 2953;
		
		/**
		 * The AppTheme entries, 2954 to 2957, are the only ones here with no library-style prefix;
		 * they sit between the Animation_ lines and the Base_ block.
		 */
		public static final int AppTheme = 2954;
		public static final int AppTheme_AppBarOverlay = 2955;
		public static final int AppTheme_NoActionBar = 2956;
		public static final int AppTheme_PopupOverlay = 2957;
		
		/**
		 * The Base_ entries span 2958 to 3146, 189 values in one unbroken run across the blank
		 * lines that split the V14, V21 to V28, V7 and Widget families.
		 */
		public static final int Base_AlertDialog_AppCompat = 2958;
		public static final int Base_AlertDialog_AppCompat_Light = 2959;
		public static final int Base_Animation_AppCompat_Dialog = 2960;
		public static final int Base_Animation_AppCompat_DropDownUp = 2961;
		public static final int Base_Animation_AppCompat_Tooltip = 2962;
		public static final int Base_CardView = 2963;
		public static final int Base_DialogWindowTitle_AppCompat = 2964;
		public static final int Base_DialogWindowTitleBackground_AppCompat = 2965;
		public static final int Base_TextAppearance_AppCompat = 2966;
		public static final int Base_TextAppearance_AppCompat_Body1 = 2967;
		public static final int Base_TextAppearance_AppCompat_Body2 = 2968;
		public static final int Base_TextAppearance_AppCompat_Button = 2969;
		public static final int Base_TextAppearance_AppCompat_Caption = 2970;
		public static final int Base_TextAppearance_AppCompat_Display1 = 2971;
		public static final int Base_TextAppearance_AppCompat_Display2 = 2972;
		public static final int Base_TextAppearance_AppCompat_Display3 = 2973;
		public static final int Base_TextAppearance_AppCompat_Display4 = 2974;
		public static final int Base_TextAppearance_AppCompat_Headline = 2975;
		public static final int Base_TextAppearance_AppCompat_Inverse = 2976;
		public static final int Base_TextAppearance_AppCompat_Large = 2977;
		public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2978;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2979;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2980;
		public static final int Base_TextAppearance_AppCompat_Medium = 2981;
		public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2982;
		public static final int Base_TextAppearance_AppCompat_Menu = 2983;
		public static final int Base_TextAppearance_AppCompat_SearchResult = 2984;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2985;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2986;
		public static final int Base_TextAppearance_AppCompat_Small = 2987;
		public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2988;
		public static final int Base_TextAppearance_AppCompat_Subhead = 2989;
		public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2990;
		public static final int Base_TextAppearance_AppCompat_Title = 2991;
		public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2992;
		public static final int Base_TextAppearance_AppCompat_Tooltip = 2993;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2994;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2995;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2996;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2997;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2998;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2999;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3000;
		public static final int Base_TextAppearance_AppCompat_Widget_Button = 3001;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3002;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3003;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3004;
		public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3005;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3006;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3007;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3008;
		public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3009;
		public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3010;
		public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3011;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3012;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3013;
		public static final int Base_Theme_AppCompat = 3014;
		public static final int Base_Theme_AppCompat_CompactMenu = 3015;
		public static final int Base_Theme_AppCompat_Dialog = 3016;
		public static final int Base_Theme_AppCompat_Dialog_Alert = 3017;
		public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3018;
		public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3019;
		public static final int Base_Theme_AppCompat_DialogWhenLarge = 3020;
		public static final int Base_Theme_AppCompat_Light = 3021;
		public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3022;
		public static final int Base_Theme_AppCompat_Light_Dialog = 3023;
		public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3024;
		public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3025;
		public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3026;
		public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3027;
		public static final int Base_Theme_MaterialComponents = 3028;
		public static final int Base_Theme_MaterialComponents_Bridge = 3029;
		public static final int Base_Theme_MaterialComponents_CompactMenu = 3030;
		public static final int Base_Theme_MaterialComponents_Dialog = 3031;
		public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3032;
		public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3033;
		public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 3034;
		public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3035;
		public static final int Base_Theme_MaterialComponents_Light = 3036;
		public static final int Base_Theme_MaterialComponents_Light_Bridge = 3037;
		public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 3038;
		public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3039;
		public static final int Base_Theme_MaterialComponents_Light_Dialog = 3040;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3041;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3042;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3043;
		public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3044;
		public static final int Base_ThemeOverlay_AppCompat = 3045;
		public static final int Base_ThemeOverlay_AppCompat_ActionBar = 3046;
		public static final int Base_ThemeOverlay_AppCompat_Dark = 3047;
		public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 3048;
		public static final int Base_ThemeOverlay_AppCompat_Dialog = 3049;
		public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 3050;
		public static final int Base_ThemeOverlay_AppCompat_Light = 3051;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 3052;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 3053;
		
		/**
		 * The versioned Base_ families are listed as V14, V21, V22, V23, V26, V28, then V7, which
		 * is character order, and the values follow that listing. So Base_V7_Theme_AppCompat is
		 * 3077, above Base_V28_Theme_AppCompat_Light at 3076, even though 7 is smaller than 28.
		 */
		public static final int Base_V14_Theme_MaterialComponents = 3054;
		public static final int Base_V14_Theme_MaterialComponents_Bridge = 3055;
		public static final int Base_V14_Theme_MaterialComponents_Dialog = 3056;
		public static final int Base_V14_Theme_MaterialComponents_Light = 3057;
		public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 3058;
		public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3059;
		public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 3060;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3061;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3062;
		
		
		public static final int Base_V21_Theme_AppCompat = 3063;
		public static final int Base_V21_Theme_AppCompat_Dialog = 3064;
		public static final int Base_V21_Theme_AppCompat_Light = 3065;
		public static final int Base_V21_Theme_AppCompat_Light_Dialog = 3066;
		public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 3067;
		public static final int Base_V22_Theme_AppCompat = 3068;
		public static final int Base_V22_Theme_AppCompat_Light = 3069;
		public static final int Base_V23_Theme_AppCompat = 3070;
		public static final int Base_V23_Theme_AppCompat_Light = 3071;
		public static final int Base_V26_Theme_AppCompat = 3072;
		public static final int Base_V26_Theme_AppCompat_Light = 3073;
		public static final int Base_V26_Widget_AppCompat_Toolbar = 3074;
		public static final int Base_V28_Theme_AppCompat = 3075;
		public static final int Base_V28_Theme_AppCompat_Light = 3076;
		
		public static final int Base_V7_Theme_AppCompat = 3077;
		public static final int Base_V7_Theme_AppCompat_Dialog = 3078;
		public static final int Base_V7_Theme_AppCompat_Light = 3079;
		public static final int Base_V7_Theme_AppCompat_Light_Dialog = 3080;
		public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 3081;
		public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 3082;
		public static final int Base_V7_Widget_AppCompat_EditText = 3083;
		public static final int Base_V7_Widget_AppCompat_Toolbar = 3084;
		
		/**
		 * Base_Widget_AppCompat takes 3085 to 3142, after which Base_Widget_Design_TabLayout
		 * (3143) and the Base_Widget_MaterialComponents entries (3144 to 3146) close the Base_
		 * block.
		 */
		public static final int Base_Widget_AppCompat_ActionBar = 3085;
		public static final int Base_Widget_AppCompat_ActionBar_Solid = 3086;
		public static final int Base_Widget_AppCompat_ActionBar_TabBar = 3087;
		public static final int Base_Widget_AppCompat_ActionBar_TabText = 3088;
		public static final int Base_Widget_AppCompat_ActionBar_TabView = 3089;
		public static final int Base_Widget_AppCompat_ActionButton = 3090;
		public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 3091;
		public static final int Base_Widget_AppCompat_ActionButton_Overflow = 3092;
		public static final int Base_Widget_AppCompat_ActionMode = 3093;
		public static final int Base_Widget_AppCompat_ActivityChooserView = 3094;
		public static final int Base_Widget_AppCompat_AutoCompleteTextView = 3095;
		public static final int Base_Widget_AppCompat_Button = 3096;
		public static final int Base_Widget_AppCompat_Button_Borderless = 3097;
		public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 3098;
		public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 3099;
		public static final int Base_Widget_AppCompat_Button_Colored = 3100;
		public static final int Base_Widget_AppCompat_Button_Small = 3101;
		public static final int Base_Widget_AppCompat_ButtonBar = 3102;
		public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 3103;
		public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 3104;
		public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 3105;
		public static final int Base_Widget_AppCompat_CompoundButton_Switch = 3106;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle = 3107;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 3108;
		public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 3109;
		public static final int Base_Widget_AppCompat_EditText = 3110;
		public static final int Base_Widget_AppCompat_ImageButton = 3111;
		public static final int Base_Widget_AppCompat_Light_ActionBar = 3112;
		public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 3113;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 3114;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 3115;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 3116;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 3117;
		public static final int Base_Widget_AppCompat_Light_PopupMenu = 3118;
		public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 3119;
		public static final int Base_Widget_AppCompat_ListMenuView = 3120;
		public static final int Base_Widget_AppCompat_ListPopupWindow = 3121;
		public static final int Base_Widget_AppCompat_ListView = 3122;
		public static final int Base_Widget_AppCompat_ListView_DropDown = 3123;
		public static final int Base_Widget_AppCompat_ListView_Menu = 3124;
		public static final int Base_Widget_AppCompat_PopupMenu = 3125;
		public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 3126;
		public static final int Base_Widget_AppCompat_PopupWindow = 3127;
		public static final int Base_Widget_AppCompat_ProgressBar = 3128;
		public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 3129;
		public static final int Base_Widget_AppCompat_RatingBar = 3130;
		public static final int Base_Widget_AppCompat_RatingBar_Indicator = 3131;
		public static final int Base_Widget_AppCompat_RatingBar_Small = 3132;
		public static final int Base_Widget_AppCompat_SearchView = 3133;
		public static final int Base_Widget_AppCompat_SearchView_ActionBar = 3134;
		public static final int Base_Widget_AppCompat_SeekBar = 3135;
		public static final int Base_Widget_AppCompat_SeekBar_Discrete = 3136;
		public static final int Base_Widget_AppCompat_Spinner = 3137;
		public static final int Base_Widget_AppCompat_Spinner_Underlined = 3138;
		public static final int Base_Widget_AppCompat_TextView = 3139;
		public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 3140;
		public static final int Base_Widget_AppCompat_Toolbar = 3141;
		public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 3142;
		
		public static final int Base_Widget_Design_TabLayout = 3143;
		
		public static final int Base_Widget_MaterialComponents_Chip = 3144;
		public static final int Base_Widget_MaterialComponents_TextInputEditText = 3145;
		public static final int Base_Widget_MaterialComponents_TextInputLayout = 3146;
		
		/**
		 * R2.style.CardView (3147) and its Dark and Light variants are style constants, unrelated
		 * by number to the R2.styleable.CardView_ attribute entries at 3760 to 3772.
		 */
		public static final int CardView = 3147;
		public static final int CardView_Dark = 3148;
		public static final int CardView_Light = 3149;
		
		/**
		 * These five entries, 3150 to 3154, share one prefix used as it stands; four are
		 * TextAppearance variants and one is a theme.
		 */
		public static final int Chuck_TextAppearance_Label = 3150;
		public static final int Chuck_TextAppearance_ListItem = 3151;
		public static final int Chuck_TextAppearance_TransactionTitle = 3152;
		public static final int Chuck_TextAppearance_Value = 3153;
		public static final int Chuck_Theme = 3154;
		
		/**
		 * This prefix group holds 3155 to 3160; its names are taken as written, with no meaning
		 * read into the prefix.
		 */
		public static final int MD_ActionButton = 3155;
		public static final int MD_ActionButton_Text = 3156;
		public static final int MD_ActionButtonStacked = 3157;
		public static final int MD_Dark = 3158;
		public static final int MD_Light = 3159;
		public static final int MD_WindowAnimation = 3160;
		
		/**
		 * MyCheckBox is a single style at 3161, placed by name between the MD_ and Platform_
		 * groups.
		 */
		public static final int MyCheckBox = 3161;
		
		/**
		 * Platform_ runs 3162 to 3175, including the V21 and V25 variants at 3171 to 3174, and its
		 * values rise with the listing.
		 */
		public static final int Platform_AppCompat = 3162;
		public static final int Platform_AppCompat_Light = 3163;
		public static final int Platform_MaterialComponents = 3164;
		public static final int Platform_MaterialComponents_Dialog = 3165;
		public static final int Platform_MaterialComponents_Light = 3166;
		public static final int Platform_MaterialComponents_Light_Dialog = 3167;
		public static final int Platform_ThemeOverlay_AppCompat = 3168;
		public static final int Platform_ThemeOverlay_AppCompat_Dark = 3169;
		public static final int Platform_ThemeOverlay_AppCompat_Light = 3170;
		public static final int Platform_V21_AppCompat = 3171;
		public static final int Platform_V21_AppCompat_Light = 3172;
		public static final int Platform_V25_AppCompat = 3173;
		public static final int Platform_V25_AppCompat_Light = 3174;
		public static final int Platform_Widget_AppCompat_Spinner = 3175;
		
		public static final int RtlOverlay_DialogWindowTitle_AppCompat = 3176;
		
        /**
         * Spacing around '=' changes from here on, but that is only layout; the RtlOverlay and
         * RtlUnderlay entries continue the run from 3177 to 3192.
         */
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=3177;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=3178;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=3179;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=3180;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=3181;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=3182;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=3183;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=3184;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=3185;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=3186;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=3187;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=3188;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=3189;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=3190;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton=3191;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=3192;
        /**
         * TabLayoutTextSize (3193), TabLayoutTextSize1 (3194) and TabLayoutTextStyle (3195) are
         * three distinct constants. The trailing 1 in the second name is part of its identifier,
         * not an index.
         */
        public static final int TabLayoutTextSize=3193;
        public static final int TabLayoutTextSize1=3194;
        public static final int TabLayoutTextStyle=3195;
        /**
         * TextAppearance_ spans 3196 to 3279 and includes the AppCompat, Compat_Notification,
         * Design and MaterialComponents families, each a separate constant from the
         * Base_TextAppearance_ entries above.
         */
        public static final int TextAppearance_AppCompat=3196;
        public static final int TextAppearance_AppCompat_Body1=3197;
        public static final int TextAppearance_AppCompat_Body2=3198;
        public static final int TextAppearance_AppCompat_Button=3199;
        public static final int TextAppearance_AppCompat_Caption=3200;
        public static final int TextAppearance_AppCompat_Display1=3201;
        public static final int TextAppearance_AppCompat_Display2=3202;
        public static final int TextAppearance_AppCompat_Display3=3203;
        public static final int TextAppearance_AppCompat_Display4=3204;
        public static final int TextAppearance_AppCompat_Headline=3205;
        public static final int TextAppearance_AppCompat_Inverse=3206;
        public static final int TextAppearance_AppCompat_Large=3207;
        public static final int TextAppearance_AppCompat_Large_Inverse=3208;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=3209;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title=3210;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=3211;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=3212;
        public static final int TextAppearance_AppCompat_Medium=3213;
        public static final int TextAppearance_AppCompat_Medium_Inverse=3214;
        public static final int TextAppearance_AppCompat_Menu=3215;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=3216;
        public static final int TextAppearance_AppCompat_SearchResult_Title=3217;
        public static final int TextAppearance_AppCompat_Small=3218;
        public static final int TextAppearance_AppCompat_Small_Inverse=3219;
        public static final int TextAppearance_AppCompat_Subhead=3220;
        public static final int TextAppearance_AppCompat_Subhead_Inverse=3221;
        public static final int TextAppearance_AppCompat_Title=3222;
        public static final int TextAppearance_AppCompat_Title_Inverse=3223;
        public static final int TextAppearance_AppCompat_Tooltip=3224;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=3225;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=3226;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=3227;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=3228;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=3229;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=3230;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=3231;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=3232;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=3233;
        public static final int TextAppearance_AppCompat_Widget_Button=3234;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=3235;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored=3236;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=3237;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem=3238;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=3239;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=3240;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=3241;
        public static final int TextAppearance_AppCompat_Widget_Switch=3242;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=3243;
        public static final int TextAppearance_Compat_Notification=3244;
        public static final int TextAppearance_Compat_Notification_Info=3245;
        public static final int TextAppearance_Compat_Notification_Info_Media=3246;
        public static final int TextAppearance_Compat_Notification_Line2=3247;
        public static final int TextAppearance_Compat_Notification_Line2_Media=3248;
        public static final int TextAppearance_Compat_Notification_Media=3249;
        public static final int TextAppearance_Compat_Notification_Time=3250;
        public static final int TextAppearance_Compat_Notification_Time_Media=3251;
        public static final int TextAppearance_Compat_Notification_Title=3252;
        public static final int TextAppearance_Compat_Notification_Title_Media=3253;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded=3254;
        public static final int TextAppearance_Design_Counter=3255;
        public static final int TextAppearance_Design_Counter_Overflow=3256;
        public static final int TextAppearance_Design_Error=3257;
        public static final int TextAppearance_Design_HelperText=3258;
        public static final int TextAppearance_Design_Hint=3259;
        public static final int TextAppearance_Design_Snackbar_Message=3260;
        public static final int TextAppearance_Design_Tab=3261;
        public static final int TextAppearance_MaterialComponents_Body1=3262;
        public static final int TextAppearance_MaterialComponents_Body2=3263;
        public static final int TextAppearance_MaterialComponents_Button=3264;
        public static final int TextAppearance_MaterialComponents_Caption=3265;
        public static final int TextAppearance_MaterialComponents_Chip=3266;
        public static final int TextAppearance_MaterialComponents_Headline1=3267;
        public static final int TextAppearance_MaterialComponents_Headline2=3268;
        public static final int TextAppearance_MaterialComponents_Headline3=3269;
        public static final int TextAppearance_MaterialComponents_Headline4=3270;
        public static final int TextAppearance_MaterialComponents_Headline5=3271;
        public static final int TextAppearance_MaterialComponents_Headline6=3272;
        public static final int TextAppearance_MaterialComponents_Overline=3273;
        public static final int TextAppearance_MaterialComponents_Subtitle1=3274;
        public static final int TextAppearance_MaterialComponents_Subtitle2=3275;
        public static final int TextAppearance_MaterialComponents_Tab=3276;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=3277;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=3278;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=3279;
        /**
         * Theme_ runs 3280 to 3328, followed by ThemeOverlay_. Inside it, the DayNight, Light and
         * MaterialComponents families place their Dialog lines out of value order; the next
         * comment traces the first case.
         */
        public static final int Theme_AppCompat=3280;
        public static final int Theme_AppCompat_CompactMenu=3281;
        public static final int Theme_AppCompat_DayNight=3282;
        public static final int Theme_AppCompat_DayNight_DarkActionBar=3283;
        public static final int Theme_AppCompat_DayNight_Dialog=3284;
        /**
         * DialogWhenLarge (3287) is listed before Dialog_Alert (3285) and Dialog_MinWidth (3286),
         * since 'W' sorts before '_' by character code. The same pattern recurs at 3292, 3299,
         * 3315 and 3324 below, so the listing there cannot be read as value order.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=3287;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=3285;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=3286;
        public static final int Theme_AppCompat_DayNight_NoActionBar=3288;
        public static final int Theme_AppCompat_Dialog=3289;
        public static final int Theme_AppCompat_DialogWhenLarge=3292;
        public static final int Theme_AppCompat_Dialog_Alert=3290;
        public static final int Theme_AppCompat_Dialog_MinWidth=3291;
        public static final int Theme_AppCompat_Empty=3293;
        public static final int Theme_AppCompat_Light=3294;
        public static final int Theme_AppCompat_Light_DarkActionBar=3295;
        public static final int Theme_AppCompat_Light_Dialog=3296;
        public static final int Theme_AppCompat_Light_DialogWhenLarge=3299;
        public static final int Theme_AppCompat_Light_Dialog_Alert=3297;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth=3298;
        public static final int Theme_AppCompat_Light_NoActionBar=3300;
        public static final int Theme_AppCompat_NoActionBar=3301;
        public static final int Theme_Design=3302;
        public static final int Theme_Design_BottomSheetDialog=3303;
        public static final int Theme_Design_Light=3304;
        public static final int Theme_Design_Light_BottomSheetDialog=3305;
        public static final int Theme_Design_Light_NoActionBar=3306;
        public static final int Theme_Design_NoActionBar=3307;
        public static final int Theme_MaterialComponents=3308;
        public static final int Theme_MaterialComponents_BottomSheetDialog=3309;
        public static final int Theme_MaterialComponents_Bridge=3310;
        public static final int Theme_MaterialComponents_CompactMenu=3311;
        public static final int Theme_MaterialComponents_Dialog=3312;
        public static final int Theme_MaterialComponents_DialogWhenLarge=3315;
        public static final int Theme_MaterialComponents_Dialog_Alert=3313;
        public static final int Theme_MaterialComponents_Dialog_MinWidth=3314;
        public static final int Theme_MaterialComponents_Light=3316;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog=3317;
        public static final int Theme_MaterialComponents_Light_Bridge=3318;
        public static final int Theme_MaterialComponents_Light_DarkActionBar=3319;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=3320;
        public static final int Theme_MaterialComponents_Light_Dialog=3321;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge=3324;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert=3322;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=3323;
        public static final int Theme_MaterialComponents_Light_NoActionBar=3325;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=3326;
        public static final int Theme_MaterialComponents_NoActionBar=3327;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge=3328;
        /**
         * ThemeOverlay_ covers 3329 to 3349, including five TextInputEditText overlay variants at
         * 3345 to 3349.
         */
        public static final int ThemeOverlay_AppCompat=3329;
        public static final int ThemeOverlay_AppCompat_ActionBar=3330;
        public static final int ThemeOverlay_AppCompat_Dark=3331;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=3332;
        public static final int ThemeOverlay_AppCompat_DayNight=3333;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=3334;
        public static final int ThemeOverlay_AppCompat_Dialog=3335;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert=3336;
        public static final int ThemeOverlay_AppCompat_Light=3337;
        public static final int ThemeOverlay_MaterialComponents=3338;
        public static final int ThemeOverlay_MaterialComponents_ActionBar=3339;
        public static final int ThemeOverlay_MaterialComponents_Dark=3340;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=3341;
        public static final int ThemeOverlay_MaterialComponents_Dialog=3342;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=3343;
        public static final int ThemeOverlay_MaterialComponents_Light=3344;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText=3345;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=3346;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=3347;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=3348;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=3349;
        /**
         * Widget_ runs 3350 to 3457 across the AppCompat, Compat, Design and MaterialComponents
         * families, the largest unbroken run in style.
         */
        public static final int Widget_AppCompat_ActionBar=3350;
        public static final int Widget_AppCompat_ActionBar_Solid=3351;
        public static final int Widget_AppCompat_ActionBar_TabBar=3352;
        public static final int Widget_AppCompat_ActionBar_TabText=3353;
        public static final int Widget_AppCompat_ActionBar_TabView=3354;
        public static final int Widget_AppCompat_ActionButton=3355;
        public static final int Widget_AppCompat_ActionButton_CloseMode=3356;
        public static final int Widget_AppCompat_ActionButton_Overflow=3357;
        public static final int Widget_AppCompat_ActionMode=3358;
        public static final int Widget_AppCompat_ActivityChooserView=3359;
        public static final int Widget_AppCompat_AutoCompleteTextView=3360;
        public static final int Widget_AppCompat_Button=3361;
        /**
         * Widget_AppCompat_ButtonBar (3367) and ButtonBar_AlertDialog (3368) are listed before the
         * Button_ entries 3362 to 3366. By value the ButtonBar lines come after them, so their
         * listing position is not their value position.
         */
        public static final int Widget_AppCompat_ButtonBar=3367;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog=3368;
        public static final int Widget_AppCompat_Button_Borderless=3362;
        public static final int Widget_AppCompat_Button_Borderless_Colored=3363;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=3364;
        public static final int Widget_AppCompat_Button_Colored=3365;
        public static final int Widget_AppCompat_Button_Small=3366;
        public static final int Widget_AppCompat_CompoundButton_CheckBox=3369;
        public static final int Widget_AppCompat_CompoundButton_RadioButton=3370;
        public static final int Widget_AppCompat_CompoundButton_Switch=3371;
        public static final int Widget_AppCompat_DrawerArrowToggle=3372;
        public static final int Widget_AppCompat_DropDownItem_Spinner=3373;
        public static final int Widget_AppCompat_EditText=3374;
        public static final int Widget_AppCompat_ImageButton=3375;
        public static final int Widget_AppCompat_Light_ActionBar=3376;
        public static final int Widget_AppCompat_Light_ActionBar_Solid=3377;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=3378;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar=3379;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=3380;
        public static final int Widget_AppCompat_Light_ActionBar_TabText=3381;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=3382;
        public static final int Widget_AppCompat_Light_ActionBar_TabView=3383;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=3384;
        public static final int Widget_AppCompat_Light_ActionButton=3385;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode=3386;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow=3387;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse=3388;
        public static final int Widget_AppCompat_Light_ActivityChooserView=3389;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView=3390;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner=3391;
        public static final int Widget_AppCompat_Light_ListPopupWindow=3392;
        public static final int Widget_AppCompat_Light_ListView_DropDown=3393;
        public static final int Widget_AppCompat_Light_PopupMenu=3394;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow=3395;
        public static final int Widget_AppCompat_Light_SearchView=3396;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=3397;
        public static final int Widget_AppCompat_ListMenuView=3398;
        public static final int Widget_AppCompat_ListPopupWindow=3399;
        public static final int Widget_AppCompat_ListView=3400;
        public static final int Widget_AppCompat_ListView_DropDown=3401;
        public static final int Widget_AppCompat_ListView_Menu=3402;
        public static final int Widget_AppCompat_PopupMenu=3403;
        public static final int Widget_AppCompat_PopupMenu_Overflow=3404;
        public static final int Widget_AppCompat_PopupWindow=3405;
        public static final int Widget_AppCompat_ProgressBar=3406;
        public static final int Widget_AppCompat_ProgressBar_Horizontal=3407;
        public static final int Widget_AppCompat_RatingBar=3408;
        public static final int Widget_AppCompat_RatingBar_Indicator=3409;
        public static final int Widget_AppCompat_RatingBar_Small=3410;
        public static final int Widget_AppCompat_SearchView=3411;
        public static final int Widget_AppCompat_SearchView_ActionBar=3412;
        public static final int Widget_AppCompat_SeekBar=3413;
        public static final int Widget_AppCompat_SeekBar_Discrete=3414;
        public static final int Widget_AppCompat_Spinner=3415;
        public static final int Widget_AppCompat_Spinner_DropDown=3416;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=3417;
        public static final int Widget_AppCompat_Spinner_Underlined=3418;
        public static final int Widget_AppCompat_TextView=3419;
        public static final int Widget_AppCompat_TextView_SpinnerItem=3420;
        public static final int Widget_AppCompat_Toolbar=3421;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation=3422;
        /**
         * Widget_Compat takes 3423 and 3424, and Widget_Design 3425 to 3434.
         * Widget_Design_TabLayout (3433) is distinct from Base_Widget_Design_TabLayout (3143).
         */
        public static final int Widget_Compat_NotificationActionContainer=3423;
        public static final int Widget_Compat_NotificationActionText=3424;
        public static final int Widget_Design_AppBarLayout=3425;
        public static final int Widget_Design_BottomNavigationView=3426;
        public static final int Widget_Design_BottomSheet_Modal=3427;
        public static final int Widget_Design_CollapsingToolbar=3428;
        public static final int Widget_Design_FloatingActionButton=3429;
        public static final int Widget_Design_NavigationView=3430;
        public static final int Widget_Design_ScrimInsetsFrameLayout=3431;
        public static final int Widget_Design_Snackbar=3432;
        public static final int Widget_Design_TabLayout=3433;
        public static final int Widget_Design_TextInputLayout=3434;
        /**
         * Widget_MaterialComponents ends the style group at 3457 with NavigationView, the highest
         * style value shown.
         */
        public static final int Widget_MaterialComponents_BottomAppBar=3435;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored=3436;
        public static final int Widget_MaterialComponents_BottomNavigationView=3437;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored=3438;
        public static final int Widget_MaterialComponents_BottomSheet_Modal=3439;
        public static final int Widget_MaterialComponents_Button=3440;
        public static final int Widget_MaterialComponents_Button_Icon=3441;
        public static final int Widget_MaterialComponents_Button_OutlinedButton=3442;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=3443;
        public static final int Widget_MaterialComponents_Button_TextButton=3444;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog=3445;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=3446;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon=3447;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton=3448;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=3449;
        public static final int Widget_MaterialComponents_CardView=3450;
        public static final int Widget_MaterialComponents_Chip_Action=3451;
        public static final int Widget_MaterialComponents_Chip_Choice=3452;
        public static final int Widget_MaterialComponents_Chip_Entry=3453;
        public static final int Widget_MaterialComponents_Chip_Filter=3454;
        public static final int Widget_MaterialComponents_ChipGroup=3455;
        public static final int Widget_MaterialComponents_FloatingActionButton=3456;
        public static final int Widget_MaterialComponents_NavigationView=3457;
	}
    /**
     * The anim entries take the lowest numbers in R2, 1 to 49, one step per line, with
     * alphabetical names matching rising values.
     */
    public static final class anim {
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
        /**
         * The animation_ entries 13 to 16 and the move_ entries 35 to 38 come in in/out pairs,
         * each direction with its own number.
         */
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
        /**
         * in (34) and out (39) are single-word names. In Java they are still ordinary identifiers,
         * so they need qualification, such as R2.anim.in, only where another in or out would
         * clash.
         */
        public static final int in = 34;
        public static final int move_left_in_activity = 35;
        public static final int move_left_out_activity = 36;
        public static final int move_right_in_activity = 37;
        public static final int move_right_out_activity = 38;
        public static final int out = 39;
        /**
         * The pickerview_ animations take 40 to 43, and the list ends at start_fullscreen (49).
         * The array group continues directly after it at 50.
         */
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
     * Five array entries take 50 to 54, directly after anim's 49. Their names are used as they
     * stand, and the values say nothing about the array contents.
     */
    public static final class array {
        public static final int car_type = 50;
        public static final int fa_huo_address = 51;
        public static final int permissions = 52;
        public static final int shou_huo_address = 53;
        public static final int zhengzhao = 54;
    }
    /**
     * The attr entries shown run 798 to 863, 66 names in alphabetical order matching their values.
     * These numbers are separate from the styleable entries that share their suffixes.
     */
    public static final class attr {
        /**
         * attr.tickMarkTintMode (798) and AppCompatSeekBar_tickMarkTintMode (3572) are distinct
         * constants, as are attr.tint (799) and AppCompatImageView_tint (3567).
         */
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
        /**
         * toolbarId (816), toolbarNavigationButtonStyle (817) and toolbarStyle (818) differ from
         * their AppCompatTheme_ namesakes at 3711 and 3712.
         */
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
        /**
         * The seven wheelview_ attrs take 847 to 853; each pairs by name with a
         * pickerview_wheelview_ styleable entry 3998 higher.
         */
        public static final int wheelview_dividerColor = 847;
        public static final int wheelview_dividerWidth = 848;
        public static final int wheelview_gravity = 849;
        public static final int wheelview_lineSpacingMultiplier = 850;
        public static final int wheelview_textColorCenter = 851;
        public static final int wheelview_textColorOut = 852;
        public static final int wheelview_textSize = 853;
        /**
         * The window entries end the attr group at 863. They have AppCompatTheme_ counterparts
         * 2862 higher, for example windowNoTitle 863 against 3725.
         */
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
