package net.callelix.material.floatinglabel;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int characterCounterViewStyle = 2130968762;
        public static final int flv_characterLimit = 2130969146;
        public static final int flv_colorActivated = 2130969147;
        public static final int flv_colorDefault = 2130969148;
        public static final int flv_colorError = 2130969149;
        public static final int flv_ownerView = 2130969150;
        public static final int flv_ownerViewBackgroundError = 2130969151;
        public static final int flv_ownerViewPosition = 2130969152;
        public static final int flv_ownerViewUseColorError = 2130969153;
        public static final int flv_textDefault = 2130969154;
        public static final int flv_textError = 2130969155;
        public static final int flv_titleView = 2130969156;
        public static final int flv_trigger = 2130969157;
        public static final int floatingHelperViewStyle = 2130969125;
        public static final int floatingLabelViewStyle = 2130969126;
    }

    public static final class color {
        private color() {
        }

        public static final int flv_error = 2131099819;
    }

    public static final class id {
        private id() {
        }

        public static final int bottom = 2131362017;
        public static final int focus = 2131362644;
        public static final int left = 2131363048;
        public static final int manual = 2131363126;
        public static final int right = 2131363588;
        public static final int text = 2131363952;
        public static final int top = 2131364117;
        public static final int undefined = 2131364454;
    }

    public static final class style {
        private style() {
        }

        public static final int TextAppearance_FloatingLabelView = 2132017650;
        public static final int Widget_FloatingLabelView = 2132018001;
        public static final int Widget_FloatingLabelView_CharacterCounter = 2132018002;
        public static final int Widget_FloatingLabelView_CharacterCounter_Inline = 2132018003;
        public static final int Widget_FloatingLabelView_Helper = 2132018004;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] FloatingLabelTheme = {2130968762, 2130969125, 2130969126};
        public static final int FloatingLabelTheme_characterCounterViewStyle = 0;
        public static final int FloatingLabelTheme_floatingHelperViewStyle = 1;
        public static final int FloatingLabelTheme_floatingLabelViewStyle = 2;
        public static final int[] FloatingLabelView = {2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157};
        public static final int FloatingLabelView_flv_characterLimit = 0;
        public static final int FloatingLabelView_flv_colorActivated = 1;
        public static final int FloatingLabelView_flv_colorDefault = 2;
        public static final int FloatingLabelView_flv_colorError = 3;
        public static final int FloatingLabelView_flv_ownerView = 4;
        public static final int FloatingLabelView_flv_ownerViewBackgroundError = 5;
        public static final int FloatingLabelView_flv_ownerViewPosition = 6;
        public static final int FloatingLabelView_flv_ownerViewUseColorError = 7;
        public static final int FloatingLabelView_flv_textDefault = 8;
        public static final int FloatingLabelView_flv_textError = 9;
        public static final int FloatingLabelView_flv_titleView = 10;
        public static final int FloatingLabelView_flv_trigger = 11;
    }
}
