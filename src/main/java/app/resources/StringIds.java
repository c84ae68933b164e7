/*
 * Holds string ids as int constants: the app's own texts come from the generated R.string class by
 * name, the rest are hex literals fixed in source. Each field is only an id; the text is obtained
 * by resolving it through Android resources, for example with Context.getString, so the wording
 * comes from the resources, not from this class. The literal groups occupy separate ranges, so no
 * two literals are equal.
 */
package app.resources;

import com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou.R;

public final class StringIds {

    /**
     * stringIdA to stringIdM rise by letter from 0x7f130021 to 0x7f13013c, and the series goes on,
     * listed in reverse, from stringIdN (0x7f13014c) up to stringIdW (0x7f130200), so value order
     * follows the letters from A to W.
     */
    public static final int stringIdA = 0x7f130021;
    public static final int stringIdB = 0x7f130024;
    public static final int stringIdC = 0x7f130035;
    public static final int stringIdD = 0x7f130082;
    public static final int stringIdE = 0x7f130084;
    public static final int stringIdF = 0x7f13008b;
    public static final int stringIdG = 0x7f13008d;
    public static final int stringIdH = 0x7f13008f;
    public static final int stringIdI = 0x7f13011a;
    public static final int stringIdJ = 0x7f13011c;
    public static final int stringIdK = 0x7f130128;
    public static final int stringIdL = 0x7f13013b;
    public static final int stringIdM = 0x7f13013c;
    /**
     * Listed first in its group but holds the largest literal in the class.
     */
    public static final int stringIdW = 0x7f130200;
    public static final int stringIdV = 0x7f1301fd;
    public static final int stringIdU = 0x7f1301fb;
    public static final int stringIdT = 0x7f13015e;
    public static final int stringIdS = 0x7f13015d;
    public static final int stringIdR = 0x7f130159;
    public static final int stringIdQ = 0x7f130158;
    public static final int stringIdP = 0x7f130153;
    public static final int stringIdO = 0x7f130151;
    public static final int stringIdN = 0x7f13014c;
    /**
     * The mbridge_ run is listed from its highest value down: 26 literals falling by one per line
     * from 0x7f1300d4 to 0x7f1300bb, whose names, read bottom-up, are in ascending character-code
     * order. The whole run lies between stringIdH (0x7f13008f) and stringIdI (0x7f13011a).
     */
    public static final int mbridge_splash_count_time_can_skip_s = 0x7f1300d4;
    public static final int mbridge_splash_count_time_can_skip_not = 0x7f1300d3;
    public static final int mbridge_splash_count_time_can_skip = 0x7f1300d2;
    public static final int mbridge_reward_viewed_text_str = 0x7f1300d1;
    public static final int mbridge_reward_video_view_reward_time_left_skip_time = 0x7f1300d0;
    public static final int mbridge_reward_video_view_reward_time_left = 0x7f1300cf;
    public static final int mbridge_reward_video_view_reward_time_complete = 0x7f1300ce;
    public static final int mbridge_reward_install = 0x7f1300cd;
    public static final int mbridge_reward_heat_count_unit = 0x7f1300cc;
    public static final int mbridge_reward_endcard_vast_notice = 0x7f1300cb;
    public static final int mbridge_reward_endcard_ad = 0x7f1300ca;
    public static final int mbridge_reward_clickable_cta_btntext = 0x7f1300c9;
    public static final int mbridge_reward_apptitle = 0x7f1300c8;
    public static final int mbridge_reward_appdesc = 0x7f1300c7;
    public static final int mbridge_cm_feedback_dialog_title = 0x7f1300c6;
    public static final int mbridge_cm_feedback_dialog_submit_notice = 0x7f1300c5;
    public static final int mbridge_cm_feedback_dialog_privacy_des = 0x7f1300c4;
    public static final int mbridge_cm_feedback_dialog_content_sound_problems = 0x7f1300c3;
    public static final int mbridge_cm_feedback_dialog_content_por_violence = 0x7f1300c2;
    public static final int mbridge_cm_feedback_dialog_content_other = 0x7f1300c1;
    public static final int mbridge_cm_feedback_dialog_content_not_play = 0x7f1300c0;
    public static final int mbridge_cm_feedback_dialog_content_misleading = 0x7f1300bf;
    public static final int mbridge_cm_feedback_dialog_content_fraud = 0x7f1300be;
    public static final int mbridge_cm_feedback_dialog_close_submit = 0x7f1300bd;
    public static final int mbridge_cm_feedback_dialog_close_close = 0x7f1300bc;
    public static final int mbridge_cm_feedback_btn_text = 0x7f1300bb;
    /** Strings of the shell and the intro. */
    public static final int permissionDenied = R.string.permission_denied;
    public static final int permissionReason = R.string.permission_reason;
    public static final int permissionAllow = R.string.permission_allow;
    public static final int permissionDeny = R.string.permission_deny;
    public static final int shareMessage = R.string.share_message;
    public static final int start_page_one_title = R.string.start_page_one_title;
    public static final int start_page_two_title = R.string.start_page_two_title;
    /** Texts of the wallpaper detail screen. */
    public static final int homeScreen = R.string.home_screen;
    public static final int lockScreen = R.string.lock_screen;
    public static final int bothScreens = R.string.both_screens;
    public static final int setWallpaperTitle = R.string.set_wallpaper_title;
    public static final int wallpaperSet = R.string.wallpaper_set;
    public static final int wallpaperNotAllowed = R.string.wallpaper_not_allowed;
    public static final int wallpaperNotSupported = R.string.wallpaper_not_supported;
    public static final int imageSaved = R.string.image_saved;
    /**
     * This is the id of the prefix text, not the text; joining the int into a string would insert
     * its decimal digits instead of the prefix, so resolve it first.
     */
    public static final int imageFilePrefix = R.string.image_file_prefix;
}
