package com.teldevia.NanYangLogistics;

// The nested styleable holder of R2 with its integer attribute index constants.
public final class R2 {
  /**
   * Every field here is a static final int set from a literal, so each is a compile-time constant.
   * Classes that read one copy its value in when they are compiled, so changing a number here only
   * reaches classes that are compiled again. Being constants, the fields may also appear as switch
   * case labels or annotation element values.
   */
  public static final class styleable {
    /**
     * The Constraint entries take every value from 0xf40 (3904) to 0xf6b (3947), which is 44
     * values for 44 fields. Inserting a field inside this run would need a value that no other
     * field already uses.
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

    public static final int Constraint_layout_editor_absoluteX=0xf5d;

    public static final int Constraint_layout_editor_absoluteY=0xf5e;

    public static final int Constraint_layout_goneMarginBottom=0xf5f;

    public static final int Constraint_layout_goneMarginEnd=0xf60;

    public static final int Constraint_layout_goneMarginLeft=0xf61;

    public static final int Constraint_layout_goneMarginRight=0xf62;

    public static final int Constraint_layout_goneMarginStart=0xf63;

    public static final int Constraint_layout_goneMarginTop=0xf64;

    public static final int Constraint_motionProgress=0xf65;

    public static final int Constraint_motionStagger=0xf66;

    public static final int Constraint_pathMotionArc=0xf67;

    public static final int Constraint_pivotAnchor=0xf68;

    public static final int Constraint_transitionEasing=0xf69;

    public static final int Constraint_transitionPathRotate=0xf6a;

    public static final int Constraint_visibilityMode=0xf6b;

    /**
     * From here to the end of the class, the values cover 0x1039 through 0x115b with no gap and no
     * value used twice. Every constant is therefore unique, and a new one cannot take any value in
     * that range without clashing.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity=0x103b;

    public static final int CoordinatorLayout_Layout_layout_anchor=0x103c;

    public static final int CoordinatorLayout_Layout_layout_anchorGravity=0x103d;

    public static final int CoordinatorLayout_Layout_layout_behavior=0x103e;

    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges=0x103f;

    public static final int CoordinatorLayout_Layout_layout_insetEdge=0x1040;

    public static final int CoordinatorLayout_Layout_layout_keyline=0x1041;

    /**
     * This is the lowest value in the contiguous run, even though it is declared after the
     * CoordinatorLayout_Layout_* fields.
     */
    public static final int CoordinatorLayout_keylines=0x1039;

    public static final int CoordinatorLayout_statusBarBackground=0x103a;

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
     * Compare with MaterialComponentsTheme_bottomSheetDialogTheme below, which has the same suffix
     * but the value 0x115a. Only the full prefixed name tells the two apart.
     */
    public static final int DesignTheme_bottomSheetDialogTheme=0x104b;

    public static final int DesignTheme_bottomSheetStyle=0x104c;

    public static final int DrawerArrowToggle_arrowHeadLength=0x104d;

    public static final int DrawerArrowToggle_arrowShaftLength=0x104e;

    public static final int DrawerArrowToggle_barLength=0x104f;

    public static final int DrawerArrowToggle_color=0x1050;

    public static final int DrawerArrowToggle_drawableSize=0x1051;

    public static final int DrawerArrowToggle_gapBetweenBars=0x1052;

    public static final int DrawerArrowToggle_spinBars=0x1053;

    public static final int DrawerArrowToggle_thickness=0x1054;

    /**
     * The FlexboxLayout_Layout_* fields (0x1060 to 0x1069) are declared before the plain
     * FlexboxLayout fields (0x1055 to 0x105f). Together they fill 0x1055 to 0x1069, which is 21
     * values for 21 fields.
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
     * This field is declared first in its group but holds the group's highest value, 0x1077. The
     * other FloatingActionButton fields hold 0x106a to 0x1076.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide=0x1077;

    /**
     * MaterialButton_backgroundTint (0x114c) shares this suffix but has a different value, so the
     * two cannot be swapped for one another.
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

    public static final int FlowLayout_itemSpacing=0x1078;

    public static final int FlowLayout_lineSpacing=0x1079;

    /**
     * Within FontFamilyFont the android_* values do not follow name order. font is 0x1080,
     * fontWeight 0x1081, fontStyle 0x1082, ttcIndex 0x1083 and fontVariationSettings 0x1084.
     */
    public static final int FontFamilyFont_android_font=0x1080;

    public static final int FontFamilyFont_android_fontStyle=0x1082;

    public static final int FontFamilyFont_android_fontVariationSettings=0x1084;

    public static final int FontFamilyFont_android_fontWeight=0x1081;

    public static final int FontFamilyFont_android_ttcIndex=0x1083;

    /**
     * These fields have no android_ prefix and are separate constants from the android_* ones
     * above, using 0x1085 to 0x1089. For example, FontFamilyFont_font is not the same value as
     * FontFamilyFont_android_font.
     */
    public static final int FontFamilyFont_font=0x1085;

    public static final int FontFamilyFont_fontStyle=0x1086;

