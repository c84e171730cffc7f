package com.g.gysdk;

public final class R {

    private R() {}

    public static final class anim {

        public static final int gy_anim_loading = 0x7f010022;
        public static final int umcsdk_anim_loading = 0x7f010047;

        private anim() {}
    }

    public static final class attr {

        public static final int gtGif = 0x7f0401c1;
        public static final int gtGifViewStyle = 0x7f0401c2;
        public static final int gtPaused = 0x7f0401c3;

        private attr() {}
    }

    public static final class dimen {

        public static final int umcsdk_btn_height = 0x7f070301;
        public static final int umcsdk_capaids_margin = 0x7f070302;
        public static final int umcsdk_dimen_eight = 0x7f070303;
        public static final int umcsdk_dimen_fifteen = 0x7f070304;
        public static final int umcsdk_dimen_ten = 0x7f070305;
        public static final int umcsdk_dimen_twenty = 0x7f070306;
        public static final int umcsdk_font_eighteen = 0x7f070307;
        public static final int umcsdk_font_eleven = 0x7f070308;
        public static final int umcsdk_font_fourteen = 0x7f070309;
        public static final int umcsdk_font_seventeen = 0x7f07030a;
        public static final int umcsdk_font_sixteen = 0x7f07030b;
        public static final int umcsdk_font_ten = 0x7f07030c;
        public static final int umcsdk_font_thirteen = 0x7f07030d;
        public static final int umcsdk_font_twenteen = 0x7f07030e;
        public static final int umcsdk_loginbtn_left = 0x7f07030f;
        public static final int umcsdk_loginbtn_margin = 0x7f070310;
        public static final int umcsdk_min_width = 0x7f070311;
        public static final int umcsdk_mobilelogo_margin = 0x7f070312;
        public static final int umcsdk_padding_account = 0x7f070313;
        public static final int umcsdk_padding_container = 0x7f070314;
        public static final int umcsdk_server_checkbox_size = 0x7f070315;
        public static final int umcsdk_server_clause_margin = 0x7f070316;
        public static final int umcsdk_smscode_login_margin = 0x7f070317;
        public static final int umcsdk_smscode_margin = 0x7f070318;
        public static final int umcsdk_title_height = 0x7f070319;
        public static final int umcsdk_version_margin = 0x7f07031a;

        private dimen() {}
    }

    public static final class drawable {

        public static final int dialog_loading = 0x7f080094;
        public static final int gy_load_dot_white = 0x7f0800a7;
        public static final int gy_logo = 0x7f0800a8;
        public static final int gy_one_login_bg = 0x7f0800a9;
        public static final int gy_one_login_btn_normal = 0x7f0800aa;
        public static final int gy_one_login_checked = 0x7f0800ab;
        public static final int gy_one_login_ic_chevron_left_black = 0x7f0800ac;
        public static final int gy_one_login_unchecked = 0x7f0800ad;
        public static final int loading = 0x7f0800df;
        public static final int umcsdk_check_image = 0x7f0801b0;
        public static final int umcsdk_exception_bg = 0x7f0801b1;
        public static final int umcsdk_exception_icon = 0x7f0801b2;
        public static final int umcsdk_get_smscode_btn_bg = 0x7f0801b3;
        public static final int umcsdk_load_complete_w = 0x7f0801b4;
        public static final int umcsdk_load_dot_white = 0x7f0801b5;
        public static final int umcsdk_login_btn_bg = 0x7f0801b6;
        public static final int umcsdk_login_btn_normal = 0x7f0801b7;
        public static final int umcsdk_login_btn_press = 0x7f0801b8;
        public static final int umcsdk_login_btn_unable = 0x7f0801b9;
        public static final int umcsdk_mobile_logo = 0x7f0801ba;
        public static final int umcsdk_return_bg = 0x7f0801bb;
        public static final int umcsdk_shape_input = 0x7f0801bc;
        public static final int umcsdk_sms_normal = 0x7f0801bd;
        public static final int umcsdk_sms_press = 0x7f0801be;
        public static final int umcsdk_sms_unable = 0x7f0801bf;
        public static final int umcsdk_toast_bg = 0x7f0801c0;
        public static final int umcsdk_uncheck_image = 0x7f0801c1;

        private drawable() {}
    }

    public static final class id {

