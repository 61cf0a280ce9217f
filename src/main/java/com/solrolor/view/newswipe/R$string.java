/*
 * Maps a fixed set of names to int ids, held as public static final fields of a class that cannot
 * be instantiated or subclassed. The fields form two groups that the Java compiler treats
 * differently. Fields with a literal initializer at their declaration are constant variables, and
 * their values are copied into every class that reads them. The blank finals declared last get
 * their values in the static initializer and are read from this class at run time. There are no
 * methods and no other state, so reading a field is the whole interface.
 */
package com.solrolor.view.newswipe;

/**
 * The class is final and has only static members, so it acts only as a namespace of ids. Each id
 * is a plain int, so the compiler will not stop one being passed where an unrelated int is
 * expected. Callers must pick the right field by name.
 */
public final class R$string {
    /**
     * Each field from here through you_earned has a literal initializer, which makes it a
     * compile-time constant. A caller that reads abc_search_hint is compiled as if it held the
     * literal 2131820792, so the read neither loads nor initializes this class. Such a field can
     * also serve as a switch case label or an annotation element. If one of these values changes,
     * callers only see the new number after they are recompiled, because the old number is already
     * in their bytecode.
     */
    public static final int abc_action_bar_home_description = 2131820774;
    public static final int abc_action_bar_up_description = 2131820775;
    public static final int abc_action_menu_overflow_description = 2131820776;
    public static final int abc_action_mode_done = 2131820777;
    public static final int abc_activity_chooser_view_see_all = 2131820778;
    public static final int abc_activitychooserview_choose_application = 2131820779;
    /**
     * Nothing in this class ties one value to another. Many neighbouring names differ by exactly
     * one, such as abc_capital_off at 2131820780 and abc_capital_on at 2131820781. Even so,
     * nothing here supports arithmetic on ids, such as adding one to reach the next name. Each
     * field has to be referenced on its own.
     */
    public static final int abc_capital_off = 2131820780;
    public static final int abc_capital_on = 2131820781;
    public static final int abc_menu_alt_shortcut_label = 2131820782;
    public static final int abc_menu_ctrl_shortcut_label = 2131820783;
    public static final int abc_menu_delete_shortcut_label = 2131820784;
    public static final int abc_menu_enter_shortcut_label = 2131820785;
    public static final int abc_menu_function_shortcut_label = 2131820786;
    public static final int abc_menu_meta_shortcut_label = 2131820787;
    public static final int abc_menu_shift_shortcut_label = 2131820788;
    public static final int abc_menu_space_shortcut_label = 2131820789;
    public static final int abc_menu_sym_shortcut_label = 2131820790;
    public static final int abc_prepend_shortcut_label = 2131820791;
    public static final int abc_search_hint = 2131820792;
    public static final int abc_searchview_description_clear = 2131820793;
    public static final int abc_searchview_description_query = 2131820794;
    public static final int abc_searchview_description_search = 2131820795;
    public static final int abc_searchview_description_submit = 2131820796;
    public static final int abc_searchview_description_voice = 2131820797;
    public static final int abc_shareactionprovider_share_with = 2131820798;
    public static final int abc_shareactionprovider_share_with_application = 2131820799;
    public static final int abc_toolbar_collapse_description = 2131820800;
    /**
     * Values rise as the names go down in alphabetical order, but the step is not always one:
     * about is 2131820801 and action_accept is 2131820808. Some numbers skipped in this list
     * belong to fields assigned in the static block. For example, card_interested at 2131820970
     * falls between card_content_descriptor and catalan below.
     */
    public static final int about = 2131820801;
    public static final int action_accept = 2131820808;
    public static final int action_claim = 2131820809;
    public static final int admin_name = 2131820814;
    public static final int afrikaans = 2131820816;
    public static final int albanian = 2131820831;
    public static final int all_profile_detail_completed = 2131820835;
    public static final int animated_gif_gift = 2131820847;
    public static final int app_name = 2131820853;
    public static final int appbar_scrolling_view_behavior = 2131820855;
    public static final int arabic = 2131820857;
    public static final int armenian = 2131820859;
    public static final int ask_to_answer_about_self = 2131820863;
    public static final int ask_to_answer_about_self2 = 2131820864;
    public static final int asset_images_suffix = 2131820866;
    public static final int azerbaijani = 2131820867;
    public static final int back = 2131820868;
    public static final int basque = 2131820872;
    public static final int belarusian = 2131820874;
    public static final int blind_date = 2131820894;
    public static final int blind_date_friend_revealed_info = 2131820895;
    public static final int blind_date_friend_revealed_info_no_name = 2131820896;
    public static final int blind_date_friend_revealed_name = 2131820897;
    public static final int blind_date_friend_revealed_photos = 2131820898;
    public static final int blind_date_friend_revealed_photos_no_name = 2131820899;
    /**
     * The three boost_remaining_time_ fields take 2131820935, 2131820936 and 2131820937 in the
     * alphabetical order of their suffixes hour, min and sec. They are independent constants, so
     * code that picks one by time unit must choose the field itself.
     */
    public static final int boost_remaining_time_hour = 2131820935;
    public static final int boost_remaining_time_min = 2131820936;
    public static final int boost_remaining_time_sec = 2131820937;
    public static final int boosted_views = 2131820949;
    public static final int bottom_sheet_behavior = 2131820951;
    public static final int bulgarian = 2131820958;
    public static final int button_send_message = 2131820959;
    public static final int card_content_descriptor = 2131820969;
    public static final int catalan = 2131820972;
    public static final int character_counter_content_description = 2131820992;
    public static final int character_counter_overflowed_content_description = 2131820993;
    public static final int character_counter_pattern = 2131820994;
    public static final int chat_request = 2131821010;
    public static final int chat_requests = 2131821011;
    public static final int chat_video_input_send = 2131821015;
    public static final int chip_text = 2131821026;
    public static final int clear_text_end_icon_content_description = 2131821029;
    public static final int collect = 2131821030;
    public static final int collected = 2131821032;
    /**
     * The fields prefixed com_facebook_ run without gaps from 2131821034 to 2131821056. The fields
     * prefixed common_google_play_services_ continue directly from 2131821057. They sit together
     * only because their names sort together.
     */
    public static final int com_facebook_device_auth_instructions = 2131821034;
    public static final int com_facebook_image_download_unknown_error = 2131821035;
    public static final int com_facebook_internet_permission_error_message = 2131821036;
    public static final int com_facebook_internet_permission_error_title = 2131821037;
    public static final int com_facebook_like_button_liked = 2131821038;
    public static final int com_facebook_like_button_not_liked = 2131821039;
    public static final int com_facebook_loading = 2131821040;
    public static final int com_facebook_loginview_cancel_action = 2131821041;
    public static final int com_facebook_loginview_log_in_button = 2131821042;
    public static final int com_facebook_loginview_log_in_button_continue = 2131821043;
    public static final int com_facebook_loginview_log_in_button_long = 2131821044;
    public static final int com_facebook_loginview_log_out_action = 2131821045;
    public static final int com_facebook_loginview_log_out_button = 2131821046;
    public static final int com_facebook_loginview_logged_in_as = 2131821047;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131821048;
    public static final int com_facebook_send_button_text = 2131821049;
    public static final int com_facebook_share_button_text = 2131821050;
    public static final int com_facebook_smart_device_instructions = 2131821051;
    public static final int com_facebook_smart_device_instructions_or = 2131821052;
    public static final int com_facebook_smart_login_confirmation_cancel = 2131821053;
    public static final int com_facebook_smart_login_confirmation_continue_as = 2131821054;
    public static final int com_facebook_smart_login_confirmation_title = 2131821055;
    public static final int com_facebook_tooltip_default = 2131821056;
    public static final int common_google_play_services_enable_button = 2131821057;
    public static final int common_google_play_services_enable_text = 2131821058;
    public static final int common_google_play_services_enable_title = 2131821059;
    public static final int common_google_play_services_install_button = 2131821060;
    public static final int common_google_play_services_install_text = 2131821061;
    public static final int common_google_play_services_install_title = 2131821062;
    public static final int common_google_play_services_notification_channel_name = 2131821063;
    public static final int common_google_play_services_notification_ticker = 2131821064;
    public static final int common_google_play_services_unknown_issue = 2131821065;
    public static final int common_google_play_services_unsupported_text = 2131821066;
    public static final int common_google_play_services_update_button = 2131821067;
    public static final int common_google_play_services_update_text = 2131821068;
    public static final int common_google_play_services_update_title = 2131821069;
    public static final int common_google_play_services_updating_text = 2131821070;
    public static final int common_google_play_services_wear_update_text = 2131821071;
    public static final int common_open_on_phone = 2131821072;
    public static final int common_signin_button_text = 2131821073;
    public static final int common_signin_button_text_long = 2131821074;
    public static final int continue_guesses = 2131821138;
    public static final int copy_toast_msg = 2131821141;
    public static final int croatian = 2131821144;
    /**
     * The seven crop_image_ fields hold 2131821145 through 2131821152, except that czech does not
     * belong to them. The run is broken only where a name sorts between two of them.
     */
    public static final int crop_image_activity_no_permissions = 2131821145;
    public static final int crop_image_activity_title = 2131821146;
    public static final int crop_image_menu_crop = 2131821147;
    public static final int crop_image_menu_flip = 2131821148;
    public static final int crop_image_menu_flip_horizontally = 2131821149;
    public static final int crop_image_menu_flip_vertically = 2131821150;
    public static final int crop_image_menu_rotate_left = 2131821151;
    public static final int crop_image_menu_rotate_right = 2131821152;
    public static final int czech = 2131821153;
    public static final int danish = 2131821156;
    public static final int direct_message = 2131821236;
    public static final int discount = 2131821237;
    /**
     * The four distance_ fields take consecutive values 2131821238 to 2131821241. The related
     * txt_format_distance and txt_format_distance_rounded are not in this run; they are assigned
     * in the static block.
     */
    public static final int distance_cm = 2131821238;
    public static final int distance_less_than = 2131821239;
    public static final int distance_meters = 2131821240;
    public static final int distance_seek_km = 2131821241;
    public static final int dutch = 2131821249;
    public static final int earn_free_point = 2131821251;
    public static final int education = 2131821268;
    public static final int ellipsis = 2131821269;
    public static final int english = 2131821279;
    public static final int error_icon_content_description = 2131821282;
    public static final int estonian = 2131821287;
    public static final int exposed_dropdown_menu_content_description = 2131821291;
    public static final int extend = 2131821292;
    public static final int fab_transformation_scrim_behavior = 2131821293;
    public static final int fab_transformation_sheet_behavior = 2131821294;
    public static final int facebook_unverified = 2131821296;
    public static final int fallback_menu_item_copy_link = 2131821301;
    public static final int fallback_menu_item_open_in_browser = 2131821302;
    public static final int fallback_menu_item_share_link = 2131821303;
    public static final int fb_books = 2131821305;
    public static final int fb_interests = 2131821306;
    public static final int fb_movies = 2131821308;
    public static final int fb_music = 2131821309;
    public static final int fb_television = 2131821311;
    public static final int fcm_fallback_notification_channel_label = 2131821312;
    public static final int female = 2131821313;
    public static final int female_admin_name = 2131821314;
    public static final int female_admin_tagline = 2131821315;
    public static final int finnish = 2131821331;
    /**
     * The six font_ fields hold consecutive ints 2131821341 to 2131821346. They are ids like every
     * other field here. Turning one into a typeface or text depends on whatever the caller passes
     * it to.
     */
    public static final int font_brandon_black = 2131821341;
    public static final int font_brandon_medium = 2131821342;
    public static final int font_brandon_medium_italic = 2131821343;
    public static final int font_libre_baskerville_bold = 2131821344;
    public static final int font_libre_baskerville_regular = 2131821345;
    public static final int font_libre_baskerville_regular_italic = 2131821346;
    public static final int free = 2131821347;
    public static final int free_gift_label = 2131821349;
    public static final int free_request = 2131821351;
    public static final int french = 2131821352;
    public static final int friend_gave_gift_with_points = 2131821353;
    public static final int friends = 2131821357;
    public static final int galician = 2131821358;
    public static final int gcm_fallback_notification_channel_label = 2131821361;
    public static final int georgian = 2131821369;
    public static final int german = 2131821370;
    public static final int gift = 2131821373;
    public static final int greek = 2131821400;
    public static final int group_chat = 2131821401;
    public static final int group_desc_in_card = 2131821404;
    public static final int group_desc_in_card_2 = 2131821405;
    public static final int guess_about_user = 2131821413;
    public static final int haitian_creole = 2131821442;
    public static final int hebrew = 2131821443;
    public static final int height = 2131821444;
    public static final int height_end = 2131821445;
    public static final int height_meters = 2131821447;
    public static final int height_start = 2131821448;
    public static final int hide_bottom_view_on_scroll_behavior = 2131821454;
    public static final int hindi = 2131821455;
    public static final int hungarian = 2131821481;
    public static final int icelandic = 2131821482;
    public static final int icon_content_description = 2131821483;
    public static final int in_cm = 2131821486;
    public static final int indonesian = 2131821488;
    public static final int interests = 2131821517;
    public static final int irish = 2131821525;
    public static final int italian = 2131821527;
    public static final int japanese = 2131821528;
    public static final int job = 2131821529;
    public static final int korean = 2131821569;
    public static final int label_age = 2131821570;
    public static final int label_birthday = 2131821572;
    public static final int label_from_you = 2131821575;
    public static final int label_gender = 2131821576;
    public static final int last_active = 2131821580;
    public static final int last_active_short_desc = 2131821581;
    public static final int latvian = 2131821583;
    public static final int like = 2131821584;
    public static final int likes = 2131821590;
    public static final int literal_premium = 2131821599;
    public static final int lithuanian = 2131821602;
    public static final int loading = 2131821604;
    public static final int loading_with_ellipsis = 2131821606;
    public static final int login_fail = 2131821614;
    public static final int macedonian = 2131821661;
    public static final int malay = 2131821663;
    public static final int male = 2131821664;
    public static final int male_admin_name = 2131821665;
    public static final int male_admin_tagline = 2131821666;
    public static final int maltese = 2131821667;
    /**
     * The seven match_maker_group_msg_ fields take 2131821668 to 2131821674, and
     * matches_group_title follows at 2131821679. In the matchmaker_profile_info_ run, message is
     * 2131821686 and primary through verified are 2131821688 to 2131821691. The missing 2131821687
     * is matchmaker_profile_info_name, which is declared further down without an initializer.
     */
    public static final int match_maker_group_msg_bachelor_replied = 2131821668;
    public static final int match_maker_group_msg_best_match = 2131821669;
    public static final int match_maker_group_msg_best_match_maker = 2131821670;
    public static final int match_maker_group_msg_chat_continued = 2131821671;
    public static final int match_maker_group_msg_gift = 2131821672;
    public static final int match_maker_group_msg_match_started_talking = 2131821673;
    public static final int match_maker_group_msg_worst_match_maker = 2131821674;
    public static final int matches_group_title = 2131821679;
    public static final int matchmaker_profile_info_message = 2131821686;
    public static final int matchmaker_profile_info_primary = 2131821688;
    public static final int matchmaker_profile_info_responsive = 2131821689;
    public static final int matchmaker_profile_info_secondary = 2131821690;
    public static final int matchmaker_profile_info_verified = 2131821691;
    public static final int message = 2131821701;
    public static final int message_or_gift = 2131821702;
    public static final int messages_group_title = 2131821703;
    public static final int messenger_send_button_text = 2131821704;
    public static final int mid_dot = 2131821705;
    public static final int missingGenderValuePlaceholder = 2131821707;
    public static final int modal_content_descriptor = 2131821710;
    public static final int modal_inner_content_descriptor = 2131821711;
    /**
     * The six money_unlock_ fields take 2131821712 to 2131821717 in alphabetical order: months,
     * one_month, one_week, one_year, weeks, years. That is the order of the names as text, not of
     * the duration they name.
     */
    public static final int money_unlock_months = 2131821712;
    public static final int money_unlock_one_month = 2131821713;
    public static final int money_unlock_one_week = 2131821714;
    public static final int money_unlock_one_year = 2131821715;
    public static final int money_unlock_weeks = 2131821716;
    public static final int money_unlock_years = 2131821717;
    /**
     * The 34 fields prefixed mtrl_ run without a gap from 2131821732 to 2131821765. Like every
     * field in this group, each is a constant that callers inline.
     */
    public static final int mtrl_badge_numberless_content_description = 2131821732;
    public static final int mtrl_chip_close_icon_content_description = 2131821733;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131821734;
    public static final int mtrl_picker_a11y_next_month = 2131821735;
    public static final int mtrl_picker_a11y_prev_month = 2131821736;
    public static final int mtrl_picker_announce_current_selection = 2131821737;
    public static final int mtrl_picker_cancel = 2131821738;
    public static final int mtrl_picker_confirm = 2131821739;
    public static final int mtrl_picker_date_header_selected = 2131821740;
    public static final int mtrl_picker_date_header_title = 2131821741;
    public static final int mtrl_picker_date_header_unselected = 2131821742;
    public static final int mtrl_picker_day_of_week_column_header = 2131821743;
    public static final int mtrl_picker_invalid_format = 2131821744;
    public static final int mtrl_picker_invalid_format_example = 2131821745;
    public static final int mtrl_picker_invalid_format_use = 2131821746;
    public static final int mtrl_picker_invalid_range = 2131821747;
    public static final int mtrl_picker_navigate_to_year_description = 2131821748;
    public static final int mtrl_picker_out_of_range = 2131821749;
    public static final int mtrl_picker_range_header_only_end_selected = 2131821750;
    public static final int mtrl_picker_range_header_only_start_selected = 2131821751;
    public static final int mtrl_picker_range_header_selected = 2131821752;
    public static final int mtrl_picker_range_header_title = 2131821753;
    public static final int mtrl_picker_range_header_unselected = 2131821754;
    public static final int mtrl_picker_save = 2131821755;
    public static final int mtrl_picker_text_input_date_hint = 2131821756;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131821757;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131821758;
    public static final int mtrl_picker_text_input_day_abbr = 2131821759;
    public static final int mtrl_picker_text_input_month_abbr = 2131821760;
    public static final int mtrl_picker_text_input_year_abbr = 2131821761;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821762;
    public static final int mtrl_picker_toggle_to_day_selection = 2131821763;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131821764;
    public static final int mtrl_picker_toggle_to_year_selection = 2131821765;
    public static final int must_have_50_friend = 2131821766;
    public static final int na = 2131821785;
    public static final int negative_response = 2131821789;
    public static final int new_macthes = 2131821793;
    public static final int new_message = 2131821794;
    public static final int norwegian = 2131821806;
    public static final int notification_group_msg = 2131821815;
    public static final int num_gift = 2131821830;
    public static final int num_points = 2131821832;
    public static final int ok = 2131821838;
    public static final int pass = 2131821844;
    public static final int password_toggle_content_description = 2131821845;
    /**
     * The four path_password_ fields hold 2131821846 to 2131821849. Whatever their names suggest,
     * they are ordinary int ids declared the same way as the rest.
     */
    public static final int path_password_eye = 2131821846;
    public static final int path_password_eye_mask_strike_through = 2131821847;
    public static final int path_password_eye_mask_visible = 2131821848;
    public static final int path_password_strike_through = 2131821849;
    public static final int per_month = 2131821859;
    public static final int persian = 2131821866;
    public static final int photo_counter = 2131821894;
    public static final int pick_image_intent_chooser_title = 2131821898;
    public static final int picked_this_photo = 2131821901;
    public static final int polish = 2131821911;
    public static final int portuguese = 2131821917;
    public static final int positive_response = 2131821918;
    public static final int profile_about = 2131821929;
    public static final int profile_completion = 2131821949;
    public static final int profile_completion_card_height = 2131821950;
    public static final int profile_completion_card_i_am = 2131821951;
    public static final int profile_completion_card_photos = 2131821952;
    public static final int profile_completion_card_submit = 2131821953;
    public static final int profile_completion_card_tagline = 2131821954;
    public static final int profile_completion_card_title = 2131821955;
    public static final int profile_completion_card_upload_photos = 2131821956;
    public static final int profile_completion_card_voice_tagline = 2131821957;
    public static final int profile_progress_photos = 2131821965;
    public static final int profile_share_button = 2131821969;
    /**
     * The proximity_lt_ fields follow the text order of their names, not the numeric order of the
     * suffix. proximity_lt_1000 is 2131821975, proximity_lt_10000 is 2131821976, and
     * proximity_lt_250 comes later at 2131821979. Code that needs them ordered by the number in
     * the name has to arrange them itself rather than sort by id.
     */
    public static final int proximity_lt_1000 = 2131821975;
    public static final int proximity_lt_10000 = 2131821976;
    public static final int proximity_lt_2000 = 2131821977;
    public static final int proximity_lt_20_000 = 2131821978;
    public static final int proximity_lt_250 = 2131821979;
    public static final int proximity_lt_500 = 2131821980;
    public static final int proximity_lt_5000 = 2131821981;
    /**
     * The four pull_to_refresh_ fields take consecutive values 2131821986 to 2131821989. They are
     * ordered pull, refreshing, release, tap, by name alone.
     */
    public static final int pull_to_refresh_pull_label = 2131821986;
    public static final int pull_to_refresh_refreshing_label = 2131821987;
    public static final int pull_to_refresh_release_label = 2131821988;
    public static final int pull_to_refresh_tap_label = 2131821989;
    public static final int question_points = 2131821993;
    public static final int questions_notify_you = 2131821997;
    public static final int rate_photo_text = 2131822002;
    public static final int rate_photo_title = 2131822003;
    public static final int rate_photo_tut_button_text = 2131822005;
    public static final int rate_photo_tut_desc_female = 2131822006;
    public static final int rate_photo_tut_desc_male = 2131822007;
    public static final int rate_photo_tut_title = 2131822008;
    public static final int rate_photo_vs = 2131822009;
    public static final int received_gift_pending_message = 2131822018;
    public static final int recent_gifts_received = 2131822019;
    public static final int register_user_voice_tagline_done = 2131822060;
    public static final int register_user_voice_tagline_message_step_1 = 2131822061;
    public static final int register_user_voice_tagline_message_step_2 = 2131822062;
    public static final int register_user_voice_tagline_record_again = 2131822064;
    public static final int register_user_voice_tagline_start_recording = 2131822066;
    public static final int reward_video_desc = 2131822166;
    public static final int reward_video_earn_more_points = 2131822167;
    public static final int reward_video_skip_btn_title = 2131822170;
    public static final int reward_video_title = 2131822171;
    public static final int reward_video_watch_another_video = 2131822172;
    public static final int reward_video_watch_btn_title = 2131822173;
    public static final int reward_video_you_have_earned = 2131822174;
    public static final int rewards_collected = 2131822176;
    public static final int romanian = 2131822178;
    public static final int russian = 2131822179;
    /**
     * s1 to s7 hold seven consecutive values, 2131822180 to 2131822186. They are separate
     * constants and the class offers no indexed access. Looping over them therefore needs an array
     * in the caller that lists each field by name.
     */
    public static final int s1 = 2131822180;
    public static final int s2 = 2131822181;
    public static final int s3 = 2131822182;
    public static final int s4 = 2131822183;
    public static final int s5 = 2131822184;
    public static final int s6 = 2131822185;
    public static final int s7 = 2131822186;
    public static final int search_menu_title = 2131822224;
    public static final int see_more = 2131822228;
    public static final int select_education = 2131822231;
    public static final int select_job = 2131822232;
    public static final int sent_gift_failed_message = 2131822252;
    public static final int sent_gift_pending_message = 2131822253;
    public static final int serbian = 2131822255;
    public static final int similarities = 2131822262;
    public static final int similarity_count_text = 2131822263;
    public static final int simplified_chinese = 2131822268;
    public static final int slovak = 2131822271;
    public static final int slovenian = 2131822272;
    public static final int socialite = 2131822279;
    public static final int spanish = 2131822283;
    public static final int starlette = 2131822285;
    public static final int status_bar_notification_info_overflow = 2131822302;
    public static final int store_recurring_billing_disclaimer = 2131822308;
    public static final int superstar = 2131822328;
    public static final int swahili = 2131822338;
    public static final int swedish = 2131822340;
    public static final int swipe_up_to_close = 2131822342;
    public static final int tagline = 2131822343;
    public static final int tagline_hint = 2131822344;
    public static final int tatalog = 2131822372;
    public static final int thai = 2131822374;
    public static final int time_left = 2131822381;
    public static final int traditional_chinese = 2131822415;
    public static final int turkish = 2131822417;
    /**
     * tut1 to tut5 hold 2131822418 to 2131822422. The next name, tut_dm_button_alt_desc, starts at
     * 2131822424, so a range check on ids cannot stand in for listing the five fields.
     */
    public static final int tut1 = 2131822418;
    public static final int tut2 = 2131822419;
    public static final int tut3 = 2131822420;
    public static final int tut4 = 2131822421;
    public static final int tut5 = 2131822422;
    public static final int tut_dm_button_alt_desc = 2131822424;
    public static final int tut_dm_button_alt_title = 2131822425;
    public static final int tut_dm_button_desc = 2131822426;
    public static final int tut_like_button_desc = 2131822427;
    public static final int tut_now_you_try = 2131822429;
    public static final int tut_swipe_left_to_pass = 2131822432;
    /**
     * txt_format_height and txt_format_name are compile-time constants at 2131822451 and
     * 2131822452. Their siblings txt_format_distance and txt_format_distance_rounded hold the
     * lower 2131822449 and 2131822450, but those two are assigned in the static block and are read
     * at run time.
     */
    public static final int txt_format_height = 2131822451;
    public static final int txt_format_name = 2131822452;
    public static final int ukrainian = 2131822453;
    public static final int unlock = 2131822454;
    public static final int urdu = 2131822468;
    public static final int user_guessed_about_you = 2131822469;
    public static final int vietnamese = 2131822498;
    public static final int voice_tagline_me_primary = 2131822504;
    public static final int voice_tagline_me_secondary = 2131822505;
    public static final int welsh = 2131822509;
    public static final int yiddish = 2131822530;
    /**
     * you_earned closes the constant group. Its value, 2131822532, is the largest in the class,
     * since the static block's highest is usual_price at 2131822471.
     */
    public static final int you_earned = 2131822532;
    /**
     * From here on the fields are blank finals, declared without a value, so they are not constant
     * expressions. A read of card_interested compiles to a field load from this class. The first
     * such access initializes the class and then returns what the static block stored. These
     * fields cannot be switch case labels or annotation values. A changed number in the static
     * block reaches callers without recompiling them.
     */
    public static final int card_interested;
    public static final int card_not_interested;
    public static final int connect_to_instagram_overlay;
    /**
     * daily_pick_commons_title and daily_pick_indicator become 2131821154 and 2131821155. Those
     * values lie between czech at 2131821153 and danish at 2131821156, so the two groups share one
     * numbering.
     */
    public static final int daily_pick_commons_title;
    public static final int daily_pick_indicator;
    public static final int facebook_verified;
    public static final int gifts_left_to_collect;
    public static final int instagram_grid_label;
    public static final int matchmaker_profile_info_name;
    public static final int offer_ends;
    public static final int offer_ends_in;
    public static final int points_balance;
    public static final int profile_label_more_about;
    public static final int questionniare_ask_a_question_header;
    public static final int rate_photo_round;
    public static final int rating_badge_first_half;
    public static final int report_text;
    public static final int similarity_you_have_few_in_common;
    public static final int similarity_you_have_one_in_common;
    public static final int start_with_subscription;
    public static final int tut_swipe_right;
    public static final int txt_format_distance;
    public static final int txt_format_distance_rounded;
    public static final int user_id;
    public static final int usual_price;

