package com.telnevel.yibailian;

public final class R {

  public static final class anim {
    public static final int activity_close_right_in = 0x7f040000;
    public static final int activity_close_right_out = 0x7f040001;
    public static final int activity_in = 0x7f040002;
    public static final int activity_open_left_in = 0x7f040003;
    public static final int activity_open_right_out = 0x7f040004;
    public static final int activity_out = 0x7f040005;
  }

  public static final class array {
    public static final int google_colors = 0x7f080000;
  }

  public static final class attr {
    public static final int SwipeBackLayoutStyle = 0x7f010000;
    /**  =====layout_constraint======
     */
    public static final int layout_constraintGuide_begin = 0x7f010001;
    public static final int layout_constraintGuide_end = 0x7f010002;
    public static final int layout_constraintGuide_percent = 0x7f010003;
    public static final int layout_constraintLeft_toLeftOf = 0x7f010004;
    public static final int layout_constraintLeft_toRightOf = 0x7f010005;
    public static final int layout_constraintRight_toLeftOf = 0x7f010006;
    public static final int layout_constraintRight_toRightOf = 0x7f010007;
    public static final int layout_constraintTop_toTopOf = 0x7f010008;
    public static final int layout_constraintTop_toBottomOf = 0x7f010009;
    public static final int layout_constraintBottom_toTopOf = 0x7f01000a;
    public static final int layout_constraintBottom_toBottomOf = 0x7f01000b;
    public static final int layout_constraintBaseline_toBaselineOf = 0x7f01000c;
    public static final int layout_constraintStart_toEndOf = 0x7f01000d;
    public static final int layout_constraintStart_toStartOf = 0x7f01000e;
    public static final int layout_constraintEnd_toStartOf = 0x7f01000f;
    public static final int layout_constraintEnd_toEndOf = 0x7f010010;
    public static final int layout_constraintHorizontal_bias = 0x7f010011;
    public static final int layout_constraintVertical_bias = 0x7f010012;
    public static final int layout_constraintLeft_creator = 0x7f010013;
    public static final int layout_constraintTop_creator = 0x7f010014;
    public static final int layout_constraintRight_creator = 0x7f010015;
    public static final int layout_constraintBottom_creator = 0x7f010016;
    public static final int layout_constraintBaseline_creator = 0x7f010017;
    public static final int layout_constraintDimensionRatio = 0x7f010018;
    public static final int layout_editor_absoluteX = 0x7f010019;
    public static final int layout_editor_absoluteY = 0x7f01001a;
    public static final int effect = 0x7f01001b;
    public static final int style = 0x7f01001c;
    public static final int outlineEnabled = 0x7f01001e;
    public static final int fadeEnabled = 0x7f01001d;
    public static final int outlineColor = 0x7f01001f;
    /** ********************PagerSlidingTabStrip*********************
 
     */
    public static final int pstsIndicatorColor = 0x7f010025;
    public static final int pstsUnderlineColor = 0x7f010026;
    public static final int pstsDividerColor = 0x7f010027;
    public static final int pstsIndicatorHeight = 0x7f010028;
    public static final int pstsUnderlineHeight = 0x7f010029;
    public static final int pstsDividerPadding = 0x7f01002a;
    public static final int pstsTabPaddingLeftRight = 0x7f01002b;
    public static final int pstsScrollOffset = 0x7f01002c;
    public static final int pstsTabBackground = 0x7f01002d;
    public static final int pstsShouldExpand = 0x7f01002e;
    public static final int pstsTextAllCaps = 0x7f01002f;
    public static final int selectedTabTextColor = 0x7f010030;
    public static final int colors = 0x7f010032;
    public static final int type = 0x7f010031;
    public static final int adapterViewBackground = 0x7f010033;
    public static final int headerBackground = 0x7f010034;
    public static final int headerTextColor = 0x7f010035;
    public static final int mode = 0x7f010036;
    public static final int CodeCount = 0x7f010043;
    public static final int PointNumber = 0x7f010044;
    public static final int LineNumber = 0x7f010045;
    public static final int CodeTextSize = 0x7f010046;
    public static final int BackGround = 0x7f010047;
    public static final int num = 0x7f010048;
    public static final int maxWidth = 0x7f010038;
    public static final int minWidth = 0x7f010037;
    public static final int penColor = 0x7f010039;
    public static final int velocityFilterWeight = 0x7f01003a;
    public static final int edge_size = 0x7f01003b;
    public static final int edge_flag = 0x7f01003c;
    public static final int shadow_left = 0x7f01003d;
    public static final int shadow_right = 0x7f01003e;
    public static final int shadow_bottom = 0x7f01003f;
    public static final int titleContent = 0x7f010040;
    public static final int titleStyle = 0x7f010041;
    public static final int titleColor = 0x7f010042;
    public static final int lineColor = 0x7f010020;
    public static final int lineWidth = 0x7f010021;
    public static final int distance = 0x7f010022;
    public static final int startAngle = 0x7f010023;
    public static final int chartStyle = 0x7f010024;
  }

  public static final class color {
    public static final int LKblue = 0x7f090000;
    public static final int account_gray = 0x7f090001;
    public static final int account_white_layout_bg = 0x7f090002;
    public static final int angel_red = 0x7f090003;
    public static final int app_bg = 0x7f090004;
    public static final int app_color = 0x7f090005;
    public static final int backgroud_color = 0x7f090006;
    public static final int background_tab_pressed = 0x7f090007;
    public static final int black = 0x7f090008;
    public static final int black21 = 0x7f090009;
    public static final int blue = 0x7f09000a;
    public static final int blue_500 = 0x7f09000b;
    public static final int brown = 0x7f09000c;
    public static final int btn_blue_normal = 0x7f09000d;
    public static final int btn_blue_press = 0x7f09000e;
    public static final int btn_disable = 0x7f09000f;
    public static final int btn_press_color_gray = 0x7f090010;
    public static final int colorAccent = 0x7f090011;
    public static final int colorPrimary = 0x7f090012;
    public static final int colorPrimaryDark = 0x7f090013;
    public static final int color_line = 0x7f090014;
    public static final int color_pos = 0x7f090015;
    public static final int color_qr = 0x7f090016;
    public static final int color_shou = 0x7f090017;
    public static final int color_widget = 0x7f090018;
    public static final int content_textcolor = 0x7f090019;
    public static final int content_title = 0x7f09001a;
    public static final int contents_text = 0x7f09001b;
    public static final int cutline = 0x7f09001c;
    public static final int darkGray = 0x7f09001d;
    public static final int darkgray = 0x7f09001e;
    public static final int deeppink = 0x7f09001f;
    public static final int disable_textcolor = 0x7f090020;
    public static final int dividers = 0x7f090021;
    public static final int encode_view = 0x7f090022;
    public static final int gray = 0x7f090023;
    public static final int gray_athor = 0x7f090024;
    public static final int grayline = 0x7f090025;
    public static final int green = 0x7f090026;
    public static final int grey = 0x7f090027;
    public static final int grid_line_color = 0x7f090028;
    public static final int help_button_view = 0x7f090029;
    public static final int help_view = 0x7f09002a;
    public static final int holo_blue = 0x7f09002b;
    public static final int htjc_bg_blue = 0x7f09002c;
    public static final int htjc_bg_green = 0x7f09002d;
    public static final int htjc_black = 0x7f09002e;
    public static final int htjc_blue = 0x7f09002f;
    public static final int htjc_green = 0x7f090030;
    public static final int htjc_live_bg = 0x7f090031;
    public static final int htjc_main_bg = 0x7f090032;
    public static final int htjc_orange = 0x7f090033;
    public static final int htjc_progress_color = 0x7f090034;
    public static final int htjc_red = 0x7f090035;
    public static final int htjc_round_color = 0x7f090036;
    public static final int htjc_title_bg = 0x7f090037;
    public static final int htjc_transparent = 0x7f090038;
    public static final int htjc_txt_black = 0x7f090039;
    public static final int htjc_txt_blue = 0x7f09003a;
    public static final int htjc_white = 0x7f09003b;
    public static final int item_gray = 0x7f09003c;
    public static final int kuaijie = 0x7f09003d;
    public static final int lightGray = 0x7f09003e;
    public static final int lightgray = 0x7f09003f;
    public static final int line_color = 0x7f090040;
    public static final int login_regist_pink = 0x7f090041;
    public static final int mcc_gray = 0x7f090042;
    public static final int orange = 0x7f090043;
    public static final int pink = 0x7f090044;
    public static final int possible_result_points = 0x7f090045;
    public static final int qrcode_bg = 0x7f090046;
    public static final int qrcode_getherding_bg = 0x7f090047;
    public static final int qrcode_order_blue = 0x7f090048;
    public static final int red = 0x7f090049;
    public static final int redbag = 0x7f09004a;
    public static final int regBackGround = 0x7f09004b;
    public static final int regBlue = 0x7f09004c;
    public static final int reseda = 0x7f09004d;
    public static final int result_image_border = 0x7f09004e;
    public static final int result_minor_text = 0x7f09004f;
    public static final int result_points = 0x7f090050;
    public static final int result_text = 0x7f090051;
    public static final int result_view = 0x7f090052;
    public static final int sbc_header_text = 0x7f090053;
    public static final int sbc_header_view = 0x7f090054;
    public static final int sbc_layout_view = 0x7f090055;
    public static final int sbc_list_item = 0x7f090056;
    public static final int sbc_page_number_text = 0x7f090057;
    public static final int sbc_snippet_text = 0x7f090058;
    public static final int selector_color_blue_white = 0x7f090074;
    public static final int selector_color_white_gray = 0x7f090075;
    public static final int share_code_yellow = 0x7f090059;
    public static final int share_text = 0x7f09005a;
    public static final int share_view = 0x7f09005b;
    public static final int status_text = 0x7f09005c;
    public static final int status_view = 0x7f09005d;
    public static final int tab_bg_color = 0x7f09005e;
    public static final int tab_login_textcolor_selector = 0x7f090076;
    public static final int tab_text = 0x7f090077;
    public static final int tab_text_color = 0x7f09005f;
    public static final int tab_text_gray = 0x7f090060;
    public static final int tab_textcolor_selector = 0x7f090078;
    public static final int text_background = 0x7f090061;
    public static final int textblack = 0x7f090062;
    public static final int timeline_grey = 0x7f090063;
    public static final int timeline_yellow = 0x7f090064;
    public static final int tipcolor = 0x7f090065;
    public static final int title_textcolor = 0x7f090066;
    public static final int titlebar_background = 0x7f090067;
    public static final int tradelist_green = 0x7f090068;
    public static final int tradelist_red = 0x7f090069;
    public static final int transparent = 0x7f09006a;
    public static final int transparent_back = 0x7f09006b;
    public static final int tv_grey = 0x7f09006c;
    public static final int viewfinder_box = 0x7f09006d;
    public static final int viewfinder_frame = 0x7f09006e;
    public static final int viewfinder_laser = 0x7f09006f;
    public static final int viewfinder_mask = 0x7f090070;
    public static final int violet = 0x7f090071;
    public static final int white = 0x7f090072;
    public static final int yellow = 0x7f090073;
  }

