package exocr;

public final class R {
    public static final class color {
        public static final int tipcolor=0x7f090065;
        public static final int encode_view=0x7f090022;
        public static final int possible_result_points=0x7f090045;
        public static final int result_text=0x7f090051;
        public static final int viewfinder_frame=0x7f09006e;
        public static final int viewfinder_box=0x7f09006d;
        public static final int sbc_list_item=0x7f090056;
        public static final int share_text=0x7f09005a;
        public static final int contents_text=0x7f09001b;
        public static final int status_text=0x7f09005c;
        public static final int sbc_page_number_text=0x7f090057;
        public static final int transparent=0x7f09006a;
        public static final int viewfinder_laser=0x7f09006f;
        public static final int result_minor_text=0x7f09004f;
        public static final int help_view=0x7f09002a;
        public static final int sbc_layout_view=0x7f090055;
        public static final int result_points=0x7f090050;
        public static final int viewfinder_mask=0x7f090070;
        public static final int share_view=0x7f09005b;
        public static final int result_image_border=0x7f09004e;
        public static final int result_view=0x7f090052;
        public static final int help_button_view=0x7f090029;
        public static final int status_view=0x7f09005d;
        public static final int sbc_snippet_text=0x7f090058;
        public static final int sbc_header_text=0x7f090053;
        public static final int sbc_header_view=0x7f090054;
    }
    public static final class drawable {
        public static final int scan_line_portrait=0x7f02007f;
        public static final int flashon=0x7f020014;
        public static final int yidaoboshi=0x7f020092;
        public static final int yidaoboshi96=0x7f020093;
        public static final int back=0x7f020001;
        public static final int photo=0x7f020076;
        public static final int flash=0x7f020013;
        public static final int border=0x7f020005;
    }
    public static final class id {
        public static final int bottom=0x7f0b002b;
        public static final int IDpreview_view=0x7f0b00aa;
        public static final int return_scan_result=0x7f0b0009;
        public static final int encode_succeeded=0x7f0b0005;
        public static final int decode_failed=0x7f0b0002;
        public static final int decode_succeeded=0x7f0b0003;
        public static final int launch_product_query=0x7f0b0006;
        public static final int restart_preview=0x7f0b0008;
        public static final int quit=0x7f0b0007;
        public static final int auto_focus=0x7f0b0000;
        public static final int search_book_contents_succeeded=0x7f0b000b;
        public static final int fl_id=0x7f0b00a9;
        public static final int normal=0x7f0b002e;
        public static final int title=0x7f0b00b4;
        public static final int encode_failed=0x7f0b0004;
        public static final int search_book_contents_failed=0x7f0b000a;
        public static final int decode=0x7f0b0001;
        public static final int contentLabel=0x7f0b00b9;
        public static final int stop_preview=0x7f0b000c;
        public static final int okButton=0x7f0b00ba;
        public static final int titleLabel=0x7f0b00b8;
        public static final int info=0x7f0b008d;
    }
    public static final class layout {
        public static final int popupview=0x7f030019;
        public static final int idcardpreview=0x7f030014;
    }
    public static final class string {
        public static final int app_name=0x7f0d0008;
    }
    public static final class raw {
        public static final int beep=0x7f060000;
    }
}
