package agency.tango.android.avatarview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int av_border_color = 2130968650;
        public static final int av_border_width = 2130968651;
        public static final int av_text_size_percentage = 2130968652;

        private attr() {
        }
    }

    public static final class color {
        public static final int av_bitmap_background_color = 2131099753;
        public static final int av_default_border = 2131099754;

        private color() {
        }
    }

    public static final class dimen {
        public static final int av_default_border_width = 2131165272;
        public static final int av_default_height = 2131165273;
        public static final int av_default_width = 2131165274;

        private dimen() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886133;

        private string() {
        }
    }

    public static final class styleable {
        public static final int AvatarView_av_border_color = 0;
        public static final int AvatarView_av_border_width = 1;
        public static final int AvatarView_av_text_size_percentage = 2;
        public static final int[] AvatarView = {R.attr.av_border_color, R.attr.av_border_width, R.attr.av_text_size_percentage};

        private styleable() {
        }
    }
}