  public static final class dimen {
    public static final int activity_horizontal_margin = 0x7f0a0000;
    public static final int activity_vertical_margin = 0x7f0a0001;
    public static final int font_size_10 = 0x7f0a0002;
    public static final int font_size_12 = 0x7f0a0003;
    public static final int font_size_14 = 0x7f0a0004;
    public static final int font_size_16 = 0x7f0a0005;
    public static final int font_size_18 = 0x7f0a0006;
    public static final int font_size_20 = 0x7f0a0007;
    public static final int font_size_22 = 0x7f0a0008;
    public static final int font_size_25 = 0x7f0a0009;
    public static final int font_size_36 = 0x7f0a000a;
    public static final int htjc_activity_horizontal_margin = 0x7f0a000b;
    public static final int htjc_activity_vertical_margin = 0x7f0a000c;
    public static final int htjc_btn_back = 0x7f0a000d;
    public static final int htjc_btn_start = 0x7f0a000e;
    public static final int htjc_img_marginleft = 0x7f0a000f;
    public static final int htjc_img_range_bg_layout_height = 0x7f0a0010;
    public static final int htjc_img_range_bg_layout_margin_bottom = 0x7f0a0011;
    public static final int htjc_img_range_bg_layout_margin_left = 0x7f0a0012;
    public static final int htjc_img_range_bg_layout_margin_right = 0x7f0a0013;
    public static final int htjc_img_range_bg_layout_margin_top = 0x7f0a0014;
    public static final int htjc_img_range_bg_layout_width = 0x7f0a0015;
    public static final int htjc_img_start_margintop = 0x7f0a0016;
    public static final int htjc_img_start_size = 0x7f0a0017;
    public static final int htjc_img_success_size = 0x7f0a0018;
    public static final int htjc_live_detect_main_title_height = 0x7f0a0019;
    public static final int htjc_ll_margintop = 0x7f0a001a;
    public static final int htjc_remind_textsize = 0x7f0a001b;
    public static final int htjc_title_margintop = 0x7f0a001c;
    public static final int htjc_title_textsize = 0x7f0a001d;
    public static final int huge = 0x7f0a001e;
    public static final int large = 0x7f0a001f;
    public static final int medium = 0x7f0a0020;
    public static final int micro = 0x7f0a0021;
    public static final int small = 0x7f0a0022;
    public static final int smaller = 0x7f0a0023;
    public static final int view_size_1 = 0x7f0a0024;
    public static final int view_size_10 = 0x7f0a0025;
    public static final int view_size_130 = 0x7f0a0026;
    public static final int view_size_15 = 0x7f0a0027;
    public static final int view_size_20 = 0x7f0a0028;
    public static final int view_size_200 = 0x7f0a0029;
    public static final int view_size_24 = 0x7f0a002a;
    public static final int view_size_240 = 0x7f0a002b;
    public static final int view_size_30 = 0x7f0a002c;
    public static final int view_size_320 = 0x7f0a002d;
    public static final int view_size_40 = 0x7f0a002e;
    public static final int view_size_44 = 0x7f0a002f;
    public static final int view_size_48 = 0x7f0a0030;
    public static final int view_size_5 = 0x7f0a0031;
    public static final int view_size_50 = 0x7f0a0032;
    public static final int view_size_60 = 0x7f0a0033;
    public static final int view_size_8 = 0x7f0a0034;
    public static final int xlarge = 0x7f0a0035;
  }

  public static final class drawable {
    public static final int anim_loading = 0x7f020000;
    public static final int back = 0x7f020001;
    public static final int back48 = 0x7f020002;
    public static final int background_tab = 0x7f020003;
    public static final int bg_commondialog = 0x7f020004;
    public static final int border = 0x7f020005;
    public static final int btn_gb = 0x7f020006;
    public static final int corner_textview = 0x7f020007;
    public static final int cust_shape_blue = 0x7f020008;
    public static final int cust_shape_gray = 0x7f020009;
    public static final int cust_shape_orange = 0x7f02000a;
    public static final int cust_shape_white = 0x7f02000b;
    public static final int dialog_wechat_friend = 0x7f02000c;
    public static final int dialog_wechat_friend_pressed = 0x7f02000d;
    public static final int dialog_wechat_friend_selector = 0x7f02000e;
    public static final int dialog_wechat_moment = 0x7f02000f;
    public static final int dialog_wechat_moment_pressed = 0x7f020010;
    public static final int dialog_wechat_moment_selector = 0x7f020011;
    public static final int drawable_toast = 0x7f020012;
    public static final int flash = 0x7f020013;
    public static final int flashon = 0x7f020014;
    public static final int htjc_anim_livedetect_flickering = 0x7f020015;
    public static final int htjc_anim_livedetect_succeed = 0x7f020016;
    public static final int htjc_bagpic = 0x7f020017;
    public static final int htjc_blink_close = 0x7f020018;
    public static final int htjc_btn_again = 0x7f020019;
    public static final int htjc_btn_again_hover = 0x7f02001a;
    public static final int htjc_btn_again_selector = 0x7f02001b;
    public static final int htjc_btn_return = 0x7f02001c;
    public static final int htjc_btn_return_hover = 0x7f02001d;
    public static final int htjc_btn_return_selector = 0x7f02001e;
    public static final int htjc_btn_start = 0x7f02001f;
    public static final int htjc_dark = 0x7f020020;
    public static final int htjc_down = 0x7f020021;
    public static final int htjc_fail = 0x7f020022;
    public static final int htjc_fail_face = 0x7f020023;
    public static final int htjc_hazy_blue = 0x7f020024;
    public static final int htjc_hazy_face = 0x7f020025;
    public static final int htjc_ic_launcher = 0x7f020026;
    public static final int htjc_img = 0x7f020027;
    public static final int htjc_img_count_1 = 0x7f020028;
    public static final int htjc_img_count_2 = 0x7f020029;
    public static final int htjc_img_count_3 = 0x7f02002a;
    public static final int htjc_img_dialog_bg = 0x7f02002b;
    public static final int htjc_img_dialog_bg_1 = 0x7f02002c;
    public static final int htjc_img_error_bg = 0x7f02002d;
    public static final int htjc_img_error_bg_1 = 0x7f02002e;
    public static final int htjc_img_info_bg = 0x7f02002f;
    public static final int htjc_img_info_bg_1 = 0x7f020030;
    public static final int htjc_img_look_bg = 0x7f020031;
    public static final int htjc_img_look_bg_1 = 0x7f020032;
    public static final int htjc_img_succeed_0 = 0x7f020033;
    public static final int htjc_img_succeed_1 = 0x7f020034;
    public static final int htjc_img_succeed_2 = 0x7f020035;
    public static final int htjc_img_succeed_3 = 0x7f020036;
    public static final int htjc_img_succeed_4 = 0x7f020037;
    public static final int htjc_img_succeed_5 = 0x7f020038;
    public static final int htjc_img_succeed_bg = 0x7f020039;
    public static final int htjc_img_succeed_bg_1 = 0x7f02003a;
    public static final int htjc_img_success = 0x7f02003b;
    public static final int htjc_img_titleinfo_bg = 0x7f02003c;
    public static final int htjc_img_wait = 0x7f02003d;
    public static final int htjc_img_waitingbg = 0x7f02003e;
    public static final int htjc_img_waitingbg1 = 0x7f02003f;
    public static final int htjc_left = 0x7f020040;
    public static final int htjc_line2 = 0x7f020041;
    public static final int htjc_live_rocket = 0x7f020042;
    public static final int htjc_main_dcim = 0x7f020043;
    public static final int htjc_main_dcim_hover = 0x7f020044;
    public static final int htjc_main_dcim_selector = 0x7f020045;
    public static final int htjc_main_face = 0x7f020046;
    public static final int htjc_main_face_frame = 0x7f020047;
    public static final int htjc_main_glasses = 0x7f020048;
    public static final int htjc_main_start = 0x7f020049;
    public static final int htjc_main_start_bak = 0x7f02004a;
    public static final int htjc_main_start_hover = 0x7f02004b;
    public static final int htjc_main_start_hover_bak = 0x7f02004c;
    public static final int htjc_main_start_selector = 0x7f02004d;
    public static final int htjc_main_sun = 0x7f02004e;
    public static final int htjc_miaodaianim = 0x7f02004f;
    public static final int htjc_miaodaianimblink = 0x7f020050;
    public static final int htjc_miaodaianimleft = 0x7f020051;
    public static final int htjc_miaodaianimnod = 0x7f020052;
    public static final int htjc_miaodaianimopenmouth = 0x7f020053;
    public static final int htjc_miaodaianimright = 0x7f020054;
    public static final int htjc_music_list_edit_checkbox_normal = 0x7f020055;
    public static final int htjc_music_list_edit_checkbox_pressed = 0x7f020056;
    public static final int htjc_normal = 0x7f020057;
    public static final int htjc_openmouth_open = 0x7f020058;
    public static final int htjc_progress1 = 0x7f020059;
    public static final int htjc_progress2 = 0x7f02005a;
    public static final int htjc_progress_horizontal = 0x7f02005b;
    public static final int htjc_remind_bg = 0x7f02005c;
    public static final int htjc_remind_bg_bak = 0x7f02005d;
    public static final int htjc_right = 0x7f02005e;
    public static final int htjc_slog = 0x7f02005f;
    public static final int htjc_success = 0x7f020060;
    public static final int htjc_success_frame = 0x7f020061;
    public static final int htjc_title_return = 0x7f020062;
    public static final int htjc_up = 0x7f020063;
    public static final int htjc_waiting_anim = 0x7f020064;
    public static final int icon = 0x7f020065;
    public static final int icon_bg_login = 0x7f020066;
    public static final int icon_btn_main = 0x7f020067;
    public static final int icon_btn_msgcode = 0x7f020068;
    public static final int icon_close = 0x7f020069;
    public static final int icon_login_foucs = 0x7f02006a;
    public static final int icon_login_logo = 0x7f02006b;
    public static final int icon_login_pic_code = 0x7f02006c;
    public static final int icon_login_pwd = 0x7f02006d;
    public static final int icon_registe_msgcode = 0x7f02006e;
    public static final int icon_registe_proxy_mobile = 0x7f02006f;
    public static final int icon_user_mobile = 0x7f020070;
    public static final int loadingpage_light = 0x7f020071;
    public static final int loadingpage_normal = 0x7f020072;
    public static final int main_icon_select = 0x7f020073;
    public static final int main_icon_shape = 0x7f020074;
    public static final int main_icon_shape_pressed = 0x7f020075;
    public static final int photo = 0x7f020076;
    public static final int qidong = 0x7f020077;
    public static final int reg_face = 0x7f020078;
    public static final int reg_face_ok = 0x7f020079;
    public static final int reg_hand = 0x7f02007a;
    public static final int reg_idcard_back = 0x7f02007b;
    public static final int reg_idcard_back_ok = 0x7f02007c;
    public static final int reg_idcard_font = 0x7f02007d;
    public static final int reg_idcard_font_ok = 0x7f02007e;
    public static final int scan_line_portrait = 0x7f02007f;
    public static final int selector_btn_main = 0x7f020080;
    public static final int selector_btn_msgcode = 0x7f020081;
    public static final int shanping = 0x7f020082;
    public static final int shap_edittext_grayline = 0x7f020083;
    public static final int share_icon_bg = 0x7f020084;
    public static final int share_icon_btn = 0x7f020085;
    public static final int share_icon_content = 0x7f020086;
    public static final int share_icon_qrcode = 0x7f020087;
    public static final int tab_account_selector = 0x7f020088;
    public static final int textview_shape = 0x7f020089;
    public static final int textview_shape_blue_gray = 0x7f02008a;
    public static final int textview_shape_blue_transparent = 0x7f02008b;
    public static final int titlebar_back = 0x7f02008c;
    public static final int toast_ok = 0x7f02008d;
    public static final int transparent = 0x7f02008e;
    public static final int y_1 = 0x7f02008f;
    public static final int y_2 = 0x7f020090;
    public static final int y_3 = 0x7f020091;
    public static final int yidaoboshi = 0x7f020092;
    public static final int yidaoboshi96 = 0x7f020093;
  }

