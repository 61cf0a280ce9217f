/*
 * Holds a fixed table of named int constants that other code reads as R$drawable.<name> wherever
 * the int for a drawable is wanted, for example as a call argument or a switch case label. No
 * method runs and nothing is shared or mutated, because every field is a static final int set from
 * a literal and so is a compile-time constant. Values rise strictly from the first field to the
 * last, so no two names share a value. Name order by character code matches value order
 * throughout, but the values are not one unbroken range.
 */
package com.solrolor.view;

/**
 * Being final, and having only the private constructor at the end, the class cannot be subclassed
 * or instantiated, so static field access is its only use. Each field is a constant expression,
 * and Java inlines such values into every class that references them; a value changed here reaches
 * a caller only once that caller is rebuilt, and until then it keeps the old number.
 */
public final class R$drawable {
    /**
     * From this field through abc_vector_test the values run exactly one apart: 2131230746 plus 85
     * gives 2131230831, covering the 86 names in this run.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230746;
    public static final int abc_action_bar_item_background_material = 2131230747;
    public static final int abc_btn_borderless_material = 2131230748;
    public static final int abc_btn_check_material = 2131230749;
    public static final int abc_btn_check_material_anim = 2131230750;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230751;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230752;
    public static final int abc_btn_colored_material = 2131230753;
    public static final int abc_btn_default_mtrl_shape = 2131230754;
    public static final int abc_btn_radio_material = 2131230755;
    public static final int abc_btn_radio_material_anim = 2131230756;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230757;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230758;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230759;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230760;
    public static final int abc_cab_background_internal_bg = 2131230761;
    public static final int abc_cab_background_top_material = 2131230762;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230763;
    public static final int abc_control_background_material = 2131230764;
    public static final int abc_dialog_material_background = 2131230765;
    public static final int abc_edit_text_material = 2131230766;
    public static final int abc_ic_ab_back_material = 2131230767;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230768;
    public static final int abc_ic_clear_material = 2131230769;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230770;
    public static final int abc_ic_go_search_api_material = 2131230771;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230772;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230773;
    public static final int abc_ic_menu_overflow_material = 2131230774;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230775;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230776;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230777;
    public static final int abc_ic_search_api_material = 2131230778;
    public static final int abc_ic_star_black_16dp = 2131230779;
    public static final int abc_ic_star_black_36dp = 2131230780;
    public static final int abc_ic_star_black_48dp = 2131230781;
    public static final int abc_ic_star_half_black_16dp = 2131230782;
    public static final int abc_ic_star_half_black_36dp = 2131230783;
    public static final int abc_ic_star_half_black_48dp = 2131230784;
    public static final int abc_ic_voice_search_api_material = 2131230785;
    public static final int abc_item_background_holo_dark = 2131230786;
    public static final int abc_item_background_holo_light = 2131230787;
    public static final int abc_list_divider_material = 2131230788;
    public static final int abc_list_divider_mtrl_alpha = 2131230789;
    public static final int abc_list_focused_holo = 2131230790;
    public static final int abc_list_longpressed_holo = 2131230791;
    public static final int abc_list_pressed_holo_dark = 2131230792;
    public static final int abc_list_pressed_holo_light = 2131230793;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230794;
    public static final int abc_list_selector_background_transition_holo_light = 2131230795;
    public static final int abc_list_selector_disabled_holo_dark = 2131230796;
    public static final int abc_list_selector_disabled_holo_light = 2131230797;
    public static final int abc_list_selector_holo_dark = 2131230798;
    public static final int abc_list_selector_holo_light = 2131230799;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230800;
    public static final int abc_popup_background_mtrl_mult = 2131230801;
    public static final int abc_ratingbar_indicator_material = 2131230802;
    public static final int abc_ratingbar_material = 2131230803;
    public static final int abc_ratingbar_small_material = 2131230804;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230805;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230806;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230807;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230808;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230809;
    public static final int abc_seekbar_thumb_material = 2131230810;
    public static final int abc_seekbar_tick_mark_material = 2131230811;
    public static final int abc_seekbar_track_material = 2131230812;
    public static final int abc_spinner_mtrl_am_alpha = 2131230813;
    public static final int abc_spinner_textfield_background_material = 2131230814;
    public static final int abc_switch_thumb_material = 2131230815;
    public static final int abc_switch_track_mtrl_alpha = 2131230816;
    public static final int abc_tab_indicator_material = 2131230817;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230818;
    public static final int abc_text_cursor_material = 2131230819;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230820;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230821;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230822;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230823;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230824;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230825;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230826;
    public static final int abc_textfield_default_mtrl_alpha = 2131230827;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230828;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230829;
    public static final int abc_textfield_search_material = 2131230830;
    public static final int abc_vector_test = 2131230831;
    /**
     * The sequence resumes at 2131230839, eight above abc_vector_test's 2131230831, so adding an
     * offset to one constant to reach a neighbouring name gives wrong results across breaks like
     * this one; refer to each drawable by its own name.
     */
    public static final int avd_hide_password = 2131230839;
    public static final int avd_show_password = 2131230840;

