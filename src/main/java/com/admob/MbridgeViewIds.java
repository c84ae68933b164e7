/*
 * Holds int identifiers named after mbridge views as public static final fields grouped by name
 * prefix, with no methods and no state beyond the values themselves. Most fields are literal
 * compile-time constants that javac inlines into every class reading them, so editing one does not
 * reach callers until they are recompiled. The four extra view ids are assigned in the static
 * initializer instead, so they are read from this class at run time, and the first read runs that
 * initializer.
 */
package com.admob;

public final class MbridgeViewIds {
    /**
     * These three splash foreground ids are declared apart from the main splash group further
     * down, but they share the same class namespace and number run as that group.
     */
    public static final int mbridge_splash_layout_foreground = 2131296743;
    public static final int mbridge_splash_landscape_foreground = 2131296741;
    public static final int mbridge_splash_iv_foregroundimage = 2131296736;
    // Assigned in the static initializer, so they are not compile-time constants
    public static final int firstExtraViewId;
    public static final int secondExtraViewId;
    public static final int thirdExtraViewId;
    public static final int fourthExtraViewId;

    /**
     * Literal ids from here on are compile-time constants, so they can serve as switch case
     * labels; the four extra ids declared above cannot, because a case label needs a constant
     * expression.
     */
    public static final int mbridge_alertview_close_button = 2131296624;
    public static final int mbridge_alertview_contentview = 2131296625;
    public static final int mbridge_alertview_continue_button = 2131296626;
    public static final int mbridge_alertview_titleview = 2131296627;
    public static final int mbridge_animation_click_view = 2131296628;
    /**
     * Has the same name as MbridgeLayoutIds.mbridge_bt_container but a different value, so a
     * static import of both classes makes the bare name ambiguous wherever it is used.
     */
    public static final int mbridge_bt_container = 2131296636;
    public static final int mbridge_cta_layout = 2131296641;
    public static final int mbridge_ec_layout_top = 2131296643;
    public static final int mbridge_ec_layout_center = 2131296642;
    public static final int mbridge_vec_iv_close = 2131296784;
    public static final int mbridge_vec_btn = 2131296783;
    public static final int mbridge_vec_iv_icon = 2131296785;
    public static final int mbridge_vec_tv_title = 2131296787;
    public static final int mbridge_vec_tv_desc = 2131296786;
    public static final int mbridge_choice_frl = 2131296639;
    /**
     * The bottom_ fields here and the top_ fields below carry the same seven suffixes, item_rl,
     * iv, icon_iv, title_tv, finger_bg, ration and play_bg, each with its own value; top_control
     * has no bottom_ counterpart.
     */
    public static final int mbridge_bottom_item_rl = 2131296631;
    public static final int mbridge_bottom_iv = 2131296632;
    public static final int mbridge_bottom_icon_iv = 2131296630;
    public static final int mbridge_bottom_title_tv = 2131296635;
    public static final int mbridge_bottom_finger_bg = 2131296629;
    public static final int mbridge_bottom_ration = 2131296634;
    public static final int mbridge_bottom_play_bg = 2131296633;
    public static final int mbridge_top_item_rl = 2131296765;
    public static final int mbridge_top_iv = 2131296766;
    public static final int mbridge_top_icon_iv = 2131296764;
    public static final int mbridge_top_title_tv = 2131296769;
    public static final int mbridge_top_finger_bg = 2131296763;
    public static final int mbridge_top_ration = 2131296768;
    public static final int mbridge_top_play_bg = 2131296767;
    public static final int mbridge_top_control = 2131296762;
    public static final int mbridge_rl_content = 2131296731;
    public static final int mbridge_rl_mediaview_root = 2131296732;
    public static final int mbridge_iv_playend_pic = 2131296669;
    public static final int mbridge_ll_playerview_container = 2131296676;
    public static final int mbridge_rl_playing_close = 2131296733;
    public static final int mbridge_iv_close = 2131296661;
    public static final int mbridge_iv_vastclose = 2131296672;
    public static final int mbridge_iv_vastok = 2131296673;
    public static final int mbridge_tv_vasttag = 2131296781;
    public static final int mbridge_tv_vasttitle = 2131296782;
    public static final int mbridge_iv_link = 2131296665;
    public static final int mbridge_iv_sound_animation = 2131296671;
    public static final int mbridge_iv_sound = 2131296670;
    public static final int mbridge_iv_flag = 2131296662;
    public static final int mbridge_tv_flag = 2131296775;
    public static final int mbridge_bt_container_root = 2131296637;
    public static final int mbridge_textView = 2131296758;
    public static final int mbridge_textureview = 2131296760;
    public static final int mbridge_ll_loading = 2131296675;
    public static final int mbridge_progress = 2131296708;
    public static final int mbridge_sv_starlevel = 2131296754;
    public static final int mbridge_tv_install = 2131296776;
    public static final int mbridge_iv_pause = 2131296667;
    public static final int mbridge_iv_play = 2131296668;
    public static final int mbridge_center_view = 2131296638;
    public static final int mbridge_iv_icon = 2131296663;
    public static final int mbridge_tv_title = 2131296780;
    public static final int mbridge_text_layout = 2131296759;
    public static final int mbridge_title_layout = 2131296761;
    public static final int mbridge_temp_container = 2131296757;
    public static final int mbridge_tv_desc = 2131296774;
    public static final int mbridge_tv_appdesc = 2131296770;
    /**
     * The video_common_alertview ids are a separate set from the mbridge_alertview ids near the
     * top of the class and share no values with them, even where suffixes such as contentview and
     * titleview repeat.
     */
    public static final int mbridge_video_common_alertview_confirm_button = 2131296791;
    public static final int mbridge_video_common_alertview_cancel_button = 2131296790;
    public static final int mbridge_video_common_alertview_private_action_button = 2131296794;
    public static final int mbridge_video_common_alertview_contentview_scrollview = 2131296793;
    public static final int mbridge_video_common_alertview_contentview = 2131296792;
    public static final int mbridge_video_common_alertview_titleview = 2131296795;
    public static final int mbridge_nativex_webview_layout = 2131296699;
    public static final int mbridge_nativex_webview_layout_webview = 2131296700;
    /**
     * mbridge_progress, mbridge_progressBar and mbridge_progressBar1 differ only in suffix and
     * hold three distinct values, so picking the wrong name silently refers to another id rather
     * than failing to compile.
     */
    public static final int mbridge_progressBar = 2131296709;
    public static final int mbridge_playercommon_rl_root = 2131296707;
    public static final int mbridge_playercommon_ll_sur_container = 2131296706;
    public static final int mbridge_playercommon_ll_loading = 2131296705;
    public static final int mbridge_progressBar1 = 2131296710;
    public static final int mbridge_full_tv_feeds_star = 2131296655;
    public static final int mbridge_full_rl_playcontainer = 2131296650;
    public static final int mbridge_full_player_parent = 2131296648;
    /**
     * Fields with the mbridge_reward_ prefix are spread over several groups further down as well,
     * so search the whole class before adding one with that prefix.
     */
    public static final int mbridge_reward_end_card_offer_title_rl = 2131296721;
    public static final int mbridge_reward_end_card_like_tv = 2131296719;
    public static final int mbridge_full_animation_player = 2131296645;
    public static final int mbridge_full_animation_content = 2131296644;
    public static final int mbridge_reward_header_layout = 2131296722;
    public static final int mbridge_reward_icon_riv = 2131296723;
    public static final int mbridge_reward_title_tv = 2131296730;
    public static final int mbridge_reward_desc_tv = 2131296716;
    public static final int mbridge_native_rl_root = 2131296698;
    public static final int mbridge_native_pb = 2131296697;
    public static final int mbridge_windwv_content_rl = 2131296805;
    public static final int mbridge_windwv_close = 2131296804;
    public static final int mbridge_tag_title = 2131296756;
    public static final int mbridge_tag_icon = 2131296755;
    public static final int mbridge_view_cover = 2131296802;
    public static final int mbridge_iv_logo = 2131296666;
    public static final int mbridge_viewgroup_ctaroot = 2131296803;
    public static final int mbridge_order_view_iv_close = 2131296702;
    public static final int mbridge_order_view_lv = 2131296703;
    public static final int mbridge_order_view_h_lv = 2131296701;
    public static final int mbridge_order_viewed_tv = 2131296704;

