/*
 * Fixed integer ids that BaseStreamer passes to LayoutInflater.inflate and findViewById to find
 * the stream layout, the preview surface and the focus indicator views. These values must equal
 * the ids in the packaged resources, because nothing here looks them up at runtime.
 */
package com.ixdevex.pplive;

public final class ResourceIds {
    public static final class StringIds {
        public static final int app_name = 2131165249;
    }

    public static final class RawIds {
        public static final int cross_1 = 2131099648;
        public static final int cross_10 = 2131099649;
        public static final int cross_11 = 2131099650;
        public static final int cross_2 = 2131099651;
        public static final int cross_3 = 2131099652;
        public static final int cross_4 = 2131099653;
        public static final int cross_5 = 2131099654;
        public static final int cross_6 = 2131099655;
        public static final int cross_7 = 2131099656;
        public static final int cross_8 = 2131099657;
        public static final int cross_9 = 2131099658;
        public static final int fragment_shader_no_filter = 2131099659;
        public static final int vertex_shader = 2131099662;
        public static final int vertex_shader_two_input = 2131099663;
    }

    public static final class LayoutIds {
        public static final int focus_indicator = 2130968637;
        /**
         * Fields assigned in a static block are not compile-time constants, so callers read them
         * at runtime rather than inlining them, and they cannot be used as switch case labels.
         */
        public static final int player_layout;
        public static final int stream_layout;

        static {
            player_layout = 2130968718;
            stream_layout = 2130968736;
        }
    }

    public static final class ViewIds {
        public static final int focus_indicator;
        public static final int focus_indicator_rotate_layout;
        public static final int surfaceView;

        static {
            focus_indicator = 2131624146;
            focus_indicator_rotate_layout = 2131624145;
            surfaceView = 2131624491;
        }
    }

    public static final class DrawableIds {
        public static final int filter_res_hold = 2130837676;
        public static final int ic_focus_failed;
        public static final int ic_focus_focused;
        public static final int ic_focus_focusing;

        static {
            ic_focus_failed = 2130837678;
            ic_focus_focused = 2130837679;
            ic_focus_focusing = 2130837680;
        }
    }
}
