/*
 * Supplies compile-time integer constants, one per named entry, grouped into nested classes by
 * kind: animations, attributes, colours, dimensions, drawables, view ids, layouts, two status
 * entries, strings and styles. Every value in a nested class shares the high byte 0x7f and a
 * second byte owned by that class alone, while the low 16 bits number its entries from zero; this
 * is the package, type and entry layout Android resource ids use. Styleable ties part of the set
 * together: its int arrays list Attr values in ascending order, and its index fields give each
 * attribute's position in those arrays. Nothing here runs; readers only take the field values.
 */
package com.galmera.diditranslate;

/**
 * Holds only static members. Each int field is a constant variable, so every class that reads one
 * keeps its own copy of the number, and changing a value here reaches those readers only when they
 * are recompiled. The nested classes qualify names, so one simple name can appear in several of
 * them with unrelated values: clear is 0x7f0a005c in Id and 0x7f020013 in Drawable. Passing one
 * where the other is meant names a different entry of a different kind.
 */
public final class ResourceIds {
    
    /**
     * Fourteen entries, all of the form 0x7f04xxxx. The low words run from 0x0000 to 0x000d in
     * declaration order, so each field's position in this list equals its low word: s_out_to_top
     * is the seventh field and holds 0x0006. The values are written out literally, so inserting a
     * field changes no number, but it breaks that position rule. Giving a new field a value
     * already used here makes two names refer to one entry.
     */
    public static final class Anim {
        
        /**
         * Only the low word is zero here. The full value is 0x7f040000, or 2,130,968,576, because
         * the high bytes are set. So a zero test on the whole int never matches this entry or any
         * other in the file.
         */
        public static final int appeared = 0x7f040000;
        
        public static final int footer_disappeared = 0x7f040001;
        
        public static final int menu_dismiss = 0x7f040002;
        
        /**
         * The four s_ entries take 0x0003 to 0x0006. Both in_ entries come first and then both
         * out_ entries, so in_from_bottom (0x0003) and out_to_bottom (0x0005) are two apart, not
         * one.
         */
        public static final int s_in_from_bottom = 0x7f040003;
        
        public static final int s_in_from_top = 0x7f040004;
        
        public static final int s_out_to_bottom = 0x7f040005;
        
        public static final int s_out_to_top = 0x7f040006;
        
        /**
         * The last entry without a prefix, at 0x0007. Style.nemu_to_right (0x7f090015) ends in the
         * same two words but is a separate style entry, with a different second byte.
         */
        public static final int to_right = 0x7f040007;
        
        /**
         * From here the six umeng_socialize_ entries fill 0x0008 to 0x000d in pairs: fade in and
         * out (0x08, 0x09), shareboard in and out (0x0a, 0x0b), and slide in and out (0x0c, 0x0d).
         * In each pair the in entry is one below the out entry.
         */
        public static final int umeng_socialize_fade_in = 0x7f040008;

        public static final int umeng_socialize_fade_out = 0x7f040009;

        public static final int umeng_socialize_shareboard_animation_in = 0x7f04000a;

        public static final int umeng_socialize_shareboard_animation_out = 0x7f04000b;

        public static final int umeng_socialize_slide_in_from_bottom = 0x7f04000c;

        public static final int umeng_socialize_slide_out_from_bottom = 0x7f04000d;
    }
    
    /**
     * Twenty-one entries spanning 0x7f010000 to 0x7f010014. Declaration order is not numeric
     * order: title (0x0000) is declared after column (0x0001), and the ptr block is alphabetical,
     * so no value can be read from position. These are the numbers Styleable's arrays hold. Column
     * is board_column[0], title is ActionBar[0], and each ptr attribute appears once in
     * PullToRefresh. A value changed here must be changed there too, or the array keeps the old
     * number.
     */
    public static final class Attr {
        
        /**
         * Equals Styleable.board_column[0], and Styleable.board_column_column is 0, the position
         * of this value in that one-element array.
         */
        public static final int column = 0x7f010001;
        
        /**
         * Equals Styleable.ActionBar[0], found through Styleable.ActionBar_title (0). Id.title
         * (0x7f0a00ef) shares the simple name but not the value or the kind.
         */
        public static final int title = 0x7f010000;
        
        /**
         * Every ptr attribute follows the rule that its PullToRefresh index equals its low word
         * minus 2, since that array starts at 0x7f010002 and rises by one per element. Here the
         * low word is 0x12 (18), and 18 - 2 = 16, which is
         * Styleable.PullToRefresh_ptrAdapterViewBackground.
         */
        public static final int ptrAdapterViewBackground = 0x7f010012;
        
        /**
         * Low word 0x0e (14), so the index is 14 - 2 = 12, matching
         * Styleable.PullToRefresh_ptrAnimationStyle; PullToRefresh[12] is 0x7f01000e.
         */
        public static final int ptrAnimationStyle = 0x7f01000e;
        
        public static final int ptrDrawable = 0x7f010008;
        
        /**
         * The highest attribute value, 0x14 (20). Its index is 20 - 2 = 18, the last slot of the
         * 19-element PullToRefresh array and the value of
         * Styleable.PullToRefresh_ptrDrawableBottom.
         */
        public static final int ptrDrawableBottom = 0x7f010014;
        
        public static final int ptrDrawableEnd = 0x7f01000a;
        
        public static final int ptrDrawableStart = 0x7f010009;
        
        public static final int ptrDrawableTop = 0x7f010013;
        
        /**
         * Low word 3, so the index is 3 - 2 = 1. This is the second element of PullToRefresh,
         * directly after ptrRefreshableViewBackground, and
         * Styleable.PullToRefresh_ptrHeaderBackground is 1.
         */
        public static final int ptrHeaderBackground = 0x7f010003;
        
        public static final int ptrHeaderSubTextColor = 0x7f010005;
        
        public static final int ptrHeaderTextAppearance = 0x7f01000c;
        
        public static final int ptrHeaderTextColor = 0x7f010004;
        
        public static final int ptrListViewExtrasEnabled = 0x7f010010;
        
        /**
         * Low word 6, so the index is 6 - 2 = 4, giving Styleable.PullToRefresh_ptrMode = 4 and
         * PullToRefresh[4] = 0x7f010006. If only one of the three changes, the index read no
         * longer lines up with this attribute.
         */
        public static final int ptrMode = 0x7f010006;
        
        public static final int ptrOverScroll = 0x7f01000b;
        
        /**
         * The lowest ptr value, 0x02, so its index is 0. It opens the PullToRefresh array, and its
         * value fixes the minus-2 offset that every other ptr index follows.
         */
        public static final int ptrRefreshableViewBackground = 0x7f010002;
        
        public static final int ptrRotateDrawableWhilePulling = 0x7f010011;
        
        public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01000f;
        
        public static final int ptrShowIndicator = 0x7f010007;
        
        /**
         * Low word 0x0d (13), so the index is 13 - 2 = 11, matching
         * Styleable.PullToRefresh_ptrSubHeaderTextAppearance.
         */
        public static final int ptrSubHeaderTextAppearance = 0x7f01000d;
    }
    
    /**
     * Sixty entries, from 0x7f060000 (umeng_white) to 0x7f06003b (eva_choose), declared
     * alphabetically rather than numerically. Each value is a handle, not a packed colour. Read as
     * ARGB, white's 0x7f060015 would give alpha 0x7f, red 0x06, green 0x00 and blue 0x15, a
     * half-transparent near-black. So a field from here must never be passed where a colour int is
     * expected.
     */
    public static final class Color {
        
        /**
         * black (0x18) and black_1 (0x19) start a run of five consecutive values. half_black
         * (0x1a), d_half_black (0x1b) and l_half_black (0x1c) follow, though the alphabetical
         * order here scatters those five across the list.
         */
        public static final int black = 0x7f060018;
        
        public static final int black_1 = 0x7f060019;
        
        /**
         * Distinct from umeng_blue (0x7f060001). The two names share a colour word, but using one
         * in place of the other selects a different entry.
         */
        public static final int blue = 0x7f060021;
        
        public static final int cus_gray = 0x7f060011;
        
        public static final int cus_gray_less = 0x7f060010;
        
        /**
         * Not the same entry as transparent (0x7f060017). cus_transparent is 0x12 and sits in the
         * cus_ run with cus_gray_less (0x10) and cus_gray (0x11).
         */
        public static final int cus_transparent = 0x7f060012;
        
        public static final int d_half_black = 0x7f06001b;
        
        public static final int dark_gray_bac = 0x7f060033;
        
        public static final int eva_choose = 0x7f06003b;
        
        public static final int gray_bac = 0x7f060029;
        
        public static final int gray_line = 0x7f06002c;
        
        public static final int half_black = 0x7f06001a;
        
        public static final int l_half_black = 0x7f06001c;
        
        public static final int light_gray = 0x7f060024;
        
        public static final int light_hint_white = 0x7f060026;
        
        public static final int login_hint_white = 0x7f06001f;
        
        public static final int order_gray = 0x7f060034;
        
        public static final int order_text_gray = 0x7f060030;
        
        public static final int our_black = 0x7f060022;
        
        public static final int our_light_orange = 0x7f060031;
        
        public static final int our_orange = 0x7f060023;
        
        public static final int our_red = 0x7f060037;
        
        public static final int our_yellow = 0x7f06002f;
        
        public static final int regis_hint_color = 0x7f06002b;
        
        public static final int text_black_color = 0x7f06001d;
        
        public static final int text_dark_black_color = 0x7f060020;
        
        public static final int text_eva_gray_color = 0x7f06002e;
        
        public static final int text_gray_color = 0x7f060028;
        
        public static final int text_gray_light_color = 0x7f060032;
        
        public static final int text_light_gray_color = 0x7f06002d;
        
        public static final int text_light_white = 0x7f060025;
        
        public static final int title_gray_line = 0x7f06001e;
        
        public static final int trans_appo = 0x7f060038;
        
        public static final int trans_appo_order = 0x7f060039;
        
        public static final int trans_main_white = 0x7f060035;
        
        public static final int trans_mess = 0x7f06003a;
        
        public static final int transparent = 0x7f060017;
        
        /**
         * The sixteen umeng_ colours hold the lowest sixteen values, 0x0000 to 0x000f, even though
         * they are declared near the end of the list. umeng_white is 0x00, umeng_blue 0x01 and
         * this entry 0x02.
         */
        public static final int umeng_black = 0x7f060002;
        
        public static final int umeng_blue = 0x7f060001;
        
        public static final int umeng_socialize_color_group = 0x7f060004;
        
        public static final int umeng_socialize_comments_bg = 0x7f060003;
        
        /**
         * Style.umeng_socialize_divider (0x7f09000d) has the same simple name. The nested class
         * decides whether a colour or a style entry is meant.
         */
        public static final int umeng_socialize_divider = 0x7f060007;
        
        public static final int umeng_socialize_edit_bg = 0x7f06000e;
        
        public static final int umeng_socialize_grid_divider_line = 0x7f06000f;
        
        public static final int umeng_socialize_list_item_bgcolor = 0x7f060006;
        
        public static final int umeng_socialize_list_item_textcolor = 0x7f060005;
        
        public static final int umeng_socialize_text_friends_list = 0x7f06000a;
        
        public static final int umeng_socialize_text_share_content = 0x7f06000b;
        
        public static final int umeng_socialize_text_time = 0x7f060008;
        
        public static final int umeng_socialize_text_title = 0x7f060009;
        
        public static final int umeng_socialize_text_ucenter = 0x7f06000d;
        
        public static final int umeng_socialize_ucenter_bg = 0x7f06000c;
        
        public static final int umeng_white = 0x7f060000;
        
        public static final int user_choose_gray_text = 0x7f06002a;
        
        public static final int wheel_text_color = 0x7f060013;
        
        public static final int wheel_value_color = 0x7f060014;
        
        /**
         * white (0x15), white_70 (0x16), transparent (0x17) and black (0x18) are consecutive.
         * white_line (0x27) and trans_main_white (0x35) are unrelated values elsewhere in the
         * group.
         */
        public static final int white = 0x7f060015;
        
        public static final int white_70 = 0x7f060016;
        
        public static final int white_line = 0x7f060027;
        
        /**
         * yellow (0x36) and our_yellow (0x2f) are separate entries. Although yellow is declared
         * last, the group's highest value is eva_choose at 0x3b.
         */
        public static final int yellow = 0x7f060036;
    }
    
    /**
     * Twenty-two entries, 0x7f070000 to 0x7f070015. Each is a handle, not a size: used directly as
     * a pixel count, body_padding_medium would be 0x7f070000, or 2,131,165,184. Any size must come
     * from the entry the handle names.
     */
    public static final class Dimen {
        
        public static final int actionbar_height = 0x7f070009;
        
        public static final int actionbar_item_height = 0x7f07000a;
        
        public static final int actionbar_item_width = 0x7f07000b;
        
        public static final int alphabet_size = 0x7f07000c;
        