    static {
        // Java requires each blank static final to be assigned exactly once before class
        // initialization completes. Each of the 25 fields above gets one assignment here. Dropping
        // a line or assigning a field twice is a compile error. The block runs once, when the
        // class is initialized, and no assignment reads another field, so their order does not
        // affect the results. card_interested at 2131820970 sits between card_content_descriptor
        // at 2131820969 and catalan at 2131820972.
        card_interested = 2131820970;
        card_not_interested = 2131820971;
        connect_to_instagram_overlay = 2131821093;
        daily_pick_commons_title = 2131821154;
        daily_pick_indicator = 2131821155;
        facebook_verified = 2131821297;
        gifts_left_to_collect = 2131821375;
        instagram_grid_label = 2131821489;
        // 2131821687 falls between matchmaker_profile_info_message at 2131821686 and
        // matchmaker_profile_info_primary at 2131821688. That places this field inside the same
        // ascending run as its constant siblings.
        matchmaker_profile_info_name = 2131821687;
        offer_ends = 2131821833;
        offer_ends_in = 2131821834;
        points_balance = 2131821903;
        profile_label_more_about = 2131821964;
        questionniare_ask_a_question_header = 2131821996;
        // rate_photo_round gets 2131822001, just below rate_photo_text at 2131822002 in the
        // constant group.
        rate_photo_round = 2131822001;
        rating_badge_first_half = 2131822012;
        report_text = 2131822097;
        // The two similarity_you_have_ fields get 2131822266 and 2131822267, after
        // similarity_count_text at 2131822263. Fields named similarity are therefore split between
        // the inlined constants and the run-time group.
        similarity_you_have_few_in_common = 2131822266;
        similarity_you_have_one_in_common = 2131822267;
        start_with_subscription = 2131822300;
        tut_swipe_right = 2131822433;
        // These two values, 2131822449 and 2131822450, come just before txt_format_height at
        // 2131822451.
        txt_format_distance = 2131822449;
        txt_format_distance_rounded = 2131822450;
        // user_id and usual_price get 2131822470 and 2131822471. Both follow
        // user_guessed_about_you at 2131822469 from the constant group.
        user_id = 2131822470;
        usual_price = 2131822471;
    }

    /**
     * The constructor is private and empty, so no code outside the class can create an instance.
     * With the class final and every field static, the ids are reached only through the class
     * name.
     */
    private R$string() {
    }
}
