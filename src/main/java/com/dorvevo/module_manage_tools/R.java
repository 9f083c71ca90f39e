package com.dorvevo.module_manage_tools;

public final class R {
  private R() {}

  public static final class anim {
    public static int manage_tools_music_rotate_anim1 = 0x7f010049;

    private anim() {
    }
  }

  public static final class attr {
    public static int myborderColor = 0x7f040460;

    public static int myborderSpace = 0x7f040461;

    public static int myborderWidth = 0x7f040462;

    public static int mybottomLeftRadius = 0x7f040463;

    public static int mybottomLeftRadius_x = 0x7f040464;

    public static int mybottomLeftRadius_y = 0x7f040465;

    public static int mybottomRightRadius = 0x7f040466;

    public static int mybottomRightRadius_x = 0x7f040467;

    public static int mybottomRightRadius_y = 0x7f040468;

    public static int myradius = 0x7f040469;

    public static int myscaleType = 0x7f04046a;

    public static int mytopLeftRadius = 0x7f04046b;

    public static int mytopLeftRadius_x = 0x7f04046c;

    public static int mytopLeftRadius_y = 0x7f04046d;

    public static int mytopRightRadius = 0x7f04046e;

    public static int mytopRightRadius_x = 0x7f04046f;

    public static int mytopRightRadius_y = 0x7f040470;

    private attr() {
    }
  }

  public static final class color {
    public static int color35484A = 0x7f060030;

    public static int colorAccent = 0x7f060031;

    public static int colorCCCCCC = 0x7f060034;

    public static int manage_tools_text_select = 0x7f06024a;

    private color() {
    }
  }

  public static final class drawable {
    public static int manage_tools_a_chuangjianmima_ban_2 = 0x7f080261;

    public static int manage_tools_a_chuangjianmima_ban_3 = 0x7f080262;

    public static int manage_tools_aa_mr_tx = 0x7f080263;

    public static int manage_tools_aa_zwt = 0x7f080264;

    public static int manage_tools_anniu = 0x7f080265;

    public static int manage_tools_coil_error = 0x7f080266;

    public static int manage_tools_coil_placeholder = 0x7f080267;

    public static int manage_tools_corner_gray_bg14 = 0x7f080268;

    public static int manage_tools_corner_origin_bg = 0x7f080269;

    public static int manage_tools_corner_purple_bg = 0x7f08026a;

    public static int manage_tools_corner_white_bg = 0x7f08026b;

    public static int manage_tools_dot_blue_selector = 0x7f08026c;

    public static int manage_tools_file_img = 0x7f08026d;

    public static int manage_tools_hover_gray_selector = 0x7f08026e;

    public static int manage_tools_hover_gray_selector_noneborder = 0x7f08026f;

    public static int manage_tools_ic_aa_ic_back = 0x7f080270;

    public static int manage_tools_ic_aa_icon = 0x7f080271;

    public static int manage_tools_ic_aa_wx = 0x7f080272;

    public static int manage_tools_ic_aa_xz = 0x7f080273;

    public static int manage_tools_ic_baseline_add_24 = 0x7f080274;

    public static int manage_tools_ic_baseline_delete_24 = 0x7f080275;

    public static int manage_tools_icon_btn_wdbf_bg = 0x7f080276;

    public static int manage_tools_icon_btn_yjbf_bg = 0x7f080277;

    public static int manage_tools_icon_delete = 0x7f080278;

    public static int manage_tools_icon_home_bg = 0x7f080279;

    public static int manage_tools_icon_picture_item_bg = 0x7f08027a;

    public static int manage_tools_icon_video_item_bg = 0x7f08027b;

    public static int manage_tools_img12 = 0x7f08027c;

    public static int manage_tools_img7 = 0x7f08027d;

    public static int manage_tools_img8 = 0x7f08027e;

    public static int manage_tools_img9 = 0x7f08027f;

    public static int manage_tools_itjs_seek_bar = 0x7f080280;