        /**
         * The zero entry is body_padding_medium (0x0000) and this one is 0x0001. For these two,
         * numeric order runs opposite to declaration order.
         */
        public static final int body_padding_large = 0x7f070001;
        
        public static final int body_padding_medium = 0x7f070000;
        
        public static final int header_footer_left_right_padding = 0x7f070012;
        
        public static final int header_footer_top_bottom_padding = 0x7f070013;
        
        public static final int indicator_corner_radius = 0x7f070010;
        
        public static final int indicator_internal_padding = 0x7f070011;
        
        public static final int indicator_right_padding = 0x7f07000f;
        
        public static final int speaker_image_padding = 0x7f070007;
        
        public static final int speaker_image_size = 0x7f070006;
        
        /**
         * star_height (0x14) and star_trans_height (0x15) are the two highest values in the group.
         */
        public static final int star_height = 0x7f070014;
        
        public static final int star_trans_height = 0x7f070015;
        
        /**
         * The four text_size_ entries rise in the order their names suggest: small 0x0002, medium
         * 0x0003, large 0x0004, xlarge 0x0005. That order belongs to the handles only and says
         * nothing about the sizes themselves.
         */
        public static final int text_size_large = 0x7f070004;
        
        public static final int text_size_medium = 0x7f070003;
        
        public static final int text_size_small = 0x7f070002;
        
        public static final int text_size_xlarge = 0x7f070005;
        
        /**
         * umeng_socialize_pad_window_height (0x0d) and _width (0x0e) sit between alphabet_size
         * (0x0c) and indicator_right_padding (0x0f). Each nested class numbers its own entries, so
         * these share no range with umeng_ entries elsewhere.
         */
        public static final int umeng_socialize_pad_window_height = 0x7f07000d;
        
        public static final int umeng_socialize_pad_window_width = 0x7f07000e;
        
        public static final int vendor_image_size = 0x7f070008;
    }
    
    /**
     * 173 entries, 0x7f020000 to 0x7f0200ac. Unlike Color and Id, declaration order here matches
     * numeric order: each field is one above the field before it, so its low word equals its
     * position from zero, and the last field, welcome_logo, is number 172 (0xac). Values are
     * written literally, so inserting a field renumbers nothing but breaks that rule.
     */
    public static final class Drawable {
        
        /**
         * The name is kept as it stands; it holds the group's zero entry, 0x7f020000.
         */
        public static final int aa = 0x7f020000;
        
        public static final int account_img = 0x7f020001;
        
        public static final int add_photo = 0x7f020002;
        
        public static final int album = 0x7f020003;
        
        public static final int appo_cus_choose = 0x7f020004;
        
        public static final int appo_cus_sex = 0x7f020005;
        
        public static final int appo_cus_time = 0x7f020006;
        
        public static final int appo_cus_type = 0x7f020007;
        
        public static final int appo_position = 0x7f020008;
        
        public static final int appo_time = 0x7f020009;
        
        public static final int appo_type = 0x7f02000a;
        
        public static final int arrow = 0x7f02000b;
        
        public static final int be_trans_bac = 0x7f02000c;
        
        public static final int be_trans_work = 0x7f02000d;
        
        public static final int black_back = 0x7f02000e;
        
        public static final int camara_change = 0x7f02000f;
        
        public static final int chat_recieve = 0x7f020010;
        
        public static final int checkbox_main = 0x7f020011;
        
        public static final int choose = 0x7f020012;
        
        /**
         * Id.clear (0x7f0a005c) has the same simple name. One names a drawable and the other a
         * view id, so they cannot be swapped.
         */
        public static final int clear = 0x7f020013;
        
        /**
         * Position 20, value 0x14, the only com_facebook_ entry in this group.
         */
        public static final int com_facebook_close = 0x7f020014;
        
        public static final int customer = 0x7f020015;
        
        public static final int dadadatu = 0x7f020016;
        
        public static final int datu = 0x7f020017;
        
        public static final int default_img = 0x7f020018;
        
        /**
         * default_ptr_flip (0x19) and default_ptr_rotate (0x1a) are adjacent. Id.flip (0x7f0a000b)
         * and Id.rotate (0x7f0a000c) form a separate adjacent pair in the Id group, so the two
         * pairs are not interchangeable.
         */
        public static final int default_ptr_flip = 0x7f020019;
        
        public static final int default_ptr_rotate = 0x7f02001a;
        
        public static final int didi_logo = 0x7f02001b;
        
        public static final int disnonect = 0x7f02001c;
        
        public static final int eva_gray_star = 0x7f02001d;
        
        public static final int eva_ratingbar = 0x7f02001e;
        
        /**
         * eva_gray_star (0x1d), eva_ratingbar (0x1e) and eva_star (0x1f) are consecutive.
         * trans_gray_star (0x71), trans_ratingbar (0x77) and trans_star (0x78) follow a similar
         * naming pattern but are not contiguous.
         */
        public static final int eva_star = 0x7f02001f;
        
        public static final int exp = 0x7f020020;
        
        public static final int help_beauty = 0x7f020021;
        
        /**
         * String.history_order (0x7f080187) shares this name, and Layout.activity_history_order
         * (0x7f03000e) is a third, separate entry.
         */
        public static final int history_order = 0x7f020022;
        
        public static final int ic_launcher = 0x7f020023;
        
        public static final int icon_take_photo = 0x7f020024;
        
        public static final int image_change = 0x7f020025;
        
        public static final int indicator_arrow = 0x7f020026;
        
        public static final int indicator_bg_bottom = 0x7f020027;
        
        public static final int indicator_bg_top = 0x7f020028;
        
        public static final int info_icon_1 = 0x7f020029;
        
        public static final int lanch_logo = 0x7f02002a;
        
        public static final int login_bac = 0x7f02002b;
        
        public static final int login_choose = 0x7f02002c;
        
        public static final int login_logo = 0x7f02002d;
        
        public static final int login_pass = 0x7f02002e;
        
        public static final int login_phone = 0x7f02002f;
        
        public static final int logo = 0x7f020030;
        
        /**
         * Layout.main_menu (0x7f030044) shares the name, so the qualifier picks between the
         * picture (0x7f020031) and the layout.
         */
        public static final int main_menu = 0x7f020031;
        
        public static final int main_not_pay = 0x7f020032;
        
        public static final int main_online = 0x7f020033;
        
        public static final int main_order_recieved = 0x7f020034;
        
        public static final int main_trans_down = 0x7f020035;
        
        public static final int main_trans_each = 0x7f020036;
        
        public static final int main_trans_line = 0x7f020037;
        
        public static final int main_trans_online = 0x7f020038;
        
        public static final int main_trans_type = 0x7f020039;
        
        public static final int main_trans_type_pos = 0x7f02003a;
        
        public static final int main_trans_up = 0x7f02003b;
        
        public static final int main_trans_voice = 0x7f02003c;
        
        /**
         * menu_1 to menu_5 hold 0x3d to 0x41. String.menu_1 to menu_5 hold 0x7f080150 to
         * 0x7f080154 under the same five names, and only the qualifying class separates them.
         */
        public static final int menu_1 = 0x7f02003d;
        
        public static final int menu_2 = 0x7f02003e;
        
        public static final int menu_3 = 0x7f02003f;
        
        public static final int menu_4 = 0x7f020040;
        
        public static final int menu_5 = 0x7f020041;
        
        /**
         * String.my_account (0x7f080180) has the same simple name. The two values differ in the
         * second byte, 0x02 against 0x08.
         */
        public static final int my_account = 0x7f020042;
        
        public static final int my_location = 0x7f020043;
        
        public static final int pay_ali = 0x7f020044;
        
        public static final int pay_choose = 0x7f020045;
        
        public static final int pay_not_choose = 0x7f020046;
        
        public static final int pay_paypal = 0x7f020047;
        
        public static final int pay_weixin = 0x7f020048;
        
        public static final int phone_img = 0x7f020049;
        
        public static final int progressbar_bg = 0x7f02004a;
        
        public static final int qcode = 0x7f02004b;
        
        /**
         * The rec_ entries form one block of 32 values, 0x4c to 0x6b, in declaration order;
         * rec_yellow_3dp closes the block at 0x6b.
         */
        public static final int rec_appo_gray_line_3dp = 0x7f02004c;
        
        public static final int rec_black_12dp = 0x7f02004d;
        
        public static final int rec_black_18dp = 0x7f02004e;
        
        public static final int rec_d_half_black_8dp = 0x7f02004f;
        
        public static final int rec_dark_gray_5dp = 0x7f020050;
        
        public static final int rec_eva_choose_5dp = 0x7f020051;
        
        public static final int rec_eva_gray_5dp_line = 0x7f020052;
        
        public static final int rec_gaybac_5dp_line = 0x7f020053;
        
        public static final int rec_gray_5dp = 0x7f020054;
        
        public static final int rec_gray_5dp_line = 0x7f020055;
        
        public static final int rec_gray_white_5dp_line = 0x7f020056;
        
        public static final int rec_halfblack_8dp = 0x7f020057;
        
        public static final int rec_lhblack_22dp = 0x7f020058;
        
        public static final int rec_light_gray_6dp = 0x7f020059;
        
        public static final int rec_light_orange_5dp_line = 0x7f02005a;
        
        public static final int rec_orange_3dp = 0x7f02005b;
        
        public static final int rec_order_gray_15dp_line = 0x7f02005c;
        
        public static final int rec_our_black_22dp = 0x7f02005d;
        
        public static final int rec_our_orange_12dp = 0x7f02005e;
        
        public static final int rec_our_orange_5dp = 0x7f02005f;
        
        public static final int rec_our_orange_5dp_line = 0x7f020060;
        
        public static final int rec_our_orange_6dp = 0x7f020061;
        
        public static final int rec_ourblack_5dp = 0x7f020062;
        
        public static final int rec_ourblack_5dp_line = 0x7f020063;
        
        public static final int rec_text_gray_line = 0x7f020064;
        
        public static final int rec_trans_appo_3dp_line = 0x7f020065;
        
        public static final int rec_trans_mess_bottom_8dp = 0x7f020066;
        
        public static final int rec_trans_mess_top_8dp = 0x7f020067;
        
        public static final int rec_wheel = 0x7f020068;
        
        public static final int rec_white_8dp = 0x7f020069;
        
        public static final int rec_white_line_22dp = 0x7f02006a;
        
        public static final int rec_yellow_3dp = 0x7f02006b;
        
        public static final int shouquan = 0x7f02006c;
        
        public static final int to_next = 0x7f02006d;
        
        public static final int trans = 0x7f02006e;
        
        public static final int trans_didi_logo = 0x7f02006f;
        
        public static final int trans_each = 0x7f020070;
        
        public static final int trans_gray_star = 0x7f020071;
        
        public static final int trans_location = 0x7f020072;
        
        public static final int trans_main_bac = 0x7f020073;
        
        public static final int trans_mess_delete = 0x7f020074;
        
        public static final int trans_offline = 0x7f020075;
        
        public static final int trans_online = 0x7f020076;
        
        public static final int trans_ratingbar = 0x7f020077;
        
        public static final int trans_star = 0x7f020078;
        
        public static final int translater = 0x7f020079;
        
        /**
         * The umeng entries run from here to umeng_socialize_ynote: 47 consecutive values, 0x7a to
         * 0xa8.
         */
        public static final int umeng = 0x7f02007a;
        
        public static final int umeng_app_icon = 0x7f02007b;
        
        public static final int umeng_share_solid_icon = 0x7f02007c;
        
        public static final int umeng_socialize_alipay = 0x7f02007d;
        
        public static final int umeng_socialize_douban = 0x7f02007e;
        
        public static final int umeng_socialize_evernote = 0x7f02007f;
        
        public static final int umeng_socialize_facebook = 0x7f020080;
        
        public static final int umeng_socialize_fav = 0x7f020081;
        
        public static final int umeng_socialize_flickr = 0x7f020082;
        
        public static final int umeng_socialize_foursquare = 0x7f020083;
        
        public static final int umeng_socialize_gmail = 0x7f020084;
        
        public static final int umeng_socialize_google = 0x7f020085;
        
        public static final int umeng_socialize_instagram = 0x7f020086;
        
        public static final int umeng_socialize_kakao = 0x7f020087;
        
        public static final int umeng_socialize_laiwang = 0x7f020088;
        
        public static final int umeng_socialize_laiwang_dynamic = 0x7f020089;
        
        public static final int umeng_socialize_line = 0x7f02008a;
        
        public static final int umeng_socialize_linkedin = 0x7f02008b;
        
        public static final int umeng_socialize_more = 0x7f02008c;
        
        public static final int umeng_socialize_pinterest = 0x7f02008d;
        
        public static final int umeng_socialize_pocket = 0x7f02008e;
        
        public static final int umeng_socialize_qq = 0x7f02008f;
        
        public static final int umeng_socialize_qzone = 0x7f020090;
        
        public static final int umeng_socialize_renren = 0x7f020091;
        
        public static final int umeng_socialize_share_music = 0x7f020092;
        