    /**
     * Like every field in both classes these are plain ints, so the compiler cannot catch a layout
     * id passed where a view id is expected, or the reverse.
     */
    public static final int mbridge_reward_popview = 2131296725;
    public static final int mbridge_reward_bottom_layout = 2131296711;
    public static final int mbridge_reward_bottom_widget = 2131296712;
    public static final int mbridge_reward_segment_progressbar = 2131296728;

    /**
     * The video_templete ids use the same spelling as the matching layout names in
     * MbridgeLayoutIds, so searches across both classes need that spelling.
     */
    public static final int mbridge_video_templete_container = 2131296797;
    public static final int mbridge_video_templete_videoview = 2131296799;
    public static final int mbridge_video_templete_progressbar = 2131296798;
    public static final int mbridge_video_templete_webview_parent = 2131296800;
    public static final int mbridge_videoview_bg = 2131296801;
    public static final int mbridge_layout_bottomLayout = 2131296674;
    public static final int mbridge_video_progress_bar = 2131296796;
    public static final int mbridge_vfpv = 2131296788;
    public static final int mbridge_vfpv_fl = 2131296789;

    public static final int mbridge_reward_root_container = 2131296726;
    public static final int mbridge_reward_logo_iv = 2131296724;
    public static final int mbridge_reward_stars_mllv = 2131296729;
    public static final int mbridge_reward_scale_webview_layout = 2131296727;
    public static final int mbridge_reward_click_tv = 2131296714;
    public static final int mbridge_reward_cta_layout = 2131296715;

