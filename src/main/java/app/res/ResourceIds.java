package app.res;

/**
 * 统一管理资源它控件id
 */
public final class ResourceIds {
    /**
     * Each value here must equal the id the resource table assigns to the matching view or layout.
     * These are compile-time constants, so the Java compiler copies the number into every class
     * that reads the field. After changing a value, recompile every user, or the old number stays
     * in classes that were not rebuilt.
     */
    public static final int activity_create_quan = 2131361846;
    public static final int activity_my_company = 2131361847;
    public static final int activity_my_data_h = 2131361848;
    public static final int activity_organization = 2131361849;
    /**
     * The name keeps its spelling as written. Callers refer to the field by this exact name, so
     * correcting it means renaming every use as well.
     */
    public static final int activtiy_my_data_edit = 2131361851;
    public static final int adapter_grid_view = 2131361852;
    public static final int adapter_listview = 2131361853;
    public static final int between_custom_layout = 2131361854;
    public static final int billing = 2131361855;
    public static final int bottom_item_layout = 2131361856;
    public static final int bottom_layout = 2131361857;
    public static final int cancel = 2131361858;
    public static final int cancel_view = 2131361859;
    public static final int checkbox = 2131361860;
    public static final int company = 2131361862;
    public static final int company_name_layout = 2131361863;
    public static final int create_quan_item = 2131361864;
    public static final int create_share_relative = 2131361865;
    public static final int custom_head_layout = 2131361867;
    public static final int data_number = 2131361868;
    public static final int default_viewpager = 2131361869;
    public static final int delete = 2131361886;
    public static final int desc = 2131361887;
    public static final int draggrid = 2131361889;
    public static final int dragitem = 2131361891;
    public static final int fragment_setting = 2131361893;
    public static final int friend = 2131361894;
    public static final int friends = 2131361895;
    /**
     * gridview, grid_view, item_grid and draggrid are separate constants with different values
     * (2131361896, 2131362100, 2131361914, 2131361889). Code that finds a view by one of them will
     * not find a view declared under another, so they cannot be merged or swapped.
     */
    public static final int gridview = 2131361896;
    public static final int id_drawer_layout = 2131361897;
    public static final int image = 2131361906;
    public static final int image1 = 2131361907;
    public static final int image2 = 2131361908;
    public static final int image_upload = 2131361909;
    public static final int indicator_line = 2131361910;
    public static final int item = 2131361911;
    public static final int item_company = 2131361912;
    public static final int item_friend = 2131361913;
    public static final int item_grid = 2131361914;
    public static final int item_moren = 2131361915;
    public static final int item_quan = 2131361916;
    public static final int item_search_people = 2131361919;
    public static final int item_type = 2131361920;
    public static final int iv_atrr_icon = 2131361921;
    public static final int iv_head_message = 2131361922;
    public static final int layoutId = 2131361925;
    public static final int left_menu_container = 2131361927;
    public static final int left_right_textview = 2131361928;
    /**
     * lineView (2131361930) and line_view (2131362127) differ only in naming style but are
     * distinct ids. Pick the one that matches the layout being searched.
     */
    public static final int lineView = 2131361930;
    public static final int listview_footer_progressbar = 2131361931;
    public static final int listview_footer_tv = 2131361932;
    public static final int message = 2131361933;
    public static final int message_jilu_item = 2131361934;
    public static final int middle_text = 2131361935;
    public static final int my = 2131361937;
    public static final int my_create_quan = 2131361939;
    public static final int my_create_quan_item = 2131361940;
    public static final int my_person = 2131361941;
    public static final int name = 2131361942;
    public static final int neirongpath = 2131361943;
    public static final int ok = 2131361944;
    public static final int org = 2131361945;
    public static final int organization = 2131361946;
    public static final int pop_camera_select_dialog = 2131361947;
    public static final int quan = 2131361948;
    public static final int remove_layout = 2131361949;
    public static final int search = 2131361955;
    public static final int start_bg = 2131361957;
    public static final int state = 2131361958;
    public static final int tagsLayout = 2131361960;
    public static final int text = 2131361961;
    public static final int textl = 2131361962;
    public static final int text_gone = 2131361964;
    public static final int textview_expanded_title = 2131361966;
    public static final int textview_group_show_title = 2131361967;
    public static final int textview_struct = 2131361968;
    public static final int textview_title = 2131361969;
    public static final int title = 2131361972;
    public static final int title_linear = 2131361973;
    public static final int title_setting = 2131361974;
    /**
     * The camel-case tvCity, tvJob, tvName and tvState sit apart from the underscore forms
     * tv_city_name, tv_name and tv_state. For example, tvName is 2131361979 and tv_name is
     * 2131362239. A lookup with the wrong style returns no match rather than failing at compile
     * time.
     */
    public static final int tvCity = 2131361977;
    public static final int tvJob = 2131361978;
    public static final int tvName = 2131361979;
    public static final int tvState = 2131361980;
    public static final int tv_atrr_content = 2131361981;
    public static final int tv_head_message = 2131361982;
    public static final int tv_number_info = 2131361983;
    public static final int tv_pic_number = 2131361984;
    public static final int tv_title_info = 2131361987;
    public static final int tv_user = 2131361988;
    public static final int type = 2131361989;
    public static final int view = 2131361991;
    public static final int web = 2131361994;
    public static final int web_wen_view = 2131361998;
    public static final int web_zixun_view = 2131361999;
    /**
     * wheelView/wheelViewLayout (2131362027, 2131362028) and wheel_view/wheel_view_layout
     * (2131362037, 2131362040) are two distinct pairs. Keep each pair together when a layout uses
     * one style of name.
     */
    public static final int wheelView = 2131362027;
    public static final int wheelViewLayout = 2131362028;
    public static final int wheel_view = 2131362037;
    public static final int wheel_view_layout = 2131362040;
    /**
     * Year, month and day take three consecutive values, 2131362042 to 2131362044. Nothing here
     * depends on that adjacency, so code must not step from one to the next by adding 1. Always
     * refer to each field by name.
     */
    public static final int wv_picker_year = 2131362042;
    public static final int wv_picker_month = 2131362043;
    public static final int wv_picker_day = 2131362044;
    public static final int txrName = 2131362046;
    public static final int txrMobile = 2131362049;
    public static final int city = 2131362056;
    public static final int data_edit_layout = 2131362066;
    public static final int desc1 = 2131362067;
    public static final int edit_text = 2131362082;
    public static final int encryption = 2131362083;
    public static final int et_hx_contents = 2131362084;
    public static final int flow_layout = 2131362097;
    public static final int footer = 2131362099;
    public static final int grid_view = 2131362100;
    public static final int grid_view_ex = 2131362101;
    public static final int grid_view_gift = 2131362102;
    public static final int icon = 2131362104;
    public static final int img = 2131362112;
    public static final int isOnline = 2131362115;
    public static final int item_download = 2131362116;
    public static final int item_friend_header = 2131362118;
    public static final int item_friend_name = 2131362120;
    public static final int item_xiaoxi = 2131362122;
    public static final int jilu_group = 2131362123;
    public static final int layout_btn_bn = 2131362125;
    public static final int layout_input_number = 2131362126;
    public static final int line_view = 2131362127;
    /**
     * listview (2131362129), quan_listview and adapter_listview are independent ids. Reusing one
     * in place of another changes which view a lookup returns.
     */
    public static final int listview = 2131362129;
    public static final int ll_arrow_view = 2131362130;
    public static final int ll_battery_icon = 2131362132;
    public static final int ll_check_box = 2131362134;
    public static final int ll_history = 2131362135;
    public static final int ll_left_layout = 2131362136;
    public static final int ll_lock_num_setting = 2131362137;
    public static final int ll_pager_content = 2131362141;
    public static final int ll_search = 2131362146;
    public static final int ll_sendStatusView = 2131362149;
    public static final int ll_setting = 2131362150;
    public static final int logo_img = 2131362153;
    public static final int message_img = 2131362154;
    public static final int message_txt = 2131362155;
    public static final int name_txt = 2131362156;
    public static final int neirong_img = 2131362157;
    public static final int pull_to_refresh_head = 2131362159;
    public static final int quan_list = 2131362160;
    public static final int quan_listview = 2131362161;
    public static final int rl_pic = 2131362162;
    public static final int setting_layout = 2131362164;
    public static final int tabs = 2131362165;
    public static final int time_txt = 2131362168;
    public static final int title_weight = 2131362169;
    public static final int tv_btn_left = 2131362170;
    public static final int tv_btn_right = 2131362171;
    public static final int tv_city_name = 2131362172;
    public static final int tv_content = 2131362173;
    public static final int tv_count_1 = 2131362174;
    public static final int tv_count_2 = 2131362175;
    public static final int tv_desc = 2131362183;
    public static final int tv_focus_pic_info = 2131362184;
    public static final int tv_func_introduce = 2131362185;
    public static final int tv_func_name = 2131362186;
    public static final int tv_guan_zhu = 2131362187;
    public static final int tv_look = 2131362195;
    /**
     * tv_name here and tvName above both exist and hold different values. Removing either one
     * breaks every caller that names it.
     */
    public static final int tv_name = 2131362239;
    public static final int tv_see = 2131362241;
    public static final int tv_see_title = 2131362242;
    public static final int tv_state = 2131362252;
    public static final int tv_txr = 2131362253;
    public static final int tv_version_update = 2131362298;
    public static final int type_img = 2131362299;
    public static final int user = 2131362303;
    public static final int xrecyclerview = 2131362319;
    public static final int newPhoneNumber = 2131362336;
    public static final int viewpager = 2131362357;
    public static final int viewpager_account_management = 2131362358;
    /**
     * From here on, each field name is formed from its own value, so name and number must stay
     * identical. If a value ever changes, rename the field too. Otherwise the name will state a
     * number the field no longer holds.
     */
    public static final int id_2131362361 = 2131362361;
    public static final int id_2131362362 = 2131362362;
    public static final int id_2131362363 = 2131362363;
    public static final int id_2131362364 = 2131362364;
    public static final int id_2131362366 = 2131362366;
    public static final int id_2131362434 = 2131362434;
    public static final int id_2131362464 = 2131362464;
    public static final int id_2131362465 = 2131362465;
    public static final int id_2131362469 = 2131362469;
    public static final int id_2131362471 = 2131362471;
    public static final int id_2131362473 = 2131362473;
    public static final int id_2131362474 = 2131362474;
    public static final int id_2131362486 = 2131362486;
    public static final int id_2131362488 = 2131362488;
    public static final int id_2131362489 = 2131362489;
    public static final int id_2131362495 = 2131362495;
    public static final int id_2131362496 = 2131362496;
    public static final int id_2131362497 = 2131362497;
    public static final int id_2131362498 = 2131362498;
    public static final int id_2131362499 = 2131362499;
    public static final int id_2131362500 = 2131362500;
    public static final int id_2131362501 = 2131362501;
    public static final int id_2131362502 = 2131362502;
    public static final int id_2131362503 = 2131362503;
    /**
     * A long run of consecutive values, 2131362495 to 2131362512, still counts as separate ids.
     * Code must use each constant directly, not compute one from another with arithmetic.
     */
    public static final int id_2131362504 = 2131362504;
    public static final int id_2131362505 = 2131362505;
    public static final int id_2131362506 = 2131362506;
    public static final int id_2131362507 = 2131362507;
    public static final int id_2131362508 = 2131362508;
    public static final int id_2131362509 = 2131362509;
    public static final int id_2131362510 = 2131362510;
    public static final int id_2131362511 = 2131362511;
    public static final int id_2131362512 = 2131362512;
    public static final int id_2131362526 = 2131362526;
    public static final int id_2131362558 = 2131362558;
    public static final int id_2131362565 = 2131362565;
    public static final int id_2131362566 = 2131362566;
    public static final int id_2131362568 = 2131362568;
    public static final int id_2131362569 = 2131362569;
    public static final int id_2131362570 = 2131362570;
    public static final int id_2131362615 = 2131362615;
    public static final int id_2131362616 = 2131362616;
    public static final int id_2131362617 = 2131362617;
    public static final int id_2131362618 = 2131362618;
    public static final int id_2131362621 = 2131362621;
    public static final int id_2131362633 = 2131362633;
    public static final int id_2131362637 = 2131362637;
    public static final int id_2131362638 = 2131362638;
    public static final int id_2131362639 = 2131362639;
    public static final int id_2131362640 = 2131362640;
    public static final int id_2131362645 = 2131362645;
    public static final int id_2131362657 = 2131362657;
    public static final int id_2131362658 = 2131362658;
    public static final int id_2131362659 = 2131362659;
    public static final int id_2131362660 = 2131362660;
    public static final int id_2131362661 = 2131362661;
    public static final int id_2131362662 = 2131362662;
    public static final int id_2131362663 = 2131362663;
    public static final int id_2131362664 = 2131362664;
    public static final int id_2131362671 = 2131362671;
    public static final int id_2131362672 = 2131362672;
    public static final int id_2131362673 = 2131362673;
    public static final int id_2131362716 = 2131362716;
    public static final int id_2131362721 = 2131362721;
    public static final int id_2131362722 = 2131362722;
    public static final int id_2131362723 = 2131362723;
    public static final int id_2131362724 = 2131362724;
    public static final int id_2131362725 = 2131362725;
    public static final int id_2131362726 = 2131362726;
    public static final int id_2131362727 = 2131362727;
    public static final int id_2131362728 = 2131362728;
    public static final int id_2131362729 = 2131362729;
    public static final int id_2131362730 = 2131362730;
    public static final int id_2131362733 = 2131362733;
    public static final int id_2131362734 = 2131362734;
    public static final int id_2131362735 = 2131362735;
    public static final int id_2131362736 = 2131362736;
    public static final int id_2131362737 = 2131362737;
    /**
     * The values 2131362747 to 2131362766 form another unbroken run. Adding or removing an entry
     * in the middle does not shift the others, since every value is written out in full.
     */
    public static final int id_2131362747 = 2131362747;
    public static final int id_2131362748 = 2131362748;
    public static final int id_2131362749 = 2131362749;
    public static final int id_2131362750 = 2131362750;
    public static final int id_2131362751 = 2131362751;
    public static final int id_2131362752 = 2131362752;
    public static final int id_2131362753 = 2131362753;
    public static final int id_2131362754 = 2131362754;
    public static final int id_2131362755 = 2131362755;
    public static final int id_2131362756 = 2131362756;
    public static final int id_2131362757 = 2131362757;
    public static final int id_2131362758 = 2131362758;
    public static final int id_2131362759 = 2131362759;
    public static final int id_2131362760 = 2131362760;
    public static final int id_2131362761 = 2131362761;
    public static final int id_2131362762 = 2131362762;
    public static final int id_2131362763 = 2131362763;
    public static final int id_2131362764 = 2131362764;
    public static final int id_2131362765 = 2131362765;
    public static final int id_2131362766 = 2131362766;
    public static final int id_2131362769 = 2131362769;
    public static final int id_2131362774 = 2131362774;
    public static final int id_2131362775 = 2131362775;
    public static final int id_2131362778 = 2131362778;
    public static final int id_2131362782 = 2131362782;
    public static final int id_2131362783 = 2131362783;
    public static final int id_2131362792 = 2131362792;
    public static final int id_2131362873 = 2131362873;
    public static final int id_2131362881 = 2131362881;
    public static final int id_2131362896 = 2131362896;
    public static final int id_2131362929 = 2131362929;
    public static final int id_2131362935 = 2131362935;
    public static final int id_2131362937 = 2131362937;
    public static final int id_2131362938 = 2131362938;
    public static final int id_2131362939 = 2131362939;
    public static final int id_2131362946 = 2131362946;
    public static final int id_2131362947 = 2131362947;
    public static final int id_2131362949 = 2131362949;
    public static final int id_2131362953 = 2131362953;
    public static final int id_2131362954 = 2131362954;
    public static final int id_2131362955 = 2131362955;
    public static final int id_2131362956 = 2131362956;
    public static final int id_2131362957 = 2131362957;
    public static final int id_2131362959 = 2131362959;
    public static final int id_2131362965 = 2131362965;
    public static final int id_2131362968 = 2131362968;
    public static final int id_2131362970 = 2131362970;
    public static final int id_2131362971 = 2131362971;
    public static final int id_2131362972 = 2131362972;
    public static final int id_2131362973 = 2131362973;
    public static final int id_2131362974 = 2131362974;
    public static final int id_2131362975 = 2131362975;
    public static final int id_2131362976 = 2131362976;
    public static final int id_2131362977 = 2131362977;
    public static final int id_2131362985 = 2131362985;
    public static final int id_2131362992 = 2131362992;
    public static final int id_2131362993 = 2131362993;
    public static final int id_2131363008 = 2131363008;
    public static final int id_2131363030 = 2131363030;
    public static final int id_2131363033 = 2131363033;
    public static final int id_2131363072 = 2131363072;
    public static final int id_2131363073 = 2131363073;
    public static final int id_2131363078 = 2131363078;
    public static final int id_2131363079 = 2131363079;
    public static final int id_2131363081 = 2131363081;
    public static final int id_2131363093 = 2131363093;
    public static final int id_2131363131 = 2131363131;
    public static final int id_2131363174 = 2131363174;
    public static final int id_2131363176 = 2131363176;
    public static final int id_2131363185 = 2131363185;
    public static final int id_2131363218 = 2131363218;
    public static final int id_2131363237 = 2131363237;
    public static final int id_2131363240 = 2131363240;
    public static final int id_2131363241 = 2131363241;
    public static final int id_2131363247 = 2131363247;
    public static final int id_2131363253 = 2131363253;
    public static final int id_2131363254 = 2131363254;
    public static final int id_2131363256 = 2131363256;
    public static final int id_2131363257 = 2131363257;
    public static final int id_2131363258 = 2131363258;
    public static final int id_2131363260 = 2131363260;
    public static final int id_2131363282 = 2131363282;
    public static final int id_2131363283 = 2131363283;
    public static final int id_2131363293 = 2131363293;
    public static final int id_2131363295 = 2131363295;
    public static final int id_2131363297 = 2131363297;
    public static final int id_2131363298 = 2131363298;
    public static final int id_2131363299 = 2131363299;
    public static final int id_2131363300 = 2131363300;
    public static final int id_2131363301 = 2131363301;
    public static final int id_2131363302 = 2131363302;
    public static final int id_2131363308 = 2131363308;
    public static final int id_2131363316 = 2131363316;
    public static final int id_2131363318 = 2131363318;
    public static final int id_2131363319 = 2131363319;
    public static final int id_2131363320 = 2131363320;
    public static final int id_2131363321 = 2131363321;
    public static final int id_2131363322 = 2131363322;
    public static final int id_2131363323 = 2131363323;
    public static final int id_2131363324 = 2131363324;
    public static final int id_2131363326 = 2131363326;
    public static final int id_2131363333 = 2131363333;
    public static final int id_2131363334 = 2131363334;
    public static final int id_2131363338 = 2131363338;
    public static final int id_2131363339 = 2131363339;
    public static final int id_2131363342 = 2131363342;
    public static final int id_2131363343 = 2131363343;
    public static final int id_2131363346 = 2131363346;
    public static final int id_2131363347 = 2131363347;
    public static final int id_2131363349 = 2131363349;
    public static final int id_2131363352 = 2131363352;
    public static final int id_2131363355 = 2131363355;
    public static final int id_2131363356 = 2131363356;
    public static final int id_2131363357 = 2131363357;
    public static final int id_2131363358 = 2131363358;
    public static final int id_2131363359 = 2131363359;
    public static final int id_2131363360 = 2131363360;
    public static final int id_2131363361 = 2131363361;
    public static final int id_2131363362 = 2131363362;
    public static final int id_2131363363 = 2131363363;
    public static final int id_2131363364 = 2131363364;
    public static final int id_2131363365 = 2131363365;
    public static final int id_2131363366 = 2131363366;
    public static final int id_2131363367 = 2131363367;
    /**
     * Values above 2131363367 resume after a gap. The ordering here only eases reading; lookups go
     * by value, so the order of the lines does not change behaviour.
     */
    public static final int id_2131363383 = 2131363383;
    public static final int id_2131363384 = 2131363384;
    public static final int id_2131363385 = 2131363385;
    public static final int id_2131363387 = 2131363387;
    public static final int id_2131363395 = 2131363395;
    public static final int id_2131363397 = 2131363397;
    public static final int id_2131363401 = 2131363401;
    public static final int id_2131363402 = 2131363402;
    public static final int id_2131363403 = 2131363403;
    public static final int id_2131363407 = 2131363407;
    public static final int id_2131363408 = 2131363408;
    public static final int id_2131363409 = 2131363409;
    public static final int id_2131363410 = 2131363410;
    public static final int id_2131363411 = 2131363411;
    public static final int id_2131363422 = 2131363422;
    public static final int id_2131363424 = 2131363424;
    public static final int id_2131363426 = 2131363426;
    public static final int id_2131363427 = 2131363427;
    public static final int id_2131363428 = 2131363428;
    public static final int id_2131363429 = 2131363429;
    public static final int id_2131363436 = 2131363436;
    public static final int id_2131363487 = 2131363487;
    public static final int id_2131363494 = 2131363494;
    public static final int id_2131363495 = 2131363495;
    /**
     * This is the largest value in the class. Adding a later id means appending a field whose
     * value matches the resource table, not incrementing this one.
     */
    public static final int id_2131363506 = 2131363506;
}