    public static int manage_tools_itjs_seek_bar_thumb2 = 0x7f080281;

    public static int manage_tools_m_file_manage_home_ic1 = 0x7f080282;

    public static int manage_tools_m_file_manage_home_img1 = 0x7f080283;

    public static int manage_tools_m_file_manage_home_img2 = 0x7f080284;

    public static int manage_tools_m_file_manage_home_img3 = 0x7f080285;

    public static int manage_tools_m_file_manage_home_img4 = 0x7f080286;

    public static int manage_tools_m_file_manage_home_img5 = 0x7f080287;

    public static int manage_tools_m_file_manage_home_img6 = 0x7f080288;

    public static int manage_tools_m_file_manage_home_img8 = 0x7f080289;

    public static int manage_tools_m_file_manage_ic10 = 0x7f08028a;

    public static int manage_tools_m_file_manage_ic11 = 0x7f08028b;

    public static int manage_tools_m_file_manage_ic2 = 0x7f08028c;

    public static int manage_tools_m_file_manage_ic3 = 0x7f08028d;

    public static int manage_tools_m_file_manage_ic4 = 0x7f08028e;

    public static int manage_tools_m_file_manage_ic5 = 0x7f08028f;

    public static int manage_tools_m_file_manage_ic6 = 0x7f080290;

    public static int manage_tools_m_file_manage_ic7 = 0x7f080291;

    public static int manage_tools_m_file_manage_ic8 = 0x7f080292;

    public static int manage_tools_m_file_manage_ic9 = 0x7f080293;

    public static int manage_tools_mine_bg = 0x7f080294;

    public static int manage_tools_shape_privacy_topbar_bg = 0x7f080295;

    public static int manage_tools_switch_selector = 0x7f080296;

    public static int manage_document_btn_selected = 0x7f080297;

    public static int manage_document_btn_unselected = 0x7f080298;

    public static int manage_document_ic_zip_run = 0x7f080299;

    private drawable() {
    }
  }

  public static final class id {
    public static int Rgroup = 0x7f09000b;

    public static int adFrameLayout = 0x7f09004d;

    public static int appCompatImageView2 = 0x7f09005a;

    public static int appCompatImageView3 = 0x7f09005b;

    public static int appCompatTextView10 = 0x7f09005c;

    public static int appCompatTextView11 = 0x7f09005d;

    public static int appCompatTextView12 = 0x7f09005e;

    public static int appCompatTextView8 = 0x7f09005f;

    public static int appCompatTextView9 = 0x7f090060;

    public static int bannerContainer = 0x7f09006d;

    public static int bottom = 0x7f09007b;

    public static int btn_backup = 0x7f090089;

    public static int btn_cancel = 0x7f09008a;

    public static int btn_dont_jion = 0x7f09008c;

    public static int btn_edit = 0x7f09008d;

    public static int btn_jion = 0x7f09008e;

    public static int btn_my_backup = 0x7f09008f;

    public static int btn_pic = 0x7f090090;

    public static int btn_video = 0x7f090092;

    public static int btn_yes = 0x7f090093;

    public static int center = 0x7f09009d;

    public static int circleimageview = 0x7f0900aa;

    public static int clItem = 0x7f0900ab;

    public static int constraintLayout2 = 0x7f0900be;

    public static int constraintLayout3 = 0x7f0900bf;

    public static int constraintlayout4 = 0x7f0900c0;

    public static int container = 0x7f0900c2;

    public static int customs_tb_title = 0x7f0900d1;

    public static int fb_add = 0x7f090120;

    public static int fb_delete = 0x7f090121;

    public static int fitXY = 0x7f09012c;

    public static int fl_delete = 0x7f09012e;

    public static int hp_ypjj_ti_qu_name = 0x7f09014f;

    public static int hp_ypjj_ti_qu_play = 0x7f090150;

    public static int hp_ypjj_ti_qu_play_img = 0x7f090151;