  public static final class id {
    public static final int ANNULAR = 0x7f0b0021;
    public static final int FANSHAPE = 0x7f0b0022;
    public static final int IDpreview_view = 0x7f0b00aa;
    public static final int accordion = 0x7f0b000e;
    public static final int add_card = 0x7f0b0085;
    public static final int all = 0x7f0b002a;
    public static final int auto_focus = 0x7f0b0000;
    public static final int both = 0x7f0b0027;
    public static final int bottom = 0x7f0b002b;
    public static final int btn_bca_next = 0x7f0b0065;
    public static final int btn_getverify = 0x7f0b006a;
    public static final int btn_login = 0x7f0b003d;
    public static final int btn_registe = 0x7f0b006c;
    public static final int btn_vip_update = 0x7f0b0075;
    public static final int cancel = 0x7f0b00b6;
    public static final int chrome_webView = 0x7f0b0034;
    public static final int circles = 0x7f0b0023;
    public static final int common_dialogprogress = 0x7f0b0080;
    public static final int common_title_back = 0x7f0b006f;
    public static final int common_title_background = 0x7f0b0081;
    public static final int common_title_iv_btnback_des = 0x7f0b0070;
    public static final int common_title_iv_help = 0x7f0b0084;
    public static final int common_title_more = 0x7f0b0083;
    public static final int common_title_name = 0x7f0b0071;
    public static final int common_title_tv_btnback_des = 0x7f0b0082;
    public static final int content = 0x7f0b00b5;
    public static final int contentLabel = 0x7f0b00b9;
    public static final int cube = 0x7f0b000f;
    public static final int cubein = 0x7f0b0016;
    public static final int cubeout = 0x7f0b0017;
    public static final int decode = 0x7f0b0001;
    public static final int decode_failed = 0x7f0b0002;
    public static final int decode_succeeded = 0x7f0b0003;
    public static final int def = 0x7f0b0010;
    public static final int depthPage = 0x7f0b0011;
    public static final int dialog_generic_btn_button1 = 0x7f0b007d;
    public static final int dialog_generic_btn_button2 = 0x7f0b007e;
    public static final int dialog_generic_btn_button3 = 0x7f0b007f;
    public static final int dialog_generic_htv_message = 0x7f0b007b;
    public static final int dialog_generic_htv_title = 0x7f0b0079;
    public static final int dialog_generic_layout_bottom = 0x7f0b007c;
    public static final int dialog_generic_layout_content = 0x7f0b007a;
    public static final int dialog_generic_layout_root = 0x7f0b0076;
    public static final int dialog_generic_layout_title = 0x7f0b0078;
    public static final int dialog_generic_layout_top = 0x7f0b0077;
    public static final int encode_failed = 0x7f0b0004;
    public static final int encode_succeeded = 0x7f0b0005;
    public static final int et_login_mobile = 0x7f0b00ab;
    public static final int et_login_pwd = 0x7f0b00ac;
    public static final int et_msglogin_mobile = 0x7f0b00b0;
    public static final int et_msglogin_msgcode = 0x7f0b00b3;
    public static final int et_msglogin_verifycode = 0x7f0b00b1;
    public static final int et_regist_mobile = 0x7f0b0068;
    public static final int et_regist_msgcode = 0x7f0b0069;
    public static final int et_regist_proxy_mobile = 0x7f0b0067;
    public static final int et_verifycode = 0x7f0b00ad;
    public static final int fl_id = 0x7f0b00a9;
    public static final int fl_rocket = 0x7f0b00a8;
    public static final int fliphorizontal = 0x7f0b0018;
    public static final int flipvertical = 0x7f0b0019;
    public static final int hello_iv_go = 0x7f0b0089;
    public static final int idcard_et_name = 0x7f0b0048;
    public static final int idcard_face = 0x7f0b005d;
    public static final int idcard_iv_facade = 0x7f0b0043;
    public static final int idcard_ll_address = 0x7f0b0056;
    public static final int idcard_ll_birthday = 0x7f0b0052;
    public static final int idcard_ll_default = 0x7f0b0060;
    public static final int idcard_ll_name = 0x7f0b0045;
    public static final int idcard_ll_number = 0x7f0b005a;
    public static final int idcard_ll_race = 0x7f0b004e;
    public static final int idcard_ll_sex = 0x7f0b004a;
    public static final int idcard_rl_result_facade = 0x7f0b0042;
    public static final int idcard_rl_title = 0x7f0b005e;
    public static final int idcard_tv_address = 0x7f0b0058;
    public static final int idcard_tv_address_label = 0x7f0b0057;
    public static final int idcard_tv_birthday = 0x7f0b0054;
    public static final int idcard_tv_birthday_label = 0x7f0b0053;
    public static final int idcard_tv_comfirm = 0x7f0b005f;
    public static final int idcard_tv_name = 0x7f0b0047;
    public static final int idcard_tv_name_label = 0x7f0b0046;
    public static final int idcard_tv_number = 0x7f0b005c;
    public static final int idcard_tv_number_label = 0x7f0b005b;
    public static final int idcard_tv_race = 0x7f0b0050;
    public static final int idcard_tv_race_label = 0x7f0b004f;
    public static final int idcard_tv_sex = 0x7f0b004c;
    public static final int idcard_tv_sex_label = 0x7f0b004b;
    public static final int idcard_v_line1 = 0x7f0b0044;
    public static final int idcard_v_line2 = 0x7f0b0049;
    public static final int idcard_v_line3 = 0x7f0b004d;
    public static final int idcard_v_line4 = 0x7f0b0051;
    public static final int idcard_v_line5 = 0x7f0b0055;
    public static final int idcard_v_line6 = 0x7f0b0059;
    public static final int imageView_phone = 0x7f0b0086;
    public static final int img_blink = 0x7f0b00a4;
    public static final int img_left = 0x7f0b00a0;
    public static final int img_nod = 0x7f0b009e;
    public static final int img_openmouth = 0x7f0b00a6;
    public static final int img_right = 0x7f0b00a2;
    public static final int img_shake = 0x7f0b009c;
    public static final int inRightDown = 0x7f0b0012;
    public static final int inRightUp = 0x7f0b0013;
    public static final int include_account_login = 0x7f0b003b;
    public static final int include_login = 0x7f0b003c;
    public static final int info = 0x7f0b008d;
    public static final int iv_facerect = 0x7f0b008f;
    public static final int iv_guider = 0x7f0b0090;
    public static final int iv_return = 0x7f0b008e;
    public static final int iv_share_qrcode = 0x7f0b0074;
    public static final int iv_start = 0x7f0b0098;
    public static final int iv_succeed = 0x7f0b0091;
    public static final int launch_product_query = 0x7f0b0006;
    public static final int left = 0x7f0b002c;
    public static final int ll_bg_code = 0x7f0b0073;
    public static final int ll_blink = 0x7f0b00a3;
    public static final int ll_gaze3 = 0x7f0b0099;
    public static final int ll_gazeiv3 = 0x7f0b009a;
    public static final int ll_left = 0x7f0b009f;
    public static final int ll_nod = 0x7f0b009d;
    public static final int ll_openmouth = 0x7f0b00a5;
    public static final int ll_qrcode = 0x7f0b0072;
    public static final int ll_right = 0x7f0b00a1;
    public static final int ll_shake = 0x7f0b009b;
    public static final int ll_start = 0x7f0b0097;
    public static final int loading = 0x7f0b0031;
    public static final int material = 0x7f0b0024;
    public static final int msglogin_validationCode = 0x7f0b00b2;
    public static final int normal = 0x7f0b002e;
    public static final int okButton = 0x7f0b00ba;
    public static final int parent = 0x7f0b000d;
    public static final int progressBar1 = 0x7f0b0032;
    public static final int protocol_content_text = 0x7f0b0041;
    public static final int pull_to_refresh_image = 0x7f0b00bd;
    public static final int pull_to_refresh_progress = 0x7f0b00bc;
    public static final int pull_to_refresh_text = 0x7f0b00bb;
    public static final int pullDownFromTop = 0x7f0b0028;
    public static final int pullUpFromBottom = 0x7f0b0029;
    public static final int quit = 0x7f0b0007;
    public static final int reg_pic_face = 0x7f0b0063;
    public static final int reg_pic_hand = 0x7f0b0066;
    public static final int reg_pic_idcard_back = 0x7f0b0062;
    public static final int reg_pic_idcard_front = 0x7f0b0061;
    public static final int restart_preview = 0x7f0b0008;
    public static final int return_scan_result = 0x7f0b0009;
    public static final int right = 0x7f0b002d;
    public static final int ring = 0x7f0b0025;
    public static final int rl_progress_anim = 0x7f0b0095;
    public static final int rl_tip = 0x7f0b0092;
    public static final int rotate = 0x7f0b0014;
    public static final int rotatedown = 0x7f0b001a;
    public static final int rotateup = 0x7f0b001b;
    public static final int roundProgressBar = 0x7f0b0096;
    public static final int scorll_share = 0x7f0b006e;
    public static final int search_book_contents_failed = 0x7f0b000a;
    public static final int search_book_contents_succeeded = 0x7f0b000b;
    public static final int sfv_preview = 0x7f0b008a;
    public static final int share_to_wechat_friend = 0x7f0b0087;
    public static final int share_to_wechat_moment = 0x7f0b0088;
    public static final int splash_logo_qshua = 0x7f0b00be;
    public static final int stack = 0x7f0b001c;
    public static final int standard = 0x7f0b001d;
    public static final int stop_preview = 0x7f0b000c;
    public static final int submit = 0x7f0b00b7;
    public static final int swipe = 0x7f0b00bf;
    public static final int switch_line_account_login = 0x7f0b0039;
    public static final int switch_line_login = 0x7f0b003a;
    public static final int switch_tv_account_login = 0x7f0b0037;
    public static final int switch_tv_login = 0x7f0b0038;
    public static final int tablet = 0x7f0b001e;
    public static final int title = 0x7f0b00b4;
    public static final int titleLabel = 0x7f0b00b8;
    public static final int titlebar = 0x7f0b0040;
    public static final int toast_txt = 0x7f0b00c0;
    public static final int transparent = 0x7f0b0030;
    public static final int tv_common_dialog_loading = 0x7f0b0033;
    public static final int tv_count = 0x7f0b008c;
    public static final int tv_failed_reson = 0x7f0b0064;
    public static final int tv_forget_pwd = 0x7f0b00af;
    public static final int tv_gaze = 0x7f0b00a7;
    public static final int tv_login_version = 0x7f0b003f;
    public static final int tv_person1 = 0x7f0b008b;
    public static final int tv_recevie_msgcode = 0x7f0b006b;
    public static final int tv_regist_protocal = 0x7f0b006d;
    public static final int tv_registe = 0x7f0b003e;
    public static final int tv_tip = 0x7f0b0093;
    public static final int txt_message = 0x7f0b0094;
    public static final int validationCode = 0x7f0b00ae;
    public static final int viewGroup = 0x7f0b0036;
    public static final int viewPager = 0x7f0b0035;
    public static final int water_drop = 0x7f0b0026;
    public static final int withback = 0x7f0b002f;
    public static final int zoomOutPage = 0x7f0b0015;
    public static final int zoomin = 0x7f0b001f;
    public static final int zoomout = 0x7f0b0020;
  }

