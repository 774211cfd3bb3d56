package com.sm.setfinder.dish.Locator.sttings;

public final class R {

    public static final class anim {
        public static int slide_above = 2130772012;
        public static int slide_down = 2130772013;

        private anim() {
        }
    }

    public static final class color {
        public static int appcolor = 2131034141;
        public static int black = 2131034146;
        public static int blue = 2131034147;
        public static int colorAccent = 2131034166;
        public static int colorPrimary = 2131034167;
        public static int colorPrimaryDark = 2131034168;
        public static int colorPrimarytoolbar = 2131034169;
        public static int grey = 2131034227;
        public static int grey_card = 2131034228;
        public static int light_blue_card = 2131034231;
        public static int transparent_list_color = 2131034911;
        public static int white = 2131034912;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131100389;
        public static int activity_vertical_margin = 2131100390;
        public static int nav_header_height = 2131101092;
        public static int nav_header_vertical_spacing = 2131101093;
        public static int navigation_drawer_width = 2131101094;
        public static int top_marign_10 = 2131101122;
        public static int top_marign_15 = 2131101123;
        public static int vallue_110 = 2131101124;
        public static int value_10 = 2131101125;
        public static int value_100 = 2131101126;
        public static int value_120 = 2131101127;
        public static int value_150 = 2131101128;
        public static int value_160 = 2131101129;
        public static int value_170 = 2131101130;
        public static int value_190 = 2131101131;
        public static int value_25 = 2131101132;
        public static int value_290 = 2131101133;
        public static int value_30 = 2131101134;
        public static int value_350 = 2131101135;
        public static int value_40 = 2131101136;
        public static int value_45 = 2131101137;
        public static int value_5 = 2131101138;
        public static int value_50 = 2131101139;
        public static int value_6 = 2131101140;
        public static int value_60 = 2131101141;
        public static int value_7 = 2131101142;
        public static int value_five = 2131101143;
        public static int value_pne = 2131101144;
        public static int value_three = 2131101145;
        public static int value_twenty = 2131101146;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ad_keyword_back = 2131165304;
        public static int air_port = 2131165307;
        public static int angle = 2131165308;
        public static int app_icon = 2131165309;
        public static int atm = 2131165310;
        public static int azimuth = 2131165313;
        public static int bakery = 2131165314;
        public static int bank = 2131165315;
        public static int baseline_check_24 = 2131165316;
        public static int baseline_help_24 = 2131165317;
        public static int baseline_star_rate_24 = 2131165318;
        public static int bg = 2131165319;
        public static int blue_box_back = 2131165320;
        public static int blue_box_layout = 2131165321;
        public static int border_shape = 2131165322;
        public static int bt = 2131165323;
        public static int btsatellite = 2131165332;
        public static int bus_station = 2131165333;
        public static int buybtn = 2131165334;
        public static int cafe = 2131165335;
        public static int church = 2131165336;
        public static int clothing = 2131165337;
        public static int compass2 = 2131165357;
        public static int compass2g = 2131165358;
        public static int compass2r = 2131165359;
        public static int compass_needle = 2131165360;
        public static int crown = 2131165361;
        public static int design = 2131165362;
        public static int dot1 = 2131165368;
        public static int dot2 = 2131165369;
        public static int dot3 = 2131165370;
        public static int elevation = 2131165371;
        public static int exit_app_logo = 2131165372;
        public static int finish = 2131165373;
        public static int fire_station = 2131165374;
        public static int first_location_icon = 2131165375;
        public static int gas_station = 2131165376;
        public static int help = 2131165379;
        public static int hospital = 2131165380;
        public static int ic_arrow_back_black_24dp = 2131165382;
        public static int ic_check = 2131165389;
        public static int ic_close = 2131165392;
        public static int ic_help_black_24dp = 2131165393;
        public static int ic_launcher_background = 2131165395;
        public static int ic_launcher_foreground = 2131165396;
        public static int ic_location = 2131165397;
        public static int ic_map_black_24dp = 2131165401;
        public static int ic_menu_send = 2131165402;
        public static int ic_menu_share = 2131165403;
        public static int ic_more_black_24dp = 2131165404;
        public static int ic_rate_review_black_24dp = 2131165409;
        public static int ic_search_black_24dp = 2131165411;
        public static int ic_star_rate = 2131165412;
        public static int inapp_card = 2131165413;
        public static int jewellery = 2131165415;
        public static int light_blue_box = 2131165416;
        public static int location_24 = 2131165417;
        public static int moreapp = 2131165439;
        public static int mosque = 2131165440;
        public static int nearby_places = 2131165479;
        public static int next = 2131165480;
        public static int outline_clear_24 = 2131165494;
        public static int park = 2131165495;
        public static int pet = 2131165496;
        public static int pharmacy = 2131165497;
        public static int pizza = 2131165498;
        public static int police_station = 2131165499;
        public static int post_office = 2131165500;
        public static int rate_us = 2131165501;
        public static int rateus = 2131165502;
        public static int restaurant = 2131165503;
        public static int saloon = 2131165504;
        public static int satellite_finder = 2131165505;
        public static int satellite_needle = 2131165506;
        public static int school = 2131165507;
        public static int search = 2131165508;
        public static int second_location = 2131165509;
        public static int selector_row = 2131165510;
        public static int service = 2131165511;
        public static int share = 2131165512;
        public static int shoe_shop = 2131165513;
        public static int shop_mall = 2131165514;
        public static int shopmal = 2131165515;
        public static int splash = 2131165516;
        public static int temple = 2131165517;
        public static int timer_24 = 2131165519;
        public static int toggle = 2131165520;
        public static int toggle_on_24 = 2131165521;
        public static int train_station = 2131165524;
        public static int university = 2131165525;
        public static int white_box = 2131165526;
        public static int white_boxsh = 2131165527;
        public static int zoo = 2131165528;

