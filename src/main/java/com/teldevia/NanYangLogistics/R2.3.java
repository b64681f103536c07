package com.teldevia.NanYangLogistics;

/**
 * Every field in the nested classes is a static final int with a constant initializer, so each is
 * a compile-time constant. Other classes get the literal number copied in when they are compiled,
 * and they can use these fields in annotation attributes and switch case labels. After changing
 * any value, recompile every class that reads it, or that class keeps the old number.
 */
public final class R2 {
	
	
    /**
     * Values in this class form one unbroken run from 4783 to 4851, which is 69 entries. Names
     * sharing a prefix, such as Toolbar_, sit in one consecutive block. A new entry needs a number
     * not already used here. Reusing one makes two names equal, and a switch with case labels for
     * both fails to compile as a duplicate case label.
     */
    public static final class styleable {
    	
        /**
         * The Toolbar block covers 4783 to 4806 and the next block starts at 4807. An extra
         * Toolbar entry cannot take 4807 without clashing with Transform_android_transformPivotX.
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
         * The Transform values do not follow the alphabetical order of the names. In numeric order
         * they run transformPivotX and transformPivotY (4807, 4808), translationX and translationY
         * (4809, 4810), scaleX and scaleY (4811, 4812), rotation, rotationX and rotationY (4813 to
         * 4815), translationZ (4816) and elevation (4817). Keep each number with its own name when
         * lines are sorted or moved. Renumbering them to match the source order would quietly
         * change the value every reader of these fields gets.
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
        public static final int Transition_android_id = 4818;
        public static final int Transition_autoTransition = 4819;
        public static final int Transition_constraintSetEnd = 4820;
        public static final int Transition_constraintSetStart = 4821;
        public static final int Transition_duration = 4822;
        public static final int Transition_layoutDuringTransition = 4823;
        public static final int Transition_motionInterpolator = 4824;
        public static final int Transition_pathMotionArc = 4825;
        public static final int Transition_staggered = 4826;
        public static final int Transition_transitionDisable = 4827;
        public static final int Transition_transitionFlags = 4828;
        public static final int Variant_constraints = 4829;
        public static final int Variant_region_heightLessThan = 4830;
        public static final int Variant_region_heightMoreThan = 4831;
        public static final int Variant_region_widthLessThan = 4832;
        public static final int Variant_region_widthMoreThan = 4833;
        
        /**
         * android_theme and android_focusable (4834, 4835) come before paddingEnd and paddingStart
         * (4836, 4837). Callers compile against the values, not against the position in the file.
         */
        public static final int View_android_theme = 4834;
        public static final int View_android_focusable = 4835;
        public static final int View_paddingEnd = 4836;
        public static final int View_paddingStart = 4837;
        public static final int View_theme = 4838;
        
        public static final int ViewBackgroundHelper_android_background = 4839;
        public static final int ViewBackgroundHelper_backgroundTint = 4840;
        public static final int ViewBackgroundHelper_backgroundTintMode = 4841;
        
        public static final int ViewStubCompat_android_id = 4842;
        /**
         * As in Transform, the numeric order here is android_id (4842), android_layout (4843),
         * android_inflatedId (4844), which is not the order of declaration. Moving a line is
         * harmless, but swapping two values is not.
         */
        public static final int ViewStubCompat_android_inflatedId = 4844;
        public static final int ViewStubCompat_android_layout = 4843;
        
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
		 * The style values run without gaps from 2948 to 3176, which is 229 entries. They do not
		 * overlap the styleable range of 4783 to 4851, so within this file a number alone
		 * identifies one field. The same uniqueness rule applies here: a reused number makes two
		 * styles indistinguishable to any code that compares these ints.
		 */
		public static final int AlertDialog_AppCompat = 2948;
		public static final int AlertDialog_AppCompat_Light = 2949;
		public static final int Animation_AppCompat_Dialog = 2950;
		public static final int Animation_AppCompat_DropDownUp = 2951;
		public static final int Animation_AppCompat_Tooltip = 2952;
		public static final int Animation_Design_BottomSheetDialog = 2953;
		
		/**
		 * The AppTheme entries take 2954 to 2957, between the Animation and Base entries. Adding a
		 * style here must not renumber the fields that follow. Every value after this point is
		 * already compiled into its callers.
		 */
		public static final int AppTheme = 2954;
		public static final int AppTheme_AppBarOverlay = 2955;
		public static final int AppTheme_NoActionBar = 2956;
		public static final int AppTheme_PopupOverlay = 2957;
		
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
		 * The Base_V14, Base_V21 to Base_V28 and Base_V7 groups take 3054 to 3084 in the order
		 * they appear. As a result, the Base_V7 numbers (3077 to 3084) lie above the Base_V28 ones
		 * (3075, 3076). Numbers follow the position in the file, not the digits in the names.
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
		
		public static final int CardView = 3147;
		public static final int CardView_Dark = 3148;
		public static final int CardView_Light = 3149;
		
		public static final int Chuck_TextAppearance_Label = 3150;
		public static final int Chuck_TextAppearance_ListItem = 3151;
		public static final int Chuck_TextAppearance_TransactionTitle = 3152;
		public static final int Chuck_TextAppearance_Value = 3153;
		public static final int Chuck_Theme = 3154;
		
		public static final int MD_ActionButton = 3155;
		public static final int MD_ActionButton_Text = 3156;
		public static final int MD_ActionButtonStacked = 3157;
		public static final int MD_Dark = 3158;
		public static final int MD_Light = 3159;
		public static final int MD_WindowAnimation = 3160;
		
		public static final int MyCheckBox = 3161;
		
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
		
		/**
		 * At 3176, this is the highest style value in the class. Any new style number must avoid
		 * 2948 to 3176 as well as the styleable range.
		 */
		public static final int RtlOverlay_DialogWindowTitle_AppCompat = 3176;
		
	}
}