  public static final class integer {
    public static final int htjc_round_width = 0x7f0c0000;
  }

  public static final class layout {
    public static final int activity_chrome = 0x7f030000;
    public static final int activity_guide_page = 0x7f030001;
    public static final int activity_login = 0x7f030002;
    public static final int activity_msgcode_error = 0x7f030003;
    public static final int activity_protocol = 0x7f030004;
    public static final int activity_realname_authente = 0x7f030005;
    public static final int activity_realname_authente_next = 0x7f030006;
    public static final int activity_registe = 0x7f030007;
    public static final int activity_share = 0x7f030008;
    public static final int common_dialog_generic = 0x7f030009;
    public static final int common_loading_dialog = 0x7f03000a;
    public static final int common_title_layout = 0x7f03000b;
    public static final int common_title_layout_normal = 0x7f03000c;
    public static final int dialog_phote = 0x7f03000d;
    public static final int dialog_share_layout = 0x7f03000e;
    public static final int hello_item1 = 0x7f03000f;
    public static final int hello_item2 = 0x7f030010;
    public static final int hello_item3 = 0x7f030011;
    public static final int hello_item4 = 0x7f030012;
    public static final int htjc_activity_livedetect = 0x7f030013;
    public static final int idcardpreview = 0x7f030014;
    public static final int include_view_account_login = 0x7f030015;
    public static final int include_view_msgcode_login = 0x7f030016;
    public static final int include_view_regist = 0x7f030017;
    public static final int pop_call_phone = 0x7f030018;
    public static final int popupview = 0x7f030019;
    public static final int progress = 0x7f03001a;
    public static final int pull_header = 0x7f03001b;
    public static final int splash = 0x7f03001c;
    public static final int swipeback_layout = 0x7f03001d;
    public static final int toast = 0x7f03001e;
    public static final int toast_success = 0x7f03001f;
  }

  public static final class raw {
    public static final int beep = 0x7f060000;
    public static final int htjc_blink = 0x7f060001;
    public static final int htjc_facein = 0x7f060002;
    public static final int htjc_fail = 0x7f060003;
    public static final int htjc_gaze = 0x7f060004;
    public static final int htjc_left = 0x7f060005;
    public static final int htjc_nextone = 0x7f060006;
    public static final int htjc_nod = 0x7f060007;
    public static final int htjc_openmouth = 0x7f060008;
    public static final int htjc_pass = 0x7f060009;
    public static final int htjc_ready = 0x7f06000a;
    public static final int htjc_right = 0x7f06000b;
    public static final int htjc_shake = 0x7f06000c;
    public static final int htjc_timeout = 0x7f06000d;
  }