        private drawable() {
        }
    }

    public static final class id {
        public static int AzimuthText = 2131230721;
        public static int Azymut = 2131230722;
        public static int Elevation = 2131230726;
        public static int ElevationText = 2131230727;
        public static int SatelliteName = 2131230736;
        public static int SkewText = 2131230737;
        public static int Tilt_skew = 2131230740;
        public static int ad_layout = 2131230798;
        public static int animation_view = 2131230809;
        public static int azimuth1 = 2131230820;
        public static int banner_ad_layout = 2131230821;
        public static int cl_first = 2131230857;
        public static int cl_second = 2131230858;
        public static int cl_third = 2131230859;
        public static int compass2 = 2131230866;
        public static int compass2g = 2131230867;
        public static int compass2r = 2131230868;
        public static int compass_text = 2131230869;
        public static int constraintLayout = 2131230873;
        public static int constraintLayout2 = 2131230874;
        public static int description_box = 2131230896;
        public static int dishbtn = 2131230909;
        public static int drawerLayout = 2131230919;
        public static int elevatioandroid = 2131230929;
        public static int exit_description = 2131230938;
        public static int exit_dialog_exitTextView = 2131230939;
        public static int exit_dialog_noTextView = 2131230940;
        public static int exit_dialog_rateTextView = 2131230941;
        public static int exit_dialog_sponTextView = 2131230942;
        public static int exit_layout = 2131230943;
        public static int exit_logo = 2131230944;
        public static int getAccess = 2131230964;
        public static int gridLayout = 2131230975;
        public static int gridView1 = 2131230976;
        public static int heading = 2131230982;
        public static int home_layout = 2131230987;
        public static int horizontalScrollView2 = 2131230989;
        public static int imThirdBox1 = 2131230998;
        public static int imThirdBox10 = 2131230999;
        public static int imThirdBox11 = 2131231000;
        public static int imThirdBox12 = 2131231001;
        public static int imThirdBox2 = 2131231002;
        public static int imThirdBox3 = 2131231003;
        public static int imThirdBox4 = 2131231004;
        public static int imThirdBox5 = 2131231005;
        public static int imThirdBox6 = 2131231006;
        public static int imThirdBox7 = 2131231007;
        public static int imThirdBox8 = 2131231008;
        public static int imThirdBox9 = 2131231009;
        public static int imageView = 2131231011;
        public static int imageView1 = 2131231012;
        public static int inapp_exit_layout = 2131231014;
        public static int inapp_mid = 2131231015;
        public static int iv_back = 2131231024;
        public static int iv_back2 = 2131231025;
        public static int iv_banner = 2131231026;
        public static int iv_compass_green = 2131231027;
        public static int iv_compass_red = 2131231028;
        public static int iv_cross = 2131231029;
        public static int iv_dot = 2131231030;
        public static int iv_first_box = 2131231031;
        public static int iv_help = 2131231032;
        public static int iv_main_compass = 2131231033;
        public static int iv_map = 2131231034;
        public static int iv_next = 2131231035;
        public static int iv_rate = 2131231036;
        public static int iv_share = 2131231037;
        public static int iv_subscribe_card = 2131231038;
        public static int kompas = 2131231041;
        public static int l = 2131231042;
        public static int lable = 2131231044;
        public static int lable_exit = 2131231045;
        public static int latitude_tv = 2131231046;
        public static int like_button = 2131231053;
        public static int linearLayout = 2131231057;
        public static int linearlayout = 2131231058;
        public static int loadingLayout = 2131231061;
        public static int longitude_tv = 2131231062;
        public static int mSearch = 2131231065;
        public static int main_layout = 2131231066;
        public static int map = 2131231067;
        public static int map_menu = 2131231068;
        public static int midButton = 2131231096;
        public static int more_app = 2131231105;
        public static int myRecycler = 2131231131;
        public static int nav_help = 2131231132;
        public static int nav_share = 2131231133;
        public static int nav_view = 2131231134;
        public static int nearbybtn = 2131231142;
        public static int outer_ad_layout = 2131231171;
        public static int pb_loading = 2131231184;
        public static int purchaseButton = 2131231194;
        public static int rate_menu = 2131231197;
        public static int rating = 2131231198;
        public static int rel_one = 2131231201;
        public static int relativeLayout = 2131231202;
        public static int relativeLayout1 = 2131231203;
        public static int relativelayout1 = 2131231204;
        public static int relativelayout2 = 2131231205;
        public static int relativelayout3 = 2131231206;
        public static int relativelayout4 = 2131231207;
        public static int row0 = 2131231218;
        public static int satelliteFinder = 2131231221;
        public static int scroll_bar = 2131231231;
        public static int sea = 2131231233;
        public static int search_menu = 2131231241;
        public static int share_layout = 2131231248;
        public static int share_menu = 2131231249;
        public static int text_view_help = 2131231315;
        public static int tilt1 = 2131231322;
        public static int toolbar = 2131231328;
        public static int top_bar = 2131231331;
        public static int topbar = 2131231333;
        public static int tv = 2131231346;
        public static int tvLat = 2131231347;
        public static int tvLong = 2131231348;
        public static int tv_address = 2131231349;
        public static int tv_box1 = 2131231350;
        public static int tv_box2 = 2131231351;
        public static int tv_box3 = 2131231352;
        public static int tv_boxMessage = 2131231353;
        public static int tv_cancle = 2131231354;
        public static int tv_exit = 2131231355;
        public static int tv_exit_heading = 2131231356;
        public static int tv_fastAppLoading = 2131231357;
        public static int tv_firstMessage = 2131231358;
        public static int tv_inapp_cancle = 2131231359;
        public static int tv_inapp_exit = 2131231360;
        public static int tv_inapp_other_apps = 2131231361;
        public static int tv_inapp_title = 2131231362;
        public static int tv_loading = 2131231363;
        public static int tv_message = 2131231364;
        public static int tv_message_firstBox = 2131231365;
        public static int tv_oneTimePurchase = 2131231366;
        public static int tv_optimizeUserExperience = 2131231367;
        public static int tv_removeAll = 2131231368;
        public static int tv_satellite_finder = 2131231369;
        public static int tv_secondBox = 2131231370;
        public static int tv_stf = 2131231371;
        public static int tv_thirdBox = 2131231372;
        public static int tv_title = 2131231373;
        public static int txtSelectedSatellite = 2131231374;
        public static int txtViewTitle = 2131231375;
        public static int vie = 2131231382;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_exit_screen = 2131427356;
        public static int activity_help = 2131427357;
        public static int activity_main = 2131427358;
        public static int activity_remove_ads = 2131427359;
        public static int activity_splash = 2131427360;
        public static int activity_tutorial = 2131427361;
        public static int first_activity = 2131427382;
        public static int fragment_compass = 2131427383;
        public static int fragment_map = 2131427384;
        public static int fragment_near_by = 2131427385;
        public static int fragment_search = 2131427386;
        public static int gridview_row = 2131427387;
        public static int list_item_search = 2131427390;
        public static int my_exit_dialog = 2131427442;
        public static int nav_header_main = 2131427443;
        public static int temp_satellite = 2131427464;

