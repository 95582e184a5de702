package com.veltevex;

public final class R
{

    public static final class attr
    {

        public attr()
        {
        }
    }

    public static final class color
    {

        public static final int ipay_color_title_btn = 0x7f050000;
        public static final int ipay_color_value_1 = 0x7f050001;
        public static final int ipay_color_value_2 = 0x7f050002;
        public static final int ipay_color_value_2_0 = 0x7f050003;
        public static final int ipay_color_value_2_1 = 0x7f050004;
        public static final int ipay_color_value_3 = 0x7f050005;
        public static final int ipay_color_value_4 = 0x7f050006;
        public static final int ipay_color_value_4_1 = 0x7f050007;
        public static final int ipay_color_value_5 = 0x7f050008;
        public static final int ipay_color_value_6 = 0x7f050009;
        public static final int ipay_color_value_7 = 0x7f05000a;
        public static final int ipay_color_value_7_1 = 0x7f05000b;
        public static final int ipay_color_value_7_2 = 0x7f05000c;
        public static final int ipay_color_value_7_6 = 0x7f05000d;
        public static final int ipay_color_value_8 = 0x7f05000e;
        public static final int ipay_color_value_line_height_1 = 0x7f05000f;
        public static final int ipay_color_value_line_height_2 = 0x7f050010;
        public static final int ipay_transparent = 0x7f050011;
        public static final int ipay_transparent_45 = 0x7f050012;
        public static final int ipay_transparent_75 = 0x7f050013;
        public static final int umeng_socialize_color_group = 0x7f050014;
        public static final int umeng_socialize_comments_bg = 0x7f050015;
        public static final int umeng_socialize_divider = 0x7f050016;
        public static final int umeng_socialize_edit_bg = 0x7f050017;
        public static final int umeng_socialize_grid_divider_line = 0x7f050018;
        public static final int umeng_socialize_list_item_bgcolor = 0x7f050019;
        public static final int umeng_socialize_list_item_textcolor = 0x7f05001a;
        public static final int umeng_socialize_shareactivity = 0x7f05001b;
        public static final int umeng_socialize_shareactivitydefault = 0x7f05001c;
        public static final int umeng_socialize_text_friends_list = 0x7f05001d;
        public static final int umeng_socialize_text_share_content = 0x7f05001e;
        public static final int umeng_socialize_text_time = 0x7f05001f;
        public static final int umeng_socialize_text_title = 0x7f050020;
        public static final int umeng_socialize_text_ucenter = 0x7f050021;
        public static final int umeng_socialize_ucenter_bg = 0x7f050022;
        public static final int umeng_socialize_web_bg = 0x7f050023;

        public color()
        {
        }
    }

    public static final class dimen
    {

        public static final int alphabet_size = 0x7f060041;
        public static final int ipay_button_heigth = 0x7f060000;
        public static final int ipay_divid_line_h = 0x7f060001;
        public static final int ipay_height_34 = 0x7f060002;
        public static final int ipay_height_37 = 0x7f060003;
        public static final int ipay_height_38 = 0x7f060004;
        public static final int ipay_height_40 = 0x7f060005;
        public static final int ipay_height_44 = 0x7f060006;
        public static final int ipay_height_45 = 0x7f060007;
        public static final int ipay_height_48 = 0x7f060008;
        public static final int ipay_height_50 = 0x7f060009;
        public static final int ipay_height_60 = 0x7f06000a;
        public static final int ipay_height_70 = 0x7f06000b;
        public static final int ipay_height_80 = 0x7f06000c;
        public static final int ipay_height_95 = 0x7f06000d;
        public static final int ipay_margin_10 = 0x7f06000e;
        public static final int ipay_margin_11 = 0x7f06000f;
        public static final int ipay_margin_12 = 0x7f060010;
        public static final int ipay_margin_13 = 0x7f060011;
        public static final int ipay_margin_15 = 0x7f060012;
        public static final int ipay_margin_16 = 0x7f060013;
        public static final int ipay_margin_17 = 0x7f060014;
        public static final int ipay_margin_18 = 0x7f060015;
        public static final int ipay_margin_19 = 0x7f060016;
        public static final int ipay_margin_20 = 0x7f060017;
        public static final int ipay_margin_22 = 0x7f060018;
        public static final int ipay_margin_25 = 0x7f060019;
        public static final int ipay_margin_26 = 0x7f06001a;
        public static final int ipay_margin_27 = 0x7f06001b;
        public static final int ipay_margin_28 = 0x7f06001c;
        public static final int ipay_margin_3 = 0x7f06001d;
        public static final int ipay_margin_30 = 0x7f06001e;
        public static final int ipay_margin_32 = 0x7f06001f;
        public static final int ipay_margin_35 = 0x7f060020;
        public static final int ipay_margin_4 = 0x7f060021;
        public static final int ipay_margin_40 = 0x7f060022;
        public static final int ipay_margin_45 = 0x7f060023;
        public static final int ipay_margin_47 = 0x7f060024;
        public static final int ipay_margin_5 = 0x7f060025;
        public static final int ipay_margin_50 = 0x7f060026;
        public static final int ipay_margin_6 = 0x7f060027;
        public static final int ipay_margin_7 = 0x7f060028;
        public static final int ipay_margin_8 = 0x7f060029;
        public static final int ipay_margin_9 = 0x7f06002a;
        public static final int ipay_password_edittext_h = 0x7f06002b;
        public static final int ipay_password_edittext_w = 0x7f06002c;
        public static final int ipay_text_size_10 = 0x7f06002d;
        public static final int ipay_text_size_11 = 0x7f06002e;
        public static final int ipay_text_size_12 = 0x7f06002f;
        public static final int ipay_text_size_13 = 0x7f060030;
        public static final int ipay_text_size_14 = 0x7f060031;
        public static final int ipay_text_size_15 = 0x7f060032;
        public static final int ipay_text_size_16 = 0x7f060033;
        public static final int ipay_text_size_17 = 0x7f060034;
        public static final int ipay_text_size_18 = 0x7f060035;
        public static final int ipay_text_size_19 = 0x7f060036;
        public static final int ipay_text_size_20 = 0x7f060037;
        public static final int ipay_text_size_23 = 0x7f060038;
        public static final int ipay_text_size_28 = 0x7f060039;
        public static final int ipay_title_bar_text_line_margin = 0x7f06003a;
        public static final int ipay_title_h = 0x7f06003b;
        public static final int ipay_title_line_heigth = 0x7f06003c;
        public static final int ipay_title_mini_h = 0x7f06003d;
        public static final int ipay_title_person_center_h = 0x7f06003e;
        public static final int ipay_wh_13 = 0x7f06003f;
        public static final int ipay_wh_20 = 0x7f060040;
        public static final int umeng_socialize_pad_window_height = 0x7f060042;
        public static final int umeng_socialize_pad_window_width = 0x7f060043;