    public static int hp_ypjj_ti_qu_save = 0x7f090152;

    public static int hp_ypjj_ti_qu_seekBar = 0x7f090153;

    public static int hp_ypjj_ti_qu_size = 0x7f090154;

    public static int hp_ypjj_ti_qu_time1 = 0x7f090155;

    public static int hp_ypjj_ti_qu_time2 = 0x7f090156;

    public static int ivBack = 0x7f09016c;

    public static int iv_address_man = 0x7f090172;

    public static int iv_delete = 0x7f090179;

    public static int iv_empty = 0x7f09017b;

    public static int iv_group_man = 0x7f090185;

    public static int iv_left = 0x7f090188;

    public static int iv_pic = 0x7f09018d;

    public static int iv_selct = 0x7f090197;

    public static int line = 0x7f090464;

    public static int num = 0x7f0904e9;

    public static int number_View = 0x7f0904ea;

    public static int rcl_contacts = 0x7f090531;

    public static int rcl_item = 0x7f090532;

    public static int rcl_picture = 0x7f090533;

    public static int rcl_private_space = 0x7f090534;

    public static int statusbarutil_fake_status_bar_view = 0x7f0905ac;

    public static int statusbarutil_translucent_view = 0x7f0905ad;

    public static int swiperefresh = 0x7f0905b7;

    public static int toolbar_back = 0x7f0905e9;

    public static int toolbar_container = 0x7f0905ea;

    public static int toolbar_submit = 0x7f0905eb;

    public static int toolbar_title = 0x7f0905ec;

    public static int top = 0x7f0905ed;

    public static int tv_edt = 0x7f09062e;

    public static int tv_go = 0x7f090632;

    public static int tv_go1 = 0x7f090633;

    public static int tv_lost = 0x7f090639;

    public static int tv_messege = 0x7f09063c;

    public static int tv_name = 0x7f09063e;

    public static int tv_note = 0x7f09063f;

    public static int tv_num = 0x7f090640;

    public static int tv_phone = 0x7f090644;

    public static int tv_repeat = 0x7f090646;

    public static int tv_title = 0x7f09064a;

    public static int tv_title_en = 0x7f09064b;

    private id() {
    }
  }

  public static final class layout {
    public static int manage_tools_activity_add_data = 0x7f0c0124;

    public static int manage_tools_activity_address_book = 0x7f0c0125;

    public static int manage_tools_activity_contacs = 0x7f0c0126;

    public static int manage_tools_activity_password = 0x7f0c0127;

    public static int manage_tools_activity_picture_manager = 0x7f0c0128;

    public static int manage_tools_activity_play = 0x7f0c0129;

    public static int manage_tools_activity_privite_space = 0x7f0c012a;

    public static int manage_tools_activity_video_backup = 0x7f0c012b;

    public static int manage_tools_dialog_tip = 0x7f0c012c;

    public static int manage_tools_item_document_backup = 0x7f0c012d;

    public static int manage_tools_item_editor_contact = 0x7f0c012e;

    public static int manage_tools_item_number_screen_delete = 0x7f0c012f;

    public static int manage_tools_item_number_screen_empty = 0x7f0c0130;

    public static int manage_tools_item_number_screen_num = 0x7f0c0131;

    public static int manage_tools_item_picture_manager = 0x7f0c0132;

    public static int manage_tools_item_private_space = 0x7f0c0133;

    public static int manage_tools_item_repeat_contac2 = 0x7f0c0134;

    public static int manage_tools_item_repeat_contact = 0x7f0c0135;

    private layout() {
    }
  }

  public static final class string {
    public static int address_book = 0x7f12001b;

    public static int address_book1 = 0x7f12001c;

    public static int address_man = 0x7f12001d;

    public static int backup_finish = 0x7f120022;

    public static int backuping = 0x7f120023;

    public static int create_password = 0x7f12003d;

    public static int create_password_en = 0x7f12003e;

    public static int dont_jion = 0x7f12004a;

