package com.example.lib_custom_transition;

public final class R {

    private R() {}

    public static final class anim {

        public static int ct_1120_left_in_0 = 0x7f01003b;
        public static int ct_1120_left_in_1 = 0x7f01003c;
        public static int ct_1120_left_out_0 = 0x7f01003d;
        public static int ct_1120_left_out_1 = 0x7f01003e;
        public static int ct_1120_right_in_0 = 0x7f01003f;
        public static int ct_1120_right_in_1 = 0x7f010040;
        public static int ct_1120_right_out_0 = 0x7f010041;
        public static int ct_1120_right_out_1 = 0x7f010042;

        private anim() {}
    }
}