        public dimen()
        {
        }
    }

    public static final class drawable
    {

        public static final int app_banner = 0x7f020000;
        public static final int app_icon = 0x7f020001;
        public static final int background_circle = 0x7f020002;
        public static final int gdt_union = 0x7f020003;
        public static final int greenprogress = 0x7f020004;
        public static final int ipay_account_common_btn_text_color = 0x7f020005;
        public static final int ipay_account_smscode_btn_text_color = 0x7f020006;
        public static final int ipay_bg = 0x7f020007;
        public static final int ipay_bg_4_1 = 0x7f020008;
        public static final int ipay_bg_btn_color_2 = 0x7f020009;
        public static final int ipay_bg_charge_input_color_stroke_2 = 0x7f02000a;
        public static final int ipay_bg_charge_input_color_stroke_7 = 0x7f02000b;
        public static final int ipay_bg_select_charge_color_7 = 0x7f02000c;
        public static final int ipay_bg_select_charge_item_color_1 = 0x7f02000d;
        public static final int ipay_border_style = 0x7f02000e;
        public static final int ipay_checkbox_normal = 0x7f02000f;
        public static final int ipay_checkbox_pressed = 0x7f020010;
        public static final int ipay_common_back_normal = 0x7f020011;
        public static final int ipay_common_back_press = 0x7f020012;
        public static final int ipay_common_bg = 0x7f020013;
        public static final int ipay_common_btn_bg_color = 0x7f020014;
        public static final int ipay_common_btn_disable = 0x7f020015;
        public static final int ipay_common_btn_normal = 0x7f020016;
        public static final int ipay_common_btn_pressed = 0x7f020017;
        public static final int ipay_common_btn_text_color = 0x7f020018;
        public static final int ipay_common_checkbox_selector = 0x7f020019;
        public static final int ipay_common_slash = 0x7f02001a;
        public static final int ipay_common_slash_bg = 0x7f02001b;
        public static final int ipay_dialog_close = 0x7f02001c;
        public static final int ipay_dropdown_bg = 0x7f02001d;
        public static final int ipay_edit_cursor_color_bottom = 0x7f02001e;
        public static final int ipay_edit_cursor_color_top = 0x7f02001f;
        public static final int ipay_fillet_border_color_8 = 0x7f020020;
        public static final int ipay_icon_paytype_aibeibi = 0x7f020021;
        public static final int ipay_icon_paytype_alipay = 0x7f020022;
        public static final int ipay_icon_paytype_gamecard = 0x7f020023;
        public static final int ipay_icon_paytype_phonecard = 0x7f020024;
        public static final int ipay_icon_paytype_qq = 0x7f020025;
        public static final int ipay_icon_paytype_tenpay = 0x7f020026;
        public static final int ipay_icon_paytype_unionpay = 0x7f020027;
        public static final int ipay_icon_paytype_weixin = 0x7f020028;
        public static final int ipay_loading = 0x7f020029;
        public static final int ipay_loading_img = 0x7f02002a;
        public static final int ipay_recharge_bg_style = 0x7f02002b;
        public static final int ipay_scrollbar = 0x7f02002c;
        public static final int ipay_ui_back_selector = 0x7f02002d;
        public static final int ipay_ui_checked = 0x7f02002e;
        public static final int ipay_ui_person_center_back = 0x7f02002f;
        public static final int ipay_ui_right_arrow = 0x7f020030;
        public static final int ipay_ui_scrollbar = 0x7f020031;
        public static final int ipay_ui_title_right_button_selector = 0x7f020032;
        public static final int ipay_ui_unchecked = 0x7f020033;
        public static final int elvitro_background_h = 0x7f020034;
        public static final int elvitro_background_v = 0x7f020035;
        public static final int elvitro_cpimgclose = 0x7f020036;
        public static final int elvitro_imagebox = 0x7f020037;
        public static final int elvitro_imagestar = 0x7f020038;
        public static final int retry_btn_default = 0x7f020039;
        public static final int retry_btn_press = 0x7f02003a;
        public static final int retry_btn_selector = 0x7f02003b;
        public static final int splash_holder = 0x7f02003c;
        public static final int tsa_ad_logo = 0x7f02003d;
        public static final int umeng_socialize_back_icon = 0x7f02003e;
        public static final int umeng_socialize_btn_bg = 0x7f02003f;
        public static final int umeng_socialize_copy = 0x7f020040;
        public static final int umeng_socialize_copyurl = 0x7f020041;
        public static final int umeng_socialize_delete = 0x7f020042;
        public static final int umeng_socialize_edit_bg = 0x7f020043;
        public static final int umeng_socialize_fav = 0x7f020044;
        public static final int umeng_socialize_menu_default = 0x7f020045;
        public static final int umeng_socialize_more = 0x7f020046;
        public static final int umeng_socialize_qq = 0x7f020047;
        public static final int umeng_socialize_qzone = 0x7f020048;
        public static final int umeng_socialize_share_music = 0x7f020049;
        public static final int umeng_socialize_share_video = 0x7f02004a;
        public static final int umeng_socialize_share_web = 0x7f02004b;
        public static final int umeng_socialize_sina = 0x7f02004c;
        public static final int umeng_socialize_wechat = 0x7f02004d;
        public static final int umeng_socialize_wxcircle = 0x7f02004e;
        public static final int unity_static_splash = 0x7f02004f;
        public static final int weibosdk_common_shadow_top = 0x7f020050;
        public static final int weibosdk_empty_failed = 0x7f020051;

