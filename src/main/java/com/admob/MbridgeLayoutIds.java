/*
 * Holds int identifiers named after mbridge layouts as public static final fields. There are no
 * methods or mutable state, so callers just read the values by name. Every field except
 * mbridgeLayoutDefault is a literal compile-time constant that javac copies into each class
 * reading it, so a changed value only reaches callers once they are recompiled.
 * mbridgeLayoutDefault is set in the static initializer instead, so it is read from this class at
 * run time, and the first read runs that initializer.
 */
package com.admob;

public final class MbridgeLayoutIds {
    // Assigned in the static initializer, so it is not a compile-time constant
    public static final int mbridgeLayoutDefault;
    /**
     * The forty-six literal values fill the run 2131492959 through 2131493004 with no gap and no
     * repeat, so a new entry needs a value outside that run to stay distinct.
     */
    public static final int mbridge_same_choice_one_layout_portrait = 2131493002;
    public static final int mbridge_same_choice_one_layout_landscape = 2131493001;
    public static final int mbridge_activity = 2131492959;
    /**
     * Shares its name with MbridgeViewIds.mbridge_bt_container but holds a different value, so the
     * class qualifier decides which identifier a caller gets.
     */
    public static final int mbridge_bt_container = 2131492961;
    public static final int mbridge_nativex_fullscreen_top = 2131492968;
    public static final int mbridge_order_layout_item = 2131492971;
    public static final int mbridge_order_layout_list_portrait = 2131492973;
    public static final int mbridge_order_layout_list_landscape = 2131492972;
    public static final int mbridge_more_offer_activity = 2131492966;

    public static final int mbridge_reward_end_card_layout_portrait = 2131492980;
    public static final int mbridge_reward_endcard_vast= 2131492988;
    public static final int mbridge_reward_endcard_native_land= 2131492987;
    public static final int mbridge_reward_endcard_native_hor= 2131492986;

    public static final int mbridge_reward_endcard_native_half_landscape = 2131492984;
    public static final int mbridge_reward_endcard_native_half_portrait = 2131492985;

    public static final int mbridge_nativex_mbmediaview = 2131492969;
    public static final int mbridge_playercommon_player_view = 2131492974;
    public static final int mbridge_reward_videoview_item = 2131492999;
    public static final int mbridge_nativex_fullbasescreen = 2131492967;
    public static final int mbridge_nativex_playerview = 2131492970;
    public static final int mbridge_alertview_layout = 2131492960;
    public static final int mbridge_reward_more_offer_view = 2131492997;
    public static final int mbridge_cm_alertview = 2131492962;
    public static final int mbridge_cm_feedbackview = 2131492964;
    public static final int mbridge_cm_feedback_notice_layout = 2131492963;
    public static final int mbridge_cm_loading_layout = 2131492965;

    public static final int mbridge_reward_activity_video_templete = 2131492975;
    public static final int mbridge_reward_activity_video_templete_transparent = 2131492976;

    public static final int mbridge_reward_endcard_h5 = 2131492983;
    /**
     * The _1302 variants sit beside the plain portrait and landscape fields with values of their
     * own; nothing in this class links them, so choosing between them is left to callers.
     */
    public static final int mbridge_reward_end_card_layout_portrait_1302 = 2131492981;
    public static final int mbridge_reward_end_card_layout_landscape = 2131492978;
    public static final int mbridge_reward_end_card_layout_landscape_1302 = 2131492979;
    public static final int mbridge_reward_end_card_more_offer_item  = 2131492982;

    public static final int mbridge_reward_layer_floor_802 = 2131492992;
    public static final int mbridge_reward_layer_floor_half_portrait = 2131492996;
    public static final int mbridge_reward_layer_floor_bottom = 2131492995;
    public static final int mbridge_reward_layer_floor = 2131492989;
    public static final int mbridge_reward_layer_floor_302 = 2131492990;
    public static final int mbridge_reward_layer_floor_5002010 = 2131492991;
    public static final int mbridge_reward_layer_floor_902 = 2131492993;
    public static final int mbridge_reward_layer_floor_904 = 2131492994;
    public static final int mbridge_reward_view_tag_item = 2131493000;

    public static final int mbridge_splash_portrait = 2131493004;
    public static final int mbridge_splash_landscape = 2131493003;
    public static final int mbridge_reward_clickable_cta = 2131492977;

    public static final int mbridge_reward_videoend_cover = 2131492998;

    static {
        // Lies below the run used by the literal fields. Because this assignment is not a constant
        // expression, the field cannot be a switch case label, unlike every other field here.
        mbridgeLayoutDefault = 2131492936;
    }
}