  public static final class string {
    public static final int account_safe_title = 0x7f0d0000;
    public static final int action_settings = 0x7f0d0001;
    public static final int address = 0x7f0d0002;
    public static final int address_canot_null = 0x7f0d0003;
    public static final int again_out_recognition = 0x7f0d0004;
    public static final int agree = 0x7f0d0005;
    public static final int all = 0x7f0d0006;
    public static final int app_company = 0x7f0d0007;
    public static final int app_name = 0x7f0d0008;
    public static final int back = 0x7f0d0009;
    public static final int birth = 0x7f0d000a;
    public static final int camera_non = 0x7f0d000b;
    public static final int cancel = 0x7f0d000c;
    public static final int cant_accessed_server = 0x7f0d000d;
    public static final int cant_reach_server = 0x7f0d000e;
    public static final int cant_recevie_msgcode = 0x7f0d000f;
    public static final int classesdex = 0x7f0d0010;
    public static final int close = 0x7f0d0011;
    public static final int code000265 = 0x7f0d0012;
    public static final int code000266 = 0x7f0d0013;
    public static final int code000271 = 0x7f0d0014;
    public static final int code000277 = 0x7f0d0015;
    public static final int code_000101 = 0x7f0d0016;
    public static final int code_000102 = 0x7f0d0017;
    public static final int code_000103 = 0x7f0d0018;
    public static final int code_000201 = 0x7f0d0019;
    public static final int code_000202 = 0x7f0d001a;
    public static final int code_000204 = 0x7f0d001b;
    public static final int code_000205 = 0x7f0d001c;
    public static final int code_000206 = 0x7f0d001d;
    public static final int code_000207 = 0x7f0d001e;
    public static final int code_000208 = 0x7f0d001f;
    public static final int code_000209 = 0x7f0d0020;
    public static final int code_000210 = 0x7f0d0021;
    public static final int code_000211 = 0x7f0d0022;
    public static final int code_000212 = 0x7f0d0023;
    public static final int code_000213 = 0x7f0d0024;
    public static final int code_000214 = 0x7f0d0025;
    public static final int code_000215 = 0x7f0d0026;
    public static final int code_000216 = 0x7f0d0027;
    public static final int code_000217 = 0x7f0d0028;
    public static final int code_000218 = 0x7f0d0029;
    public static final int code_000219 = 0x7f0d002a;
    public static final int code_000220 = 0x7f0d002b;
    public static final int code_000222 = 0x7f0d002c;
    public static final int code_000223 = 0x7f0d002d;
    public static final int code_000224 = 0x7f0d002e;
    public static final int code_000225 = 0x7f0d002f;
    public static final int code_000226 = 0x7f0d0030;
    public static final int code_000227 = 0x7f0d0031;
    public static final int code_000228 = 0x7f0d0032;
    public static final int code_000230 = 0x7f0d0033;
    public static final int code_000231 = 0x7f0d0034;
    public static final int code_000232 = 0x7f0d0035;
    public static final int code_000233 = 0x7f0d0036;
    public static final int code_000234 = 0x7f0d0037;
    public static final int code_000235 = 0x7f0d0038;
    public static final int code_000236 = 0x7f0d0039;
    public static final int code_000237 = 0x7f0d003a;
    public static final int code_000238 = 0x7f0d003b;
    public static final int code_000240 = 0x7f0d003c;
    public static final int code_000242 = 0x7f0d003d;
    public static final int code_000243 = 0x7f0d003e;
    public static final int code_000244 = 0x7f0d003f;
    public static final int code_000245 = 0x7f0d0040;
    public static final int code_000246 = 0x7f0d0041;
    public static final int code_000247 = 0x7f0d0042;
    public static final int code_000248 = 0x7f0d0043;
    public static final int code_000249 = 0x7f0d0044;
    public static final int code_000250 = 0x7f0d0045;
    public static final int code_000253 = 0x7f0d0046;
    public static final int code_000254 = 0x7f0d0047;
    public static final int code_000255 = 0x7f0d0048;
    public static final int code_000256 = 0x7f0d0049;
    public static final int code_000257 = 0x7f0d004a;
    public static final int code_000258 = 0x7f0d004b;
    public static final int code_000260 = 0x7f0d004c;
    public static final int code_000261 = 0x7f0d004d;
    public static final int code_000262 = 0x7f0d004e;
    public static final int code_000263 = 0x7f0d004f;
    public static final int code_000264 = 0x7f0d0050;
    public static final int code_000267 = 0x7f0d0051;
    public static final int code_000268 = 0x7f0d0052;
    public static final int code_000269 = 0x7f0d0053;
    public static final int code_000271 = 0x7f0d0054;
    public static final int code_000273 = 0x7f0d0055;
    public static final int code_000274 = 0x7f0d0056;
    public static final int code_000275 = 0x7f0d0057;
    public static final int code_000299 = 0x7f0d0058;
    public static final int code_000301 = 0x7f0d0059;
    public static final int code_000303 = 0x7f0d005a;
    public static final int code_000304 = 0x7f0d005b;
    public static final int code_000337 = 0x7f0d005c;
    public static final int code_000411 = 0x7f0d005d;
    public static final int code_000412 = 0x7f0d005e;
    public static final int code_000701 = 0x7f0d005f;
    public static final int code_000811 = 0x7f0d0060;
    public static final int code_000812 = 0x7f0d0061;
    public static final int code_000813 = 0x7f0d0062;
    public static final int code_000814 = 0x7f0d0063;
    public static final int code_000815 = 0x7f0d0064;
    public static final int code_000816 = 0x7f0d0065;
    public static final int code_000817 = 0x7f0d0066;
    public static final int code_000821 = 0x7f0d0067;
    public static final int code_000822 = 0x7f0d0068;
    public static final int code_000823 = 0x7f0d0069;
    public static final int code_000825 = 0x7f0d006a;
    public static final int code_000826 = 0x7f0d006b;
    public static final int code_000913 = 0x7f0d006c;
    public static final int code_001001 = 0x7f0d006d;
    public static final int code_001002 = 0x7f0d006e;
    public static final int code_001003 = 0x7f0d006f;
    public static final int code_001004 = 0x7f0d0070;
    public static final int code_001005 = 0x7f0d0071;
    public static final int code_001008 = 0x7f0d0072;
    public static final int code_001101 = 0x7f0d0073;
    public static final int code_001102 = 0x7f0d0074;
    public static final int code_001103 = 0x7f0d0075;
    public static final int code_001104 = 0x7f0d0076;
    public static final int code_001105 = 0x7f0d0077;
    public static final int code_001106 = 0x7f0d0078;
    public static final int code_001107 = 0x7f0d0079;
    public static final int code_030001 = 0x7f0d007a;
    public static final int code_030002 = 0x7f0d007b;
    public static final int code_030003 = 0x7f0d007c;
    public static final int code_030004 = 0x7f0d007d;
    public static final int code_060000 = 0x7f0d007e;
    public static final int code_0600001 = 0x7f0d007f;
    public static final int code_060002 = 0x7f0d0080;
    public static final int code_060003 = 0x7f0d0081;
    public static final int code_080001 = 0x7f0d0082;
    public static final int code_080003 = 0x7f0d0083;
    public static final int code_080004 = 0x7f0d0084;
    public static final int code_080005 = 0x7f0d0085;
    public static final int code_080006 = 0x7f0d0086;
    public static final int code_100001 = 0x7f0d0087;
    public static final int code_100002 = 0x7f0d0088;
    public static final int code_100003 = 0x7f0d0089;
    public static final int code_100004 = 0x7f0d008a;
    public static final int code_100005 = 0x7f0d008b;
    public static final int code_100006 = 0x7f0d008c;
    public static final int code_100011 = 0x7f0d008d;
    public static final int code_100013 = 0x7f0d008e;
    public static final int code_100014 = 0x7f0d008f;
    public static final int code_100015 = 0x7f0d0090;
    public static final int code_100016 = 0x7f0d0091;
    public static final int code_100017 = 0x7f0d0092;
    public static final int code_100018 = 0x7f0d0093;
    public static final int code_100019 = 0x7f0d0094;
    public static final int code_100020 = 0x7f0d0095;
    public static final int code_100021 = 0x7f0d0096;
    public static final int code_100022 = 0x7f0d0097;
    public static final int code_100023 = 0x7f0d0098;
    public static final int code_100024 = 0x7f0d0099;
    public static final int code_100025 = 0x7f0d009a;
    public static final int code_100026 = 0x7f0d009b;
    public static final int code_100027 = 0x7f0d009c;
    public static final int code_100028 = 0x7f0d009d;
    public static final int code_100029 = 0x7f0d009e;
    public static final int code_100030 = 0x7f0d009f;
    public static final int code_100031 = 0x7f0d00a0;
    public static final int code_100032 = 0x7f0d00a1;
    public static final int code_100033 = 0x7f0d00a2;
    public static final int code_100034 = 0x7f0d00a3;
    public static final int code_100035 = 0x7f0d00a4;
    public static final int code_100036 = 0x7f0d00a5;
    public static final int code_100037 = 0x7f0d00a6;
    public static final int code_100038 = 0x7f0d00a7;
    public static final int code_100039 = 0x7f0d00a8;
    public static final int code_100040 = 0x7f0d00a9;
    public static final int code_100041 = 0x7f0d00aa;
    public static final int code_100042 = 0x7f0d00ab;
    public static final int code_100043 = 0x7f0d00ac;
    public static final int code_100044 = 0x7f0d00ad;
    public static final int code_100050 = 0x7f0d00ae;
    public static final int code_100051 = 0x7f0d00af;
    public static final int code_100053 = 0x7f0d00b0;
    public static final int code_100056 = 0x7f0d00b1;
    public static final int code_100057 = 0x7f0d00b2;
    public static final int code_100058 = 0x7f0d00b3;
    public static final int code_100059 = 0x7f0d00b4;
    public static final int code_100060 = 0x7f0d00b5;
    public static final int code_100062 = 0x7f0d00b6;
    public static final int code_100064 = 0x7f0d00b7;
    public static final int code_100065 = 0x7f0d00b8;
    public static final int code_100066 = 0x7f0d00b9;
    public static final int code_100067 = 0x7f0d00ba;
    public static final int code_100069 = 0x7f0d00bb;
    public static final int code_100070 = 0x7f0d00bc;
    public static final int code_100071 = 0x7f0d00bd;
    public static final int code_100072 = 0x7f0d00be;
    public static final int code_100073 = 0x7f0d00bf;
    public static final int code_100077 = 0x7f0d00c0;
    public static final int code_100078 = 0x7f0d00c1;
    public static final int code_100082 = 0x7f0d00c2;
    public static final int code_100084 = 0x7f0d00c3;
    public static final int code_100086 = 0x7f0d00c4;
    public static final int code_100087 = 0x7f0d00c5;
    public static final int code_100088 = 0x7f0d00c6;
    public static final int code_100099 = 0x7f0d00c7;
    public static final int code_100101 = 0x7f0d00c8;
    public static final int code_100201 = 0x7f0d00c9;
    public static final int code_100202 = 0x7f0d00ca;
    public static final int code_100203 = 0x7f0d00cb;
    public static final int code_100205 = 0x7f0d00cc;
    public static final int code_100208 = 0x7f0d00cd;
    public static final int code_100209 = 0x7f0d00ce;
    public static final int code_100301 = 0x7f0d00cf;
    public static final int code_100302 = 0x7f0d00d0;
    public static final int code_100303 = 0x7f0d00d1;
    public static final int code_100401 = 0x7f0d00d2;
    public static final int code_100402 = 0x7f0d00d3;
    public static final int code_10045 = 0x7f0d00d4;
    public static final int code_100501 = 0x7f0d00d5;
    public static final int code_100502 = 0x7f0d00d6;
    public static final int code_10054 = 0x7f0d00d7;
    public static final int code_200313 = 0x7f0d00d8;
    public static final int code_200314 = 0x7f0d00d9;
    public static final int code_200334 = 0x7f0d00da;
    public static final int code_200338 = 0x7f0d00db;
    public static final int code_200340 = 0x7f0d00dc;
    public static final int code_200343 = 0x7f0d00dd;
    public static final int code_200345 = 0x7f0d00de;
    public static final int code_200351 = 0x7f0d00df;
    public static final int code_200354 = 0x7f0d00e0;
    public static final int code_200355 = 0x7f0d00e1;
    public static final int code_200358 = 0x7f0d00e2;
    public static final int code_200361 = 0x7f0d00e3;
    public static final int code_200362 = 0x7f0d00e4;
    public static final int code_200365 = 0x7f0d00e5;
    public static final int code_200368 = 0x7f0d00e6;
    public static final int code_200375 = 0x7f0d00e7;
    public static final int code_200398 = 0x7f0d00e8;
    public static final int code_200399 = 0x7f0d00e9;
    public static final int code_2003A0 = 0x7f0d00ea;
    public static final int code_900000 = 0x7f0d00eb;
    public static final int code_9000004 = 0x7f0d00ec;
    public static final int code_900001 = 0x7f0d00ed;
    public static final int code_900002 = 0x7f0d00ee;
    public static final int code_900003 = 0x7f0d00ef;
    public static final int code_900005 = 0x7f0d00f0;
    public static final int code_900006 = 0x7f0d00f1;
    public static final int comfirm = 0x7f0d00f2;
    public static final int coming_soon = 0x7f0d00f3;
    public static final int commit_auth = 0x7f0d00f4;
    public static final int comparing_wait = 0x7f0d00f5;
    public static final int complete = 0x7f0d00f6;
    public static final int confirmationCode = 0x7f0d00f7;
    public static final int confrim_pay = 0x7f0d00f8;
    public static final int contribute = 0x7f0d00f9;
    public static final int delete = 0x7f0d00fa;
    public static final int do_3_contain = 0x7f0d00fb;
    public static final int do_face_first = 0x7f0d00fc;
    public static final int dont_double_click = 0x7f0d00fd;
    public static final int download_success = 0x7f0d00fe;
    public static final int download_waiting = 0x7f0d00ff;
    public static final int expiration_date = 0x7f0d0100;
    public static final int face_fail_reason = 0x7f0d0101;
    public static final int face_real = 0x7f0d0102;
    public static final int face_string = 0x7f0d0103;
    public static final int failed_face_recognition = 0x7f0d0104;
    public static final int find_new_version = 0x7f0d0105;
    public static final int first_3_next = 0x7f0d0106;
    public static final int fix = 0x7f0d0107;
    public static final int forget_pwd_tip = 0x7f0d0108;
    public static final int getConfirmationCode = 0x7f0d0109;
    public static final int get_again = 0x7f0d010a;
    public static final int get_photo = 0x7f0d010b;
    public static final int get_pic = 0x7f0d010c;
    public static final int get_verification_after_operation = 0x7f0d010d;
    public static final int have_committed = 0x7f0d010e;
    public static final int hello_world = 0x7f0d010f;
    public static final int hour_ago = 0x7f0d0110;
    public static final int htjc_app_name = 0x7f0d0111;
    public static final int htjc_app_name_overlight = 0x7f0d0112;
    public static final int htjc_app_name_picquality = 0x7f0d0113;
    public static final int htjc_attention_not_shake = 0x7f0d0114;
    public static final int htjc_btn_dec = 0x7f0d0115;
    public static final int htjc_btn_inc = 0x7f0d0116;
    public static final int htjc_btn_resume = 0x7f0d0117;
    public static final int htjc_btn_return = 0x7f0d0118;
    public static final int htjc_camera_not_start = 0x7f0d0119;
    public static final int htjc_face_in_box = 0x7f0d011a;
    public static final int htjc_fail_camera_quanxian = 0x7f0d011b;
    public static final int htjc_fail_reason = 0x7f0d011c;
    public static final int htjc_fail_remind_3d = 0x7f0d011d;
    public static final int htjc_fail_remind_abnormality = 0x7f0d011e;
    public static final int htjc_fail_remind_badcolor = 0x7f0d011f;
    public static final int htjc_fail_remind_badcontinuity = 0x7f0d0120;
    public static final int htjc_fail_remind_badmovementtype = 0x7f0d0121;
    public static final int htjc_fail_remind_default = 0x7f0d0122;
    public static final int htjc_fail_remind_moreface = 0x7f0d0123;
    public static final int htjc_fail_remind_noface = 0x7f0d0124;
    public static final int htjc_fail_remind_notlive = 0x7f0d0125;
    public static final int htjc_fail_remind_pgp_fail = 0x7f0d0126;
    public static final int htjc_fail_remind_timeout = 0x7f0d0127;
    public static final int htjc_fail_result = 0x7f0d0128;
    public static final int htjc_fail_title = 0x7f0d0129;
    public static final int htjc_friendly_tip_0 = 0x7f0d012a;
    public static final int htjc_friendly_tip_1 = 0x7f0d012b;
    public static final int htjc_friendly_tip_2 = 0x7f0d012c;
    public static final int htjc_friendly_tip_3 = 0x7f0d012d;
    public static final int htjc_guide_remind_bright = 0x7f0d012e;
    public static final int htjc_guide_remind_dark = 0x7f0d012f;
    public static final int htjc_guide_time_out = 0x7f0d0130;
    public static final int htjc_hello_world = 0x7f0d0131;
    public static final int htjc_look_at_me = 0x7f0d0132;
    public static final int htjc_main_remind1 = 0x7f0d0133;
    public static final int htjc_main_remind2 = 0x7f0d0134;
    public static final int htjc_main_title = 0x7f0d0135;
    public static final int htjc_memory_not_enough = 0x7f0d0136;
    public static final int htjc_multi_face = 0x7f0d0137;
    public static final int htjc_no_SDCard = 0x7f0d0138;
    public static final int htjc_no_best_pic = 0x7f0d0139;
    public static final int htjc_no_face = 0x7f0d013a;
    public static final int htjc_no_facing_front_camera = 0x7f0d013b;
    public static final int htjc_no_pass_reason_blur = 0x7f0d013c;
    public static final int htjc_no_pass_reason_mouthclosed = 0x7f0d013d;
    public static final int htjc_no_pass_reason_multi_face = 0x7f0d013e;
    public static final int htjc_no_pass_reason_no_face = 0x7f0d013f;
    public static final int htjc_no_pass_reason_picangle = 0x7f0d0140;
    public static final int htjc_no_pass_reason_skew_face = 0x7f0d0141;
    public static final int htjc_no_pass_reason_too_bright = 0x7f0d0142;
    public static final int htjc_no_pass_reason_too_dark = 0x7f0d0143;
    public static final int htjc_no_pass_reason_too_far = 0x7f0d0144;
    public static final int htjc_no_pass_reason_yawangle = 0x7f0d0145;
    public static final int htjc_pic_decting = 0x7f0d0146;
    public static final int htjc_shake_head = 0x7f0d0147;
    public static final int htjc_str_exit = 0x7f0d0148;
    public static final int htjc_str_live_txt_title = 0x7f0d0149;
    public static final int htjc_str_look_left_right = 0x7f0d014a;
    public static final int htjc_str_main = 0x7f0d014b;
    public static final int htjc_str_main_btn_quality_judge = 0x7f0d014c;
    public static final int htjc_str_main_btn_setting = 0x7f0d014d;
    public static final int htjc_str_main_btn_start_check = 0x7f0d014e;
    public static final int htjc_str_main_btn_tip = 0x7f0d014f;
    public static final int htjc_success_result = 0x7f0d0150;
    public static final int htjc_success_title = 0x7f0d0151;
    public static final int htjc_timerdialog_recheck = 0x7f0d0152;
    public static final int htjc_timerdialog_return = 0x7f0d0153;
    public static final int i_want_share = 0x7f0d0154;
    public static final int icard_validata = 0x7f0d0155;
    public static final int idcard_back = 0x7f0d0156;
    public static final int idcard_back_pic = 0x7f0d0157;
    public static final int idcard_canot_null = 0x7f0d0158;
    public static final int idcard_compare_failure_try_again = 0x7f0d0159;
    public static final int idcard_define = 0x7f0d015a;
    public static final int idcard_define_try_again = 0x7f0d015b;
    public static final int idcard_font_pic = 0x7f0d015c;
    public static final int idcard_front = 0x7f0d015d;
    public static final int idcard_hand_pic = 0x7f0d015e;
    public static final int idcard_number = 0x7f0d015f;
    public static final int idcard_scan_erro = 0x7f0d0160;
    public static final int idcard_scan_string = 0x7f0d0161;
    public static final int image_verification_code_error = 0x7f0d0162;
    public static final int init_failure_check_network = 0x7f0d0163;
    public static final int inputPassWord = 0x7f0d0164;
    public static final int inputSMSCode = 0x7f0d0165;
    public static final int input_4_verification_code = 0x7f0d0166;
    public static final int input_image_verification_code = 0x7f0d0167;
    public static final int input_login_pwd = 0x7f0d0168;
    public static final int input_mobile = 0x7f0d0169;
    public static final int input_mobile_nosame = 0x7f0d016a;
    public static final int input_mobile_verification = 0x7f0d016b;
    public static final int input_name = 0x7f0d016c;
    public static final int input_proxy_mobile = 0x7f0d016d;
    public static final int input_right_mobile_no = 0x7f0d016e;
    public static final int interface_call_fails = 0x7f0d016f;
    public static final int interface_interchange_failure = 0x7f0d0170;
    public static final int issuing_authority = 0x7f0d0171;
    public static final int jiance_finish = 0x7f0d0172;
    public static final int join_us_money = 0x7f0d0173;
    public static final int last_update = 0x7f0d0174;
    public static final int light_low = 0x7f0d0175;
    public static final int limit_date = 0x7f0d0176;
    public static final int load_more = 0x7f0d0177;
    public static final int loading = 0x7f0d0178;
    public static final int login = 0x7f0d0179;
    public static final int login_other_device = 0x7f0d017a;
    public static final int loginaccount = 0x7f0d017b;
    public static final int loginmsgcode = 0x7f0d017c;
    public static final int long_time_no_do = 0x7f0d017d;
    public static final int long_time_no_do_relogin = 0x7f0d017e;
    public static final int minute_ago = 0x7f0d017f;
    public static final int name = 0x7f0d0180;
    public static final int name_canot_null = 0x7f0d0181;
    public static final int nation = 0x7f0d0182;
    public static final int net_connect_overtime = 0x7f0d0183;
    public static final int net_erro = 0x7f0d0184;
    public static final int net_overtime = 0x7f0d0185;
    public static final int network_anomaly_loadout = 0x7f0d0186;
    public static final int network_connection_timeout = 0x7f0d0187;
    public static final int new_pwd_low_6 = 0x7f0d0188;
    public static final int next_step = 0x7f0d0189;
    public static final int no = 0x7f0d018a;
    public static final int non_setting = 0x7f0d018b;
    public static final int number = 0x7f0d018c;
    public static final int open_gps = 0x7f0d018d;
    public static final int p2refresh_doing_end_refresh = 0x7f0d018e;
    public static final int p2refresh_doing_head_refresh = 0x7f0d018f;
    public static final int p2refresh_end_click_load_more = 0x7f0d0190;
    public static final int p2refresh_end_load_more = 0x7f0d0191;
    public static final int p2refresh_pull_to_refresh = 0x7f0d0192;
    public static final int p2refresh_release_refresh = 0x7f0d0193;
    public static final int page_loading = 0x7f0d0194;
    public static final int photo_campare_failure_try_again = 0x7f0d0195;
    public static final int pic_get_failed = 0x7f0d0196;
    public static final int pic_not_found = 0x7f0d0197;
    public static final int police_compare_failure = 0x7f0d0198;
    public static final int positioning_is_not_available = 0x7f0d0199;
    public static final int pull_to_refresh_pull_label = 0x7f0d019a;
    public static final int pull_to_refresh_refreshing_label = 0x7f0d019b;
    public static final int pull_to_refresh_release_label = 0x7f0d019c;
    public static final int pull_to_refresh_tap_label = 0x7f0d019d;
    public static final int pwd2_unlike = 0x7f0d019e;
    public static final int pwdfirstwrong = 0x7f0d019f;
    public static final int qq = 0x7f0d01a0;
    public static final int quit_app = 0x7f0d01a1;
    public static final int qzone = 0x7f0d01a2;
    public static final int realname_authentication = 0x7f0d01a3;
    public static final int regiest = 0x7f0d01a4;
    public static final int regiest_account = 0x7f0d01a5;
    public static final int regist_agree = 0x7f0d01a6;
    public static final int remember = 0x7f0d01a7;
    public static final int roughly_not_allow = 0x7f0d01a8;
    public static final int safe_exit = 0x7f0d01a9;
    public static final int sashou_refress = 0x7f0d01aa;
    public static final int scan_cancled = 0x7f0d01ab;
    public static final int scan_fail = 0x7f0d01ac;
    public static final int scan_text = 0x7f0d01ad;
    public static final int search = 0x7f0d01ae;
    public static final int second = 0x7f0d01af;
    public static final int send = 0x7f0d01b0;
    public static final int send_fail = 0x7f0d01b1;
    public static final int sended = 0x7f0d01b2;
    public static final int sending = 0x7f0d01b3;
    public static final int service_agreement_content = 0x7f0d01b4;
    public static final int service_hone = 0x7f0d01b5;
    public static final int setting = 0x7f0d01b6;
    public static final int sex = 0x7f0d01b7;
    public static final int similarity_low = 0x7f0d01b8;
    public static final int submit = 0x7f0d01b9;
    public static final int system_wrong_trade_fail = 0x7f0d01ba;
    public static final int take_pic = 0x7f0d01bb;
    public static final int test_cancle = 0x7f0d01bc;
    public static final int umeng_common_action_cancel2 = 0x7f0d01bd;
    public static final int umeng_common_action_continue2 = 0x7f0d01be;
    public static final int umeng_common_action_info_exist2 = 0x7f0d01bf;
    public static final int umeng_common_action_pause2 = 0x7f0d01c0;
    public static final int umeng_common_download_failed2 = 0x7f0d01c1;
    public static final int umeng_common_download_notification_prefix2 = 0x7f0d01c2;
    public static final int umeng_common_info_interrupt2 = 0x7f0d01c3;
    public static final int umeng_common_network_break_alert2 = 0x7f0d01c4;
    public static final int umeng_fb_back2 = 0x7f0d01c5;
    public static final int umeng_fb_contact_info = 0x7f0d01c6;
    public static final int umeng_fb_contact_info_hint2 = 0x7f0d01c7;
    public static final int umeng_fb_contact_title = 0x7f0d01c8;
    public static final int umeng_fb_contact_update_at2 = 0x7f0d01c9;
    public static final int umeng_fb_notification_content_formatter_multiple_msg = 0x7f0d01ca;
    public static final int umeng_fb_notification_content_formatter_single_msg = 0x7f0d01cb;
    public static final int umeng_fb_notification_ticker_text = 0x7f0d01cc;
    public static final int umeng_fb_reply_content_default = 0x7f0d01cd;
    public static final int umeng_fb_reply_content_hint = 0x7f0d01ce;
    public static final int umeng_fb_reply_date_default = 0x7f0d01cf;
    public static final int umeng_fb_send = 0x7f0d01d0;
    public static final int umeng_fb_title2 = 0x7f0d01d1;
    public static final int umeng_socialize_back = 0x7f0d01d2;
    public static final int umeng_socialize_comment = 0x7f0d01d3;
    public static final int umeng_socialize_friends = 0x7f0d01d4;
    public static final int umeng_socialize_msg_hor = 0x7f0d01d5;
    public static final int umeng_socialize_msg_min = 0x7f0d01d6;
    public static final int umeng_socialize_msg_sec = 0x7f0d01d7;
    public static final int umeng_socialize_near_At = 0x7f0d01d8;
    public static final int umeng_socialize_network_break_alert = 0x7f0d01d9;
    public static final int umeng_socialize_send = 0x7f0d01da;
    public static final int umeng_socialize_tip_blacklist = 0x7f0d01db;
    public static final int umeng_socialize_tip_loginfailed = 0x7f0d01dc;
    public static final int umeng_socialize_ucenter_login_title_guide = 0x7f0d01dd;
    public static final int umeng_socialize_ucenter_login_title_platform = 0x7f0d01de;
    public static final int unremember = 0x7f0d01df;
    public static final int update_install = 0x7f0d01e0;
    public static final int update_now = 0x7f0d01e1;
    public static final int upload_idcardhold = 0x7f0d01e2;
    public static final int user_protocol = 0x7f0d01e3;
    public static final int validata = 0x7f0d01e4;
    public static final int verification_code_number_overrun = 0x7f0d01e5;
    public static final int verification_low_6 = 0x7f0d01e6;
    public static final int verify_code = 0x7f0d01e7;
    public static final int version = 0x7f0d01e8;
    public static final int waiting = 0x7f0d01e9;
    public static final int wechat = 0x7f0d01ea;
    public static final int wechat_moment = 0x7f0d01eb;
    public static final int wenxintishi = 0x7f0d01ec;
    public static final int yes = 0x7f0d01ed;
  }