        private layout() {
        }
    }

    public static final class menu {
        public static int activity_main_drawer = 2131558400;
        public static int main = 2131558401;
        public static int main_menu = 2131558402;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int remove = 2131755009;

        private raw() {
        }
    }

    public static final class string {
        public static int angle = 2131820572;
        public static int app_id = 2131820573;
        public static int app_name = 2131820574;
        public static int are_you_show_to_want_exit = 2131820576;
        public static int azimuth = 2131820577;
        public static int banner_high = 2131820578;
        public static int banner_low = 2131820579;
        public static int banner_medium = 2131820580;
        public static int buy_now = 2131820587;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131820599;
        public static int default_web_client_id = 2131820619;
        public static int do_you_want_to_exit = 2131820620;
        public static int elevation = 2131820621;
        public static int exit = 2131820624;
        public static int exit_screen = 2131820625;
        public static int explore_nearby = 2131820626;
        public static int fast_app = 2131820633;
        public static int find_the_nearby = 2131820634;
        public static int finish = 2131820635;
        public static int gcm_defaultSenderId = 2131820636;
        public static int get_access_to = 2131820637;
        public static int google_api_key = 2131820638;
        public static int google_app_id = 2131820639;
        public static int google_crash_reporting_api_key = 2131820640;
        public static int google_maps_key = 2131820641;
        public static int google_storage_bucket = 2131820642;
        public static int hello_blank_fragment = 2131820643;
        public static int help = 2131820644;
        public static int help_one = 2131820645;
        public static int how_to_use = 2131820647;
        public static int interstitial_high = 2131820649;
        public static int interstitial_low = 2131820650;
        public static int interstitial_medium = 2131820651;
        public static int latitude = 2131820653;
        public static int loading = 2131820654;
        public static int loading_ad = 2131820655;
        public static int location = 2131820656;
        public static int longitude = 2131820657;
        public static int may_i_help_u = 2131820696;
        public static int more_app = 2131820697;
        public static int navigation_drawer_close = 2131820763;
        public static int navigation_drawer_open = 2131820764;
        public static int near_by_places = 2131820765;
        public static int nearby_places = 2131820766;
        public static int next = 2131820767;
        public static int no = 2131820768;
        public static int not_available = 2131820769;
        public static int one_time_purchase = 2131820777;
        public static int optimize = 2131820778;
        public static int our_other_apps = 2131820779;
        public static int project_id = 2131820785;
        public static int querya = 2131820786;
        public static int queryb = 2131820787;
        public static int queryc = 2131820788;
        public static int queryd = 2131820789;
        public static int querye = 2131820790;
        public static int queryf = 2131820791;
        public static int queryg = 2131820792;
        public static int queryh = 2131820793;
        public static int queryi = 2131820794;
        public static int queryj = 2131820795;
        public static int queryk = 2131820796;
        public static int queryl = 2131820797;
        public static int querylast = 2131820798;
        public static int querym = 2131820799;
        public static int queryn = 2131820800;
        public static int queryo = 2131820801;
        public static int queryp = 2131820802;
        public static int querypiz = 2131820803;
        public static int queryq = 2131820804;
        public static int queryr = 2131820805;
        public static int querys = 2131820806;
        public static int queryt = 2131820807;
        public static int querytemple = 2131820808;
        public static int queryu = 2131820809;
        public static int queryv = 2131820810;
        public static int queryw = 2131820811;
        public static int queryx = 2131820812;
        public static int queryy = 2131820813;
        public static int queryz = 2131820814;
        public static int rate_us = 2131820815;
        public static int remove_all = 2131820816;
        public static int satellite_finder = 2131820824;
        public static int satellite_finder_2018 = 2131820825;
        public static int satellite_finder_app = 2131820826;
        public static int search_hint = 2131820827;
        public static int share = 2131820832;
        public static int splash_banner = 2131820835;
        public static int the_app_helps = 2131820837;
        public static int turn_on = 2131820838;
        public static int upgrade_to_pro = 2131820839;
        public static int vip_unlocked = 2131820840;
        public static int yes = 2131820841;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131886091;
        public static int AppTheme_Dark = 2131886092;
        public static int AppTheme_Dark_NoActionBar = 2131886093;
        public static int AppTheme_NoActionBar = 2131886094;
        public static int SearchAutoCompleteTextView = 2131886425;
        public static int SearchViewStyle = 2131886426;
        public static int ToolbarColoredBackArrow = 2131886834;

        private style() {
        }
    }

    private R() {
    }
}