        public drawable()
        {
        }
    }

    public static final class id
    {

        public static final int ProgressBar = 0x7f0900c9;
        public static final int RelativeLayout1 = 0x7f09002d;
        public static final int activity_title_bar_left = 0x7f0900a2;
        public static final int activity_title_bar_middle = 0x7f0900a3;
        public static final int activity_title_bar_right = 0x7f0900a4;
        public static final int btn_dialog_confirm = 0x7f090005;
        public static final int btn_submit = 0x7f09002c;
        public static final int btn_submit_pay = 0x7f0900a0;
        public static final int checked_tv = 0x7f09001f;
        public static final int common_input_layout = 0x7f090020;
        public static final int dialog_msg = 0x7f09001b;
        public static final int edit = 0x7f090021;
        public static final int et_input_amount = 0x7f090098;
        public static final int et_login_ui_input_account = 0x7f090042;
        public static final int et_login_ui_input_password = 0x7f090043;
        public static final int et_modify_password_ui_input_password = 0x7f090068;
        public static final int et_register_ui_input_phone_number = 0x7f09004d;
        public static final int et_register_ui_input_verification_code = 0x7f09004e;
        public static final int et_retrieve_password_ui_input_phone_number = 0x7f09007d;
        public static final int et_retrieve_password_ui_input_verification_code = 0x7f09007e;
        public static final int et_set_new_password_ui_input_confirm_password = 0x7f090062;
        public static final int et_set_new_password_ui_input_password = 0x7f090061;
        public static final int et_set_password_modify_ui_input_password = 0x7f09006f;
        public static final int et_set_password_modify_ui_input_password_repeat = 0x7f090071;
        public static final int et_set_password_ui_input_confirm_password = 0x7f090058;
        public static final int et_set_password_ui_input_password = 0x7f090057;
        public static final int fl_webView = 0x7f090002;
        public static final int fentenix_ui_title_bar = 0x7f090001;
        public static final int imageView = 0x7f090023;
        public static final int iv_close = 0x7f090003;
        public static final int iv_item_right = 0x7f090096;
        public static final int iv_left_back = 0x7f090016;
        public static final int iv_login_ui_close = 0x7f09003f;
        public static final int iv_pay_type_icon = 0x7f090035;
        public static final int iv_register_ui_close = 0x7f09004a;
        public static final int iv_retrieve_password_ui_close = 0x7f09007a;
        public static final int iv_set_new_password_ui_close = 0x7f09005e;
        public static final int iv_set_password_ui_close = 0x7f090054;
        public static final int iv_single_dialog_close = 0x7f09001c;
        public static final int list = 0x7f09001e;
        public static final int ll_charge_listview = 0x7f090030;
        public static final int ll_gridview = 0x7f09009d;
        public static final int ll_line = 0x7f090093;
        public static final int ll_more_paytype = 0x7f09008a;
        public static final int ll_notice_aipay = 0x7f090086;
        public static final int ll_pay_list = 0x7f090089;
        public static final int ll_pay_type_item_bottom = 0x7f09003a;
        public static final int ll_pay_type_item_top = 0x7f090034;
        public static final int ll_qq_center_service = 0x7f09008b;
        public static final int ll_qq_center_service_bottom = 0x7f09008e;
        public static final int ll_right = 0x7f090038;
        public static final int ll_select_amount = 0x7f09009c;
        public static final int loading_progress_bar = 0x7f09001a;
        public static final int elviTro_NSplashDesc = 0x7f0900b1;
        public static final int elviTro_NSplashTitle = 0x7f0900af;
        public static final int elvitro_nacp_addialog_close = 0x7f0900a6;
        public static final int elvitro_nacp_img_logo = 0x7f0900a8;
        public static final int elvitro_nacp_img_poster = 0x7f0900ac;
        public static final int elvitro_nacp_nativeADContainer = 0x7f0900a5;
        public static final int elvitro_nacp_native_ad_container = 0x7f0900a7;
        public static final int elvitro_nacp_text_desc = 0x7f0900aa;
        public static final int elvitro_nacp_text_name = 0x7f0900a9;
        public static final int elvitro_nacp_text_status = 0x7f0900ab;
        public static final int elvitro_nacp_tsa_ad_logo = 0x7f0900ad;
        public static final int elvitro_nsplash_adsimagebox = 0x7f0900b3;
        public static final int elvitro_nsplash_background = 0x7f0900ae;
        public static final int elvitro_nsplash_splashimage = 0x7f0900b4;
        public static final int elvitro_nsplashstar = 0x7f0900b0;
        public static final int elvitro_skip_view = 0x7f0900b5;
        public static final int elvitro_splash_container = 0x7f0900b2;
        public static final int progress_bar_parent = 0x7f0900bf;
        public static final int rl_center_page = 0x7f09000b;
        public static final int rl_feeinfo_aipay_main = 0x7f090081;
        public static final int rl_feeinfo_aipay_up = 0x7f090082;
        public static final int rl_list_view_item = 0x7f090095;
        public static final int rl_login_bg = 0x7f09003b;
        public static final int rl_login_layout = 0x7f09003c;
        public static final int rl_login_ui_et = 0x7f090041;
        public static final int rl_login_ui_title = 0x7f09003d;
        public static final int rl_modify_password_layout = 0x7f090065;
        public static final int rl_modify_password_modify_ui_et = 0x7f090075;
        public static final int rl_modify_password_ui_et = 0x7f090067;
        public static final int rl_person_center_change_password = 0x7f09000f;
        public static final int rl_person_center_service_center = 0x7f090011;
        public static final int rl_person_center_switch_account = 0x7f090014;
        public static final int rl_register_layout = 0x7f090047;
        public static final int rl_register_ui_et = 0x7f09004c;
        public static final int rl_register_ui_title = 0x7f090048;
        public static final int rl_retrieve_password_layout = 0x7f090077;
        public static final int rl_retrieve_password_ui_et = 0x7f09007c;
        public static final int rl_retrieve_password_ui_title = 0x7f090078;
        public static final int rl_select_amount = 0x7f09009a;
        public static final int rl_set_new_password_layout = 0x7f09005b;
        public static final int rl_set_new_password_ui_et = 0x7f090060;
        public static final int rl_set_new_password_ui_title = 0x7f09005c;
        public static final int rl_set_password_layout = 0x7f090051;
        public static final int rl_set_password_modify_layout = 0x7f09006c;
        public static final int rl_set_password_modify_ui_et = 0x7f09006e;
        public static final int rl_set_password_ui_et = 0x7f090056;
        public static final int rl_set_password_ui_et_repeat = 0x7f090070;
        public static final int rl_set_password_ui_title = 0x7f090052;
        public static final int rl_title = 0x7f09000c;
        public static final int root = 0x7f0900c0;
        public static final int sl_pay_list = 0x7f090088;
        public static final int socialize_image_view = 0x7f0900b6;
        public static final int socialize_text_view = 0x7f0900b7;
        public static final int sv_dialog = 0x7f090006;
        public static final int sv_select_amount = 0x7f09009b;
        public static final int textView = 0x7f090094;
        public static final int title_bar = 0x7f090099;
        public static final int title_layout = 0x7f090024;
        public static final int tv_2 = 0x7f090031;
        public static final int tv_3 = 0x7f090033;
        public static final int tv_VirtualCurrency = 0x7f09009e;
        public static final int tv_VirtualCurrency_unit = 0x7f09009f;
        public static final int tv_bottom_submit_btn = 0x7f090091;
        public static final int tv_bottom_submit_btn_hover = 0x7f090092;
        public static final int tv_dialog_cancel = 0x7f090008;
        public static final int tv_dialog_confirm = 0x7f09000a;
        public static final int tv_dialog_msg = 0x7f090007;
        public static final int tv_login_ui_click_btn = 0x7f090044;
        public static final int tv_login_ui_forgot_password = 0x7f090045;
        public static final int tv_login_ui_register_account = 0x7f090046;
        public static final int tv_login_ui_title = 0x7f09003e;
        public static final int tv_modify_password_title = 0x7f090066;
        public static final int tv_modify_password_ui_cancel = 0x7f09006a;
        public static final int tv_modify_password_ui_confirm = 0x7f09006b;
        public static final int tv_msg = 0x7f090004;
        public static final int tv_notice_aipay = 0x7f090087;
        public static final int tv_pay_hub_qq = 0x7f09008c;
        public static final int tv_pay_hub_qq_bottom = 0x7f09008f;
        public static final int tv_pay_hub_service_center = 0x7f09008d;
        public static final int tv_pay_hub_service_center_bottom = 0x7f090090;
        public static final int tv_pay_type_discount = 0x7f090037;
        public static final int tv_pay_type_msg = 0x7f090039;
        public static final int tv_pay_type_name = 0x7f090036;
        public static final int tv_person_center_ipay_money = 0x7f090018;
        public static final int tv_person_center_phone_num = 0x7f090017;
        public static final int tv_person_center_recharge = 0x7f090019;
        public static final int tv_price_aipay = 0x7f090083;
        public static final int tv_register_ui_next_step = 0x7f090050;
        public static final int tv_register_ui_title = 0x7f090049;
        public static final int tv_register_ui_verification_code = 0x7f09004f;
        public static final int tv_retrieve_password_ui_next_step = 0x7f090080;
        public static final int tv_retrieve_password_ui_title = 0x7f090079;
        public static final int tv_retrieve_password_ui_verification_code = 0x7f09007f;
        public static final int tv_right = 0x7f090022;
        public static final int tv_select_amount = 0x7f090097;
        public static final int tv_set_new_password_ui_error_hint = 0x7f090063;
        public static final int tv_set_new_password_ui_submit = 0x7f090064;
        public static final int tv_set_new_password_ui_title = 0x7f09005d;
        public static final int tv_set_password_modify_error_hint = 0x7f090072;
        public static final int tv_set_password_modify_title = 0x7f09006d;
        public static final int tv_set_password_modify_ui_cancel = 0x7f090074;
        public static final int tv_set_password_modify_ui_confirm = 0x7f090076;
        public static final int tv_set_password_ui_error_hint = 0x7f090059;
        public static final int tv_set_password_ui_submit = 0x7f09005a;
        public static final int tv_set_password_ui_title = 0x7f090053;
        public static final int tv_tips_cardNum_error = 0x7f090028;
        public static final int tv_tips_cardPassword_error = 0x7f09002a;
        public static final int tv_tips_info = 0x7f09002b;
        public static final int tv_title = 0x7f09001d;
        public static final int tv_wares_name_aipay = 0x7f090084;
        public static final int tv_wares_order_id_aipay = 0x7f090085;
        public static final int tv_yingyongdou = 0x7f090032;
        public static final int umeng_back = 0x7f0900ba;
        public static final int umeng_del = 0x7f0900c8;
        public static final int umeng_image_edge = 0x7f0900c5;
        public static final int umeng_share_btn = 0x7f0900bb;
        public static final int umeng_share_icon = 0x7f0900c6;
        public static final int umeng_socialize_follow = 0x7f0900bc;
        public static final int umeng_socialize_follow_check = 0x7f0900bd;
        public static final int umeng_socialize_share_bottom_area = 0x7f0900c4;
        public static final int umeng_socialize_share_edittext = 0x7f0900c2;
        public static final int umeng_socialize_share_titlebar = 0x7f0900c1;
        public static final int umeng_socialize_share_word_num = 0x7f0900c3;
        public static final int umeng_socialize_titlebar = 0x7f0900b8;
        public static final int umeng_title = 0x7f0900b9;
        public static final int umeng_web_title = 0x7f0900c7;
        public static final int v_dialog_line_vertical = 0x7f090009;
        public static final int v_divider_aipay = 0x7f09002f;
        public static final int v_line_1 = 0x7f09000e;
        public static final int v_line_2 = 0x7f090010;
        public static final int v_line_3 = 0x7f090012;
        public static final int v_line_4 = 0x7f090013;
        public static final int v_line_5 = 0x7f090015;
        public static final int v_line_height_30 = 0x7f09000d;
        public static final int v_login_ui_line_0 = 0x7f090040;
        public static final int v_modify_password_ui = 0x7f090069;
        public static final int v_register_ui_line_0 = 0x7f09004b;
        public static final int v_retrieve_password_ui_line_0 = 0x7f09007b;
        public static final int v_set_new_password_ui_line_0 = 0x7f09005f;
        public static final int v_set_password_modify_ui = 0x7f090073;
        public static final int v_set_password_ui_line_0 = 0x7f090055;
        public static final int v_title_bar_aipay = 0x7f09002e;
        public static final int view_cardAmount = 0x7f090026;
        public static final int view_cardNum = 0x7f090027;
        public static final int view_cardPassword = 0x7f090029;
        public static final int view_cardType = 0x7f090025;
        public static final int webView = 0x7f0900be;
        public static final int webView_bg = 0x7f090000;
        public static final int welcome_page = 0x7f0900a1;