        public static final int umeng_socialize_share_pic = 0x7f020093;
        
        public static final int umeng_socialize_share_video = 0x7f020094;
        
        public static final int umeng_socialize_shareboard_item_background = 0x7f020095;
        
        public static final int umeng_socialize_sina = 0x7f020096;
        
        public static final int umeng_socialize_sms = 0x7f020097;
        
        /**
         * title_back_bt, _normal and _selected hold 0x98, 0x99 and 0x9a, and the three
         * title_right_bt entries continue at 0x9b to 0x9d.
         */
        public static final int umeng_socialize_title_back_bt = 0x7f020098;
        
        public static final int umeng_socialize_title_back_bt_normal = 0x7f020099;
        
        public static final int umeng_socialize_title_back_bt_selected = 0x7f02009a;
        
        public static final int umeng_socialize_title_right_bt = 0x7f02009b;
        
        public static final int umeng_socialize_title_right_bt_normal = 0x7f02009c;
        
        public static final int umeng_socialize_title_right_bt_selected = 0x7f02009d;
        
        public static final int umeng_socialize_tumblr = 0x7f02009e;
        
        public static final int umeng_socialize_twitter = 0x7f02009f;
        
        public static final int umeng_socialize_tx = 0x7f0200a0;
        
        public static final int umeng_socialize_wechat = 0x7f0200a1;
        
        public static final int umeng_socialize_whatsapp = 0x7f0200a2;
        
        public static final int umeng_socialize_window_shadow_pad = 0x7f0200a3;
        
        public static final int umeng_socialize_wxcircle = 0x7f0200a4;
        
        public static final int umeng_socialize_x_button = 0x7f0200a5;
        
        public static final int umeng_socialize_yixin = 0x7f0200a6;
        
        public static final int umeng_socialize_yixin_circle = 0x7f0200a7;
        
        public static final int umeng_socialize_ynote = 0x7f0200a8;
        
        public static final int voice_on = 0x7f0200a9;
        
        public static final int voice_to_big = 0x7f0200aa;
        
        public static final int voice_video_bac = 0x7f0200ab;
        
        /**
         * The last and highest drawable, 0xac. A new entry takes the next free low word, 0xad,
         * only if it is written with that value.
         */
        public static final int welcome_logo = 0x7f0200ac;
    }
    
    /**
     * 328 entries, 0x7f0a0000 to 0x7f0a0147, declared roughly alphabetically, so declaration order
     * and numeric order do not agree. Several names differ from one another only by an underscore,
     * a letter case or one letter, and each is a distinct value. Pick the field by its exact name;
     * a near name compiles and quietly selects another entry.
     */
    public static final class Id {
        
        public static final int adapter_image = 0x7f0a00da;
        
        /**
         * Each app_auth_ id pairs with a delete id exactly 0x0b (11) higher. sina is 0x00ac and
         * app_del_auth_sina is 0x00b7, line is 0x00b6 and this one is 0x00c1. The pairing holds
         * for all eleven pairs here, even though the delete names use two patterns. Nothing
         * enforces it, so look each id up by name rather than adding 11.
         */
        public static final int app_auth_LINE_del = 0x7f0a00c1;
        
        public static final int app_auth_douban = 0x7f0a00ae;
        
        public static final int app_auth_facebook = 0x7f0a00b1;
        
        public static final int app_auth_kakao = 0x7f0a00b5;
        
        public static final int app_auth_kakao_del = 0x7f0a00c0;
        
        public static final int app_auth_line = 0x7f0a00b6;
        
        public static final int app_auth_linkedin = 0x7f0a00b4;
        
        public static final int app_auth_linkedin_del = 0x7f0a00bf;
        
        public static final int app_auth_qq = 0x7f0a00b0;
        
        public static final int app_auth_renren = 0x7f0a00ad;
        
        public static final int app_auth_sina = 0x7f0a00ac;
        
        public static final int app_auth_tencent = 0x7f0a00b3;
        
        public static final int app_auth_twitter = 0x7f0a00b2;
        
        public static final int app_auth_weixin = 0x7f0a00af;
        
        public static final int app_del_auth_douban = 0x7f0a00b9;
        
        public static final int app_del_auth_facebook = 0x7f0a00bc;
        
        public static final int app_del_auth_qq = 0x7f0a00bb;
        
        public static final int app_del_auth_renren = 0x7f0a00b8;
        
        public static final int app_del_auth_sina = 0x7f0a00b7;
        
        public static final int app_del_auth_tencent = 0x7f0a00be;
        
        public static final int app_del_auth_twitter = 0x7f0a00bd;
        
        public static final int app_del_auth_weixin = 0x7f0a00ba;
        
        /**
         * back (0x124), image_back (0x125), text_back (0x126), text_title (0x127) and progress_bar
         * (0x128) are consecutive. So are function (0x145), image_function (0x146) and
         * text_function (0x147), which holds the group's highest value.
         */
        public static final int back = 0x7f0a0124;
        
        public static final int bmapView = 0x7f0a0097;
        
        /**
         * both (0x04), disabled (0x05), manualOnly (0x06) and the four pull entries (0x07 to 0x0a)
         * form one run of seven values. flip (0x0b) and rotate (0x0c) follow directly.
         */
        public static final int both = 0x7f0a0004;
        
        public static final int bottom_view = 0x7f0a00a1;
        
        /**
         * bottom_view (0x0a1) and this name differ by one letter and are separate ids, 0x11 apart.
         */
        public static final int bottome_view = 0x7f0a0090;
        
        public static final int buttongroup = 0x7f0a00d0;
        
        public static final int c_time = 0x7f0a00a9;
        
        public static final int cancle = 0x7f0a00ea;
        
        public static final int checkBox_link_editor = 0x7f0a00d7;
        
        public static final int checkBox_text_editor = 0x7f0a00cf;
        
        public static final int checkBox_title_editor = 0x7f0a00d8;
        
        /**
         * Drawable.clear (0x7f020013) shares this name. Only the Id version belongs in a view
         * lookup.
         */
        public static final int clear = 0x7f0a005c;
        
        public static final int click_trans = 0x7f0a0099;
        
        public static final int com_facebook_fragment_container = 0x7f0a00e6;
        
        public static final int com_facebook_login_activity_progress_bar = 0x7f0a00e7;
        
        public static final int content = 0x7f0a0118;
        
        public static final int date = 0x7f0a0115;
        
        public static final int delete = 0x7f0a010b;
        
        public static final int disabled = 0x7f0a0005;
        
        public static final int disconcet = 0x7f0a00a3;
        
        public static final int e_address = 0x7f0a0025;
        
        public static final int e_ali_account = 0x7f0a0039;
        
        public static final int e_ali_name = 0x7f0a0038;
        
        public static final int e_confirm_pass = 0x7f0a003d;
        
        public static final int e_eva = 0x7f0a0054;
        
        public static final int e_id_num = 0x7f0a0049;
        
        public static final int e_name = 0x7f0a003f;
        
        public static final int e_new_pass = 0x7f0a0071;
        
        public static final int e_notes = 0x7f0a0026;
        
        public static final int e_old_pass = 0x7f0a0070;
        
        public static final int e_pass = 0x7f0a002d;
        
        public static final int e_paypal = 0x7f0a0036;
        
        public static final int e_pet = 0x7f0a0073;
        
        public static final int e_phone = 0x7f0a002a;
        
        public static final int e_verify = 0x7f0a002c;
        
        public static final int e_verify_code = 0x7f0a003c;
        
        /**
         * male is 0x1d and female 0x1e. t_male (0x40) and t_female (0x41) are a separate pair, and
         * String.male (0x133) and String.female (0x134) are text entries with the same names.
         */
        public static final int female = 0x7f0a001e;
        
        public static final int emojibutton = 0x7f0a00d5;
        
        public static final int fl_inner = 0x7f0a0120;
        
        public static final int facebookinfo = 0x7f0a00e1;
        
        public static final int filebutton = 0x7f0a00d6;
        
        public static final int flip = 0x7f0a000b;
        
        public static final int forget_pass = 0x7f0a0065;
        
        public static final int function = 0x7f0a0145;
        
        public static final int getfriend = 0x7f0a00e5;
        
        public static final int gird_eva = 0x7f0a0053;
        
        public static final int gridview = 0x7f0a0000;
        
        /**
         * head_contentLayout (0x10e), head_arrowImageView (0x10f), head_progressBar (0x110),
         * head_tipsTextView (0x111) and head_lastUpdatedTextView (0x112) are consecutive.
         * head_image (0x78) and head_img (0x9c) are unrelated to that run.
         */
        public static final int head_arrowImageView = 0x7f0a010f;
        
        public static final int head_contentLayout = 0x7f0a010e;
        
        public static final int head_image = 0x7f0a0078;
        
        public static final int head_img = 0x7f0a009c;
        
        public static final int head_lastUpdatedTextView = 0x7f0a0112;
        
        public static final int head_progressBar = 0x7f0a0110;
        
        public static final int head_tipsTextView = 0x7f0a0111;
        
        /**
         * Each of these pairs places the view_ id one below the i_ id: view_ali 0x2f and i_ali
         * 0x30, view_weixin 0x31 and i_weixin 0x32, view_paypal 0x33 and i_paypal 0x34.
         */
        public static final int i_ali = 0x7f0a0030;
        
        public static final int i_customer = 0x7f0a005e;
        
        public static final int i_find_translater = 0x7f0a0094;
        
        public static final int i_paypal = 0x7f0a0034;
        
        public static final int i_status = 0x7f0a008f;
        
        /**
         * view_trans1 (0x12), i_trans_1 (0x13) and t_trans_1 (0x14) are consecutive, followed by
         * view_trans2 (0x15), i_trans_2 (0x16) and t_trans_2 (0x17). t_trans1 and view_trans_1,
         * without or with the extra underscore, are different ids.
         */
        public static final int i_trans_1 = 0x7f0a0013;
        
        public static final int i_trans_2 = 0x7f0a0016;
        
        public static final int i_translater = 0x7f0a0061;
        
        public static final int i_weixin = 0x7f0a0032;
        
        public static final int idcard = 0x7f0a0047;
        
        public static final int image = 0x7f0a004b;
        
        public static final int image_back = 0x7f0a0125;
        
        public static final int image_function = 0x7f0a0146;
        
        public static final int image_left = 0x7f0a0093;
        
        public static final int image_main = 0x7f0a008a;
        
        public static final int imagebutton = 0x7f0a00d1;
        
        public static final int kakaoinfo = 0x7f0a00e3;
        
        public static final int line = 0x7f0a0098;
        
        public static final int lineinfo = 0x7f0a00e4;
        
        public static final int linkinfo = 0x7f0a00e2;
        
        /**
         * list (0xca), listview (0x0d), listview_all (0x6f), listview_hot (0x6e) and listview_mess
         * (0x91) are five separate ids with no shared range.
         */
        public static final int list = 0x7f0a00ca;
        
        public static final int listview = 0x7f0a000d;
        
        public static final int listview_all = 0x7f0a006f;
        
        public static final int listview_hot = 0x7f0a006e;
        
        public static final int listview_mess = 0x7f0a0091;
        
        public static final int load_more = 0x7f0a010d;
        
        public static final int login = 0x7f0a0063;
        
        public static final int male = 0x7f0a001d;
        
        public static final int manualOnly = 0x7f0a0006;
        
        public static final int menu = 0x7f0a0086;
        
        public static final int mess = 0x7f0a011f;
        
        public static final int millde_disconcet = 0x7f0a00a5;
        
        public static final int musicbutton = 0x7f0a00d2;
        
        public static final int name = 0x7f0a00db;
        
        public static final int no_data = 0x7f0a000f;
        
        public static final int nonebutton = 0x7f0a00d4;
        
        public static final int not_exa_listview = 0x7f0a005b;
        
        public static final int not_limit = 0x7f0a001c;
        
        public static final int ok = 0x7f0a00eb;
        
        public static final int parent = 0x7f0a00c9;
        
        public static final int passport = 0x7f0a0048;
        
        public static final int progress_bar = 0x7f0a0128;
        
        public static final int progress_bar_parent = 0x7f0a012d;
        
        public static final int pullDownFromTop = 0x7f0a0007;
        
        public static final int pullFromEnd = 0x7f0a0008;
        
        public static final int pullFromStart = 0x7f0a0009;
        
        public static final int pullUpFromBottom = 0x7f0a000a;
        
        /**
         * fl_inner (0x120) and pull_to_refresh_image, _text and _sub_text (0x121 to 0x123) are
         * consecutive. pull_to_refresh_progress sits apart at 0x10c.
         */
        public static final int pull_to_refresh_image = 0x7f0a0121;
        
        public static final int pull_to_refresh_progress = 0x7f0a010c;
        
        public static final int pull_to_refresh_sub_text = 0x7f0a0123;
        
        public static final int pull_to_refresh_text = 0x7f0a0122;
        
        public static final int qqinfo = 0x7f0a00df;
        