    public static int enter_password = 0x7f12004c;

    public static int enter_password_en = 0x7f12004d;

    public static int exit = 0x7f120050;

    public static int file_name = 0x7f120054;

    public static int group = 0x7f120056;

    public static int input_again = 0x7f12005d;

    public static int input_dir_name = 0x7f12005e;

    public static int input_password_tip = 0x7f12005f;

    public static int jion = 0x7f120061;

    public static int jion_failed = 0x7f120062;

    public static int jion_success = 0x7f120063;

    public static int known = 0x7f120064;

    public static int manage_tools_cancel = 0x7f1202a0;

    public static int manage_tools_delete_tip = 0x7f1202a1;

    public static int manage_tools_sure = 0x7f1202a2;

    public static int my_backup = 0x7f120130;

    public static int no_name = 0x7f120132;

    public static int no_note = 0x7f120133;

    public static int no_phone = 0x7f120134;

    public static int no_select_all = 0x7f120135;

    public static int one_key_backup = 0x7f120138;

    public static int pass_err = 0x7f120139;

    public static int pass_error = 0x7f12013a;

    public static int password_tip = 0x7f12013b;

    public static int password_tip2 = 0x7f12013c;

    public static int phone_backup = 0x7f120142;

    public static int phone_backup2 = 0x7f120143;

    public static int pic = 0x7f120144;

    public static int pic_manager = 0x7f120145;

    public static int pic_num = 0x7f120146;

    public static int private_space = 0x7f120147;

    public static int select_all = 0x7f12019c;

    public static int tip = 0x7f1201aa;

    public static int tv_edit = 0x7f120260;

    public static int tv_go = 0x7f120261;

    public static int tv_lost = 0x7f120262;

    public static int tv_lost1 = 0x7f120263;

    public static int tv_lost2 = 0x7f120264;

    public static int tv_lost3 = 0x7f120265;

    public static int tv_repeat = 0x7f120266;

    public static int tv_repeat1 = 0x7f120267;

    public static int tv_repeat2 = 0x7f120268;

    public static int video = 0x7f120269;

    public static int video_backup = 0x7f12026a;

    public static int video_backup2 = 0x7f12026b;

    public static int video_backup_tip = 0x7f12026c;

    public static int video_num = 0x7f12026e;

    private string() {
    }
  }

  public static final class styleable {
    public static int MyCircleImageView_myborderColor = 0;

    public static int MyCircleImageView_myborderSpace = 1;

    public static int MyCircleImageView_myborderWidth = 2;

    public static int MyCircleImageView_mybottomLeftRadius = 3;

    public static int MyCircleImageView_mybottomLeftRadius_x = 4;

    public static int MyCircleImageView_mybottomLeftRadius_y = 5;

    public static int MyCircleImageView_mybottomRightRadius = 6;

    public static int MyCircleImageView_mybottomRightRadius_x = 7;

    public static int MyCircleImageView_mybottomRightRadius_y = 8;

    public static int MyCircleImageView_myradius = 9;

    public static int MyCircleImageView_myscaleType = 10;

    public static int MyCircleImageView_mytopLeftRadius = 11;

    public static int MyCircleImageView_mytopLeftRadius_x = 12;

    public static int MyCircleImageView_mytopLeftRadius_y = 13;

    public static int MyCircleImageView_mytopRightRadius = 14;

    public static int MyCircleImageView_mytopRightRadius_x = 15;

    public static int MyCircleImageView_mytopRightRadius_y = 16;

    public static int[] MyCircleImageView = { 0x7f040460, 0x7f040461, 0x7f040462, 0x7f040463, 0x7f040464, 0x7f040465, 0x7f040466, 0x7f040467, 0x7f040468, 0x7f040469, 0x7f04046a, 0x7f04046b, 0x7f04046c, 0x7f04046d, 0x7f04046e, 0x7f04046f, 0x7f040470 };

    private styleable() {
    }
  }
}