    /**
     * More reward end-card ids, kept apart from the earlier end-card group; the two more_offer
     * fields here sit next to mbridge_reward_end_card_more_offer_rl but each has its own value.
     */
    public static final int mbridge_reward_end_card_item_iv = 2131296717;
    public static final int mbridge_reward_end_card_item_title_tv = 2131296718;
    public static final int mbridge_reward_end_card_more_offer_rl = 2131296720;
    public static final int mbridge_moreoffer_hls= 2131296688;
    public static final int mbridge_more_offer_ll_item= 2131296687;

    /**
     * Together with the three foreground ids near the top, the nineteen mbridge_splash_ fields
     * fill 2131296735 through 2131296753 with no gap and no repeat.
     */
    public static final int mbridge_splash_iv_image = 2131296738;
    public static final int mbridge_splash_feedback = 2131296735;
    public static final int mbridge_splash_tv_title = 2131296753;
    public static final int mbridge_splash_iv_icon = 2131296737;
    public static final int mbridge_splash_layout_appinfo = 2131296742;
    public static final int mbridge_splash_tv_appinfo = 2131296748;
    public static final int mbridge_splash_tv_app_desc = 2131296747;
    public static final int mbridge_splash_tv_click = 2131296749;
    public static final int mbridge_splash_topcontroller = 2131296744;
    public static final int mbridge_splash_tv_skip = 2131296752;
    public static final int mbridge_splash_tv_adcircle = 2131296745;
    public static final int mbridge_splash_tv_adrect = 2131296746;
    public static final int mbridge_splash_tv_privacy = 2131296751;
    public static final int mbridge_splash_tv_permission = 2131296750;
    public static final int mbridge_splash_iv_link = 2131296740;
    public static final int mbridge_splash_iv_image_bg = 2131296739;