        public static final int r_video = 0x7f0a0019;
        
        public static final int r_voice = 0x7f0a001a;
        
        public static final int ratingbar = 0x7f0a0051;
        
        public static final int register = 0x7f0a0064;
        
        public static final int rotate = 0x7f0a000c;
        
        /**
         * s_surface_1 and s_surface_2 are adjacent, at 0x9e and 0x9f.
         */
        public static final int s_surface_1 = 0x7f0a009e;
        
        public static final int s_surface_2 = 0x7f0a009f;
        
        public static final int scrollview = 0x7f0a0002;
        
        public static final int seek_bar = 0x7f0a009b;
        
        public static final int share_button = 0x7f0a00d9;
        
        public static final int share_menu = 0x7f0a00dc;
        
        public static final int share_menu_custom = 0x7f0a00dd;
        
        public static final int sinainfo = 0x7f0a00de;
        
        public static final int swipe = 0x7f0a0088;
        
        public static final int t_add = 0x7f0a0057;
        
        public static final int t_address = 0x7f0a00fc;
        
        public static final int t_agree = 0x7f0a0050;
        
        public static final int t_appo_square = 0x7f0a0085;
        
        public static final int t_appoing = 0x7f0a0100;
        
        public static final int t_appoing_time = 0x7f0a0101;
        
        public static final int t_appointment = 0x7f0a004e;
        
        public static final int t_bind_acc = 0x7f0a0083;
        
        public static final int t_cancle = 0x7f0a0117;
        
        public static final int t_city = 0x7f0a0024;
        
        public static final int t_code = 0x7f0a0105;
        
        public static final int t_complete = 0x7f0a003e;
        
        public static final int t_confirm = 0x7f0a0076;
        
        public static final int t_content = 0x7f0a00f9;
        
        public static final int t_country = 0x7f0a0020;
        
        public static final int t_customer = 0x7f0a005f;
        
        public static final int t_date = 0x7f0a0011;
        
        public static final int t_delete = 0x7f0a00f8;
        
        public static final int t_desc = 0x7f0a00ab;
        
        public static final int t_detail = 0x7f0a006b;
        
        public static final int t_eva = 0x7f0a0055;
        
        public static final int t_eva_explain = 0x7f0a0052;
        
        public static final int t_female = 0x7f0a0041;
        
        public static final int t_find = 0x7f0a0095;
        
        public static final int t_get_code = 0x7f0a002b;
        
        public static final int t_get_order = 0x7f0a0109;
        
        public static final int t_give_up = 0x7f0a011b;
        
        public static final int t_gopay = 0x7f0a011d;
        
        public static final int t_know = 0x7f0a0119;
        
        public static final int t_login = 0x7f0a004f;
        
        public static final int t_male = 0x7f0a0040;
        
        public static final int t_money = 0x7f0a0081;
        
        public static final int t_name = 0x7f0a008b;
        
        public static final int t_next = 0x7f0a003a;
        
        public static final int t_night_fee = 0x7f0a006c;
        
        public static final int t_no = 0x7f0a00ee;
        
        public static final int t_not_exa = 0x7f0a005a;
        
        public static final int t_notes = 0x7f0a0108;
        
        public static final int t_online = 0x7f0a009a;
        
        public static final int t_order_count = 0x7f0a0069;
        
        public static final int t_order_num = 0x7f0a008d;
        
        public static final int t_order_price = 0x7f0a006a;
        
        public static final int t_other = 0x7f0a0104;
        
        public static final int t_other_price = 0x7f0a0102;
        
        public static final int t_pay_now = 0x7f0a006d;
        
        public static final int t_pet_name = 0x7f0a0067;
        
        public static final int t_phone = 0x7f0a003b;
        
        public static final int t_place = 0x7f0a00fb;
        
        public static final int t_place_code = 0x7f0a0029;
        
        public static final int t_province = 0x7f0a0022;
        
        public static final int t_qualification = 0x7f0a0043;
        
        public static final int t_reget = 0x7f0a004d;
        
        public static final int t_register = 0x7f0a002e;
        
        public static final int t_reset = 0x7f0a0072;
        
        public static final int t_right = 0x7f0a00a8;
        
        /**
         * t_satrt (0x107) and t_start (0x027) are separate fields. The names are used as they
         * stand, and either one compiles.
         */
        public static final int t_satrt = 0x7f0a0107;
        
        public static final int t_see = 0x7f0a0114;
        
        public static final int t_send_verify = 0x7f0a0075;
        
        public static final int t_show = 0x7f0a00a0;
        
        public static final int t_skill = 0x7f0a0068;
        
        public static final int t_start = 0x7f0a0027;
        
        public static final int t_status = 0x7f0a008c;
        
        public static final int t_sub_title = 0x7f0a0058;
        
        public static final int t_surplus_money = 0x7f0a000e;
        
        public static final int t_time = 0x7f0a0106;
        
        public static final int t_time_all = 0x7f0a00fa;
        
        public static final int t_title = 0x7f0a010a;
        
        public static final int t_to_exa = 0x7f0a00f7;
        
        public static final int t_to_tset = 0x7f0a011a;
        
        public static final int t_total_price = 0x7f0a0103;
        
        /**
         * t_trans1 (0x7d) and t_trans2 (0x7e) differ from t_trans_1 (0x14) and t_trans_2 (0x17)
         * only by the underscore before the digit.
         */
        public static final int t_trans1 = 0x7f0a007d;
        
        public static final int t_trans2 = 0x7f0a007e;
        
        public static final int t_trans_1 = 0x7f0a0014;
        
        public static final int t_trans_2 = 0x7f0a0017;
        
        public static final int t_trans_name = 0x7f0a00fe;
        
        public static final int t_translater = 0x7f0a0062;
        
        public static final int t_upload = 0x7f0a004c;
        
        public static final int t_user = 0x7f0a00ec;
        
        public static final int t_wait = 0x7f0a00e9;
        
        /**
         * t_xueli1 to t_xueli5 hold 0xf2 to 0xf6 in order. String.xueli_1 to xueli_5 are a
         * separate run, 0x7f080215 to 0x7f080219.
         */
        public static final int t_xueli1 = 0x7f0a00f2;
        
        public static final int t_xueli2 = 0x7f0a00f3;
        
        public static final int t_xueli3 = 0x7f0a00f4;
        
        public static final int t_xueli4 = 0x7f0a00f5;
        
        public static final int t_xueli5 = 0x7f0a00f6;
        
        public static final int t_yes = 0x7f0a00ed;
        
        public static final int text_back = 0x7f0a0126;
        
        public static final int text_function = 0x7f0a0147;
        
        public static final int text_name = 0x7f0a00aa;
        
        public static final int text_title = 0x7f0a0127;
        
        public static final int time = 0x7f0a0116;
        
        public static final int title = 0x7f0a00ef;
        
        public static final int title_line = 0x7f0a0096;
        
        public static final int title_view = 0x7f0a0074;
        
        public static final int umeng_alipay = 0x7f0a00c7;
        
        public static final int umeng_auth = 0x7f0a00cd;
        
        public static final int umeng_getinfo = 0x7f0a00ce;
        
        public static final int umeng_permission = 0x7f0a00c8;
        
        public static final int umeng_redirecturl = 0x7f0a00c4;
        
        public static final int umeng_selfcheck = 0x7f0a00cb;
        
        public static final int umeng_share = 0x7f0a00cc;
        
        public static final int umeng_sign = 0x7f0a00c3;
        
        public static final int umeng_sina = 0x7f0a00c6;
        
        /**
         * umeng_socialize_titlebar (0x129), follow (0x12a) and follow_check (0x12b) begin a run.
         * After webView (0x12c) and progress_bar_parent (0x12d), it continues with share_root at
         * 0x12e.
         */
        public static final int umeng_socialize_follow = 0x7f0a012a;
        
        public static final int umeng_socialize_follow_check = 0x7f0a012b;
        
        public static final int umeng_socialize_follow_layout = 0x7f0a0131;
        
        public static final int umeng_socialize_location_ic = 0x7f0a0133;
        
        public static final int umeng_socialize_location_progressbar = 0x7f0a0134;
        
        public static final int umeng_socialize_share_at = 0x7f0a0135;
        
        public static final int umeng_socialize_share_bottom_area = 0x7f0a0130;
        
        public static final int umeng_socialize_share_edittext = 0x7f0a013a;
        
        public static final int umeng_socialize_share_image = 0x7f0a0136;
        
        public static final int umeng_socialize_share_location = 0x7f0a0132;
        
        public static final int umeng_socialize_share_previewImg = 0x7f0a0137;
        
        public static final int umeng_socialize_share_previewImg_progressbar = 0x7f0a0139;
        
        public static final int umeng_socialize_share_previewImg_remove = 0x7f0a0138;
        
        public static final int umeng_socialize_share_root = 0x7f0a012e;
        
        public static final int umeng_socialize_share_titlebar = 0x7f0a012f;
        
        public static final int umeng_socialize_share_word_num = 0x7f0a013b;
        
        public static final int umeng_socialize_shareboard_image = 0x7f0a013c;
        
        public static final int umeng_socialize_shareboard_pltform_name = 0x7f0a013d;
        
        /**
         * The title bar ids run leftBt 0x13e, middleTv 0x13f and middle_tab 0x140, then
         * middle_left 0x141 and middle_right 0x142, then rightBt 0x143 and rightBt_progress 0x144.
         */
        public static final int umeng_socialize_title_bar_leftBt = 0x7f0a013e;
        
        public static final int umeng_socialize_title_bar_middleTv = 0x7f0a013f;
        
        public static final int umeng_socialize_title_bar_middle_tab = 0x7f0a0140;
        
        public static final int umeng_socialize_title_bar_rightBt = 0x7f0a0143;
        
        public static final int umeng_socialize_title_bar_rightBt_progress = 0x7f0a0144;
        
        public static final int umeng_socialize_title_middle_left = 0x7f0a0141;
        
        public static final int umeng_socialize_title_middle_right = 0x7f0a0142;
        
        public static final int umeng_socialize_titlebar = 0x7f0a0129;
        
        public static final int umeng_text = 0x7f0a00c2;
        
        public static final int umeng_wx = 0x7f0a00c5;
        
        /**
         * v_customer (0x5d), i_customer (0x5e) and t_customer (0x5f) are consecutive, and so are
         * v_translater (0x60), i_translater (0x61) and t_translater (0x62).
         */
        public static final int v_customer = 0x7f0a005d;
        
        public static final int v_info = 0x7f0a0089;
        
        public static final int v_line = 0x7f0a008e;
        
        public static final int v_translater = 0x7f0a0060;
        
        public static final int videobutton = 0x7f0a00d3;
        
        public static final int view_account_his = 0x7f0a0084;
        
        public static final int view_ali = 0x7f0a002f;
        
        public static final int view_ali_edit = 0x7f0a0037;
        
        public static final int view_all = 0x7f0a0066;
        
        public static final int view_apping = 0x7f0a00ff;
        
        public static final int view_bind_acc = 0x7f0a0082;
        
        public static final int view_bind_phone = 0x7f0a007a;
        
        public static final int view_city = 0x7f0a0023;
        
        public static final int view_clear = 0x7f0a0087;
        
        public static final int view_clear_cache = 0x7f0a007f;
        
        public static final int view_close = 0x7f0a0113;
        
        public static final int view_country = 0x7f0a001f;
        
        public static final int view_date = 0x7f0a0010;
        
        public static final int view_dead_image = 0x7f0a0077;
        
        public static final int view_dismiss = 0x7f0a011c;
        
        public static final int view_id_type = 0x7f0a0046;
        
        public static final int view_language = 0x7f0a007c;
        
        public static final int view_left = 0x7f0a00a2;
        
        public static final int view_local = 0x7f0a00f1;
        
        public static final int view_menu = 0x7f0a0092;
        
        public static final int view_middle = 0x7f0a00a4;
        
        public static final int view_not_exa = 0x7f0a0059;
        
        public static final int view_order = 0x7f0a011e;
        
        public static final int view_out_login = 0x7f0a0080;
        
        public static final int view_para = 0x7f0a009d;
        
        public static final int view_paypal = 0x7f0a0033;
        
        public static final int view_paypal_acc = 0x7f0a0035;
        
        public static final int view_photo_upload = 0x7f0a004a;
        
        public static final int view_place_code = 0x7f0a0028;
        
        public static final int view_province = 0x7f0a0021;
        
        public static final int view_quali = 0x7f0a0042;
        
        public static final int view_recieved = 0x7f0a00fd;
        
        public static final int view_reset_pass = 0x7f0a007b;
        
        public static final int view_reset_pet = 0x7f0a0079;
        
        public static final int view_right = 0x7f0a00a6;
        
        public static final int view_sex_check = 0x7f0a001b;
        
        public static final int view_take_photo = 0x7f0a00f0;
        
        public static final int view_text = 0x7f0a00e8;
        
        public static final int view_title = 0x7f0a0056;
        
