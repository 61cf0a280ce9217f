/*
 * Holds named int constants in the same form as R$id: public static final fields with literal
 * values that are inlined into callers at compile time, listed in ASCII name order with rising
 * values.
 */
package com.solrolor.view;

/**
 * Its smallest value, 2131361792, is larger than the largest value in R$id (2131298350), so a
 * constant from here never equals one from there.
 */
public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131361792;
    /**
     * Values skip numbers: abc_config_activityShortDur is 2131361793, while the next field is
     * 2131361795.
     */
    public static final int abc_config_activityShortDur = 2131361793;
    public static final int app_bar_elevation_anim_duration = 2131361795;
    public static final int bottom_sheet_slide_duration = 2131361800;
    public static final int cancel_button_image_alpha = 2131361801;
    public static final int config_tooltipAnimTime = 2131361803;
    public static final int default_blur_radius = 2131361804;
    public static final int default_downsample_factor = 2131361806;
    public static final int design_snackbar_text_max_lines = 2131361811;
    public static final int design_tab_indicator_anim_duration_ms = 2131361812;
    public static final int fading_clock_default_alpha = 2131361813;
    public static final int graph_time_axis_interval = 2131361816;
    public static final int hide_password_duration = 2131361817;
    public static final int mtrl_badge_max_character_count = 2131361819;
    public static final int mtrl_btn_anim_delay_ms = 2131361820;
    public static final int mtrl_btn_anim_duration_ms = 2131361821;
    public static final int mtrl_calendar_header_orientation = 2131361822;
    public static final int mtrl_calendar_selection_text_lines = 2131361823;
    public static final int mtrl_calendar_year_selector_span = 2131361824;
    public static final int mtrl_card_anim_delay_ms = 2131361825;
    public static final int mtrl_card_anim_duration_ms = 2131361826;
    public static final int mtrl_chip_anim_duration = 2131361827;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131361828;
    public static final int radar_arc_angle = 2131361829;
    public static final int show_password_duration = 2131361830;
    public static final int status_bar_notification_info_maxnum = 2131361831;
    public static final int time_cowntdown_window = 2131361832;

    /**
     * Private and empty, so the class is used only through its static fields.
     */
    private R$integer() {
    }
}