        public id()
        {
        }
    }

    public static final class layout
    {

        public static final int ipay_common_webview_layout = 0x7f030000;
        public static final int ipay_layout_common_alert_dialog = 0x7f030001;
        public static final int ipay_layout_dialog_bg_round_rectangle = 0x7f030002;
        public static final int ipay_layout_person_center = 0x7f030003;
        public static final int ipay_loading_dialog = 0x7f030004;
        public static final int ipay_single_select_dialog = 0x7f030005;
        public static final int ipay_single_select_dialog_item = 0x7f030006;
        public static final int ipay_sub_game_pay_common_layout = 0x7f030007;
        public static final int ipay_sub_game_pay_v = 0x7f030008;
        public static final int ipay_ui_charge_layout = 0x7f030009;
        public static final int ipay_ui_charge_type_item = 0x7f03000a;
        public static final int ipay_ui_login_layout = 0x7f03000b;
        public static final int ipay_ui_pay_hub_layout_h = 0x7f03000c;
        public static final int ipay_ui_pay_hub_layout_v = 0x7f03000d;
        public static final int ipay_ui_pay_type_item = 0x7f03000e;
        public static final int ipay_ui_select_amount_item = 0x7f03000f;
        public static final int ipay_ui_select_amount_layout = 0x7f030010;
        public static final int ipay_ui_title_bar_normal = 0x7f030011;
        public static final int elvitro_nacp_view = 0x7f030012;
        public static final int elvitro_nacp_view_item = 0x7f030013;
        public static final int elvitro_nsplash_activity_landscape = 0x7f030014;
        public static final int elvitro_nsplash_activity_portrait = 0x7f030015;
        public static final int socialize_share_menu_item = 0x7f030016;
        public static final int umeng_socialize_oauth_dialog = 0x7f030017;
        public static final int umeng_socialize_share = 0x7f030018;
        public static final int webview_progressbar = 0x7f030019;