        /**
         * view_trans1 (0x12) and view_trans_1 (0x44) differ only by the underscore, and likewise
         * view_trans2 (0x15) and view_trans_2 (0x45).
         */
        public static final int view_trans1 = 0x7f0a0012;
        
        public static final int view_trans2 = 0x7f0a0015;
        
        public static final int view_trans_1 = 0x7f0a0044;
        
        public static final int view_trans_2 = 0x7f0a0045;
        
        public static final int view_type_check = 0x7f0a0018;
        
        public static final int view_weixin = 0x7f0a0031;
        
        public static final int viewpager = 0x7f0a0003;
        
        public static final int voice = 0x7f0a00a7;
        
        /**
         * Java names are case-sensitive, so webView (0x12c) and webview (0x001) are two separate
         * fields with values far apart.
         */
        public static final int webView = 0x7f0a012c;
        
        public static final int webview = 0x7f0a0001;
        
        /**
         * sinainfo (0xde), qqinfo (0xdf), wxinfo (0xe0), facebookinfo (0xe1), linkinfo (0xe2),
         * kakaoinfo (0xe3), lineinfo (0xe4) and getfriend (0xe5) are one consecutive run of eight.
         */
        public static final int wxinfo = 0x7f0a00e0;
    }
    
    /**
     * 88 entries, 0x7f030000 to 0x7f030057. As in Drawable, each value equals the field's position
     * from zero, so white_title_bar, the 88th field, holds 0x57 (87). Values are literal, so any
     * inserted field needs its own number chosen by hand.
     */
    public static final class Layout {
        
        /**
         * The activity_ layouts fill 0x00 to 0x21, thirty-four consecutive values, with
         * activity_welcome closing the run.
         */
        public static final int activity_about = 0x7f030000;
        
        public static final int activity_account_history = 0x7f030001;
        
        public static final int activity_appoiment = 0x7f030002;
        
        public static final int activity_be_translater = 0x7f030003;
        
        public static final int activity_bind_account = 0x7f030004;
        
        public static final int activity_choose_language = 0x7f030005;
        
        public static final int activity_complete_forget = 0x7f030006;
        
        public static final int activity_complete_info = 0x7f030007;
        
        public static final int activity_customer_get_verify = 0x7f030008;
        
        public static final int activity_customer_order = 0x7f030009;
        
        public static final int activity_customer_register = 0x7f03000a;
        
        public static final int activity_evaluate = 0x7f03000b;
        
        public static final int activity_forget_pass = 0x7f03000c;
        
        public static final int activity_help = 0x7f03000d;
        
        public static final int activity_history_order = 0x7f03000e;
        
        public static final int activity_language = 0x7f03000f;
        
        public static final int activity_login = 0x7f030010;
        
        public static final int activity_order_close = 0x7f030011;
        
        public static final int activity_place = 0x7f030012;
        
        public static final int activity_reset_pass = 0x7f030013;
        
        public static final int activity_reset_petname = 0x7f030014;
        
        public static final int activity_reset_phone_first = 0x7f030015;
        
        public static final int activity_reset_phone_second = 0x7f030016;
        
        public static final int activity_set = 0x7f030017;
        
        public static final int activity_trans_account = 0x7f030018;
        
        public static final int activity_trans_appo = 0x7f030019;
        
        public static final int activity_trans_main = 0x7f03001a;
        
        public static final int activity_translater_register = 0x7f03001b;
        
        public static final int activity_user_choose = 0x7f03001c;
        
        public static final int activity_user_main = 0x7f03001d;
        
        public static final int activity_video = 0x7f03001e;
        
        public static final int activity_voice = 0x7f03001f;
        
        public static final int activity_web = 0x7f030020;
        
        public static final int activity_welcome = 0x7f030021;
        
        /**
         * The app_ layouts take 0x22 to 0x29, directly after activity_welcome.
         */
        public static final int app_auth = 0x7f030022;
        
        public static final int app_check = 0x7f030023;
        
        public static final int app_demo = 0x7f030024;
        
        public static final int app_main = 0x7f030025;
        
        public static final int app_share = 0x7f030026;
        
        public static final int app_shareadapter = 0x7f030027;
        
        public static final int app_sharemenu = 0x7f030028;
        
        public static final int app_user = 0x7f030029;
        
        public static final int bottom_load = 0x7f03002a;
        
        public static final int com_facebook_activity_layout = 0x7f03002b;
        
        public static final int com_facebook_login_fragment = 0x7f03002c;
        
        /**
         * The dialog_ layouts run 0x2d to 0x33, and the item_ layouts follow at 0x34 to 0x41.
         */
        public static final int dialog_confirm_ali = 0x7f03002d;
        
        public static final int dialog_confirm_phone = 0x7f03002e;
        
        public static final int dialog_identity = 0x7f03002f;
        
        public static final int dialog_is_delete = 0x7f030030;
        
        public static final int dialog_is_out = 0x7f030031;
        
        public static final int dialog_photo = 0x7f030032;
        
        public static final int dialog_xueli = 0x7f030033;
        
        public static final int item_account_history = 0x7f030034;
        
        public static final int item_added_language = 0x7f030035;
        
        public static final int item_cus_appro_order = 0x7f030036;
        
        public static final int item_cus_close_order = 0x7f030037;
        
        public static final int item_evaluate = 0x7f030038;
        
        public static final int item_history_order = 0x7f030039;
        
        public static final int item_language_choose = 0x7f03003a;
        
        public static final int item_menu = 0x7f03003b;
        
        public static final int item_place = 0x7f03003c;
        
        public static final int item_question = 0x7f03003d;
        
        public static final int item_text = 0x7f03003e;
        
        public static final int item_trans_appo_order = 0x7f03003f;
        
        public static final int item_trans_appo_square = 0x7f030040;
        
        public static final int item_trans_mess = 0x7f030041;
        
        public static final int list_footer = 0x7f030042;
        
        public static final int list_header = 0x7f030043;
        
        /**
         * Drawable.main_menu (0x7f020031) shares this name. The second byte, 0x03 here and 0x02
         * there, marks the difference.
         */
        public static final int main_menu = 0x7f030044;
        
        /**
         * The nine popup_ layouts hold 0x45 to 0x4d.
         */
        public static final int popup_appointment = 0x7f030045;
        
        public static final int popup_cancle_order = 0x7f030046;
        
        public static final int popup_date_choose = 0x7f030047;
        
        public static final int popup_match_trans = 0x7f030048;
        
        public static final int popup_not_examination = 0x7f030049;
        
        public static final int popup_not_pass_test = 0x7f03004a;
        
        public static final int popup_not_pay = 0x7f03004b;
        
        public static final int popup_order_recieved = 0x7f03004c;
        
        public static final int popup_pay_style = 0x7f03004d;
        
        public static final int progress_dialog = 0x7f03004e;
        
        /**
         * The horizontal (0x4f) and vertical (0x50) headers are adjacent.
         */
        public static final int pull_to_refresh_header_horizontal = 0x7f03004f;
        
        public static final int pull_to_refresh_header_vertical = 0x7f030050;
        
        public static final int trans_title_bar = 0x7f030051;
        
        public static final int umeng_socialize_activity_kakao_webview = 0x7f030052;
        
        public static final int umeng_socialize_oauth_dialog = 0x7f030053;
        
        public static final int umeng_socialize_post_share = 0x7f030054;
        
        public static final int umeng_socialize_shareboard_item = 0x7f030055;
        
        public static final int umeng_socialize_titile_bar = 0x7f030056;
        
        public static final int white_title_bar = 0x7f030057;
    }
    
    /**
     * Two entries. The second byte, 0x05, sits between Anim's 0x04 and Color's 0x06, and neither
     * entry shares a value with any other class here.
     */
    public static final class Status {
        
        public static final int connecting = 0x7f050000;
        
        /**
         * String.disconnect (0x7f08014a) has the same simple name but a different value and kind.
         */
        public static final int disconnect = 0x7f050001;
    }
    
    /**
     * 549 entries, 0x7f080000 to 0x7f080224, declared alphabetically and not numerically. Inside
     * ResourceIds the simple name String means this nested class. Any code added to ResourceIds
     * that needs text must write java.lang.String, or it gets this class instead.
     */
    public static final class String {
        
        public static final int about_us = 0x7f0801aa;
        
        public static final int account_money = 0x7f08017a;
        
        public static final int account_type = 0x7f080188;
        
        public static final int action_settings = 0x7f080036;
        
        public static final int actionbar_activity_not_found = 0x7f080037;
        
        public static final int add_language = 0x7f080184;
        
        public static final int add_language_test = 0x7f080185;
        
        public static final int ali_account = 0x7f08020a;
        
        public static final int ali_name = 0x7f080208;
        
        public static final int ali_pay = 0x7f080159;
        
        public static final int all_not_empty = 0x7f0801a1;
        
        public static final int all_place_choose = 0x7f080191;
        
        /**
         * The 0x11 entry. The sixteen values below it are com_facebook_ strings (0x00 to 0x0f) and
         * messenger_send_button_text (0x10).
         */
        public static final int app_name = 0x7f080011;
        
        public static final int appo_ing = 0x7f0801af;
        
        public static final int appo_order = 0x7f08018b;
        
        public static final int appo_square = 0x7f08018c;
        
        public static final int appo_success = 0x7f0801ae;
        
        public static final int appo_success_wait = 0x7f0801d5;
        
        public static final int appo_translater = 0x7f0801c4;
        
        public static final int appointment = 0x7f080149;
        
        public static final int auto_record = 0x7f08017e;
        
        public static final int auto_trans = 0x7f08017c;
        
        public static final int back = 0x7f08004a;
        
        public static final int bill_pay = 0x7f080157;
        
        public static final int bind_account = 0x7f08017d;
        
        public static final int bind_ali_confirm = 0x7f08020d;
        
        public static final int bind_phone = 0x7f080128;
        
        public static final int bind_success = 0x7f08020c;
        
        public static final int cancelled = 0x7f08006a;
        
        public static final int cancle = 0x7f08010d;
        
        public static final int cancle_free = 0x7f080214;
        
        public static final int cancle_order_success = 0x7f080207;
        
        public static final int cannot_conn_people = 0x7f0801e9;
        
        public static final int change_camara = 0x7f0801e8;
        
        public static final int chinese = 0x7f08016e;
        
        public static final int choose_city = 0x7f0801cc;
        
        public static final int choose_country = 0x7f0801ca;
        
        public static final int choose_country_please = 0x7f0801d0;
        
        public static final int choose_date_please = 0x7f0801c5;
        
        public static final int choose_help_type = 0x7f0801d6;
        
        public static final int choose_province = 0x7f0801cb;
        
        public static final int choose_province_please = 0x7f0801d1;
        
        public static final int choose_sex = 0x7f0801c3;
        
        public static final int choose_time = 0x7f0801b7;
        
        public static final int choose_trans_type = 0x7f0801c2;
        
        public static final int city = 0x7f0801ba;
        
        public static final int city_cannot_emp = 0x7f0801d3;
        
        public static final int clear_cahce = 0x7f08012b;
        
        public static final int clear_mess = 0x7f080177;
        
        public static final int clear_over = 0x7f0801a9;
        
        public static final int click_agree = 0x7f080109;
        
        public static final int click_trans = 0x7f080130;
        
        public static final int click_upload = 0x7f080174;
        
        /**
         * The com_facebook_ strings are not one block. Sixteen of them hold 0x00 to 0x0f, while
         * this one (0x6f) and the three requesterror_ entries (0x70 to 0x72) sit far above.
         */
        public static final int com_facebook_dialogloginactivity_ok_button = 0x7f08006f;
        
        public static final int com_facebook_image_download_unknown_error = 0x7f08000d;
        
        public static final int com_facebook_internet_permission_error_message = 0x7f08000b;
        
        public static final int com_facebook_internet_permission_error_title = 0x7f08000a;
        
        public static final int com_facebook_like_button_liked = 0x7f080001;
        
        public static final int com_facebook_like_button_not_liked = 0x7f080000;
        
        public static final int com_facebook_loading = 0x7f080009;
        
        public static final int com_facebook_loginview_cancel_action = 0x7f080008;
        
        public static final int com_facebook_loginview_log_in_button = 0x7f080003;
        
        public static final int com_facebook_loginview_log_in_button_long = 0x7f080004;
        
        public static final int com_facebook_loginview_log_out_action = 0x7f080007;
        
        public static final int com_facebook_loginview_log_out_button = 0x7f080002;
        
        public static final int com_facebook_loginview_logged_in_as = 0x7f080005;
        
        public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f080006;
        
        public static final int com_facebook_requesterror_password_changed = 0x7f080070;
        
        public static final int com_facebook_requesterror_permissions = 0x7f080072;
        
        public static final int com_facebook_requesterror_reconnect = 0x7f080071;
        
        public static final int com_facebook_send_button_text = 0x7f08000f;
        
        public static final int com_facebook_share_button_text = 0x7f08000e;
        
