/*
 * Collects layout ids as int constants: the app's own layouts are read from the generated R.layout
 * class by name, while the mbridge_ and layoutId fields are hex literals fixed in source. Literal
 * values stay as written when R is regenerated, whereas the R-based fields take whatever R holds
 * when this code is built. No literal here equals another, since the layoutId series ends at
 * 0x7f0c0049 and the mbridge_ run starts at 0x7f0c005f.
 */
package app.resources;

import com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou.R;

/**
 * Only public static final int fields and no methods, so every value is fixed once the class is
 * initialized.
 */
public final class LayoutIds {

    /** The list screens' layout. */
    public static final int fragment_wallpaper_list = R.layout.fragment_wallpaper_list;

    /** Layouts of the home and story screens. */
    public static final int fragmentHome = R.layout.fragment_home;
    public static final int fragmentStory = R.layout.fragment_story;

    /**
     * Start of 46 literals rising by one per line, from 0x7f0c005f here to 0x7f0c008c at
     * mbridge_splash_portrait, with names in ascending character-code order; so
     * mbridge_reward_end_card_more_offer_item (0x7f0c0076) sorts before mbridge_reward_endcard_h5
     * (0x7f0c0077) because '_' sorts below 'c'.
     */
    public static final int mbridge_activity = 0x7f0c005f;
    public static final int mbridge_alertview_layout = 0x7f0c0060;
    /**
     * Shares its name with ViewIds.mbridge_bt_container, which holds 0x7f09017c instead, so a
     * reference must name the class to get the right value.
     */
    public static final int mbridge_bt_container = 0x7f0c0061;
    public static final int mbridge_cm_alertview = 0x7f0c0062;
    public static final int mbridge_cm_feedback_notice_layout = 0x7f0c0063;
    public static final int mbridge_cm_feedbackview = 0x7f0c0064;
    public static final int mbridge_cm_loading_layout = 0x7f0c0065;
    public static final int mbridge_more_offer_activity = 0x7f0c0066;
    public static final int mbridge_nativex_fullbasescreen = 0x7f0c0067;
    public static final int mbridge_nativex_fullscreen_top = 0x7f0c0068;
    public static final int mbridge_nativex_mbmediaview = 0x7f0c0069;
    public static final int mbridge_nativex_playerview = 0x7f0c006a;
    public static final int mbridge_order_layout_item = 0x7f0c006b;
    public static final int mbridge_order_layout_list_landscape = 0x7f0c006c;
    public static final int mbridge_order_layout_list_portrait = 0x7f0c006d;
    public static final int mbridge_playercommon_player_view = 0x7f0c006e;
    public static final int mbridge_reward_activity_video_templete = 0x7f0c006f;
    public static final int mbridge_reward_activity_video_templete_transparent = 0x7f0c0070;
    public static final int mbridge_reward_clickable_cta = 0x7f0c0071;
    public static final int mbridge_reward_end_card_layout_landscape = 0x7f0c0072;
    public static final int mbridge_reward_end_card_layout_landscape_1302 = 0x7f0c0073;
    public static final int mbridge_reward_end_card_layout_portrait = 0x7f0c0074;
    public static final int mbridge_reward_end_card_layout_portrait_1302 = 0x7f0c0075;
    public static final int mbridge_reward_end_card_more_offer_item = 0x7f0c0076;
    public static final int mbridge_reward_endcard_h5 = 0x7f0c0077;
    public static final int mbridge_reward_endcard_native_half_landscape = 0x7f0c0078;
    public static final int mbridge_reward_endcard_native_half_portrait = 0x7f0c0079;
    public static final int mbridge_reward_endcard_native_hor = 0x7f0c007a;
    public static final int mbridge_reward_endcard_native_land = 0x7f0c007b;
    public static final int mbridge_reward_endcard_vast = 0x7f0c007c;
    public static final int mbridge_reward_layer_floor = 0x7f0c007d;
    public static final int mbridge_reward_layer_floor_302 = 0x7f0c007e;
    public static final int mbridge_reward_layer_floor_5002010 = 0x7f0c007f;
    public static final int mbridge_reward_layer_floor_802 = 0x7f0c0080;
    public static final int mbridge_reward_layer_floor_902 = 0x7f0c0081;
    public static final int mbridge_reward_layer_floor_904 = 0x7f0c0082;
    public static final int mbridge_reward_layer_floor_bottom = 0x7f0c0083;
    public static final int mbridge_reward_layer_floor_half_portrait = 0x7f0c0084;
    public static final int mbridge_reward_more_offer_view = 0x7f0c0085;
    public static final int mbridge_reward_videoend_cover = 0x7f0c0086;
    public static final int mbridge_reward_videoview_item = 0x7f0c0087;
    public static final int mbridge_reward_view_tag_item = 0x7f0c0088;
    public static final int mbridge_same_choice_one_layout_landscape = 0x7f0c0089;
    public static final int mbridge_same_choice_one_layout_portrait = 0x7f0c008a;
    public static final int mbridge_splash_landscape = 0x7f0c008b;
    public static final int mbridge_splash_portrait = 0x7f0c008c;
    /**
     * The layoutId series is listed mostly from P down to B, then Q, then A, but by value it rises
     * with the letter, from layoutIdA at 0x7f0c001c to layoutIdQ at 0x7f0c0049; the steps are
     * uneven, e.g. layoutIdK is 0x7f0c003f and layoutIdL is 0x7f0c0041.
     */
    public static final int layoutIdP = 0x7f0c0045;
    public static final int layoutIdO = 0x7f0c0044;
    public static final int layoutIdN = 0x7f0c0043;
    public static final int layoutIdM = 0x7f0c0042;
    public static final int layoutIdL = 0x7f0c0041;
    public static final int layoutIdK = 0x7f0c003f;
    public static final int layoutIdJ = 0x7f0c003e;
    public static final int layoutIdI = 0x7f0c003d;
    public static final int layoutIdH = 0x7f0c003c;
    public static final int layoutIdG = 0x7f0c003b;
    public static final int layoutIdF = 0x7f0c003a;
    public static final int layoutIdE = 0x7f0c0039;
    public static final int layoutIdD = 0x7f0c0038;
    public static final int layoutIdC = 0x7f0c0035;
    public static final int layoutIdB = 0x7f0c0034;
    /**
     * Listed after layoutIdB, though its 0x7f0c0049 is the largest of the series, four above
     * layoutIdP's 0x7f0c0045.
     */
    public static final int layoutIdQ = 0x7f0c0049;
    /**
     * The smallest literal here, 24 below layoutIdB's 0x7f0c0034.
     */
    public static final int layoutIdA = 0x7f0c001c;
    /** Layouts of the exit dialog and the intro. */
    public static final int exitDialog = R.layout.exit_dialog;
    public static final int fragment_start = R.layout.fragment_start;
    /** Layout of the wallpaper detail screen. */
    public static final int fragmentDetail = R.layout.fragment_detail;
    /** Layouts of the GIF screens. */
    public static final int fragmentGifList = R.layout.fragment_gif_list;
    public static final int fragmentGifDetail = R.layout.fragment_gif_detail;
    public static final int gifListItem = R.layout.gif_list_item;
}