  public static final class style {
    public static final int AnimationActivity = 0x7f070001;
    public static final int AppBaseTheme = 0x7f070002;
    public static final int AppMenuTheme = 0x7f070003;
    public static final int AppTheme = 0x7f070000;
    public static final int BaseDialog = 0x7f070004;
    public static final int BottomDialog = 0x7f070005;
    public static final int CustomCheckboxTheme = 0x7f070006;
    public static final int FullScreenDialogAct = 0x7f070007;
    public static final int Style_Dialog_Button = 0x7f070008;
    public static final int Theme_Light_FullScreenDialogAct = 0x7f070009;
    public static final int addlimit_progress_style = 0x7f07000a;
    public static final int chat_date_style = 0x7f07000b;
    public static final int common_line_horizontal_style = 0x7f07000c;
    public static final int pop_tradelist_textview = 0x7f07000d;
    public static final int publicloadingProgressStyle = 0x7f07000e;
    public static final int tab_main_imageview = 0x7f07000f;
    public static final int tab_main_textview = 0x7f070010;
  }

  public static final class xml {
    public static final int symbols = 0x7f050000;
  }
    public static final class styleable {


        /**
         * Attributes that can be used with a SwipeBackLayout.
         * <p>Includes the following attributes:</p>
         *	<table>
         *	<colgroup align="left" />
         *	<colgroup align="left" />
         *	<tr><th>Attribute</th><th>Description</th></tr>
         *	<tr><td><code>{@link #SwipeBackLayout_edge_size com.telnevel.yibailian:edge_size}</code></td><td></td></tr>
         *	<tr><td><code>{@link #SwipeBackLayout_edge_flag com.telnevel.yibailian:edge_flag}</code></td><td></td></tr>
         *	<tr><td><code>{@link #SwipeBackLayout_shadow_bottom com.telnevel.yibailian:shadow_bottom}</code></td><td></td></tr>
         *	<tr><td><code>{@link #SwipeBackLayout_shadow_left com.telnevel.yibailian:shadow_left}</code></td><td></td></tr>
         *	<tr><td><code>{@link #SwipeBackLayout_shadow_right com.telnevel.yibailian:shadow_right}</code></td><td></td></tr>
         *	</table>
         */
        public static final int[] SwipeBackLayout = {
                0x7f01003b, 0x7f01003c, 0x7f01003d,
                0x7f01003e, 0x7f01003f
        };
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#edge_size}
         * attribute's value can be found in the {@link #SwipeBackLayout} array.
         *
         * @attr name com.telnevel.yibailian:edge_size
         */
        public static final int SwipeBackLayout_edge_size = 0;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#edge_flag}
         * attribute's value can be found in the {@link #SwipeBackLayout} array.
         */
        public static final int SwipeBackLayout_edge_flag = 1;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#shadow_left}
         * attribute's value can be found in the {@link #SwipeBackLayout} array.
         */
        public static final int SwipeBackLayout_shadow_left = 2;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#shadow_right}
         * attribute's value can be found in the {@link #SwipeBackLayout} array.
         */
        public static final int SwipeBackLayout_shadow_right = 3;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#shadow_bottom}
         * attribute's value can be found in the {@link #SwipeBackLayout} array.
         */
        public static final int SwipeBackLayout_shadow_bottom = 4;

