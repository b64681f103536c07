package com.teldevia.NanYangLogistics;

/**
 * R2 holds only nested constant holders. Since it is final, it cannot be subclassed, and its
 * fields are read statically, as in R2.style.Theme_AppCompat.
 */
public final class R2 {

    /**
     * Every field here is a static final int set from a literal, so each one is a compile-time
     * constant. Javac copies the number into every class that reads it, so changing a value here
     * does not reach already-compiled callers until they are rebuilt too. Because they are
     * constants, these fields can serve as annotation arguments and switch case labels. A field
     * set from a method call or another non-constant expression would lose that and stop compiling
     * in those places.
     */
    public static final class style {
        /**
         * Values run from 3177 here to 3457 at the last field, one per field with no gap: 281
         * fields for 281 numbers. Keep every value distinct. Two fields with the same number used
         * as case labels in one switch fail to compile as duplicate labels, and as annotation
         * arguments they could not be told apart.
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
         * These three names carry no prefix, unlike their neighbours, yet they stay in the same
         * unbroken numbering run: 3193, 3194, 3195.
         */
        public static final int TabLayoutTextSize=3193;
        public static final int TabLayoutTextSize1=3194;
        public static final int TabLayoutTextStyle=3195;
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
        public static final int Theme_AppCompat=3280;
        public static final int Theme_AppCompat_CompactMenu=3281;
        public static final int Theme_AppCompat_DayNight=3282;
        public static final int Theme_AppCompat_DayNight_DarkActionBar=3283;
        /**
         * From here on, declaration order and numeric order part ways in small groups. Dialog is
         * 3284, and DialogWhenLarge (3287) is declared next, followed by Dialog_Alert (3285) and
         * Dialog_MinWidth (3286). Code that assumes a field's value is the previous field's value
         * plus one breaks at these spots, so read each value by name.
         */
        public static final int Theme_AppCompat_DayNight_Dialog=3284;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=3287;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=3285;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=3286;
        public static final int Theme_AppCompat_DayNight_NoActionBar=3288;
        /**
         * Same split: Dialog 3289, DialogWhenLarge 3292, Dialog_Alert 3290, Dialog_MinWidth 3291.
         */
        public static final int Theme_AppCompat_Dialog=3289;
        public static final int Theme_AppCompat_DialogWhenLarge=3292;
        public static final int Theme_AppCompat_Dialog_Alert=3290;
        public static final int Theme_AppCompat_Dialog_MinWidth=3291;
        public static final int Theme_AppCompat_Empty=3293;
        public static final int Theme_AppCompat_Light=3294;
        public static final int Theme_AppCompat_Light_DarkActionBar=3295;
        /**
         * Same split: Light_Dialog 3296, Light_DialogWhenLarge 3299, then 3297 and 3298.
         */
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
        /**
         * Same split: 3312, then DialogWhenLarge 3315, then Dialog_Alert 3313 and Dialog_MinWidth
         * 3314.
         */
        public static final int Theme_MaterialComponents_Dialog=3312;
        public static final int Theme_MaterialComponents_DialogWhenLarge=3315;
        public static final int Theme_MaterialComponents_Dialog_Alert=3313;
        public static final int Theme_MaterialComponents_Dialog_MinWidth=3314;
        public static final int Theme_MaterialComponents_Light=3316;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog=3317;
        public static final int Theme_MaterialComponents_Light_Bridge=3318;
        public static final int Theme_MaterialComponents_Light_DarkActionBar=3319;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=3320;
        /**
         * Same split: 3321, then 3324, then 3322 and 3323.
         */
        public static final int Theme_MaterialComponents_Light_Dialog=3321;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge=3324;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert=3322;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=3323;
        public static final int Theme_MaterialComponents_Light_NoActionBar=3325;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=3326;
        public static final int Theme_MaterialComponents_NoActionBar=3327;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge=3328;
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
        /**
         * Button is 3361, but ButtonBar (3367) and ButtonBar_AlertDialog (3368) are declared
         * before the Button_ variants, which hold 3362 through 3366. CompoundButton_CheckBox then
         * resumes at 3369, so the run as a whole still has no gap.
         */
        public static final int Widget_AppCompat_Button=3361;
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
        /**
         * This is the highest value, 3457. A field added anywhere in this class needs a number not
         * already used above.
         */
        public static final int Widget_MaterialComponents_NavigationView=3457;
    }
}
