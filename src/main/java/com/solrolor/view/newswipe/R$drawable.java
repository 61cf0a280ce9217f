/*
 * Holds a fixed table of named int constants and nothing else. Every member is public static
 * final, the class is final, and its only constructor is private, so code reads a value as
 * R$drawable.name and never creates or extends the type. Fields with a literal initializer are
 * compile-time constants, and the Java compiler copies their numbers into each class that reads
 * them. The fifteen fields without one are blank finals, each given its value once in the static
 * block, so reads of them load the field at run time. The first such read triggers this class's
 * initialization, and nothing changes after that block runs.
 */
package com.solrolor.view.newswipe;

/**
 * The type has no instance state and no methods; it only groups the constants under one name. A
 * field read is the whole lookup, with no map or search behind a name, and callers must use the
 * exact spelling of each field as declared.
 */
public final class R$drawable {
    /**
     * A literal initializer makes this a constant variable. Callers compiled against it embed the
     * number itself, so a changed value here reaches a caller only when that caller is recompiled,
     * and the field can serve as a switch case label or an annotation element value. Hex
     * 0x7f08001a is 2131230746 in decimal. Every value in this class begins with 0x7f08 and so
     * stays below 0x80000000, which keeps it positive as a signed int.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f08001a;
    public static final int abc_action_bar_item_background_material=0x7f08001b;
    public static final int abc_btn_borderless_material=0x7f08001c;
    public static final int abc_btn_check_material=0x7f08001d;
    public static final int abc_btn_check_material_anim=0x7f08001e;
    public static final int abc_btn_check_to_on_mtrl_000=0x7f08001f;
    public static final int abc_btn_check_to_on_mtrl_015=0x7f080020;
    public static final int abc_btn_colored_material=0x7f080021;
    public static final int abc_btn_default_mtrl_shape=0x7f080022;
    public static final int abc_btn_radio_material=0x7f080023;
    public static final int abc_btn_radio_material_anim=0x7f080024;
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f080025;
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f080026;
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080027;
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080028;
    public static final int abc_cab_background_internal_bg=0x7f080029;
    public static final int abc_cab_background_top_material=0x7f08002a;
    public static final int abc_cab_background_top_mtrl_alpha=0x7f08002b;
    public static final int abc_control_background_material=0x7f08002c;
    public static final int abc_dialog_material_background=0x7f08002d;
    public static final int abc_edit_text_material=0x7f08002e;
    public static final int abc_ic_ab_back_material=0x7f08002f;
    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f080030;
    public static final int abc_ic_clear_material=0x7f080031;
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f080032;
    public static final int abc_ic_go_search_api_material=0x7f080033;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080034;
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080035;
    public static final int abc_ic_menu_overflow_material=0x7f080036;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080037;
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080038;
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f080039;
    public static final int abc_ic_search_api_material=0x7f08003a;
    public static final int abc_ic_star_black_16dp=0x7f08003b;
    public static final int abc_ic_star_black_36dp=0x7f08003c;
    public static final int abc_ic_star_black_48dp=0x7f08003d;
    public static final int abc_ic_star_half_black_16dp=0x7f08003e;
    public static final int abc_ic_star_half_black_36dp=0x7f08003f;
    public static final int abc_ic_star_half_black_48dp=0x7f080040;
    public static final int abc_ic_voice_search_api_material=0x7f080041;
    public static final int abc_item_background_holo_dark=0x7f080042;
    public static final int abc_item_background_holo_light=0x7f080043;
    public static final int abc_list_divider_material=0x7f080044;
    public static final int abc_list_divider_mtrl_alpha=0x7f080045;
    public static final int abc_list_focused_holo=0x7f080046;
    /**
     * From the first field down to abc_vector_test the values form one unbroken run, rising by
     * exactly one per line. This line is 45 lines after the first, and 0x7f08001a plus 45 (0x2d)
     * gives 0x7f080047, the value it holds.
     */
    public static final int abc_list_longpressed_holo=0x7f080047;
    public static final int abc_list_pressed_holo_dark=0x7f080048;
    public static final int abc_list_pressed_holo_light=0x7f080049;
    public static final int abc_list_selector_background_transition_holo_dark=0x7f08004a;
    public static final int abc_list_selector_background_transition_holo_light=0x7f08004b;
    public static final int abc_list_selector_disabled_holo_dark=0x7f08004c;
    public static final int abc_list_selector_disabled_holo_light=0x7f08004d;
    public static final int abc_list_selector_holo_dark=0x7f08004e;
    public static final int abc_list_selector_holo_light=0x7f08004f;
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080050;
    public static final int abc_popup_background_mtrl_mult=0x7f080051;
    public static final int abc_ratingbar_indicator_material=0x7f080052;
    public static final int abc_ratingbar_material=0x7f080053;
    public static final int abc_ratingbar_small_material=0x7f080054;
    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080055;
    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080056;
    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080057;
    public static final int abc_scrubber_primary_mtrl_alpha=0x7f080058;
    public static final int abc_scrubber_track_mtrl_alpha=0x7f080059;
    public static final int abc_seekbar_thumb_material=0x7f08005a;
    public static final int abc_seekbar_tick_mark_material=0x7f08005b;
    public static final int abc_seekbar_track_material=0x7f08005c;
    public static final int abc_spinner_mtrl_am_alpha=0x7f08005d;
    public static final int abc_spinner_textfield_background_material=0x7f08005e;
    public static final int abc_switch_thumb_material=0x7f08005f;
    public static final int abc_switch_track_mtrl_alpha=0x7f080060;
    public static final int abc_tab_indicator_material=0x7f080061;
    public static final int abc_tab_indicator_mtrl_alpha=0x7f080062;
    public static final int abc_text_cursor_material=0x7f080063;
    public static final int abc_text_select_handle_left_mtrl_dark=0x7f080064;
    public static final int abc_text_select_handle_left_mtrl_light=0x7f080065;
    public static final int abc_text_select_handle_middle_mtrl_dark=0x7f080066;
    public static final int abc_text_select_handle_middle_mtrl_light=0x7f080067;
    public static final int abc_text_select_handle_right_mtrl_dark=0x7f080068;
    public static final int abc_text_select_handle_right_mtrl_light=0x7f080069;
    public static final int abc_textfield_activated_mtrl_alpha=0x7f08006a;
    public static final int abc_textfield_default_mtrl_alpha=0x7f08006b;
    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f08006c;
    public static final int abc_textfield_search_default_mtrl_alpha=0x7f08006d;
    public static final int abc_textfield_search_material=0x7f08006e;
    /**
     * Ends the unbroken run at 0x7f08006f. The next value in declaration order, 0x7f080071,
     * belongs to arrow_bottom and is set in the static block, and no field here holds 0x7f080070.
     * Because the numbering has holes like this, adding an offset to one field's value does not
     * reliably land on another field's value.
     */
    public static final int abc_vector_test=0x7f08006f;
    /**
     * Blank final: declared without a value and set only in the static block below. It is
     * therefore not a constant expression, so readers load it at run time, and the first read from
     * outside runs this class's static initializer. It also cannot appear as a switch case label
     * or an annotation value. Its value, 0x7f080071, still falls between abc_vector_test (0x6f)
     * and the next field (0x73), keeping ascending order with its neighbours.
     */
    public static final int arrow_bottom;
    /**
     * Literal values resume at 0x7f080073, skipping 0x72. From here on the runs are shorter and
     * jumps between them are common, as with the pair two lines down, which moves from 0x74 to
     * 0x77.
     */
    public static final int arrow_top_to_bottom_right=0x7f080073;
    public static final int arrrow_top_to_bottom_left=0x7f080074;
    public static final int avd_hide_password=0x7f080077;
    public static final int avd_show_password=0x7f080078;
    public static final int badge_boosted=0x7f08007b;
    public static final int badge_chat_requests=0x7f08007c;
    public static final int badge_new_matches=0x7f08007d;
    /**
     * These four rise by one, 0x8b to 0x8e, and then bg_back_button jumps to 0x90, so neighbouring
     * names do not always carry neighbouring numbers.
     */
    public static final int bg_3_state_grey_button_dark=0x7f08008b;
    public static final int bg_3_state_grey_button_light=0x7f08008c;
    public static final int bg_3_state_light_grey_button_dark=0x7f08008d;
    public static final int bg_3_state_light_grey_button_light=0x7f08008e;
    public static final int bg_back_button=0x7f080090;
    public static final int bg_back_button_fill=0x7f080091;
    public static final int bg_blue_circle=0x7f080092;
    public static final int bg_blue_circle_small=0x7f080093;
    public static final int bg_blue_rounded=0x7f080094;
    public static final int bg_border_grey=0x7f080095;
    public static final int bg_button_black=0x7f080096;
    public static final int bg_button_black_fill=0x7f080097;
    public static final int bg_button_blue_fill=0x7f080098;
    public static final int bg_button_blue_noround=0x7f080099;
    public static final int bg_button_dark_blue=0x7f08009a;
    public static final int bg_button_dark_red_fill=0x7f08009b;
    /**
     * Another hole: this field holds 0x7f08009c and the next line holds 0x7f0800a1, leaving four
     * values that no field here holds.
     */
    public static final int bg_button_disabled=0x7f08009c;
    public static final int bg_button_green_fill=0x7f0800a1;
    public static final int bg_button_green_noround=0x7f0800a2;
    public static final int bg_button_purple_fill=0x7f0800a3;
    public static final int bg_button_purple_noround=0x7f0800a4;
    public static final int bg_button_red2=0x7f0800a5;
    public static final int bg_button_red2_fill=0x7f0800a6;
    public static final int bg_button_white=0x7f0800a7;
    public static final int bg_button_white_fill=0x7f0800a8;
    public static final int bg_checkbox_blue=0x7f0800a9;
    public static final int bg_checkbox_blue_fill=0x7f0800aa;
    public static final int bg_checkbox_disabled=0x7f0800ab;
    public static final int bg_checkbox_white=0x7f0800ac;
    public static final int bg_checkbox_white_fill=0x7f0800ad;
    public static final int bg_fb_like_blue=0x7f0800af;
    public static final int bg_fb_like_grey=0x7f0800b0;
    public static final int bg_gift_selected=0x7f0800b1;
    public static final int bg_gift_selected_hollow=0x7f0800b2;
    public static final int bg_grey_txt_color=0x7f0800b4;
    public static final int bg_grey_txt_color_fill=0x7f0800b5;
    public static final int bg_light_phone_login_rounded=0x7f0800b6;
    public static final int bg_num_gifts=0x7f0800b7;
    public static final int bg_num_gifts_light=0x7f0800b8;
    public static final int bg_purple_circle_small=0x7f0800b9;
    public static final int bg_purple_rounded=0x7f0800ba;
    public static final int bg_tab_bar_dot=0x7f0800bb;
    /**
     * Jumps from 0xbb on the line above to 0xbf, leaving three values between them that no field
     * here holds.
     */
    public static final int blue_elipticle=0x7f0800bf;
    public static final int btn_checkbox_checked_mtrl=0x7f0800cc;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0800cd;
    public static final int btn_checkbox_unchecked_mtrl=0x7f0800ce;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0800cf;
    public static final int btn_clear=0x7f0800d0;
    public static final int btn_radio_off_mtrl=0x7f0800d1;
    public static final int btn_radio_off_to_on_mtrl_animation=0x7f0800d2;
    public static final int btn_radio_on_mtrl=0x7f0800d3;
    public static final int btn_radio_on_to_off_mtrl_animation=0x7f0800d4;
    public static final int cancel=0x7f0800d5;
    public static final int circle_grey=0x7f0800ea;
    public static final int circle_hollow_blue=0x7f0800eb;
    public static final int circle_hollow_purple=0x7f0800ec;
    public static final int circle_img_bg=0x7f0800ee;
    public static final int circle_img_dark_bg=0x7f0800ef;
    public static final int circle_img_grey_bg=0x7f0800f0;
    public static final int circle_lightest_grey=0x7f0800f1;
    /**
     * Blank final assigned 0x7f0800f2 in the static block. With circle_lightest_grey at 0xf1 and
     * circle_white at 0xf3, it fills the one value between them. Giving it a literal initializer
     * instead would leave the number unchanged but turn it into an inlined compile-time constant.
     */
    public static final int circle_tutorial;
    public static final int circle_white=0x7f0800f3;
    public static final int close_icon=0x7f0800f5;
    public static final int collapse=0x7f0800f6;
    /**
     * Starts a run of 23 consecutive values, 0x7f0800f7 through 0x7f08010d, ending at the xout
     * field of the blue tooltip group. The following run restarts at 0x7f080110.
     */
    public static final int com_facebook_auth_dialog_background=0x7f0800f7;
    public static final int com_facebook_auth_dialog_cancel_background=0x7f0800f8;
    public static final int com_facebook_auth_dialog_header_background=0x7f0800f9;
    public static final int com_facebook_button_background=0x7f0800fa;
    public static final int com_facebook_button_icon=0x7f0800fb;
    public static final int com_facebook_button_like_background=0x7f0800fc;
    public static final int com_facebook_button_like_icon_selected=0x7f0800fd;
    public static final int com_facebook_button_send_background=0x7f0800fe;
    public static final int com_facebook_button_send_icon_blue=0x7f0800ff;
    public static final int com_facebook_button_send_icon_white=0x7f080100;
    public static final int com_facebook_close=0x7f080101;
    public static final int com_facebook_favicon_blue=0x7f080102;
    public static final int com_facebook_profile_picture_blank_portrait=0x7f080103;
    public static final int com_facebook_profile_picture_blank_square=0x7f080104;
    public static final int com_facebook_send_button_icon=0x7f080105;
    public static final int com_facebook_tooltip_black_background=0x7f080106;
    public static final int com_facebook_tooltip_black_bottomnub=0x7f080107;
    public static final int com_facebook_tooltip_black_topnub=0x7f080108;
    public static final int com_facebook_tooltip_black_xout=0x7f080109;
    public static final int com_facebook_tooltip_blue_background=0x7f08010a;
    public static final int com_facebook_tooltip_blue_bottomnub=0x7f08010b;
    public static final int com_facebook_tooltip_blue_topnub=0x7f08010c;
    public static final int com_facebook_tooltip_blue_xout=0x7f08010d;
    /**
     * Nineteen consecutive values follow, from 0x7f080110 to 0x7f080122, each line one above the
     * last.
     */
    public static final int common_full_open_on_phone=0x7f080110;
    public static final int common_google_signin_btn_icon_dark=0x7f080111;
    public static final int common_google_signin_btn_icon_dark_focused=0x7f080112;
    public static final int common_google_signin_btn_icon_dark_normal=0x7f080113;
    public static final int common_google_signin_btn_icon_dark_normal_background=0x7f080114;
    public static final int common_google_signin_btn_icon_disabled=0x7f080115;
    public static final int common_google_signin_btn_icon_light=0x7f080116;
    public static final int common_google_signin_btn_icon_light_focused=0x7f080117;
    public static final int common_google_signin_btn_icon_light_normal=0x7f080118;
    public static final int common_google_signin_btn_icon_light_normal_background=0x7f080119;
    public static final int common_google_signin_btn_text_dark=0x7f08011a;
    public static final int common_google_signin_btn_text_dark_focused=0x7f08011b;
    public static final int common_google_signin_btn_text_dark_normal=0x7f08011c;
    public static final int common_google_signin_btn_text_dark_normal_background=0x7f08011d;
    public static final int common_google_signin_btn_text_disabled=0x7f08011e;
    public static final int common_google_signin_btn_text_light=0x7f08011f;
    public static final int common_google_signin_btn_text_light_focused=0x7f080120;
    public static final int common_google_signin_btn_text_light_normal=0x7f080121;
    public static final int common_google_signin_btn_text_light_normal_background=0x7f080122;
    public static final int crop_image_menu_flip=0x7f08012e;
    public static final int crop_image_menu_rotate_left=0x7f08012f;
    public static final int crop_image_menu_rotate_right=0x7f080130;
    public static final int cta_background=0x7f080131;
    public static final int cta_background_grey=0x7f080132;
    public static final int cta_background_grey_selected=0x7f080133;
    public static final int cta_free_badge=0x7f080134;
    public static final int cta_selector_grey=0x7f080135;
    public static final int cta_shape_black=0x7f080136;
    public static final int cta_shape_blue=0x7f080137;
    public static final int cta_shape_dark_blue=0x7f080138;
    public static final int cta_shape_dark_red=0x7f080139;
    public static final int cta_shape_default_red=0x7f08013a;
    public static final int cta_shape_green=0x7f08013c;
    public static final int cta_shape_grey=0x7f08013d;
    public static final int cta_shape_grey_dark=0x7f08013e;
    public static final int cta_shape_grey_disabled=0x7f08013f;
    public static final int cta_shape_light_grey=0x7f080140;
    public static final int cta_shape_light_grey_selector_default=0x7f080141;
    public static final int cta_shape_light_grey_selector_pressed=0x7f080142;
    public static final int cta_shape_light_purple=0x7f080143;
    public static final int cta_shape_lightest_grey=0x7f080144;
    public static final int cta_shape_login_create_account_disabled=0x7f080145;
    public static final int cta_shape_purple=0x7f080146;
    public static final int cta_shape_theme_dark_purple=0x7f080147;
    public static final int design_bottom_navigation_item_background=0x7f080149;
    public static final int design_fab_background=0x7f08014a;
    public static final int design_ic_visibility=0x7f08014b;
    public static final int design_ic_visibility_off=0x7f08014c;
    public static final int design_password_eye=0x7f08014d;
    public static final int design_snackbar_background=0x7f08014e;
    public static final int dot=0x7f080151;
    public static final int edit_text_chat_input_background=0x7f080157;
    public static final int fab_bg_mini=0x7f080158;
    public static final int fab_bg_normal=0x7f080159;
    /**
     * Blank final set to 0x7f08015a, between fab_bg_normal (0x159) and the next field (0x15b).
     * Unlike those two literal fields, a class that reads it compiles to a field load rather than
     * a copied number, so it sees a changed value here without being recompiled.
     */
    public static final int facebook;
    public static final int facebook_gray=0x7f08015b;
    public static final int free_badge_background=0x7f080172;
    /**
     * Blank final set to 0x7f080173. free_badge_background above is 0x172 and gift_icon_blue below
     * is 0x175, so no field here holds 0x174.
     */
    public static final int free_gift_label_background;
    public static final int gift_icon_blue=0x7f080175;
    public static final int gift_icon_purple=0x7f080176;
    public static final int googleg_disabled_color_18=0x7f080178;
    public static final int googleg_standard_color_18=0x7f080179;
    public static final int green_tick=0x7f08017c;
    public static final int ic_arrow_back_black_24dp=0x7f08017e;
    public static final int ic_banner_search_conversion=0x7f080181;
    public static final int ic_baseline_more_horiz_24px=0x7f080182;
    public static final int ic_baseline_videocam_24px=0x7f080183;
    /**
     * Blank final set to 0x7f080184, sitting between the videocam field above (0x183) and
     * ic_big_check below (0x185).
     */
    public static final int ic_baseline_videocam_white_48px;
    public static final int ic_big_check=0x7f080185;
    public static final int ic_big_cross=0x7f080186;
    public static final int ic_big_gold_crown=0x7f080187;
    public static final int ic_boost_started_indicator=0x7f080189;
    public static final int ic_bottombar_talent=0x7f08018b;
    public static final int ic_calendar_black_24dp=0x7f08018f;
    public static final int ic_cancel_white=0x7f080191;
    public static final int ic_chevron_left_black_24dp=0x7f080196;
    public static final int ic_clear_black_24dp=0x7f080197;
    public static final int ic_close_quote=0x7f080198;
    public static final int ic_confetti=0x7f080199;
    public static final int ic_default_book=0x7f08019d;
    public static final int ic_default_interest=0x7f08019e;
    public static final int ic_default_movie=0x7f08019f;
    public static final int ic_default_music=0x7f0801a0;
    public static final int ic_default_tv=0x7f0801a1;
    public static final int ic_down_arrow_red=0x7f0801a5;
    public static final int ic_edit_black_24dp=0x7f0801a6;
    public static final int ic_gift_24px=0x7f0801aa;
    public static final int ic_grandstand_blue=0x7f0801ac;
    public static final int ic_grandstand_purple=0x7f0801ad;
    public static final int ic_green_shadowed_tick=0x7f0801ae;
    public static final int ic_icon_boost=0x7f0801b1;
    public static final int ic_icon_instagram=0x7f0801b5;
    public static final int ic_icon_instagram_75=0x7f0801b6;
    public static final int ic_icon_interest_camera=0x7f0801b7;
    public static final int ic_icon_interest_gift=0x7f0801b8;
    public static final int ic_icon_interest_guess=0x7f0801b9;
    public static final int ic_icon_interest_heart=0x7f0801ba;
    public static final int ic_icon_interest_twinhearts=0x7f0801bc;
    /**
     * First of three blank finals in this stretch: ic_icon_mic_white gets 0x7f0801be,
     * ic_icon_play_white gets 0x7f0801c0, and ic_icon_stop_white gets 0x7f0801c6. They interleave
     * with the literal ic_icon_points_grey at 0x7f0801c2, so ascending order holds across constant
     * and non-constant fields alike.
     */
    public static final int ic_icon_mic_white;
    public static final int ic_icon_play_white;
    public static final int ic_icon_points_grey=0x7f0801c2;
    /**
     * Set to 0x7f0801c6 in the static block. The next literal, 0x7f0801ce, follows after a gap of
     * seven values that no field here holds.
     */
    public static final int ic_icon_stop_white;
    public static final int ic_keyboard_arrow_left_black_24dp=0x7f0801ce;
    public static final int ic_keyboard_arrow_right_black_24dp=0x7f0801cf;
    public static final int ic_launcher=0x7f0801d0;
    public static final int ic_location_solrolor=0x7f0801d1;
    public static final int ic_map_pin_icon=0x7f0801d5;
    public static final int ic_menu_arrow_down_black_24dp=0x7f0801d6;
    public static final int ic_menu_arrow_up_black_24dp=0x7f0801d7;
    public static final int ic_mtrl_checked_circle=0x7f0801d8;
    public static final int ic_mtrl_chip_checked_black=0x7f0801d9;
    public static final int ic_mtrl_chip_checked_circle=0x7f0801da;
    public static final int ic_mtrl_chip_close_circle=0x7f0801db;
    public static final int ic_notification=0x7f0801de;
    public static final int ic_open_quote=0x7f0801df;
    public static final int ic_polka_dots_background=0x7f0801e3;
    public static final int ic_profile_status_all=0x7f0801e4;
    public static final int ic_profile_status_corner_blue=0x7f0801e5;
    public static final int ic_profile_status_corner_purple=0x7f0801e6;
    public static final int ic_rate_photo_overlay=0x7f0801e7;
    public static final int ic_region=0x7f0801e9;
    public static final int ic_send_msg=0x7f0801eb;
    public static final int ic_small_arrow_down=0x7f0801f0;
    public static final int ic_socialit_badge=0x7f0801f2;
    public static final int ic_starlette_badge=0x7f0801f3;
    public static final int ic_superstar_badge=0x7f0801f4;
    public static final int ic_unfriend=0x7f0801fe;
    public static final int ic_up_arrow_green=0x7f080200;
    public static final int ic_verified_account_blue=0x7f080201;
    public static final int ic_verified_account_purple=0x7f080202;
    public static final int icon_broken_image_circle=0x7f08020c;
    public static final int icon_broken_image_square=0x7f08020d;
    /**
     * icon_dislike and icon_dislike_grey are blank finals given 0x7f080210 and 0x7f080211.
     * icon_dislike_hollow below keeps its literal 0x7f080212, so the three form one run even
     * though only the last is a compile-time constant.
     */
    public static final int icon_dislike;
    public static final int icon_dislike_grey;
    public static final int icon_dislike_hollow=0x7f080212;
    public static final int icon_gif_blue=0x7f080213;
    public static final int icon_gif_light=0x7f080214;
    public static final int icon_gif_purple=0x7f080215;
    public static final int icon_gift_blue=0x7f080216;
    public static final int icon_gift_light=0x7f080217;
    public static final int icon_gift_purple=0x7f080218;
    /**
     * Same arrangement as the dislike group: icon_like gets 0x7f080219 and icon_like_grey gets
     * 0x7f08021a from the static block. icon_like_hollow holds 0x7f08021b as a literal.
     */
    public static final int icon_like;
    public static final int icon_like_grey;
    public static final int icon_like_hollow=0x7f08021b;
    public static final int icon_medal_cut=0x7f080220;
    public static final int icon_medal_micro=0x7f080221;
    public static final int icon_share=0x7f080226;
    public static final int icon_text_blue=0x7f080227;
    public static final int icon_text_light=0x7f080228;
    public static final int icon_text_purple=0x7f080229;
    public static final int image_placeholder=0x7f08022c;
    public static final int img_rate_photo_overlay=0x7f08022d;
    public static final int layout_rating_background_blue=0x7f080237;
    public static final int layout_rating_background_purple=0x7f080238;
    public static final int layout_voice_tagline_me_cancel_background=0x7f080239;
    public static final int likes_views_list_fade=0x7f08023a;
    public static final int likes_views_list_fade_blue=0x7f08023b;
    public static final int lock_small=0x7f08023d;
    public static final int logo=0x7f08023e;
    public static final int messenger_bubble_large_blue=0x7f080243;
    public static final int messenger_bubble_large_white=0x7f080244;
    public static final int messenger_bubble_small_blue=0x7f080245;
    public static final int messenger_bubble_small_white=0x7f080246;
    public static final int messenger_button_blue_bg_round=0x7f080247;
    public static final int messenger_button_blue_bg_selector=0x7f080248;
    public static final int messenger_button_send_round_shadow=0x7f080249;
    public static final int messenger_button_white_bg_round=0x7f08024a;
    public static final int messenger_button_white_bg_selector=0x7f08024b;
    public static final int mtrl_dialog_background=0x7f08024c;
    public static final int mtrl_dropdown_arrow=0x7f08024d;
    public static final int mtrl_ic_arrow_drop_down=0x7f08024e;
    public static final int mtrl_ic_arrow_drop_up=0x7f08024f;
    public static final int mtrl_ic_cancel=0x7f080250;
    public static final int mtrl_ic_error=0x7f080251;
    public static final int mtrl_popupmenu_background=0x7f080252;
    public static final int mtrl_popupmenu_background_dark=0x7f080253;
    public static final int mtrl_tabs_default_indicator=0x7f080254;
    public static final int navigation_empty_icon=0x7f080255;
    public static final int new_spinner=0x7f080256;
    public static final int no_face_avatar_label_background=0x7f080257;
    public static final int notification_action_background=0x7f080258;
    public static final int notification_bg=0x7f080259;
    public static final int notification_bg_low=0x7f08025a;
    public static final int notification_bg_low_normal=0x7f08025b;
    public static final int notification_bg_low_pressed=0x7f08025c;
    public static final int notification_bg_normal=0x7f08025d;
    public static final int notification_bg_normal_pressed=0x7f08025e;
    public static final int notification_icon_background=0x7f08025f;
    public static final int notification_template_icon_bg=0x7f080260;
    public static final int notification_template_icon_low_bg=0x7f080261;
    public static final int notification_tile_bg=0x7f080262;
    public static final int notify_panel_notification_icon_bg=0x7f080263;
    public static final int photo_counter_background=0x7f08026c;
    public static final int popup_bg=0x7f08026d;
    /**
     * Blank final, 0x7f080271 from the static block, directly below pulse's literal 0x7f080272.
     */
    public static final int profile_card_shadow_shape;
    public static final int pulse=0x7f080272;
    public static final int purple_elipticle=0x7f080273;
    public static final int questions_text_background=0x7f080275;
    /**
     * Blank final, 0x7f080276 from the static block, one below quickcontact_drop_shadow's literal
     * 0x7f080277.
     */
    public static final int quick_wink;
    public static final int quickcontact_drop_shadow=0x7f080277;
    public static final int range_seek_bar_thumb_disabled=0x7f080278;
    public static final int range_seek_bar_thumb_disabled_round=0x7f080279;
    public static final int range_seek_bar_thumb_green=0x7f08027a;
    public static final int range_seek_bar_thumb_green_pressed=0x7f08027b;
    public static final int rounded=0x7f080281;
    public static final int rounded_blue_hollow=0x7f080282;
    public static final int rounded_layout=0x7f080283;
    public static final int rounded_purple_hollow=0x7f080284;
    public static final int rounded_white=0x7f080285;
    public static final int seek_bar_alt_progress=0x7f080288;
    public static final int seek_bar_main_progress=0x7f080289;
    public static final int selector_bg_button_black=0x7f08028a;
    public static final int selector_bg_button_txt_color=0x7f08028d;
    public static final int selector_bg_button_white=0x7f08028e;
    public static final int selector_bg_checkbox_white=0x7f080290;
    public static final int selector_block_button_blue=0x7f080291;
    public static final int selector_block_button_dark_grey=0x7f080292;
    public static final int selector_block_button_light_grey=0x7f080293;
    public static final int selector_block_button_lightest_grey=0x7f080294;
    public static final int selector_block_button_match_maker=0x7f080295;
    public static final int selector_block_button_purple=0x7f080296;
    public static final int selector_block_button_red=0x7f080297;
    public static final int semi_circle_shape=0x7f08029b;
    public static final int shadow_first_card=0x7f08029c;
    public static final int similarities_gradient_blue=0x7f08029d;
    public static final int similarities_gradient_purple=0x7f08029e;
    public static final int slide_show_info_view_background=0x7f08029f;
    /**
     * Blank final, 0x7f0802a2 from the static block. The next literal, switch_thumb, is
     * 0x7f0802ab, and no field here holds any of 0x2a3 through 0x2aa.
     */
    public static final int spinner_anim;
    public static final int switch_thumb=0x7f0802ab;
    public static final int switch_thumb_activated=0x7f0802ac;
    public static final int switch_thumb_deactivated=0x7f0802ad;
    public static final int switch_thumb_pressed=0x7f0802ae;
    public static final int test_custom_background=0x7f0802b1;
    public static final int tooltip_arrow_down=0x7f0802b9;
    public static final int tooltip_arrow_up=0x7f0802ba;
    public static final int tooltip_bottom_frame=0x7f0802bb;
    public static final int tooltip_frame_dark=0x7f0802bc;
    public static final int tooltip_frame_light=0x7f0802bd;
    public static final int tooltip_top_frame=0x7f0802be;
    public static final int transparent_shape=0x7f0802bf;
    public static final int triangle_down=0x7f0802c0;
    public static final int triangle_up=0x7f0802c1;
    public static final int vc_ic_afternon=0x7f0802cf;
    public static final int vc_ic_back=0x7f0802d0;
    public static final int vc_ic_both=0x7f0802d1;
    public static final int vc_ic_both_seleted=0x7f0802d2;
    public static final int vc_ic_camera=0x7f0802d3;
    public static final int vc_ic_cancel_black_24dp=0x7f0802d4;
    /**
     * Jumps from 0x2d4 on the line above to 0x2d8. It then rises by one up to vc_ic_evening at
     * 0x2de before skipping 0x2df.
     */
    public static final int vc_ic_chats=0x7f0802d8;
    public static final int vc_ic_close=0x7f0802d9;
    public static final int vc_ic_default_image=0x7f0802da;
    public static final int vc_ic_delete=0x7f0802db;
    public static final int vc_ic_down_arrow=0x7f0802dc;
    public static final int vc_ic_edit=0x7f0802dd;
    public static final int vc_ic_evening=0x7f0802de;
    /**
     * Forty consecutive values follow, 0x7f0802e0 through 0x7f080307, ending at vc_ic_video.
     */
    public static final int vc_ic_female=0x7f0802e0;
    public static final int vc_ic_flag=0x7f0802e1;
    public static final int vc_ic_friend_request=0x7f0802e2;
    public static final int vc_ic_friend_request_icon=0x7f0802e3;
    public static final int vc_ic_gender=0x7f0802e4;
    public static final int vc_ic_goal=0x7f0802e5;
    public static final int vc_ic_grid_selected=0x7f0802e6;
    public static final int vc_ic_help=0x7f0802e7;
    public static final int vc_ic_history=0x7f0802e8;
    public static final int vc_ic_male=0x7f0802e9;
    public static final int vc_ic_map_pin=0x7f0802ea;
    public static final int vc_ic_microphone=0x7f0802eb;
    public static final int vc_ic_morning=0x7f0802ec;
    public static final int vc_ic_mute_speaker=0x7f0802ed;
    public static final int vc_ic_people=0x7f0802ee;
    public static final int vc_ic_photo_pick=0x7f0802ef;
    public static final int vc_ic_plus=0x7f0802f0;
    public static final int vc_ic_points=0x7f0802f1;
    public static final int vc_ic_points_w_shadow=0x7f0802f2;
    public static final int vc_ic_premium=0x7f0802f3;
    public static final int vc_ic_premium_banner=0x7f0802f4;
    public static final int vc_ic_premium_banner_diamond=0x7f0802f5;
    public static final int vc_ic_premium_diamond=0x7f0802f6;
    public static final int vc_ic_premium_points=0x7f0802f7;
    public static final int vc_ic_recharge_points=0x7f0802f8;
    public static final int vc_ic_region=0x7f0802f9;
    public static final int vc_ic_report_user=0x7f0802fa;
    public static final int vc_ic_send=0x7f0802fb;
    public static final int vc_ic_send_msg=0x7f0802fc;
    public static final int vc_ic_shape=0x7f0802fd;
    public static final int vc_ic_sidemenu=0x7f0802fe;
    public static final int vc_ic_speaker_on=0x7f0802ff;
    public static final int vc_ic_spinner_arrow=0x7f080300;
    public static final int vc_ic_splah_name=0x7f080301;
    public static final int vc_ic_talent=0x7f080302;
    public static final int vc_ic_talent_2=0x7f080303;
    public static final int vc_ic_thumb=0x7f080304;
    public static final int vc_ic_unfriend=0x7f080305;
    public static final int vc_ic_unfriend_simple=0x7f080306;
    public static final int vc_ic_video=0x7f080307;
    /**
     * After a jump from vc_ic_video's 0x7f080307, the values run unbroken to the last field,
     * thirteen in all from 0x7f08031a to 0x7f080326.
     */
    public static final int voice_tagline_me_progress_background_dark=0x7f08031a;
    public static final int voice_tagline_me_progress_background_light=0x7f08031b;
    public static final int voice_tagline_progress_background_big_dark=0x7f08031c;
    public static final int voice_tagline_progress_background_big_light=0x7f08031d;
    public static final int voice_tagline_progress_background_small_dark=0x7f08031e;
    public static final int voice_tagline_progress_background_small_light=0x7f08031f;
    public static final int vpi__tab_indicator=0x7f080320;
    public static final int vpi__tab_selected_focused_holo=0x7f080321;
    public static final int vpi__tab_selected_holo=0x7f080322;
    public static final int vpi__tab_selected_pressed_holo=0x7f080323;
    public static final int vpi__tab_unselected_focused_holo=0x7f080324;
    public static final int vpi__tab_unselected_holo=0x7f080325;
    /**
     * Last literal field, 0x7f080326. After it the class has only the static block and the
     * constructor.
     */
    public static final int vpi__tab_unselected_pressed_holo=0x7f080326;