        public static final int com_facebook_tooltip_default = 0x7f08000c;
        
        public static final int comlete_yet = 0x7f080167;
        
        public static final int common = 0x7f080049;
        
        public static final int complain = 0x7f080164;
        
        public static final int complete = 0x7f080112;
        
        public static final int complete_info = 0x7f08016c;
        
        public static final int complete_test = 0x7f080183;
        
        public static final int confirm = 0x7f08011d;
        
        public static final int confirm_ali_ed = 0x7f08020e;
        
        public static final int confirm_pass = 0x7f080115;
        
        public static final int confirm_pass_not_em = 0x7f08019e;
        
        public static final int confirm_phone = 0x7f08010b;
        
        public static final int conning_trans = 0x7f0801ce;
        
        public static final int country = 0x7f0801b8;
        
        public static final int custom_platform_share = 0x7f080057;
        
        /**
         * customer_ (0x100) and translater_ (0x101) are consecutive. translater without the
         * trailing underscore is a separate entry at 0x19b.
         */
        public static final int customer_ = 0x7f080100;
        
        public static final int customer_agreement = 0x7f08010a;
        
        public static final int date_wrong = 0x7f0801be;
        
        public static final int delete = 0x7f08021b;
        
        public static final int didi_mess = 0x7f0801dc;
        
        public static final int disconnect = 0x7f08014a;
        
        public static final int else_eva = 0x7f080162;
        
        public static final int english = 0x7f08016f;
        
        public static final int error = 0x7f080067;
        
        public static final int eva_ed = 0x7f0801b5;
        
        public static final int eva_score = 0x7f080160;
        
        public static final int eva_service = 0x7f080163;
        
        public static final int eva_success = 0x7f0801db;
        
        public static final int eva_this_trans = 0x7f0801f5;
        
        /**
         * eva_trans_1 to eva_trans_6 hold 0x1ef to 0x1f4. After eva_this_trans (0x1f5) and
         * input_your_content (0x1f6), exp_trans_1 to exp_trans_5 continue at 0x1f7 to 0x1fb.
         */
        public static final int eva_trans_1 = 0x7f0801ef;
        
        public static final int eva_trans_2 = 0x7f0801f0;
        
        public static final int eva_trans_3 = 0x7f0801f1;
        
        public static final int eva_trans_4 = 0x7f0801f2;
        
        public static final int eva_trans_5 = 0x7f0801f3;
        
        public static final int eva_trans_6 = 0x7f0801f4;
        
        public static final int evernote_share = 0x7f080055;
        
        public static final int exp_trans_1 = 0x7f0801f7;
        
        public static final int exp_trans_2 = 0x7f0801f8;
        
        public static final int exp_trans_3 = 0x7f0801f9;
        
        public static final int exp_trans_4 = 0x7f0801fa;
        
        public static final int exp_trans_5 = 0x7f0801fb;
        
        /**
         * facebook_app_id (0x6c) and fb_app_id (0x63) are separate entries. Each field names its
         * own entry, whatever the two hold.
         */
        public static final int facebook_app_id = 0x7f08006c;
        
        public static final int fb_app_id = 0x7f080063;
        
        public static final int fb_login = 0x7f08004c;
        
        public static final int fb_logout = 0x7f08004d;
        
        public static final int fb_share = 0x7f08004e;
        
        public static final int female = 0x7f080134;
        
        public static final int flickr_content = 0x7f080075;
        
        public static final int flickr_no_client = 0x7f080074;
        
        public static final int flickr_no_content = 0x7f080076;
        
        public static final int flickr_share = 0x7f080062;
        
        public static final int flickr_showword = 0x7f080073;
        
        public static final int forget_pass = 0x7f080104;
        
        public static final int foursquare_content = 0x7f080079;
        
        public static final int foursquare_no_client = 0x7f080078;
        
        public static final int foursquare_share = 0x7f080053;
        
        public static final int foursquare_showword = 0x7f080077;
        
        public static final int game = 0x7f080048;
        
        public static final int get_money = 0x7f0801e4;
        
        public static final int get_order_success = 0x7f080206;
        
        public static final int get_order_yet = 0x7f0801ab;
        
        public static final int get_this_order = 0x7f08018d;
        
        public static final int get_verify = 0x7f08011f;
        
        public static final int get_your_info = 0x7f080222;
        
        public static final int get_your_info_fail = 0x7f080223;
        
        public static final int give_up_test = 0x7f0801e6;
        
        public static final int go_back = 0x7f0800fb;
        
        public static final int go_to_order_detail = 0x7f08013d;
        
        public static final int good_at_lang = 0x7f08016d;
        
        public static final int gopay = 0x7f08013c;
        
        public static final int goto_common = 0x7f080046;
        
        public static final int goto_facebook = 0x7f08004b;
        
        public static final int goto_game = 0x7f080045;
        
        public static final int goto_video = 0x7f080044;
        
        public static final int have_account = 0x7f0800fd;
        
        public static final int have_not_exa_lan = 0x7f08021d;
        
        public static final int have_not_pay_order = 0x7f08013b;
        
        public static final int help = 0x7f08012e;
        
        public static final int hin_input_phone_ = 0x7f080148;
        
        public static final int hint_ali_account = 0x7f08020b;
        
        public static final int hint_ali_name = 0x7f080209;
        
        public static final int hint_con_pass = 0x7f08011a;
        
        public static final int hint_input_address = 0x7f0801bd;
        
        public static final int hint_input_id_num = 0x7f080173;
        
        public static final int hint_input_new_pass = 0x7f080119;
        
        public static final int hint_input_old_pass = 0x7f080118;
        
        public static final int hint_input_pass = 0x7f080144;
        
        public static final int hint_input_pass_again = 0x7f080145;
        
        public static final int hint_input_phone = 0x7f08010f;
        
        public static final int hint_input_verify = 0x7f080143;
        
        public static final int hint_input_your_phone = 0x7f080124;
        
        public static final int hint_login_pass = 0x7f080108;
        
        public static final int hint_name = 0x7f080169;
        
        public static final int hint_paypal_account = 0x7f08018a;
        
        public static final int hint_phone_register = 0x7f080106;
        
        public static final int hint_reset_pet_name = 0x7f0801a3;
        
        public static final int history_order = 0x7f080187;
        
        public static final int hot = 0x7f080192;
        
        public static final int i_know = 0x7f0801e0;
        
        public static final int id_card = 0x7f080171;
        
        public static final int iden_test = 0x7f0801e7;
        
        public static final int im_customer = 0x7f080142;
        
        public static final int im_translater = 0x7f080141;
        
        public static final int input_address_detail = 0x7f0801d4;
        
        public static final int input_register_phone = 0x7f08010e;
        
        public static final int input_your_content = 0x7f0801f6;
        
        public static final int input_your_id_num = 0x7f0801ff;
        
        public static final int input_your_id_photo = 0x7f080200;
        
        public static final int input_your_name = 0x7f0801fd;
        
        public static final int input_your_new_phone = 0x7f08011e;
        
        public static final int input_your_quali = 0x7f0801fe;
        
        public static final int instagram_share = 0x7f080050;
        
        public static final int is_delete = 0x7f08021c;
        
        public static final int is_leave = 0x7f08014d;
        
        public static final int kakao_content = 0x7f08007c;
        
        public static final int kakao_no_client = 0x7f08007b;
        
        public static final int kakao_no_content = 0x7f08007d;
        
        public static final int kakao_share = 0x7f080061;
        
        public static final int kakao_showword = 0x7f08007a;
        
        public static final int laiwang_share = 0x7f08004f;
        
        public static final int lawyer = 0x7f080121;
        
        public static final int leave = 0x7f08014e;
        
        public static final int line_content = 0x7f080083;
        
        public static final int line_no_client = 0x7f080082;
        
        public static final int line_no_content = 0x7f080084;
        
        public static final int line_share = 0x7f08005f;
        
        public static final int line_showword = 0x7f080081;
        
        public static final int linkedin_content = 0x7f080087;
        
        public static final int linkedin_no_client = 0x7f080086;
        
        public static final int linkedin_share = 0x7f080052;
        
        public static final int linkedin_showword = 0x7f080085;
        
        public static final int loading = 0x7f08021e;
        
        public static final int local = 0x7f0801a8;
        
        public static final int login = 0x7f080102;
        
        public static final int login_fail = 0x7f0801bf;
        
        public static final int login_lose = 0x7f0801e5;
        
        public static final int login_pass = 0x7f080107;
        
        public static final int login_qq = 0x7f08005a;
        
        public static final int login_qzone = 0x7f08005c;
        
        public static final int login_sina = 0x7f080058;
        
        public static final int logout_qq = 0x7f08005b;
        
        public static final int logout_qzone = 0x7f08005d;
        
        public static final int logout_sina = 0x7f080059;
        
        public static final int make_money = 0x7f080179;
        
        public static final int male = 0x7f080133;
        
        /**
         * menu_1 to menu_5 hold 0x150 to 0x154. Drawable has fields with the same five names.
         */
        public static final int menu_1 = 0x7f080150;
        
        public static final int menu_2 = 0x7f080151;
        
        public static final int menu_3 = 0x7f080152;
        
        public static final int menu_4 = 0x7f080153;
        
        public static final int menu_5 = 0x7f080154;
        
        public static final int messenger_send_button_text = 0x7f080010;
        
        public static final int minutes = 0x7f0801b2;
        
        public static final int my_account = 0x7f080180;
        
        public static final int my_account_auto_ = 0x7f080181;
        
        public static final int my_appointment = 0x7f080166;
        
        public static final int my_language = 0x7f080186;
        
        public static final int my_order = 0x7f080165;
        
        public static final int name = 0x7f080168;
        
        public static final int ness_trans = 0x7f080131;
        
        public static final int net_error = 0x7f080221;
        
        public static final int new_pass = 0x7f080114;
        
        public static final int next = 0x7f080110;
        
        public static final int no = 0x7f080213;
        
        public static final int no_answer = 0x7f08014c;
        
        public static final int no_more_data = 0x7f080224;
        
        public static final int no_pass_langu = 0x7f0801e3;
        
        public static final int normal_user = 0x7f08019c;
        
        public static final int not_add = 0x7f0801df;
        
        public static final int not_app = 0x7f080211;
        
        public static final int not_comp = 0x7f0801fc;
        
        public static final int not_eva = 0x7f0801b4;
        
        public static final int not_limit = 0x7f080132;
        
        public static final int not_pass_exa = 0x7f0801cf;
        
        public static final int not_pay = 0x7f0801b3;
        
        public static final int not_satisfactory = 0x7f080161;
        
        public static final int notes = 0x7f0801d2;
        
        public static final int number = 0x7f0801d8;
        
        public static final int off_line = 0x7f080178;
        
        public static final int offline_ = 0x7f0801de;
        
        public static final int ok = 0x7f080069;
        
        public static final int old_pass = 0x7f080117;
        
        /**
         * online (0x12f) and online_ (0x1dd) differ by one trailing underscore. So do reget
         * (0x194) and reget_ (0x193), and register_now (0x125) and register_now_ (0x147).
         */
        public static final int online = 0x7f08012f;
        
        public static final int online_ = 0x7f0801dd;
        
        public static final int order_close = 0x7f080156;
        
        public static final int order_over = 0x7f0801b0;
        
        public static final int out_fail = 0x7f0801c1;
        
        public static final int out_ing = 0x7f0801c0;
        
        public static final int out_login = 0x7f08012c;
        
        /**
         * The nine p2refresh_ entries fill 0xf2 to 0xfa. head_load_more is lowest at 0xf2 and
         * refresh_lasttime highest at 0xfa, unlike the alphabetical order they are declared in.
         */
        public static final int p2refresh_doing_end_refresh = 0x7f0800f9;
        
        public static final int p2refresh_doing_head_refresh = 0x7f0800f8;
        
        public static final int p2refresh_end_click_load_more = 0x7f0800f5;
        
        public static final int p2refresh_end_load_more = 0x7f0800f3;
        
        public static final int p2refresh_end_no_more = 0x7f0800f4;
        
        public static final int p2refresh_head_load_more = 0x7f0800f2;
        
        public static final int p2refresh_pull_to_refresh = 0x7f0800f7;
        
        public static final int p2refresh_refresh_lasttime = 0x7f0800fa;
        
        public static final int p2refresh_release_refresh = 0x7f0800f6;
        
        public static final int pass_cannot_empty = 0x7f08018f;
        
        public static final int pass_not_em = 0x7f08019d;
        
        public static final int pass_not_same = 0x7f08019f;
        
        public static final int pass_set_success = 0x7f0801a0;
        
        public static final int passport = 0x7f080172;
        
        public static final int password = 0x7f0800ff;
        
        public static final int pause = 0x7f080040;
        
        public static final int pay_ali_sub = 0x7f08015c;
        
        public static final int pay_cancel = 0x7f080203;
        
        public static final int pay_fail = 0x7f080204;
        
        public static final int pay_now = 0x7f08015f;
        