        /**
         * Attributes that can be used with a TitleBar.
         * @see #TitleBar_titleContent
         * @see #TitleBar_titleStyle
         * @see #TitleBar_titleColor
         */
        public static final int[] TitleBar = {
                0x7f010040, 0x7f010041, 0x7f010042
        };
        public static final int TitleBar_titleContent = 0;
        public static final int TitleBar_titleStyle = 1;
        public static final int TitleBar_titleColor = 2;

        /**
         * Attributes that can be used with a ValidationCode.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #ValidationCode_CodeCount com.telnevel.yibailian:CodeCount}</code></td><td></td></tr>
         * <tr><td><code>{@link #ValidationCode_PointNumber com.telnevel.yibailian:PointNumber}</code></td><td></td></tr>
         * <tr><td><code>{@link #ValidationCode_LineNumber com.telnevel.yibailian:LineNumber}</code></td><td></td></tr>
         * <tr><td><code>{@link #ValidationCode_CodeTextSize com.telnevel.yibailian:CodeTextSize}</code></td><td></td></tr>
         * <tr><td><code>{@link #ValidationCode_BackGround com.telnevel.yibailian:BackGround}</code></td><td></td></tr>
         * <tr><td><code>{@link #ValidationCode_num com.telnevel.yibailian:num}</code></td><td></td></tr>
         * </table>
         * @see #ValidationCode_CodeCount
         * @see #ValidationCode_PointNumber
         * @see #ValidationCode_LineNumber
         * @see #ValidationCode_CodeTextSize
         * @see #ValidationCode_BackGround
         * @see #ValidationCode_num
         */
        public static final int[] ValidationCode = {
                0x7f010043, 0x7f010044, 0x7f010045,
                0x7f010046, 0x7f010047, 0x7f010048
        };
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#CodeCount}
         * attribute's value can be found in the {@link #ValidationCode} array.
         *
         * @attr name com.telnevel.yibailian:CodeCount
         */
        public static final int ValidationCode_CodeCount = 0;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#PointNumber}
         * attribute's value can be found in the {@link #ValidationCode} array.
         *
         * @attr name com.telnevel.yibailian:PointNumber
         */
        public static final int ValidationCode_PointNumber = 1;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#LineNumber}
         * attribute's value can be found in the {@link #ValidationCode} array.
         *
         * @attr name com.telnevel.yibailian:LineNumber
         */
        public static final int ValidationCode_LineNumber = 2;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#CodeTextSize}
         * attribute's value can be found in the {@link #ValidationCode} array.
         *
         * @attr name com.telnevel.yibailian:CodeTextSize
         */
        public static final int ValidationCode_CodeTextSize = 3;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#BackGround}
         * attribute's value can be found in the {@link #ValidationCode} array.
         *
         * @attr name com.telnevel.yibailian:BackGround
         */
        public static final int ValidationCode_BackGround = 4;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#num}
         * attribute's value can be found in the {@link #ValidationCode} array.
         *
         * @attr name com.telnevel.yibailian:num
         */
        public static final int ValidationCode_num = 5;
        /**
         * Attributes that can be used with a SignaturePad.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #SignaturePad_minWidth com.telnevel.yibailian:minWidth}</code></td><td></td></tr>
         * <tr><td><code>{@link #SignaturePad_maxWidth com.telnevel.yibailian:maxWidth}</code></td><td></td></tr>
         * <tr><td><code>{@link #SignaturePad_penColor com.telnevel.yibailian:penColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #SignaturePad_velocityFilterWeight com.telnevel.yibailian:velocityFilterWeight}</code></td><td></td></tr>
         * </table>
         * @see #SignaturePad_minWidth
         * @see #SignaturePad_maxWidth
         * @see #SignaturePad_penColor
         * @see #SignaturePad_velocityFilterWeight
         */
        public static final int[] SignaturePad = {
                0x7f010037, 0x7f010038, 0x7f010039,
                0x7f01003a
        };
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#minWidth}
         * attribute's value can be found in the {@link #SignaturePad} array.
         *
         * @attr name com.telnevel.yibailian:minWidth
         */
        public static final int SignaturePad_minWidth = 0;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#maxWidth}
         * attribute's value can be found in the {@link #SignaturePad} array.
         *
         * @attr name com.telnevel.yibailian:maxWidth
         */
        public static final int SignaturePad_maxWidth = 1;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#penColor}
         * attribute's value can be found in the {@link #SignaturePad} array.
         *
         * @attr name com.telnevel.yibailian:penColor
         */
        public static final int SignaturePad_penColor = 2;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#velocityFilterWeight}
         * attribute's value can be found in the {@link #SignaturePad} array.
         *
         * @attr name com.telnevel.yibailian:velocityFilterWeight
         */
        public static final int SignaturePad_velocityFilterWeight = 3;
        /**
         * Attributes that can be used with a PullToRefresh.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #PullToRefresh_adapterViewBackground com.telnevel.yibailian:adapterViewBackground}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_headerBackground com.telnevel.yibailian:headerBackground}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_headerTextColor com.telnevel.yibailian:headerTextColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_mode com.telnevel.yibailian:mode}</code></td><td></td></tr>
         * </table>
         * @see #PullToRefresh_adapterViewBackground
         * @see #PullToRefresh_headerBackground
         * @see #PullToRefresh_headerTextColor
         * @see #PullToRefresh_mode
         */
        public static final int[] PullToRefresh = {
                0x7f010033, 0x7f010034, 0x7f010035,
                0x7f010036
        };
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#adapterViewBackground}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name com.telnevel.yibailian:adapterViewBackground
         */
        public static final int PullToRefresh_adapterViewBackground = 0;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#headerBackground}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name com.telnevel.yibailian:headerBackground
         */
        public static final int PullToRefresh_headerBackground = 1;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#headerTextColor}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name com.telnevel.yibailian:headerTextColor
         */
        public static final int PullToRefresh_headerTextColor = 2;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#mode}
         * attribute's value can be found in the {@link #PullToRefresh} array.
         *
         * @attr name com.telnevel.yibailian:mode
         */
        public static final int PullToRefresh_mode = 3;