    // Assigned here rather than inline, so these are not compile-time constants
    static {
        // Each blank final must be definitely assigned exactly once here. Removing a line makes
        // the compiler reject the class for leaving the field unassigned, and a second assignment
        // is rejected as well. None of these lines reads another field, so their order within the
        // block does not change any result; it follows the declaration order above. Static
        // initializers run in textual order, so a qualified read such as R$drawable.arrow_bottom
        // from a static initializer placed above this block would see 0, the int default.
        arrow_bottom=0x7f080071;
        circle_tutorial=0x7f0800f2;
        facebook=0x7f08015a;
        free_gift_label_background=0x7f080173;
        ic_baseline_videocam_white_48px=0x7f080184;
        ic_icon_mic_white=0x7f0801be;
        ic_icon_play_white=0x7f0801c0;
        ic_icon_stop_white=0x7f0801c6;
        icon_dislike=0x7f080210;
        icon_dislike_grey=0x7f080211;
        icon_like=0x7f080219;
        icon_like_grey=0x7f08021a;
        profile_card_shadow_shape=0x7f080271;
        quick_wink=0x7f080276;
        // Last assignment. Once the block finishes, class initialization is complete, and being
        // final, none of these fields can be reassigned afterwards.
        spinner_anim=0x7f0802a2;
    }

    /**
     * Private and empty, so no code outside this class can create an instance, and no code inside
     * it does. Because it is the only constructor, declaring it also stops the compiler from
     * adding a public default one.
     */
    private R$drawable() {}
}
