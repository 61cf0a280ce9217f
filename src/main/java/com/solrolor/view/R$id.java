/*
 * Holds named int constants that other code refers to by field name, and keeps no state or
 * behaviour of its own. Every field is a public static final int with a literal initializer, so
 * the compiler copies its value into each class that uses it instead of reading this class at run
 * time. Fields are listed in ASCII order of their names and their values rise in that same order,
 * so file position and numeric order agree. Because values are inlined, a changed number here
 * reaches only the code that is recompiled against it.
 */
package com.solrolor.view;

/**
 * Declared final, so no subclass can exist; with the private constructor at the end, the class
 * acts only as a namespace for its static fields.
 */
public final class R$id {
    /**
     * Uppercase names sort before lowercase ones in ASCII, so these four come first and hold the
     * smallest values: BOTTOM_END is 2131296257 and BOTTOM_START directly follows at 2131296258.
     */
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    /**
     * The values are not contiguous. BOTTOM_START is 2131296258 but TOP_END is 2131296267, so the
     * eight numbers in between belong to no field here, and a loop from the first value to the
     * last would pass through unnamed numbers.
     */
    public static final int TOP_END = 2131296267;
    public static final int TOP_START = 2131296268;
    public static final int accessibility_action_clickable_span = 2131296278;
    /**
     * The numbered actions are ordered as strings, not as numbers: _0 is 2131296279 and _1 is
     * 2131296280, then _10 through _19 take 2131296281 to 2131296290 before _2 gets 2131296291.
     * Code that maps an index n to one of these fields cannot compute 2131296279 + n. For n = 2
     * that gives 2131296281, which is _10, so each field has to be looked up by name.
     */
    public static final int accessibility_custom_action_0 = 2131296279;
    public static final int accessibility_custom_action_1 = 2131296280;
    public static final int accessibility_custom_action_10 = 2131296281;
    public static final int accessibility_custom_action_11 = 2131296282;
    public static final int accessibility_custom_action_12 = 2131296283;
    public static final int accessibility_custom_action_13 = 2131296284;
    public static final int accessibility_custom_action_14 = 2131296285;
    public static final int accessibility_custom_action_15 = 2131296286;
    public static final int accessibility_custom_action_16 = 2131296287;
    public static final int accessibility_custom_action_17 = 2131296288;
    public static final int accessibility_custom_action_18 = 2131296289;
    public static final int accessibility_custom_action_19 = 2131296290;
    public static final int accessibility_custom_action_2 = 2131296291;
    public static final int accessibility_custom_action_20 = 2131296292;
    public static final int accessibility_custom_action_21 = 2131296293;
    public static final int accessibility_custom_action_22 = 2131296294;
    public static final int accessibility_custom_action_23 = 2131296295;
    public static final int accessibility_custom_action_24 = 2131296296;
    public static final int accessibility_custom_action_25 = 2131296297;
    public static final int accessibility_custom_action_26 = 2131296298;
    public static final int accessibility_custom_action_27 = 2131296299;
    public static final int accessibility_custom_action_28 = 2131296300;
    public static final int accessibility_custom_action_29 = 2131296301;
    /**
     * The string ordering continues here: _29 is 2131296301 and _3 is 2131296302. Then _30 and _31
     * follow at 2131296303 and 2131296304, and _4 through _9 close the run at 2131296305 to
     * 2131296310.
     */
    public static final int accessibility_custom_action_3 = 2131296302;
    public static final int accessibility_custom_action_30 = 2131296303;
    public static final int accessibility_custom_action_31 = 2131296304;
    public static final int accessibility_custom_action_4 = 2131296305;
    public static final int accessibility_custom_action_5 = 2131296306;
    public static final int accessibility_custom_action_6 = 2131296307;
    public static final int accessibility_custom_action_7 = 2131296308;
    public static final int accessibility_custom_action_8 = 2131296309;
    public static final int accessibility_custom_action_9 = 2131296310;
    /**
     * After accessibility_custom_action_9 at 2131296310, action_bar jumps to 2131296323 and leaves
     * twelve values unassigned. The action_bar fields then form a consecutive run up to
     * action_bar_title at 2131296329.
     */
    public static final int action_bar = 2131296323;
    public static final int action_bar_activity_content = 2131296324;
    public static final int action_bar_container = 2131296325;
    public static final int action_bar_root = 2131296326;
    public static final int action_bar_spinner = 2131296327;
    public static final int action_bar_subtitle = 2131296328;
    public static final int action_bar_title = 2131296329;
    public static final int action_container = 2131296339;
    public static final int action_context_bar = 2131296340;
    public static final int action_divider = 2131296341;
    public static final int action_image = 2131296350;
    public static final int action_menu_divider = 2131296353;
    public static final int action_menu_presenter = 2131296354;
    public static final int action_mode_bar = 2131296355;
    public static final int action_mode_bar_stub = 2131296356;
    public static final int action_mode_close_button = 2131296357;
    public static final int action_text = 2131296366;
    public static final int actions = 2131296369;
    public static final int actions_layout = 2131296372;
    public static final int activity_chooser_view_content = 2131296373;
    /**
     * Short single-word names such as add, all, async and auto are fields like any other. Nothing
     * in the class groups them, so related fields are linked only by their naming pattern.
     */
    public static final int add = 2131296389;
    public static final int alertTitle = 2131296409;
    public static final int all = 2131296410;
    public static final int anti_clockwise = 2131296417;
    public static final int arcView = 2131296428;
    public static final int async = 2131296436;
    public static final int auto = 2131296446;
    public static final int automatic = 2131296447;
    public static final int back_progress = 2131296471;
    /**
     * badge1 to badge4 are consecutive, 2131296479 through 2131296482, so badge1 + 3 gives badge4.
     * The next field, blocking, is 2131296512, so badge1 + 4 matches no field at all.
     */
    public static final int badge1 = 2131296479;
    public static final int badge2 = 2131296480;
    public static final int badge3 = 2131296481;
    public static final int badge4 = 2131296482;
    public static final int blocking = 2131296512;
    public static final int boosted_badge = 2131296524;
    public static final int boosted_badge_text = 2131296525;
    public static final int boosted_chat_requests = 2131296526;
    public static final int boosted_matches = 2131296527;
    public static final int boosted_time_indicator = 2131296528;
    public static final int boosted_views_indicator_text = 2131296529;
    public static final int bottom = 2131296537;
    public static final int browser_actions_header_text = 2131296553;
    public static final int browser_actions_menu_item_icon = 2131296554;
    public static final int browser_actions_menu_item_text = 2131296555;
    public static final int browser_actions_menu_items = 2131296556;
    public static final int browser_actions_menu_view = 2131296557;
    public static final int btn_close = 2131296580;
    public static final int buttonPanel = 2131296599;
    public static final int cancel_button = 2131296619;
    public static final int cancel_text_view = 2131296620;
    /**
     * Every field here is a constant variable, so each can serve as a case label in a switch.
     * Values rise strictly through the whole class, so no two fields share a number, and a switch
     * that lists several of them has no duplicate labels. A new field that reused an existing
     * number would make such a switch fail to compile.
     */
    public static final int center = 2131296629;
    public static final int chat_request_badge_text = 2131296666;
    public static final int chat_requests_indicator_text = 2131296667;
    public static final int checkbox = 2131296674;
    public static final int checked = 2131296675;
    public static final int chip = 2131296676;
    public static final int chip_group = 2131296677;
    public static final int chronometer = 2131296678;
    public static final int circular_progress_bar = 2131296679;
    public static final int circular_progress_layout = 2131296680;
    public static final int clear_text = 2131296686;
    public static final int clockwise = 2131296690;
    public static final int confirm_button = 2131296712;
    public static final int confirm_text_view = 2131296714;
    public static final int container = 2131296727;
    /**
     * content, contentLayout, contentPanel and content_holder sort in that order because L and P
     * come before the underscore in ASCII. Their values, 2131296730, 2131296731, 2131296732 and
     * 2131296735, follow the same order.
     */
    public static final int content = 2131296730;
    public static final int contentLayout = 2131296731;
    public static final int contentPanel = 2131296732;
    public static final int content_holder = 2131296735;
    /**
     * content_layout (2131296736) and contentLayout (2131296731) are separate fields with
     * different values, because Java names are case-sensitive and the underscore counts as a
     * character. Picking the wrong one still compiles but refers to a different number.
     */
    public static final int content_layout = 2131296736;
    public static final int coordinator = 2131296738;
    public static final int custom = 2131296759;
    public static final int customPanel = 2131296760;
    public static final int cut = 2131296762;
    public static final int data = 2131296773;
    public static final int date_picker_actions = 2131296776;
    public static final int decor_content_parent = 2131296778;
    public static final int default_activity_button = 2131296779;
    public static final int design_bottom_sheet = 2131296792;
    public static final int design_menu_item_action_area = 2131296793;
    public static final int design_menu_item_action_area_stub = 2131296794;
    public static final int design_menu_item_text = 2131296795;
    public static final int design_navigation_view = 2131296796;
    public static final int dialog_button = 2131296803;
    public static final int dropdown_menu = 2131296829;
    public static final int edit_query = 2131296843;
    public static final int end = 2131296862;
    public static final int expand_activities_button = 2131296873;
    public static final int expanded_menu = 2131296877;
    public static final int fade = 2131296899;
    public static final int fill = 2131296922;
    public static final int filled = 2131296925;
    public static final int filter_chip = 2131296930;
    public static final int fixed = 2131296942;
    public static final int follow = 2131296951;
    public static final int forever = 2131296957;
    public static final int fragment_container_view_tag = 2131296964;
    public static final int front_progress = 2131296982;
    public static final int ghost_view = 2131296988;
    public static final int ghost_view_holder = 2131296989;
    public static final int glide_custom_view_target_tag = 2131296998;
    public static final int gone = 2131297004;
    public static final int gridview = 2131297009;
    public static final int group_divider = 2131297010;
    public static final int grow_from_middle = 2131297012;
    public static final int hardware = 2131297021;
    public static final int hide = 2131297033;
    public static final int high = 2131297037;
    public static final int home = 2131297041;
    public static final int horizontal = 2131297043;
    public static final int icon = 2131297048;
    public static final int icon_group = 2131297051;
    public static final int image = 2131297056;
    public static final int imageViewGift = 2131297057;
    public static final int image_view = 2131297064;
    /**
     * img_1 through img_5 are consecutive at 2131297075 to 2131297079, and img_arrow follows at
     * 2131297080. Offsetting from img_1 therefore reaches img_5 at + 4, but img_1 + 5 lands on
     * img_arrow.
     */
    public static final int img_1 = 2131297075;
    public static final int img_2 = 2131297076;
    public static final int img_3 = 2131297077;
    public static final int img_4 = 2131297078;
    public static final int img_5 = 2131297079;
    public static final int img_arrow = 2131297080;
    public static final int img_medal_cut = 2131297088;
    public static final int img_profile = 2131297089;
    public static final int immediate = 2131297093;
    public static final int info = 2131297097;
    public static final int innerLayout = 2131297101;
    public static final int insetter_initial_state = 2131297113;
    public static final int invisible = 2131297135;
    public static final int italic = 2131297139;
    public static final int item_touch_helper_previous_elevation = 2131297141;
    public static final int key_item_stack_view = 2131297143;
    public static final int labeled = 2131297146;
    public static final int largeLabel = 2131297149;
    public static final int layoutGiftImage = 2131297158;
    public static final int left = 2131297207;
    /**
     * line1 and line3 are consecutive numbers, 2131297228 and 2131297229, and there is no line2
     * field, so a numeric suffix in a name says nothing about the neighbouring value. Likewise
     * text is 2131297994 while text2 is 2131297996.
     */
    public static final int line1 = 2131297228;
    public static final int line3 = 2131297229;
    public static final int listMode = 2131297231;
    public static final int list_item = 2131297233;
    public static final int lottie_layer_name = 2131297263;
    public static final int low = 2131297264;
    public static final int main_container = 2131297272;
    public static final int main_text = 2131297278;
    public static final int masked = 2131297289;
    public static final int matches_badge_text = 2131297302;
    public static final int max_progress = 2131297306;
    public static final int message = 2131297316;
    public static final int mini = 2131297336;
    public static final int month_grid = 2131297344;
    public static final int month_navigation_bar = 2131297345;
    public static final int month_navigation_fragment_toggle = 2131297346;
    public static final int month_navigation_next = 2131297347;
    public static final int month_navigation_previous = 2131297348;
    public static final int month_title = 2131297349;
    /**
     * The mtrl_ fields run without gaps from 2131297364 to mtrl_picker_title_text at 2131297383,
     * and multiply takes the next number, 2131297384. These runs come from sort order alone and
     * not from the name prefix.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131297364;
    public static final int mtrl_calendar_days_of_week = 2131297365;
    public static final int mtrl_calendar_frame = 2131297366;
    public static final int mtrl_calendar_main_pane = 2131297367;
    public static final int mtrl_calendar_months = 2131297368;
    public static final int mtrl_calendar_selection_frame = 2131297369;
    public static final int mtrl_calendar_text_input_frame = 2131297370;
    public static final int mtrl_calendar_year_selector_frame = 2131297371;
    public static final int mtrl_card_checked_layer_id = 2131297372;
    public static final int mtrl_child_content_container = 2131297373;
    public static final int mtrl_internal_children_alpha_tag = 2131297374;
    public static final int mtrl_picker_fullscreen = 2131297375;
    public static final int mtrl_picker_header = 2131297376;
    public static final int mtrl_picker_header_selection_text = 2131297377;
    public static final int mtrl_picker_header_title_and_selection = 2131297378;
    public static final int mtrl_picker_header_toggle = 2131297379;
    public static final int mtrl_picker_text_input_date = 2131297380;
    public static final int mtrl_picker_text_input_range_end = 2131297381;
    public static final int mtrl_picker_text_input_range_start = 2131297382;
    public static final int mtrl_picker_title_text = 2131297383;
    public static final int multiply = 2131297384;
    public static final int navigation_header_container = 2131297411;
    public static final int negativeOption = 2131297412;
    public static final int new_matches_indicator_text = 2131297417;
    public static final int nonRoundIcon = 2131297434;
    public static final int none = 2131297435;
    public static final int normal = 2131297436;
    public static final int notification_background = 2131297437;
    public static final int notification_main_column = 2131297438;
    public static final int notification_main_column_container = 2131297439;
    public static final int off = 2131297450;
    public static final int on = 2131297455;
    public static final int onTouch = 2131297458;
    public static final int one_touch_gif_indicator = 2131297461;
    public static final int one_touch_main = 2131297467;
    public static final int one_touch_progress = 2131297468;
    public static final int outline = 2131297484;
    public static final int packed = 2131297488;
    public static final int parallax = 2131297495;
    public static final int parent = 2131297496;
    public static final int parentPanel = 2131297498;
    public static final int parent_matrix = 2131297500;
    public static final int password_toggle = 2131297502;
    public static final int percent = 2131297505;
    public static final int pin = 2131297515;
    public static final int positiveOptionsLayout = 2131297534;
    public static final int progress = 2131297565;
    public static final int progress_circular = 2131297568;
    public static final int progress_horizontal = 2131297569;
    /**
     * Gaps can be wide: radio is 2131297589 and resource is 2131297746, so 156 numbers in between
     * are unused. The number of fields says nothing about the span of their values.
     */
    public static final int radio = 2131297589;
    public static final int resource = 2131297746;
    public static final int restart = 2131297751;
    public static final int reverse = 2131297752;
    public static final int right = 2131297757;
    public static final int right_icon = 2131297761;
    public static final int right_side = 2131297762;
    public static final int root_layout = 2131297771;
    public static final int rounded = 2131297774;
    public static final int save_non_transition_alpha = 2131297780;
    public static final int save_overlay_view = 2131297781;
    public static final int scale = 2131297784;
    public static final int screen = 2131297785;
    public static final int scrollIndicatorDown = 2131297787;
    public static final int scrollIndicatorUp = 2131297788;
    /**
     * scrollView (2131297789) and scrollview (2131297792) differ only in letter case, yet they are
     * distinct fields with distinct values. scrollable (2131297791) sorts between them because
     * uppercase V comes before lowercase a, which comes before lowercase v.
     */
    public static final int scrollView = 2131297789;
    public static final int scrollable = 2131297791;
    public static final int scrollview = 2131297792;
    public static final int search_badge = 2131297795;
    public static final int search_bar = 2131297796;
    public static final int search_button = 2131297797;
    public static final int search_close_btn = 2131297798;
    public static final int search_edit_frame = 2131297799;
    public static final int search_go_btn = 2131297800;
    public static final int search_mag_icon = 2131297802;
    public static final int search_plate = 2131297803;
    public static final int search_src_text = 2131297805;
    public static final int search_voice_btn = 2131297806;
    public static final int select_dialog_listview = 2131297824;
    public static final int selected = 2131297825;
    public static final int selection = 2131297828;
    public static final int selectionIndicator = 2131297829;
    public static final int separation_line = 2131297845;
    public static final int shortcut = 2131297848;
    public static final int shrink_to_middle = 2131297855;
    public static final int slide = 2131297869;
    public static final int smallLabel = 2131297878;
    public static final int smaller_text = 2131297880;
    public static final int snackbar_action = 2131297882;
    public static final int snackbar_text = 2131297883;
    public static final int software = 2131297886;
    public static final int spacer = 2131297887;
    public static final int split_action_bar = 2131297890;
    public static final int spread = 2131297891;
    public static final int spread_inside = 2131297892;
    public static final int src_atop = 2131297893;
    public static final int src_in = 2131297894;
    public static final int src_over = 2131297895;
    public static final int start = 2131297899;
    public static final int stretch = 2131297920;
    public static final int stub_photo_grid = 2131297922;
    public static final int submenuarrow = 2131297924;
    public static final int submit_area = 2131297926;
    public static final int tabMode = 2131297966;
    /**
     * The tag_ fields take the consecutive values 2131297972 to 2131297979, from
     * tag_accessibility_actions to tag_unhandled_key_listeners.
     */
    public static final int tag_accessibility_actions = 2131297972;
    public static final int tag_accessibility_clickable_spans = 2131297973;
    public static final int tag_accessibility_heading = 2131297974;
    public static final int tag_accessibility_pane_title = 2131297975;
    public static final int tag_screen_reader_focusable = 2131297976;
    public static final int tag_transition_group = 2131297977;
    public static final int tag_unhandled_key_event_manager = 2131297978;
    public static final int tag_unhandled_key_listeners = 2131297979;
    public static final int test_checkbox_android_button_tint = 2131297992;
    public static final int test_checkbox_app_button_tint = 2131297993;
    public static final int text = 2131297994;
    public static final int text2 = 2131297996;
    public static final int textLayout = 2131298000;
    public static final int textSpacerNoButtons = 2131298003;
    public static final int textSpacerNoTitle = 2131298004;
    public static final int textViewGiftName = 2131298009;
    public static final int textViewGiftPrice = 2131298010;
    public static final int text_input_end_icon = 2131298019;
    public static final int text_input_start_icon = 2131298020;
    public static final int text_message = 2131298021;
    public static final int text_negative_action = 2131298022;
    public static final int text_positive_action = 2131298023;
    public static final int text_title = 2131298026;
    public static final int text_view = 2131298027;
    public static final int textinput_counter = 2131298029;
    public static final int textinput_error = 2131298030;
    public static final int textinput_helper_text = 2131298031;
    public static final int time = 2131298043;
    public static final int time_indicator_text = 2131298046;
    public static final int title = 2131298052;
    public static final int titleDividerNoCustom = 2131298053;
    public static final int titleLayout = 2131298054;
    public static final int title_template = 2131298055;
    public static final int title_text_view = 2131298056;
    public static final int titledTextDivider = 2131298058;
    /**
     * tooltip_ fields run consecutively from 2131298095 to 2131298103, and top and topPanel
     * continue at 2131298104 and 2131298105. Deriving one of these values from another by an
     * offset would rely only on this sort-order adjacency.
     */
    public static final int tooltip_bottomframe = 2131298095;
    public static final int tooltip_contentholder = 2131298096;
    public static final int tooltip_contenttv = 2131298097;
    public static final int tooltip_message_text_view = 2131298098;
    public static final int tooltip_pointer_down = 2131298099;
    public static final int tooltip_pointer_up = 2131298100;
    public static final int tooltip_shadow = 2131298101;
    public static final int tooltip_title_text_view = 2131298102;
    public static final int tooltip_topframe = 2131298103;
    public static final int top = 2131298104;
    public static final int topPanel = 2131298105;
    public static final int touch_outside = 2131298115;
    public static final int transition_current_scene = 2131298116;
    public static final int transition_layout_save = 2131298117;
    public static final int transition_position = 2131298118;
    public static final int transition_scene_layoutid_cache = 2131298119;
    public static final int transition_transform = 2131298120;
    /**
     * tvText jumps to 2131298193 from transition_transform at 2131298120, another stretch of
     * unassigned numbers between neighbouring names.
     */
    public static final int tvText = 2131298193;
    public static final int tvTitle = 2131298194;
    public static final int tv_medal_name = 2131298222;
    public static final int tv_progress = 2131298231;
    public static final int txt_go_premium = 2131298255;
    public static final int txt_sub_text = 2131298272;
    public static final int txt_title = 2131298273;
    public static final int unchecked = 2131298281;
    public static final int uniform = 2131298283;
    public static final int unlabeled = 2131298285;
    public static final int up = 2131298292;
    public static final int vertical = 2131298307;
    public static final int view_offset_helper = 2131298326;
    /**
     * Every value is positive, so none equals 0 or -1, and a field value can never be confused
     * with either number used as a marker.
     */
    public static final int visible = 2131298330;
    public static final int visible_removing_fragment_view_tag = 2131298331;
    public static final int webview = 2131298340;
    public static final int wrap = 2131298349;
    /**
     * wrap_content holds the largest value in the class, 2131298350, which is still 16185297 below
     * Integer.MAX_VALUE (2147483647), so every value fits in an int without overflow.
     */
    public static final int wrap_content = 2131298350;

    /**
     * Private and empty: no code outside the class can create an instance, and nothing inside
     * creates one.
     */
    private R$id() {
    }
}