    /**
     * Three values one apart, 2131230843 to 2131230845, sorted by name like the rest of the table.
     */
    public static final int badge_boosted = 2131230843;
    public static final int badge_chat_requests = 2131230844;
    public static final int badge_new_matches = 2131230845;

    /**
     * These four, 2131230859 to 2131230862, come before the bg_button names because the digit '3'
     * has a lower character code than 'b'; name order and value order agree here as everywhere in
     * the table.
     */
    public static final int bg_3_state_grey_button_dark = 2131230859;
    public static final int bg_3_state_grey_button_light = 2131230860;
    public static final int bg_3_state_light_grey_button_dark = 2131230861;
    public static final int bg_3_state_light_grey_button_light = 2131230862;

    /**
     * bg_button_black through bg_button_disabled run from 2131230870 to 2131230876, seven values
     * one apart; the names share a prefix with the next group, yet the values do not continue
     * without a break.
     */
    public static final int bg_button_black = 2131230870;
    public static final int bg_button_black_fill = 2131230871;
    public static final int bg_button_blue_fill = 2131230872;
    public static final int bg_button_blue_noround = 2131230873;
    public static final int bg_button_dark_blue = 2131230874;
    public static final int bg_button_dark_red_fill = 2131230875;
    public static final int bg_button_disabled = 2131230876;


    /**
     * From bg_button_green_fill at 2131230881 the values run one apart through
     * bg_checkbox_white_fill at 2131230893. That gives 13 names in a row, crossing from the
     * bg_button names into the bg_checkbox names.
     */
    public static final int bg_button_green_fill = 2131230881;
    public static final int bg_button_green_noround = 2131230882;

    public static final int bg_button_purple_fill = 2131230883;
    public static final int bg_button_purple_noround = 2131230884;
    public static final int bg_button_red2 = 2131230885;
    public static final int bg_button_red2_fill = 2131230886;
    public static final int bg_button_white = 2131230887;
    public static final int bg_button_white_fill = 2131230888;

    public static final int bg_checkbox_blue = 2131230889;
    public static final int bg_checkbox_blue_fill = 2131230890;
    public static final int bg_checkbox_disabled = 2131230891;
    public static final int bg_checkbox_white = 2131230892;
    public static final int bg_checkbox_white_fill = 2131230893;

    /**
     * bg_fb_like_blue at 2131230895 through bg_gift_selected_hollow at 2131230898 form a run of
     * four, two above the last bg_checkbox value.
     */
    public static final int bg_fb_like_blue = 2131230895;
    public static final int bg_fb_like_grey = 2131230896;
    public static final int bg_gift_selected = 2131230897;
    public static final int bg_gift_selected_hollow = 2131230898;

    public static final int bg_grey_txt_color = 2131230900;
    public static final int bg_grey_txt_color_fill = 2131230901;

    public static final int bg_tab_bar_dot = 2131230907;

    /**
     * The four checkbox entries take 2131230924 to 2131230927; the radio entries that follow start
     * at 2131230929, one value later than a continuous run would give.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230924;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230925;
    public static final int btn_checkbox_unchecked_mtrl = 2131230926;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230927;

    public static final int btn_radio_off_mtrl = 2131230929;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230930;
    public static final int btn_radio_on_mtrl = 2131230931;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230932;
    /**
     * cancel at 2131230933 is one above btn_radio_on_to_off_mtrl_animation's 2131230932, and
     * "cancel" sorts before "circle" because 'a' precedes 'i'.
     */
    public static final int cancel = 2131230933;


