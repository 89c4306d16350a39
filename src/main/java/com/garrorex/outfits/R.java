package com.garrorex.outfits;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int black = 0x7f050021;
        public static final int blue = 0x7f050022;
        public static final int green = 0x7f05006e;
        public static final int off_white = 0x7f050304;
        public static final int purple_200 = 0x7f05030d;
        public static final int purple_500 = 0x7f05030e;
        public static final int purple_700 = 0x7f05030f;
        public static final int splash_green = 0x7f050316;
        public static final int teal_200 = 0x7f05031d;
        public static final int teal_700 = 0x7f05031e;
        public static final int white = 0x7f050323;
    }

    public static final class drawable {
        private drawable() {}

        public static final int app_icon = 0x7f070078;
        public static final int black_jeans = 0x7f07007b;
        public static final int cargo_pants = 0x7f070084;
        public static final int custom_like_bg = 0x7f070098;
        public static final int custom_radio_bg = 0x7f070099;
        public static final int custom_rect_bg = 0x7f07009a;
        public static final int custom_save_bg = 0x7f07009b;
        public static final int error_placeholder = 0x7f0700a4;
        public static final int fav_icon = 0x7f0700a5;
        public static final int hoodie = 0x7f0700a9;
        public static final int ic_launcher_background = 0x7f0700b4;
        public static final int ic_launcher_foreground = 0x7f0700b5;
        public static final int jacket = 0x7f0700bf;
        public static final int jeans = 0x7f0700c0;
        public static final int like = 0x7f0700c1;
        public static final int like_selected = 0x7f0700c2;
        public static final int logout = 0x7f0700c4;
        public static final int outfits_splash = 0x7f07010d;
        public static final int placeholder_img = 0x7f07010f;
        public static final int save = 0x7f070110;
        public static final int save_selected = 0x7f070111;
        public static final int shirt = 0x7f070112;
        public static final int sneakers = 0x7f070113;
        public static final int sweatshirt = 0x7f070114;
        public static final int trouser = 0x7f070118;
        public static final int tshirt = 0x7f070119;
        public static final int user_account = 0x7f07011a;
    }

    public static final class font {
        private font() {}

        public static final int bungee = 0x7f080000;
        public static final int bungeehairline = 0x7f080001;
        public static final int nunito = 0x7f080002;
    }

    public static final class id {
        private id() {}

        public static final int activity_header_tag = 0x7f090047;
        public static final int age_18_25 = 0x7f09004b;
        public static final int age_25_35 = 0x7f09004c;
        public static final int age_35_above = 0x7f09004d;
        public static final int age_below_18 = 0x7f09004e;
        public static final int age_radio_group = 0x7f09004f;
        public static final int age_tag = 0x7f090050;
        public static final int appName = 0x7f09005a;
        public static final int button_relative_layout = 0x7f090074;
        public static final int bypass_code = 0x7f090075;
        public static final int bypass_continue_button = 0x7f090076;
        public static final int bypass_email = 0x7f090077;
        public static final int bypass_password = 0x7f090078;
        public static final int bypass_progress = 0x7f090079;
        public static final int bypass_register_button = 0x7f09007a;
        public static final int cat_image = 0x7f090080;
        public static final int cat_name = 0x7f090081;
        public static final int category_header_tag = 0x7f090082;
        public static final int category_prod_loadmore = 0x7f090083;
        public static final int category_prod_progress = 0x7f090084;
        public static final int category_prod_recyclerview = 0x7f090085;
        public static final int credits_desc = 0x7f0900a4;
        public static final int credits_image = 0x7f0900a5;
        public static final int credits_insta_btn = 0x7f0900a6;
        public static final int credits_insta_id = 0x7f0900a7;
        public static final int credits_toolbar = 0x7f0900a8;
        public static final int divider = 0x7f0900c2;
        public static final int gender_radio_group = 0x7f0900ef;
        public static final int gender_tag = 0x7f0900f0;
        public static final int google_register_button = 0x7f0900f8;
        public static final int headerName = 0x7f0900ff;
        public static final int like_btn = 0x7f09011f;
        public static final int like_count = 0x7f090120;
        public static final int liked_prod_desc = 0x7f090121;
        public static final int liked_prod_est_price = 0x7f090122;
        public static final int liked_prod_est_price_tag = 0x7f090123;
        public static final int liked_saved_recyclerview = 0x7f090124;
        public static final int liked_saved_toolbar = 0x7f090125;
        public static final int linearLayout = 0x7f090129;
        public static final int lottieAnimationView = 0x7f09012d;
        public static final int main_account = 0x7f090130;
        public static final int main_category_recyclerView = 0x7f090131;
        public static final int main_image_slider = 0x7f090132;
        public static final int main_loadmore = 0x7f090133;
        public static final int main_logout = 0x7f090134;
        public static final int main_progress = 0x7f090135;
        public static final int main_recyclerView = 0x7f090136;
        public static final int main_toolbar = 0x7f090137;
        public static final int pant_size_tag = 0x7f09019c;
        public static final int prod_desc = 0x7f0901ab;
        public static final int prod_details_desc = 0x7f0901ac;
        public static final int prod_details_est_price = 0x7f0901ad;
        public static final int prod_details_image = 0x7f0901ae;
        public static final int prod_details_like_count = 0x7f0901af;
        public static final int prod_details_pant_buy_button = 0x7f0901b0;
        public static final int prod_details_pant_desc = 0x7f0901b1;
        public static final int prod_details_pant_desc_layout = 0x7f0901b2;
        public static final int prod_details_pant_image = 0x7f0901b3;
        public static final int prod_details_pant_price = 0x7f0901b4;
        public static final int prod_details_pant_seller = 0x7f0901b5;
        public static final int prod_details_progress = 0x7f0901b6;
        public static final int prod_details_shirt_buy_button = 0x7f0901b7;
        public static final int prod_details_shirt_desc = 0x7f0901b8;
        public static final int prod_details_shirt_desc_layout = 0x7f0901b9;
        public static final int prod_details_shirt_image = 0x7f0901ba;
        public static final int prod_details_shirt_price = 0x7f0901bb;
        public static final int prod_details_shirt_secondItem = 0x7f0901bc;
        public static final int prod_details_shirt_seller = 0x7f0901bd;
        public static final int prod_details_shoe_buy_button = 0x7f0901be;
        public static final int prod_details_shoe_desc = 0x7f0901bf;
        public static final int prod_details_shoe_image = 0x7f0901c0;
        public static final int prod_details_shoe_price = 0x7f0901c1;
        public static final int prod_details_shoe_seller = 0x7f0901c2;
        public static final int prod_details_toolbar = 0x7f0901c3;
        public static final int prod_est_price = 0x7f0901c4;
        public static final int prod_est_price_tag = 0x7f0901c5;
        public static final int prod_save = 0x7f0901c6;
        public static final int progressBar = 0x7f0901c7;
        public static final int regHeader = 0x7f0901cd;
        public static final int reg_progress = 0x7f0901ce;
        public static final int reg_tag = 0x7f0901cf;
        public static final int scrollView2 = 0x7f0901e3;
        public static final int shirt_size_tag = 0x7f0901f4;
        public static final int single_liked_prod_img = 0x7f0901fa;
        public static final int single_prod_img = 0x7f0901fb;
        public static final int u_pantsize = 0x7f09024f;
        public static final int u_shirtsize = 0x7f090250;
        public static final int user_profile_age = 0x7f090256;
        public static final int user_profile_avatar = 0x7f090257;
        public static final int user_profile_credits = 0x7f090258;
        public static final int user_profile_email = 0x7f090259;
        public static final int user_profile_instagram = 0x7f09025a;
        public static final int user_profile_likedProds = 0x7f09025b;
        public static final int user_profile_logout = 0x7f09025c;
        public static final int user_profile_name = 0x7f09025d;
        public static final int user_profile_privacypolicy = 0x7f09025e;
        public static final int user_profile_progress = 0x7f09025f;
        public static final int user_profile_rate_us = 0x7f090260;
        public static final int user_profile_savedProds = 0x7f090261;
        public static final int user_profile_toolbar = 0x7f090262;
        public static final int userdetail_female = 0x7f090263;
        public static final int userdetail_main = 0x7f090264;
        public static final int userdetail_male = 0x7f090265;
        public static final int userdetails_header = 0x7f090266;
        public static final int userdetails_progress = 0x7f090267;
        public static final int userdetails_submit = 0x7f090268;
        public static final int userdetails_tag = 0x7f090269;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_bypasscode = 0x7f0c001c;
        public static final int activity_category_products = 0x7f0c001d;
        public static final int activity_credits = 0x7f0c001e;
        public static final int activity_liked_saved_products = 0x7f0c001f;
        public static final int activity_main = 0x7f0c0020;
        public static final int activity_product_details = 0x7f0c0021;
        public static final int activity_register = 0x7f0c0022;
        public static final int activity_splashscreen = 0x7f0c0023;
        public static final int activity_user_profile = 0x7f0c0024;
        public static final int activity_userdetails = 0x7f0c0025;
        public static final int progress_dialog = 0x7f0c007f;
        public static final int single_cat_layout = 0x7f0c0084;
        public static final int single_liked_prod_layout = 0x7f0c0085;
        public static final int single_prod_layout = 0x7f0c0086;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_round = 0x7f0e0001;
    }

    public static final class raw {
        private raw() {}

        public static final int cart_loader = 0x7f100000;
        public static final int loader = 0x7f100002;
        public static final int login_animation = 0x7f100003;
    }

    public static final class string {
        private string() {}

        public static final int age_18_25 = 0x7f11001b;
        public static final int age_25_35 = 0x7f11001c;
        public static final int age_above_35 = 0x7f11001d;
        public static final int age_below_18 = 0x7f11001e;
        public static final int app_name = 0x7f110020;
        public static final int app_tag = 0x7f110021;
        public static final int buy_know = 0x7f110029;
        public static final int by_pass_code = 0x7f11002a;
        public static final int by_pass_code_tag = 0x7f11002b;
        public static final int checkout_instagram = 0x7f110036;
        public static final int credits = 0x7f11004b;
        public static final int credits_desc = 0x7f11004c;
        public static final int credits_id = 0x7f11004d;
        public static final int credits_tag = 0x7f11004e;
        public static final int default_web_client_id = 0x7f11004f;
        public static final int edit_profile = 0x7f110050;
        public static final int email = 0x7f110051;
        public static final int est_price = 0x7f110054;
        public static final int firebase_database_url = 0x7f11005c;
        public static final int g_female = 0x7f11005d;
        public static final int g_male = 0x7f11005e;
        public static final int gcm_defaultSenderId = 0x7f11005f;
        public static final int google_api_key = 0x7f110060;
        public static final int google_app_id = 0x7f110061;
        public static final int google_crash_reporting_api_key = 0x7f110062;
        public static final int google_register = 0x7f110063;
        public static final int google_storage_bucket = 0x7f110064;
        public static final int have_by_pass_code = 0x7f110065;
        public static final int instagram = 0x7f110068;
        public static final int liked_products = 0x7f11006b;
        public static final int loading_tag = 0x7f11006c;
        public static final int loadmore = 0x7f11006d;
        public static final int logout = 0x7f11006e;
        public static final int outfits_admin = 0x7f1100d3;
        public static final int outfits_divider_or = 0x7f1100d4;
        public static final int pant_details_tag = 0x7f1100d5;
        public static final int pant_size = 0x7f1100d6;
        public static final int pantsize_hint = 0x7f1100d7;
        public static final int password = 0x7f1100d8;
        public static final int privacy_policy = 0x7f1100de;
        public static final int prod_desc = 0x7f1100df;
        public static final int profile = 0x7f1100e0;
        public static final int project_id = 0x7f1100e1;
        public static final int rate_us = 0x7f1100e2;
        public static final int reg_header = 0x7f1100e3;
        public static final int reg_tag = 0x7f1100e4;
        public static final int saved_products = 0x7f1100e5;
        public static final int second_shirt_item = 0x7f1100ea;
        public static final int seller_amazon = 0x7f1100eb;
        public static final int shirt_details_tag = 0x7f1100ec;
        public static final int shirt_size = 0x7f1100ed;
        public static final int shirtsize_hint = 0x7f1100ee;
        public static final int shoe_details_tag = 0x7f1100ef;
        public static final int shop_all_prods = 0x7f1100f0;
        public static final int shop_cat_tag = 0x7f1100f1;
        public static final int submit = 0x7f1100f5;
        public static final int u_age = 0x7f1100f6;
        public static final int u_gender = 0x7f1100f7;
        public static final int userdetails_header = 0x7f1100f8;
        public static final int userdetails_tag = 0x7f1100f9;
        public static final int web_client_id = 0x7f1100fa;
    }

    public static final class style {
        private style() {}

        public static final int MainThemeApp = 0x7f120122;
        public static final int Theme_OutFits = 0x7f12027a;
        public static final int customProgress = 0x7f12046e;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 0x7f140000;
        public static final int data_extraction_rules = 0x7f140001;
    }
}
