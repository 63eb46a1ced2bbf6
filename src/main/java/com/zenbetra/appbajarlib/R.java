package com.zenbetra.appbajarlib;

public final class R {
    private R() {}

    public static final class anim {
        public static final int spinner=0x7f01003e;
        public static final int wave_scale=0x7f01003f;
        private anim() {}
    }

    public static final class drawable {
        public static final int back=0x7f080057;
        public static final int info=0x7f0803ba;
        public static final int loadingicon=0x7f0803ca;
        public static final int my_progress_indeterminate=0x7f0803f3;
        public static final int progress_hud_bg=0x7f08040c;
        public static final int spinner_0=0x7f080425;
        public static final int spinner_1=0x7f080426;
        public static final int spinner_10=0x7f080427;
        public static final int spinner_11=0x7f080428;
        public static final int spinner_2=0x7f080429;
        public static final int spinner_3=0x7f08042a;
        public static final int spinner_4=0x7f08042b;
        public static final int spinner_5=0x7f08042c;
        public static final int spinner_6=0x7f08042d;
        public static final int spinner_7=0x7f08042e;
        public static final int spinner_8=0x7f08042f;
        public static final int spinner_9=0x7f080430;
        private drawable() {}
    }

    public static final class id {
        public static final int busytextview=0x7f0a013d;
        public static final int commonwebtitle=0x7f0a01d4;
        public static final int message=0x7f0a0548;
        public static final int prog=0x7f0a0669;
        public static final int progres=0x7f0a066a;
        public static final int spinnerImageView=0x7f0a0799;
        public static final int tutorialwebview=0x7f0a086a;
        private id() {}
    }

    public static final class layout {
        public static final int busylayout=0x7f0d0074;
        public static final int commonweb=0x7f0d0088;
        public static final int progress_hud=0x7f0d0196;
        private layout() {}
    }

    public static final class string {
        public static final int app_name=0x7f120060;
        private string() {}
    }

    public static final class style {
        public static final int AppBaseTheme=0x7f130008;
        public static final int AppTheme=0x7f130009;
        public static final int ProgressHUD=0x7f1301ad;
        private style() {}
    }
}