    /**
     * circle_grey through circle_hollow_purple take 2131230954 to 2131230956, and
     * circle_lightest_grey jumps to 2131230961, so even names in one family are not always
     * adjacent in value.
     */
    public static final int circle_grey = 2131230954;
    public static final int circle_hollow_blue = 2131230955;
    public static final int circle_hollow_purple = 2131230956;
    public static final int circle_lightest_grey = 2131230961;
    public static final int circle_tutorial = 2131230962;
    public static final int circle_white = 2131230963;
    public static final int close_icon = 2131230965;
    /**
     * The cta_shape names do not form one run: cta_shape_default_red is 2131231034 and
     * cta_shape_green is 2131231036. After that the values run one apart to
     * cta_shape_theme_dark_purple at 2131231047, which is 12 names.
     */
    public static final int cta_shape_black = 2131231030;
    public static final int cta_shape_blue = 2131231031;
    public static final int cta_shape_dark_blue = 2131231032;
    public static final int cta_shape_dark_red = 2131231033;
    public static final int cta_shape_default_red = 2131231034;
    public static final int cta_shape_green = 2131231036;
    public static final int cta_shape_grey = 2131231037;
    public static final int cta_shape_grey_dark = 2131231038;
    public static final int cta_shape_grey_disabled = 2131231039;
    public static final int cta_shape_light_grey = 2131231040;
    public static final int cta_shape_light_grey_selector_default = 2131231041;
    public static final int cta_shape_light_grey_selector_pressed = 2131231042;
    public static final int cta_shape_light_purple = 2131231043;
    public static final int cta_shape_lightest_grey = 2131231044;
    public static final int cta_shape_login_create_account_disabled = 2131231045;
    public static final int cta_shape_purple = 2131231046;
    public static final int cta_shape_theme_dark_purple = 2131231047;

    /**
     * The six design names run from 2131231049 to 2131231054, and dot follows at 2131231057.
     */
    public static final int design_bottom_navigation_item_background = 2131231049;
    public static final int design_fab_background = 2131231050;
    public static final int design_ic_visibility = 2131231051;
    public static final int design_ic_visibility_off = 2131231052;
    public static final int design_password_eye = 2131231053;
    public static final int design_snackbar_background = 2131231054;

    public static final int dot = 2131231057;

    /**
     * ic_arrow_back_black_24dp is 2131231102 and ic_unfriend is 2131231230, 128 apart, yet only 31
     * ic_ names are listed across that span, so a name's position among its neighbours does not
     * give its value.
     */
    public static final int ic_arrow_back_black_24dp = 2131231102;
    public static final int ic_banner_search_conversion = 2131231105;
    public static final int ic_big_cross = 2131231110;
    public static final int ic_boost_started_indicator = 2131231113;
    public static final int ic_bottombar_talent = 2131231115;

    public static final int ic_calendar_black_24dp = 2131231119;
    public static final int ic_cancel_white = 2131231121;
    public static final int ic_chevron_left_black_24dp = 2131231126;
    public static final int ic_clear_black_24dp = 2131231127;

    public static final int ic_edit_black_24dp = 2131231142;

    /**
     * ic_icon_boost is 2131231153 and ic_icon_interest_camera is 2131231159; within the interest
     * names, ic_icon_interest_heart at 2131231162 is followed by ic_icon_interest_twinhearts at
     * 2131231164.
     */
    public static final int ic_icon_boost = 2131231153;
    public static final int ic_icon_interest_camera = 2131231159;
    public static final int ic_icon_interest_gift = 2131231160;
    public static final int ic_icon_interest_guess = 2131231161;
    public static final int ic_icon_interest_heart = 2131231162;
    public static final int ic_icon_interest_twinhearts = 2131231164;
    public static final int ic_icon_points_grey = 2131231170;

    /**
     * The ic_keyboard names and ic_launcher run from 2131231182 to 2131231184. The menu and mtrl
     * icons then run from 2131231190 to 2131231195, before ic_polka_dots_background at 2131231203.
     */
    public static final int ic_keyboard_arrow_left_black_24dp = 2131231182;
    public static final int ic_keyboard_arrow_right_black_24dp = 2131231183;
    public static final int ic_launcher = 2131231184;
    public static final int ic_menu_arrow_down_black_24dp = 2131231190;
    public static final int ic_menu_arrow_up_black_24dp = 2131231191;
    public static final int ic_mtrl_checked_circle = 2131231192;
    public static final int ic_mtrl_chip_checked_black = 2131231193;
    public static final int ic_mtrl_chip_checked_circle = 2131231194;
    public static final int ic_mtrl_chip_close_circle = 2131231195;
    public static final int ic_polka_dots_background = 2131231203;

    public static final int ic_region = 2131231209;
    public static final int ic_send_msg = 2131231211;
    public static final int ic_small_arrow_down = 2131231216;
    public static final int ic_unfriend = 2131231230;
    public static final int icon_broken_image_circle = 2131231244;
    public static final int icon_broken_image_square = 2131231245;