    public static final int mbridge_tv_number = 2131296777;
    public static final int mbridge_tv_count = 2131296772;
    public static final int mbridge_reward_choice_one_like_iv = 2131296713;
    public static final int mbridge_choice_one_countdown_tv = 2131296640;
    public static final int mbridge_tv_number_layout = 2131296778;
    public static final int mbridge_tv_reward_status = 2131296779;
    public static final int mbridge_tv_cta = 2131296773;
    public static final int mbridge_tv_apptitle = 2131296771;
    public static final int mbridge_iv_appicon = 2131296660;
    public static final int mbridge_iv_iconbg = 2131296664;
    public static final int mbridge_iv_adbanner = 2131296658;
    public static final int mbridge_iv_adbanner_bg = 2131296659;

    /**
     * The lv_ ids parallel names found elsewhere, such as lv_sv_starlevel beside
     * mbridge_sv_starlevel and lv_tv_install beside mbridge_tv_install, yet each holds its own
     * value, so the prefix must be kept when picking one.
     */
    public static final int mbridge_lv_item_rl = 2131296679;
    public static final int mbridge_lv_iv = 2131296680;
    public static final int mbridge_lv_iv_bg = 2131296681;
    public static final int mbridge_lv_iv_burl = 2131296682;
    public static final int mbridge_lv_iv_cover = 2131296683;
    public static final int mbridge_lv_icon_iv = 2131296678;
    public static final int mbridge_lv_title_tv = 2131296685;
    public static final int mbridge_lv_desc_tv = 2131296677;
    public static final int mbridge_lv_sv_starlevel = 2131296684;
    public static final int mbridge_lv_tv_install = 2131296686;

    /**
     * These continue the mbridge_full_ fields declared earlier, such as full_rl_playcontainer and
     * full_tv_feeds_star; all thirteen together fill 2131296644 through 2131296656.
     */
    public static final int mbridge_full_iv_close = 2131296646;
    public static final int mbridge_full_rl_close = 2131296649;
    public static final int mbridge_full_tv_display_title = 2131296654;
    public static final int mbridge_full_tv_display_description = 2131296652;
    public static final int mbridge_full_tv_display_content = 2131296651;
    public static final int mbridge_full_tv_display_icon = 2131296653;
    public static final int mbridge_full_tv_install = 2131296656;
    public static final int mbridge_full_pb_loading = 2131296647;
    /**
     * The mbridge_native_ fields are split between this group and mbridge_native_rl_root and
     * mbridge_native_pb higher up; all nine together fill 2131296690 through 2131296698.
     */
    public static final int mbridge_native_ec_layout = 2131296692;
    public static final int mbridge_native_ec_layer_layout = 2131296691;
    public static final int mbridge_native_endcard_feed_btn = 2131296694;
    public static final int mbridge_native_order_camp_controller = 2131296695;
    public static final int mbridge_native_order_camp_feed_btn = 2131296696;
    public static final int mbridge_native_ec_rl = 2131296693;
    public static final int mbridge_my_big_img = 2131296689;
    public static final int mbridge_native_ec_controller = 2131296690;
    public static final int mbridge_sound_switch = 2131296734;

    /**
     * Last literal field; a literal id added below it still needs a value not already used above,
     * since nothing in the class checks for repeats.
     */
    public static final int mbridge_interstitial_pb = 2131296657;

    static {
        // The four extra ids are consecutive, 2131296343 through 2131296346, well below the
        // literal fields' values. Assigning them here rather than in their declarations keeps them
        // out of callers' compiled constants, so a change here takes effect without recompiling
        // callers.
        firstExtraViewId = 2131296343;
        secondExtraViewId = 2131296344;
        thirdExtraViewId = 2131296345;
        fourthExtraViewId = 2131296346;
    }
}
