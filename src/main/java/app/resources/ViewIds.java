/*
 * Gathers id constants as ints, taking the app's own from the generated R.id class by name and the
 * rest from hex literals. The literal groups occupy separate value ranges, so no two literals in
 * the class are equal; the R-based section instead reads several R entries under more than one
 * field name. A field can be compared with any id obtained at run time, but fields that share a
 * value cannot be told apart by that comparison.
 */
package app.resources;

import com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou.R;

/**
 * All fields are public static final int and the class has no methods, so each value is fixed once
 * the class is initialized.
 */
public final class ViewIds {

    /** The list menu's items. */
    public static final int firstListMenuItem = R.id.firstListMenuItem;
    public static final int secondListMenuItem = R.id.secondListMenuItem;

    /**
     * Start of a run of 182 literals that rise by one per line, from 0x7f090170 here to 0x7f090225
     * at mbridge_windwv_content_rl, with names in ascending character-code order; every other
     * literal in this class lies outside that range.
     */
    public static final int mbridge_alertview_close_button = 0x7f090170;
    public static final int mbridge_alertview_contentview = 0x7f090171;
    public static final int mbridge_alertview_continue_button = 0x7f090172;
    public static final int mbridge_alertview_titleview = 0x7f090173;
    public static final int mbridge_animation_click_view = 0x7f090174;
    public static final int mbridge_bottom_finger_bg = 0x7f090175;
    public static final int mbridge_bottom_icon_iv = 0x7f090176;
    public static final int mbridge_bottom_item_rl = 0x7f090177;
    public static final int mbridge_bottom_iv = 0x7f090178;
    public static final int mbridge_bottom_play_bg = 0x7f090179;
    public static final int mbridge_bottom_ration = 0x7f09017a;
    public static final int mbridge_bottom_title_tv = 0x7f09017b;
    /**
     * Same name as LayoutIds.mbridge_bt_container but a different value (0x7f09017c against
     * 0x7f0c0061), so a reference must name the class; with both statically imported, the simple
     * name is ambiguous and does not compile.
     */
    public static final int mbridge_bt_container = 0x7f09017c;
    public static final int mbridge_bt_container_root = 0x7f09017d;
    public static final int mbridge_center_view = 0x7f09017e;
    public static final int mbridge_choice_frl = 0x7f09017f;
    public static final int mbridge_choice_one_countdown_tv = 0x7f090180;
    public static final int mbridge_cta_layout = 0x7f090181;
    public static final int mbridge_ec_layout_center = 0x7f090182;
    public static final int mbridge_ec_layout_top = 0x7f090183;
    public static final int mbridge_full_animation_content = 0x7f090184;
    public static final int mbridge_full_animation_player = 0x7f090185;
    public static final int mbridge_full_iv_close = 0x7f090186;
    public static final int mbridge_full_pb_loading = 0x7f090187;
    public static final int mbridge_full_player_parent = 0x7f090188;
    public static final int mbridge_full_rl_close = 0x7f090189;
    public static final int mbridge_full_rl_playcontainer = 0x7f09018a;
    public static final int mbridge_full_tv_display_content = 0x7f09018b;
    public static final int mbridge_full_tv_display_description = 0x7f09018c;
    public static final int mbridge_full_tv_display_icon = 0x7f09018d;
    public static final int mbridge_full_tv_display_title = 0x7f09018e;
    public static final int mbridge_full_tv_feeds_star = 0x7f09018f;
    public static final int mbridge_full_tv_install = 0x7f090190;
    public static final int mbridge_interstitial_pb = 0x7f090191;
    public static final int mbridge_iv_adbanner = 0x7f090192;
    public static final int mbridge_iv_adbanner_bg = 0x7f090193;
    public static final int mbridge_iv_appicon = 0x7f090194;
    public static final int mbridge_iv_close = 0x7f090195;
    public static final int mbridge_iv_flag = 0x7f090196;
    public static final int mbridge_iv_icon = 0x7f090197;
    public static final int mbridge_iv_iconbg = 0x7f090198;
    public static final int mbridge_iv_link = 0x7f090199;
    public static final int mbridge_iv_logo = 0x7f09019a;
    public static final int mbridge_iv_pause = 0x7f09019b;
    public static final int mbridge_iv_play = 0x7f09019c;
    public static final int mbridge_iv_playend_pic = 0x7f09019d;
    public static final int mbridge_iv_sound = 0x7f09019e;
    public static final int mbridge_iv_sound_animation = 0x7f09019f;
    public static final int mbridge_iv_vastclose = 0x7f0901a0;
    public static final int mbridge_iv_vastok = 0x7f0901a1;
    public static final int mbridge_layout_bottomLayout = 0x7f0901a2;
    public static final int mbridge_ll_loading = 0x7f0901a3;
    public static final int mbridge_ll_playerview_container = 0x7f0901a4;
    public static final int mbridge_lv_desc_tv = 0x7f0901a5;
    public static final int mbridge_lv_icon_iv = 0x7f0901a6;
    public static final int mbridge_lv_item_rl = 0x7f0901a7;
    public static final int mbridge_lv_iv = 0x7f0901a8;
    public static final int mbridge_lv_iv_bg = 0x7f0901a9;
    public static final int mbridge_lv_iv_burl = 0x7f0901aa;
    public static final int mbridge_lv_iv_cover = 0x7f0901ab;
    public static final int mbridge_lv_sv_starlevel = 0x7f0901ac;
    public static final int mbridge_lv_title_tv = 0x7f0901ad;
    public static final int mbridge_lv_tv_install = 0x7f0901ae;
    public static final int mbridge_more_offer_ll_item = 0x7f0901af;
    public static final int mbridge_moreoffer_hls = 0x7f0901b0;
    public static final int mbridge_my_big_img = 0x7f0901b1;
    public static final int mbridge_native_ec_controller = 0x7f0901b2;
    public static final int mbridge_native_ec_layer_layout = 0x7f0901b3;
    public static final int mbridge_native_ec_layout = 0x7f0901b4;
    public static final int mbridge_native_ec_rl = 0x7f0901b5;
    public static final int mbridge_native_endcard_feed_btn = 0x7f0901b6;
    public static final int mbridge_native_order_camp_controller = 0x7f0901b7;
    public static final int mbridge_native_order_camp_feed_btn = 0x7f0901b8;
    public static final int mbridge_native_pb = 0x7f0901b9;
    public static final int mbridge_native_rl_root = 0x7f0901ba;
    public static final int mbridge_nativex_webview_layout = 0x7f0901bb;
    public static final int mbridge_nativex_webview_layout_webview = 0x7f0901bc;
    public static final int mbridge_order_view_h_lv = 0x7f0901bd;
    public static final int mbridge_order_view_iv_close = 0x7f0901be;
    public static final int mbridge_order_view_lv = 0x7f0901bf;
    public static final int mbridge_order_viewed_tv = 0x7f0901c0;
    public static final int mbridge_playercommon_ll_loading = 0x7f0901c1;
    public static final int mbridge_playercommon_ll_sur_container = 0x7f0901c2;
    public static final int mbridge_playercommon_rl_root = 0x7f0901c3;
    public static final int mbridge_progress = 0x7f0901c4;
    public static final int mbridge_progressBar = 0x7f0901c5;
    public static final int mbridge_progressBar1 = 0x7f0901c6;
    public static final int mbridge_reward_bottom_layout = 0x7f0901c7;
    public static final int mbridge_reward_bottom_widget = 0x7f0901c8;
    public static final int mbridge_reward_choice_one_like_iv = 0x7f0901c9;
    public static final int mbridge_reward_click_tv = 0x7f0901ca;
    public static final int mbridge_reward_cta_layout = 0x7f0901cb;
    public static final int mbridge_reward_desc_tv = 0x7f0901cc;
    public static final int mbridge_reward_end_card_item_iv = 0x7f0901cd;
    public static final int mbridge_reward_end_card_item_title_tv = 0x7f0901ce;
    public static final int mbridge_reward_end_card_like_tv = 0x7f0901cf;
    public static final int mbridge_reward_end_card_more_offer_rl = 0x7f0901d0;
    public static final int mbridge_reward_end_card_offer_title_rl = 0x7f0901d1;
    public static final int mbridge_reward_header_layout = 0x7f0901d2;
    public static final int mbridge_reward_icon_riv = 0x7f0901d3;
    public static final int mbridge_reward_logo_iv = 0x7f0901d4;
    public static final int mbridge_reward_popview = 0x7f0901d5;
    public static final int mbridge_reward_root_container = 0x7f0901d6;
    public static final int mbridge_reward_scale_webview_layout = 0x7f0901d7;
    /**
     * Worked check of the run: this is its 105th field, so its value is 0x7f090170 + 104 =
     * 0x7f0901d8.
     */
    public static final int mbridge_reward_segment_progressbar = 0x7f0901d8;
    public static final int mbridge_reward_stars_mllv = 0x7f0901d9;
    public static final int mbridge_reward_title_tv = 0x7f0901da;
    public static final int mbridge_rl_content = 0x7f0901db;
    public static final int mbridge_rl_mediaview_root = 0x7f0901dc;
    public static final int mbridge_rl_playing_close = 0x7f0901dd;
    public static final int mbridge_sound_switch = 0x7f0901de;
    public static final int mbridge_splash_feedback = 0x7f0901df;
    public static final int mbridge_splash_iv_foregroundimage = 0x7f0901e0;
    public static final int mbridge_splash_iv_icon = 0x7f0901e1;
    public static final int mbridge_splash_iv_image = 0x7f0901e2;
    public static final int mbridge_splash_iv_image_bg = 0x7f0901e3;
    public static final int mbridge_splash_iv_link = 0x7f0901e4;
    public static final int mbridge_splash_landscape_foreground = 0x7f0901e5;
    public static final int mbridge_splash_layout_appinfo = 0x7f0901e6;
    public static final int mbridge_splash_layout_foreground = 0x7f0901e7;
    public static final int mbridge_splash_topcontroller = 0x7f0901e8;
    public static final int mbridge_splash_tv_adcircle = 0x7f0901e9;
    public static final int mbridge_splash_tv_adrect = 0x7f0901ea;
    public static final int mbridge_splash_tv_app_desc = 0x7f0901eb;
    public static final int mbridge_splash_tv_appinfo = 0x7f0901ec;
    public static final int mbridge_splash_tv_click = 0x7f0901ed;
    public static final int mbridge_splash_tv_permission = 0x7f0901ee;
    public static final int mbridge_splash_tv_privacy = 0x7f0901ef;
    public static final int mbridge_splash_tv_skip = 0x7f0901f0;
    public static final int mbridge_splash_tv_title = 0x7f0901f1;
    public static final int mbridge_sv_starlevel = 0x7f0901f2;
    public static final int mbridge_tag_icon = 0x7f0901f3;
    public static final int mbridge_tag_title = 0x7f0901f4;
    public static final int mbridge_temp_container = 0x7f0901f5;
    /**
     * Character-code order puts mbridge_textView before mbridge_text_layout, since capital 'V'
     * sorts below '_', which matches their values 0x7f0901f6 and 0x7f0901f7.
     */
    public static final int mbridge_textView = 0x7f0901f6;
    public static final int mbridge_text_layout = 0x7f0901f7;
    public static final int mbridge_textureview = 0x7f0901f8;
    public static final int mbridge_title_layout = 0x7f0901f9;
    public static final int mbridge_top_control = 0x7f0901fa;
    public static final int mbridge_top_finger_bg = 0x7f0901fb;
    public static final int mbridge_top_icon_iv = 0x7f0901fc;
    public static final int mbridge_top_item_rl = 0x7f0901fd;
    public static final int mbridge_top_iv = 0x7f0901fe;
    public static final int mbridge_top_play_bg = 0x7f0901ff;
    public static final int mbridge_top_ration = 0x7f090200;
    public static final int mbridge_top_title_tv = 0x7f090201;
    public static final int mbridge_tv_appdesc = 0x7f090202;
    public static final int mbridge_tv_apptitle = 0x7f090203;
    public static final int mbridge_tv_count = 0x7f090204;
    public static final int mbridge_tv_cta = 0x7f090205;
    public static final int mbridge_tv_desc = 0x7f090206;
    public static final int mbridge_tv_flag = 0x7f090207;
    public static final int mbridge_tv_install = 0x7f090208;
    public static final int mbridge_tv_number = 0x7f090209;
    public static final int mbridge_tv_number_layout = 0x7f09020a;
    public static final int mbridge_tv_reward_status = 0x7f09020b;
    public static final int mbridge_tv_title = 0x7f09020c;
    public static final int mbridge_tv_vasttag = 0x7f09020d;
    public static final int mbridge_tv_vasttitle = 0x7f09020e;
    public static final int mbridge_vec_btn = 0x7f09020f;
    public static final int mbridge_vec_iv_close = 0x7f090210;
    public static final int mbridge_vec_iv_icon = 0x7f090211;
    public static final int mbridge_vec_tv_desc = 0x7f090212;
    public static final int mbridge_vec_tv_title = 0x7f090213;
    public static final int mbridge_vfpv = 0x7f090214;
    public static final int mbridge_vfpv_fl = 0x7f090215;
    public static final int mbridge_video_common_alertview_cancel_button = 0x7f090216;
    public static final int mbridge_video_common_alertview_confirm_button = 0x7f090217;
    public static final int mbridge_video_common_alertview_contentview = 0x7f090218;
    public static final int mbridge_video_common_alertview_contentview_scrollview = 0x7f090219;
    public static final int mbridge_video_common_alertview_private_action_button = 0x7f09021a;
    public static final int mbridge_video_common_alertview_titleview = 0x7f09021b;
    public static final int mbridge_video_progress_bar = 0x7f09021c;
    public static final int mbridge_video_templete_container = 0x7f09021d;
    public static final int mbridge_video_templete_progressbar = 0x7f09021e;
    public static final int mbridge_video_templete_videoview = 0x7f09021f;
    public static final int mbridge_video_templete_webview_parent = 0x7f090220;
    public static final int mbridge_videoview_bg = 0x7f090221;
    public static final int mbridge_view_cover = 0x7f090222;
    public static final int mbridge_viewgroup_ctaroot = 0x7f090223;
    public static final int mbridge_windwv_close = 0x7f090224;
    public static final int mbridge_windwv_content_rl = 0x7f090225;
    /**
     * viewIdA to viewIdN rise by letter from 0x7f090123 to 0x7f090131, one step each except from
     * viewIdE (0x7f090127) to viewIdF (0x7f090129), where no literal in the class holds
     * 0x7f090128; a letter's position therefore does not give its value.
     */
    public static final int viewIdA = 0x7f090123;
    public static final int viewIdB = 0x7f090124;
    public static final int viewIdC = 0x7f090125;
    public static final int viewIdD = 0x7f090126;
    public static final int viewIdE = 0x7f090127;
    public static final int viewIdF = 0x7f090129;
    public static final int viewIdG = 0x7f09012a;
    public static final int viewIdH = 0x7f09012b;
    public static final int viewIdI = 0x7f09012c;
    public static final int viewIdJ = 0x7f09012d;
    public static final int viewIdK = 0x7f09012e;
    public static final int viewIdL = 0x7f09012f;
    public static final int viewIdM = 0x7f090130;
    public static final int viewIdN = 0x7f090131;
    /**
     * The lower-case series is listed from Z down to A, so values fall line by line: viewIdLowerA
     * at 0x7f090040 is the smallest literal in the class, and viewIdLowerZ at 0x7f090122 sits
     * directly below viewIdA at 0x7f090123.
     */
    public static final int viewIdLowerZ = 0x7f090122;
    public static final int viewIdLowerY = 0x7f090121;
    public static final int viewIdLowerX = 0x7f09011f;
    public static final int viewIdLowerW = 0x7f09010f;
    public static final int viewIdLowerV = 0x7f09010c;
    public static final int viewIdLowerU = 0x7f0900fd;
    public static final int viewIdLowerT = 0x7f0900fc;
    public static final int viewIdLowerS = 0x7f0900e8;
    public static final int viewIdLowerR = 0x7f0900cc;
    /**
     * Steps in this series vary widely: viewIdLowerP at 0x7f090086 to viewIdLowerQ at 0x7f0900c4
     * is 62 apart, while viewIdLowerO to viewIdLowerP is one.
     */
    public static final int viewIdLowerQ = 0x7f0900c4;
    public static final int viewIdLowerP = 0x7f090086;
    public static final int viewIdLowerO = 0x7f090085;
    public static final int viewIdLowerN = 0x7f09006b;
    public static final int viewIdLowerM = 0x7f090052;
    public static final int viewIdLowerL = 0x7f090051;
    public static final int viewIdLowerK = 0x7f09004b;
    public static final int viewIdLowerJ = 0x7f09004a;
    public static final int viewIdLowerI = 0x7f090049;
    public static final int viewIdLowerH = 0x7f090047;
    public static final int viewIdLowerG = 0x7f090046;
    public static final int viewIdLowerF = 0x7f090045;
    public static final int viewIdLowerE = 0x7f090044;
    public static final int viewIdLowerD = 0x7f090043;
    public static final int viewIdLowerC = 0x7f090042;
    public static final int viewIdLowerB = 0x7f090041;
    public static final int viewIdLowerA = 0x7f090040;
    /**
     * viewIdV to viewIdZ hold 0x7f09024c to 0x7f090251 with 0x7f09024e skipped, while viewIdO to
     * viewIdU hold 0x7f09013f to 0x7f09014d; the mbridge_ run from 0x7f090170 to 0x7f090225 falls
     * between viewIdU and viewIdV, so none of them overlap.
     */
    public static final int viewIdZ = 0x7f090251;
    public static final int viewIdY = 0x7f090250;
    public static final int viewIdX = 0x7f09024f;
    public static final int viewIdW = 0x7f09024d;
    public static final int viewIdV = 0x7f09024c;
    /**
     * Jumps nine above viewIdT's 0x7f090144.
     */
    public static final int viewIdU = 0x7f09014d;
    public static final int viewIdT = 0x7f090144;
    public static final int viewIdS = 0x7f090143;
    public static final int viewIdR = 0x7f090142;
    public static final int viewIdQ = 0x7f090141;
    public static final int viewIdP = 0x7f090140;
    public static final int viewIdO = 0x7f09013f;
    /**
     * The suffixed lower-case series carries the ascending order on after viewIdZ: viewIdLowerA0
     * is 0x7f090252, one above viewIdZ's 0x7f090251, and viewIdLowerZ0 is 0x7f090335, the largest
     * literal in the class. By value, the order is viewIdLowerA to Z, then viewIdA to Z, then
     * viewIdLowerA0 to Z0.
     */
    public static final int viewIdLowerZ0 = 0x7f090335;
    public static final int viewIdLowerY0 = 0x7f090329;
    public static final int viewIdLowerX0 = 0x7f090328;
    public static final int viewIdLowerW0 = 0x7f090327;
    public static final int viewIdLowerV0 = 0x7f090326;
    public static final int viewIdLowerU0 = 0x7f090325;
    public static final int viewIdLowerT0 = 0x7f090324;
    public static final int viewIdLowerS0 = 0x7f090322;
    public static final int viewIdLowerR0 = 0x7f090321;
    public static final int viewIdLowerQ0 = 0x7f09031f;
    public static final int viewIdLowerP0 = 0x7f09031b;
    public static final int viewIdLowerO0 = 0x7f09031a;
    public static final int viewIdLowerN0 = 0x7f090319;
    public static final int viewIdLowerM0 = 0x7f090318;
    public static final int viewIdLowerL0 = 0x7f09030d;
    public static final int viewIdLowerK0 = 0x7f0902f9;
    public static final int viewIdLowerJ0 = 0x7f0902f2;
    public static final int viewIdLowerI0 = 0x7f0902cf;
    public static final int viewIdLowerH0 = 0x7f0902aa;
    public static final int viewIdLowerG0 = 0x7f0902a9;
    public static final int viewIdLowerF0 = 0x7f0902a8;
    public static final int viewIdLowerE0 = 0x7f0902a4;
    public static final int viewIdLowerD0 = 0x7f090298;
    public static final int viewIdLowerC0 = 0x7f090297;
    public static final int viewIdLowerB0 = 0x7f090289;
    /**
     * Listed last but lowest of its series, which climbs unevenly from here, e.g. to
     * viewIdLowerB0's 0x7f090289.
     */
    public static final int viewIdLowerA0 = 0x7f090252;
    /** The shell's views, drawer items, and the navigation graph's destinations and actions. */
    public static final int profileImage = R.id.profileImage;
    public static final int navHostFragment = R.id.navHostFragment;
    public static final int navPrimary = R.id.navPrimary;
    public static final int navSecondary = R.id.navSecondary;
    public static final int navRate = R.id.navRate;
    public static final int navShare = R.id.navShare;
    /**
     * startFragment, homeFragment, listFragment, favFragment, historyFragment and gifListFragment
     * each read the R.id entry of the same name; all but homeFragment are read again below under
     * another field name.
     */
    public static final int startFragment = R.id.startFragment;
    public static final int homeFragment = R.id.homeFragment;
    public static final int listFragment = R.id.listFragment;
    public static final int favFragment = R.id.favFragment;
    public static final int historyFragment = R.id.historyFragment;
    public static final int gifListFragment = R.id.gifListFragment;
    /**
     * Same value as favFragment and firstListMenuDestination, as all three read R.id.favFragment;
     * a check of an id against any of them gives the same answer, and two of them cannot both be
     * case labels in one switch.
     */
    public static final int primaryFragment = R.id.favFragment;
    /**
     * The only field reading R.id.storyFragment, so unlike its neighbours it has no alias in this
     * class.
     */
    public static final int secondaryFragment = R.id.storyFragment;
    /**
     * Equal to startFragment, as both read R.id.startFragment.
     */
    public static final int bannerFreeFragment = R.id.startFragment;
    /**
     * Reads R.id.selectTeamFragment, as secondListMenuDestination does, so the two are equal; no
     * field is named after selectTeamFragment itself.
     */
    public static final int otherBannerFreeFragment = R.id.selectTeamFragment;
    /**
     * wallpaperDestination, stickerDestination and historyDestination repeat listFragment,
     * gifListFragment and historyFragment in that order, so each pair is the same int.
     */
    public static final int wallpaperDestination = R.id.listFragment;
    public static final int stickerDestination = R.id.gifListFragment;
    public static final int historyDestination = R.id.historyFragment;
    /**
     * These differ from firstListMenuItem and secondListMenuItem: the Item fields read
     * R.id.firstListMenuItem and R.id.secondListMenuItem, while these two read the favFragment and
     * selectTeamFragment entries.
     */
    public static final int firstListMenuDestination = R.id.favFragment;
    public static final int secondListMenuDestination = R.id.selectTeamFragment;
    /**
     * These three read R.id.action_ entries rather than destination entries, and none of them
     * shares its R source with another field here.
     */
    public static final int action_startFragment_to_homeFragment = R.id.action_startFragment_to_homeFragment;
    public static final int actionFavFragmentToDetailFragment = R.id.action_favFragment_to_detailFragment;
    public static final int actionGifListFragmentToGifDetailFragment = R.id.action_gifListFragment_to_gifDetailFragment;
    /** The detail screen's buttons. */
    public static final int share = R.id.share;
    public static final int download = R.id.download;
    public static final int setWallpaper = R.id.setWallpaper;
    /** The GIF list row's image. */
    public static final int gifImage = R.id.gifImage;
}