        /**
         * Attributes that can be used with a PullRefreshLayout.
         * @see #PullRefreshLayout_type
         * @see #PullRefreshLayout_colors
         */
        public static final int[] PullRefreshLayout = {
                0x7f010031, 0x7f010032
        };
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#type}
         * attribute's value can be found in the {@link #PullRefreshLayout} array.
         *
         * @attr name com.telnevel.yibailian:type
         */
        public static final int PullRefreshLayout_type = 0;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#colors}
         * attribute's value can be found in the {@link #PullRefreshLayout} array.
         *
         * @attr name com.telnevel.yibailian:colors
         */
        public static final int PullRefreshLayout_colors = 1;
        /**
         * Attributes that can be used with a PagerSlidingTabStrip.<br>
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #PagerSlidingTabStrip_pstsIndicatorColor com.telnevel.yibailian:pstsIndicatorColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #PagerSlidingTabStrip_pstsUnderlineColor com.telnevel.yibailian:pstsUnderlineColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #PagerSlidingTabStrip_pstsDividerColor com.telnevel.yibailian:pstsDividerColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #PagerSlidingTabStrip_pstsIndicatorHeight com.telnevel.yibailian:pstsIndicatorHeight}</code></td><td></td></tr>
         * <tr><td><code>{@link #PagerSlidingTabStrip_pstsUnderlineHeight com.telnevel.yibailian:pstsUnderlineHeight}</code></td><td></td></tr>
         * <tr><td><code>{@link #PagerSlidingTabStrip_pstsDividerPadding com.telnevel.yibailian:pstsDividerPadding}</code></td><td></td></tr>
         * <tr><td><code>{@link #PagerSlidingTabStrip_pstsTabPaddingLeftRight com.telnevel.yibailian:pstsTabPaddingLeftRight}</code></td><td></td></tr>
         * <tr><td><code>{@link #PagerSlidingTabStrip_pstsScrollOffset com.telnevel.yibailian:pstsScrollOffset}</code></td><td></td></tr>
         * <tr><td><code>{@link #PagerSlidingTabStrip_pstsTabBackground com.telnevel.yibailian:pstsTabBackground}</code></td><td></td></tr>
         * <tr><td><code>{@link #PagerSlidingTabStrip_pstsShouldExpand com.telnevel.yibailian:pstsShouldExpand}</code></td><td></td></tr>
         * <tr><td><code>{@link #PagerSlidingTabStrip_pstsTextAllCaps com.telnevel.yibailian:pstsTextAllCaps}</code></td><td></td></tr>
         * <tr><td><code>{@link #PagerSlidingTabStrip_selectedTabTextColor com.telnevel.yibailian:selectedTabTextColor}</code></td><td></td></tr>
         * </table>
         * @see #PagerSlidingTabStrip_pstsIndicatorColor
         * @see #PagerSlidingTabStrip_pstsUnderlineColor
         * @see #PagerSlidingTabStrip_pstsDividerColor
         * @see #PagerSlidingTabStrip_pstsIndicatorHeight
         * @see #PagerSlidingTabStrip_pstsUnderlineHeight
         * @see #PagerSlidingTabStrip_pstsDividerPadding
         * @see #PagerSlidingTabStrip_pstsTabPaddingLeftRight
         * @see #PagerSlidingTabStrip_pstsScrollOffset
         * @see #PagerSlidingTabStrip_pstsTabBackground
         * @see #PagerSlidingTabStrip_pstsShouldExpand
         * @see #PagerSlidingTabStrip_pstsTextAllCaps
         * @see #PagerSlidingTabStrip_selectedTabTextColor
         */
        public static final int[] PagerSlidingTabStrip = {
                0x7f010025, 0x7f010026, 0x7f010027,
                0x7f010028, 0x7f010029, 0x7f01002a,
                0x7f01002b, 0x7f01002c, 0x7f01002d,
                0x7f01002e, 0x7f01002f, 0x7f010030
        };
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#pstsIndicatorColor}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name com.telnevel.yibailian:pstsIndicatorColor
         */
        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#pstsUnderlineColor}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name com.telnevel.yibailian:pstsUnderlineColor
         */
        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 1;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#pstsDividerColor}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name com.telnevel.yibailian:pstsDividerColor
         */
        public static final int PagerSlidingTabStrip_pstsDividerColor = 2;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#pstsIndicatorHeight}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name com.telnevel.yibailian:pstsIndicatorHeight
         */
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 3;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#pstsUnderlineHeight}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name com.telnevel.yibailian:pstsUnderlineHeight
         */
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 4;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#pstsDividerPadding}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name com.telnevel.yibailian:pstsDividerPadding
         */
        public static final int PagerSlidingTabStrip_pstsDividerPadding = 5;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#pstsTabPaddingLeftRight}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name com.telnevel.yibailian:pstsTabPaddingLeftRight
         */
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 6;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#pstsScrollOffset}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name com.telnevel.yibailian:pstsScrollOffset
         */
        public static final int PagerSlidingTabStrip_pstsScrollOffset = 7;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#pstsTabBackground}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name com.telnevel.yibailian:pstsTabBackground
         */
        public static final int PagerSlidingTabStrip_pstsTabBackground = 8;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#pstsShouldExpand}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name com.telnevel.yibailian:pstsShouldExpand
         */
        public static final int PagerSlidingTabStrip_pstsShouldExpand = 9;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#pstsTextAllCaps}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name com.telnevel.yibailian:pstsTextAllCaps
         */
        public static final int PagerSlidingTabStrip_pstsTextAllCaps = 10;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#selectedTabTextColor}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         * @attr name com.telnevel.yibailian:selectedTabTextColor
         */
        public static final int PagerSlidingTabStrip_selectedTabTextColor = 11;
        /**
         * Attributes that can be used with a LinearConstraintLayout.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #LinearConstraintLayout_android_orientation android:orientation}</code></td><td></td></tr>
         * </table>
         * @see #LinearConstraintLayout_android_orientation
         */
        public static final int[] LinearConstraintLayout = {
                0x010100c4
        };
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#orientation}
         * attribute's value can be found in the {@link #LinearConstraintLayout} array.
         */
        public static final int LinearConstraintLayout_android_orientation = 0;
        /**
         * Attributes that can be used with a JerryChartView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #JerryChartView_android_textSize android:textSize}</code></td><td></td></tr>
         * <tr><td><code>{@link #JerryChartView_lineColor com.telnevel.yibailian:lineColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #JerryChartView_lineWidth com.telnevel.yibailian:lineWidth}</code></td><td></td></tr>
         * <tr><td><code>{@link #JerryChartView_distance com.telnevel.yibailian:distance}</code></td><td></td></tr>
         * <tr><td><code>{@link #JerryChartView_startAngle com.telnevel.yibailian:startAngle}</code></td><td></td></tr>
         * <tr><td><code>{@link #JerryChartView_chartStyle com.telnevel.yibailian:chartStyle}</code></td><td></td></tr>
         * </table>
         * @see #JerryChartView_android_textSize
         * @see #JerryChartView_lineColor
         * @see #JerryChartView_lineWidth
         * @see #JerryChartView_distance
         * @see #JerryChartView_startAngle
         * @see #JerryChartView_chartStyle
         */
        public static final int[] JerryChartView = {
                0x01010095, 0x7f010020, 0x7f010021,
                0x7f010022, 0x7f010023, 0x7f010024
        };
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#textSize}
         * attribute's value can be found in the {@link #JerryChartView} array.
         */
        public static final int JerryChartView_android_textSize = 0;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#lineColor}
         * attribute's value can be found in the {@link #JerryChartView} array.
         *
         * @attr name com.telnevel.yibailian:lineColor
         */
        public static final int JerryChartView_lineColor = 1;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#lineWidth}
         * attribute's value can be found in the {@link #JerryChartView} array.
         *
         * @attr name com.telnevel.yibailian:lineWidth
         */
        public static final int JerryChartView_lineWidth = 2;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#distance}
         * attribute's value can be found in the {@link #JerryChartView} array.
         *
         * @attr name com.telnevel.yibailian:distance
         */
        public static final int JerryChartView_distance = 3;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#startAngle}
         * attribute's value can be found in the {@link #JerryChartView} array.
         *
         * @attr name com.telnevel.yibailian:startAngle
         */
        public static final int JerryChartView_startAngle = 4;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#chartStyle}
         * attribute's value can be found in the {@link #JerryChartView} array.
         *
         * @attr name com.telnevel.yibailian:chartStyle
         */
        public static final int JerryChartView_chartStyle = 5;
        /**
         * Attributes that can be used with a JazzyViewPager.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #JazzyViewPager_style com.telnevel.yibailian:style}</code></td><td></td></tr>
         * <tr><td><code>{@link #JazzyViewPager_fadeEnabled com.telnevel.yibailian:fadeEnabled}</code></td><td></td></tr>
         * <tr><td><code>{@link #JazzyViewPager_outlineEnabled com.telnevel.yibailian:outlineEnabled}</code></td><td></td></tr>
         * <tr><td><code>{@link #JazzyViewPager_outlineColor com.telnevel.yibailian:outlineColor}</code></td><td></td></tr>
         * </table>
         * @see #JazzyViewPager_style
         * @see #JazzyViewPager_fadeEnabled
         * @see #JazzyViewPager_outlineEnabled
         * @see #JazzyViewPager_outlineColor
         */
        public static final int[] JazzyViewPager = {
                0x7f01001c, 0x7f01001d, 0x7f01001e,
                0x7f01001f
        };
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#style}
         * attribute's value can be found in the {@link #JazzyViewPager} array.
         *
         * @attr name com.telnevel.yibailian:style
         */
        public static final int JazzyViewPager_style = 0;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#fadeEnabled}
         * attribute's value can be found in the {@link #JazzyViewPager} array.
         *
         * @attr name com.telnevel.yibailian:fadeEnabled
         */
        public static final int JazzyViewPager_fadeEnabled = 1;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#outlineEnabled}
         * attribute's value can be found in the {@link #JazzyViewPager} array.
         *
         * @attr name com.telnevel.yibailian:outlineEnabled
         */
        public static final int JazzyViewPager_outlineEnabled = 2;
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#outlineColor}
         * attribute's value can be found in the {@link #JazzyViewPager} array.
         *
         * @attr name com.telnevel.yibailian:outlineColor
         */
        public static final int JazzyViewPager_outlineColor = 3;
        /**
         * Attributes that can be used with a FlashView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #FlashView_effect com.telnevel.yibailian:effect}</code></td><td></td></tr>
         * </table>
         * @see #FlashView_effect
         */
        public static final int[] FlashView = {
                0x7f01001b
        };
        /**
         * <p>This symbol is the offset where the {@link com.telnevel.yibailian.R.attr#effect}
         * attribute's value can be found in the {@link #FlashView} array.
         *
         * @attr name com.telnevel.yibailian:effect
         */
        public static final int FlashView_effect = 0;

        /**
         * Attributes that can be used with a ConstraintLayout_Layout:
         * android:orientation followed by the layout_constraint attributes.
         */
        public static final int[] ConstraintLayout_Layout = {
                0x010100c4, 0x7f010001, 0x7f010002,
                0x7f010003, 0x7f010004, 0x7f010005,
                0x7f010006, 0x7f010007, 0x7f010008,
                0x7f010009, 0x7f01000a, 0x7f01000b,
                0x7f01000c, 0x7f01000d, 0x7f01000e,
                0x7f01000f, 0x7f010010, 0x7f010011,
                0x7f010012, 0x7f010013, 0x7f010014,
                0x7f010015, 0x7f010016, 0x7f010017,
                0x7f010018, 0x7f010019, 0x7f01001a
        };
        public static final int ConstraintLayout_Layout_android_orientation = 0;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 23;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 12;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 22;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 11;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 10;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 24;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 16;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 15;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 1;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 2;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 3;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 17;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 19;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 4;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 5;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 21;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 6;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 7;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 13;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 14;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 20;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 9;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 8;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 18;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 25;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 26;
    }
}