        public static final int pay_success = 0x7f080205;
        
        public static final int paypal = 0x7f08015b;
        
        public static final int paypal_account = 0x7f080189;
        
        public static final int paypal_sub = 0x7f08015e;
        
        public static final int per_price = 0x7f0801b1;
        
        public static final int perm = 0x7f08006d;
        
        public static final int permission_not_granted = 0x7f08006b;
        
        public static final int pet_name = 0x7f080129;
        
        public static final int phone_cannot_empty = 0x7f08018e;
        
        public static final int phone_num = 0x7f0800fe;
        
        public static final int phone_register = 0x7f080105;
        
        public static final int photo_post = 0x7f080064;
        
        public static final int pinterest_share = 0x7f080056;
        
        public static final int place_choose = 0x7f080190;
        
        public static final int play = 0x7f08003f;
        
        public static final int please_bind_acc = 0x7f08017f;
        
        public static final int please_choose = 0x7f0801c7;
        
        public static final int please_choose_diff_lang = 0x7f0801c9;
        
        public static final int please_choose_lang = 0x7f0801c8;
        
        public static final int pocket_content = 0x7f08008e;
        
        public static final int pocket_no_client = 0x7f08008d;
        
        public static final int pocket_share = 0x7f080051;
        
        public static final int pocket_showword = 0x7f08008c;
        
        public static final int province = 0x7f0801b9;
        
        public static final int pull_down_loading = 0x7f0801eb;
        
        public static final int pull_down_refresh = 0x7f0801ea;
        
        /**
         * The from_bottom labels run pull 0xef, release 0xf0 and refreshing 0xf1. This mirrors the
         * plain labels at 0x8f, 0x90 and 0x91, the same three in the same order, 0x60 lower.
         */
        public static final int pull_to_refresh_from_bottom_pull_label = 0x7f0800ef;
        
        public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f0800f1;
        
        public static final int pull_to_refresh_from_bottom_release_label = 0x7f0800f0;
        
        /**
         * pull_label (0x8f), release_label (0x90), refreshing_label (0x91) and tap_label (0x92)
         * are consecutive.
         */
        public static final int pull_to_refresh_pull_label = 0x7f08008f;
        
        public static final int pull_to_refresh_refreshing_label = 0x7f080091;
        
        public static final int pull_to_refresh_release_label = 0x7f080090;
        
        public static final int pull_to_refresh_tap_label = 0x7f080092;
        
        public static final int pull_up_loading = 0x7f0801ed;
        
        public static final int quali = 0x7f08016b;
        
        public static final int questions = 0x7f0801d7;
        
        public static final int quit = 0x7f080042;
        
        public static final int recieve_call = 0x7f08013f;
        
        public static final int reget = 0x7f080194;
        
        public static final int reget_ = 0x7f080193;
        
        public static final int register = 0x7f080103;
        
        public static final int register_now = 0x7f080125;
        
        public static final int register_now_ = 0x7f080147;
        
        public static final int register_success = 0x7f080198;
        
        public static final int register_translater = 0x7f080126;
        
        public static final int release_loading = 0x7f0801ee;
        
        public static final int release_refresh = 0x7f0801ec;
        
        public static final int reset = 0x7f080116;
        
        public static final int reset_head_img = 0x7f080127;
        
        public static final int reset_new_pass = 0x7f080111;
        
        public static final int reset_ohone_success = 0x7f0801a2;
        
        public static final int reset_pass = 0x7f08012a;
        
        public static final int reset_pass_success = 0x7f0801e2;
        
        public static final int reset_pet_name = 0x7f0801a4;
        
        public static final int reset_phone = 0x7f08011c;
        
        public static final int reset_phone_notice = 0x7f08011b;
        
        public static final int reset_photo = 0x7f0801a6;
        
        public static final int reset_success = 0x7f0801a5;
        
        public static final int resolve_error = 0x7f080220;
        
        public static final int return_iofo_error = 0x7f08021f;
        
        public static final int rmb = 0x7f08017b;
        
        public static final int sd_canot_use = 0x7f080201;
        
        public static final int see = 0x7f080155;
        
        public static final int send_verify_to = 0x7f080146;
        
        public static final int set = 0x7f08012d;
        
        public static final int set_new_phone = 0x7f080120;
        
        public static final int sex = 0x7f08016a;
        
        public static final int shake_openshare = 0x7f08003c;
        
        public static final int shake_scrshot = 0x7f08003d;
        
        public static final int shake_share = 0x7f08003b;
        
        public static final int share_by_qq = 0x7f080039;
        
        public static final int share_by_weixin = 0x7f080038;
        
        public static final int share_by_yixin = 0x7f08003a;
        
        public static final int skill = 0x7f0801d9;
        
        public static final int start_appo = 0x7f0801bc;
        
        public static final int start_video = 0x7f0801ac;
        
        public static final int start_voice = 0x7f0801ad;
        
        public static final int status_update = 0x7f080068;
        
        public static final int stop = 0x7f080041;
        
        public static final int success = 0x7f080065;
        
        public static final int successfully_posted_post = 0x7f080066;
        
        public static final int surplus_money = 0x7f080182;
        
        public static final int take_photo = 0x7f0801a7;
        
        public static final int take_scrshot = 0x7f08003e;
        
        /**
         * test (0x175) and test_ (0x21a) are separate entries. So are trans_video (0x135) and
         * trans_video_ (0x137), and trans_voice (0x136) and trans_voice_ (0x138).
         */
        public static final int test = 0x7f080175;
        
        public static final int test_ = 0x7f08021a;
        
        public static final int test_now = 0x7f0801e1;
        
        public static final int time_fee = 0x7f0801da;
        
        public static final int total = 0x7f0801b6;
        
        public static final int trans_appointment = 0x7f080139;
        
        public static final int trans_ing = 0x7f08013a;
        
        public static final int trans_language = 0x7f0801c6;
        
        public static final int trans_video = 0x7f080135;
        
        public static final int trans_video_ = 0x7f080137;
        
        public static final int trans_voice = 0x7f080136;
        
        public static final int trans_voice_ = 0x7f080138;
        
        public static final int trans_voice_ing = 0x7f08013e;
        
        public static final int translater = 0x7f08019b;
        
        public static final int translater_ = 0x7f080101;
        
        public static final int tumblr_content = 0x7f0800e5;
        
        public static final int tumblr_no_client = 0x7f0800e4;
        
        public static final int tumblr_no_content = 0x7f0800e6;
        
        public static final int tumblr_share = 0x7f080060;
        
        public static final int tumblr_showword = 0x7f0800e3;
        
        public static final int umeng_addfriend = 0x7f080031;
        
        public static final int umeng_auth = 0x7f080013;
        
        public static final int umeng_comment = 0x7f080016;
        
        /**
         * umeng_comment1 to umeng_comment7 hold 0x22 to 0x28. umeng_share1 to umeng_share5 sit
         * lower, at 0x1a to 0x1e.
         */
        public static final int umeng_comment1 = 0x7f080022;
        
        public static final int umeng_comment2 = 0x7f080023;
        
        public static final int umeng_comment3 = 0x7f080024;
        
        public static final int umeng_comment4 = 0x7f080025;
        
        public static final int umeng_comment5 = 0x7f080026;
        
        public static final int umeng_comment6 = 0x7f080027;
        
        public static final int umeng_comment7 = 0x7f080028;
        
        public static final int umeng_commentmodular = 0x7f080033;
        
        public static final int umeng_customlogin = 0x7f080030;
        
        public static final int umeng_deleauth = 0x7f080014;
        
        public static final int umeng_example_home_btn_plus = 0x7f0800c5;
        
        public static final int umeng_getcommentlist = 0x7f080034;
        
        public static final int umeng_getfriendlist = 0x7f080032;
        
        public static final int umeng_loginqq = 0x7f08002c;
        
        public static final int umeng_loginqzone = 0x7f08002e;
        
        /**
         * The login and logout pairs are adjacent: loginsina 0x2a and logoutsina 0x2b, loginqq
         * 0x2c and logoutqq 0x2d, loginqzone 0x2e and logoutzone 0x2f. String.login_sina (0x58)
         * and logout_sina (0x59) are separate entries.
         */
        public static final int umeng_loginsina = 0x7f08002a;
        
        public static final int umeng_logoutqq = 0x7f08002d;
        
        public static final int umeng_logoutsina = 0x7f08002b;
        
        public static final int umeng_logoutzone = 0x7f08002f;
        
        public static final int umeng_nativequery = 0x7f080029;
        
        public static final int umeng_openshare = 0x7f080017;
        
        public static final int umeng_openshare_custom = 0x7f080018;
        
        public static final int umeng_registershake = 0x7f080021;
        
        public static final int umeng_self_check = 0x7f08006e;
        
        public static final int umeng_sendcomment = 0x7f080035;
        
        public static final int umeng_shake = 0x7f080015;
        
        public static final int umeng_shakeshare = 0x7f080020;
        
        public static final int umeng_shakeshotscreen = 0x7f08001f;
        
        public static final int umeng_share = 0x7f080012;
        
        public static final int umeng_share1 = 0x7f08001a;
        
        public static final int umeng_share2 = 0x7f08001b;
        
        public static final int umeng_share3 = 0x7f08001c;
        
        public static final int umeng_share4 = 0x7f08001d;
        
        public static final int umeng_share5 = 0x7f08001e;
        
        public static final int umeng_sharebutton_custom = 0x7f080019;
        
        public static final int umeng_socialize_back = 0x7f080096;
        
        public static final int umeng_socialize_cancel_btn_str = 0x7f0800c8;
        
        public static final int umeng_socialize_comment = 0x7f080094;
        
        public static final int umeng_socialize_comment_detail = 0x7f080095;
        
        public static final int umeng_socialize_content_hint = 0x7f0800c7;
        
        public static final int umeng_socialize_friends = 0x7f080098;
        
        public static final int umeng_socialize_img_des = 0x7f0800ca;
        
        public static final int umeng_socialize_laiwang_default_content = 0x7f080080;
        
        public static final int umeng_socialize_login = 0x7f0800a3;
        
        public static final int umeng_socialize_login_qq = 0x7f0800a2;
        
        public static final int umeng_socialize_mail = 0x7f0800cc;
        
        public static final int umeng_socialize_msg_hor = 0x7f08009e;
        
        public static final int umeng_socialize_msg_min = 0x7f08009d;
        
        public static final int umeng_socialize_msg_sec = 0x7f08009c;
        
        public static final int umeng_socialize_near_At = 0x7f080097;
        
        public static final int umeng_socialize_network_break_alert = 0x7f080093;
        
        public static final int umeng_socialize_send = 0x7f080099;
        
        public static final int umeng_socialize_send_btn_str = 0x7f0800c9;
        
        public static final int umeng_socialize_share = 0x7f0800cb;
        
        public static final int umeng_socialize_share_content = 0x7f0800a1;
        
        public static final int umeng_socialize_sina = 0x7f0800ce;
        
        public static final int umeng_socialize_sms = 0x7f0800cd;
        
        public static final int umeng_socialize_text_add_custom_platform = 0x7f0800c4;
        
        public static final int umeng_socialize_text_alipay_key = 0x7f0800df;
        
        public static final int umeng_socialize_text_authorize = 0x7f0800a5;
        
        public static final int umeng_socialize_text_choose_account = 0x7f0800a4;
        
        public static final int umeng_socialize_text_comment_hint = 0x7f0800a9;
        
        public static final int umeng_socialize_text_douban_key = 0x7f0800c0;
        
        public static final int umeng_socialize_text_evernote_key = 0x7f0800d2;
        
        public static final int umeng_socialize_text_facebook_key = 0x7f0800d4;
        
        public static final int umeng_socialize_text_flickr_key = 0x7f0800dd;
        
        public static final int umeng_socialize_text_foursquare_key = 0x7f0800da;
        
        public static final int umeng_socialize_text_friend_list = 0x7f0800aa;
        
        public static final int umeng_socialize_text_googleplus_key = 0x7f0800e1;
        
        public static final int umeng_socialize_text_instagram_key = 0x7f0800d6;
        
        public static final int umeng_socialize_text_kakao_key = 0x7f0800e0;
        
        public static final int umeng_socialize_text_laiwang_dynamic_key = 0x7f08007f;
        
        public static final int umeng_socialize_text_laiwang_key = 0x7f08007e;
        
        public static final int umeng_socialize_text_laiwangdynamic_key = 0x7f0800d1;
        
        public static final int umeng_socialize_text_line_key = 0x7f0800dc;
        
        public static final int umeng_socialize_text_linkedin_key = 0x7f0800d9;
        
        public static final int umeng_socialize_text_loading_message = 0x7f0800b9;
        
        public static final int umeng_socialize_text_login_fail = 0x7f0800a8;
        
        public static final int umeng_socialize_text_more_key = 0x7f0800e2;
        
        public static final int umeng_socialize_text_pinterest_key = 0x7f0800d7;
        
        public static final int umeng_socialize_text_pocket_key = 0x7f0800d8;
        