    /**
     * The icon_gif names sort before icon_gift because '_' has a lower character code than 't'.
     * Their values follow the same order, running one apart from 2131231251 to 2131231256.
     */
    public static final int icon_gif_blue = 2131231251;
    public static final int icon_gif_light = 2131231252;
    public static final int icon_gif_purple = 2131231253;
    public static final int icon_gift_blue = 2131231254;
    public static final int icon_gift_light = 2131231255;
    public static final int icon_gift_purple = 2131231256;
    public static final int icon_medal_cut = 2131231264;
    public static final int icon_medal_micro = 2131231265;
    public static final int icon_text_blue = 2131231271;
    public static final int icon_text_light = 2131231272;
    public static final int icon_text_purple = 2131231273;

    public static final int likes_views_list_fade = 2131231290;
    public static final int likes_views_list_fade_blue = 2131231291;
    public static final int lock_small = 2131231293;
    public static final int logo = 2131231294;
    /**
     * mtrl_dialog_background through navigation_empty_icon run one apart from 2131231308 to
     * 2131231317, ten names.
     */
    public static final int mtrl_dialog_background = 2131231308;
    public static final int mtrl_dropdown_arrow = 2131231309;
    public static final int mtrl_ic_arrow_drop_down = 2131231310;
    public static final int mtrl_ic_arrow_drop_up = 2131231311;
    public static final int mtrl_ic_cancel = 2131231312;
    public static final int mtrl_ic_error = 2131231313;
    public static final int mtrl_popupmenu_background = 2131231314;
    public static final int mtrl_popupmenu_background_dark = 2131231315;
    public static final int mtrl_tabs_default_indicator = 2131231316;
    public static final int navigation_empty_icon = 2131231317;
    /**
     * notification_action_background at 2131231320 through notify_panel_notification_icon_bg at
     * 2131231331 are 12 names one apart; every notification_ name comes before notify_ because 'i'
     * sorts before 'y'.
     */
    public static final int notification_action_background = 2131231320;
    public static final int notification_bg = 2131231321;
    public static final int notification_bg_low = 2131231322;
    public static final int notification_bg_low_normal = 2131231323;
    public static final int notification_bg_low_pressed = 2131231324;
    public static final int notification_bg_normal = 2131231325;
    public static final int notification_bg_normal_pressed = 2131231326;
    public static final int notification_icon_background = 2131231327;
    public static final int notification_template_icon_bg = 2131231328;
    public static final int notification_template_icon_low_bg = 2131231329;
    public static final int notification_tile_bg = 2131231330;
    public static final int notify_panel_notification_icon_bg = 2131231331;
    public static final int photo_counter_background = 2131231340;
    public static final int popup_bg = 2131231341;
    /**
     * quick_wink at 2131231350 comes before quickcontact_drop_shadow at 2131231351 because '_'
     * sorts before 'c' by character code. A new name placed between them would break this
     * one-apart pair.
     */
    public static final int quick_wink = 2131231350;

    public static final int quickcontact_drop_shadow = 2131231351;

    /**
     * The four range_seek_bar names run on from quickcontact_drop_shadow at 2131231352 to
     * 2131231355. seek_bar_alt_progress then jumps to 2131231368.
     */
    public static final int range_seek_bar_thumb_disabled = 2131231352;
    public static final int range_seek_bar_thumb_disabled_round = 2131231353;
    public static final int range_seek_bar_thumb_green = 2131231354;
    public static final int range_seek_bar_thumb_green_pressed = 2131231355;
    public static final int seek_bar_alt_progress = 2131231368;
    public static final int seek_bar_main_progress = 2131231369;

    /**
     * selector_bg_button_txt_color at 2131231373 sorts before the selector_block names ('g' before
     * 'l'). Those run one apart from 2131231377 to 2131231383.
     */
    public static final int selector_bg_button_txt_color = 2131231373;
    public static final int selector_block_button_blue = 2131231377;
    public static final int selector_block_button_dark_grey = 2131231378;
    public static final int selector_block_button_light_grey = 2131231379;
    public static final int selector_block_button_lightest_grey = 2131231380;
    public static final int selector_block_button_match_maker = 2131231381;
    public static final int selector_block_button_purple = 2131231382;
    public static final int selector_block_button_red = 2131231383;
    public static final int semi_circle_shape = 2131231387;

    public static final int similarities_gradient_blue = 2131231389;
    public static final int similarities_gradient_purple = 2131231390;