        public static final int gy_e_login_animate_surface_view = 0x7f09015e;
        public static final int gy_e_login_bg_layout = 0x7f09015f;
        public static final int gy_e_login_brand = 0x7f090160;
        public static final int gy_e_login_check = 0x7f090161;
        public static final int gy_e_login_fr_nav = 0x7f090162;
        public static final int gy_e_login_logo = 0x7f090163;
        public static final int gy_e_login_main_layout = 0x7f090164;
        public static final int gy_e_login_nav_back = 0x7f090165;
        public static final int gy_e_login_nav_layout = 0x7f090166;
        public static final int gy_e_login_nav_title = 0x7f090167;
        public static final int gy_e_login_number_tv = 0x7f090168;
        public static final int gy_e_login_param_tv = 0x7f090169;
        public static final int gy_e_login_privacy_ll = 0x7f09016a;
        public static final int gy_e_login_submit_gif = 0x7f09016b;
        public static final int gy_e_login_submit_iv = 0x7f09016c;
        public static final int gy_e_login_submit_layout = 0x7f09016d;
        public static final int gy_e_login_submit_tv = 0x7f09016e;
        public static final int gy_e_login_switch_tv = 0x7f09016f;
        public static final int gy_e_login_web = 0x7f090170;
        public static final int gy_e_login_web_bg_layout = 0x7f090171;

        private id() {}
    }

    public static final class layout {

        public static final int gy_activity_e_login = 0x7f0c00a8;
        public static final int gy_activity_e_login_web = 0x7f0c00a9;
        public static final int gy_e_login_nav = 0x7f0c00aa;
        public static final int gy_progress_dialog = 0x7f0c00ab;

        private layout() {}
    }

    public static final class string {

        public static final int app_name = 0x7f11007a;
        public static final int umcsdk_account_login = 0x7f1101ef;
        public static final int umcsdk_account_name = 0x7f1101f0;
        public static final int umcsdk_auto_login = 0x7f1101f1;
        public static final int umcsdk_auto_login_ing = 0x7f1101f2;
        public static final int umcsdk_capability = 0x7f1101f3;
        public static final int umcsdk_capaids_text = 0x7f1101f4;
        public static final int umcsdk_cmcc_wap = 0x7f1101f6;
        public static final int umcsdk_cmcc_wifi = 0x7f1101f7;
        public static final int umcsdk_get = 0x7f1101f8;
        public static final int umcsdk_get_sms_code = 0x7f1101f9;
        public static final int umcsdk_getphonenumber_timeout = 0x7f1101fa;
        public static final int umcsdk_getsmscode_failure = 0x7f1101fb;
        public static final int umcsdk_hint_passwd = 0x7f1101fc;
        public static final int umcsdk_hint_username = 0x7f1101fd;
        public static final int umcsdk_local_mobile = 0x7f1101fe;
        public static final int umcsdk_login = 0x7f1101ff;
        public static final int umcsdk_login_account_info_expire = 0x7f110200;
        public static final int umcsdk_login_failure = 0x7f110201;
        public static final int umcsdk_login_ing = 0x7f110202;
        public static final int umcsdk_login_limit = 0x7f110203;
        public static final int umcsdk_login_other_number = 0x7f110204;
        public static final int umcsdk_login_owner_number = 0x7f110205;
        public static final int umcsdk_login_success = 0x7f110206;
        public static final int umcsdk_network_error = 0x7f110207;
        public static final int umcsdk_oauth_version_name = 0x7f110208;
        public static final int umcsdk_openapi_error = 0x7f110209;
        public static final int umcsdk_other_wap = 0x7f11020a;
        public static final int umcsdk_other_wifi = 0x7f11020b;
        public static final int umcsdk_permission = 0x7f11020c;
        public static final int umcsdk_permission_no = 0x7f11020d;
        public static final int umcsdk_permission_ok = 0x7f11020e;
        public static final int umcsdk_permission_tips = 0x7f11020f;
        public static final int umcsdk_phonenumber_failure = 0x7f110210;
        public static final int umcsdk_pref_about = 0x7f110211;
        public static final int umcsdk_pref_item1 = 0x7f110212;
        public static final int umcsdk_pref_item2 = 0x7f110213;
        public static final int umcsdk_pref_value1 = 0x7f110214;
        public static final int umcsdk_pref_value2 = 0x7f110215;
        public static final int umcsdk_sms_login = 0x7f110216;
        public static final int umcsdk_smscode_error = 0x7f110217;
        public static final int umcsdk_smscode_wait_time = 0x7f110218;
        public static final int umcsdk_smslogin_failure = 0x7f110219;
        public static final int umcsdk_sure = 0x7f11021a;
        public static final int umcsdk_switch_account = 0x7f11021b;
        public static final int umcsdk_verify_identity = 0x7f11021c;
        public static final int umcsdk_version_name = 0x7f11021d;

        private string() {}
    }

    public static final class style {

        public static final int gtWidget_GifView = 0x7f120312;

        private style() {}
    }

    public static final class styleable {

        public static final int gtCustomTheme_gtGifViewStyle = 0x00000000;
        public static final int gtGifView_gtGif = 0x00000000;
        public static final int gtGifView_gtPaused = 0x00000001;
        public static final int[] gtCustomTheme = {
                0x7f0401c2
        };
        public static final int[] gtGifView = {
                0x7f0401c1, 0x7f0401c3
        };

        private styleable() {}
    }

}