        public static final int umeng_socialize_text_qq_key = 0x7f0800bd;
        
        public static final int umeng_socialize_text_qq_zone_key = 0x7f0800be;
        
        public static final int umeng_socialize_text_renren_key = 0x7f0800bf;
        
        public static final int umeng_socialize_text_sina_key = 0x7f0800bc;
        
        public static final int umeng_socialize_text_tencent_key = 0x7f0800ba;
        
        public static final int umeng_socialize_text_tencent_no_connection = 0x7f0800ac;
        
        public static final int umeng_socialize_text_tencent_no_install = 0x7f0800af;
        
        public static final int umeng_socialize_text_tencent_oauth_login_fail = 0x7f0800ad;
        
        public static final int umeng_socialize_text_tencent_version_no_match = 0x7f0800ae;
        
        public static final int umeng_socialize_text_tumblr_key = 0x7f0800de;
        
        public static final int umeng_socialize_text_twitter_key = 0x7f0800d5;
        
        public static final int umeng_socialize_text_ucenter = 0x7f0800a7;
        
        public static final int umeng_socialize_text_unauthorize = 0x7f0800a6;
        
        public static final int umeng_socialize_text_visitor = 0x7f0800ab;
        
        public static final int umeng_socialize_text_waitting = 0x7f0800b0;
        
        public static final int umeng_socialize_text_waitting_message = 0x7f0800b8;
        
        public static final int umeng_socialize_text_waitting_qq = 0x7f0800b5;
        
        public static final int umeng_socialize_text_waitting_qzone = 0x7f0800b6;
        
        public static final int umeng_socialize_text_waitting_redirect = 0x7f0800b7;
        
        public static final int umeng_socialize_text_waitting_share = 0x7f0800c6;
        
        public static final int umeng_socialize_text_waitting_weixin = 0x7f0800b1;
        
        public static final int umeng_socialize_text_waitting_weixin_circle = 0x7f0800b2;
        
        public static final int umeng_socialize_text_waitting_yixin = 0x7f0800b3;
        
        public static final int umeng_socialize_text_waitting_yixin_circle = 0x7f0800b4;
        
        public static final int umeng_socialize_text_weixin_circle_key = 0x7f0800c2;
        
        public static final int umeng_socialize_text_weixin_fav_key = 0x7f0800c3;
        
        public static final int umeng_socialize_text_weixin_key = 0x7f0800c1;
        
        public static final int umeng_socialize_text_wenxin_fav = 0x7f0800bb;
        
        public static final int umeng_socialize_text_whatsapp_key = 0x7f0800db;
        
        public static final int umeng_socialize_text_ydnote_key = 0x7f0800d3;
        
        public static final int umeng_socialize_text_yixin_key = 0x7f0800cf;
        
        public static final int umeng_socialize_text_yixincircle_key = 0x7f0800d0;
        
        public static final int umeng_socialize_tip_blacklist = 0x7f08009a;
        
        public static final int umeng_socialize_tip_loginfailed = 0x7f08009b;
        
        public static final int umeng_socialize_ucenter_login_title_guide = 0x7f08009f;
        
        public static final int umeng_socialize_ucenter_login_title_platform = 0x7f0800a0;
        
        public static final int update_linkedin_app_cancel = 0x7f08008b;
        
        public static final int update_linkedin_app_download = 0x7f08008a;
        
        public static final int update_linkedin_app_message = 0x7f080089;
        
        public static final int update_linkedin_app_title = 0x7f080088;
        
        public static final int upload = 0x7f080176;
        
        public static final int upload_success = 0x7f080202;
        
        public static final int use_what = 0x7f080170;
        
        public static final int user_choose = 0x7f0800fc;
        
        public static final int verify = 0x7f080122;
        
        public static final int verify_cannot_empty = 0x7f080197;
        
        public static final int verify_code = 0x7f080113;
        
        public static final int verify_code_ = 0x7f080123;
        
        public static final int verify_code_sendto = 0x7f08010c;
        
        public static final int verify_sended = 0x7f080196;
        
        public static final int verify_sended_your_phone = 0x7f080199;
        
        public static final int video = 0x7f080047;
        
        public static final int video_start_time = 0x7f080043;
        
        public static final int voice_to_big = 0x7f08014b;
        
        public static final int wait = 0x7f08014f;
        
        public static final int wait_to_see = 0x7f08020f;
        
        public static final int waiting_call = 0x7f080140;
        
        public static final int waiting_open = 0x7f0801cd;
        
        public static final int weixin_pay = 0x7f08015a;
        
        public static final int weixin_pay_sub = 0x7f08015d;
        
        public static final int whatsapp_content = 0x7f0800e9;
        
        public static final int whatsapp_no_client = 0x7f0800e8;
        
        public static final int whatsapp_no_content = 0x7f0800ea;
        
        public static final int whatsapp_share = 0x7f08005e;
        
        public static final int whatsapp_showword = 0x7f0800e7;
        
        public static final int write_mess = 0x7f0801bb;
        
        public static final int wtite_ali_ok = 0x7f080210;
        
        /**
         * xueli_1 to xueli_5 hold 0x215 to 0x219, directly after yes (0x212), no (0x213) and
         * cancle_free (0x214).
         */
        public static final int xueli_1 = 0x7f080215;
        
        public static final int xueli_2 = 0x7f080216;
        
        public static final int xueli_3 = 0x7f080217;
        
        public static final int xueli_4 = 0x7f080218;
        
        public static final int xueli_5 = 0x7f080219;
        
        /**
         * yes (0x212) and no (0x213) are adjacent. ok (0x069) and cancle (0x10d) are unrelated to
         * them.
         */
        public static final int yes = 0x7f080212;
        
        public static final int ynote_content = 0x7f0800ed;
        
        public static final int ynote_no_client = 0x7f0800ec;
        
        public static final int ynote_no_content = 0x7f0800ee;
        
        public static final int ynote_share = 0x7f080054;
        
        public static final int ynote_showword = 0x7f0800eb;
        
        public static final int your_identity = 0x7f08019a;
        
        public static final int your_phone_is = 0x7f080195;
        
        /**
         * The last field declared, but not the highest value. no_more_data holds 0x224, the top of
         * the group, after net_error (0x221) and the two get_your_info entries (0x222, 0x223).
         */
        public static final int yuan = 0x7f080158;
    }
    
    /**
     * 26 entries, 0x7f090000 to 0x7f090019. They are declared in plain character order, so names
     * starting with a capital letter come first and lower-case names after. That order has no
     * bearing on the values: AppBaseTheme is 0x00 but is declared second.
     */
    public static final class Style {
        
        public static final int ACPLDialog = 0x7f090002;
        
        /**
         * The zero entry; AppTheme follows at 0x01 and ACPLDialog at 0x02.
         */
        public static final int AppBaseTheme = 0x7f090000;
        
        public static final int AppTheme = 0x7f090001;
        
        public static final int CustomDialog = 0x7f090018;
        
        public static final int CustomProgressDialog = 0x7f090019;
        
        public static final int EvaRatingBar = 0x7f090016;
        
        public static final int FullTheme = 0x7f090011;
        
        public static final int Main_Check_Style = 0x7f090012;
        
        public static final int Mian_SeekBar = 0x7f090013;
        
        /**
         * Theme_UMDialog (0x0b) and Theme_UMDefault (0x0c) are adjacent, with the dialog entry
         * lower despite being declared second.
         */
        public static final int Theme_UMDefault = 0x7f09000c;
        
        public static final int Theme_UMDialog = 0x7f09000b;
        
        public static final int ThisAppTheme = 0x7f090010;
        
        public static final int TransRatingBar = 0x7f090017;
        
        /**
         * ThisAppTheme 0x10, FullTheme 0x11, Main_Check_Style 0x12, Mian_SeekBar 0x13,
         * pupupdialog_style 0x14 and this entry 0x15 run consecutively. The numbers then end with
         * EvaRatingBar, TransRatingBar, CustomDialog and CustomProgressDialog at 0x16 to 0x19.
         */
        public static final int nemu_to_right = 0x7f090015;
        
        public static final int pupupdialog_style = 0x7f090014;
        
        public static final int umeng_socialize_action_bar_item_im = 0x7f090004;
        
        public static final int umeng_socialize_action_bar_item_tv = 0x7f090005;
        
        public static final int umeng_socialize_action_bar_itemlayout = 0x7f090003;
        
        public static final int umeng_socialize_dialog_anim_fade = 0x7f090009;
        
        public static final int umeng_socialize_dialog_animations = 0x7f090008;
        
        public static final int umeng_socialize_popup_dialog = 0x7f090007;
        
        public static final int umeng_socialize_popup_dialog_anim = 0x7f090006;
        
        public static final int umeng_socialize_shareboard_animation = 0x7f09000a;
        
        /**
         * Color.umeng_socialize_divider (0x7f060007) has the same name. Style's version is 0x0d,
         * between shareboard_animation (0x0a) and list_item (0x0e).
         */
        public static final int umeng_socialize_divider = 0x7f09000d;
        
        public static final int umeng_socialize_edit_padding = 0x7f09000f;
        
        public static final int umeng_socialize_list_item = 0x7f09000e;
    }
    
    /**
     * The int fields are positions, 0 to 18, not ids. Each is named as an array name, an
     * underscore, then an attribute name, and must equal that attribute's position in the array. A
     * TypedArray from Context.obtainStyledAttributes holds values in the order of the array
     * passed, so it is read at these positions. An index that drifts from its array reads another
     * attribute's value with no error.
     */
    public static final class Styleable {
        
        /**
         * Position 0 of ActionBar, whose only element is 0x7f010000, Attr.title.
         */
        public static final int ActionBar_title = 0;
        
        /**
         * Position 0 of board_column, whose only element is 0x7f010001, Attr.column. The name
         * repeats column once for the array and once for the attribute.
         */
        public static final int board_column_column = 0;
        
        /**
         * PullToRefresh[16] is 0x7f010012, Attr.ptrAdapterViewBackground: 0x02 + 16 = 0x12.
         */
        public static final int PullToRefresh_ptrAdapterViewBackground = 16;
        
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        
        /**
         * PullToRefresh[6] is 0x7f010008, Attr.ptrDrawable. ptrDrawableStart (7) and
         * ptrDrawableEnd (8) follow it, while ptrDrawableTop (17) and ptrDrawableBottom (18) sit
         * at the end.
         */
        public static final int PullToRefresh_ptrDrawable = 6;
        
        public static final int PullToRefresh_ptrDrawableBottom = 18;
        
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        
        public static final int PullToRefresh_ptrDrawableStart = 7;
        
        public static final int PullToRefresh_ptrDrawableTop = 17;
        
        /**
         * PullToRefresh[1] is 0x7f010003. The header indexes run 1, 2 and 3 for background, text
         * colour and sub text colour.
         */
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        
        /**
         * PullToRefresh[14] is 0x7f010010, Attr.ptrListViewExtrasEnabled: 0x02 + 14 = 0x10.
         */
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
        
        /**
         * PullToRefresh[4] is 0x7f010006, Attr.ptrMode: 0x02 + 4 = 0x06.
         */
        public static final int PullToRefresh_ptrMode = 4;
        
        /**
         * PullToRefresh[9] is 0x7f01000b, Attr.ptrOverScroll: 0x02 + 9 = 0x0b.
         */
        public static final int PullToRefresh_ptrOverScroll = 9;
        
        /**
         * The first slot, PullToRefresh[0] = 0x7f010002. The array's starting value gives every
         * other ptr index its offset of 2.
         */
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        
        /**
         * PullToRefresh[15] is 0x7f010011, Attr.ptrRotateDrawableWhilePulling. Next to it,
         * ptrScrollingWhileRefreshingEnabled is 13 and ptrAnimationStyle is 12.
         */
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
        
        /**
         * PullToRefresh[5] is 0x7f010007, Attr.ptrShowIndicator, between ptrMode (4) and
         * ptrDrawable (6).
         */
        public static final int PullToRefresh_ptrShowIndicator = 5;
        
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
        
        /**
         * A one-element array holding Attr.title's value, 0x7f010000. ActionBar_title (0) is its
         * only valid index.
         */
        public static final int[] ActionBar = {
            0x7f010000
        };
        
        /**
         * A one-element array holding Attr.column's value, 0x7f010001. board_column_column (0)
         * indexes it.
         */
        public static final int[] board_column = {
            0x7f010001
        };
        
        /**
         * Nineteen Attr values in ascending order, 0x7f010002 to 0x7f010014, one per element with
         * no gaps. Element i is therefore 0x7f010002 + i, so PullToRefresh[12] is 0x7f01000e,
         * Attr.ptrAnimationStyle. Adding an attribute means inserting its value in order and
         * shifting every PullToRefresh_ index after it by one.
         */
        public static final int[] PullToRefresh = {
            0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 
            0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 
            0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 
            0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 
            0x7f010012, 0x7f010013, 0x7f010014
        };
    }
}