    /**
     * The four switch_thumb names take 2131231403 to 2131231406, and test_custom_background
     * follows at 2131231409.
     */
    public static final int switch_thumb = 2131231403;
    public static final int switch_thumb_activated = 2131231404;
    public static final int switch_thumb_deactivated = 2131231405;
    public static final int switch_thumb_pressed = 2131231406;

    public static final int test_custom_background = 2131231409;

    /**
     * tooltip_arrow_down through transparent_shape run one apart from 2131231417 to 2131231423,
     * seven names.
     */
    public static final int tooltip_arrow_down = 2131231417;
    public static final int tooltip_arrow_up = 2131231418;
    public static final int tooltip_bottom_frame = 2131231419;
    public static final int tooltip_frame_dark = 2131231420;
    public static final int tooltip_frame_light = 2131231421;
    public static final int tooltip_top_frame = 2131231422;
    public static final int transparent_shape = 2131231423;
    /**
     * The vc_ic names start at 2131231439, sixteen above transparent_shape's 2131231423, and these
     * six run one apart to 2131231444.
     */
    public static final int vc_ic_afternon = 2131231439;
    public static final int vc_ic_back = 2131231440;
    public static final int vc_ic_both = 2131231441;
    public static final int vc_ic_both_seleted = 2131231442;
    public static final int vc_ic_camera = 2131231443;
    public static final int vc_ic_cancel_black_24dp = 2131231444;

    /**
     * vc_ic_chats through vc_ic_evening take 2131231448 to 2131231454, seven names one apart.
     */
    public static final int vc_ic_chats = 2131231448;
    public static final int vc_ic_close = 2131231449;
    public static final int vc_ic_default_image = 2131231450;
    public static final int vc_ic_delete = 2131231451;
    public static final int vc_ic_down_arrow = 2131231452;
    public static final int vc_ic_edit = 2131231453;
    public static final int vc_ic_evening = 2131231454;

    /**
     * The final run goes from vc_ic_female at 2131231456 to vc_ic_video at 2131231495, 40 names
     * one apart (2131231456 plus 39), so vc_ic_video holds the largest value in the table.
     */
    public static final int vc_ic_female = 2131231456;
    public static final int vc_ic_flag = 2131231457;
    public static final int vc_ic_friend_request = 2131231458;
    public static final int vc_ic_friend_request_icon = 2131231459;
    public static final int vc_ic_gender = 2131231460;
    public static final int vc_ic_goal = 2131231461;
    public static final int vc_ic_grid_selected = 2131231462;
    public static final int vc_ic_help = 2131231463;
    public static final int vc_ic_history = 2131231464;
    public static final int vc_ic_male = 2131231465;
    public static final int vc_ic_map_pin = 2131231466;
    public static final int vc_ic_microphone = 2131231467;
    public static final int vc_ic_morning = 2131231468;
    public static final int vc_ic_mute_speaker = 2131231469;
    public static final int vc_ic_people = 2131231470;
    public static final int vc_ic_photo_pick = 2131231471;
    public static final int vc_ic_plus = 2131231472;
    public static final int vc_ic_points = 2131231473;
    public static final int vc_ic_points_w_shadow = 2131231474;
    public static final int vc_ic_premium = 2131231475;
    public static final int vc_ic_premium_banner = 2131231476;
    public static final int vc_ic_premium_banner_diamond = 2131231477;
    public static final int vc_ic_premium_diamond = 2131231478;
    public static final int vc_ic_premium_points = 2131231479;
    public static final int vc_ic_recharge_points = 2131231480;
    public static final int vc_ic_region = 2131231481;
    public static final int vc_ic_report_user = 2131231482;
    public static final int vc_ic_send = 2131231483;
    public static final int vc_ic_send_msg = 2131231484;
    public static final int vc_ic_shape = 2131231485;
    public static final int vc_ic_sidemenu = 2131231486;
    public static final int vc_ic_speaker_on = 2131231487;
    public static final int vc_ic_spinner_arrow = 2131231488;
    public static final int vc_ic_splah_name = 2131231489;
    public static final int vc_ic_talent = 2131231490;
    public static final int vc_ic_talent_2 = 2131231491;
    public static final int vc_ic_thumb = 2131231492;
    public static final int vc_ic_unfriend = 2131231493;
    public static final int vc_ic_unfriend_simple = 2131231494;
    public static final int vc_ic_video = 2131231495;

    /**
     * This is the only constructor, and it is private, so no instance can be created outside the
     * class; with no instance fields or methods, an instance would hold nothing anyway.
     */
    private R$drawable() {}
}