        public layout()
        {
        }
    }

    public static final class string
    {

        public static final int action_settings = 0x7f0700c3;
        public static final int app_name = 0x7f07008e;
        public static final int click_to_skip = 0x7f0700c4;
        public static final int gdtslogan = 0x7f0700c5;
        public static final int ipau_ui_check_sms_code = 0x7f070000;
        public static final int ipau_ui_phone_number_wrong = 0x7f070001;
        public static final int ipay_account_security_tips = 0x7f070002;
        public static final int ipay_aibeibi_pay_tips = 0x7f070003;
        public static final int ipay_aibeibi_pay_tips_commission = 0x7f070004;
        public static final int ipay_amount = 0x7f070005;
        public static final int ipay_amount_error_tips = 0x7f070006;
        public static final int ipay_are_being_dealt_with = 0x7f070007;
        public static final int ipay_cancel_pay = 0x7f070008;
        public static final int ipay_cancel_query = 0x7f070009;
        public static final int ipay_card_number = 0x7f07000a;
        public static final int ipay_card_type = 0x7f07000b;
        public static final int ipay_charge_type_item_other = 0x7f07000c;
        public static final int ipay_charge_type_item_types = 0x7f07000d;
        public static final int ipay_common_alert_dialog_cancel = 0x7f07000e;
        public static final int ipay_common_alert_dialog_ensure = 0x7f07000f;
        public static final int ipay_common_alert_dialog_tip = 0x7f070010;
        public static final int ipay_common_dialog_title = 0x7f070011;
        public static final int ipay_common_loading = 0x7f070012;
        public static final int ipay_common_loading_charge = 0x7f070013;
        public static final int ipay_common_pay_fail = 0x7f070014;
        public static final int ipay_common_single_select_dialog_title = 0x7f070015;
        public static final int ipay_common_single_select_dialog_tv = 0x7f070016;
        public static final int ipay_confirm = 0x7f070017;
        public static final int ipay_confirm_pay = 0x7f070018;
        public static final int ipay_confirm_recharge = 0x7f070019;
        public static final int ipay_continue_pay = 0x7f07001a;
        public static final int ipay_continue_query = 0x7f07001b;
        public static final int ipay_data_exception_try_again = 0x7f07001c;
        public static final int ipay_game_card_pay = 0x7f07001d;
        public static final int ipay_game_card_recharge = 0x7f07001e;
        public static final int ipay_goto_login = 0x7f07001f;
        public static final int ipay_goto_pay = 0x7f070020;
        public static final int ipay_goto_recharge = 0x7f070021;
        public static final int ipay_hint_input_card_amount = 0x7f070022;
        public static final int ipay_input_amount_range = 0x7f070023;
        public static final int ipay_input_card_number = 0x7f070024;
        public static final int ipay_install_new_client_tips = 0x7f070025;
        public static final int ipay_login_fail = 0x7f070026;
        public static final int ipay_memory_exception = 0x7f070027;
        public static final int ipay_network_connect_fail_tips = 0x7f070028;
        public static final int ipay_network_connection_error = 0x7f070029;
        public static final int ipay_network_error = 0x7f07002a;
        public static final int ipay_network_exception_tips = 0x7f07002b;
        public static final int ipay_network_fail = 0x7f07002c;
        public static final int ipay_network_unconnent = 0x7f07002d;
        public static final int ipay_operator = 0x7f07002e;
        public static final int ipay_password = 0x7f07002f;
        public static final int ipay_pay_cancel = 0x7f070030;
        public static final int ipay_pay_chanel_maintain_other = 0x7f070031;
        public static final int ipay_pay_fail = 0x7f070032;
        public static final int ipay_pay_success = 0x7f070033;
        public static final int ipay_pay_tips_commission = 0x7f070034;
        public static final int ipay_pay_type_load_fail_tips = 0x7f070035;
        public static final int ipay_pay_version = 0x7f070036;
        public static final int ipay_person_center_aib = 0x7f070037;
        public static final int ipay_person_center_b = 0x7f070038;
        public static final int ipay_person_center_change_account = 0x7f070039;
        public static final int ipay_person_center_change_pwd = 0x7f07003a;
        public static final int ipay_person_center_charge = 0x7f07003b;
        public static final int ipay_person_center_server_center = 0x7f07003c;
        public static final int ipay_qq_install_new_client_tips = 0x7f07003d;
        public static final int ipay_query_pay_result = 0x7f07003e;
        public static final int ipay_query_recharge_result = 0x7f07003f;
        public static final int ipay_query_recharge_result_dialog_tips = 0x7f070040;
        public static final int ipay_recharge_amount_range = 0x7f070041;
        public static final int ipay_recharge_card_pay = 0x7f070042;
        public static final int ipay_recharge_card_recharge = 0x7f070043;
        public static final int ipay_recharge_continue = 0x7f070044;
        public static final int ipay_recharge_fail = 0x7f070045;
        public static final int ipay_recharge_success = 0x7f070046;
        public static final int ipay_recharge_type_other = 0x7f070047;
        public static final int ipay_retry_pay = 0x7f070048;
        public static final int ipay_select_card_amount = 0x7f070049;
        public static final int ipay_select_card_type = 0x7f07004a;
        public static final int ipay_select_recharge_amount = 0x7f07004b;
        public static final int ipay_sms_code_countdown = 0x7f07004c;
        public static final int ipay_sub_game_chargefeee_tips = 0x7f07004d;
        public static final int ipay_sub_game_final_rate_msg_3_without = 0x7f07004e;
        public static final int ipay_sub_game_final_rate_msg_charge = 0x7f07004f;
        public static final int ipay_sub_game_final_rate_msg_new = 0x7f070050;
        public static final int ipay_sub_game_final_rate_msg_pay = 0x7f070051;
        public static final int ipay_sub_game_pay_cardNum_error = 0x7f070052;
        public static final int ipay_sub_game_pay_finish = 0x7f070053;
        public static final int ipay_sub_game_pay_pwd_error = 0x7f070054;
        public static final int ipay_sub_game_pay_tip_info = 0x7f070055;
        public static final int ipay_switch_recharge_card = 0x7f070056;
        public static final int ipay_tips_android_mani_fest = 0x7f070057;
        public static final int ipay_tips_card_amount_error = 0x7f070058;
        public static final int ipay_tips_exit_pay = 0x7f070059;
        public static final int ipay_tips_network_error = 0x7f07005a;
        public static final int ipay_tips_network_exception_retry = 0x7f07005b;
        public static final int ipay_tips_recharge_aibeibi = 0x7f07005c;
        public static final int ipay_ui_change_pwd = 0x7f07005d;
        public static final int ipay_ui_charge_aib = 0x7f07005e;
        public static final int ipay_ui_charge_pay = 0x7f07005f;
        public static final int ipay_ui_charge_tip = 0x7f070060;
        public static final int ipay_ui_charge_title = 0x7f070061;
        public static final int ipay_ui_input_at_least_six = 0x7f070062;
        public static final int ipay_ui_input_different = 0x7f070063;
        public static final int ipay_ui_input_original_pwd = 0x7f070064;
        public static final int ipay_ui_input_wrong_pwd = 0x7f070065;
        public static final int ipay_ui_jiaoyan_old_pwd = 0x7f070066;
        public static final int ipay_ui_login = 0x7f070067;
        public static final int ipay_ui_login_find_pwd = 0x7f070068;
        public static final int ipay_ui_login_forget_pwd = 0x7f070069;
        public static final int ipay_ui_login_get_number = 0x7f07006a;
        public static final int ipay_ui_login_input_account = 0x7f07006b;
        public static final int ipay_ui_login_input_phone_num = 0x7f07006c;
        public static final int ipay_ui_login_input_pwd = 0x7f07006d;
        public static final int ipay_ui_login_input_pwd_again = 0x7f07006e;
        public static final int ipay_ui_login_input_sms_num = 0x7f07006f;
        public static final int ipay_ui_login_next_step = 0x7f070070;
        public static final int ipay_ui_login_regist = 0x7f070071;
        public static final int ipay_ui_login_regist_account = 0x7f070072;
        public static final int ipay_ui_login_success = 0x7f070073;
        public static final int ipay_ui_logining = 0x7f070074;
        public static final int ipay_ui_modify_success = 0x7f070075;
        public static final int ipay_ui_net_failed = 0x7f070076;
        public static final int ipay_ui_new_old_pwd_wrong = 0x7f070077;
        public static final int ipay_ui_pay_hub_ensure_pay = 0x7f070078;
        public static final int ipay_ui_pay_hub_more_type = 0x7f070079;
        public static final int ipay_ui_pay_hub_qq = 0x7f07007a;
        public static final int ipay_ui_phonenumber_sms_wrong = 0x7f07007b;
        public static final int ipay_ui_pwd_new_set = 0x7f07007c;
        public static final int ipay_ui_pwd_not_null = 0x7f07007d;
        public static final int ipay_ui_pwd_set = 0x7f07007e;
        public static final int ipay_ui_regist_success = 0x7f07007f;
        public static final int ipay_ui_reset_pwd = 0x7f070080;
        public static final int ipay_ui_select_amount_arrival = 0x7f070081;
        public static final int ipay_ui_select_amount_hint = 0x7f070082;
        public static final int ipay_ui_select_amount_tip = 0x7f070083;
        public static final int ipay_ui_select_amount_unit = 0x7f070084;
        public static final int ipay_ui_sending_request = 0x7f070085;
        public static final int ipay_ui_set_pwd = 0x7f070086;
        public static final int ipay_ui_setting_new_pwd = 0x7f070087;
        public static final int ipay_ui_setting_pwd = 0x7f070088;
        public static final int ipay_ui_title_bar_normal_log = 0x7f070089;
        public static final int ipay_ui_title_bar_normal_title = 0x7f07008a;
        public static final int ipay_unit_yuan = 0x7f07008b;
        public static final int ipay_user_center = 0x7f07008c;
        public static final int ipay_wechat_install_new_client_tips = 0x7f07008d;
        public static final int umeng_example_home_btn_plus = 0x7f07008f;
        public static final int umeng_socialize_cancel_btn_str = 0x7f070090;
        public static final int umeng_socialize_content_hint = 0x7f070091;
        public static final int umeng_socialize_female = 0x7f070092;
        public static final int umeng_socialize_mail = 0x7f070093;
        public static final int umeng_socialize_male = 0x7f070094;
        public static final int umeng_socialize_send_btn_str = 0x7f070095;
        public static final int umeng_socialize_share = 0x7f070096;
        public static final int umeng_socialize_sharetodouban = 0x7f070097;
        public static final int umeng_socialize_sharetolinkin = 0x7f070098;
        public static final int umeng_socialize_sharetorenren = 0x7f070099;
        public static final int umeng_socialize_sharetosina = 0x7f07009a;
        public static final int umeng_socialize_sharetotencent = 0x7f07009b;
        public static final int umeng_socialize_sharetotwitter = 0x7f07009c;
        public static final int umeng_socialize_sina = 0x7f07009d;
        public static final int umeng_socialize_sms = 0x7f07009e;
        public static final int umeng_socialize_text_add_custom_platform = 0x7f07009f;
        public static final int umeng_socialize_text_alipay_key = 0x7f0700a0;
        public static final int umeng_socialize_text_dingding_key = 0x7f0700a1;
        public static final int umeng_socialize_text_douban_key = 0x7f0700a2;
        public static final int umeng_socialize_text_dropbox_key = 0x7f0700a3;
        public static final int umeng_socialize_text_evernote_key = 0x7f0700a4;
        public static final int umeng_socialize_text_facebook_key = 0x7f0700a5;
        public static final int umeng_socialize_text_facebookmessager_key = 0x7f0700a6;
        public static final int umeng_socialize_text_flickr_key = 0x7f0700a7;
        public static final int umeng_socialize_text_foursquare_key = 0x7f0700a8;
        public static final int umeng_socialize_text_googleplus_key = 0x7f0700a9;
        public static final int umeng_socialize_text_instagram_key = 0x7f0700aa;
        public static final int umeng_socialize_text_kakao_key = 0x7f0700ab;
        public static final int umeng_socialize_text_laiwangdynamic_key = 0x7f0700ac;
        public static final int umeng_socialize_text_line_key = 0x7f0700ad;
        public static final int umeng_socialize_text_linkedin_key = 0x7f0700ae;
        public static final int umeng_socialize_text_more_key = 0x7f0700af;
        public static final int umeng_socialize_text_pinterest_key = 0x7f0700b0;
        public static final int umeng_socialize_text_pocket_key = 0x7f0700b1;
        public static final int umeng_socialize_text_qq_key = 0x7f0700b2;
        public static final int umeng_socialize_text_qq_zone_key = 0x7f0700b3;
        public static final int umeng_socialize_text_renren_key = 0x7f0700b4;
        public static final int umeng_socialize_text_sina_key = 0x7f0700b5;
        public static final int umeng_socialize_text_tencent_key = 0x7f0700b6;
        public static final int umeng_socialize_text_tumblr_key = 0x7f0700b7;
        public static final int umeng_socialize_text_twitter_key = 0x7f0700b8;
        public static final int umeng_socialize_text_vkontakte_key = 0x7f0700b9;
        public static final int umeng_socialize_text_waitting_share = 0x7f0700ba;
        public static final int umeng_socialize_text_weixin_circle_key = 0x7f0700bb;
        public static final int umeng_socialize_text_weixin_fav_key = 0x7f0700bc;
        public static final int umeng_socialize_text_weixin_key = 0x7f0700bd;
        public static final int umeng_socialize_text_wenxin_fav = 0x7f0700be;
        public static final int umeng_socialize_text_whatsapp_key = 0x7f0700bf;
        public static final int umeng_socialize_text_ydnote_key = 0x7f0700c0;
        public static final int umeng_socialize_text_yixin_key = 0x7f0700c1;
        public static final int umeng_socialize_text_yixincircle_key = 0x7f0700c2;

        public string()
        {
        }
    }

    public static final class style
    {

        public static final int ACPLDialog = 0x7f080002;
        public static final int Theme_UMDefault = 0x7f080003;
        public static final int Theme_UMDialog = 0x7f080004;
        public static final int UnityThemeSelector = 0x7f08000c;
        public static final int custom_dialog = 0x7f080000;
        public static final int ipay_dialog = 0x7f080001;
        public static final int umeng_socialize_action_bar_item_im = 0x7f080005;
        public static final int umeng_socialize_action_bar_item_tv = 0x7f080006;
        public static final int umeng_socialize_action_bar_itemlayout = 0x7f080007;
        public static final int umeng_socialize_divider = 0x7f080008;
        public static final int umeng_socialize_edit_padding = 0x7f080009;
        public static final int umeng_socialize_list_item = 0x7f08000a;
        public static final int umeng_socialize_popup_dialog = 0x7f08000b;

        public style()
        {
        }
    }

    public static final class xml
    {

        public static final int filepaths = 0x7f040000;
        public static final int gdt_file_path = 0x7f040001;

        public xml()
        {
        }
    }


    public R()
    {
    }
}