    public static final int FontFamilyFont_fontVariationSettings=0x1087;

    public static final int FontFamilyFont_fontWeight=0x1088;

    public static final int FontFamilyFont_ttcIndex=0x1089;

    /**
     * FontFamily (0x107a to 0x107f) is declared after FontFamilyFont but holds lower values,
     * ending just before FontFamilyFont_android_font at 0x1080.
     */
    public static final int FontFamily_fontProviderAuthority=0x107a;

    public static final int FontFamily_fontProviderCerts=0x107b;

    public static final int FontFamily_fontProviderFetchStrategy=0x107c;

    public static final int FontFamily_fontProviderFetchTimeout=0x107d;

    public static final int FontFamily_fontProviderPackage=0x107e;

    public static final int FontFamily_fontProviderQuery=0x107f;

    public static final int ForegroundLinearLayout_android_foreground=0x108a;

    public static final int ForegroundLinearLayout_android_foregroundGravity=0x108b;

    public static final int ForegroundLinearLayout_foregroundInsidePadding=0x108c;

    /**
     * GradientColorItem is declared first but holds 0x1099 and 0x109a. These come directly after
     * the GradientColor fields, which use 0x108d to 0x1098.
     */
    public static final int GradientColorItem_android_color=0x1099;

    public static final int GradientColorItem_android_offset=0x109a;

    /**
     * The GradientColor values follow neither name order nor any visible grouping. startColor is
     * the lowest at 0x108d and endY the highest at 0x1098.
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
     * Within KeyAttribute the android_* values skip around. alpha is 0x10a4, transformPivotX and
     * transformPivotY are 0x10a5 and 0x10a6, and elevation is the last at 0x10af.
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
     * KeyCycle starts at 0x10b6, directly after KeyAttribute_transitionPathRotate at 0x10b5. The
     * groups from here to KeyTrigger sit back to back with no gaps.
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

    public static final int KeyCycle_waveOffset=0x10c6;

    public static final int KeyCycle_wavePeriod=0x10c7;

    public static final int KeyCycle_waveShape=0x10c8;

    public static final int KeyCycle_waveVariesBy=0x10c9;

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
     * The Layout group covers 0x10f4 to 0x1137, which is 68 values for 68 fields. Its lowest value
     * belongs to android_orientation (0x10f4), even though that field is declared later.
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
     * The Layout_layout_constraintGuide_* fields and the Constraint_layout_constraintGuide_*
     * fields near the top differ in value, 0x1110 here against 0xf40. The prefix decides which
     * constant is meant.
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

    public static final int Layout_maxHeight=0x1134;

    public static final int Layout_maxWidth=0x1135;

    public static final int Layout_minHeight=0x1136;

    public static final int Layout_minWidth=0x1137;

    /**
     * The LinearLayoutCompat_Layout_* fields are declared first but hold the top of the group,
     * 0x1141 to 0x1144. The plain LinearLayoutCompat fields below hold 0x1138 to 0x1140.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity=0x1141;

    public static final int LinearLayoutCompat_Layout_android_layout_height=0x1143;

    public static final int LinearLayoutCompat_Layout_android_layout_weight=0x1144;

    public static final int LinearLayoutCompat_Layout_android_layout_width=0x1142;

    public static final int LinearLayoutCompat_android_baselineAligned=0x113a;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex=0x113b;

    /**
     * android_gravity (0x1138) is the lowest LinearLayoutCompat value, even though three fields
     * are declared before it.
     */
    public static final int LinearLayoutCompat_android_gravity=0x1138;

    public static final int LinearLayoutCompat_android_orientation=0x1139;

    public static final int LinearLayoutCompat_android_weightSum=0x113c;

    public static final int LinearLayoutCompat_divider=0x113d;

    public static final int LinearLayoutCompat_dividerPadding=0x113e;

    public static final int LinearLayoutCompat_measureWithLargestChild=0x113f;

    public static final int LinearLayoutCompat_showDividers=0x1140;

    public static final int ListPopupWindow_android_dropDownHorizontalOffset=0x1145;

    public static final int ListPopupWindow_android_dropDownVerticalOffset=0x1146;

    public static final int MDRootLayout_md_reduce_padding_no_title_no_buttons=0x1147;

    /**
     * The MaterialButton inset values run left 0x1148, right 0x1149, top 0x114a, bottom 0x114b.
     * They do not follow the alphabetical order of the declarations.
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

    public static final int MaterialButton_strokeColor=0x1156;

    public static final int MaterialButton_strokeWidth=0x1157;

    public static final int MaterialCardView_strokeColor=0x1158;

    public static final int MaterialCardView_strokeWidth=0x1159;

    /**
     * This is the highest value in the class, 0x115b being one after it. It shares its suffix with
     * DesignTheme_bottomSheetDialogTheme (0x104b), but the two are distinct constants.
     */
    public static final int MaterialComponentsTheme_bottomSheetDialogTheme=0x115a;

    public static final int MaterialComponentsTheme_bottomSheetStyle=0x115b;
  }
}
